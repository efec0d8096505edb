/*
 * Builds a course topic from a JSON object, reading two integer ids and eight text fields in the
 * init block; any missing key throws JSONException and stops construction.
 */
package valnorio.Helper

import android.content.Context

import com.valrorex.valnorio.Helper.JsonItem

import org.json.JSONObject

class TopicItem(j: JSONObject) : JsonItem(j) {

    /**
     * The two integer ids are not trimmed; only the eight string fields below are.
     */
    val id: Int
    val courseId: Int
    val name: String
    val subTopicName: String
    val chapter: String
    val description: String
    val imageUrl: String
    val docUrl: String
    val videoUrl: String
    val labVideoUrl: String

    init {
        // Strips leading and trailing control characters and spaces
        this.id = j.getInt("topic_id")
        this.courseId = j.getInt("course_id")
        // For example, a topic_name of "  Algebra\n" is stored as "Algebra", while spaces inside
        // the text are kept.
        this.name = j.getString("topic_name").trim { it <= ' ' }
        this.subTopicName = j.getString("sub_topic").trim { it <= ' ' }
        this.chapter = j.getString("chapter").trim { it <= ' ' }
        this.description = j.getString("topic_description").trim { it <= ' ' }
        this.imageUrl = j.getString("topic_image").trim { it <= ' ' }
        this.docUrl = j.getString("topic_docs").trim { it <= ' ' }
        this.videoUrl = j.getString("video_links").trim { it <= ' ' }
        this.labVideoUrl = j.getString("lab_video_links").trim { it <= ' ' }
    }

    override fun save(context: Context?) {
    }
}
