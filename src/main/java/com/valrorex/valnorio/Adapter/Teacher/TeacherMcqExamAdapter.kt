/*
 * Renders a teacher's view of multiple-choice questions, one card per item, with the question
 * title, an optional image loaded through Glide and up to ten answer options. Each option goes
 * through optionVisibility, which hides blank options and styles the option whose number equals
 * the item's answerOption as the correct answer. The adapter keeps the constructor's context for
 * Glide requests and for resolving drawables and colours. Card taps pass the tapped view to the
 * listener from setOnClickListener, which has to be registered before a tap because the callback
 * asserts it is non-null.
 */
package com.valrorex.valnorio.Adapter.Teacher

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.valnorio.databinding.ItemTeacherMcqExamBinding
import com.valrorex.valnorio.Helper.Teacher.TeacherMcqExamItem
import com.example.valnorio.R

import java.util.ArrayList

class TeacherMcqExamAdapter(
    val context: Context,
    val teacherMcqExamList: ArrayList<TeacherMcqExamItem>
) :
    RecyclerView.Adapter<TeacherMcqExamAdapter.ViewHolder>() {

    private var onClickListener: OnClickListener? = null

    inner class ViewHolder(val binding: ItemTeacherMcqExamBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnClickListener {
        fun onClick(view: View)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTeacherMcqExamBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val item = teacherMcqExamList[position]

            teacherMcaExamQuestionTitle.text = item.questionTitle
            // Clearing the Glide request when there is no image stops a load started for an
            // earlier item in a recycled holder from filling this view later.
            if (item.questionImage != "") {
                teacherMcqExamImg.visibility = View.VISIBLE
                Glide.with(context).load(item.questionImage).into(teacherMcqExamImg)
            } else {
                Glide.with(context).clear(teacherMcqExamImg)
                teacherMcqExamImg.visibility = View.GONE
            }

            // The options are numbered 1 to 10, so answerOption is matched as a 1-based number,
            // and a value outside that range highlights no option.
            optionVisibility(
                1,
                item.option1,
                teacherMcqExamOption1,
                item.answerOption
            )
            optionVisibility(
                2,
                item.option2,
                teacherMcqExamOption2,
                item.answerOption
            )
            optionVisibility(
                3,
                item.option3,
                teacherMcqExamOption3,
                item.answerOption
            )
            optionVisibility(
                4,
                item.option4,
                teacherMcqExamOption4,
                item.answerOption
            )
            optionVisibility(
                5,
                item.option5,
                teacherMcqExamOption5,
                item.answerOption
            )
            optionVisibility(
                6,
                item.option6,
                teacherMcqExamOption6,
                item.answerOption
            )
            optionVisibility(
                7,
                item.option7,
                teacherMcqExamOption7,
                item.answerOption
            )
            optionVisibility(
                8,
                item.option8,
                teacherMcqExamOption8,
                item.answerOption
            )
            optionVisibility(
                9,
                item.option9,
                teacherMcqExamOption9,
                item.answerOption
            )
            optionVisibility(
                10,
                item.option10,
                teacherMcqExamOption10,
                item.answerOption
            )

            // The callback receives the card view rather than the item bound to it.
            teacherMcqCard.setOnClickListener {
                onClickListener!!.onClick(it)
            }
        }
    }

    override fun getItemCount(): Int {
        return teacherMcqExamList.size
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    /**
     * Both branches set the background and the text colour, so a recycled view never keeps the
     * highlight of an earlier question. Example: with answerOption 3, option 3 gets the light-blue
     * filled background and whiteBlue text, while options 1, 2 and 4 to 10 get the bordered
     * background and lightBlue text.
     */
    private fun optionVisibility(
        optionNo: Int, optionStr: String, optionTxtView: AppCompatTextView, answerOption: Int
    ) {
        // A blank option string hides the view, so a question with fewer than ten options shows
        // only the filled ones.
        if (optionStr == "") {
            optionTxtView.visibility = View.GONE
        } else {
            optionTxtView.apply {
                visibility = View.VISIBLE
                text = optionStr
                if (optionNo == answerOption) {
                    setBackgroundDrawable(ContextCompat.getDrawable(this@TeacherMcqExamAdapter.context, R.drawable.bg_light_blue_curve_rect))
                    setTextColor(ContextCompat.getColor(this@TeacherMcqExamAdapter.context, R.color.whiteBlue))
                } else {
                    setBackgroundDrawable(ContextCompat.getDrawable(this@TeacherMcqExamAdapter.context, R.drawable.bg_white_blue_rectangle_border))
                    setTextColor(ContextCompat.getColor(this@TeacherMcqExamAdapter.context, R.color.lightBlue))
                }
            }

        }
    }
}
