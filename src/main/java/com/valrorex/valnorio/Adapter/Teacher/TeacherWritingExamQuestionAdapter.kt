/*
 * Lists written-exam questions, each row showing course name, question text, total marks and a
 * nested vertical list of that question's sub-questions. Every bind creates a fresh
 * TeacherWritingExamSubQuestionAdapter over the row's subQuestions, so a recycled row always shows
 * the sub-questions of the question it now holds.
 */
package com.valrorex.valnorio.Adapter.Teacher

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.valnorio.databinding.ItemTeacherWritingQuestionBinding
import com.valrorex.valnorio.Helper.Teacher.TeacherWritingExamQuestionItem
import java.util.ArrayList

class TeacherWritingExamQuestionAdapter(
    private val teacherWritingQuestionList: ArrayList<TeacherWritingExamQuestionItem>
) : RecyclerView.Adapter<TeacherWritingExamQuestionAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemTeacherWritingQuestionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemTeacherWritingQuestionBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val currentQuestion = teacherWritingQuestionList[position]

        binding.teacherWritingExamCourseName.text = currentQuestion.courseName
        binding.teacherWritingExamQuestion.text = currentQuestion.question
        // Total marks is the per-question mark times the number of mandatory questions, e.g.
        // questionMark 10 and mandatoryQuestion 3 display "Total Marks: 30".
        val totalMarks = currentQuestion.questionMark * currentQuestion.mandatoryQuestion
        binding.teacherWritingExamTotalMarks.text = "Total Marks: $totalMarks"

        val subQuestionAdapter = TeacherWritingExamSubQuestionAdapter(currentQuestion.subQuestions)
        // Adapter and layout manager are replaced on every bind, discarding whatever inner list
        // the recycled row held before.
        binding.teacherWritingExamSubQuestionRv.adapter = subQuestionAdapter
        binding.teacherWritingExamSubQuestionRv.layoutManager =
            LinearLayoutManager(binding.root.context)
        subQuestionAdapter.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return teacherWritingQuestionList.size
    }
}
