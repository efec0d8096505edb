/*
 * Shows assessments in a RecyclerView, each row with a title, a total marks line, instructions and
 * a document card. The card is labelled with the path part after the last /classroomFiles/ marker
 * and hidden when the document is empty. Tapping the card passes that item to the OnClickListener
 * set through setOnClickListener. That listener must be registered first, because it is read with
 * !!. Unlike the check-submit adapter, this one binds no mark and reads nothing back from the
 * rows.
 */
package com.valrorex.valnorio.Adapter.Teacher

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.valnorio.databinding.ItemTeacherGetAssessmentBinding
import com.valrorex.valnorio.Helper.Teacher.TeacherGetAssessmentExamItem

import java.util.ArrayList

class TeacherGetAssessmentExamAdapter(
    val context: Context,
    private val getAssessmentExamList: ArrayList<TeacherGetAssessmentExamItem>,
) :
    RecyclerView.Adapter<TeacherGetAssessmentExamAdapter.ViewHolder>() {

    private var onClickListener: OnClickListener? = null

    inner class ViewHolder(val binding: ItemTeacherGetAssessmentBinding) : RecyclerView.ViewHolder(binding.root)

    fun interface OnClickListener {
        fun onViewPdfClick(getAssessmentExamItem: TeacherGetAssessmentExamItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTeacherGetAssessmentBinding.inflate(LayoutInflater.from(context)))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val getAssessmentExamItem = getAssessmentExamList[position]

        holder.binding.apply {

            //for texts
            teacherGetAssessmentTitle.text = getAssessmentExamItem.assessmentTitle
            teacherGetAssessmentTotalMark.text = "Total Marks: ${getAssessmentExamItem.assessmentMark}"
            teacherGetAssessmentInstruction.text = getAssessmentExamItem.instruction

            // An empty document hides the card and skips the name.
            if (getAssessmentExamItem.document == "") {
                pdfCard.visibility = View.GONE
            } else {
                pdfCard.visibility = View.VISIBLE
                val startIndex = getAssessmentExamItem.document.lastIndexOf("/classroomFiles/")
                // Requires the marker and at least one character after it; otherwise the name view
                // keeps its earlier text.
                if (startIndex != -1 && startIndex + "/classroomFiles/".length < getAssessmentExamItem.document.length) {
                    // For /x/classroomFiles/f.pdf the marker starts at 2 and is 16 characters
                    // long, so the substring from 18 gives f.pdf.
                    val uuid = getAssessmentExamItem.document.substring(startIndex + "/classroomFiles/".length)
                    teacherGetAssessmentPdfName.text = uuid
                }
            }

            pdfCard.setOnClickListener {
                // Sends the item captured for this row at bind time.
                onClickListener!!.onViewPdfClick(getAssessmentExamItem)
            }
        }
    }

    override fun getItemCount(): Int {
        return getAssessmentExamList.size
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }
}
