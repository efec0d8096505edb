/*
 * Loads the signed-in user's enrolled courses by POSTing user identifiers, shows the returned
 * array in a list and caches it in preferences. On a network error it shows the cached array
 * instead. Tapping a course passes its id to an activity-scoped SharedViewModel and navigates on.
 * The request queue is kept in a field so onDestroyView can cancel pending requests before their
 * callbacks touch a view that no longer exists.
 */
package valnorio.Fragments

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
import com.example.valnorio.R
import com.example.valnorio.databinding.FragmentExaBinding
import com.valrorex.valnorio.Helper.UserItem
import valnorio.Adapter.CoursesAdapter
import valnorio.Helper.CourseItem
import valnorio.ViewModel.SharedViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ExaFragment : Fragment() {

    private val TAG = "ExaFragment"

    private lateinit var coursesExamAdapter: CoursesAdapter
    private lateinit var sharedPref: SharedPreferences
    private lateinit var model: SharedViewModel
    /**
     * Null until loadExam runs and again after onDestroyView, hence the safe calls there.
     */
    private var requestQueue: RequestQueue? = null

    private var _binding: FragmentExaBinding? = null
    private val binding: FragmentExaBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentExaBinding.inflate(layoutInflater, container, false)

        // This "common" preferences file is handed to every CoursesAdapter built below.
        sharedPref = requireActivity().getSharedPreferences("common", Context.MODE_PRIVATE)
        loadExam()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A filter that returns true matches every request, so all pending ones are cancelled;
        // Volley does not deliver responses for cancelled requests.
        requestQueue?.cancelAll(RequestQueue.RequestFilter { true })
        requestQueue?.stop()
        requestQueue = null
    }

    private fun loadExam() {

        // Instantiate the RequestQueue.
        val queue = Volley.newRequestQueue(requireContext())
        requestQueue = queue
        val url: String = "https://lms.example/app/Course_Controller/enrolledcourse_details_getdata"



        // Request a string response from the provided URL.
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, url,
            Response.Listener { response ->
                try {
                    val coursesJsonResponse = JSONObject(response)
                    // Throws JSONException if "data" is missing or not an array; the catch then
                    // shows a toast and the cache keeps its previous contents.
                    val coursesDataJSON = coursesJsonResponse.getJSONArray("data")
                    Log.d(TAG, "Courses Data JSON is: $coursesDataJSON")

                    populateCoursesExamRecycler(coursesDataJSON)
                    // Runs only if populating succeeded, so a malformed element is never cached.
                    saveExamToDisk(coursesDataJSON)

                } catch (e: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                    return@Listener
                }
            },
            Response.ErrorListener {
                showToast("Error Connection!")

                try {
                    // With nothing cached, the "[]" default yields an empty list rather than an
                    // error.
                    populateCoursesExamRecycler(getExamFromDisk())
                } catch (e: JSONException) {
                    Log.d(TAG, "Invalid JSON in SharedPrefs")

                } catch (e: NullPointerException) {
                    Log.d(TAG, "Activity null")
                }
            }) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // Each parameter reads the user file again; Volley calls getParams when it builds
                // the request body.
                params["id"] = UserItem.getFromFile(requireContext()).id.toString()
                params["classroom_id"] = UserItem.getFromFile(requireContext()).json.getString("classroom_id")
                params["reg_id"] = UserItem.getFromFile(requireContext()).json.getString("reg_id")
                return params
            }
        }

        // Add the request to the RequestQueue.
        queue.add(stringRequest)
    }

    //----HELPERS--------//
    private fun populateCoursesExamRecycler(data: JSONArray) {

        // A fresh adapter on every call means each load replaces the shown list instead of
        // appending to it.
        coursesExamAdapter = CoursesAdapter(requireContext(), ArrayList(), sharedPref)
        coursesExamAdapter.setOnClickListener(object : CoursesAdapter.OnClickListener {
            override fun onClick(view: View, userId: String, courseItemId: String, classroomId: String) {
                // Scoping to the activity lets the destination fragment obtain the same
                // SharedViewModel and read the course id.
                model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
                model.sendCourse(courseItemId)
                val nav = Navigation.findNavController(view)
                nav.navigate(R.id.action_exaFragment_to_courseExamFragment)
            }
        })
        binding.examRv.adapter = coursesExamAdapter
        binding.examRv.layoutManager = LinearLayoutManager(requireContext())

        // Load the list from Bottom
        for (i in 0 until data.length()) {
            // Inserting each item at index 0 reverses the order: an array A, B, C is shown as C,
            // B, A.
            coursesExamAdapter.coursesList.add(0, CourseItem(data.getJSONObject(i)))
        }
        coursesExamAdapter.notifyDataSetChanged()
    }

    // Persistent data
    private fun saveExamToDisk(coursesExamJson: JSONArray) {
        // A separate preferences file from "common"; apply writes in the background without
        // blocking the response callback.
        val ceEditor = requireActivity().getSharedPreferences("v2_courses_exam", Context.MODE_PRIVATE).edit()
        ceEditor.putString("v2_courses_exam", coursesExamJson.toString())
        ceEditor.apply()
    }

    private fun getExamFromDisk(): JSONArray {
        val sharedPref = requireActivity().getSharedPreferences("v2_courses_exam", Context.MODE_PRIVATE)
        val savedJson = sharedPref.getString("v2_courses_exam", "[]")
        return JSONArray(savedJson)
    }


    private fun showToast(message: String) {
        // requireContext throws if the fragment is no longer attached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
