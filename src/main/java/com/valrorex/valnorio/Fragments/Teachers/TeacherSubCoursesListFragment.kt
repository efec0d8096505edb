/*
 * Fetches the sub courses of the course selected in the shared view model by POST and shows them
 * in a RecyclerView. Each course item the view model emits starts getSubTopicCourses, which posts
 * that course's unique id. On success it fills the list and caches the JSON array and the course
 * id in one preferences file; on failure it shows the cached list only when the cached id matches.
 * Row taps and the add button put an item (or null) and a source name into the view model before
 * navigating, while a row's switch posts a new visibility. One Volley queue is created on first
 * use and stopped in onDestroy.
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

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentTeacherSubCoursesListBinding
import com.valrorex.valnorio.Adapter.Teacher.TeacherSubCoursesAdapter
import com.valrorex.valnorio.Helper.Teacher.TeacherSubCoursesItem
import com.valrorex.valnorio.Helper.UserItem
import com.example.valnorio.R

import valnorio.ViewModel.SharedViewModel

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TeacherSubCoursesListFragment : Fragment() {

    private var _binding: FragmentTeacherSubCoursesListBinding? = null
    /**
     * Only valid after onCreateView assigns _binding; reading it earlier throws.
     */
    private val binding get() = _binding!!

    // activity-scoped view model for passing data between fragments
    private lateinit var model: SharedViewModel

    /**
     * Replaced with a new list on every populate call, never appended to across calls.
     */
    private lateinit var teacherSubCoursesItemList: ArrayList<TeacherSubCoursesItem>
    private lateinit var teacherSubCoursesAdapter: TeacherSubCoursesAdapter

    private val TAG = "TeacherSubCoursesListFragment"

    /**
     * Created lazily by sharedRequestQueue and shared by both requests; onDestroy stops it and
     * resets it to null.
     */
    private var volleyQueue: RequestQueue? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeacherSubCoursesListBinding.inflate(layoutInflater, container, false)

        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // Every emitted course item triggers a fresh network fetch for that course's id, so
        // changing the selected course reloads the list.
        model._teacherCoursesItem.observe(viewLifecycleOwner) {
            getSubTopicCourses(it.teacherCourseUniqueId)
        }

        binding.teacherSubCoursesAddFBtn.setOnClickListener {
            val navController = findNavController()
            // Null clears any sub course item left in the view model by an earlier row tap before
            // the add-type screen opens.
            model.sendTeacherSubCoursesItem(null)
            model.sendSourceFragment("TeacherCoursesFragment")
            navController.navigate(R.id.action_teacherSubCoursesListFragment_to_teacherAddSubCoursesTypeFragment)
        }

        return binding.root
    }

    private fun getSubTopicCourses(teacherCourseUniqueId: String) {
        val requestQueue = sharedRequestQueue()
        val responseListener = Response.Listener { response: String? ->
            Log.d(TAG, "Teacher Sub Courses: $response")

            try {
                // convert to json
                val responseJSON = JSONObject(response)
                val teacherSubCoursesJson = responseJSON.getJSONArray("data")
                Log.d(TAG, "Teacher Sub Courses Data JSON is: $teacherSubCoursesJson")

                populateTeacherSubCoursesRecycler(teacherSubCoursesJson)
                // save to sharedPrefs
                saveTeacherSubCoursesToDisk(teacherSubCoursesJson)
                // The course id is saved next to the array so the error listener can tell whether
                // the cached list belongs to the course now requested.
                requireActivity().getSharedPreferences("v2_teacher_sub_courses", Context.MODE_PRIVATE).edit().putString("v2_teacher_sub_courses_id", teacherCourseUniqueId).apply()

            } catch (e: JSONException) {
                showToast("Unexpected response from server.")
                Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
            }
        }
        val errorListener = Response.ErrorListener { volleyError: VolleyError ->
            Log.d(TAG, "Sub Courses Error: ${volleyError.message}")
            try {
                // populate this course's sub courses from disk when the request fails, else an empty list
                val cachedCourseId = requireActivity().getSharedPreferences("v2_teacher_sub_courses", Context.MODE_PRIVATE).getString("v2_teacher_sub_courses_id", null)
                // Example: a list cached for course "A" and a failed request for course "B" show
                // an empty list rather than A's rows. With no cached id, null never equals the id,
                // so the list is also empty.
                val teacherSubCoursesJson = if (cachedCourseId == teacherCourseUniqueId) getTeacherSubCoursesFromDisk() else JSONArray()
                populateTeacherSubCoursesRecycler(teacherSubCoursesJson)
            } catch (e: JSONException) {
                Log.d(TAG, "Invalid JSON in SharedPrefs")
            } catch (e: NullPointerException) {
                Log.d(TAG, "Activity null")
            }
        }

        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,
            "https://k12.school-portal.example/Easylearn/Course_Controller/gettopiclist",

            responseListener,
            errorListener
        ) {
            // Sent as form parameters in the POST body; the only parameter is the parent course's
            // unique id.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["unique_id"] = teacherCourseUniqueId
                return params
            }
        }
        requestQueue.add(stringRequest)
    }

    private fun populateTeacherSubCoursesRecycler(teacherSubCoursesJson: JSONArray) {
        // Any row missing a key or holding a non-integer topic_visibility throws JSONException and
        // stops the whole rebuild, so partial results are never displayed.
        teacherSubCoursesItemList = ArrayList()
        for (i in 0 until teacherSubCoursesJson.length()) {
            val courseDetailsJSON = teacherSubCoursesJson.getJSONObject(i)

            val teacherSubCourseTopicId = courseDetailsJSON.getString("t_unique_id")
            val teacherSubCourseName = courseDetailsJSON.getString("course_name")
            val teacherSubCourseTopicName = courseDetailsJSON.getString("topic_name")
            val teacherSubCourseSubTopicName = courseDetailsJSON.getString("sub_topic")
            val teacherSubCourseChapterName = courseDetailsJSON.getString("chapter")
            val teacherSubCourseVideoLink = courseDetailsJSON.getString("video_links")
            val teacherSubCourseDescription = courseDetailsJSON.getString("topic_description")
            val teacherSubCourseVisibility = courseDetailsJSON.getInt("topic_visibility")

            teacherSubCoursesItemList.add(
                TeacherSubCoursesItem(
                    teacherSubCourseTopicId,
                    teacherSubCourseName,
                    teacherSubCourseTopicName,
                    teacherSubCourseSubTopicName,
                    teacherSubCourseChapterName,
                    teacherSubCourseVideoLink,
                    teacherSubCourseDescription,
                    teacherSubCourseVisibility
                )
            )
        }
        // A new adapter and layout manager are installed on each call, replacing whatever the
        // RecyclerView showed before.
        teacherSubCoursesAdapter = TeacherSubCoursesAdapter(requireContext(), teacherSubCoursesItemList)
        binding.teacherSubCoursesRv.adapter = teacherSubCoursesAdapter
        binding.teacherSubCoursesRv.layoutManager = LinearLayoutManager(context)
        teacherSubCoursesAdapter.notifyDataSetChanged()

        // Must be attached after the adapter is created, since each call builds a fresh adapter
        // without the previous listener.
        teacherSubCoursesAdapter.setOnClickListener(object : TeacherSubCoursesAdapter.OnClickListener {
            override fun onClick(view: View, teacherSubCoursesItem: TeacherSubCoursesItem) {
                // The tapped item and this fragment's name are stored before navigation, so the
                // edit screen can read which sub course to load.
                model.sendTeacherSubCoursesItem(teacherSubCoursesItem)
                model.sendSourceFragment("TeacherSubCoursesListFragment")
                findNavController().navigate(R.id.action_teacherSubCoursesListFragment_to_teacherAddSubCoursesFragment)
            }

            // The visibility value comes from the adapter's switch and is forwarded unchanged,
            // keyed by the row's topic id.
            override fun onSwitchClick(teacherSubCoursesItem: TeacherSubCoursesItem, visibility: Int) {
                updateSubCourseVisibility(teacherSubCoursesItem.teacherSubCourseTopicId, visibility)
            }

        })
    }

    /**
     * Only posts the change and shows a toast. The list is not reloaded, and a failure does not
     * reset the row's switch from here.
     */
    private fun updateSubCourseVisibility(teacherSubCourseTopicId: String, visibility: Int) {
        val requestQueue = sharedRequestQueue()
        val responseListener = Response.Listener { response: String? ->

            showToast("Updated Sub Topic Visibility!")
            Log.d(TAG, "Updated Visibility Response: $response")
        }
        val errorListener = Response.ErrorListener { volleyError: VolleyError ->
            showToast("Response Error!")
            Log.d(TAG, "Update Sub Topic Visibility Error: ${volleyError.message}")
        }

        val stringRequest: StringRequest = object : StringRequest(Method.POST,
            "https://k12.school-portal.example/Easylearn/Course_Controller/update_topic_visible",
            responseListener,
            errorListener) {

            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["unique_id"] = teacherSubCourseTopicId
                params["topic_visibility"] = visibility.toString()
                // The account id is read from the saved user file when Volley builds the request
                // body, not when the switch is toggled.
                params["account_id"] = UserItem.getFromFile(requireContext()).id.toString()
                return params
            }
        }
        requestQueue.add(stringRequest)
    }

    /**
     * Overwrites the single cached list, so only the most recently fetched course survives.
     */
    private fun saveTeacherSubCoursesToDisk(teacherSubCoursesJson: JSONArray) {
        // The file name and key must match getTeacherSubCoursesFromDisk. Only one list is kept; the
        // fallback shows it only for the course id saved with it.
        val sharedPreferences = requireActivity().getSharedPreferences("v2_teacher_sub_courses", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("v2_teacher_sub_courses", teacherSubCoursesJson.toString())
        editor.apply()
    }

    /**
     * Returns an empty array when nothing is cached because of the "[]" default. A malformed
     * stored string throws JSONException, which the error listener catches.
     */
    private fun getTeacherSubCoursesFromDisk() : JSONArray {
        val sharedPreferences = requireActivity().getSharedPreferences("v2_teacher_sub_courses", Context.MODE_PRIVATE)
        return JSONArray(sharedPreferences.getString("v2_teacher_sub_courses", "[]"))
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Uses the application context, so the queue does not hold a reference to the activity.
     */
    private fun sharedRequestQueue(): RequestQueue =
        volleyQueue ?: Volley.newRequestQueue(requireContext().applicationContext).also { volleyQueue = it }

    override fun onDestroy() {
        // Stopping halts the queue's dispatchers, and resetting to null means any later call
        // builds a new queue.
        volleyQueue?.stop()
        volleyQueue = null
        super.onDestroy()
    }
}
