/*
 * Shows CourseTypeItem entries as cards with topic, subtopic, chapter, description and an image,
 * and reports card taps to one registered listener. onCreateViewHolder inflates an item binding,
 * and onBindViewHolder fills it from videosList by position. The listener is stored by
 * setOnclickListener and looked up only when a card is tapped.
 */
package valnorio.Adapter

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.valnorio.R
import com.example.valnorio.databinding.ItemCourseTypeBinding
import valnorio.Helper.CourseTypeItem

class CoursesVideosAdapter (
    val context: Context,
    var videosList : ArrayList<CourseTypeItem>,
    private val sharedPref: SharedPreferences
): RecyclerView.Adapter<CoursesVideosAdapter.ViewHolder>() {

    /**
     * Null until setOnclickListener is called, and taps before that are dropped.
     */
    private var onClickListener: OnClickListener? = null
    inner class ViewHolder (val binding : ItemCourseTypeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Inflates with the parent's context and attaches to the parent only for layout parameters
         * (false), because RecyclerView adds the view itself.
         */
        val binding = ItemCourseTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return videosList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val currentItem = videosList[position]
        binding.apply {

            txtCourseTypeTitle.text = currentItem.topicName

            txtCourseTypeSubTitle.text = currentItem.subTopicName
            txtCourseTypeChapter.text = currentItem.chapter

            txtCourseTypeDesc.text = currentItem.description
            // An empty imageUrl shows the bundled logo without calling Glide, and a URL that fails
            // to load shows the placeholder.
            if(currentItem.imageUrl.isNotEmpty()){
                Glide.with(imgTypeCourse)
                    .load(currentItem.imageUrl)
                    .error(R.drawable.placeholder)
                    .into(imgTypeCourse);
            }else{
                imgTypeCourse.setImageResource(R.drawable.easylearn_logo)
            }

            // The click lambda captures currentItem from this bind, so after recycling it reports
            // the newly bound item.
            courseTypeCard.setOnClickListener{
                if(onClickListener != null){
                    onClickListener!!.onclick(it, currentItem)
                }
            }
        }
    }


    fun setOnclickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener{
        fun onclick(view: View, videoItem: CourseTypeItem)
    }

}
