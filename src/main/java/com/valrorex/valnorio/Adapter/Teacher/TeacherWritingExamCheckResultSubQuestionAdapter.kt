/*
 * Shows one row per sub-question of a submitted written answer, with the question, the answer and
 * an editable mark field, so the teacher can grade each part. The host registers an
 * OnClickListener through setOnClickListener, and each row's confirm button then passes that
 * listener the button, the mark field, the sub-question's id and the mark text as currently typed.
 * The adapter stores no marks itself, so saving or applying a grade is left entirely to the
 * listener.
 */
package com.valrorex.valnorio.Adapter.Teacher

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.example.valnorio.databinding.ItemTeacherWritingCheckSubQuestionSubmitBinding
import com.valrorex.valnorio.Helper.Teacher.TeacherWritingExamResultSubQuestionItem

class TeacherWritingExamCheckResultSubQuestionAdapter(
    private val writingExamResultSubQuestionList: List<TeacherWritingExamResultSubQuestionItem>,
    private val recyclerView: RecyclerView
) : RecyclerView.Adapter<TeacherWritingExamCheckResultSubQuestionAdapter.ViewHolder>() {

    // Define a ClickListener interface for handling button clicks
    interface OnClickListener {
        /**
         * Receives the button and mark field themselves along with the id and typed value, so the
         * listener can change those views directly after handling the mark.
         */
        fun onConfirmClick(
            textView: AppCompatTextView,
            editText: AppCompatEditText,
            subQuestionId: String,
            editTextValue: String,
        )
    }

    /**
     * Null until setOnClickListener is called; the confirm handler dereferences it with !!, so a
     * listener must be set before any confirm button is tapped.
     */
    private var onClickListener: OnClickListener? = null

    inner class ViewHolder(val binding: ItemTeacherWritingCheckSubQuestionSubmitBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTeacherWritingCheckSubQuestionSubmitBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val currentSubQuestion = writingExamResultSubQuestionList[position]

        binding.teacherGetWritingQuestion.text = currentSubQuestion.subQuestion
        // Prefills the mark field with the stored sub-mark; whatever the teacher leaves in this
        // field is what confirm later sends.
        binding.teacherGetWritingQuestionMark.setText(currentSubQuestion.subMark)

        // An empty answer string shows a placeholder instead of leaving the answer area blank.
        if(currentSubQuestion.subAnswer != ""){
            binding.teacherGetWritingAnswer.text = currentSubQuestion.subAnswer
        }else{
            binding.teacherGetWritingAnswer.text = "No Answer Given"
        }

        // The mark text is read when the button is clicked, not when the row is bound, so it
        // reflects the teacher's latest edit.
        binding.teacherGetWritingQuestionConfirm.setOnClickListener {
            onClickListener!!.onConfirmClick(
                binding.teacherGetWritingQuestionConfirm,
                binding.teacherGetWritingQuestionMark,
                currentSubQuestion.subQuestionId,
                binding.teacherGetWritingQuestionMark.text.toString()
            )
        }
    }

    override fun getItemCount(): Int {
        return writingExamResultSubQuestionList.size
    }

    // Set the ClickListener for handling button clicks
    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }
}
