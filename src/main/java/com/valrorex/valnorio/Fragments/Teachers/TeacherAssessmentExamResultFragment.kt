/*
 * Shows one student's assessment results to a teacher. The activity-scoped view model supplies an
 * account id and an exam id, and each new pair sends a Volley POST. The JSON "data" array in the
 * reply becomes list rows, a summed obtained/total mark and a percentage bar. After a successful
 * parse, the raw array and the two ids are written to SharedPreferences. On a network error that
 * cache is reloaded only when its stored ids match the request. The request queue is created on
 * the first request and cancelled and dropped in onDestroy.
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentTeacherAssessmentExamResultBinding
import com.valrorex.valnorio.Adapter.Teacher.TeacherGetAssessmentIndividualResultAdapter
import com.valrorex.valnorio.Helper.Teacher.TeacherGetAssessmentIndividualResultItem
import com.valrorex.valnorio.Helper.UserItem

import valnorio.ViewModel.SharedViewModel

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TeacherAssessmentExamResultFragment : Fragment() {
    private var _binding: FragmentTeacherAssessmentExamResultBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView has set it.
     */
    private val binding get() = _binding!!
    /**
     * Running totals that populateTeacherAssessmentIndividualResultRecyclerView resets and then
     * sums over every row.
     */
    private var allObtainedMark = 0
    private var allTotalMark = 0
    /**
     * Created by the first getTeacherAssessmentExamResultList call and reused by later ones until
     * onDestroy clears it.
     */
    private var requestQueue: RequestQueue? = null
    val TAG = "TeacherAssessmentExamResultFragment"
    private lateinit var model: SharedViewModel
    private lateinit var teacherGetAssessmentIndividualResultAdapter: TeacherGetAssessmentIndividualResultAdapter
    /**
     * Replaced by a fresh list on every populate call, so rows never pile up across responses.
     */
    private lateinit var getTeacherAssessmentIndividualResultList: ArrayList<TeacherGetAssessmentIndividualResultItem>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeacherAssessmentExamResultBinding.inflate(layoutInflater, container, false)
        // Scoped to the host activity, so this is the same SharedViewModel instance the activity's
        // other fragments get.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        // Every new value emitted for this item starts a new request on the fragment's shared queue.
        model._teacherExamResultItem.observe(viewLifecycleOwner) { teacherExamResultItem ->
            Log.d(TAG, "Teacher Item: $teacherExamResultItem")
            getTeacherAssessmentExamResultList(teacherExamResultItem.accountId, teacherExamResultItem.uniqueId)
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // A filter that accepts everything cancels every pending request, so Volley delivers none
        // of their callbacks after destruction. Stopping and nulling the queue means a later
        // request would build a new one.
        requestQueue?.cancelAll(RequestQueue.RequestFilter { true })
        requestQueue?.stop()
        requestQueue = null
    }

    private fun getTeacherAssessmentExamResultList(accountId: String, uniqueId: String) {
        val queue = requestQueue ?: Volley.newRequestQueue(requireContext()).also { requestQueue = it }

        val url = "https://lms.example/Portal/Exam_Controller/get_assessment_question_student"

        val stringRequest = object : StringRequest(
            Method.POST, url,
            { res ->
                Log.d(TAG, "Get Assessment Result of individual student: $res")
                try {
                    val examResponse = JSONObject(res)
                    Log.d(TAG, "Teacher Exam Json: $examResponse")

                    // Throws JSONException when "data" is missing, which the catch below turns
                    // into a toast. The value is either the literal "No Data" or an array that
                    // org.json returns in text form.
                    val resultData = examResponse.getString("data")
                    Log.d(TAG, "Teacher Exam Data is: $resultData")

                    // Exact string match; any other text is parsed as an array and fails into the
                    // catch if it is not one.
                    if (resultData == "No Data") {
                        binding.noDataFoundImg.visibility = View.VISIBLE
                        binding.noDataFoundTv.visibility = View.VISIBLE
                        binding.teacherAssessmentExamResultRv.visibility = View.GONE
                        binding.percentPB.visibility = View.GONE
                    } else {
                        binding.noDataFoundImg.visibility = View.GONE
                        binding.noDataFoundTv.visibility = View.GONE
                        binding.teacherAssessmentExamResultRv.visibility = View.VISIBLE
                        binding.percentPB.visibility = View.VISIBLE

                        val teacherMCQExamJsonArray = JSONArray(resultData)
                        // Rows are parsed before anything is saved. If a row lacks a key,
                        // JSONException is thrown here, and the cache and owner ids below keep
                        // their previous contents.
                        populateTeacherAssessmentIndividualResultRecyclerView(teacherMCQExamJsonArray)
                        saveTeacherAssessmentIndividualResultToDisk(teacherMCQExamJsonArray)
                        // Records which account and exam the cached array belongs to, so the error
                        // path can refuse data cached for a different request.
                        saveResultOwnerToDisk(accountId, uniqueId)
                    }
                } catch (e: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.d(TAG, "JSON Exception. Got response from server: $res \n Exception: $e")
                }
            },
            { e ->
                showToast("Error Connection!")
                // Fall back to the last results cached on disk
                try {
                    // The cached array is used only when it was saved for the account and exam
                    // just requested.
                    if (isResultOwnerOnDisk(accountId, uniqueId)) {
                        // Falls back to "[]" when nothing was stored, which gives an empty list
                        // and zero totals.
                        val cachedResults = getTeacherAssessmentIndividualResultFromDisk()
                        populateTeacherAssessmentIndividualResultRecyclerView(cachedResults)
                    }
                } catch (e: JSONException) {
                    Log.d(TAG, "Invalid JSON in SharedPrefs")
                } catch (e: NullPointerException) {
                    Log.d(TAG, "Activity null")
                }
            }
        ) {
            // Volley calls this when it builds the POST body. The two ids come from the captured
            // arguments, and the other fields come from the user record read from file. A missing
            // "permissions" or "classroom_id" key makes getString throw.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["id"] = accountId
                params["exam_id"] = uniqueId

                val permissionUserJson = UserItem.getFromFile(requireContext()).json
                params["permissions"] = permissionUserJson.getString("permissions")

                val classroomUserJson = UserItem.getFromFile(requireContext()).json
                params["classroom_id"] = classroomUserJson.getString("classroom_id")

                params["account_id"] = UserItem.getFromFile(requireContext()).id.toString()
                return params
            }
        }

        queue.add(stringRequest)
    }

    private fun populateTeacherAssessmentIndividualResultRecyclerView(jsonArray: JSONArray) {
        // Starting from an empty list and zero totals keeps a second call, such as the cache load
        // after a failed refresh, from adding onto earlier sums.
        getTeacherAssessmentIndividualResultList = ArrayList()
        allObtainedMark = 0
        allTotalMark = 0
        var item: TeacherGetAssessmentIndividualResultItem
        val length = jsonArray.length()
        for (i in 0 until length) {
            val jsonObject = jsonArray.getJSONObject(i)

            val uniqueId = jsonObject.getString("unique_id")
            val assessmentTitle = jsonObject.getString("assessment_title")
            val assessmentMark = jsonObject.getInt("assessment_mark")
            val instruction = jsonObject.getString("instruction")
            val document = jsonObject.getString("document")
            val pdfLink = jsonObject.getString("pdf_link")
            val mark = jsonObject.getInt("mark")

            item = TeacherGetAssessmentIndividualResultItem(
                uniqueId,
                assessmentTitle,
                assessmentMark,
                instruction,
                document,
                pdfLink,
                mark,
            )

            // Marks are summed as integers; getInt above throws if a value is not numeric.
            allObtainedMark += item.mark
            allTotalMark += item.assessmentMark

            getTeacherAssessmentIndividualResultList.add(item)
        }

        Log.d(TAG, "Obtained Mark: $allObtainedMark")
        Log.d(TAG, "Total Mark: $allTotalMark")
        // For example, rows with marks 20 and 25 out of 30 and 30 show "45 / 60".
        binding.teacherAssessmentExamResulMarks.text = "$allObtainedMark / $allTotalMark"

        // For 45 / 60 this gives 0.75 × 100 = 75. The result is truncated, so 2 / 3 gives 66. An
        // empty array gives 0.0 / 0.0 = NaN, which toInt turns into 0.
        val percentage = ((allObtainedMark.toDouble() / allTotalMark.toDouble()) * 100).toInt()
        Log.d(TAG, "Percentage is: $percentage")
        binding.percentPB.progress = percentage

        // A new adapter is built on each call, so the click listener below has to be attached
        // again each time.
        teacherGetAssessmentIndividualResultAdapter = TeacherGetAssessmentIndividualResultAdapter(getTeacherAssessmentIndividualResultList)
        binding.teacherAssessmentExamResultRv.adapter = teacherGetAssessmentIndividualResultAdapter
        binding.teacherAssessmentExamResultRv.layoutManager = LinearLayoutManager(requireContext())
        teacherGetAssessmentIndividualResultAdapter.notifyDataSetChanged()

        teacherGetAssessmentIndividualResultAdapter.setOnClickListener(object : TeacherGetAssessmentIndividualResultAdapter.OnClickListener {
            override fun onViewPdfClick(teacherGetAssessmentIndividualResultItem: TeacherGetAssessmentIndividualResultItem) {
                // Passes the row's document field, not pdfLink, as the URL to open.
                openPdf(teacherGetAssessmentIndividualResultItem.document)
            }
        })
    }

    private fun openPdf(pdfUrl: String) {
        val pdfIntent = Intent(Intent.ACTION_VIEW)

        // Uri.parse does not check the string. An unusable URL surfaces only when the chosen
        // viewer handles the intent.
        pdfIntent.setDataAndType(Uri.parse(pdfUrl), "application/pdf")
        pdfIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        try {
            startActivity(pdfIntent)
        } catch (e: ActivityNotFoundException) {
            showToast("No PDF viewer found.")
        }
    }

    private fun saveTeacherAssessmentIndividualResultToDisk(teacherMCQExamJsonArray: JSONArray) {
        // A single preferences file holds the cached array and, via saveResultOwnerToDisk, the
        // owner ids. apply writes to disk asynchronously.
        val sharedPreferences = requireActivity().getSharedPreferences("v2_teacher_assessment_individual_result_list", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("v2_teacher_assessment_individual_result_list", teacherMCQExamJsonArray.toString())
        editor.apply()
    }

    private fun getTeacherAssessmentIndividualResultFromDisk(): JSONArray {
        val sharedPreferences = requireActivity().getSharedPreferences("v2_teacher_assessment_individual_result_list", Context.MODE_PRIVATE)
        // Returns the array exactly as the server sent it, so reading it back needs the same keys
        // that populate expects.
        return JSONArray(sharedPreferences.getString("v2_teacher_assessment_individual_result_list", "[]"))
    }

    private fun saveResultOwnerToDisk(accountId: String, uniqueId: String) {
        val sharedPreferences = requireActivity().getSharedPreferences("v2_teacher_assessment_individual_result_list", Context.MODE_PRIVATE)
        sharedPreferences.edit()
            .putString("v2_teacher_assessment_individual_result_account_id", accountId)
            .putString("v2_teacher_assessment_individual_result_exam_id", uniqueId)
            .apply()
    }

    private fun isResultOwnerOnDisk(accountId: String, uniqueId: String): Boolean {
        val sharedPreferences = requireActivity().getSharedPreferences("v2_teacher_assessment_individual_result_list", Context.MODE_PRIVATE)
        // The null defaults match no real id, so this is false until a successful response has
        // been saved. Both the account and the exam must match.
        return sharedPreferences.getString("v2_teacher_assessment_individual_result_account_id", null) == accountId &&
            sharedPreferences.getString("v2_teacher_assessment_individual_result_exam_id", null) == uniqueId
    }

    private fun showToast(text: String) {
        // requireContext throws if the fragment is no longer attached when a callback reaches
        // here.
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }
}
