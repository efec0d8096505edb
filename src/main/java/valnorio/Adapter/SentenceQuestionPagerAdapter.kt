/*
 * Builds one page per fill-in-the-blank question for a classic ViewPager. Each question's HTML is
 * parsed with Jsoup, the text of its first paragraph is shown with every input element replaced by
 * a blank, and an EditText is added for each answer slot. Typed answers are written back into the
 * SentenceQuestionItem, into both inputValues and answer1 to answer5, and instantiateItem refills
 * the fields from inputValues when a page is rebuilt. Pages are attached in instantiateItem and
 * removed in destroyItem, with the root view serving as the page key.
 */
package valnorio.Adapter

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.example.valnorio.R
import com.example.valnorio.databinding.ItemSentenceQuestionBinding
import valnorio.Helper.SentenceQuestionItem
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import java.util.Locale

class SentenceQuestionPagerAdapter(
    val context: Context,
    val sentenceQuestions: List<SentenceQuestionItem>
) : PagerAdapter() {
    private val TAG = "SentenceQuestionPagerAdapter"


    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val binding = ItemSentenceQuestionBinding.inflate(LayoutInflater.from(context), collection, false)

        val item = sentenceQuestions[position]

        // Position is zero-based, so the first page reads "Question 1 of N", where N is getCount.
        binding.txtQuestionNumber.text = String.format(Locale.US, "Question %d of %d", position + 1, count)


        val doc = Jsoup.parse(item.questionTitle)
        // Only the first p element is used. If the title has none, the page gets no question text,
        // input fields or image.
        val paragraphElement = doc.selectFirst("p")
        paragraphElement?.let { element ->
            val formattedText = StringBuilder()
            for (node in element.childNodes()) {
                if (node is Element && node.tagName() == "input") {
                    // For each input child, all disabled input.ans-input elements in the paragraph
                    // are counted, and the container is cleared and refilled. The final field
                    // count therefore equals that count; for example, three inputs rebuild the
                    // container three times and end with three fields.
                    val inputCount = element.select("input.ans-input[disabled]").size
                    binding.inputContainer.removeAllViews() // Clear previous input fields
                    for (i in 0 until inputCount) {
                        val editText = EditText(context).apply {
                            hint = "Answer ${i + 1}"
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                setMargins(16, 16, 16, 16)
                            }
                            setBackgroundResource(R.drawable.bg_white_blue_rectangle_border)
                            setPadding(16, 16, 16, 16)

                            // Restore previous input value
                            if (item.inputValues.size > i) {
                                setText(item.inputValues[i])
                            }

                            // Update input value in the item
                            addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                    val inputText = s?.toString() ?: ""
                                    // Ensure the inputValues list has enough space for the new input field
                                    if (item.inputValues.size > i) {
                                        item.inputValues[i] = inputText
                                    } else {
                                        // Pads with empty strings until index i exists; for
                                        // example, size 1 and i 3 adds three entries, giving size
                                        // 4.
                                        while (item.inputValues.size <= i) {
                                            item.inputValues.add("")
                                        }
                                        item.inputValues[i] = inputText
                                    }
                                    // Update the corresponding answer field based on the input index
                                    when (i) {
                                        // Only indexes 0 to 4 have answer properties, so a sixth
                                        // or later field is kept in inputValues only.
                                        0 -> item.answer1 = inputText
                                        1 -> item.answer2 = inputText
                                        2 -> item.answer3 = inputText
                                        3 -> item.answer4 = inputText
                                        4 -> item.answer5 = inputText
                                    }
                                }
                                override fun afterTextChanged(s: Editable?) {}
                            })
                        }
                        binding.inputContainer.addView(editText)
                    }
                    // Each input child is shown as five underscores, while other nodes keep their
                    // HTML so that Html.fromHtml renders their formatting.
                    formattedText.append("_____")
                } else {
                    formattedText.append(node.toString())
                }
            }

            binding.txtQuestion.text = Html.fromHtml(formattedText.toString(), Html.FROM_HTML_MODE_LEGACY)

            // Glide is asked to load only when questionImage is non-empty. Otherwise questionImg
            // keeps whatever its layout sets.
            if(item.questionImage != ""){
                Glide.with(binding.questionImg)
                    .load(item.questionImage)
                    .into(binding.questionImg)
            }




        }

        collection.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        return sentenceQuestions.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The object returned by instantiateItem is the page's root view, so identity is the right
        // match.
        return view === `object`
    }
    override fun getPageTitle(position: Int): CharSequence? {
        // The title uses the zero-based position, so the first page is "question 0".
        return "question $position"
    }
}
