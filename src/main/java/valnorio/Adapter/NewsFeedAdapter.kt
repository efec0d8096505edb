/*
 * Shows a list of news feed entries, each with a title, an arrow image and a nested RecyclerView
 * of child entries that expands or collapses. Each ViewHolder builds its own NestedNewsFeedAdapter
 * once, and onBindViewHolder hands it the entry's nestedList. The expanded state is stored on the
 * NewsFeedsItem itself, so a click flips it and notifyItemChanged rebinds the row with the new
 * visibility and arrow.
 */
package valnorio.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.valnorio.R
import com.example.valnorio.databinding.ItemEachNewsFeedBinding
import valnorio.Helper.NewsFeedsItem

class NewsFeedAdapter (private val context: Context, private var newsFeedItemList : ArrayList<NewsFeedsItem>) :
    RecyclerView.Adapter<NewsFeedAdapter.ViewHolder>(){
    inner class ViewHolder( val binding: ItemEachNewsFeedBinding):RecyclerView.ViewHolder(binding.root){
        val nestedAdapter: NestedNewsFeedAdapter = NestedNewsFeedAdapter(context, ArrayList())
        init {
            binding.childItemNewsFeedRv.layoutManager = LinearLayoutManager(context)
            binding.childItemNewsFeedRv.adapter = nestedAdapter
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemEachNewsFeedBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = newsFeedItemList[position]
        holder.binding.apply {
            newsFeedTitle.text = item.newsItemText
            // When isExpandable is true, the child list is shown with arrow_up; when false, GONE
            // hides the list so it takes no space, and arrow_down is shown.
            childItemNewsFeedRv.visibility = if (item.isExpandable) View.VISIBLE else View.GONE
            newsFeedArrowImg.setImageResource(if (item.isExpandable) R.drawable.arrow_up else R.drawable.arrow_down)
        }
        holder.nestedAdapter.updateData(item.nestedList)
        holder.binding.newsFeedLinearLayout.setOnClickListener {
            item.isExpandable = !item.isExpandable
            // Uses the position captured at bind time; the click flips the flag on that item
            // object and requests a rebind of that position.
            notifyItemChanged(position)
        }
    }

    override fun getItemCount() = newsFeedItemList.size


}
