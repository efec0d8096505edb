/*
 * Shows short news texts, each opening its link in whichever installed app handles it when its
 * card is tapped. updateData replaces the contents of the list passed to the constructor in place
 * and redraws every row. The caller's list and the adapter's list therefore remain one object.
 */
package valnorio.Adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.valnorio.databinding.ItemNestedNewsFeedBinding

import valnorio.Helper.NestedNewsFeedItem

class NestedNewsFeedAdapter(private val context: Context, private val nestedList:ArrayList<NestedNewsFeedItem>) : RecyclerView.Adapter<NestedNewsFeedAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemNestedNewsFeedBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(ItemNestedNewsFeedBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val singleItem = nestedList[position]
        holder.binding.apply {
            nestedNewsTv.text = singleItem.nestedText
            cardNestedNewsFeedItem.setOnClickListener {
                val uri = Uri.parse(singleItem.nestedLink)
                val intent = Intent(Intent.ACTION_VIEW,uri)
                // Starting an activity from a context that is not an Activity requires a new task,
                // and the constructor's context may be any Context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this link; the tap is ignored.
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return nestedList.size
    }

    /**
     * Clearing and refilling the same list keeps positions in line with the full redraw that
     * follows.
     */
    fun updateData(newList: List<NestedNewsFeedItem>) {
        nestedList.clear()
        nestedList.addAll(newList)
        notifyDataSetChanged()
    }
}
