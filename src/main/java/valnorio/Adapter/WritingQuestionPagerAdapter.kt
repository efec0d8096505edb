/*
 * Supplies one ViewPager page per writing sub-question, each showing its position, question text,
 * mark and stored answer. The page's answer field writes every edit back into the item in the list
 * passed in, so that list holds the live answers. Other code reads those answers through
 * getSubQuestionAtPosition or overwrites them through saveAnswerAtPosition. Each page's root view
 * doubles as its page key and is removed from the container when the pager destroys the page.
 */
package valnorio.Adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.example.valnorio.databinding.ItemWritingSubQuestionBinding
import valnorio.Helper.WritingSubQuestionItem
import java.util.Locale

class WritingQuestionPagerAdapter(
    val context: Context,
    val writingSubQuestions: List<WritingSubQuestionItem>
) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the root view itself as the page key, so an identity check is
        // enough to match a page to its view.
        return view === obj
    }

    override fun getCount(): Int {
        return writingSubQuestions.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemWritingSubQuestionBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )


        val subQuestionItem = writingSubQuestions[position]

        // Display question information
        binding.txtQuestionNumber.text =
            String.format(Locale.US, "Question %d of %d", position + 1, count)
        binding.txtQuestion.text = subQuestionItem.subQuestion
        binding.sunQuestionMark.text = "Mark: ${subQuestionItem.subMark}"
        // The saved answer is restored before the watcher is attached, so restoring it does not
        // write back into the item.
        binding.answerEdt.setText(subQuestionItem.answer)

        // Add TextWatcher for the answer EditText
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // No implementation needed
            }

            // Copies the whole current text, not just the changed span, so the item matches the
            // field after each edit.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Save the answer on every text change
                subQuestionItem.answer = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
                // No implementation needed
            }
        }
        binding.answerEdt.addTextChangedListener(textWatcher)


        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)

    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Uses the zero-based position, so the first page is titled "question 0", unlike the
        // 1-based number shown on the page.
        return "question $position"
    }

    fun saveAnswerAtPosition(position: Int, answer: String) {
        // Out-of-range positions are ignored; for example, position 5 on a list of 5 items changes
        // nothing.
        if (position in 0 until writingSubQuestions.size) {
            val subQuestionItem = writingSubQuestions[position]
            subQuestionItem.answer = answer
        }
    }

    // Method to get the WritingSubQuestionItem at the given position
    fun getSubQuestionAtPosition(position: Int): WritingSubQuestionItem? {
        // Returns null instead of throwing for any position outside 0 until size.
        return if (position in 0 until writingSubQuestions.size) {
            writingSubQuestions[position]
        } else {
            null
        }

    }



}
