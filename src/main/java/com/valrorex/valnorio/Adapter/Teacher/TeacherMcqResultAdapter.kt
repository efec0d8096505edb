/*
 * Lists students' multiple-choice exam results, one card per item, with the username, exam
 * category, total and obtained marks and date added each copied straight into its text view.
 * Tapping a card passes that card's item to the listener from setOnClickListener, which must be
 * set before any tap because the callback asserts it is non-null.
 */
package com.valrorex.valnorio.Adapter.Teacher

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.valnorio.databinding.ItemTeacherMcqResultBinding
import com.valrorex.valnorio.Helper.Teacher.TeacherMcqResultItem

import java.util.ArrayList

class TeacherMcqResultAdapter(
    val teacherMCqResultList: ArrayList<TeacherMcqResultItem>,
) :
RecyclerView.Adapter<TeacherMcqResultAdapter.ViewHolder>() {

private var onClickListener: OnClickListener? = null

inner class ViewHolder(val binding: ItemTeacherMcqResultBinding) : RecyclerView.ViewHolder(binding.root)

interface OnClickListener {
    fun onClick(teacherMcqResultItem: TeacherMcqResultItem)
}

override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(ItemTeacherMcqResultBinding.inflate(LayoutInflater.from(parent.context)))
}

override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.binding.apply {
        val item = teacherMCqResultList[position]

        teacherMcqResultUsername.text = item.username
        teacherMcqResultExamCategory.text = item.examCategory
        teacherMcqResultTotalMark.text = item.totalMark
        teacherMcqResultObtainedMark.text = item.markObtained
        teacherMcqResultAddedOnDate.text = item.addedOn

        // The lambda captures the item for this position, and rebinding the holder replaces it
        // with a listener for the new item.
        teacherMcqResultCard.setOnClickListener {
            onClickListener!!.onClick(item)
        }
    }
}

override fun getItemCount(): Int {
    return teacherMCqResultList.size
}

fun setOnClickListener(onClickListener: OnClickListener) {
    this.onClickListener = onClickListener
}

}
