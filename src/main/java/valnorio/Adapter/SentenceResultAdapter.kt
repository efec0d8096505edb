/*
 * Renders one graded sentence-completion question per row: input elements in the question's HTML
 * are replaced by the filled-in options, the image shows when a URL is present, and each non-empty
 * option gets a green or red line comparing the student's answer with it.
 */
package valnorio.Adapter

import android.content.Context
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.valnorio.databinding.ItemSentenceQuestionAnswerBinding

import valnorio.Helper.SentenceResultItem

import org.jsoup.Jsoup
import org.jsoup.nodes.Element

class SentenceResultAdapter(private val context: Context, private val sentenceAnswerList: List<SentenceResultItem>) :
    RecyclerView.Adapter<SentenceResultAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSentenceQuestionAnswerBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding


        val items = sentenceAnswerList[position]

        // Clear content left over from a recycled row
        binding.questionTitle.text = ""
        binding.questionImg.visibility = View.GONE
        binding.answersLayout.removeAllViews()

        // Parse the question title
        val doc = Jsoup.parse(items.questionTitle)
        // Only the first p element is used, so any text outside it is not shown; selectFirst
        // yields null when the title has no p.
        val pElement: Element? = doc.selectFirst("p")

        // Without a p element the row stays in its cleared state: empty title, hidden image and no
        // answer lines.
        if (pElement != null) {
            val modifiedQuestionText = StringBuilder()

            var answerIndex = 0
            // Position in this list matches position in studentAnswers below, so option N is
            // graded against answer N.
            val dynamicAnswers = listOf(
                items.option1, items.option2, items.option3, items.option4, items.option5
            )

            for (node in pElement.childNodes()) {
                if (node is Element && node.tagName() == "input") {
                    if (answerIndex < 5) { // Ensure we only process max 5 inputs
                        // Blank options are skipped, so inputs map to the non-blank options in
                        // order; with options Paris, blank, Rome, blank, blank and a title A
                        // <input> and <input>, the first input shows Paris and the second Rome.
                        val validAnswers = dynamicAnswers.filter { it.isNotBlank() }
                        // An input with no remaining non-blank option is dropped without adding
                        // anything to the text.
                        if (answerIndex < validAnswers.size) { // Ensure no out-of-bounds access
                            val actualAnswer = validAnswers[answerIndex]
                            val answerSpan = "<u><font color=\"#28a745\">$actualAnswer</font></u>"
                            modifiedQuestionText.append(" ").append(answerSpan).append(" ")
                            answerIndex++
                        }
                    }
                } else {
                    // Non-input nodes are copied back as their HTML, keeping tags such as bold for
                    // Html.fromHtml to render.
                    modifiedQuestionText.append(node.toString())
                }
            }

            // Set the modified question text
            binding.questionTitle.text = Html.fromHtml(modifiedQuestionText.toString(), Html.FROM_HTML_MODE_LEGACY)

            // Load question image if available
            if (items.questionImage.isNotEmpty()) {
                binding.questionImg.visibility = View.VISIBLE
                Glide.with(binding.questionImg)
                    .load(items.questionImage)
                    .into(binding.questionImg)
            }

            // Display the dynamic answers
            val studentAnswers = listOf(
                items.answer1, items.answer2, items.answer3, items.answer4, items.answer5
            )

            // Empty option slots add no line, so a row shows zero to five answer lines.
            for (i in dynamicAnswers.indices) {
                val dynamicAnswer = dynamicAnswers[i]
                val studentAnswer = studentAnswers[i]

                if (dynamicAnswer.isNotEmpty()) {
                    val textView = TextView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // Grading is an exact string comparison, so case or spacing differences
                        // count as incorrect; the label number is the slot index plus one, e.g.
                        // slot 2 reads Answer 3.
                        text = Html.fromHtml(
                        if (studentAnswer == dynamicAnswer) {
                            "<font color='#00FF00'>Answer ${i + 1}: $studentAnswer</font>" // Correct
                        } else {
                            "<font color='#FF0000'>Answer ${i + 1}: $studentAnswer (Incorrect)</font>" // Incorrect
                        },
                            Html.FROM_HTML_MODE_LEGACY
                        )

                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        setPadding(8, 8, 8, 8)
                    }
                    binding.answersLayout.addView(textView)
                }
            }
        }

    }
    override fun getItemCount(): Int = sentenceAnswerList.size

    inner class ViewHolder(val binding: ItemSentenceQuestionAnswerBinding) : RecyclerView.ViewHolder(binding.root)
}
