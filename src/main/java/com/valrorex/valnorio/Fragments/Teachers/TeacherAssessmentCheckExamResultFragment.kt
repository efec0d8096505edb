/*
 * Fetches and shows the list of student submissions for one exam picked elsewhere, and caches the
 * last successful list on the device. When the activity-scoped view model delivers an exam item,
 * the fragment posts a form request carrying the stored user's permissions, classroom id and id,
 * plus the exam's unique id. A JSON array reply fills the RecyclerView and is saved in shared
 * preferences, along with the id of the exam it belongs to. On a network error, the saved array is
 * reused only if it belongs to the same exam. Tapping a row passes that item to the view model and
 * navigates to the submit screen.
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
import com.example.valnorio.databinding.FragmentTeacherAssessmentCheckExamResultBinding
import com.valrorex.valnorio.Adapter.Teacher.TeacherAssessmentCheckExamAdapter
import com.valrorex.valnorio.Helper.UserItem
import com.valrorex.valnorio.Helper.Teacher.TeacherAssessmentCheckItem
import com.example.valnorio.R

import valnorio.ViewModel.SharedViewModel

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TeacherAssessmentCheckExamResultFragment : Fragment() {
    private val TAG = "TeacherAssessmentCheckExamResultFragment"
    private var _binding: FragmentTeacherAssessmentCheckExamResultBinding? = null
    /**
     * Non-null accessor that is valid only once onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the exam item set by another fragment reaches this one.
     */
    private lateinit var model: SharedViewModel
    private lateinit var teacherAssessmentCheckResultList: ArrayList<TeacherAssessmentCheckItem>
    private lateinit var teacherAssessmentCheckExamAdapter: TeacherAssessmentCheckExamAdapter
    /**
     * Null until the first request. It is nulled again in onDestroy, so a later fetch builds a
     * fresh queue.
     */
    private var queue: RequestQueue? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTeacherAssessmentCheckExamResultBinding.inflate(layoutInflater, container, false)

        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        // Bound to the view lifecycle. Each delivered exam item starts a new fetch, and delivery
        // stops once the view is destroyed.
        model._teacherExamItem.observe(viewLifecycleOwner) { teacherExamItem ->
            // Log the received assessment checking exam ID
            Log.d(TAG, "Checking Assessment Exam ID: ${teacherExamItem.uniqueId}")

            getAssessmentCheckingExam(teacherExamItem.uniqueId)
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Cancels any pending request carrying this fragment's tag, so its callbacks, which touch
        // binding and requireActivity, are not delivered after the view is gone.
        queue?.cancelAll(TAG)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Stops the queue's dispatch threads. Clearing the field lets a later call create a new
        // queue instead of reusing a stopped one.
        queue?.stop()
        queue = null
        super.onDestroy()
    }

    /**
     * Connect to the panel to get the list of student submissions for the given exam.
     */
    private fun getAssessmentCheckingExam(uniqueId: String) {
        // The request queue is created once and reused for every call.
        val queue = this.queue ?: Volley.newRequestQueue(requireContext()).also { this.queue = it }
        val url: String = "https://k12.panel.example/Portal/Exam_Controller/get_all_writing_exam_student"
        // Volley sends the map from getParams as the POST form body. The success and error
        // callbacks below run on the main thread.
        val stringRequest: StringRequest =
            object : StringRequest(
                Method.POST,
                url,
                { response ->

                    // Log the full response for debugging
                    Log.d(TAG, "Teacher Assessment Exam Response: $response")

                    try {
                        val jsonObject = JSONObject(response)
                        // Log the received JSON object for debugging
                        Log.d(TAG, "Teacher Exam Json: $jsonObject")

                        // Extract the 'data' field from JSON
                        val teacherAssessmentCheckExam = jsonObject.getString("data")
                        // Log the data for debugging
                        Log.d(TAG, "Teacher Exam Data is: $teacherAssessmentCheckExam")

                        // The server marks "no submissions" with the literal text False instead of
                        // an array. Any other text is parsed as an array, and text that is not an
                        // array throws the JSONException caught below.
                        if (teacherAssessmentCheckExam == "False") {
                            // No submissions found, show the empty state
                            binding.noDataFoundImg.visibility = View.VISIBLE
                            binding.noDataFoundTv.visibility = View.VISIBLE

                            binding.teacherAssessmentCheckResultRv.visibility = View.GONE
                        } else {

                            // These are reset here because an earlier empty result may have left
                            // the empty-state views showing.
                            binding.noDataFoundImg.visibility = View.GONE
                            binding.noDataFoundTv.visibility = View.GONE

                            binding.teacherAssessmentCheckResultRv.visibility = View.VISIBLE
                            val teacherAssessmentCheckExamJsonArray = JSONArray(teacherAssessmentCheckExam)

                            // Pass response to a recyclerview of adapter
                            populateTeacherAssessmentCheckExamRecyclerView(teacherAssessmentCheckExamJsonArray)

                            // The array and the exam id are saved together so the error path can
                            // tell whose list is cached. The False branch saves nothing, so any
                            // earlier cache stays.
                            saveTeacherAssessmentCheckExamToDisk(teacherAssessmentCheckExamJsonArray)
                            requireActivity().getSharedPreferences("v2_teacher_assessment_check_exam", Context.MODE_PRIVATE).edit().putString("v2_teacher_assessment_check_exam_id", uniqueId).apply()
                        }
                    } catch (e: JSONException) {
                        // Also reached when the data key is missing or a list item lacks a field,
                        // because populate reads each field with getString.
                        showToast("Unexpected response from server.")
                        Log.d(
                            TAG,
                            "JSON Exception. Got response from server: $response \n Exception: $e"
                        )
                    }
                }, { error ->

                    showToast("Error Connection!")

                    try {
                        // On a network error, the list falls back to the last cached array for this
                        // exam. With no cache for it this yields an empty list, and the empty-state
                        // views are not shown.
                        val cachedExamId = requireActivity().getSharedPreferences("v2_teacher_assessment_check_exam", Context.MODE_PRIVATE).getString("v2_teacher_assessment_check_exam_id", null)
                        // Example: if the cache holds exam A's list and a request for exam B
                        // fails, the ids differ and an empty list is shown instead of A's
                        // submissions.
                        populateTeacherAssessmentCheckExamRecyclerView(if (cachedExamId == uniqueId) getTeacherAssessmentCheckExamFromDisk() else JSONArray())
                    } catch (e: JSONException) {
                        // Thrown when the stored text is not a valid JSON array.
                        Log.d(TAG, "Invalid JSON in SharedPrefs")
                    } catch (e: NullPointerException) {
                        Log.d(TAG, "Activity null")
                    }
                }) {

                // The permissions and classroom_id come from the json of the user record returned
                // by UserItem.getFromFile, and id from its id property. The exam's unique id is
                // added alongside them.
                override fun getParams(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["permissions"] = UserItem.getFromFile(requireContext()).json.getString("permissions")
                    params["classroom_id"] = UserItem.getFromFile(requireContext()).json.getString("classroom_id")
                    params["unique_id"] = uniqueId
                    params["id"] = UserItem.getFromFile(requireContext()).id.toString()
                    return params
                }
            }
        // The tag is what lets onDestroyView cancel this request.
        stringRequest.tag = TAG
        queue.add(stringRequest)
    }

    /**
     * Display the list of teacher assessment checks
     * in recyclerview
     */
    private fun populateTeacherAssessmentCheckExamRecyclerView(jsonArray: JSONArray) {
        // A new list and a new adapter are built on every call, so each result replaces the
        // previous one completely.
        teacherAssessmentCheckResultList = ArrayList()

        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)

            // Every field is read with getString, so one missing key throws a JSONException and
            // aborts the whole list.
            val uid = jsonObject.getString("id")
            val unique_id = jsonObject.getString("unique_id")
            val course_id = jsonObject.getString("course_id")
            val account_id = jsonObject.getString("account_id")
            val batch_id = jsonObject.getString("batch_id")
            val email = jsonObject.getString("email")
            val username = jsonObject.getString("username")
            val is_checked = jsonObject.getString("is_checked")

            val teacherAssessmentCheckItem = TeacherAssessmentCheckItem(
                uid,
                unique_id,
                course_id,
                account_id,
                batch_id,
                email,
                username,
                is_checked
            )
            teacherAssessmentCheckResultList.add(teacherAssessmentCheckItem)
        }

        teacherAssessmentCheckExamAdapter =
            TeacherAssessmentCheckExamAdapter(requireContext(), teacherAssessmentCheckResultList)
        binding.teacherAssessmentCheckResultRv.adapter = teacherAssessmentCheckExamAdapter
        // The layout manager is reassigned on every population as well.
        binding.teacherAssessmentCheckResultRv.layoutManager = LinearLayoutManager(requireContext())
        teacherAssessmentCheckExamAdapter.notifyDataSetChanged()

        // Navigate to TeacherAssessmentCheckSubmitFragment fragment
        teacherAssessmentCheckExamAdapter.setOnClickListener(object :
            TeacherAssessmentCheckExamAdapter.OnClickListener {
            override fun onClick(teacherAssessmentCheckItem: TeacherAssessmentCheckItem) {
                // The item is put into the shared model before navigating, so it is already there
                // when the destination opens.
                model.sendTeacherAssessmentCheckItem(teacherAssessmentCheckItem)
                findNavController().navigate(R.id.action_teacherAssessmentCheckExamResultFragment_to_teacherAssessmentCheckSubmitFragment)
            }
        })
    }

    /**
     * Writes to the same preferences file where the exam id is stored under a separate key. The
     * array is kept as its JSON text.
     */
    private fun saveTeacherAssessmentCheckExamToDisk(teacherMCQExamJsonArray: JSONArray) {
        val editor = requireActivity().getSharedPreferences(
            "v2_teacher_assessment_check_exam",
            Context.MODE_PRIVATE
        ).edit()
        editor.putString(
            "v2_teacher_assessment_check_exam",
            teacherMCQExamJsonArray.toString()
        )
        editor.apply()
    }

    private fun getTeacherAssessmentCheckExamFromDisk(): JSONArray {
        val sharedPreferences = requireActivity().getSharedPreferences(
            "v2_teacher_assessment_check_exam",
            Context.MODE_PRIVATE
        )
        // The default of [] gives an empty array when nothing has been cached yet.
        return JSONArray(
            sharedPreferences.getString(
                "v2_teacher_assessment_check_exam",
                "[]"
            )
        )
    }

    private fun showToast(message: String) {
        // requireContext throws if the fragment is no longer attached when a callback fires.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
