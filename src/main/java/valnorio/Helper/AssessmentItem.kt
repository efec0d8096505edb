/*
 * Wraps an online assessment JSON object whose fields are all required, so a missing key makes the
 * constructor throw JSONException. It can reformat the stored date and time.
 */
package valnorio.Helper

import android.content.Context
import com.valrorex.valnorio.Helper.JsonItem
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

class AssessmentItem(root: JSONObject) : JsonItem(root) {
    val id = root.getInt("exam_id")
    val title: String = root.getString("online_assessment_title")
    val dateTime: String = root.getString("online_assessment_datetime")
    val durationMinutes = root.getInt("online_assessment_duration")
    val totalQuestions = root.getInt("total_question")
    val totalMarks = root.getInt("total_marks")
    val passingMarks = root.getInt("passing_marks")

    /**
     * Has no empty checks: a malformed dateTime throws ParseException, and a null pattern fails in
     * the SimpleDateFormat constructor.
     */
    fun getDateTime(pattern: String?): String {
        val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val date = originalFormat.parse(dateTime)
        val formatter = SimpleDateFormat(pattern, Locale.ENGLISH)
        return formatter.format(date!!)
    }

    override fun save(context: Context?) {

    }
}
