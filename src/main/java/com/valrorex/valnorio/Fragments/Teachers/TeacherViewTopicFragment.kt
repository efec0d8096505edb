/*
 * Requests the topics of the course whose id arrives through the shared view model. Each value
 * delivered by get_course() while the view is alive triggers a POST with that id and the user's
 * account id. The reply is parsed down to data.topics and logged, and a toast reports a parse
 * failure or a network error. One Volley queue is built on the application context on first use,
 * reused for later requests and stopped in onDestroy. Two SharedPreferences helpers write and read
 * a topics array as a string, using one name for both the file and the key.
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentTeacherViewTopicBinding
import com.valrorex.valnorio.Helper.UserItem

import valnorio.ViewModel.SharedViewModel

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TeacherViewTopicFragment : Fragment() {
    private var _binding: FragmentTeacherViewTopicBinding? = null
    private val binding get() = _binding!!

    private val TAG = "TeacherViewTopicFragment"

    private lateinit var model: SharedViewModel

    /**
     * Created lazily and cleared only in onDestroy, so it outlives view recreation within the same
     * fragment.
     */
    private var requestQueue: RequestQueue? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentTeacherViewTopicBinding.inflate(layoutInflater, container, false)
        // initialize model
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        val observer = model.get_course()
        // Tied to the view lifecycle, so observation ends with the view. A recreated view receives
        // the current value again and repeats the request.
        observer.observe(viewLifecycleOwner, Observer {
            Log.d(TAG, "Unique ID: $it")
            loadTeacherViewTopics(it)
        })
        return binding.root
    }
    private fun loadTeacherViewTopics(teacherCoursesItemId: String) {
        // The application context keeps the queue from holding the activity.
        val jQueue = requestQueue ?: Volley.newRequestQueue(requireContext().applicationContext).also { requestQueue = it }
        val sr: StringRequest = object : StringRequest(Method.POST,
            "https://k12.school-portal.example/Portal/Course_Controller/get_topic_name_mentor",
            Response.Listener { response ->
                run {
                    Log.d(TAG, "View Topic Data is: $response")
                    try {
                        val jsonResponse = JSONObject(response)
                        // Expects {"data":{"topics":{...}}}. If "data" or "topics" is not a JSON
                        // object, a JSONException is thrown and a toast is shown.
                        val responseData = jsonResponse.getJSONObject("data")
                        Log.d(TAG, "View Topic Data JSON is: $responseData")
                        val topicObject = responseData.getJSONObject("topics")
                        Log.d(TAG, "View Topic Data Object is: $topicObject")
                    } catch (e: JSONException) {
                        showToast("Unexpected response from server.")
                        Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                    }
                }
            }, Response.ErrorListener {
                showToast("Error Connection!")
            }
        ) {
            override fun getParams(): MutableMap<String, String> {
                // Below line we are creating a map for storing our values in key and value pair.
                val params: MutableMap<String, String> = HashMap()

                // on below line we are passing our key and value pair to our parameters.
                params["id"] = teacherCoursesItemId
                // UserItem is read from file when Volley builds the body, not when the request is
                // created.
                params["account_id"] = UserItem.getFromFile(requireContext()).id.toString()
                // at last we are returning our params.
                return params
            }
        }
        jQueue.add(sr)
    }
    private fun saveTeacherViewTopicsToDisk(lectureItemsJSON: JSONArray) {
        val sPref =
            requireActivity().getSharedPreferences("v2_teacher_view_topics", Context.MODE_PRIVATE)
        val ed = sPref.edit()
        // The file name and the key are the same string, and getTeacherViewTopicsFromDisk reads
        // that same pair.
        ed.putString("v2_teacher_view_topics", lectureItemsJSON.toString())
        ed.apply()
    }

    @Throws(JSONException::class)
    private fun getTeacherViewTopicsFromDisk(): JSONArray {
        val sPref =
            requireActivity().getSharedPreferences("v2_teacher_view_topics", Context.MODE_PRIVATE)
        // A missing entry gives an empty array, and a malformed string throws JSONException to the
        // caller.
        val json = sPref.getString("v2_teacher_view_topics", "[]")
        return JSONArray(json)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Stops the queue's dispatchers. A new fragment instance builds its own queue on first
        // request.
        requestQueue?.stop()
        requestQueue = null
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
