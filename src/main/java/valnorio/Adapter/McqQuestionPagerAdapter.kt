/*
 * Pages through multiple-choice questions in a ViewPager, inflating one page per question with its
 * number, title, optional image and up to ten option radio buttons. Answers are written into the
 * caller-owned selectedOptions array, keyed by page position, with the 1-based option number as
 * the value. A page rebuilt after being destroyed therefore restores its checked button from that
 * array. Each page's root view is both added to the container and returned as the page key, which
 * isViewFromObject and destroyItem rely on.
 */
package valnorio.Adapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.example.valnorio.databinding.ItemMcqQuestionBinding

import valnorio.Helper.McqQuestionItem

import java.util.Locale

class McqQuestionPagerAdapter(
    val context: Context,
    private val mcqQuestions: List<McqQuestionItem>,
    private val selectedOptions: SparseArray<Int>
) : PagerAdapter()  {


    override fun getCount(): Int {
        return mcqQuestions.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page's root view itself, so the key and the view are the
        // same object.
        return view == `object`
    }
    override fun getPageTitle(position: Int): CharSequence? {
        // Zero-based, so the first page is titled "question 0".
        return "question " + position
    }



    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val itemBinding = ItemMcqQuestionBinding.inflate(LayoutInflater.from(context),collection, false)
        val mcqQuestion = mcqQuestions[position]
        val optionRadioButton: Array<RadioButton> = arrayOf(itemBinding.rbOption0, itemBinding.rbOption1, itemBinding.rbOption2, itemBinding.rbOption3, itemBinding.rbOption4, itemBinding.rbOption5,itemBinding.rbOption6, itemBinding.rbOption7, itemBinding.rbOption8, itemBinding.rbOption9)
        val option = listOf(
            mcqQuestion.option1, mcqQuestion.option2, mcqQuestion.option3, mcqQuestion.option4,
            mcqQuestion.option5, mcqQuestion.option6, mcqQuestion.option7, mcqQuestion.option8,
            mcqQuestion.option9, mcqQuestion.option10
        )
        // Shown one-based: position 0 with 5 questions reads "Question 1 of 5".
        itemBinding.txtQuestionNumber.text = String.format(Locale.US, "Question %d of %d", position + 1, count)
        itemBinding.txtQuestion.text = mcqQuestion.questionTitle
        if (mcqQuestion.questionImage != "") {
            Glide.with(itemBinding.questionImg)
                .load(mcqQuestion.questionImage)
                .into(itemBinding.questionImg)
        }

        // Button i shows option i+1; buttons whose option is null or blank are hidden.
        for (i in optionRadioButton.indices) {
            val radioButton = optionRadioButton[i]
            val optionText = option[i]
            if (!optionText.isNullOrBlank()) {
                val optionIndex = i + 1 // Numbering option from 1 instead of 0
                radioButton.text = String.format(Locale.ENGLISH, "%d. %s", optionIndex, optionText)
                radioButton.setOnClickListener {
                    // Stores 3 for the third button on this page, replacing any earlier answer for
                    // the page.
                    selectedOptions.put(position, optionIndex)
                }
                radioButton.visibility = View.VISIBLE
            } else {
                radioButton.visibility = View.GONE
            }

            // Update the selected state of the radio button
            val selectedOption = selectedOptions.get(position, -1)
            radioButton.isChecked = selectedOption != -1 && selectedOption == i + 1
        }
        // The page is added to the container before being returned; destroyItem later removes this
        // same view.
        collection.addView(itemBinding.root)

        return itemBinding.root
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }


}
