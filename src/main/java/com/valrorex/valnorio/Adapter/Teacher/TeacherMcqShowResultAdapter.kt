/*
 * Binds each MCQ result row: the question text, an optional question image, and up to ten option
 * rows. Each option is colored by comparing its 1-based position with the stored selected answer
 * and the stored correct answer. onBindViewHolder first re-anchors the answer area's top
 * constraint under the image or the question text. It then hands each option to
 * textViewVisibility, which hides blank options and picks one of four background and text-color
 * pairs using the adapter's own context.
 */
package com.valrorex.valnorio.Adapter.Teacher

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.valnorio.databinding.ItemMcqQuestionAnswerBinding
import com.valrorex.valnorio.Helper.Teacher.TeacherMcqExamShowResultItem
import com.example.valnorio.R

class TeacherMcqShowResultAdapter(val context: Context, private val resultList: ArrayList<TeacherMcqExamShowResultItem>):RecyclerView.Adapter<TeacherMcqShowResultAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: ItemMcqQuestionAnswerBinding):RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with no parent, so the row root's XML layout attributes are not applied the way
        // they would be with a parent view.
        val binding = ItemMcqQuestionAnswerBinding.inflate(LayoutInflater.from(context))
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return resultList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val currentModel = resultList[position]
        binding.txtQuestion.text = currentModel.questiontitle

        if (currentModel.questionImage.isNotEmpty()) {
            binding.questionImg.visibility = View.VISIBLE
            Glide.with(binding.questionImg)
                .load(currentModel.questionImage)
                .into(binding.questionImg)

            // The anchor is rewritten on both branches because a reused holder keeps whatever
            // anchor the previous row left; the margin of 10 is in pixels, not dp.
            val layoutParams = binding.scrollView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToBottom = R.id.questionImg
            layoutParams.topMargin = 10
            binding.scrollView.layoutParams = layoutParams
        } else {
            binding.questionImg.visibility = View.GONE

            val layoutParams = binding.scrollView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToBottom = R.id.txtQuestion
            layoutParams.topMargin = 10
            binding.scrollView.layoutParams = layoutParams
        }

        // Both are strings compared against the 1-based option number passed to
        // textViewVisibility, not against the option text.
        val selectedAnswer = currentModel.answer
        val correctAnswer = currentModel.answerOption
        // Options 1 to 10 map one to one onto txtOption1 to txtOption10; the first argument is the
        // number both answers are matched against.
        textViewVisibility(1, currentModel.option1, binding.txtOption1, selectedAnswer, correctAnswer)
        textViewVisibility(2, currentModel.option2, binding.txtOption2, selectedAnswer, correctAnswer)
        textViewVisibility(3, currentModel.option3, binding.txtOption3, selectedAnswer, correctAnswer)
        textViewVisibility(4, currentModel.option4, binding.txtOption4, selectedAnswer, correctAnswer)
        textViewVisibility(5, currentModel.option5, binding.txtOption5, selectedAnswer, correctAnswer)
        textViewVisibility(6, currentModel.option6, binding.txtOption6, selectedAnswer, correctAnswer)
        textViewVisibility(7, currentModel.option7, binding.txtOption7, selectedAnswer, correctAnswer)
        textViewVisibility(8, currentModel.option8, binding.txtOption8, selectedAnswer, correctAnswer)
        textViewVisibility(9, currentModel.option9, binding.txtOption9, selectedAnswer, correctAnswer)
        textViewVisibility(10, currentModel.option10, binding.txtOption10, selectedAnswer, correctAnswer)

    }

    /**
     * A null optionText is not equal to "", so it takes the visible branch rather than being
     * hidden.
     */
    private fun textViewVisibility(
        index: Int,
        optionText: String?,
        textView: TextView,
        selectedAnswer: String?,
        correctAnswer: String?,
    ) {
        if (optionText == "") {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = optionText

            // The literal string "null" counts as no selection; any other non-null value must
            // parse as an Int or toInt throws NumberFormatException. Example: selected "3" and
            // correct "2" give option 3 a red fill, option 2 a green outline, and the rest the
            // plain border.
            val isSelected = selectedAnswer != null && selectedAnswer != "null" && index == selectedAnswer.toInt()
            val isCorrect = correctAnswer == index.toString()

            // Every branch sets both background and text color, so a recycled TextView never keeps
            // the styling of its previous row.
            if (isSelected && isCorrect) {
                textView.setBackgroundResource(R.drawable.rounded_fill_green)
                textView.setTextColor(ContextCompat.getColor(context, R.color.whiteBlue))
            } else if (isSelected) {
                textView.setBackgroundResource(R.drawable.bg_red_curve_rect)
                textView.setTextColor(ContextCompat.getColor(context, R.color.whiteBlue))
            } else if (isCorrect) {
                textView.setBackgroundResource(R.drawable.rounded_stroke_green)
                textView.setTextColor(ContextCompat.getColor(context, R.color.green))
            } else {
                textView.setBackgroundResource(R.drawable.bg_white_blue_rectangle_border)
                textView.setTextColor(ContextCompat.getColor(context, R.color.lightBlue))
            }
        }
    }

}
