/*
 * Shows a teacher's assessment exams in a list, fetched with Volley each time the view is created
 * and cached in SharedPreferences for use when fetching fails. getExams posts the user's stored
 * identifiers. It then either shows an empty-state image when the server's data field is "0", or
 * passes the exam array to populateTeacherExamRecyclerView and saves it to disk. On a parse
 * failure or network error the last saved array is shown instead. Tapping a row hands the exam to
 * the activity-scoped SharedViewModel and navigates on.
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

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentTeacherAssessmentBinding
import com.valrorex.valnorio.Adapter.Teacher.TeacherExamAdapter
import com.valrorex.valnorio.Helper.Teacher.TeacherExamItem
import com.valrorex.valnorio.Helper.UserItem
import com.example.valnorio.R

import valnorio.ViewModel.SharedViewModel

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TeacherAssessmentFragment : Fragment() {

    private var _binding: FragmentTeacherAssessmentBinding? = null
    /**
     * Throws if read while _binding is null, so it may only be used after onCreateView has
     * inflated the layout.
     */
    private val binding get() = _binding!!

    private lateinit var model : SharedViewModel

    private lateinit var teacherExamAdapter : TeacherExamAdapter
    private lateinit var teacherExamList : ArrayList<TeacherExamItem>

    private val TAG = "TeacherAssessmentFragment"

    /**
     * Kept in a field so onDestroyView can reach the queue created by the latest getExams call.
     */
    private var requestQueue: RequestQueue? = null

    override fun onDestroyView() {
        // Cancelling every pending request keeps Volley from delivering a response or error whose
        // listener would touch binding after the view is gone.
        requestQueue?.cancelAll(RequestQueue.RequestFilter { true })
        requestQueue?.stop()
        requestQueue = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTeacherAssessmentBinding.inflate(layoutInflater, container, false)

        // Scoped to the activity, so the exam chosen here is visible to other fragments of the
        // same activity.
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]

        getExams()

        return binding.root
    }

    private fun getExams() {
        // Stops any queue from an earlier call before a new one replaces it in the field.
        requestQueue?.stop()
        val queue = Volley.newRequestQueue(requireContext())
        requestQueue = queue
        val url = "https://exam-portal.example/app/Exam_Controller/get_all_exam"

        val stringReq = object : StringRequest(Request.Method.POST, url, Response.Listener<String> { response ->
            Log.d(TAG, "Teacher Exam Response: $response")

            try {
                val json = JSONObject(response)
                Log.d(TAG, "Teacher Exam Json: $json")
                val data: String = json.getString("data")
                Log.d(TAG, "Teacher Exam Data is: $data")
                // The server sends the string "0" instead of an array when there are no exams; in
                // that case the saved copy on disk is left as it was.
                if (data == "0") {
                    binding.teacherAssessmentExamRv.visibility = View.GONE
                    binding.noDataFoundImg.visibility = View.VISIBLE
                    binding.mcqNotFoundTv.visibility = View.VISIBLE
                } else {
                    val examJsonArray = JSONArray(data)
                    populateTeacherExamRecyclerView(examJsonArray)
                    // Saving runs only after populating succeeds, so an array with a missing field
                    // throws first and never overwrites the last good copy.
                    saveTeacherExamListToDisk(examJsonArray)
                }
            } catch (e: JSONException) {
                showToast("Unexpected response from server.")
                Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                try {
                    // Any response that is not a JSON object with a data field, including HTML
                    // error pages, falls back to the saved list.
                    populateTeacherExamRecyclerView(getTeacherExamListFromDisk())
                } catch (ex: JSONException) {
                    Log.d(TAG, "Invalid JSON in SharedPrefs")
                }
            }
        }, Response.ErrorListener {
            showToast("Error Connection!")

            // Fall back to the last list saved on disk
            try {
                populateTeacherExamRecyclerView(getTeacherExamListFromDisk())
            } catch (e: JSONException) {
                Log.d(TAG, "Invalid JSON in SharedPrefs")
            } catch (e: NullPointerException) {
                // The NullPointerException is only logged, so the screen stays as it was.
                Log.d(TAG, "Activity null")
            }
        }) {
            override fun getParams(): MutableMap<String, String>? {
                val params: MutableMap<String, String> = HashMap()
                // Four identifiers are read from the stored user JSON; getString throws if any key
                // is absent.
                var storedValue: String = UserItem.getFromFile(requireContext()).json.getString("reg_id")

                params["reg_id"] = storedValue

                storedValue = UserItem.getFromFile(requireContext()).json.getString("permissions")

                params["permissions"] = storedValue

                storedValue = UserItem.getFromFile(requireContext()).json.getString("id")

                params["id"] = storedValue

                storedValue = UserItem.getFromFile(requireContext()).json.getString("classroom_id")

                params["classroom_id"] = storedValue

                return params
            }
        }
        queue.add(stringReq)
    }

    private fun populateTeacherExamRecyclerView(jsonArray: JSONArray) {
        // A fresh list is built on each call, so showing cached data after a failed fetch replaces
        // rows rather than appending to them.
        teacherExamList = arrayListOf()

        for (i in 0 until jsonArray.length()) {
            // Every item must carry all nine keys, or getString throws JSONException to the
            // caller's handler.
            val item = jsonArray.getJSONObject(i)
            val uniqueId = item.getString("unique_id")
            val examTitle = item.getString("exam_title")
            val examCategory = item.getString("exam_category")
            val academicYear = item.getString("academic_year")
            val examDate = item.getString("exam_date")
            val examStartTime = item.getString("exam_start_time")
            val examEndTime = item.getString("exam_end_time")
            val visibility = item.getString("visibility")
            val courseName = item.getString("course_name")

            val exam = TeacherExamItem(
                uniqueId,
                examTitle,
                examCategory,
                academicYear,
                examDate,
                examStartTime,
                examEndTime,
                visibility,
                courseName
            )

            // Case-sensitive filter: for three items with categories Assessment, Quiz and
            // Assessment, two rows are shown, while the full unfiltered array is what gets saved.
            if (exam.examCategory == "Assessment") {
                teacherExamList.add(exam)
            }
        }

        teacherExamAdapter = TeacherExamAdapter(teacherExamList)
        binding.teacherAssessmentExamRv.adapter = teacherExamAdapter
        binding.teacherAssessmentExamRv.layoutManager = LinearLayoutManager(requireContext())
        teacherExamAdapter.notifyDataSetChanged()

        teacherExamAdapter.setOnClickListener(object : TeacherExamAdapter.OnClickListener {
            override fun onClick(teacherExamItem: TeacherExamItem) {
                // The item is put in the shared model before navigating, so it is already there
                // when the next screen opens.
                model.sendTeacherExamItem(teacherExamItem)
                findNavController().navigate(R.id.action_teacherAllExamTypeFragment_to_teacherAssessmentExamTypeFragment)
            }
        })
    }

    private fun saveTeacherExamListToDisk(teacherExamJsonArray: JSONArray) {
        val sharedPreferences =
            requireActivity().getSharedPreferences("v2_teacher_assessment_exam_list", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // The whole array is stored as one JSON string, and apply writes it in the background.
        editor.putString("v2_teacher_assessment_exam_list", teacherExamJsonArray.toString())
        editor.apply()
    }

    private fun getTeacherExamListFromDisk(): JSONArray {
        val sharedPreferences =
            requireActivity().getSharedPreferences("v2_teacher_assessment_exam_list", Context.MODE_PRIVATE)

        // The "[]" default means nothing saved yields an empty list, not an exception, though the
        // empty-state image stays hidden.
        return JSONArray(sharedPreferences.getString("v2_teacher_assessment_exam_list", "[]"))
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
