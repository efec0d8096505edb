/*
 * Shows the sub-questions of one written-exam result read-only, each row giving the sub-question
 * text, its mark as plain text and the submitted answer. Unlike the check-result adapter it has no
 * editable mark field and no click callback; TeacherWritingExamResultAdapter creates one of these
 * for each question row it binds.
 */
package com.valrorex.valnorio.Adapter.Teacher

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.valnorio.databinding.ItemTeacherGetWritingQuestionAnswerBinding
import com.valrorex.valnorio.Helper.Teacher.TeacherWritingExamResultSubQuestionItem

class TeacherWritingExamResultSubQuestionAdapter(private val writingExamResultSubQuestionList: List<TeacherWritingExamResultSubQuestionItem>) : RecyclerView.Adapter<TeacherWritingExamResultSubQuestionAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemTeacherGetWritingQuestionAnswerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTeacherGetWritingQuestionAnswerBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val currentSubQuestion = writingExamResultSubQuestionList[position]

        binding.teacherGetWritingQuestion.text = currentSubQuestion.subQuestion
        // The mark is displayed exactly as stored, with no conversion or totalling.
        binding.teacherGetWritingQuestionMark.text = currentSubQuestion.subMark

        // An empty answer is replaced by a placeholder so the row never shows a blank answer area.
        if(currentSubQuestion.subAnswer != ""){
            binding.teacherGetWritingAnswer.text = currentSubQuestion.subAnswer
        }else{
            binding.teacherGetWritingAnswer.text = "No Answer Given"
        }
    }

    override fun getItemCount(): Int {
        return writingExamResultSubQuestionList.size
    }
}
