/*
 * Shows assessment rows for checking a submission, each with a title, total marks, instructions, a
 * document card and an edit field prefilled with the stored mark. The card is labelled with the
 * part of the document path after the last /classroomFiles/ marker. Tapping the card passes the
 * item to the OnClickListener. getAllEditTextValues reads typed marks back from bound rows through
 * the RecyclerView given to the constructor. That view must therefore be the one this adapter is
 * attached to.
 */
package com.valrorex.valnorio.Adapter.Teacher

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.valnorio.databinding.ItemTeacherGetAssessmentCheckSubmitBinding
import com.valrorex.valnorio.Helper.Teacher.TeacherGetAssessmentCheckSubmitItem

import java.util.ArrayList

class TeacherGetAssessmentCheckSubmitAdapter(
    val context: Context,
    private val getAssessmentExamList: ArrayList<TeacherGetAssessmentCheckSubmitItem>,
    private val recyclerView: RecyclerView
) :
    RecyclerView.Adapter<TeacherGetAssessmentCheckSubmitAdapter.ViewHolder>() {

    /**
     * Set through setOnClickListener; must be set before any card tap, since it is read with !!.
     */
    private var onClickListener: OnClickListener? = null

    inner class ViewHolder(val binding: ItemTeacherGetAssessmentCheckSubmitBinding) : RecyclerView.ViewHolder(binding.root)

    fun interface OnClickListener {
        fun onViewPdfClick(
            getAssessmentExamItem: TeacherGetAssessmentCheckSubmitItem,
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTeacherGetAssessmentCheckSubmitBinding.inflate(LayoutInflater.from(context)))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val getAssessmentExamItem = getAssessmentExamList[position]

        holder.binding.apply {

            //for texts
            teacherGetAssessmentTitle.text = getAssessmentExamItem.assessmentTitle
            teacherGetAssessmentTotalMark.text = "Total Marks: ${getAssessmentExamItem.assessmentMark}"
            teacherGetAssessmentInstruction.text = getAssessmentExamItem.instruction
            // The string template turns the mark into text whatever its type.
            teacherGetAssessmentGivenMarkEdt.setText("${getAssessmentExamItem.mark}")

            // An empty document hides the card; any other value shows it.
            if (getAssessmentExamItem.document == "") {
                pdfCard.visibility = View.GONE
            } else {
                pdfCard.visibility = View.VISIBLE
                val startIndex = getAssessmentExamItem.document.lastIndexOf("/classroomFiles/")
                // Skipped when the marker is missing or ends the path, so the name view keeps the
                // text it already had.
                if (startIndex != -1 && startIndex + "/classroomFiles/".length < getAssessmentExamItem.document.length) {
                    val uuid = getAssessmentExamItem.document.substring(startIndex + "/classroomFiles/".length)
                    teacherGetAssessmentPdfName.text = uuid
                }
            }

            pdfCard.setOnClickListener {
                onClickListener!!.onViewPdfClick(getAssessmentExamItem)
            }
        }
    }

    override fun getItemCount(): Int {
        return getAssessmentExamList.size
    }

    /**
     * Collects the typed marks, keyed by each item's uniqueId.
     */
    fun getAllEditTextValues(): Map<String, String> {
        val editTextValues = mutableMapOf<String, String>()
        val itemCount = itemCount

        for (i in 0 until itemCount) {
            val item = getAssessmentExamList[i]
            // Only positions that currently have a bound ViewHolder return one; rows out of view
            // give null and get no entry.
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(i) as ViewHolder?
            if (viewHolder != null) {
                // A second item with the same uniqueId overwrites the first one's entry.
                editTextValues[item.uniqueId] = viewHolder.binding.teacherGetAssessmentGivenMarkEdt.text.toString()
            }
        }

        return editTextValues
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }
}
