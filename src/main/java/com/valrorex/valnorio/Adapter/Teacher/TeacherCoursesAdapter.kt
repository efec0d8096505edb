/*
 * Shows teacher course rows in a RecyclerView, each with a name, a description, a round image
 * loaded through Glide and a switch for the course's visibility flag. Card taps and switch toggles
 * go to one OnClickListener. That listener must be set through setOnClickListener before any
 * interaction, because both handlers read it with !!. The switch appears only if NetworkUtils
 * reports internet at bind time, and a toggle reports 1 for checked and 0 for unchecked.
 */
package com.valrorex.valnorio.Adapter.Teacher

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.example.valnorio.databinding.ItemTeacherCoursesBinding
import com.valrorex.valnorio.Helper.Teacher.TeacherCoursesItem

import valnorio.Extra.NetworkUtils

import java.util.ArrayList

class TeacherCoursesAdapter(
    private val context: Context,
    private val teacherCoursesList: ArrayList<TeacherCoursesItem>,
) :
    RecyclerView.Adapter<TeacherCoursesAdapter.ViewHolder>() {

    private var onClickListener: OnClickListener? = null
    /**
     * Holds the last value sent through onSwitchClick; one field serves all rows.
     */
    private var visibility = 0

    inner class ViewHolder(val binding: ItemTeacherCoursesBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * onSwitchClick gets the row's item plus the new flag (1 or 0); onClick gets the tapped item.
     */
    interface OnClickListener {
        fun onSwitchClick(teacherCoursesItem: TeacherCoursesItem, visibility:Int)
        fun onClick(teacherCoursesItem: TeacherCoursesItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTeacherCoursesBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val teacherCoursesItem = teacherCoursesList[position]

        // Rows are recycled, so every view and listener is set again here; the image is
        // centre-cropped to fill the view first, then cut to a circle.
        holder.binding.apply {

            //for texts
            teacherCoursesNameTv.text = teacherCoursesItem.teacherCourseName

            //for image
            Glide.with(context)
                .load(teacherCoursesItem.teacherCoursesImage)
                .apply(RequestOptions().transform(CenterCrop(), CircleCrop()))
                .into(teacherCoursesImg)

            teacherCoursesDescriptionTv.text = teacherCoursesItem.teacherCoursesDescription

            //set on click
            cardTeacherCoursesItem.setOnClickListener {
                onClickListener!!.onClick(teacherCoursesItem)
            }

            //for showing the visibility of the course
            teacherCourseVisibilitySwitch.setOnCheckedChangeListener(null)
            // The listener was detached just above, so setting isChecked on a recycled row does
            // not fire onSwitchClick for a change the user never made.
            if (NetworkUtils.isInternetAvailable(context)) {
                teacherCourseVisibilitySwitch.visibility = View.VISIBLE
                // Any nonzero flag counts as visible, e.g. 2 or 1 gives checked and 0 gives
                // unchecked.
                teacherCourseVisibilitySwitch.isChecked = teacherCoursesItem.teacherCourseVisibility != 0
            } else {
                teacherCourseVisibilitySwitch.visibility = View.GONE
            }
            // This is attached even when the switch is hidden offline.
            teacherCourseVisibilitySwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                visibility =
                    if (isChecked)
                        1
                    else
                        0
                // Sends the item captured at bind time, not one looked up by position later.
                onClickListener!!.onSwitchClick(teacherCoursesItem, visibility)
            }
        }
    }

    override fun getItemCount(): Int {
        return teacherCoursesList.size
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }
}
