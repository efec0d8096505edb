/*
 * Renders the sub-question texts of a single written-exam question as a plain list, one text per
 * row, without answers or marks. TeacherWritingExamQuestionAdapter builds one of these for each
 * question row it binds, passing that question's subQuestions.
 */
package com.valrorex.valnorio.Adapter.Teacher

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.valnorio.databinding.ItemTeacherWritingSubQuestionBinding
import com.valrorex.valnorio.Helper.Teacher.TeacherWritingExamSubQuestionItem
import java.util.ArrayList

class TeacherWritingExamSubQuestionAdapter(
    private val teacherWritingSubQuestionList: ArrayList<TeacherWritingExamSubQuestionItem>
) : RecyclerView.Adapter<TeacherWritingExamSubQuestionAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemTeacherWritingSubQuestionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemTeacherWritingSubQuestionBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val currentSubQuestion = teacherWritingSubQuestionList[position]

        // Only the sub-question text is bound; every other field of the item is ignored by this
        // list.
        binding.teacherWritingExamSubQuestion.text = currentSubQuestion.subQuestion
    }

    override fun getItemCount(): Int {
        return teacherWritingSubQuestionList.size
    }
}
