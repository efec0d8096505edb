/*
 * Wraps one video meeting entry from a JSON response, copying six string fields out of the
 * JSONObject during construction, so a missing key makes the constructor throw JSONException.
 */
package valnorio.Helper

import android.content.Context
import com.valrorex.valnorio.Helper.JsonItem
import org.json.JSONObject

class VideoConferencingItem(jObject: JSONObject) : JsonItem(jObject) {
   val scheduleUniqueId: String = jObject.getString("schedule_unique_id")
    val title: String = jObject.getString("title")
    val startime: String = jObject.getString("start_time")
    val endTime: String = jObject.getString("end_time")
    val link: String = jObject.getString("meet_url")
    val date: String = jObject.getString("start_date")
    override fun save(context: Context) {

    }

}
