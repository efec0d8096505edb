package valnorio.Helper

import android.content.Context

import com.valrorex.valnorio.Helper.JsonItem

import org.json.JSONObject

/**Exam Result's Adapter item container,
 * class holding basic MCQ question data
 * @param j json object of one answered question
 * @property selectedAnswer Int, option the user has marked, parsed from 'answer'
 * @property correctAnswer Int, correct option for the question, parsed from 'answer_option'*/
class McqResultItem(j : JSONObject) : JsonItem(j) {
    //data members...
    val id: Int
    /**
     * Text fields are kept untrimmed, unlike the titles in McqExamItem.
     */
    val questiontitle: String
    val questionImage: String
    val option1: String
    val option2: String
    val option3: String
    val option4: String
    val option5: String
    val option6: String
    val option7: String
    val option8: String
    val option9: String
    val option10: String
    /**
     * Raw strings are kept alongside their parsed ints below.
     */
    val answerOption: String
    val answer: String
    val selectedAnswer: Int
    val correctAnswer: Int


    init {
        id = j.getInt("id")
        questiontitle = j.getString("question_title")
        questionImage = j.getString("question_image")
        option1 = j.getString("option_1")
        option2 = j.getString("option_2")
        option3 = j.getString("option_3")
        option4 = j.getString("option_4")
        option5 = j.getString("option_5")
        option6 = j.getString("option_6")
        option7 = j.getString("option_7")
        option8 = j.getString("option_8")
        option9 = j.getString("option_9")
        option10 = j.getString("option_10")
        answerOption = j.getString("answer_option")
        answer = j.getString("answer")

        // toInt throws NumberFormatException on a blank or non-numeric string, so one bad value
        // fails the whole item. Example: "3" gives 3, but " 3" or "3.0" throws.
        selectedAnswer = answer.toInt()
        correctAnswer = answerOption.toInt()
    }

    override fun save(context: Context) {
        //nothing for persistent storage.. no-ops
    }
}
