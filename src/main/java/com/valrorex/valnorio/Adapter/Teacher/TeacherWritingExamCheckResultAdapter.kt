/*
 * Lists writing-exam questions for marking. Each row shows the question, its total marks and a
 * nested RecyclerView of sub-questions. When a sub-question's mark is confirmed through the nested
 * adapter's callback, the row's text and field are locked and the mark is stored in a map keyed by
 * sub-question id, which the screen reads with getCurrentSubQuestionIdAndValue. getSumOfTotalMarks
 * gives the maximum across all questions using the same per-question formula as the rows.
 */
package com.valrorex.valnorio.Adapter.Teacher

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.valnorio.databinding.ItemTeacherWritingCheckSubmitBinding
import com.valrorex.valnorio.Helper.Teacher.TeacherWritingExamResultItem

class TeacherWritingExamCheckResultAdapter(
    val context: Context,
    private val writingExamResultList: List<TeacherWritingExamResultItem>
) : RecyclerView.Adapter<TeacherWritingExamCheckResultAdapter.ViewHolder>() {

    private val TAG = TeacherWritingExamCheckResultAdapter::class.simpleName
    /**
     * These two keep only the most recent confirmation, while the map below keeps every one.
     */
    private var myEditTextValue: String? = null
    private var mySubQuestionId: String? = null
    /**
     * Reassigned on each bind, so it refers to whichever row was bound last.
     */
    private lateinit var subQuestionAdapter: TeacherWritingExamCheckResultSubQuestionAdapter
    /**
     * Shared by all rows; confirming the same sub-question id again replaces its earlier mark.
     */
    private val subQuestionIdValueMap = mutableMapOf<String, String>()

    inner class ViewHolder(
        val binding: ItemTeacherWritingCheckSubmitBinding
    ): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemTeacherWritingCheckSubmitBinding.inflate(LayoutInflater.from(context))
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val writingExamItem = writingExamResultList[position]
            teacherGetWritingTitle.text = writingExamItem.question
            // A mark of 5 with 4 mandatory questions gives 20.
            val totalMark = writingExamItem.questionMark.toInt() * writingExamItem.mandatoryQuestion.toInt()
            teacherGetWritingTotalMark.text = "Total Marks(s): $totalMark"
            teacherGetWritingMandatoryQuestion.text = "Mandatory Questions: ${writingExamItem.mandatoryQuestion}"

            val subQuestionList = writingExamItem.subQuestionList
            subQuestionAdapter = TeacherWritingExamCheckResultSubQuestionAdapter(subQuestionList, teacherGetWritingCheckQuestionAnswerRv)
            teacherGetWritingCheckQuestionAnswerRv.adapter = subQuestionAdapter
            teacherGetWritingCheckQuestionAnswerRv.layoutManager = LinearLayoutManager(context)

            subQuestionAdapter.setOnClickListener(object :
                TeacherWritingExamCheckResultSubQuestionAdapter.OnClickListener{
                override fun onConfirmClick(
                    textView: AppCompatTextView,
                    editText: AppCompatEditText,
                    subQuestionId: String,
                    editTextValue: String
                ) {
                    textView.text = "Mark Confirmed!"
                    editText.isEnabled = false
                    mySubQuestionId = subQuestionId
                    myEditTextValue = editTextValue
                    subQuestionIdValueMap[subQuestionId] = editTextValue
                }

            })
        }
    }

    override fun getItemCount(): Int {
        return writingExamResultList.size
    }

    fun getItem(position: Int): TeacherWritingExamResultItem =
        writingExamResultList[position]

    /**
     * Returns the live map rather than a copy, so later confirmations show up through a reference
     * already taken.
     */
    fun getCurrentSubQuestionIdAndValue(): Map<String, String> =
        subQuestionIdValueMap

    /**
     * For two questions at 5×4 and 10×2, the sum is 20 + 20 = 40.
     */
    fun getSumOfTotalMarks(): Int {
        var sum = 0
        for (item in writingExamResultList)
            sum += item.questionMark.toInt() * item.mandatoryQuestion.toInt()
        return sum
    }
}
