/*
 * Reads one result row from a JSONObject: an integer id, a title, an image, five options and five
 * answers.
 */
package valnorio.Helper

import android.content.Context

import com.valrorex.valnorio.Helper.JsonItem

import org.json.JSONObject

class SentenceResultItem (j: JSONObject): JsonItem(j) {
    /**
     * getInt and getString throw when a key is missing, so construction fails on any absent field.
     */
    val id = j.getInt("id")
    val questionTitle = j.getString("question_title")
    val questionImage = j.getString("question_image")
    val option1 = j.getString("option_1")
    val option2 = j.getString("option_2")
    val option3 = j.getString("option_3")
    val option4 = j.getString("option_4")
    val option5 = j.getString("option_5")
    val answer1 = j.getString("answer_1")
    val answer2 = j.getString("answer_2")
    val answer3 = j.getString("answer_3")
    val answer4 = j.getString("answer_4")
    val answer5 = j.getString("answer_5")

    /**
     * Saves nothing.
     */
    override fun save(context: Context) {
    }
}
