/*
 * Binds sticky notes to RecyclerView rows that show each note's name and last-updated time.
 * Tapping a card hands the note to the caller's click interface. The delete icon removes the note
 * through the view model and offers an Undo snackbar that re-inserts the same item. The list is a
 * public var, so the owner can swap it, but RecyclerView still has to be notified of the change.
 */
package com.valrorex.valnorio.Adapter.Teacher

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.valnorio.databinding.ItemStickyNotesBinding
import com.google.android.material.snackbar.Snackbar
import com.valrorex.valnorio.Helper.Teacher.TeacherStickyNotesItem
import com.valrorex.valnorio.ViewModel.TeacherStickyNotesViewModel

class TeacherStickyNotesAdapter(
    var stickyNotesList: List<TeacherStickyNotesItem>,
    private val teacherStickyNoteClickInterface: TeacherStickyNoteClickInterface,
    private val teacherStickyNotesViewModel: TeacherStickyNotesViewModel
) : RecyclerView.Adapter<TeacherStickyNotesAdapter.ViewHolder>() {

    inner class ViewHolder(
        val binding: ItemStickyNotesBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemStickyNotesBinding.inflate(LayoutInflater.from(parent.context))
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val stickyNotesItem = stickyNotesList[position]
            stickyNotesNameTv.text = stickyNotesItem.name
            stickyNotesDateTimeTv.text = "Last Updated: ${stickyNotesItem.timestamp}"
            // The deleted item is captured in the closure, so Undo re-inserts that exact object
            // even after the list has been replaced.
            stickyNotesDeleteImg.setOnClickListener {
                teacherStickyNotesViewModel.delete(stickyNotesItem)
                Snackbar.make(holder.itemView, "Deleted Successfully", Snackbar.LENGTH_LONG)
                    .setAction("Undo") {
                        teacherStickyNotesViewModel.insert(stickyNotesItem)
                    }
                    .show()
            }
            cardStickyNotes.setOnClickListener {
                teacherStickyNoteClickInterface.onNoteClick(stickyNotesItem)
            }
        }
    }

    override fun getItemCount(): Int {
        return stickyNotesList.size
    }

    /**
     * Implemented by the screen to react when a note card is tapped.
     */
    interface TeacherStickyNoteClickInterface {
        fun onNoteClick(teacherStickyNotesItem: TeacherStickyNotesItem)
    }
}
