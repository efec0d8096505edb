/*
 * Shows CourseItem entries as cards with a name, covered topics and an image loaded by Glide. A
 * card is marked as cached when SharedPreferences holds a key for that course's id. A card click
 * gathers the user id, the course's unique_id and the user's classroom_id from the stored UserItem
 * and the course JSON, then passes them to the listener given to setOnClickListener. When no
 * listener is set, clicks do nothing.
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
import com.example.valnorio.databinding.ItemCoursesBinding
import com.valrorex.valnorio.Helper.UserItem

import valnorio.Helper.CourseItem

class CourseBooksAdapter(val context: Context,var coursesList: ArrayList<CourseItem>, private val sharedPref: SharedPreferences) :
    RecyclerView.Adapter<CourseBooksAdapter.ViewHolder>() {

    private var onClickListener: OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCoursesBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val binding = holder.binding;
        val course_item = coursesList[position]

        binding.txtCourseTitle.text = course_item.name
        binding.txtCourseCoveredTopics.text = course_item.coveredTopics.toString()

        // Check if this course ID is cached in SharedPreferences
        val courseKey = "course_${course_item.id}"
        // Only the key's presence counts: course id 12 is cached when "course_12" exists, whatever
        // value it holds.
        val isCourseInSharedPref = sharedPref.contains(courseKey)

        if (isCourseInSharedPref) {
            binding.txtCached.visibility = View.VISIBLE
        } else {
            // Both branches are needed because recycled holders keep the previous row's
            // visibility; INVISIBLE rather than GONE keeps the label's space, so every card has
            // the same layout.
            binding.txtCached.visibility = View.INVISIBLE

        }

        /*
            ==========================================================
                            Set Course Image
            ==========================================================
        */

        Glide.with(binding.imgCourse).load(course_item.imageUrl).error(R.drawable.placeholder)
            .into(binding.imgCourse)

        /*
        ==========================================================
                            Actions
        ==========================================================
        */

        binding.coursesCard.setOnClickListener { view ->
            if (onClickListener != null) {
                // The user record is read from file on every click, once for the id and again for
                // classroom_id.
                val userId = UserItem.getFromFile(context).id.toString()
                // With org.json, getString throws JSONException when the key is absent, and
                // nothing in this handler catches it.
                val courseId =  course_item.json.getString("unique_id")
                val classroomId = UserItem.getFromFile(context).json.getString("classroom_id")
                // The course id passed on is unique_id from the course JSON, not the
                // course_item.id used for the cache key.
                onClickListener!!.onClick(view, userId, courseId, classroomId)
            }
        }



    }


    override fun getItemCount(): Int {
        return coursesList.size
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    inner class ViewHolder(val binding: ItemCoursesBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    interface OnClickListener {
        fun onClick(view: View, userId: String, courseItemId: String, classroomId: String)
    }
}
