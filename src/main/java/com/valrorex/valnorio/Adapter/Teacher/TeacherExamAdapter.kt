/*
 * Lists a teacher's exams in a RecyclerView, copying each item's course name, title, category,
 * date and start and end times into a row as plain text. Tapping a row's card hands that item to
 * the single OnClickListener. It is a fun interface, so a lambda can be passed to
 * setOnClickListener.
 */
package com.valrorex.valnorio.Adapter.Teacher

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.valnorio.databinding.ItemTeacherExamBinding
import com.valrorex.valnorio.Helper.Teacher.TeacherExamItem

import java.util.ArrayList

class TeacherExamAdapter(
    val teacherExamList: ArrayList<TeacherExamItem>,
) :
    RecyclerView.Adapter<TeacherExamAdapter.ViewHolder>() {

    private var onClickListener: OnClickListener? = null

    inner class ViewHolder(val binding: ItemTeacherExamBinding) : RecyclerView.ViewHolder(binding.root)

    fun interface OnClickListener {
        fun onClick(teacherExamItem: TeacherExamItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTeacherExamBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val teacherExamItem = teacherExamList[position]

        holder.binding.apply {

            //for texts
            teacherExamCourseName.text = teacherExamItem.courseName
            teacherExamName.text = teacherExamItem.examTitle
            teacherExamCategory.text = teacherExamItem.examCategory
            teacherExamDate.text = teacherExamItem.examDate
            teacherExamStartTime.text = teacherExamItem.examStartTime
            teacherExamEndTime.text = teacherExamItem.examEndTime

            //set on click
            teacherExamCard.setOnClickListener {
                // The !! means setOnClickListener must be called before the first tap, or this
                // throws a NullPointerException.
                onClickListener!!.onClick(teacherExamItem)
            }
        }
    }

    override fun getItemCount(): Int {
        // Reads the current size of teacherExamList, which is public; the list changes appear only
        // after a RecyclerView notify call.
        return teacherExamList.size
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }
}
