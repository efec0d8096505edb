/*
 * Fetches a teacher's courses with a Volley POST, shows them in a RecyclerView, and caches the
 * returned JSON array in SharedPreferences so the last saved list can be shown when the request
 * fails or the reply cannot be parsed. onCreateView inflates the binding, gets the activity-scoped
 * SharedViewModel and starts the fetch, and the success listener fills the list before writing the
 * cache. Tapping a course hands it to the shared model and navigates, while toggling its switch
 * posts the new visibility. Both requests share one lazily created queue, which onDestroyView
 * cancels, stops and drops.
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
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.AuthFailureError
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentTeacherCoursesBinding
import com.valrorex.valnorio.Adapter.Teacher.TeacherCoursesAdapter
import com.valrorex.valnorio.Helper.Teacher.TeacherCoursesItem
import com.valrorex.valnorio.Helper.UserItem
import com.example.valnorio.R
import valnorio.ViewModel.SharedViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TeacherCoursesFragment : Fragment() {

    private var _binding: FragmentTeacherCoursesBinding? = null
    /**
     * Throws until onCreateView assigns _binding, so anything touching the views must run after
     * inflation.
     */
    private val binding get() = _binding!!
    private val TAG = "TeacherCoursesFragment"
    private lateinit var teacherCoursesItemList: ArrayList<TeacherCoursesItem>
    private lateinit var model: SharedViewModel
    private lateinit var teacherCoursesAdapter: TeacherCoursesAdapter
    private var requestQueue: RequestQueue? = null

    private fun sharedRequestQueue(): RequestQueue {
        // Builds the queue on first use and reuses it afterwards; once onDestroyView clears it,
        // the next call creates a new one.
        return requestQueue ?: Volley.newRequestQueue(requireContext()).also { requestQueue = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentTeacherCoursesBinding.inflate(layoutInflater , container , false)
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        // The fetch starts only after _binding and model are set, because the listeners fill the
        // RecyclerView and the click handler uses the model.
        getTeacherCourses()

        return binding.root
    }

    override fun onDestroyView() {
        // Cancelling pending requests before the view goes away stops their listeners from
        // reaching the views of a destroyed fragment.
        requestQueue?.cancelAll(RequestQueue.RequestFilter { true })
        requestQueue?.stop()
        requestQueue = null
        super.onDestroyView()
    }

    private fun getTeacherCourses() {

        val requestQueue = sharedRequestQueue()
        val url = "https://lms.example/App/Course_Controller/course_details_getdata"

        val stringRequest:StringRequest = object : StringRequest(
            Method.POST,
            url,
            Response.Listener { response ->

                Log.d(TAG , "Teacher Courses: $response")

                try {
                    val responseJSON = JSONObject(response)
                    val dataJSON = responseJSON.getJSONArray("data")
                    Log.d(TAG , "Teacher Courses Data JSON is: $dataJSON" )
                    // The list is filled before saving, so if any course object lacks a field,
                    // getString throws here, the save is skipped, and the previous cached copy
                    // stays and is shown by the catch below.
                    populateTeacherCoursesRecycler(dataJSON)
                    saveTeacherCoursesToDisk(dataJSON)
                }catch (e:JSONException){
                    showToast("Unexpected response from server.")
                    Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                    try {
                        // With nothing cached the stored default "[]" gives an empty list; a
                        // cached string that is not valid JSON is only logged.
                        populateTeacherCoursesRecycler(getTeacherCoursesFromDisk())
                    }catch (e:JSONException){
                        Log.d(TAG , "Invalid JSON in SharedPrefs")
                    }
                }

            },
            Response.ErrorListener { error ->

                showToast("No internet connection!")
                Log.d(TAG , "Courses Error: "+error.message)
                // Fall back to the last saved copy of the courses
                try {
                    populateTeacherCoursesRecycler(getTeacherCoursesFromDisk())
                }catch (e:JSONException){
                    Log.d(TAG , "Invalid JSON in SharedPrefs")
                }catch (e:NullPointerException ){
                    Log.d(TAG , "Activity null")
                }
            }){
            @Throws(AuthFailureError::class)
            override fun getParams(): MutableMap<String, String>{
                val params: MutableMap<String, String> = java.util.HashMap()
                // Each parameter reads the user record again; permissions, classroom_id and reg_id
                // come from its json object and id from its id property, and getString throws if
                // one of those keys is missing.
                params["permissions"] = UserItem.getFromFile(requireContext()).json.getString("permissions")
                params["classroom_id"] = UserItem.getFromFile(requireContext()).json.getString("classroom_id")
                params["id"] = UserItem.getFromFile(requireContext()).id.toString()
                params["reg_id"] = UserItem.getFromFile(requireContext()).json.getString("reg_id")

                return params
            }
        }

        requestQueue.add(stringRequest)

    }

    private fun populateTeacherCoursesRecycler(teacherCoursesJson: JSONArray) {
        // Every call builds a new list, adapter and layout manager and attaches the click listener
        // again, replacing whatever was shown before.
        teacherCoursesItemList = ArrayList()

        for (i in 0 until teacherCoursesJson.length()){
            val courseData = teacherCoursesJson.getJSONObject(i)
            val teacherCourseUniqueId = courseData.getString("unique_id")
            val teacherCourseId = courseData.getString("id")
            val teacherCourseName = courseData.getString("course_name")
            val teacherCourseImage = courseData.getString("course_image")
            val teacherCourseDescription = courseData.getString("course_description")
            // Visibility must be numeric; a non-numeric value makes getInt throw, which in the
            // response path falls back to the cached list.
            val teacherCourseVisibility = courseData.getInt("course_visibility")

            teacherCoursesItemList.add(
                TeacherCoursesItem(
                    teacherCourseId,
                    teacherCourseUniqueId,
                    teacherCourseName,
                    teacherCourseImage,
                    teacherCourseDescription,
                    teacherCourseVisibility
                )
            )
        }

        teacherCoursesAdapter = TeacherCoursesAdapter(requireContext(),teacherCoursesItemList)

        binding.teacherCoursesRv.adapter = teacherCoursesAdapter
        binding.teacherCoursesRv.layoutManager = LinearLayoutManager(requireContext())

        teacherCoursesAdapter.notifyDataSetChanged()

        teacherCoursesAdapter.setOnClickListener(object : TeacherCoursesAdapter.OnClickListener {
            override fun onClick(teacherCoursesItem: TeacherCoursesItem) {

                // The chosen course goes to the activity-scoped model before navigating, so the
                // next screen can read it from the same model.
                model.sendTeacherCoursesUniqueId(teacherCoursesItem)

                findNavController().navigate(R.id.action_teacherManageCoursesFragment_to_teacherSubCoursesListFragment)

            }

            override fun onSwitchClick(
                teacherCoursesItem: TeacherCoursesItem,
                teacherCourseVisibility: Int
            ) {

                Log.d(TAG,"Course Visibility: $teacherCourseVisibility")
                val teacherCourseUniqueId = teacherCoursesItem.teacherCourseUniqueId

                // The value from the switch callback is sent unchanged; the item held in
                // teacherCoursesItemList is not updated here.
                updateCourseVisibility(teacherCourseUniqueId,teacherCourseVisibility)

            }
        })

    }

    private fun updateCourseVisibility(
        teacherCourseUniqueId: String,
        teacherCourseVisibility: Int
    ) {

        val requestQueue = sharedRequestQueue()
        val url = "https://lms.example/App/Course_Controller/update_course_visible"

        val updateCourseStringRequest: StringRequest = object : StringRequest(
            Method.POST,
            url,
            Response.Listener { response ->

                showToast("Updated Visibility!")
                Log.d(TAG , "Updated Visibility Response: $response")
            },
            Response.ErrorListener { error ->
                showToast("Response Error!")
                Log.d(TAG , "Update Visibility Error: " + error.message)
            }){
            // Posts the two form fields, e.g. unique_id=abc and course_visibility=1 for course
            // "abc" switched to 1.
            override fun getParams(): MutableMap<String, String>? {
                val params: MutableMap<String, String> = java.util.HashMap()
                params["unique_id"] = teacherCourseUniqueId
                params["course_visibility"] = teacherCourseVisibility.toString()

                return params
            }
        }

        requestQueue.add(updateCourseStringRequest)

    }

    private fun showToast(message: String) {
        // Returns silently when the fragment is no longer attached, since request callbacks can
        // arrive after that.
        val context = context ?: return
        Toast.makeText(context , message , Toast.LENGTH_SHORT).show()
    }

    private fun saveTeacherCoursesToDisk(teacherCoursesJson: JSONArray) {
        // The preferences file and the key share the same name, and getTeacherCoursesFromDisk must
        // use both unchanged to read this copy back.
        val sharedPrefs = requireActivity().getSharedPreferences("v2_teacher_courses", Context.MODE_PRIVATE)
        val sharedPrefsEditor = sharedPrefs.edit()

        val key = "v2_teacher_courses"
        val value = teacherCoursesJson.toString()

        sharedPrefsEditor.putString(key,value)
        // apply writes in the background, so a read right after this one can still see the earlier
        // value.
        sharedPrefsEditor.apply()

    }

    private fun getTeacherCoursesFromDisk(): JSONArray {
        val sharedPrefs = requireActivity().getSharedPreferences("v2_teacher_courses", Context.MODE_PRIVATE)

        val key ="v2_teacher_courses"
        // The "[]" default makes a first run with no saved copy parse to an empty array instead of
        // failing on null.
        val value = sharedPrefs.getString(key,"[]")

        return JSONArray(value)
    }
}
