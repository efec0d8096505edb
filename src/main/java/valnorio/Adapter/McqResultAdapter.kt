/*
 * Lists graded multiple-choice answers, one card per question with its title, an optional image
 * and the non-blank options. Each bind first resets every option view to its default style and
 * inflated background. It then colours the options from the item's selectedAnswer, correctAnswer
 * and answerOption. A matching choice turns green; a mismatched choice turns red, with the correct
 * option outlined in green. An unanswered question only outlines the correct option. The reset
 * step matters because holders are recycled and would otherwise keep colours from an earlier
 * question.
 */
package valnorio.Adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.valnorio.R
import com.example.valnorio.databinding.ItemMcqQuestionAnswerBinding

import valnorio.Helper.McqResultItem

class McqResultAdapter(
    val context: Context,
    private val resultList: ArrayList<McqResultItem>,
) : RecyclerView.Adapter<McqResultAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: ItemMcqQuestionAnswerBinding) : RecyclerView.ViewHolder(binding.root) {
        // Option backgrounds as inflated, reapplied each time the holder is bound.
        val optionBackgrounds = arrayOf(
            binding.txtOption1.background, binding.txtOption2.background, binding.txtOption3.background,
            binding.txtOption4.background, binding.txtOption5.background, binding.txtOption6.background,
            binding.txtOption7.background, binding.txtOption8.background, binding.txtOption9.background,
            binding.txtOption10.background
        )
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMcqQuestionAnswerBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val singleItem = resultList[position]
        holder.binding.txtQuestion.text = singleItem.questiontitle
        // With an image, the options' scroll view is anchored under the image; otherwise the image
        // is hidden and the scroll view is anchored under the title. Both branches set the
        // constraint and margin because a recycled holder may still carry the other branch's
        // values.
        if(singleItem.questionImage.isNotEmpty()){
            holder.binding.questionImg.visibility =View.VISIBLE
            Glide.with(holder.binding.questionImg)
                .load(singleItem.questionImage)
                .into(holder.binding.questionImg)
            val constraintLayoutParams =
                holder.binding.scrollView.layoutParams as ConstraintLayout.LayoutParams
            constraintLayoutParams.topToBottom = R.id.questionImg
            constraintLayoutParams.topMargin = 10
            holder.binding.scrollView.layoutParams = constraintLayoutParams
        }
        else{
            holder.binding.questionImg.visibility = View.GONE
            val constraintLayoutParams =
                holder.binding.scrollView.layoutParams as ConstraintLayout.LayoutParams
            constraintLayoutParams.topToBottom = R.id.txtQuestion
            constraintLayoutParams.topMargin = 10
            holder.binding.scrollView.layoutParams = constraintLayoutParams

        }
        // Blank options are dropped, so the list is compacted: if only option1, option2 and
        // option4 are set, option4's text lands in the third text view.
        val options = mutableListOf<String>()
        if (singleItem.option1.isNotBlank()) options.add(singleItem.option1)
        if (singleItem.option2.isNotBlank()) options.add(singleItem.option2)
        if (singleItem.option3.isNotBlank()) options.add(singleItem.option3)
        if (singleItem.option4.isNotBlank()) options.add(singleItem.option4)
        if (singleItem.option5.isNotBlank()) options.add(singleItem.option5)
        if (singleItem.option6.isNotBlank()) options.add(singleItem.option6)
        if (singleItem.option7.isNotBlank()) options.add(singleItem.option7)
        if (singleItem.option8.isNotBlank()) options.add(singleItem.option8)
        if (singleItem.option9.isNotBlank()) options.add(singleItem.option9)
        if (singleItem.option10.isNotBlank()) options.add(singleItem.option10)
        val optionTextViews = arrayOf(
            holder.binding.txtOption1,holder.binding.txtOption2,holder.binding.txtOption3,holder.binding.txtOption4,holder.binding.txtOption5,holder.binding.txtOption6
            ,holder.binding.txtOption7,holder.binding.txtOption8,holder.binding.txtOption9,holder.binding.txtOption10
        )
        for (i in options.indices) {
            optionTextViews[i].text = options[i]
            optionTextViews[i].visibility = View.VISIBLE
        }
        // Trailing unused views are hidden, e.g. three options leave views 4 to 10 gone.
        for (i in options.size until optionTextViews.size) {
            optionTextViews[i].visibility = View.GONE
        }
        // All ten views are restyled, hidden ones included, so no colour, background or selection
        // from a previous bind survives recycling.
        for (i in 0 until optionTextViews.size) {
            val textView = optionTextViews[i]
            textView.setTextAppearance(R.style.McqBlueStroke)
            textView.background = holder.optionBackgrounds[i]
            textView.isSelected = false
        }

        try {
            val selectedAnswerOption = singleItem.selectedAnswer
            val correctAnswerOption = singleItem.correctAnswer
            // Answers are 1-based; a value outside 1..10 counts as unanswered, so 0 goes to the
            // else branch.
            if (selectedAnswerOption in 1..10) {
                // A selectedAnswer of 3 picks txtOption3, and a correctAnswer of 1 picks
                // txtOption1.
                val selectedTextView = optionTextViews[selectedAnswerOption - 1]
                val correctTextView = optionTextViews[correctAnswerOption - 1]
                // The choice is compared with answerOption parsed as an integer, not with
                // correctAnswer; a non-numeric answerOption throws NumberFormatException, which is
                // caught below.
                if (selectedAnswerOption == singleItem.answerOption.toInt()) {
                    selectedTextView.setTextColor(ContextCompat.getColor(context, R.color.whiteBlue))
                    selectedTextView.setBackgroundResource(R.drawable.rounded_fill_green)
                    selectedTextView.isSelected = true
                } else {
                    selectedTextView.setTextColor(ContextCompat.getColor(context, R.color.whiteBlue))
                    selectedTextView.setBackgroundResource(R.drawable.rounded_fill_red)
                    correctTextView.setTextColor(ContextCompat.getColor(context, R.color.green))
                    correctTextView.setBackgroundResource(R.drawable.rounded_stroke_green)
                }
            } else {
                // With no answer given, only the correct option is marked, outlined in green.
                val correctTextView = optionTextViews[correctAnswerOption - 1]
                correctTextView.setTextColor(ContextCompat.getColor(context, R.color.green))
                correctTextView.setBackgroundResource(R.drawable.rounded_stroke_green)
            }
        } catch (e: NumberFormatException) {
            // Only parse failures are caught; the option views then keep the default styling from
            // the reset loop.
            e.printStackTrace()
            Log.e("McqResultAdapter", "Invalid answer_option: ${singleItem.answerOption}")
        }
    }

    override fun getItemCount(): Int {
        return resultList.size
    }
}
