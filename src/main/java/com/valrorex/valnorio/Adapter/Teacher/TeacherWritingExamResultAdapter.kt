/*
 * Lists the results of a written exam per question, each row showing the question, its total
 * marks, the mandatory question count and a nested read-only list of sub-questions with their
 * answers and marks. Each bind creates a new TeacherWritingExamResultSubQuestionAdapter over the
 * row's subQuestionList, so recycled rows never keep a previous question's answers. Views are
 * inflated with the context given to the constructor rather than the parent's.
 */
package com.valrorex.valnorio.Adapter.Teacher

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.valnorio.databinding.ItemTeacherGetWritingBinding
import com.valrorex.valnorio.Helper.Teacher.TeacherWritingExamResultItem

class TeacherWritingExamResultAdapter(
    val context: Context,
    private val writingExamResultList: List<TeacherWritingExamResultItem>
) : RecyclerView.Adapter<TeacherWritingExamResultAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemTeacherGetWritingBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTeacherGetWritingBinding.inflate(LayoutInflater.from(context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val currentWritingExamResult = writingExamResultList[position]

        binding.teacherGetWritingTitle.text = currentWritingExamResult.question
        // Both values are converted with toInt() before multiplying, e.g. questionMark 5 and
        // mandatoryQuestion 4 give "Total Marks(s): 20".
        val totalMarks = currentWritingExamResult.questionMark.toInt() * currentWritingExamResult.mandatoryQuestion.toInt()
        binding.teacherGetWritingTotalMark.text = "Total Marks(s): $totalMarks"
        binding.teacherGetWritingMandatoryQuestion.text = "Mandatory Questions: ${currentWritingExamResult.mandatoryQuestion}"

        val subQuestionAdapter = TeacherWritingExamResultSubQuestionAdapter(currentWritingExamResult.subQuestionList)
        binding.teacherGetWritingQuestionAnswerRv.adapter = subQuestionAdapter
        // The inner layout manager also uses the constructor context, matching how the row was
        // inflated.
        binding.teacherGetWritingQuestionAnswerRv.layoutManager = LinearLayoutManager(context)
    }

    override fun getItemCount(): Int {
        return writingExamResultList.size
    }
}
