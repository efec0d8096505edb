/*
 * Shows CourseTypeItem entries as cards with a title and an image, and passes card taps to one
 * registered listener. RecyclerView calls onCreateViewHolder to inflate a card binding, then
 * onBindViewHolder to fill it from booksList at the given position. The listener is read when a
 * card is tapped, not when it is bound, so a listener set after binding still receives taps.
 */
package valnorio.Adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.valnorio.R
import com.example.valnorio.databinding.ItemCourseBooksBinding
import valnorio.Helper.CourseTypeItem

class CoursesBooksAdapter (val activity: Activity, val context: Context, var booksList : ArrayList<CourseTypeItem>): RecyclerView.Adapter<CoursesBooksAdapter.ViewHolder>() {


    /**
     * Stays null until setOnClickListener is called, and taps before that are ignored.
     */
    private var onClickListener: OnClickListener? = null

    inner class ViewHolder(val binding : ItemCourseBooksBinding):RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCourseBooksBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return booksList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val currentItem = booksList[position]
        binding.apply {
            txtCourseTitle.text = currentItem.topicName
            // An empty imageUrl skips Glide and shows the bundled logo, while a non-empty URL that
            // fails to load shows the placeholder drawable.
            if(currentItem.imageUrl.isNotEmpty()){
                Glide.with(imgCourse)
                    .load(currentItem.imageUrl)
                    .error(R.drawable.placeholder)
                    .into(imgCourse);
            }else{
                imgCourse.setImageResource(R.drawable.easylearn_logo)
            }
            // The lambda captures this bind's currentItem, so a recycled holder reports the item
            // from its latest bind.
            coursesCard.setOnClickListener {
                if (onClickListener != null) {
                    onClickListener!!.onClick(it, currentItem)
                }
            }
        }
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }


    interface OnClickListener {
        fun onClick(view: View, topicItem: CourseTypeItem)
    }
}
