/*
 * Requests the course list for an account through the app's shared Volley queue and keeps only
 * courses whose name contains "Videos". That filtered JSON array is stored as a string in private
 * shared preferences. A parse failure is logged and passed to the listener's onError. A network
 * error makes the error callback read the cached array back instead.
 */
package valnorio.ServerApi

import android.content.Context
import android.util.Log
import com.valrorex.valnorio.Extra.Singleton
import com.valrorex.valnorio.Helper.CustomStringRequest
import com.valrorex.valnorio.ServerApi.ServerApi
import valnorio.Helper.CourseItem
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONException

class VideosApi {

    companion object {

        private val TAG = "VideosApi"

        fun getCoursesVideos(
            context: Context,
            accountId: Int,
            listener: ServerApi.Listener2<ArrayList<CourseItem>, Boolean>
        ) {
            // The account id is sent as a string form value under account_id.
            val params: MutableMap<String, String> = HashMap()
            params["account_id"] = accountId.toString()

            // The preferences file and the key inside it share the name v2_courses_video.
            val prefs = context.getSharedPreferences("v2_courses_video", Context.MODE_PRIVATE)

            val request: CustomStringRequest = CustomStringRequest(
                "/api/get_course_name_mobile",
                params,
                { response ->
                    try {
                        // The reply must be a top-level JSON array; an object or plain text throws
                        // JSONException, which goes to the catch below.
                        val data = JSONArray(response)
                        // Only that course which has names with Videos
                        val videos = JSONArray()

                        // Loop through data and append each course whose name contains Videos to videos
                        for (i in 0 until data.length()) {
                            val course_object = data.getJSONObject(i)
                            val course_name = course_object.optString("course_name")

                            // The match is case-sensitive, so "Physics Videos" is kept and
                            // "physics videos" is not. A missing course_name reads as an empty
                            // string and is dropped.
                            if (course_name.contains("Videos")) {
                                Log.d(TAG, "Courses Videos is: ${course_object.optString("course_name")}")
                                videos.put(course_object)
                            }
                        }

                        Log.d(TAG, "Videos JSON is: $videos")
                        // Save to Shared Prefs.
                        val editor = prefs.edit()
                        // Each successful reply replaces the saved list, even with "[]" when no
                        // course matched.
                        editor.putString("v2_courses_video", videos.toString())
                        editor.apply()

                    } catch (e: JSONException) {
                        Log.e(TAG, "JSON Exception. Got response from server: $response\nException: $e")
                        listener.onError(e)
                    }
                },
                { error ->
                    Log.d(TAG, "Unable to connect to internet. Trying to load from SharedPrefs. Volley Error: $error")
                    try {
                        // Falls back to "[]" when nothing has been saved yet; a malformed saved
                        // value is caught and ignored.
                        JSONArray(prefs.getString("v2_courses_video", "[]"))
                    } catch (e: JSONException) {
                    }

                }

            )

            // Adding the request starts it asynchronously, so getCoursesVideos returns before
            // either callback runs.
            Singleton.getInstance(context).requestQueue.add(request)

        }
    }
}
