/*
 * Shows the questions of the exam picked on the teacher's exam list, loading them from the server
 * and falling back to a saved copy when offline. Each exam the shared view model emits sets off a
 * POST for that exam's questions. A "No Data" reply shows the empty state; an array is turned into
 * rows, then saved to preferences together with the exam id. On a network error the saved list is
 * used only if it was stored for the same exam id. The request queue belongs to the view and is
 * stopped with it.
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
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentTeacherManageExamBinding
import com.valrorex.valnorio.Adapter.Teacher.TeacherMcqExamAdapter
import com.valrorex.valnorio.Helper.Teacher.TeacherMcqExamItem
import com.example.valnorio.R
import valnorio.ViewModel.SharedViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The "Add Exams" page of an MCQ exam: lists the exam's questions with the right option marked,
 * and its button opens the screen that adds a question.
 */
class TeacherManageExamFragment : Fragment() {
    private var _binding: FragmentTeacherManageExamBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Both are replaced with new objects on every load, not updated in place.
     */
    private lateinit var teacherMcqExamAdapter: TeacherMcqExamAdapter
    private lateinit var teacherMcqExamItemList: ArrayList<TeacherMcqExamItem>
    private lateinit var viewModel: SharedViewModel
    private val TAG = "TeacherManageExamFragment"
    /**
     * Created on the first request and stopped and cleared in onDestroyView, so each new view gets
     * a new queue.
     */
    private var queue: RequestQueue? = null
    /**
     * Set just before a list is saved or read, because the saved copy is matched against this id.
     */
    private var selectedExamId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeacherManageExamBinding.inflate(layoutInflater, container, false)

        // Scoped to the activity: the exam picked on the exam list is held there.
        viewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // LiveData hands over the current exam when the view starts observing and each later pick,
        // so every emission starts a new fetch.
        viewModel._teacherExamItem.observe(viewLifecycleOwner) { selectedItem ->
            Log.d(TAG, "Exam title: ${selectedItem.examTitle} and ID is: ${selectedItem.uniqueId}")
            getTeacherMcqExam(selectedItem.uniqueId)
        }

        binding.addTeacherMcaExamFBtn.setOnClickListener {
            findNavController().navigate(R.id.action_teacherExamTypeFragment_to_teacherAddMcqExamFragment)
        }

        return binding.root
    }

    private fun getTeacherMcqExam(teacherExamId: String) {
        // Reuses this view's queue if there is one, otherwise makes one and keeps it.
        val queue = this.queue ?: Volley.newRequestQueue(requireContext()).also { this.queue = it }
        val getTeacherExamApi = "https://portal.example/App/Exam_Controller/mcq_exam_question"
        val stringRequest = object : StringRequest(Request.Method.POST, getTeacherExamApi, onResponse@{ response ->
            if (_binding == null) return@onResponse
            Log.d(TAG, "Teacher MCQ Exam Response: $response")
            try {
                // getString returns the "data" value as text whether the server sent a string or
                // an array, so the array is parsed again below.
                val dataResponse = JSONObject(response).getString("data")
                // An exam without questions comes back as the string "No Data".
                if (dataResponse == "No Data") {
                    binding.teacherMcqExamRv.visibility = View.GONE
                    binding.noDataFoundImg.visibility = View.VISIBLE
                    binding.noDataFoundTv.visibility = View.VISIBLE
                } else {
                    binding.teacherMcqExamRv.visibility = View.VISIBLE
                    binding.noDataFoundImg.visibility = View.GONE
                    binding.noDataFoundTv.visibility = View.GONE
                    val jsonDataArray = JSONArray(dataResponse)
                    populateTeacherMcqExamRV(jsonDataArray)
                    // Must be set before saving, since the save writes this id next to the list.
                    selectedExamId = teacherExamId
                    saveTeacherMcqExamListToDisk(jsonDataArray)
                }
            } catch (e: JSONException) {
                showToast("Unexpected response from server.")
                Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
            }
        }, onError@{ error ->
            if (_binding == null) return@onError
            showToast("Error Connection!")
            Log.d(TAG, "Response Error: ${error.message}")
            try {
                // Offline, the last list fetched for this exam is shown, or an empty one if none was saved.
                selectedExamId = teacherExamId
                populateTeacherMcqExamRV(getTeacherMcqExamListFromDisk())
            } catch (e: JSONException) {
                Log.d(TAG, "Invalid JSON in SharedPrefs")
            }
        }) {
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                // The exam id is sent as the form field "id", as for the other exam types.
                params["id"] = teacherExamId
                return params
            }
        }
        queue.add(stringRequest)
    }

    /**
     * Each object needs all thirteen keys or getString/getInt throws; getInt also accepts a
     * numeric string such as "3".
     */
    private fun populateTeacherMcqExamRV(teacherExamJsonArray: JSONArray) {
        teacherMcqExamItemList = ArrayList()
        for (i in 0 until teacherExamJsonArray.length()) {
            val jsonObject = teacherExamJsonArray.getJSONObject(i)
            teacherMcqExamItemList.add(
                TeacherMcqExamItem(
                    jsonObject.getString("question_title"),
                    jsonObject.getString("question_image"),
                    jsonObject.getString("option_1"),
                    jsonObject.getString("option_2"),
                    jsonObject.getString("option_3"),
                    jsonObject.getString("option_4"),
                    jsonObject.getString("option_5"),
                    jsonObject.getString("option_6"),
                    jsonObject.getString("option_7"),
                    jsonObject.getString("option_8"),
                    jsonObject.getString("option_9"),
                    jsonObject.getString("option_10"),
                    jsonObject.getInt("answer_option")
                )
            )
        }

        teacherMcqExamAdapter = TeacherMcqExamAdapter(requireContext(), teacherMcqExamItemList)
        // The adapter dereferences its listener on every tap; a question card has no action here.
        teacherMcqExamAdapter.setOnClickListener(object : TeacherMcqExamAdapter.OnClickListener {
            override fun onClick(view: View) {
            }
        })
        binding.teacherMcqExamRv.adapter = teacherMcqExamAdapter
        binding.teacherMcqExamRv.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * One preferences file holds a single exam's list and id, so saving another exam replaces the
     * earlier one.
     */
    private fun saveTeacherMcqExamListToDisk(teacherExamJsonArray: JSONArray) {
        val sharedPreferences = requireActivity().getSharedPreferences("v2_teacher_mcq_exam_question", Context.MODE_PRIVATE)
        sharedPreferences.edit().putString("v2_teacher_mcq_exam_question", teacherExamJsonArray.toString())
            .putString("v2_teacher_mcq_exam_id", selectedExamId).apply()
    }

    @Throws(JSONException::class)
    private fun getTeacherMcqExamListFromDisk(): JSONArray {
        val sharedPreferences = requireActivity().getSharedPreferences("v2_teacher_mcq_exam_question", Context.MODE_PRIVATE)
        // If the saved id differs, or none was saved, the list comes back empty; for example, a
        // list saved for exam 12 is not shown offline for exam 15.
        if (sharedPreferences.getString("v2_teacher_mcq_exam_id", null) != selectedExamId) return JSONArray()
        return JSONArray(sharedPreferences.getString("v2_teacher_mcq_exam_question", "[]"))
    }

    private fun showToast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    /**
     * The view's queue is stopped and dropped; late callbacks already return early once _binding
     * is null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        queue?.stop()
        queue = null
    }
}
