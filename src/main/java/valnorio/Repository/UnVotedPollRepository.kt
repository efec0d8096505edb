/*
 * Loads the polls the current user has not voted on yet. loadUnVotedPolls adds a POST request to
 * the Volley queue from Singleton, with the user's id and reg_id taken from the file that UserItem
 * reads. The response listener turns the data array into UnVotedPollItem objects, posts them to
 * unVotedPollList and passes the same list to callback.onSuccess. Parse failures and network
 * failures go to onError instead.
 */
package valnorio.Repository

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.valrorex.valnorio.Extra.Singleton
import com.valrorex.valnorio.Helper.UserItem
import valnorio.Helper.UnVotedPollItem
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class UnVotedPollRepository(
    val context: Context
) {
    private val TAG: String = "UnVotedPollRepository"
    /**
     * Written only on the branch that parses a poll array. The no-polls branch and the error paths
     * leave the earlier value in place.
     */
    var unVotedPollList = MutableLiveData<List<UnVotedPollItem>>()

    fun loadUnVotedPolls(callback: UnVotedPollCallback) {
        val queue = Singleton.getInstance(context).requestQueue
        val responseListener = Response.Listener<String> { s ->
            try {
                val jsonObject = JSONObject(s)
                val jsonArrayStr = jsonObject.optString("data")
                // Exact, case-sensitive server sentinel meaning no open polls; a toast is shown,
                // nothing is posted and the callback gets an empty list.
                if (jsonArrayStr == "FALSE") {
                    Toast.makeText(
                        context,
                        "No UnVoted Poll now!", Toast.LENGTH_SHORT
                    ).show()
                    callback.onSuccess(emptyList())
                } else {
                    // If any element is not a JSON object, getJSONObject throws. The catch then
                    // reports the whole load as failed, so no partial list is posted or passed on.
                    val unVotedPollArray = JSONArray(jsonArrayStr)
                    Log.d(TAG, "UnVoted Poll Data JSON: $unVotedPollArray")

                    val list = mutableListOf<UnVotedPollItem>()
                    for (i in 0 until (unVotedPollArray.length())) {
                        val pollObjJSON = unVotedPollArray.getJSONObject(i)
                        list.add(UnVotedPollItem(pollObjJSON))
                    }
                    unVotedPollList.postValue(list)
                    // The callback gets the same list instance that was just posted to the
                    // LiveData.
                    callback.onSuccess(list)
                }
            } catch (ex: JSONException) {
                Log.d(TAG, "JSON Exception. Got response from server: $s \n Exception: $ex")
                // Reported through callback.onError.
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
            "https://school-portal.example/Dashboard_Controller/get_not_voted_polls",
            responseListener,
            errorListener
        ) {
            override fun getParams(): MutableMap<String, String> {
                val map: MutableMap<String, String> = HashMap()
                // getParams runs when Volley builds the request body. So the user file is read
                // when the request is sent, not when loadUnVotedPolls is called, and it is read
                // once for id and again for reg_id.
                map["id"] = UserItem.getFromFile(this@UnVotedPollRepository.context).id.toString()
                // getString throws JSONException if reg_id is missing from the stored user JSON.
                val regId = UserItem.getFromFile(context).json.getString("reg_id")
                map["reg_id"] = regId
                return map
            }
        }

        queue.add(request)
    }
}
