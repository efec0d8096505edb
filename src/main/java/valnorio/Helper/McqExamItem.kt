package valnorio.Helper

import android.content.Context

import com.valrorex.valnorio.Helper.JsonItem

import org.json.JSONObject

/**Exam list item container,
 * class holding basic Exam data
 * @param j json object of one exam
 * @property examTitle, String, 'exam_title' of that exam
 * @property examDuration, int, 'exam_duration' in int format*/
class McqExamItem(j : JSONObject) : JsonItem(j) {

    //data members...
    val examTitle: String
    val examDuration: Int
    val showResult: Int
    val multipleResponse: Int
    val courseName: String

    init {
        // Trims every character at or below a space, so control characters go as well as blanks. A
        // missing key throws JSONException.
        examTitle = j.getString("exam_title").trim { it <= ' ' }
        examDuration = j.getInt("exam_duration")
        showResult = j.getInt("show_result")
        multipleResponse = j.getInt("multiple_response")
        courseName = j.getString("course_name").trim { it <= ' ' }
    }

    /**
     * No local storage; the item lives only in memory.
     */
    override fun save(context: Context) {
        //nothing for persistent storage.. no-ops
    }
}
