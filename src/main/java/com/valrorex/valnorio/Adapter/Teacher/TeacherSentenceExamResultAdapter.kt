/*
 * Binds each row of a sentence exam result: question text built from the HTML by turning <input>
 * elements into "____", an optional image, and five pairs of views. Each pair shows an expected
 * option next to the given answer. validateAndVisibleAnswerTextView shows or hides the two views
 * of a pair independently. It then colors the answer view green or red by exact string equality of
 * the two values. When the question has no <p>, the whole document's plain text is used instead.
 */
package com.valrorex.valnorio.Adapter.Teacher

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.valnorio.databinding.ItemTeacherSentenceResultBinding
import com.valrorex.valnorio.Helper.Teacher.TeacherSentenceExamResultItem
import com.example.valnorio.R
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

class TeacherSentenceExamResultAdapter(
    val context: Context,
    private val teacherSentenceExamResultList: ArrayList<TeacherSentenceExamResultItem>
) : RecyclerView.Adapter<TeacherSentenceExamResultAdapter.ViewHolder>() {

    private val TAG = "TeacherSentenceExamResultAdapter"
    /**
     * Assigned on both branches of the parse before it is read, so the lateinit read cannot fail.
     */
    private lateinit var finalText: String

    inner class ViewHolder(val binding: ItemTeacherSentenceResultBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTeacherSentenceResultBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = teacherSentenceExamResultList[position]

        // Parse the HTML content and replace <input> elements with "____"
        val document = Jsoup.parse(item.questionTitle)
        // When a paragraph exists, only the first one in the document is used.
        val paragraph = document.selectFirst("p")

        if (paragraph != null) {
            val modifiedHtml = StringBuilder()

            // Direct children only; an <input> inside a nested element stays as that element's
            // HTML. Example: <p>He <input> late</p> gives "He ____ late".
            paragraph.childNodes().forEach { node ->
                if (node is Element && node.tagName() == "input") {
                    modifiedHtml.append("____")  // Replace input with a blank to fill in
                } else {
                    modifiedHtml.append(node.toString())  // Keep the rest of the text
                }
            }

            // Replace special HTML spaces with regular spaces
            finalText = modifiedHtml.toString().replace("&nbsp;", " ").replace("&nbsp;", " ")
            Log.d(TAG, "Modified Text: $finalText")
        } else {
            // text() returns the combined text of the whole document with tags stripped, so any
            // <input> simply disappears rather than becoming a blank.
            finalText = document.text()
        }

        // Set the question text
        binding.teacherSentenceExamResultItemQuestion.text = finalText

        // Load image if available
        if (item.questionImage != "") {
            binding.teacherSentenceExamResultItemQuestionImage.visibility = View.VISIBLE
            Glide.with(context)
                .load(item.questionImage)
                .into(binding.teacherSentenceExamResultItemQuestionImage)
        } else {
            // Cancels any pending load on the reused ImageView so an earlier row's image cannot
            // appear once it is hidden.
            Glide.with(context).clear(binding.teacherSentenceExamResultItemQuestionImage)
            binding.teacherSentenceExamResultItemQuestionImage.visibility = View.GONE
        }

        // Validate and display each option with its given answer
        validateAndVisibleAnswerTextView(
            item.option1,
            item.answer1,
            binding.teacherSentenceExamResultItemOption1,
            binding.teacherSentenceExamResultItemAnswer1
        )
        validateAndVisibleAnswerTextView(
            item.option2,
            item.answer2,
            binding.teacherSentenceExamResultItemOption2,
            binding.teacherSentenceExamResultItemAnswer2
        )
        validateAndVisibleAnswerTextView(
            item.option3,
            item.answer3,
            binding.teacherSentenceExamResultItemOption3,
            binding.teacherSentenceExamResultItemAnswer3
        )
        validateAndVisibleAnswerTextView(
            item.option4,
            item.answer4,
            binding.teacherSentenceExamResultItemOption4,
            binding.teacherSentenceExamResultItemAnswer4
        )
        validateAndVisibleAnswerTextView(
            item.option5,
            item.answer5,
            binding.teacherSentenceExamResultItemOption5,
            binding.teacherSentenceExamResultItemAnswer5
        )
    }

    /**
     * correctOption receives the item's option field and studentOption its matching answer field.
     * The two views are hidden independently, so an answer can show while its option is hidden,
     * and the reverse.
     */
    private fun validateAndVisibleAnswerTextView(
        correctOption: String,
        studentOption: String,
        textViewOption: AppCompatTextView,
        textViewAnswer: AppCompatTextView
    ) {
        if (correctOption != "") {
            textViewOption.visibility = View.VISIBLE
            textViewOption.text = correctOption
        } else {
            textViewOption.visibility = View.GONE
        }
        if (studentOption != "") {
            textViewAnswer.visibility = View.VISIBLE
            textViewAnswer.text = studentOption
        } else {
            textViewAnswer.visibility = View.GONE
        }

        // Highlight correct and incorrect answers
        if (correctOption == studentOption) {
            // Comparison is exact and case-sensitive, so "Went" against "went" is styled red; when
            // both are empty they match and the hidden answer view still gets the green style.
            textViewAnswer.setBackgroundResource(R.drawable.bg_green_curve_rect)
            textViewAnswer.setTextColor(ContextCompat.getColor(context, R.color.whiteBlue))
        }
        // The two conditions are exact opposites, so exactly one style is applied on every call,
        // overwriting whatever a recycled view carried.
        if (correctOption != studentOption) {
            textViewAnswer.setBackgroundResource(R.drawable.bg_red_curve_rect_border)
            textViewAnswer.setTextColor(ContextCompat.getColor(context,R.color.red))
        }
    }

    /**
     * Counts every item in the list; nothing here filters or changes it.
     */
    override fun getItemCount(): Int {
        return teacherSentenceExamResultList.size
    }
}
