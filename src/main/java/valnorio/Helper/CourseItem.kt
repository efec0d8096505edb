/*
 * Reads a course's id, name, image URL and covered-topic count from JSON, throwing on any missing
 * key. The name and URL drop leading and trailing spaces and control characters.
 */
package valnorio.Helper

import android.content.Context
import com.valrorex.valnorio.Helper.JsonItem
import org.json.JSONObject

class CourseItem(root: JSONObject) : JsonItem(root) {
    val id = root.getInt("id")
    val name = root.getString("course_name").trim { it <= ' ' }
    val imageUrl = root.getString("course_image").trim { it <= ' ' }
    val coveredTopics = root.getInt("covered_topics")

    override fun save(context: Context?) {

    }
}
