/*
 * Shows a teacher one student's answers to a writing exam, with the obtained and total marks and a
 * percentage bar. onCreateView observes the activity-scoped SharedViewModel, and each exam item it
 * emits triggers a POST request. A successful response toggles the views, saves the raw result
 * JSON and an "accountId/uniqueId" owner string to SharedPreferences, and rebuilds the
 * RecyclerView from the parsed JSON. A failed request rebuilds the list from that saved JSON, but
 * only when the saved owner matches the requested student and exam. The Volley queue is created on
 * first use and cancelled and dropped in onDestroy.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentTeacherWritingExamResultBinding
import com.valrorex.valnorio.Adapter.Teacher.TeacherWritingExamResultAdapter
import com.valrorex.valnorio.Helper.UserItem
import com.valrorex.valnorio.Helper.Teacher.TeacherWritingExamResultItem
import com.valrorex.valnorio.Helper.Teacher.TeacherWritingExamResultSubQuestionItem

import valnorio.ViewModel.SharedViewModel

import org.json.JSONException
import org.json.JSONObject

class TeacherWritingExamResultFragment : Fragment() {

    val TAG = "TeacherWritingExamResultFragment"
    /**
     * Nullable backing field for the view binding; the binding getter below throws
     * NullPointerException whenever this is null, for example before onCreateView runs.
     */
    private var _binding: FragmentTeacherWritingExamResultBinding? = null
    private lateinit var model: SharedViewModel
    private lateinit var teacherWritingExamResultAdapter: TeacherWritingExamResultAdapter
    /**
     * Replaced with a new list on every parse call, so results from earlier responses never carry
     * over.
     */
    private lateinit var teacherWritingExamResultList: MutableList<TeacherWritingExamResultItem>

    /**
     * Given a fresh list for each question during parsing, so each result item keeps its own
     * sub-questions.
     */
    private lateinit var subQuestions: MutableList<TeacherWritingExamResultSubQuestionItem>

    /**
     * Stays null until the first request, is reused by later requests, and is stopped and cleared
     * in onDestroy.
     */
    private var requestQueue: RequestQueue? = null

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeacherWritingExamResultBinding.inflate(layoutInflater, container, false)

        // Scoping the provider to the activity gives this fragment the same SharedViewModel
        // instance as other fragments in that activity.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // Bound to the view lifecycle, so the observer stops when the view is destroyed; a new
        // emission starts a new request.
        model._teacherExamResultItem.observe(viewLifecycleOwner, Observer { teacherExamItem ->
            Log.d(TAG, "Teacher Item: $teacherExamItem")
            getTeacherWritingExamResultList(
                teacherExamItem.accountId,
                teacherExamItem.uniqueId,
                teacherExamItem.totalMark,
                teacherExamItem.markObtained
            )
        })

        return binding.root
    }

    override fun onDestroy() {
        // A filter that always returns true cancels every queued or in-flight request, so Volley
        // delivers none of their listeners after destruction.
        requestQueue?.cancelAll(RequestQueue.RequestFilter { true })
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    private fun getTeacherWritingExamResultList(accountId: String, uniqueId: String, totalMark: String, obtainedMark: String) {

        // Uses the application context so the cached queue holds no reference to the activity.
        val queue = requestQueue ?: Volley.newRequestQueue(requireContext().applicationContext).also { requestQueue = it }
        val url = "https://k12.school-portal.example/Portal/Exam_Controller/get_writing_question_student"

        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, url,
            Response.Listener { response ->
                Log.d(TAG, "Get Assessment Result of individual student: $response")
                try {
                    val jsonObject = JSONObject(response)
                    Log.d(TAG, "Teacher Exam Json: $jsonObject")
                    val data = jsonObject.getString("data")
                    Log.d(TAG, "Teacher Exam Data is: $data")
                    // The server returns the literal string "No Data" when there are no results;
                    // any other value is parsed as a JSON object at the call to JSONObject(data)
                    // below.
                    if(data == "No Data") {
                        binding.noDataFoundImg.visibility = View.VISIBLE
                        binding.noDataFoundTv.visibility = View.VISIBLE
                        binding.teacherWritingExamResultRv.visibility = View.GONE
                        binding.percentPB.visibility = View.GONE
                        binding.teacherWritingExamResulMarks.visibility = View.GONE
                    } else {
                        binding.noDataFoundImg.visibility = View.GONE
                        binding.noDataFoundTv.visibility = View.GONE
                        binding.teacherWritingExamResultRv.visibility = View.VISIBLE
                        binding.percentPB.visibility = View.VISIBLE
                        binding.teacherWritingExamResulMarks.visibility = View.VISIBLE

                        /*Setting Marks*/
                        binding.teacherWritingExamResulMarks.text = "$obtainedMark / $totalMark"

                        // Integer conversion truncates, for example "17" and "30" give 56.67,
                        // which becomes 56. A total of "0" with 0 obtained gives NaN, which toInt
                        // turns into 0.
                        val percentage: Int = ((obtainedMark.toDouble() / totalMark.toDouble()) * 100).toInt()
                        Log.d(TAG, "Percentage is: $percentage")

                        binding.percentPB.progress = percentage

                        val teacherJsonObject = JSONObject(data)
                        // The result is saved and its owner recorded before the list is drawn, so
                        // a later failed request for the same student and exam can show this data.
                        saveTeacherWritingIndividualResultToDisk(teacherJsonObject)
                        saveCachedResultOwner("$accountId/$uniqueId")
                        updateRecyclerView(parseTeacherWritingExamResultJson(teacherJsonObject))
                    }

                } catch (e: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                    // The toast reports the failure and the listener ends here.
                }
            },
            Response.ErrorListener {
                showToast("Error Connection!")
                // If the request fails, the cached result is shown instead when it belongs to this
                // student and exam. With nothing cached
                // the default "{}" yields an empty list.
                try {
                    // The owner string is built the same way as at save time, so a cache saved for
                    // another student or exam is replaced by an empty JSONObject and the list
                    // clears.
                    updateRecyclerView(
                        parseTeacherWritingExamResultJson(
                            if (isCachedResultOwner("$accountId/$uniqueId")) getTeacherWritingIndividualResultFromDisk() else JSONObject()
                        )
                    )
                } catch (e: JSONException) {
                    Log.d(TAG, "Invalid JSON in SharedPrefs")
                } catch (e: NullPointerException) {
                    Log.d(TAG, "Activity null")
                }
            }) {
            // Volley calls this while building the POST body, so the user file is read at send
            // time rather than when the request is created.
            override fun getParams(): MutableMap<String, String> {

                val params = HashMap<String, String>()
                params["id"] = accountId
                params["exam_id"] = uniqueId

                val permissionDetails = UserItem.getFromFile(this@TeacherWritingExamResultFragment.requireContext()).json

                // getString throws JSONException if either key is missing from the stored user
                // JSON.
                val permission = permissionDetails.getString("permissions")
                val classroomID = permissionDetails.getString("classroom_id")

                params.put("permissions", permission)
                params.put("classroom_id", classroomID)
                params["account_id"] =
                    UserItem.getFromFile(this@TeacherWritingExamResultFragment.requireContext()).id.toString()
                return params
            }
        }
        queue.add(stringRequest)
    }

    /**
     * Each top-level key is a question id whose value is an object holding question,
     * question_mark, mandatory_question and an optional subquestions array. An empty object yields
     * an empty list. Items follow the JSONObject's key iteration order.
     */
    private fun parseTeacherWritingExamResultJson(response: JSONObject): List<TeacherWritingExamResultItem> {
        teacherWritingExamResultList = ArrayList()
        val examIter = response.keys()
        while (examIter.hasNext()) {
            val qId = examIter.next()
            val examItem = response.optJSONObject(qId)


            subQuestions = java.util.ArrayList()

            // A missing array leaves the question with an empty sub-question list, and optString
            // supplies "" for any absent field.
            val subQuestionsArray = examItem.optJSONArray("subquestions")
            if (subQuestionsArray != null) {
                val subQuestionCount: Int = subQuestionsArray.length()
                for (i in (0 until subQuestionCount)) {
                    val subQuestionJson = subQuestionsArray.optJSONObject(i)
                    subQuestions.add(
                        TeacherWritingExamResultSubQuestionItem(
                            subQuestionJson.optString("subquestion_id"),
                            subQuestionJson.optString("subquestion"),
                            subQuestionJson.optString("answer"),
                            subQuestionJson.optString("mark")
                        )
                    )
                }
            }


            teacherWritingExamResultList.add(
                TeacherWritingExamResultItem(
                    examItem.optString("question"),
                    examItem.optString("question_mark"),
                    examItem.optString("mandatory_question"),
                    subQuestions
                )
            )
        }
        return teacherWritingExamResultList
    }

    /**
     * Installs a new adapter and layout manager on every call instead of updating the existing
     * adapter, so the list always shows exactly the given items.
     */
    private fun updateRecyclerView(teacherWritingExamResultList: List<TeacherWritingExamResultItem>) {
        teacherWritingExamResultAdapter =
            TeacherWritingExamResultAdapter(requireContext(), teacherWritingExamResultList)
        binding.teacherWritingExamResultRv.adapter = teacherWritingExamResultAdapter
        binding.teacherWritingExamResultRv.layoutManager = LinearLayoutManager(requireContext())
    }


    /**
     * Writes to a preferences file and key that share one name; each call overwrites the previous
     * result. apply() saves asynchronously.
     */
    private fun saveTeacherWritingIndividualResultToDisk(teacherMCQExamJsonObject: JSONObject) {
        val sharedPreferences = requireActivity().getSharedPreferences(
            "v2_teacher_writing_individual_result_object",
            Context.MODE_PRIVATE
        )
        val sharedPreferencesEditor = sharedPreferences.edit()
        sharedPreferencesEditor.putString(
            "v2_teacher_writing_individual_result_object",
            teacherMCQExamJsonObject.toString()
        )
        sharedPreferencesEditor.apply()
    }

    private fun getTeacherWritingIndividualResultFromDisk(): JSONObject {
        val sharedPreferences = requireActivity().getSharedPreferences(
            "v2_teacher_writing_individual_result_object",
            Context.MODE_PRIVATE
        )
        // The "{}" default turns an empty cache into an empty JSONObject, which parses to an empty
        // list.
        val stringJsonObject =
            sharedPreferences.getString("v2_teacher_writing_individual_result_object", "{}")
        return JSONObject(stringJsonObject!!)
    }

    /**
     * Kept in the same preferences file as the result, under its own key, and overwritten on every
     * successful load.
     */
    private fun saveCachedResultOwner(owner: String) {
        requireActivity().getSharedPreferences("v2_teacher_writing_individual_result_object", Context.MODE_PRIVATE)
            .edit().putString("v2_teacher_writing_individual_result_owner", owner).apply()
    }

    /**
     * Returns false if no owner has ever been saved, because the null default never equals a built
     * owner string.
     */
    private fun isCachedResultOwner(owner: String): Boolean =
        requireActivity().getSharedPreferences("v2_teacher_writing_individual_result_object", Context.MODE_PRIVATE)
            .getString("v2_teacher_writing_individual_result_owner", null) == owner

    /**
     * requireContext throws IllegalStateException if the fragment is no longer attached when a
     * listener runs.
     */
    private fun showToast(toast: String) {
        Toast.makeText(requireContext(), toast, Toast.LENGTH_SHORT).show()
    }


}
