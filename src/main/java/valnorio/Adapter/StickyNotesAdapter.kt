/*
 * Lists sticky notes with name and last-updated time, passes card taps to the given click
 * interface, and deletes through the view model, with a Snackbar whose Undo can reinsert the note.
 */
package valnorio.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.valnorio.databinding.ItemStickyNotesBinding
import com.google.android.material.snackbar.Snackbar

import valnorio.Helper.StickyNotesItem
import valnorio.ViewModel.StickyNotesViewModel

/**
 * stickyNotesList is public and reassignable; nothing in this class notifies the RecyclerView when
 * it is replaced.
 */
class StickyNotesAdapter(var stickyNotesList: List<StickyNotesItem>, private val stickyNoteClickInterface: StickyNoteClickInterface, private val stickyNotesViewModel: StickyNotesViewModel ) : RecyclerView.Adapter<StickyNotesAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemStickyNotesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding

        val items = stickyNotesList[position]
        binding.stickyNotesNameTv.text = items.name
        binding.stickyNotesDateTimeTv.text = "Last Updated: ${items.timestamp}"

        binding.stickyNotesDeleteImg.setOnClickListener {

            // Deletion goes only through the view model; this adapter's own list is left
            // untouched.
            stickyNotesViewModel.delete(items)

            // Undo reinserts the same item captured at bind time, so the note comes back with the
            // fields it had when the row was bound.
            Snackbar.make(holder.itemView, "Deleted Successfully", Snackbar.LENGTH_LONG).setAction("Undo"){
                stickyNotesViewModel.insert(items)
            }.show()

        }

        binding.cardStickyNotes.setOnClickListener {
            stickyNoteClickInterface.onNoteClick(items)
        }

    }

    override fun getItemCount(): Int {
        return stickyNotesList.size
    }

    inner class ViewHolder(val binding: ItemStickyNotesBinding) : RecyclerView.ViewHolder(binding.root)

    interface StickyNoteClickInterface {
        fun onNoteClick(stickyNotesItem: StickyNotesItem)
    }

}
