/*
 * Shows the user's enrolled courses in a list, fetched by a POST to a course endpoint and cached
 * in preferences for offline use. onCreateView builds the adapter over an empty list, wires its
 * click listener, then calls loadCourses. A good reply fills the list and is saved to disk; on a
 * network error the saved copy is shown instead. Clicking a course pushes its id into the
 * activity-scoped SharedViewModel, then navigates to the course type screen. onDestroyView cancels
 * and stops the request queue before dropping the binding.
 */
package valnorio.Fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.content.SharedPreferences

import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.R
import com.example.valnorio.databinding.FragmentCourBinding
import com.valrorex.valnorio.Helper.UserItem

import valnorio.Adapter.CoursesAdapter
import valnorio.Helper.CourseItem
import valnorio.ViewModel.SharedViewModel

import org.json.JSONObject

class CourFragment : Fragment() {
    private var _binding: FragmentCourBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it after _binding is cleared
     * throws.
     */
    private val binding get() = _binding!!
    val TAG ="CourFragment"

    private lateinit var model : SharedViewModel
    private lateinit var sharedPref: SharedPreferences
    private lateinit var coursesAdapter: CoursesAdapter
    private var courseQueue: RequestQueue? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCourBinding.inflate(inflater, container, false)

        sharedPref = requireContext().getSharedPreferences("EasyLearnPrefs", Context.MODE_PRIVATE)

        // The adapter starts empty and is kept in coursesAdapter so populateCoursesRecycler can
        // refill its list later.
        binding.courRv.adapter = CoursesAdapter(requireContext(), ArrayList(), sharedPref).also { coursesAdapter = it }
        binding.courRv.layoutManager = LinearLayoutManager(requireContext())

        coursesAdapter.setOnClickListener(object : CoursesAdapter.OnClickListener {
            override fun onClick(view: View, userId: String, courseItemId: String, classroomId: String) {
                // Scoped to the activity, so the course id sent here is readable by other
                // fragments that get SharedViewModel from the same activity.
                model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
                model.sendCourse(courseItemId)

                val user = UserItem.getFromFile(requireContext())
                val permissions = user.json.getString("permissions")

                // The match ignores case, so "mentor" and "MENTOR" both use the navigation action;
                // any other value navigates straight to the destination id.
                if (permissions.equals("Mentor", ignoreCase = true)) {
                    findNavController().navigate(R.id.action_courFragment_to_courseTypeFragment)
                } else {
                    findNavController().navigate(R.id.courseTypeFragment)
                }
            }
        })

        loadCourses()
        return binding.root
    }

    private fun loadCourses() {
        val url = "https://portal.example/app/Course_Controller/enrolledcourse_details_getdata"
        // A new queue is made on each call, and keeping it in courseQueue lets onDestroyView
        // cancel and stop it.
        val requestQueue = Volley.newRequestQueue(requireContext()).also { courseQueue = it }

        val stringRequest = object : StringRequest(Method.POST, url,
            Response.Listener { response ->
                Log.d(TAG, "Courses Data is: $response")
                try {
                    val jsonResponse = JSONObject(response)
                    // get throws JSONException when the key is absent, which the catch below turns
                    // into a toast; a value that is not an array, such as an object or a string,
                    // counts as no courses.
                    val dataObj = jsonResponse.get("data")

                    if (dataObj is org.json.JSONArray) {
                        Log.d(TAG, "Courses JSON is: ${dataObj.toString()}")
                        populateCoursesRecycler(dataObj)
                        // Only array replies are cached, so a "no courses" or malformed reply
                        // keeps the previous offline copy.
                        saveCoursesToDisk(dataObj)
                    } else {
                        showToast("No courses found.")
                        // An empty array still clears whatever list was shown before.
                        populateCoursesRecycler(org.json.JSONArray())
                    }
                } catch (e: org.json.JSONException) {
                    showToast("Unexpected response from server.")
                    Log.e(TAG, "JSON Exception. Response: $response", e)
                }
            },
            Response.ErrorListener {
                showToast("Error Connection!")
                // Fallback to offline disk data
                try {
                    // With nothing saved, the default "[]" gives an empty list; a stored string
                    // that doesn't parse falls to the catch.
                    populateCoursesRecycler(getCoursesFromDisk())
                } catch (e: Exception) {
                    Log.e(TAG, "Error loading offline data", e)
                    populateCoursesRecycler(org.json.JSONArray())
                }
            }) {
            // Volley calls this to build the POST body. Mentors and teachers send only id; any
            // other role also sends classroom_id and reg_id.
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                val user = UserItem.getFromFile(requireContext())
                val permissions = user.json.getString("permissions")
                params["id"] = user.id.toString()

                if (!(permissions.equals("Mentor", ignoreCase = true) || permissions.equals("teacher", ignoreCase = true))) {
                    params["classroom_id"] = user.json.getString("classroom_id")
                    params["reg_id"] = user.json.getString("reg_id")
                }
                Log.d(TAG, "Request params: $params")
                return params
            }
        }

        requestQueue.add(stringRequest)
    }

    private fun populateCoursesRecycler(coursesArray: org.json.JSONArray) {
        coursesAdapter.coursesList.clear()
        for (i in 0 until coursesArray.length()) {
            val courseObj = coursesArray.getJSONObject(i)
            // Inserting at index 0 reverses the server order: for [A, B, C] the list ends up [C,
            // B, A].
            coursesAdapter.coursesList.add(0, CourseItem(courseObj))
        }
        coursesAdapter.notifyDataSetChanged()
        Log.d(TAG, "Courses populated: ${coursesAdapter.coursesList.size}")

    }

    private fun saveCoursesToDisk(coursesArray: org.json.JSONArray) {
        val prefs = requireActivity().getSharedPreferences("v2_courses", Context.MODE_PRIVATE)
        // The core-ktx edit block applies the change without blocking, and it overwrites the
        // single cached array each time.
        prefs.edit { putString("v2_courses", coursesArray.toString()) }
    }

    private fun getCoursesFromDisk(): org.json.JSONArray {
        val prefs = requireActivity().getSharedPreferences("v2_courses", Context.MODE_PRIVATE)
        val rawData = prefs.getString("v2_courses", "[]")
        return org.json.JSONArray(rawData)
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The filter matches every request, so pending replies are dropped instead of running
        // their listeners after the view is gone.
        courseQueue?.cancelAll(RequestQueue.RequestFilter { true })
        courseQueue?.stop()
        courseQueue = null
        _binding = null
    }
}
