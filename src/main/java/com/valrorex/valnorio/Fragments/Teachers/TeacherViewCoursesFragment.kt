/*
 * Shows the teacher's course list. When the view is created, it posts the user's id, classroom_id
 * and reg_id to the course endpoint with Volley, fills a RecyclerView from the reply's "data"
 * array and caches that array in SharedPreferences. If the reply is not the expected JSON or the
 * request fails, the list is filled from the cached array instead, which is empty when nothing was
 * saved. Tapping a course passes its id through the activity-scoped SharedViewModel and navigates
 * to the course screen. The queue is cancelled and stopped in onDestroyView, so pending requests
 * are dropped with the view.
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentTeacherViewCoursesBinding
import com.example.valnorio.R
import com.valrorex.valnorio.Helper.UserItem

import valnorio.Adapter.CoursesAdapter
import valnorio.Helper.CourseItem
import valnorio.ViewModel.SharedViewModel

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TeacherViewCoursesFragment: Fragment() {
    private var _binding: FragmentTeacherViewCoursesBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var sharedPref: SharedPreferences
    private val TAG = "TeacherViewCoursesFragment"
    private lateinit var model: SharedViewModel
    private lateinit var coursesAdapter: CoursesAdapter
    /**
     * Holds the queue made in loadCourses so onDestroyView can cancel and stop it. It is null when
     * no request has been started or after the view is destroyed.
     */
    private var requestQueue: RequestQueue? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeacherViewCoursesBinding.inflate(layoutInflater, container, false)
        // These preferences are only handed on to CoursesAdapter.
        sharedPref = requireActivity().getSharedPreferences("common", Context.MODE_PRIVATE)
        // Scoped to the activity, so the course id sent on click is seen by other fragments of the
        // same activity.
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        // Runs on every view creation, so each return to this screen fetches the list again.
        loadCourses()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A filter that accepts every request cancels all pending ones, so their listeners are not
        // delivered.
        requestQueue?.cancelAll(RequestQueue.RequestFilter { true })
        requestQueue?.stop()
        requestQueue = null
    }

    private fun loadCourses() {
        // A new queue is built on every call and replaces the stored reference.
        val jQueue = Volley.newRequestQueue(requireContext())
        requestQueue = jQueue
        val sr: StringRequest = object : StringRequest(Method.POST,
            "https://k12.school-portal.example/Portal/Course_Controller/mentorcourse_details_getdata",
            Response.Listener { response ->
                run {
                    Log.d(TAG, "Courses Data is: $response")
                    try {
                        // Expects a body like {"data":[{...},{...}]}. A non-JSON body or a missing
                        // "data" array throws JSONException and leads to the cached list.
                        val jsonResponse = JSONObject(response)
                        val responseData = jsonResponse.getJSONArray("data")
                        Log.d(TAG, "Courses Data JSON is: $responseData")
                        populateCoursesRecycler(responseData)
                        // The cache is written only after populateCoursesRecycler succeeds. A row
                        // that is not an object throws first, which keeps the earlier cache.
                        saveCoursesToDisk(responseData)
                    } catch (e: JSONException) {
                        showToast("Unexpected response from server.")
                        Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                        try {
                            populateCoursesRecycler(getCoursesFromDisk())
                        } catch (ex: JSONException) {
                            Log.d(TAG, "Invalid JSON in SharedPrefs")
                        }
                    }
                }
            }, Response.ErrorListener {
                showToast("Error Connection!")
                // fall back to the courses cached on disk
                try {
                    // Same fallback as the parse-failure path, so the last saved list is shown
                    // when offline.
                    populateCoursesRecycler(getCoursesFromDisk())
                } catch (e: JSONException) {
                    Log.d(TAG, "Invalid JSON in SharedPrefs")
                } catch (e: NullPointerException) {
                    Log.d(TAG, "Activity null")
                }
            }
        ) {
            // Volley calls this when it builds the POST body. Each value reads UserItem from file
            // again, and getString throws JSONException if the key is absent.
            override fun getParams(): MutableMap<String, String> {
                // Below line we are creating a map for storing our values in key and value pair.
                val params: MutableMap<String, String> = HashMap()

                // on below line we are passing our key and value pair to our parameters.
                params["id"] = UserItem.getFromFile(requireContext()).id.toString()
                params["classroom_id"] = UserItem.getFromFile(requireContext()).json.getString("classroom_id")
                params["reg_id"] = UserItem.getFromFile(requireContext()).json.getString("reg_id")

                // at last we are returning our params.
                return params
            }
        }
        jQueue.add(sr)

    }

    /**
     * A fresh adapter is built on every call, so a second call replaces the list rather than
     * appending to it.
     */
    private fun populateCoursesRecycler(data: JSONArray) {
        //initialize recycler
        coursesAdapter = CoursesAdapter(requireContext(), ArrayList(), sharedPref)
        coursesAdapter.setOnClickListener(object: CoursesAdapter.OnClickListener {
            override fun onClick(
                view: View,
                userId: String,
                courseItemId: String,
                classroomId: String
            ) {
                // on viewcourse click redirect with details
                model.sendCourse(courseItemId)
                // The course id has already been sent to the shared model, so the destination can
                // read it.
                Navigation.findNavController(view).navigate(R.id.action_teacherManageCoursesFragment_to_CourFragment)
            }
        })
        binding.teacherCourRv.adapter = coursesAdapter
        binding.teacherCourRv.layoutManager = LinearLayoutManager(requireContext())

        for (i in 0 until data.length()) {
            // Inserting at index 0 reverses the order: server rows [A, B, C] display as C, B, A.
            coursesAdapter.coursesList.add(0, CourseItem(data.getJSONObject(i)))
        }
        // One full refresh after all inserts, not one per row.
        coursesAdapter.notifyDataSetChanged()

    }

    private fun saveCoursesToDisk(lectureItemsJSON: JSONArray) {
        val sPref =
            requireActivity().getSharedPreferences("v2_teacher_courses", Context.MODE_PRIVATE)
        val ed = sPref.edit()
        // Its own key: the Manage Courses tab keeps rows of another shape under "v2_teacher_courses"
        // in this file. getCoursesFromDisk reads the same file and key.
        ed.putString("v2_teacher_view_courses", lectureItemsJSON.toString())
        ed.apply()
    }

    @Throws(JSONException::class)
    private fun getCoursesFromDisk(): JSONArray {
        val sPref =
            requireActivity().getSharedPreferences("v2_teacher_courses", Context.MODE_PRIVATE)
        // The "[]" default turns a missing cache into an empty list. A stored string that is not a
        // JSON array throws, and callers catch that.
        val json = sPref.getString("v2_teacher_view_courses", "[]")
        return JSONArray(json)
    }
    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
