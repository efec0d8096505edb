/*
 * Fetches the signed-in teacher's exams with a Volley POST, keeps only the "Writing Answer" ones
 * and lists them in a RecyclerView. onCreateView inflates the binding, obtains the activity-scoped
 * SharedViewModel and starts the request. A successful reply is both displayed and saved as the
 * raw JSON array in SharedPreferences, and a failed connection redisplays that saved array
 * instead. Tapping a row hands the exam to the shared view model and then navigates onward.
 * onDestroyView cancels the queue so pending requests are dropped once the view is gone.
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
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentTeacherWritingExamBinding
import com.valrorex.valnorio.Adapter.Teacher.TeacherExamAdapter
import com.valrorex.valnorio.Helper.Teacher.TeacherExamItem
import com.valrorex.valnorio.Helper.UserItem
import com.example.valnorio.R
import valnorio.ViewModel.SharedViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TeacherWritingExamFragment : Fragment() {
    private var _binding: FragmentTeacherWritingExamBinding? = null
    /**
     * Throws if read before onCreateView sets _binding, so it is only usable while the view
     * exists.
     */
    private val binding get() = _binding!!
    private lateinit var model: SharedViewModel

    private lateinit var teacherExamAdapter: TeacherExamAdapter
    private lateinit var teacherExamList: ArrayList<TeacherExamItem>
    private var requestQueue: RequestQueue? = null


    private val TAG = "TeacherWritingExamFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentTeacherWritingExamBinding.inflate(layoutInflater, container, false)
        // Scoped to the activity, so the fragment reached by navigation gets this same instance
        // and can read the exam stored in it.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        getExams()
        return binding.root
    }

    override fun onDestroyView() {
        // A filter that returns true matches every queued request.
        requestQueue?.cancelAll(RequestQueue.RequestFilter { true })
        requestQueue?.stop()
        requestQueue = null
        super.onDestroyView()
    }

    private fun getExams() {
        // Each call builds a new queue and keeps it in requestQueue so onDestroyView can cancel
        // and stop it.
        val queue = Volley.newRequestQueue(requireContext())
        requestQueue = queue
        val teacherExamRequest = object : StringRequest(
            Method.POST,
            "https://lms.example/Portal/Exam_Controller/get_all_exam",
            { response ->
                Log.d(TAG, "Teacher Exam Response: $response")
                try {
                    val responseJson = JSONObject(response)
                    Log.d(TAG, "Teacher Exam Json: $responseJson")
                    val examData = responseJson.getString("data")
                    Log.d(TAG, "Teacher Exam Data is: $examData")
                    // The server sends "0" in data when there is nothing to list. In that case
                    // nothing is drawn and the saved copy is left as it was. A missing data key
                    // throws JSONException and shows the toast.
                    if (examData != "0") {
                        val examJsonArray = JSONArray(examData)
                        populateTeacherExamRecyclerView(examJsonArray)
                        // The whole unfiltered array is saved, and the category filter runs again
                        // whenever it is loaded back.
                        saveTeacherExamListToDisk(examJsonArray)
                    }
                } catch (e: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                }
            },
            {
                showToast("Error Connection!")

                // Fall back to the last list cached on disk
                try {
                    // With nothing saved yet, the "[]" default yields an empty array and an empty
                    // list.
                    val teacherExamJsonArray = getTeacherExamListFromDisk()
                    populateTeacherExamRecyclerView(teacherExamJsonArray)
                } catch (e: JSONException) {
                    Log.d(TAG, "Invalid JSON in SharedPrefs")
                } catch (e: NullPointerException) {
                    Log.d(TAG, "Activity null")
                }
            }
        ) {

            // Reads the stored user JSON once per field. Each of reg_id, permissions, id and
            // classroom_id must be present or getString throws JSONException.
            override fun getParams(): MutableMap<String, String> {
                val map: MutableMap<String, String> = HashMap()
                val reg_id = UserItem.getFromFile(requireContext()).json.getString("reg_id")
                map["reg_id"] = reg_id
                val permission =
                    UserItem.getFromFile(requireContext()).json.getString("permissions")
                map["permissions"] = permission
                val user_id = UserItem.getFromFile(requireContext()).json.getString("id")
                map["id"] = user_id
                val classroom_id =
                    UserItem.getFromFile(requireContext()).json.getString("classroom_id")
                map["classroom_id"] = classroom_id

                return map
            }
        }
        queue.add(teacherExamRequest)
    }

    private fun populateTeacherExamRecyclerView(jsonArray: JSONArray) {
        // Each call starts a fresh list and a new adapter, replacing whatever was shown before.
        teacherExamList = ArrayList<TeacherExamItem>()
        // Every listed key must exist in each object, or getString throws JSONException, which
        // both callers catch.
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            val unique_id = jsonObject.getString("unique_id")
            val exam_title = jsonObject.getString("exam_title")
            val exam_category = jsonObject.getString("exam_category")
            val academic_year = jsonObject.getString("academic_year")
            val exam_date = jsonObject.getString("exam_date")
            val exam_start_time = jsonObject.getString("exam_start_time")
            val exam_end_time = jsonObject.getString("exam_end_time")
            val visibility = jsonObject.getString("visibility")
            val course_name = jsonObject.getString("course_name")
            val teacherExamItem = TeacherExamItem(
                unique_id,
                exam_title,
                exam_category,
                academic_year,
                exam_date,
                exam_start_time,
                exam_end_time,
                visibility,
                course_name
            )

            // Only writing-answer exams are listed here
            if(teacherExamItem.examCategory == "Writing Answer"){
                // For example, three exams with categories "Writing Answer", "Quiz" and "Writing
                // Answer" produce two rows.
                teacherExamList.add(teacherExamItem)
            }

        }
        teacherExamAdapter = TeacherExamAdapter(teacherExamList)
        binding.teacherWritingExamRv.adapter = teacherExamAdapter
        binding.teacherWritingExamRv.layoutManager = LinearLayoutManager(requireContext())
        teacherExamAdapter.notifyDataSetChanged()
        teacherExamAdapter.setOnClickListener(object :
            TeacherExamAdapter.OnClickListener {
            override fun onClick(teacherExamItem: TeacherExamItem) {
                // The exam is stored before navigating so the destination can read it from the
                // shared model.
                model.sendTeacherExamItem(teacherExamItem)
                findNavController().navigate(R.id.action_teacherAllExamTypeFragment_to_teacherWritingExamTypeFragment)

            }
        })
    }

    /**
     * The same string is used as both the preferences file name and the key, and it must match
     * getTeacherExamListFromDisk.
     */
    private fun saveTeacherExamListToDisk(teacherExamJsonArray: JSONArray) {
        val sharedPreferences = requireActivity().getSharedPreferences(
            "v2_teacher_writing_exam_list",
            Context.MODE_PRIVATE
        )
        val editor = sharedPreferences.edit()
        editor.putString("v2_teacher_writing_exam_list", teacherExamJsonArray.toString())
        // apply writes asynchronously and does not report failure.
        editor.apply()
    }

    private fun getTeacherExamListFromDisk(): JSONArray {
        val sharedPreferences = requireActivity().getSharedPreferences(
            "v2_teacher_writing_exam_list",
            Context.MODE_PRIVATE
        )
        return JSONArray(
            sharedPreferences.getString("v2_teacher_writing_exam_list", "[]")
        )
    }

    private fun showToast(message: String) {
        // requireContext throws if the fragment is no longer attached when a callback arrives.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

}
