/*
 * Shows sub-course rows with topic and subtopic names, a card click and a switch for each
 * subtopic's visibility flag. Both kinds of click go to one OnClickListener registered through
 * setOnClickListener, and it must be registered before any row is tapped because the calls use !!.
 * The switch is shown only when NetworkUtils reports a connection. Its checked state mirrors the
 * item's visibility value, and toggling it reports 1 or 0 back through onSwitchClick.
 */
package com.valrorex.valnorio.Adapter.Teacher

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.valnorio.databinding.ItemTeacherSubCoursesBinding
import com.valrorex.valnorio.Helper.Teacher.TeacherSubCoursesItem

import valnorio.Extra.NetworkUtils

class TeacherSubCoursesAdapter(
    val context: Context,
    private val teacherSubTopicList: ArrayList<TeacherSubCoursesItem>
): RecyclerView.Adapter<TeacherSubCoursesAdapter.ViewHolder>() {

    private var onClickListener: OnClickListener? = null
    /**
     * Last 1 or 0 sent from any row's switch; it is shared by all rows and overwritten on each
     * toggle.
     */
    private var visibility = 0

    inner class ViewHolder(
        val binding: ItemTeacherSubCoursesBinding
    ): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemTeacherSubCoursesBinding.inflate(LayoutInflater.from(parent.context))
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val teacherSubCoursesItem = teacherSubTopicList[position]
            teacherTopicNameTv.text = teacherSubCoursesItem.teacherSubCourseTopicName
            teacherSubTopicNameTv.text= teacherSubCoursesItem.teacherSubCourseSubTopicName
            teacherSubCoursesCard.setOnClickListener {
                onClickListener!!.onClick(it, teacherSubCoursesItem)
            }

            // Drop the listener of a recycled row so setting the state below doesn't report it
            teacherSubCourseVisibilitySwitch.setOnCheckedChangeListener(null)

            // Connectivity is checked on each bind, so rows bound after the connection drops hide
            // the switch while rows already on screen keep theirs.
            val isConnected = NetworkUtils.isInternetAvailable(context)
            if (isConnected){
                teacherSubCourseVisibilitySwitch.visibility = View.VISIBLE
                // Any non-zero stored value counts as visible, e.g. 2 checks the switch just as 1
                // does.
                val visibility = teacherSubCoursesItem.teacherSubCourseSubTopicVisibility != 0
                teacherSubCourseVisibilitySwitch.isChecked = visibility
            }else{
                teacherSubCourseVisibilitySwitch.visibility = View.GONE
            }

            // The listener is attached only after isChecked is set, so the bind itself does not
            // reach onSwitchClick and only user toggles do.
            teacherSubCourseVisibilitySwitch.setOnCheckedChangeListener { _, isChecked ->
                visibility = if (isChecked) 1 else 0
                onClickListener!!.onSwitchClick(teacherSubCoursesItem, visibility)
            }
        }
    }

    override fun getItemCount(): Int {
        return teacherSubTopicList.size
    }

    interface OnClickListener{
        fun onClick(view: View, teacherSubCoursesItem: TeacherSubCoursesItem)
        fun onSwitchClick(teacherSubCoursesItem: TeacherSubCoursesItem, visibility: Int)
    }

    fun setOnClickListener(onClickListener: OnClickListener){
        this.onClickListener = onClickListener
    }
}
