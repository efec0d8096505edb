/*
 * Shows LibraryItem entries as cards with a cover image and author, and forwards card taps with
 * the tapped item to one registered listener. onCreateViewHolder inflates the item binding, and
 * onBindViewHolder fills it from libraryBookList by position.
 */
package valnorio.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.valnorio.R
import com.example.valnorio.databinding.ItemLibraryBinding
import valnorio.Helper.LibraryItem

class LibraryAdapter(
    val context: Context,
    val libraryBookList: ArrayList<LibraryItem>
) : RecyclerView.Adapter<LibraryAdapter.ViewHolder>() {

    /**
     * Null until setOnClickListener is called, and card taps do nothing before that.
     */
    private var onClickListener: OnClickListener? = null
    inner class ViewHolder(val binding : ItemLibraryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLibraryBinding.inflate(LayoutInflater.from(context))
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return libraryBookList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val currentItem = libraryBookList[position]
        binding.apply {
            // The URL goes to Glide with no empty check, and any failed load shows the placeholder
            // drawable.
            Glide.with(libraryBookImg)
                .load(currentItem.libraryBookImgUrl)
                .error(R.drawable.placeholder)
                .into(libraryBookImg);

            libraryBookAuthorTv.text = currentItem.libraryBookAuthor
            // The captured currentItem belongs to this bind, so a recycled card reports the item
            // it was last bound to.
            cardLibrary.setOnClickListener{
                if(onClickListener != null){
                    onClickListener!!.onClick(it, currentItem)
                }
            }
        }
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener{
        fun onClick(view: View, libraryItem: LibraryItem)
    }

}
