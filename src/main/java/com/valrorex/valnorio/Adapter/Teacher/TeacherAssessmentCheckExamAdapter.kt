/*
 * Lists students for an assessment by username, email and a checked-status label, colouring the
 * label according to its status. Each card tap goes to the listener set through
 * setOnClickListener. That listener must be in place before any card is tapped: it is dereferenced
 * with !!, so a tap without one throws a NullPointerException.
 */
package com.valrorex.valnorio.Adapter.Teacher

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.example.valnorio.databinding.ItemTeacherAssessmentCheckResultBinding
import com.valrorex.valnorio.Helper.Teacher.TeacherAssessmentCheckItem
import com.example.valnorio.R

import java.util.ArrayList

/**
 * The context is used only to resolve the two background drawables.
 */
class TeacherAssessmentCheckExamAdapter(
    val context: Context,
    private val teacherAssessmentCheckList: ArrayList<TeacherAssessmentCheckItem>,
) :
    RecyclerView.Adapter<TeacherAssessmentCheckExamAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemTeacherAssessmentCheckResultBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTeacherAssessmentCheckResultBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val teacherAssessmentCheckItem = teacherAssessmentCheckList[position]

        binding.teacherAssessmentCheckUsername.text = teacherAssessmentCheckItem.username
        binding.teacherAssessmentCheckEmail.text = teacherAssessmentCheckItem.email
        // isChecked is a String and is shown verbatim as the label text.
        binding.teacherAssessmentCheckIsChecked.text = teacherAssessmentCheckItem.isChecked

        // The match is exact and case-sensitive: only "Checked" gets the dark blue background, and
        // any other value, including "checked" or an empty string, gets the red one. Both branches
        // set a drawable, so a recycled row never keeps the previous row's colour.
        if (teacherAssessmentCheckItem.isChecked == "Checked") {
            binding.teacherAssessmentCheckIsChecked.setBackgroundDrawable(
                ContextCompat.getDrawable(context, R.drawable.bg_dark_blue_curve))
        } else {
            binding.teacherAssessmentCheckIsChecked.setBackgroundDrawable(
                ContextCompat.getDrawable(context, R.drawable.bg_red_curve_rect))
        }

        binding.teacherAssessmentCheckCard.setOnClickListener {
            onClickListener!!.onClick(teacherAssessmentCheckItem)
        }
    }

    override fun getItemCount(): Int {
        return teacherAssessmentCheckList.size
    }


    private var onClickListener: OnClickListener? = null

    interface OnClickListener {
        fun onClick(teacherAssessmentCheckItem: TeacherAssessmentCheckItem)
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }
}
