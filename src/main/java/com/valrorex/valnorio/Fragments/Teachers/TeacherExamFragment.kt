/*
 * Shows the teacher's exams as a list. It requests them from the server with a Volley POST, keeps
 * only the MCQ exams and saves the raw JSON array to SharedPreferences. If the request fails, it
 * rebuilds the list from that saved copy. onCreateView sets up the binding and the activity-scoped
 * model before it calls getExams, since the response callbacks use both. onDestroyView cancels any
 * pending request, so no callback reaches the view after it is gone. Tapping an exam passes that
 * item to the shared model and navigates onward.
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentTeacherExamBinding
import com.valrorex.valnorio.Adapter.Teacher.TeacherExamAdapter
import com.valrorex.valnorio.Helper.Teacher.TeacherExamItem
import com.valrorex.valnorio.Helper.UserItem
import com.example.valnorio.R
import valnorio.ViewModel.SharedViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TeacherExamFragment : Fragment() {

    private var _binding: FragmentTeacherExamBinding? = null
    /**
     * Throws NullPointerException whenever _binding is null, so this getter is only usable after
     * onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!
    private val TAG = "TeacherExamFragment"
    private lateinit var model: SharedViewModel
    private lateinit var teacherExamList: ArrayList<TeacherExamItem>
    private lateinit var teacherExamAdapter: TeacherExamAdapter
    private var requestQueue: RequestQueue? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTeacherExamBinding.inflate(layoutInflater, container, false)
        // The model is scoped to the activity, so other fragments of the same activity get this
        // same instance and can see the exam item sent on click.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        getExams()
        return binding.root
    }

    override fun onDestroyView() {
        // The filter accepts every request, so all pending requests are cancelled and their
        // listeners do not run against a destroyed view.
        requestQueue?.cancelAll(RequestQueue.RequestFilter { true })
        requestQueue?.stop()
        // Clearing the field makes a later getExams call build a fresh queue instead of reusing
        // the stopped one.
        requestQueue = null
        super.onDestroyView()
    }

    private fun getExams() {
        // Creates the queue only on first use and stores it, so repeated calls share one queue.
        val queue = requestQueue ?: Volley.newRequestQueue(requireContext()).also { requestQueue = it }
        val stringRequest: StringRequest =
            object : StringRequest(
                Method.POST, "https://school.example/api/Exam_Controller/get_all_exam",
                Response.Listener { response ->
                    Log.d(TAG, "Teacher Exam Response: $response")
                    try {
                        val jsonObject = JSONObject(response)
                        Log.d(TAG, "Teacher Exam Json: $jsonObject")
                        // The "data" field holds either the string "0" or an array. getString
                        // returns the array's text form, which is parsed again below. A missing
                        // field throws JSONException, which the catch turns into a toast.
                        val data: String = jsonObject.getString("data")
                        Log.d(TAG, "Teacher Exam Data is: $data")
                        // "0" means the server has no exams for this teacher
                        if (data=="0") {
                            binding.teacherExamRv.visibility = View.GONE
                            binding.noDataFoundImg.visibility=View.VISIBLE
                            binding.mcqNotFoundTv.visibility=View.VISIBLE
                        } else {
                            val jsonArray = JSONArray(data)
                            populateTeacherExamRecyclerView(jsonArray)
                            // The full array is cached, non-MCQ entries included, and the MCQ
                            // filter is applied again when the cache is read back.
                            saveTeacherExamListToDisk(jsonArray)
                        }
                    } catch (e: JSONException) {
                        // This also catches a JSONException thrown by
                        // populateTeacherExamRecyclerView when any item lacks one of the expected
                        // keys, so the list is not shown.
                        showToast("Unexpected response from server.")
                        Log.d(
                            TAG, "JSON Exception. Got response from server: $response " +
                                    "\n Exception: $e"
                        )
                    }
                },
                Response.ErrorListener {
                    showToast("Error Connection!")
                    // Fall back to the last list saved on disk
                    try {
                        // If nothing was saved yet, the default "[]" gives an empty list rather
                        // than an error.
                        populateTeacherExamRecyclerView(getTeacherExamListFromDisk())
                    } catch (e: JSONException) {
                        Log.d(TAG, "Invalid JSON in SharedPrefs")
                    } catch (e: NullPointerException) {
                        Log.d(TAG, "Activity null")
                    }
                }
            ) {
                // Volley calls this to build the form-encoded POST body. Each of the four values
                // is read from the stored user record, which is loaded again for every key.
                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["reg_id"] =
                        UserItem.getFromFile(requireContext()).json.getString("reg_id")
                    params["permissions"] =
                        UserItem.getFromFile(requireContext()).json.getString("permissions")
                    params["id"] =
                        UserItem.getFromFile(requireContext()).json.getString("id")
                    params["classroom_id"] =
                        UserItem.getFromFile(requireContext()).json.getString("classroom_id")
                    return params
                }
            }
        queue.add(stringRequest)
    }

    private fun populateTeacherExamRecyclerView(jsonArray: JSONArray) {
        // Each call starts a new list and a new adapter, so the previous contents are replaced,
        // not merged.
        teacherExamList = ArrayList()
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            val uniqueId:String = jsonObject.getString("unique_id")
            val examTitle:String = jsonObject.getString("exam_title")
            val examCategory:String = jsonObject.getString("exam_category")
            val academicYear:String = jsonObject.getString("academic_year")
            val examDate:String = jsonObject.getString("exam_date")
            val examStartTime:String = jsonObject.getString("exam_start_time")
            val examEndTime:String = jsonObject.getString("exam_end_time")
            val visibility:String = jsonObject.getString("visibility")
            val courseName:String = jsonObject.getString("course_name")

            val item = TeacherExamItem(uniqueId,examTitle,examCategory,academicYear, examDate, examStartTime, examEndTime, visibility, courseName)
            // Only MCQ exams are listed here
            if (item.examCategory == "MCQ Exam") {
                teacherExamList.add(item)
            }
        }
        teacherExamAdapter = TeacherExamAdapter(teacherExamList)
        binding.teacherExamRv.adapter = teacherExamAdapter
        binding.teacherExamRv.layoutManager = LinearLayoutManager(requireContext())
        teacherExamAdapter.notifyDataSetChanged()
        // The item is stored in the activity-scoped model before navigate is called, so it is
        // already set when the destination opens.
        teacherExamAdapter.setOnClickListener(object: TeacherExamAdapter.OnClickListener{
            override fun onClick(teacherExamItem: TeacherExamItem) {
                model.sendTeacherExamItem(teacherExamItem)
                findNavController().navigate(R.id.action_teacherAllExamTypeFragment_to_teacherExamTypeFragment)
            }
        })

    }

    /**
     * The preferences file and the key share one name. Each save overwrites the previous list, and
     * apply writes it in the background.
     */
    private fun saveTeacherExamListToDisk(teacherExamJsonArray: JSONArray) {
        val sharedPrefs = requireActivity().getSharedPreferences(
            "v2_teacher_exam_list", Context.MODE_PRIVATE
        )
        val sharedPrefsEditor = sharedPrefs.edit()
        sharedPrefsEditor.putString(
            "v2_teacher_exam_list",
            teacherExamJsonArray.toString()
        )
            .apply()
    }

    private fun getTeacherExamListFromDisk(): JSONArray {
        val sharedPrefs = requireActivity().getSharedPreferences("v2_teacher_exam_list", Context.MODE_PRIVATE)
        // Throws JSONException if the stored text is not a valid array, and the error listener
        // catches it.
        return JSONArray(
            sharedPrefs.getString(
                "v2_teacher_exam_list",
                "[]"
            )
        )
    }

    private fun showToast(message: String) {
        // requireContext throws IllegalStateException if the fragment is no longer attached to a
        // context.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }


}
