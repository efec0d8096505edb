/*
 * Fetches the answer options of one poll question from the server and turns each into an
 * UnVotedPollOptionsItem. loadUnVotedPollsOptions builds a POST request that carries questionId
 * and adds it to the Volley queue from Singleton. The response listener unwraps a JSON envelope in
 * two stages, parses the option array and posts the list to unVotedPollOptionList. Network
 * failures and parse failures both go to the callback's onError.
 */
package valnorio.Repository

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.valrorex.valnorio.Extra.Singleton
import valnorio.Helper.UnVotedPollOptionsItem
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class UnVotedPollOptionRepository(
    val context: Context,
    val questionId: Int
) {
    private val TAG: String = "UnVotedPollOptionRepository"
    /**
     * Written with postValue, so the thread that delivers the response can update it. It stays
     * unset until a load parses successfully.
     */
    var unVotedPollOptionList = MutableLiveData<List<UnVotedPollOptionsItem>>()

    fun loadUnVotedPollsOptions(callback: UnVotedPollOptionCallback) {
        val queue = Singleton.getInstance(context).requestQueue
        val responseListener = Response.Listener<String> { s ->
            Log.d(TAG, "UnVoted Poll Options: $s")
            try {
                val jsonObject = JSONObject(s)
                // The data field is read as text and parsed again into an object. Inside it,
                // ans_json is read as text in the same way and parsed as the option array.
                val jsonDataStr = jsonObject.getString("data")
                Log.d(TAG, "UnVoted Poll Options Data: $jsonDataStr")
                val unVotedPollOptionsObj = JSONObject(jsonDataStr)
                val ansJsonStr = unVotedPollOptionsObj.getString("ans_json")
                Log.d(TAG, "UnVoted Poll Options JSON: $ansJsonStr")
                val unVotedPollOptionJsonArray = JSONArray(ansJsonStr)
                val list = mutableListOf<UnVotedPollOptionsItem>()
                // If ans_json is an empty array, the loop does not run and an empty list is still
                // posted. If any element is not an object, getJSONObject throws and nothing is
                // posted.
                for (i in 0 until (unVotedPollOptionJsonArray.length())) {
                    val unVotedPollOptionObj = unVotedPollOptionJsonArray.getJSONObject(i)
                    list.add(UnVotedPollOptionsItem(unVotedPollOptionObj))
                }
                unVotedPollOptionList.postValue(list)
            } catch (ex: JSONException) {
                Log.d(TAG, "JSON Exception. Got response from server: $s \n Exception: $ex")
                // Parse failures are reported through callback.onError, like network errors.
                callback.onError(ex.message ?: ex.toString())
            }
        }
        val errorListener = Response.ErrorListener { volleyError: VolleyError ->
            callback.onError(volleyError.message ?: volleyError.toString())
            Log.d(
                TAG,
                "Unable to connect to internet. Trying to load from SharedPrefs.\n Volley Error: $volleyError"
            )
        }
        val request = object : StringRequest(
            Method.POST,
            "https://school-portal.example/Dashboard_Controller/get_poll_ans",
            responseListener,
            errorListener
        ) {
            // Volley calls this when it builds the request body, and sends id as a form field.
            // questionId is fixed at construction, so each repository instance loads one question.
            override fun getParams(): MutableMap<String, String> {
                val map: MutableMap<String, String> = HashMap()
                map["id"] = questionId.toString()
                return map
            }
        }

        // The method returns at once. Results arrive later, through the listeners, once the queue
        // sends the request.
        queue.add(request)
    }
}
