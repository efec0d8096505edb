/*
 * Shows one student's answers to an assessment so a teacher can mark them and send the marks back.
 * When the activity-scoped view model publishes the selected student and exam, the fragment posts
 * a request for that student's questions. It fills a RecyclerView adapter from the returned JSON
 * array and sums each question's maximum mark into totalMarks. The submit button totals the marks
 * typed into the adapter and posts them with totalMarks; on success it pops back past the
 * exam-type screen. The last fetched list is kept in shared preferences under a student/exam key
 * so a failed fetch can redisplay it, and one lazily built Volley queue serves both requests.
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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentTeacherAssessmentCheckSubmitBinding
import com.valrorex.valnorio.Adapter.Teacher.TeacherGetAssessmentCheckSubmitAdapter
import com.valrorex.valnorio.Helper.UserItem
import com.valrorex.valnorio.Helper.Teacher.TeacherAssessmentCheckItem
import com.valrorex.valnorio.Helper.Teacher.TeacherGetAssessmentCheckSubmitItem
import com.example.valnorio.R

import valnorio.ViewModel.SharedViewModel

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TeacherAssessmentCheckSubmitFragment : Fragment() {
    private val TAG = "TeacherAssessmentCheckSubmitFragment"
    private var _binding: FragmentTeacherAssessmentCheckSubmitBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; network callbacks check _binding or
     * isAdded first because reading this getter after onDestroyView throws.
     */
    private val binding get() = _binding!!
    /**
     * Replaced with a new list on every populate call, so each fetch or cache load replaces the
     * shown questions rather than appending.
     */
    private lateinit var getAssessmentCheckSubmitItemList: ArrayList<TeacherGetAssessmentCheckSubmitItem>
    /**
     * Assigned only when a non-empty array is populated; the submit listener checks isInitialized,
     * so a tap before any data arrives does nothing.
     */
    private lateinit var getAssessmentCheckSubmitAdapter: TeacherGetAssessmentCheckSubmitAdapter
    private lateinit var model: SharedViewModel
    /**
     * Sum of assessment_mark over the shown questions, e.g. questions worth 5, 10 and 5 give 20;
     * reset to 0 on each populate and sent as total_mark.
     */
    private var totalMarks = 0
    /**
     * Shared by both requests and created on first use; onDestroy stops it so queued requests are
     * no longer dispatched once the fragment is gone.
     */
    private var requestQueue: RequestQueue? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeacherAssessmentCheckSubmitBinding.inflate(layoutInflater, container, false)
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        // Each emission starts a new fetch and replaces the submit listener, so submit always uses
        // the latest item's ids.
        model.get_teacherAssessmentCheckItem().observe(viewLifecycleOwner) { item: TeacherAssessmentCheckItem ->
            Log.d(TAG, "Teacher Item: $item")
            getAssessmentCheckExamList(item.accountId, item.uniqueId)

            binding.teacherAssessmentCheckSubmit.setOnClickListener {
                if (!::getAssessmentCheckSubmitAdapter.isInitialized) return@setOnClickListener
                // Values typed into the adapter's fields; the map is both summed for the right
                // mark and serialized whole as the question parameter.
                val marks = getAssessmentCheckSubmitAdapter.getAllEditTextValues()
                // Blank or non-numeric entries count as zero, so entries "4", "" and "x7" give a
                // right mark of 4. uniqueId is passed as examId and accountId as studentId.
                submitCheckAssessmentExam(item.uniqueId, item.accountId, marks.values.sumOf { it.toIntOrNull() ?: 0 }, totalMarks, JSONObject(marks).toString())
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        requestQueue?.stop()
        requestQueue = null
    }

    /**
     * Sends the marks as POST form parameters; only the exact string "TRUE" in the response's data
     * field counts as success.
     */
    private fun submitCheckAssessmentExam(examId: String,studentId: String,rightMarks: Int,totalMarks: Int,questionJSonString: String) {
        val que: RequestQueue = obtainRequestQueue()
        val sr: StringRequest = object : StringRequest(
            Request.Method.POST,
            "https://portal.school.example/Portal/Exam_Controller/submit_assessment_exam_mark",
            submit@{ response ->
                if (!isAdded) return@submit
                // Runs only while the fragment is added, since the toast and navigation need a
                // context; a body that is not an object with a data string lands in the catch.
                try {
                    val jsonObject = JSONObject(response)
                    Log.d(TAG, "Check Assessment Exam Json: $jsonObject")
                    val data = jsonObject.getString("data")
                    Log.d(TAG, "Check Assessment Exam Data is: $data")
                    // Any other value, including lowercase "true", falls to the not-submitted
                    // toast.
                    if (data == "TRUE"){
                        showToast("Exam submitted!")
                        goBackToTeacherAssessmentExamTypeFragment()
                    }else{
                        showToast("Exam not submitted!")
                    }
                } catch (e: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                }
            },
            submitError@{ error ->
                if (!isAdded) return@submitError
                // Network and HTTP failures end here; nothing is retried and the typed marks stay
                // in the fields.
                showToast("Error Connection!")
                Log.d(TAG, "Check Exam Submit Error: " + error.message)
            }
        ) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["exam_id"] = examId
                params["student_id"] = studentId
                params["right_mark"] = rightMarks.toString()
                params["total_mark"] = totalMarks.toString()
                params["question"] = questionJSonString
                return params
            }
        }

        que.add(sr)
    }

    private fun goBackToTeacherAssessmentExamTypeFragment(){
        // With inclusive set to true the exam-type destination is removed as well, so the user
        // lands on the screen before it; if it is not on the back stack nothing is popped.
        findNavController().popBackStack(R.id.teacherAssessmentExamTypeFragment,true)
    }

    /**
     * Fetches the question list for one student and exam; success renders and caches it, and
     * failure falls back to the cache.
     */
    private fun getAssessmentCheckExamList(accountId: String, examId: String) {
        val que: RequestQueue = obtainRequestQueue()
        val sr: StringRequest = object : StringRequest(
            Request.Method.POST,
            "https://portal.school.example/Portal/Exam_Controller/get_assessment_question_student",
            fetch@{ response ->
                if (_binding == null) return@fetch
                Log.d(TAG, "Teacher Exam Response: $response")
                try {
                    val jsonObject = JSONObject(response)
                    Log.d(TAG, "Teacher Exam Json: $jsonObject")
                    val data = jsonObject.getString("data")
                    Log.d(TAG, "Teacher Exam Data is: $data")
                    // An empty result comes as the string "No Data" rather than an empty array;
                    // all marking controls are hidden and the empty-state views shown.
                    if (data=="No Data"){
                        binding.teacherAssessmentCheckSubmitResultRv.visibility = View.GONE
                        binding.teacherAssessmentCheckSubmit.visibility = View.GONE
                        binding.teacherAssessmentCheckSubmitObtainedMark.visibility = View.GONE
                        binding.teacherAssessmentCheckSubmitTotalMark.visibility = View.GONE
                        binding.noDataFoundImg.visibility = View.VISIBLE
                        binding.noDataFoundTv.visibility = View.VISIBLE
                    }else{
                        // data carries the array encoded as a string, so it is parsed a second
                        // time here.
                        val jsonArray = JSONArray(data)
                        populateTeacherGetAssessmentExamRV(jsonArray)
                        // The array and its student/exam key are written as separate entries; the
                        // error path compares that key before reusing the array.
                        saveTeacherAssessmentCheckSubmitExamListToDisk(jsonArray)
                        requireActivity().getSharedPreferences("v2_teacher_assessment_check_submit_exam_list", Context.MODE_PRIVATE)
                            .edit().putString("v2_teacher_assessment_check_submit_exam_list_id", "$accountId/$examId").apply()
                    }
                } catch (e: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                    // Unlike the No Data branch, the obtained and total mark labels are left
                    // visible here.
                    binding.teacherAssessmentCheckSubmitResultRv.visibility = View.GONE
                    binding.teacherAssessmentCheckSubmit.visibility = View.GONE
                    binding.noDataFoundImg.visibility = View.VISIBLE
                    binding.noDataFoundTv.visibility = View.VISIBLE
                }
            },
            fetchError@{ error ->
                if (_binding == null) return@fetchError
                showToast("Error Connection!")
                try {
                    // On a network error this renders the last cached list when it was saved for
                    // this student and exam; otherwise nothing cached is shown.
                    val cachedId = requireActivity().getSharedPreferences("v2_teacher_assessment_check_submit_exam_list", Context.MODE_PRIVATE)
                        .getString("v2_teacher_assessment_check_submit_exam_list_id", null)
                    // The key has the form "accountId/examId", e.g. "12/A7"; a cache saved for any
                    // other student or exam is ignored.
                    if (cachedId == "$accountId/$examId") {
                        populateTeacherGetAssessmentExamRV(getTeacherAssessmentCheckSubmitExamListFromDisk())
                    }
                } catch (e: JSONException) {
                    // Reached when the stored text or one of its objects does not parse into the
                    // expected fields.
                    Log.d(TAG, "Invalid JSON in SharedPrefs")
                } catch (e: NullPointerException) {
                    Log.d(TAG, "Activity null")
                }
            }
        ) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["id"] = accountId
                params["exam_id"] = examId
                // The user file is read on each call; getString throws JSONException if
                // permissions or classroom_id is missing.
                params["permissions"] = UserItem.getFromFile(requireContext()).json.getString("permissions")
                params["classroom_id"] =UserItem.getFromFile(requireContext()).json.getString("classroom_id")
                params["account_id"] = UserItem.getFromFile(requireContext()).id.toString()

                return params
            }
        }

        que.add(sr)
    }

    private fun populateTeacherGetAssessmentExamRV(jsonArray: JSONArray) {
        getAssessmentCheckSubmitItemList = ArrayList()
        totalMarks = 0
        val size = jsonArray.length()
        // All seven fields are required in each object; a missing key throws JSONException, which
        // the caller's catch handles.
        for (i in 0 until size) {
            val jsonObject = jsonArray.getJSONObject(i)
            val uniqueId = jsonObject.getString("unique_id")
            val assessmentTitle = jsonObject.getString("assessment_title")
            val assessmentMark = jsonObject.getInt("assessment_mark")
            val instruction = jsonObject.getString("instruction")
            val documentPath = jsonObject.getString("document")
            val pdfLink = jsonObject.getString("pdf_link")
            val mark = jsonObject.getInt("mark")

            val getAssessmentCheckSubmitItem = TeacherGetAssessmentCheckSubmitItem(
                uniqueId,
                assessmentTitle,
                assessmentMark,
                instruction,
                documentPath,
                pdfLink,
                mark
            )
            totalMarks += getAssessmentCheckSubmitItem.assessmentMark
            getAssessmentCheckSubmitItemList.add(getAssessmentCheckSubmitItem)
            // The adapter, layout manager and click listener are reassigned on every pass, so
            // those built on the last item remain; an empty array creates none and leaves submit
            // inert.
            getAssessmentCheckSubmitAdapter = TeacherGetAssessmentCheckSubmitAdapter(
                requireContext(),
                getAssessmentCheckSubmitItemList,
                binding.teacherAssessmentCheckSubmitResultRv
            )
            binding.teacherAssessmentCheckSubmitResultRv.adapter =
                getAssessmentCheckSubmitAdapter
            binding.teacherAssessmentCheckSubmitResultRv.layoutManager =
                LinearLayoutManager(requireContext())
            getAssessmentCheckSubmitAdapter.notifyDataSetChanged()

            getAssessmentCheckSubmitAdapter.setOnClickListener(object :
                TeacherGetAssessmentCheckSubmitAdapter.OnClickListener {
                override fun onViewPdfClick(getAssessmentExamItem: TeacherGetAssessmentCheckSubmitItem) {
                    // Opens the item's document field, not its pdf_link.
                    openPdf(getAssessmentExamItem.document)
                }
            })
        }
        "Total Marks: $totalMarks".also { binding.teacherAssessmentCheckSubmitTotalMark.text = it }
    }

    private fun openPdf(pdfUrl: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(pdfUrl), "application/pdf")
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        try {
            // When no installed app handles a PDF view intent, a toast is shown instead of the
            // exception propagating.
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showToast("No PDF viewer found.")
        }
    }

    private fun saveTeacherAssessmentCheckSubmitExamListToDisk(teacherExamJsonArray: JSONArray) {
        val sharedPrefs = requireActivity().getSharedPreferences(
            "v2_teacher_assessment_check_submit_exam_list",
            Context.MODE_PRIVATE
        )
        val edt = sharedPrefs.edit()
        // Stores the array's JSON text; the same preferences file also holds the id key written by
        // the fetch.
        edt.putString("v2_teacher_assessment_check_submit_exam_list", teacherExamJsonArray.toString())
        edt.apply()
    }


    private fun getTeacherAssessmentCheckSubmitExamListFromDisk(): JSONArray {
        val sharedPrefs = requireActivity().getSharedPreferences(
            "v2_teacher_assessment_check_submit_exam_list",
            Context.MODE_PRIVATE
        )
        // The "[]" default gives an empty array when nothing has been saved yet.
        return JSONArray(
            sharedPrefs.getString(
                "v2_teacher_assessment_check_submit_exam_list",
                "[]"
            )
        )
    }

    private fun obtainRequestQueue(): RequestQueue =
        requestQueue ?: Volley.newRequestQueue(requireContext().applicationContext).also { requestQueue = it }

    private fun showToast(message: String) {
        // requireContext throws when the fragment is detached, which is why callbacks check
        // isAdded or _binding before calling this.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
