/*
 * Builds one course topic record from a JSON object into read-only fields when constructed. Any
 * missing key makes getInt or getString throw JSONException, so construction fails. save does
 * nothing.
 */
package valnorio.Helper

import android.content.Context
import com.valrorex.valnorio.Helper.JsonItem
import org.json.JSONObject

class CourseTypeItem(j: JSONObject): JsonItem(j){

    val id = j.getInt("id")
    val uniqueId = j.getInt("unique_id")
    val examId = j.getString("exam_id")
    /**
     * trim with this predicate strips leading and trailing characters whose code is at most a
     * space, which includes control characters as well as blanks.
     */
    val topicName = j.getString("topic_name").trim { it <= ' ' }
    val subTopicName = j.getString("sub_topic").trim { it <= ' ' }
    val chapter = j.getString("chapter").trim { it <= ' ' }
    val description = j.getString("topic_description").trim { it <= ' ' }
    val bookLink = j.getString("topic_docs").trim { it <= ' ' }
    val videoLink = j.getString("video_links").trim { it <= ' ' }
    val imageUrl = j.getString("topic_image").trim { it <= ' ' }

    override fun save(context: Context) {

    }

}
