/*
 * Parses one exam record from JSON when it is constructed. A missing key, or an id that cannot be
 * read as an int, throws JSONException. save does nothing.
 */
package valnorio.Helper

import android.content.Context
import com.valrorex.valnorio.Helper.JsonItem
import org.json.JSONObject

class ExamItem(j: JSONObject) : JsonItem(j) {
    val id = j.getInt("id")
    val unique_id = j.getString("unique_id")
    val exam_title = j.getString("exam_title").trim()
    val exam_duration = j.getString("exam_duration").trim()
    val exam_category = j.getString("exam_category").trim()
    val questions = j.getString("questions").trim()
    
    override fun save(context: Context?) {
    }
}
