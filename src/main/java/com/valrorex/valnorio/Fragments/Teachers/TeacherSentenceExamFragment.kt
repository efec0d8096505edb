/*
 * Loads the signed-in teacher's exams from the server with a Volley POST and shows only the
 * "Sentence Completion" ones in a RecyclerView. onCreateView binds the layout, gets the
 * activity-scoped SharedViewModel and starts getExams. On success the "data" array is shown and
 * its raw, unfiltered form is saved to SharedPreferences. On a network error a toast appears and
 * the list is rebuilt from that cache. Tapping a row sends the item through the shared view model
 * and then navigates, so the next screen can read it.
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
import com.example.valnorio.databinding.FragmentTeacherSentenceExamBinding
import com.valrorex.valnorio.Adapter.Teacher.TeacherExamAdapter
import com.valrorex.valnorio.Helper.Teacher.TeacherExamItem
import com.valrorex.valnorio.Helper.UserItem
import com.example.valnorio.R

import valnorio.ViewModel.SharedViewModel

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TeacherSentenceExamFragment : Fragment() {
    private var _binding: FragmentTeacherSentenceExamBinding? = null
    /**
     * Throws if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!

    private val TAG = "TeacherSentenceExamFragment"

    private lateinit var model: SharedViewModel

    private lateinit var teacherExamAdapter: TeacherExamAdapter
    private lateinit var teacherExamList: ArrayList<TeacherExamItem>
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTeacherSentenceExamBinding.inflate(layoutInflater, container, false)
        // Scoped to the activity so the item sent on click is still there for the fragment reached
        // by navigation.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        // The request only starts here; its callbacks run later on the main thread, after the root
        // view has been returned.
        getExams()

        return binding.root
    }


    private fun getExams() {
        val postRequest: StringRequest = object : StringRequest(
            Method.POST, "https://k12.portal.example/app/Exam_Controller/get_all_exam",
            Response.Listener { response ->
                if (!isAdded) return@Listener
                Log.d(TAG, "Teacher Exam Response: $response")

                try {
                    // A body that is not a JSON object throws here and ends in the catch below
                    // with a toast.
                    val obj = JSONObject(response)

                    Log.d(TAG, "Teacher Exam Json: $obj")

                    // "data" holds either a JSON array as a string or "0"; a missing key throws
                    // JSONException.
                    val data = obj.getString("data")



                    Log.d(TAG, "Teacher Exam Data is: $data")

                    // When data is "0" nothing changes: no toast, no list update, and the cache
                    // keeps its old contents.
                    if (data != "0"){
                        val jsonArray = JSONArray(data)

                        populateTeacherExamRecyclerView(jsonArray)

                        // The whole array is cached before any filtering, so the cached list still
                        // holds every category and is filtered again when read back.
                        saveTeacherExamListToDisk(jsonArray)
                    }

                } catch (e: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")

                }


            },
            Response.ErrorListener {
                // Skips the callback once the fragment is detached, since requireContext and
                // requireActivity would throw.
                if (!isAdded) return@ErrorListener
                showToast("Error Connection!")
                // Fall back to the last list saved on disk
                try {
                    // With nothing saved yet, the "[]" default gives an empty list.
                    populateTeacherExamRecyclerView(getTeacherExamListFromDisk())
                } catch (e: JSONException) {
                    Log.d(TAG, "Invalid JSON in SharedPrefs")
                } catch (e: NullPointerException) {
                    Log.d(TAG, "Activity null")
                }
            }) {
            // Volley calls this when it builds the form body; each value comes from the stored
            // user JSON, and a missing key throws JSONException.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["reg_id"] = UserItem.getFromFile(requireContext()).json.getString("reg_id")
                params["permissions"] = UserItem.getFromFile(requireContext()).json.getString("permissions")
                params["id"] = UserItem.getFromFile(requireContext()).json.getString("id")
                params["classroom_id"] = UserItem.getFromFile(requireContext()).json.getString("classroom_id")
                return params
            }
        }

        val queue = Volley.newRequestQueue(requireContext())
        // Each call creates its own queue, which is stopped once its single request finishes.
        queue.addRequestFinishedListener(RequestQueue.RequestFinishedListener<String> { queue.stop() })
        queue.add(postRequest)

    }

    private fun populateTeacherExamRecyclerView(jsonArray: JSONArray){
        // A new list on every call replaces whatever was shown before.
        teacherExamList = ArrayList()

        for (i in 0 until jsonArray.length()){
            val examJson = jsonArray.getJSONObject(i)
            // Any missing field throws and stops the whole rebuild partway, before the adapter is
            // set.
            val uniqueId = examJson.getString("unique_id")
            val examTitle = examJson.getString("exam_title")
            val examCategory = examJson.getString("exam_category")
            val academicYear = examJson.getString("academic_year")
            val examDate = examJson.getString("exam_date")
            val examStartTime = examJson.getString("exam_start_time")
            val examEndTime = examJson.getString("exam_end_time")
            val visibility = examJson.getString("visibility")
            val courseName = examJson.getString("course_name")

            val exam = TeacherExamItem(
                uniqueId,
                examTitle,
                examCategory,
                academicYear,
                examDate,
                examStartTime,
                examEndTime, visibility,courseName)

            // For example, three exams of which one is "Sentence Completion" produce a single row.
            if (exam.examCategory == "Sentence Completion"){
                teacherExamList.add(exam)
            }


        }

        // A new adapter is built each time, so the click listener below must be attached again on
        // every rebuild.
        teacherExamAdapter = TeacherExamAdapter(teacherExamList)
        binding.teacherSentenceExamRv.adapter = teacherExamAdapter
        binding.teacherSentenceExamRv.layoutManager = LinearLayoutManager(requireContext())
        teacherExamAdapter.notifyDataSetChanged()


        teacherExamAdapter.setOnClickListener(
            object : TeacherExamAdapter.OnClickListener {
                override fun onClick(teacherExamItem: TeacherExamItem) {
                    // Sent before navigating so the destination finds this item already set.
                    model.sendTeacherExamItem(teacherExamItem)
                    findNavController().navigate(R.id.action_teacherAllExamTypeFragment_to_teacherSentenceExamTypeFragment)

                }
            })

    }

    private fun saveTeacherExamListToDisk(teacherExamJsonArray: JSONArray){
        val activity = requireActivity()
        // The preferences file and the key inside it use the same name.
        val sharedPreferences = activity.getSharedPreferences("v2_teacher_sentence_exam_list", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        editor.putString("v2_teacher_sentence_exam_list", teacherExamJsonArray.toString())
        editor.apply()
    }

    private fun getTeacherExamListFromDisk() : JSONArray{
        val activity = requireActivity()
        val sharedPreferences = activity.getSharedPreferences("v2_teacher_sentence_exam_list", Context.MODE_PRIVATE)

        return JSONArray(sharedPreferences.getString("v2_teacher_sentence_exam_list", "[]"))
    }


    private fun showToast(message: String) {
        // requireContext throws when the fragment is not attached; both callers check isAdded
        // first.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
