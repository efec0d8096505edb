/*
 * Posts a user's permissions, classroom id, id and registration id to a lectures endpoint and
 * turns the JSON reply into LectureItem objects. fetchLectures builds a form-encoded POST request,
 * adds it to a Volley queue held in the companion object, and reports results only through the
 * onSuccess or onError callbacks. Parsing runs inside the response listener, so a malformed body
 * reaches onError instead of being thrown to the caller.
 */
package com.myapp.easylearntvapp.Repository

import android.content.Context
import android.util.Log
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.myapp.easylearntvapp.Model.LectureItem
import org.json.JSONObject

class LectureRepository {

    private val TAG = "LectureRepository"

    private companion object {
        private var sharedQueue: RequestQueue? = null

        /**
         * Synchronized so two first callers cannot each create a queue; the queue is built from
         * the application context, not the caller's, and kept in a static field afterwards.
         */
        @Synchronized
        fun queueFor(context: Context): RequestQueue =
            sharedQueue ?: Volley.newRequestQueue(context.applicationContext).also { sharedQueue = it }
    }

    // Function to fetch lectures from API
    fun fetchLectures(
        context: Context,
        userPermissions: String,
        userClassroomId: String,
        userId: String,
        userRegId: String,
        onSuccess: (List<LectureItem>) -> Unit,
        onError: (String) -> Unit
    ) {
        // One queue is shared across calls. The request runs asynchronously, so this method
        // returns before either callback fires.
        val requestQueue = queueFor(context)
        val url = "https://school.example/api/Classroom_Controller/getLectures"

        val stringRequest = object : StringRequest(
            Request.Method.POST,
            url,
            Response.Listener { response ->
                Log.d(TAG, "API Response: $response")
                // JSONObject throws on a body that is not a JSON object, and parsing throws when
                // "data" is missing or an element is not an object; all of these go to onError
                // with a "Parsing Error:" prefix.
                try {
                    val jsonObject = JSONObject(response)
                    onSuccess(parseLecturesJSON(jsonObject))
                } catch (e: Exception) {
                    Log.e(TAG, "Parsing error: ${e.message}")
                    onError("Parsing Error: ${e.message}")
                }
            },
            Response.ErrorListener { error ->
                Log.e(TAG, "Volley Error: ${error.message}")
                onError("Network Error: ${error.message}")
            }
        ) {
            // Volley sends these pairs as the form-encoded POST body.
            override fun getParams(): Map<String, String> {
                return hashMapOf(
                    "permissions" to userPermissions,
                    "classroom_id" to userClassroomId,
                    "id" to userId,
                    "reg_id" to userRegId
                )
            }
        }

        requestQueue.add(stringRequest)
    }

    // Function to parse JSON response
    private fun parseLecturesJSON(response: JSONObject): List<LectureItem> {
        val lectures = mutableListOf<LectureItem>()
        // Only "data" is required; each lecture field falls back to an empty string, or "#FFFFFF"
        // for lecture_color, so an object with missing keys still yields an item.
        val jsonArray = response.getJSONArray("data")

        for (i in 0 until jsonArray.length()) {
            val obj = jsonArray.getJSONObject(i)
            lectures.add(
                LectureItem(
                    lecture_name = obj.optString("lecture_name", ""),
                    lecture_color = obj.optString("lecture_color", "#FFFFFF"),
                    batch_name = obj.optString("batch_name", ""),
                    lecturer_name = obj.optString("lecturer_name", ""),
                    course_name = obj.optString("course_name", ""),
                    lecture_type = obj.optString("lecture_type", ""),
                    lecture_date = obj.optString("lecture_date", ""),
                    start_time = obj.optString("start_time", ""),
                    end_time = obj.optString("end_time", "")
                )
            )
        }

        return lectures
    }
}
