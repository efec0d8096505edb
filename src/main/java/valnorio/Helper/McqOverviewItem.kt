/*
 * Parses a JSON string into total, right and wrong question counts.
 */
package valnorio.Helper

import org.json.JSONObject

class McqOverviewItem (data: String) {
     val totalQuestion: Int
     val rightQuestion: Int
     val wrongQuestion: Int
    init{
        // Malformed text or a missing key throws JSONException.
        val json = JSONObject(data)
        totalQuestion = json.getInt("total_questions")
        rightQuestion = json.getInt("right_questions")
        wrongQuestion = json.getInt("wrong_questions")
    }
}
