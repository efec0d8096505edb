/*
 * Shows a teacher's list of individual assessment results, one card per item in the list given at
 * construction. Each bind fills in the title, the instruction and a "mark / assessmentMark" score.
 * It shows a PDF card only when the item has a document path, and labels that card with the part
 * of the path after the folder segment. Taps on the PDF card go to the listener from
 * setOnClickListener, which must be registered before any tap because the callback asserts it is
 * non-null.
 */
package com.valrorex.valnorio.Adapter.Teacher

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.valnorio.databinding.ItemTeacherGetAssessmentBinding
import com.valrorex.valnorio.Helper.Teacher.TeacherGetAssessmentIndividualResultItem

import java.util.ArrayList

class TeacherGetAssessmentIndividualResultAdapter(
    private val getTeacherAssessmentIndividualResultList: ArrayList<TeacherGetAssessmentIndividualResultItem>
) :
    RecyclerView.Adapter<TeacherGetAssessmentIndividualResultAdapter.ViewHolder>() {

    private var onClickListener: OnClickListener? = null

    inner class ViewHolder(val binding: ItemTeacherGetAssessmentBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnClickListener {
        fun onViewPdfClick(teacherGetAssessmentIndividualResultItem: TeacherGetAssessmentIndividualResultItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTeacherGetAssessmentBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val item = getTeacherAssessmentIndividualResultList[position]

            teacherGetAssessmentTitle.text = item.assessmentTitle
            teacherGetAssessmentInstruction.text = item.instruction
            // Example: mark 7 and assessmentMark 10 display as "7 / 10".
            teacherGetAssessmentTotalMark.text =
                item.mark.toString() +
                        " / " +
                        item.assessmentMark

            // Both branches set the card's visibility, so a recycled holder never keeps the card
            // state of an earlier item.
            if (item.document == "")
                pdfCard.visibility = View.GONE
            else {
                pdfCard.visibility = View.VISIBLE
                val pdfStr = item.document
                val searchTerm = "/classroomFiles/"

                // The file name is whatever follows the last "/classroomFiles/" segment
                val startIndex = pdfStr.lastIndexOf(searchTerm)
                // Example: "a/classroomFiles/notes.pdf" gives startIndex 1 and nameStart 17, since
                // the segment is 16 characters long, so the label becomes "notes.pdf". A path that
                // ends with the segment makes nameStart equal to the length, and the label is left
                // as it was.
                if (startIndex != -1) {
                    val nameStart = startIndex + searchTerm.length
                    if (nameStart < pdfStr.length) {
                        val fileName = pdfStr.substring(nameStart)
                        teacherGetAssessmentPdfName.text = fileName
                    }
                }
            }

            pdfCard.setOnClickListener {
                onClickListener!!.onViewPdfClick(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return getTeacherAssessmentIndividualResultList.size
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }
}
