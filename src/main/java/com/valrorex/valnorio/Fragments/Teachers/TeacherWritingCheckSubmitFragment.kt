/*
 * Shows a teacher one student's writing-exam answers, lets the teacher enter a mark per
 * sub-question, and posts the marks back. Each item from the shared view model starts a POST that
 * loads the questions. The reply is parsed into question items, cached in shared preferences with
 * an owner tag, and given to a new adapter. On a network error the cached copy is shown only if
 * its owner tag matches. Submit reads the adapter's entered marks and posts them only when every
 * sub-question has an entry.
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
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentTeacherWritingCheckSubmitBinding
import com.example.valnorio.databinding.ItemTeacherWritingCheckSubmitBinding
import com.example.valnorio.R
import com.valrorex.valnorio.Adapter.Teacher.TeacherWritingExamCheckResultAdapter
import com.valrorex.valnorio.Adapter.Teacher.TeacherWritingExamCheckResultSubQuestionAdapter
import com.valrorex.valnorio.Helper.Teacher.TeacherWritingExamResultItem
import com.valrorex.valnorio.Helper.Teacher.TeacherWritingExamResultSubQuestionItem
import valnorio.ViewModel.SharedViewModel
import org.json.JSONException
import org.json.JSONObject

class TeacherWritingCheckSubmitFragment : Fragment() {

    private var _binding: FragmentTeacherWritingCheckSubmitBinding? = null
    private val binding get() = _binding!!
    private lateinit var subBind: ItemTeacherWritingCheckSubmitBinding
    /**
     * Replaced by updateRecyclerView on each successful load or cache read. The submit listener
     * reads this field at click time, so it works with the most recent adapter.
     */
    private lateinit var teacherWritingExamCheckResultAdapter: TeacherWritingExamCheckResultAdapter
    private lateinit var model: SharedViewModel
    /* Fetched writing question list */
    private lateinit var teacherWritingExamResultList: MutableList<TeacherWritingExamResultItem>
    /* Fetched writing sub question list */
    private lateinit var subQuestions: MutableList<TeacherWritingExamResultSubQuestionItem>
    private lateinit var subQuestionListAdapter: TeacherWritingExamCheckResultSubQuestionAdapter
    private lateinit var subQuestionsList: MutableList<TeacherWritingExamResultSubQuestionItem>
    /**
     * Created lazily by getRequestQueue and shared by the load and submit requests. onDestroy
     * stops it and clears the field, so a later call builds a new queue.
     */
    private var requestQueue: RequestQueue? = null
    val TAG = "TeacherWritingCheckSubmitFragment"

    private fun getRequestQueue(): RequestQueue =
        requestQueue ?: Volley.newRequestQueue(requireContext()).also { requestQueue = it }

    override fun onDestroy() {
        super.onDestroy()
        requestQueue?.stop()
        requestQueue = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeacherWritingCheckSubmitBinding.inflate(layoutInflater, container, false)
        // Scoped to the activity, so this fragment gets the same instance as other fragments of
        // that activity.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // Each emission reloads the list for that account and exam and re-binds the submit button,
        // so the click handler uses the latest item's ids.
        model._teacherAssessmentCheckItem.observe(viewLifecycleOwner) { item ->
            Log.d(TAG, "Teacher Item: $item")
            getTeacherWritingExamCheckResultList(item.accountId, item.uniqueId)

            binding.teacherWritingExamCheckResultSubmit.setOnClickListener {
                // Map from sub-question id to entered mark, as kept by the adapter. Its size is
                // compared with the total sub-question count below.
                val currentSubQuestionIdAndValue = teacherWritingExamCheckResultAdapter.getCurrentSubQuestionIdAndValue()
                Log.d(TAG, "Edit Values: $currentSubQuestionIdAndValue")

                // Counts sub-questions across every question in the adapter; e.g. two questions
                // with 3 and 2 sub-questions give 5.
                var totalSubQuestionSize = 0
                for (i in 0 until teacherWritingExamCheckResultAdapter.itemCount) {
                    totalSubQuestionSize += teacherWritingExamCheckResultAdapter.getItem(i).subQuestionList.size
                }
                Log.d(TAG, "Edit Size: ${currentSubQuestionIdAndValue.size} and Total Size: $totalSubQuestionSize")
                val currentSubQuestionIdAndValueJson = JSONObject(currentSubQuestionIdAndValue). toString()
                Log.d(TAG, "JSON Stringify: $currentSubQuestionIdAndValueJson")

                /* To get Max Mark */
                val sumOfTotalMarks = teacherWritingExamCheckResultAdapter.getSumOfTotalMarks()
                Log.d(TAG, "Sum of Total Marks: $sumOfTotalMarks")
                // Submits only when the map has an entry for every sub-question, e.g. 5 of 5. With
                // 4 of 5, a toast is shown and nothing is sent.
                if (currentSubQuestionIdAndValue.size == totalSubQuestionSize) {
                    // Null values are dropped and non-numeric text counts as 0, so the values "4",
                    // "x" and null sum to 4.
                    val sumOfObtainedMarks = currentSubQuestionIdAndValue.values
                        .filterNotNull()
                        .map { it.toIntOrNull() ?: 0 }
                        .sum()
                    Log.d(TAG, "Sum of Obtained Marks: $sumOfObtainedMarks")
                    /* Submit Writing Exam Btn */
                    submitWritingExam(item.uniqueId, item.accountId, sumOfObtainedMarks, sumOfTotalMarks, currentSubQuestionIdAndValueJson)
                } else {
                    showToast("Please confirm all marks!")
                }
            }
        }








        return binding.root
    }

    private fun getTeacherWritingExamCheckResultList(accountId: String, uniqueId: String) {
        val queue = getRequestQueue()

        // Volley delivers this on the main thread. It returns early if the fragment is no longer
        // attached, because requireActivity and requireContext below would throw.
        val listener = Response.Listener<String> { response ->
            if (!isAdded) return@Listener
            Log.d(TAG, "Get Assessment Result of individual student: $response")
            /* Save or reserve value to do something about offline */
            try {
                val responseObj = JSONObject(response)
                Log.d(TAG, "Teacher Exam Json: $responseObj")
                // data is either the literal No Data or a JSON object in string form, with one
                // entry per question.
                val teacherMCQExamData = responseObj.getString("data")
                Log.d(TAG, "Teacher Exam Data is: $teacherMCQExamData")

                /* Check first */
                when (teacherMCQExamData) {
                    "No Data" -> {
                        binding.noDataFoundImg.visibility = View.VISIBLE
                        binding.noDataFoundTv.visibility = View.VISIBLE
                        binding.teacherWritingExamCheckResultRv.visibility = View.GONE
                        binding.teacherWritingExamCheckResultSubmit.visibility = View.GONE
                    }

                    else -> {
                        binding.noDataFoundImg.visibility = View.GONE
                        binding.noDataFoundTv.visibility = View.GONE
                        binding.teacherWritingExamCheckResultRv.visibility = View.VISIBLE
                        binding.teacherWritingExamCheckResultSubmit.visibility = View.VISIBLE
                        // Throws JSONException if data is neither No Data nor a JSON object; the
                        // catch below handles it.
                        val teacherWritingExamJsonObject = JSONObject(teacherMCQExamData)
                        // The body and the owner tag accountId/uniqueId are written to the same
                        // preferences file, so the error path can tell whose result the cache
                        // holds.
                        saveTeacherWritingIndividualResultToDisk(teacherWritingExamJsonObject)
                        requireActivity().getSharedPreferences("v2_teacher_writing_individual_check_result_object", Context.MODE_PRIVATE).edit()
                            .putString("v2_teacher_writing_individual_check_result_owner", "$accountId/$uniqueId").apply()
                        val teacherWritingExamResultList = parseTeacherWritingExamResultJson(teacherWritingExamJsonObject)
                        updateRecyclerView(teacherWritingExamResultList)
                    }
                }
            } catch (e: JSONException) {
                showToast("Unexpected response from server.")
                Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
            }
        }
        // On a failed request, falls back to the cached result only when its owner tag matches
        // this account and exam. For example, a stored 12/34 matches only accountId 12 with
        // uniqueId 34. View visibility is left unchanged.
        val responseErrorListener = Response.ErrorListener {
            if (!isAdded) return@ErrorListener
            showToast("Error Connection!")
            try {
                val cacheOwner = requireActivity().getSharedPreferences("v2_teacher_writing_individual_check_result_object", Context.MODE_PRIVATE)
                    .getString("v2_teacher_writing_individual_check_result_owner", null)
                if (cacheOwner == "$accountId/$uniqueId") {
                    val teacherWritingExamJsonObject = getTeacherWritingIndividualResultFromDisk()
                    val teacherWritingExamResultList = parseTeacherWritingExamResultJson(teacherWritingExamJsonObject)
                    updateRecyclerView(teacherWritingExamResultList)
                }
            } catch (e: JSONException) {
                Log.d(TAG, "Invalid JSON in SharedPrefs")
            } catch (e: NullPointerException) {
                Log.d(TAG, "Activity null")
            }
        }

        val requestUrl = "https://exams.school-portal.example/app/Exam_Controller/get_writing_question_student"
        // The request reads its form fields through this fragment's context when Volley builds the
        // body, so the fragment itself is passed in.
        val teacherWritingExamResultRequest = TeacherWritingExamResultRequest(requestUrl, accountId, uniqueId, this@TeacherWritingCheckSubmitFragment, listener, responseErrorListener)
        queue.add(teacherWritingExamResultRequest)
    }

    private fun submitWritingExam(examId: String, studentId: String, rightMark: Int, totalMark: Int, currentSubQuestionIdAndValueJson: String) {
        val queue = getRequestQueue()

        val listener = Response.Listener<String> { response ->
            if (!isAdded) return@Listener
            Log.d(TAG, "Get Writing Submit Response: $response")
            try {
                val writingResponseObj = JSONObject(response)
                // Any value other than the exact string TRUE, including lowercase true, counts as
                // failure.
                val responseData = writingResponseObj.getString("data") /* TRUE */
                if (responseData == "TRUE") {
                    showToast("Submitted Successfully!")
                    goBackToTeacherWritingCheckListExamTypeFragment()
                }
                else {
                    showToast("Something went wrong. Please try again later!")
                }
            } catch (e: JSONException) {
                // A reply that is not valid JSON is only logged, and no toast is shown.
                Log.e(TAG, "Error parsing JSON: $e")
            }



        }
        // On a failed request the screen stays open with the adapter unchanged, so submit can be
        // pressed again.
        val responseErrorListener = Response.ErrorListener { error ->
            if (!isAdded) return@ErrorListener

            showToast("Not submitted!")
            Log.d(TAG, "Submit Error: ${error.message}")

        }

        val requestUrl = "https://exams.school-portal.example/app/Exam_Controller/submit_writing_exam_mark"
        val teacherWritingSubmitExamRequest = TeacherWritingSubmitExamRequest(requestUrl, examId, studentId, rightMark, totalMark, currentSubQuestionIdAndValueJson, listener, responseErrorListener)
        queue.add(teacherWritingSubmitExamRequest)

    }

    /**
     * Builds one item per top-level key, in the order keys() returns them. Each value must be a
     * JSON object, or the !! throws NullPointerException. Missing fields become empty strings
     * through optString, and a missing subquestions array gives an empty list.
     */
    private fun parseTeacherWritingExamResultJson(response: JSONObject): List<TeacherWritingExamResultItem> {
        teacherWritingExamResultList = ArrayList()
        val keys = response.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val examItem = response.optJSONObject(key)!!

            // A new list for each question, so no two items share a sub-question list; the field
            // keeps only the last one.
            subQuestions = ArrayList()
            val subQuestionsArray = examItem.optJSONArray("subquestions")
            if (subQuestionsArray != null) {
                for (i in 0 until subQuestionsArray.length()) {
                    val subQuestionItem = subQuestionsArray.optJSONObject(i)
                    val subquestionId = subQuestionItem.optString("subquestion_id")
                    val subquestion = subQuestionItem.optString("subquestion")
                    val answer = subQuestionItem.optString("answer")
                    val mark = subQuestionItem.optString("mark")
                    subQuestions.add(TeacherWritingExamResultSubQuestionItem(subquestionId, subquestion, answer, mark))
                }
            }

            val question = examItem.optString("question")
            val questionMark = examItem.optString("question_mark")
            val mandatoryQuestion = examItem.optString("mandatory_question")
            teacherWritingExamResultList.add(TeacherWritingExamResultItem(question, questionMark, mandatoryQuestion, subQuestions))
        }
        return teacherWritingExamResultList
    }

    private fun updateRecyclerView(teacherWritingExamResultList: List<TeacherWritingExamResultItem>) {
        // Builds a new adapter on each call, replacing the previous one and whatever it held.
        teacherWritingExamCheckResultAdapter = TeacherWritingExamCheckResultAdapter(requireContext(), teacherWritingExamResultList)
        binding.teacherWritingExamCheckResultRv.adapter = teacherWritingExamCheckResultAdapter
        binding.teacherWritingExamCheckResultRv.layoutManager = LinearLayoutManager(requireContext())

    }

    private fun goBackToTeacherWritingCheckListExamTypeFragment() {
        // Pops the back stack up to and including the exam-type destination, so the screen below
        // it is shown.
        findNavController().popBackStack(R.id.teacherWritingExamTypeFragment, true)
    }

    /**
     * Overwrites the single cached object, so only one result is kept at a time.
     */
    private fun saveTeacherWritingIndividualResultToDisk(teacherMCQExamJsonObject: JSONObject) {
        val sharedPrefs = requireActivity().getSharedPreferences("v2_teacher_writing_individual_check_result_object", Context.MODE_PRIVATE).edit()
        sharedPrefs.putString("v2_teacher_writing_individual_check_result_object", teacherMCQExamJsonObject.toString())
        sharedPrefs.apply()

    }

    /**
     * Returns {} when nothing was saved, which parses to an empty list. Malformed text throws
     * JSONException, which the caller catches.
     */
    private fun getTeacherWritingIndividualResultFromDisk(): JSONObject{
        val sharedPrefs = requireActivity().getSharedPreferences("v2_teacher_writing_individual_check_result_object", Context.MODE_PRIVATE)
        val currObjectStr = sharedPrefs.getString("v2_teacher_writing_individual_check_result_object", "{}")
        return JSONObject(currObjectStr!!)
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }







}
