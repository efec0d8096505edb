/*
 * Fetches a course's Q&A topic list over the network whenever the activity-scoped shared view
 * model delivers a course id, and shows the topics in a recycler. The observer in onCreateView
 * calls loadBookCourses, which posts the course id, the user id and, for non-mentors, the
 * classroom id through Volley. If the response holds a JSON array under "data", the list is
 * filled, the array is cached, and the course id it belongs to is saved in the same shared
 * preferences file. On a network error the cached array is shown only if its saved course id
 * matches the one requested. The request queue is created on first use and torn down with the
 * view.
 */
package com.valrorex.valnorio.Fragments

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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentQnABinding
import com.valrorex.valnorio.Helper.UserItem
import com.example.valnorio.R
import valnorio.Adapter.CoursesBooksAdapter
import valnorio.Helper.CourseTypeItem
import valnorio.ViewModel.SharedViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

class QnAFragment : Fragment() {

    private var _binding: FragmentQnABinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var bookList : ArrayList<CourseTypeItem>
    private lateinit var coursesBooksAdapter: CoursesBooksAdapter
    private lateinit var model :SharedViewModel
    /**
     * Nullable so a fresh queue is built after the view is recreated, since onDestroyView stops
     * this one and clears the field.
     */
    private var requestQueue: RequestQueue? = null
    /**
     * Used both as the log tag and as the Volley request tag, so cancelAll(TAG) affects only
     * requests queued by this fragment.
     */
    val TAG = "QnAFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =  FragmentQnABinding.inflate(layoutInflater,container,false)

        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // Each course id delivered while the view is alive triggers a new load that replaces the
        // current list.
        model._course.observe(viewLifecycleOwner, Observer { courseUniqueId ->
            Log.d(TAG,"Course Detail: $courseUniqueId")
            loadBookCourses(courseUniqueId)
        })

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending requests are cancelled first so their listeners do not run against the cleared
        // binding.
        requestQueue?.cancelAll(TAG)
        requestQueue?.stop()
        requestQueue = null
        _binding = null
    }

    private fun loadBookCourses(course : String) {
        val queue = requestQueue ?: Volley.newRequestQueue(requireContext()).also { requestQueue = it }
        // Drops any load still in flight, so an older course's response cannot overwrite the list
        // for a newer selection.
        queue.cancelAll(TAG)
        // Request a string response from the provided URL.
        val stringRequest: StringRequest =
            object : StringRequest(

                Request.Method.POST, "https://k12.schoolportal.example/Easylearn/Course_Controller/get_topic_name_mobile",

                Response.Listener<String> { response ->
                    Log.d(TAG,"Courses Books Data is: $response")
                    try {
                        // Throws JSONException if the body is not a JSON object or has no "data"
                        // key; the catch below turns that into an empty list.
                        val json = JSONObject(response).get("data")
                        // Only an array counts as topics; any other value under "data" gives an
                        // empty list and a toast.
                        if (json is JSONArray) {
                            Log.d(TAG, "Courses Books Data JSON is: $json")
                            populateCoursesBooksRecycler(json)
                            // The array and the course id are saved together, so the error path
                            // can tell whether the cache belongs to the course being requested.
                            saveBooksToDisk(json)
                            requireActivity().getSharedPreferences("v2_courses_qna", Context.MODE_PRIVATE).edit().putString("v2_courses_qna_id", course).apply()
                        }else {
                            showToast("No QnA topics found.")
                            populateCoursesBooksRecycler(JSONArray())
                        }
                    } catch (e: JSONException){
                        showToast("Unexpected response from server.")
                        Log.e(TAG, "JSON Exception. Got response from server: $response", e)
                        populateCoursesBooksRecycler(JSONArray())
                    }
                },


                Response.ErrorListener { error ->
                    showToast("Error Connection!")  // Always show default message, and fallback otherwise.
                    try {
                        // With nothing cached for this course, an empty list is shown rather than
                        // failing.
                        val cachedCourseId = requireActivity().getSharedPreferences("v2_courses_qna", Context.MODE_PRIVATE).getString("v2_courses_qna_id", null)
                        // For example, if the cache was saved for course "12", a failed request
                        // for "12" shows the cached topics, while a failed request for "15" shows
                        // an empty list.
                        populateCoursesBooksRecycler(if (cachedCourseId == course) getBooksFromDisk() else JSONArray())
                    } catch (e: JSONException){
                        Log.d(TAG, "Invalid JSON in SharedPrefs")
                    }catch (e: NullPointerException){
                        Log.d(TAG, "Activity null")
                    }
                }
            ) {
                // Volley calls this when building the POST body. classroom_id is sent only when
                // "permissions" is not "Mentor", compared case-insensitively. getString throws if
                // either key is missing from the user JSON.
                override fun getParams(): MutableMap<String, String> {
                    // The user is read from file again for every request rather than kept on the
                    // fragment.
                    var myUser : UserItem = UserItem.getFromFile(requireContext())
                    val params: MutableMap<String, String> = HashMap()
                    params.put("course_id", course)
                    params.put("id",myUser.id.toString())
                    if (!myUser.json.getString("permissions").equals("Mentor",true)) {
                        val classroomId = myUser.json.getString("classroom_id")
                        params.put("classroom_id",classroomId)
                    }
                    Log.d(TAG,"Request params: $params")
                    return params
                }
            }
        stringRequest.setTag(TAG)
        queue.add(stringRequest)

    }

    private fun populateCoursesBooksRecycler(coursesBooksJson: JSONArray) {
        // Rebuilt on every call, so topics never accumulate across loads.
        bookList = ArrayList()
        val validCourses = ArrayList<CourseTypeItem>()

        for (index in 0 until coursesBooksJson.length()) {
            // Throws JSONException if an element is not an object; on the success path that
            // reaches the response listener's catch.
            val bookJson = coursesBooksJson.getJSONObject(index)
             bookList.add(CourseTypeItem(bookJson))
        }

        for (book in bookList){
            // Topics with an empty bookLink stay in bookList but are left out of what the adapter
            // shows.
            if(book.bookLink.isNotEmpty()) //filtering valid course topics
                validCourses.add(book)
        }

        // A new adapter is made for each load and replaces the previous one on the recycler.
        coursesBooksAdapter = CoursesBooksAdapter(requireActivity(),requireContext(), validCourses)
        coursesBooksAdapter.setOnClickListener(object : CoursesBooksAdapter.OnClickListener{
            override fun onClick(v: View, topicItem: CourseTypeItem) {

                 findNavController().navigate(R.id.action_courseTypeFragment_to_qnAListFragment)
                 // The tapped item is handed to the shared view model after navigation has been
                 // requested.
                 model.sendCoursesQnAId(topicItem)

            }
        })

        binding.coursesBooksRV.adapter = coursesBooksAdapter
        binding.coursesBooksRV.layoutManager =  LinearLayoutManager(requireContext())

        coursesBooksAdapter.notifyDataSetChanged() // coursesBooksRV Updated.
    }

    private fun saveBooksToDisk(courseTypeItemsJSON: JSONArray) {

        val editor = requireActivity().getSharedPreferences("v2_courses_qna", Context.MODE_PRIVATE).edit()
        // The array is stored under a key with the same name as the preferences file; the matching
        // course id is stored under a separate key.
        editor.putString("v2_courses_qna", courseTypeItemsJSON.toString())
        editor.apply()
    }

    private fun getBooksFromDisk() :JSONArray {
        val sp = requireActivity().getSharedPreferences("v2_courses_qna", Context.MODE_PRIVATE)
        // Defaults to "[]" so a missing cache parses to an empty array instead of failing.
        return JSONArray(sp.getString("v2_courses_qna","[]"))
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(),message, Toast.LENGTH_SHORT).show()
    }
}
