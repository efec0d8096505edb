/*
 * Binds a list of video-conferencing items to cards that show a title, start time, end time and
 * date, and passes the tapped item to a registered OnClickListener. The same class is also a
 * Comparator that orders items by their date string, so the adapter instance can be passed to a
 * sort over the list it displays. setOnClickListener has to be called before any card is tapped.
 */
package valnorio.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.valnorio.databinding.ItemVideoConferencingBinding
import valnorio.Helper.VideoConferencingItem
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Locale

class VideoConferencingAdapter(
    val context: Context,
    val videosList: ArrayList<VideoConferencingItem>
) : RecyclerView.Adapter<VideoConferencingAdapter.ViewHolder>(),
    Comparator<VideoConferencingItem> {

    private var onClickListener: OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with the parent and attachToRoot set to false lets the card take the
        // RecyclerView's layout params without adding it to the parent.
        val binding =
            ItemVideoConferencingBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = videosList[position]
        val binding = holder.binding

        // Set the subject name
        binding.itemSubjectName.text = item.title

        try {
            val date = item.date
            val startime = item.startime
            val endTime = item.endTime

            // Set the start time, end time and date texts
            binding.itemStartTime.text = startime
            binding.itemEndTime.text = endTime
            binding.itemDate.text = date
        } catch (e: ParseException) {
            throw RuntimeException(e)
        }

        // Set a click listener for the card view
        binding.cardVideoConferencingItem.setOnClickListener { onClickListener!!.onClick(item) }
    }

    override fun getItemCount(): Int {
        return videosList.size
    }

    // Orders items by their "yyyy-MM-dd" date; unparsable dates compare as equal
    override fun compare(o1: VideoConferencingItem, o2: VideoConferencingItem): Int {
        // A new formatter is built on every call because SimpleDateFormat keeps mutable state
        // while it parses.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        try {
            val date1 = sdf.parse(o1.date)
            val date2 = sdf.parse(o2.date)
            return date1!!.compareTo(date2)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }

    inner class ViewHolder(val binding: ItemVideoConferencingBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun onClick(videoConferencingItem: VideoConferencingItem)
    }
}
