/*
 * Shows the students' writing submissions for the exam that is currently selected in the
 * activity-scoped SharedViewModel. Whenever an exam item is observed, getWritingCheckingExam sends
 * a Volley POST. Its listener turns the "data" field into a JSONArray, renders the rows and caches
 * them in SharedPreferences together with the exam's unique id. On a network error, the cached
 * rows are replayed only if the cached id matches the requested exam. Tapping a row stores that
 * item in the shared ViewModel and navigates to the submit screen. The request queue is created
 * lazily and is stopped when the view is destroyed.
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
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentTeacherWritingCheckExamResultBinding
import com.valrorex.valnorio.Adapter.Teacher.TeacherAssessmentCheckExamAdapter
import com.valrorex.valnorio.Helper.Teacher.TeacherAssessmentCheckItem
import com.valrorex.valnorio.Helper.Teacher.TeacherExamItem
import com.valrorex.valnorio.Helper.UserItem
import com.example.valnorio.R
import valnorio.ViewModel.SharedViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TeacherWritingCheckExamResultFragment : Fragment() {
    private var _binding: FragmentTeacherWritingCheckExamResultBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView assigns it.
     */
    private val binding get() = _binding!!

    private val TAG = "TeacherWritingCheckExamResultFragment"

    private lateinit var teacherAssessmentCheckExamAdapter: TeacherAssessmentCheckExamAdapter
    private lateinit var teacherAssessmentCheckResultList: ArrayList<TeacherAssessmentCheckItem>

    private lateinit var model: SharedViewModel

    private var requestQueue: RequestQueue? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeacherWritingCheckExamResultBinding.inflate(layoutInflater,
            container,
            false)

        // Scoped to the activity, so the exam picked on an earlier screen is readable here, and
        // the row picked here is readable by the next screen.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        // Bound to the view's lifecycle, so callbacks stop once the view is gone; each delivered
        // exam item triggers a new request.
        model.get_teacherExamItem().observe(viewLifecycleOwner) {
            Log.d(TAG, "Checking Writing Exam ID: " + it.uniqueId)
            getWritingCheckingExam(it.uniqueId)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopping the queue halts dispatch of pending requests, and nulling it makes the next
        // getWritingCheckingExam call build a fresh queue.
        requestQueue?.stop()
        requestQueue = null
    }

    private fun getWritingCheckingExam(uniqueId: String) {

        // One request queue is kept while the view exists.
        val queue: RequestQueue = requestQueue ?: Volley.newRequestQueue(requireContext()).also { requestQueue = it }
        val url: String = "https://k12.school.example/Learning/Exam_Controller/get_all_writing_exam_student"

        // Response Listener
        val listener: Response.Listener<String> = Response.Listener<String> { response ->
            Log.d(TAG, "Teacher Assessment Exam Response: $response")
            try {
                val responseJson = JSONObject(response)
                Log.d(TAG, "Teacher Exam Json: $responseJson")
                // Get the exam list string from key "data"
                val teacherMCQExamData = responseJson.getString("data")
                Log.d(TAG, "Teacher Exam Data is: $teacherMCQExamData")
                // The server reports "no rows" with the literal string "False" instead of an
                // array, so only the no-data image and text are shown.
                if (teacherMCQExamData == "False") {
                    binding.noDataFoundImg.visibility = View.VISIBLE
                    binding.noDataFoundTv.visibility = View.VISIBLE
                    binding.teacherWritingCheckResultRv.visibility = View.GONE
                } else {
                    binding.noDataFoundImg.visibility = View.GONE
                    binding.noDataFoundTv.visibility = View.GONE
                    binding.teacherWritingCheckResultRv.visibility = View.VISIBLE
                    // Throws JSONException if "data" is neither "False" nor array text; that lands
                    // in the catch below and shows a toast.
                    val teacherMCQExamJsonArray = JSONArray(teacherMCQExamData)
                    populateTeacherWritingCheckExamRecyclerView(teacherMCQExamJsonArray)
                    // The list is cached only after a successful parse, so the offline fallback
                    // replays the last list that rendered for the same exam.
                    saveTeacherWritingCheckExamToDisk(teacherMCQExamJsonArray)
                    // The exam id goes into the same preferences file as the cached list, so the
                    // error path can tell whether the cache belongs to this exam.
                    requireActivity().getSharedPreferences("v2_teacher_writing_check_exam", Context.MODE_PRIVATE).edit().putString("v2_teacher_writing_check_exam_id", uniqueId).apply()
                }
            } catch (e: JSONException) {
                showToast("Unexpected response from server.")
                Log.d(TAG, "JSON Exception. Got response from server: " + response + " \n Exception: " + e)
            }
        }

        // Errorlistener
        val error: Response.ErrorListener = Response.ErrorListener {
            // A late error callback can arrive after the fragment is detached; requireActivity and
            // requireContext would throw then.
            if (!isAdded) return@ErrorListener
            showToast("Error Connection!")
            try {
                // On any network error, the last cached list for this exam is shown instead. If
                // nothing was cached for it, an empty list is shown.
                val cachedExamId = requireActivity().getSharedPreferences("v2_teacher_writing_check_exam", Context.MODE_PRIVATE).getString("v2_teacher_writing_check_exam_id", null)
                // For example, if the cached id is "A" and this request is for "B", an empty
                // JSONArray is rendered, leaving an empty list rather than another exam's
                // students.
                populateTeacherWritingCheckExamRecyclerView(if (cachedExamId == uniqueId) getTeacherWritingCheckExamFromDisk() else JSONArray())
            } catch (e: JSONException) {
                Log.d(TAG, "Invalid JSON in SharedPrefs")
            } catch (e: NullPointerException) {
                Log.d(TAG, "Activity null")
            }

        }
        // Volley sends the map returned by getParams as a form-encoded POST body.
        val stringReq: StringRequest = object : StringRequest(Method.POST, url, listener, error) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                // The user file is read again for each field; getString throws JSONException if
                // "permissions" or "classroom_id" is missing.
                params["permissions"] = UserItem.getFromFile(requireContext()).json.getString("permissions")
                params["classroom_id"] = UserItem.getFromFile(requireContext()).json.getString("classroom_id")
                params["unique_id"] = uniqueId
                params["id"] = UserItem.getFromFile(requireContext()).id.toString()
                return params
            }
        }
        queue.add(stringReq)
    }

    @Throws(JSONException::class)
    private fun populateTeacherWritingCheckExamRecyclerView(jsonArray: JSONArray) {
        // A new list on every call, so a repeated response or a cache replay replaces the rows
        // instead of appending to them.
        teacherAssessmentCheckResultList = ArrayList()
        for (i in 0 until jsonArray.length()) {
            // getJSONObject and getString throw if an element or key is missing, which aborts the
            // whole rendering rather than skipping one row.
            val jsonObject = jsonArray.getJSONObject(i)
            val teacherAssessmentCheckItem = TeacherAssessmentCheckItem(
                jsonObject.getString("id"),
                jsonObject.getString("unique_id"),
                jsonObject.getString("course_id"),
                jsonObject.getString("account_id"),
                jsonObject.getString("batch_id"),
                jsonObject.getString("email"),
                jsonObject.getString("username"),
                jsonObject.getString("is_checked")
            )
            teacherAssessmentCheckResultList.add(teacherAssessmentCheckItem)

        }
        // A new adapter and layout manager are attached on every call, so each render starts from
        // a clean RecyclerView state.
        teacherAssessmentCheckExamAdapter = TeacherAssessmentCheckExamAdapter(requireContext(), teacherAssessmentCheckResultList)
        binding.teacherWritingCheckResultRv.adapter = teacherAssessmentCheckExamAdapter
        binding.teacherWritingCheckResultRv.layoutManager = LinearLayoutManager(requireContext())
        teacherAssessmentCheckExamAdapter.notifyDataSetChanged()
        teacherAssessmentCheckExamAdapter.setOnClickListener(object : TeacherAssessmentCheckExamAdapter.OnClickListener{
            override fun onClick(teacherAssessmentCheckItem: TeacherAssessmentCheckItem) {
                // The item must reach the ViewModel before navigating, because the submit fragment
                // reads it from there.
                model.sendTeacherAssessmentCheckItem(teacherAssessmentCheckItem)
                findNavController().navigate(R.id.action_teacherWritingCheckExamResultFragment_to_teacherWritingCheckSubmitFragment)
            }

        })

    }

    private fun saveTeacherWritingCheckExamToDisk(teacherMCQExamJsonArray: JSONArray) {
        val sharedPref = requireActivity().getSharedPreferences("v2_teacher_writing_check_exam", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        // The serialized array is stored under a key equal to the preferences file name; apply
        // writes it asynchronously.
        editor.putString("v2_teacher_writing_check_exam", teacherMCQExamJsonArray.toString())
        editor.apply()
    }

    @Throws(JSONException::class)
    private fun getTeacherWritingCheckExamFromDisk(): JSONArray {
        val sharedPref = requireActivity().getSharedPreferences("v2_teacher_writing_check_exam", Context.MODE_PRIVATE)
        // Defaults to "[]", so a missing cache parses to an empty array instead of failing.
        return JSONArray(sharedPref.getString("v2_teacher_writing_check_exam", "[]"))
    }

    private fun showToast(s: String) {
        // requireContext throws if the fragment is no longer attached, so callers must run while
        // it is added.
        Toast.makeText(requireContext(), s, Toast.LENGTH_SHORT).show()
    }
}
