/*
 * Parses one poll question the user has not voted on from JSON, reading six fields in the init
 * block; a missing key throws JSONException.
 */
package valnorio.Helper

import android.content.Context

import com.valrorex.valnorio.Helper.JsonItem

import org.json.JSONObject

class UnVotedPollItem(j: JSONObject) : JsonItem(j) {

    val questionId: Int
    val uniqueId: String
    val question: String
    val startDate: String
    val username: String
    val profileImage: String
    /**
     * Not read from JSON; starts false and can be changed later.
     */
    var isExpandable = false

    init {
        questionId = j.getInt("question_id")
        uniqueId = j.getString("unique_id")
        question = j.getString("question")
        startDate = j.getString("start_date")
        username = j.getString("username")
        profileImage = j.getString("profile_image")
    }

    override fun save(context: Context?) {
    }
}
