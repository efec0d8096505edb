/*
 * Shows the assessment exams for the exam chosen elsewhere in the activity, and opens each exam's
 * document in a PDF viewer. The activity-scoped SharedViewModel provides the chosen exam. Its id
 * is posted to the server, and the returned JSON array is turned into list items for the
 * RecyclerView. A successful response is also cached in SharedPreferences together with the exam
 * id, and a failed request falls back to that cache only when the ids match. The floating button
 * navigates to the add-assessment screen.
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

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentTeacherAssessmentExamListBinding
import com.valrorex.valnorio.Adapter.Teacher.TeacherGetAssessmentExamAdapter
import com.valrorex.valnorio.Helper.Teacher.TeacherGetAssessmentExamItem
import com.example.valnorio.R

import valnorio.ViewModel.SharedViewModel

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TeacherAssessmentExamListFragment : Fragment() {

    private val TAG: String = "TeacherAssessmentExamListFragment"

    private var _binding: FragmentTeacherAssessmentExamListBinding? = null
    /**
     * Non-null view of the binding, valid only after onCreateView has set _binding; reading it at
     * any other time throws.
     */
    private val binding get() = _binding!!

    private lateinit var getAssessmentExamAdapter: TeacherGetAssessmentExamAdapter
    /**
     * Rebuilt from scratch on every populate call, so it only ever holds the latest server or
     * cached array.
     */
    private lateinit var getAssessmentExamList: ArrayList<TeacherGetAssessmentExamItem>

    private lateinit var model: SharedViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentTeacherAssessmentExamListBinding.inflate(layoutInflater, container, false)

        // Scoped to the activity rather than the fragment, so this screen sees the exam item
        // another screen placed in the model.
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]

        // Tied to the view's lifecycle, so every emission while the view exists sets the title and
        // sends a fresh request.
        model._teacherExamItem.observe(viewLifecycleOwner) { item ->

            Log.d(TAG, "Exam title: ${item.examTitle} and Category: ${item.examCategory} and ID is: ${item.uniqueId}")

            binding.teacherGetAssessmentTitle.text = item.examTitle

            getTeacherAssessmentExamList(item.uniqueId)

        }

        binding.teacherAddAssessmentFBtn.setOnClickListener {

            findNavController().navigate(R.id.action_teacherAssessmentExamTypeFragment_to_teacherAddAssessmentExamFragment)

        }

        return binding.root
    }


    private fun getTeacherAssessmentExamList(uniqueId: String) {

        val url = "https://portal.example/Learning/Exam_Controller/assessment_exam_question"

        // A new queue is created for each request and stopped in both callbacks, so no queue
        // outlives its single request.
        val requestQueue = Volley.newRequestQueue(requireContext())

        val connectionListener = Response.Listener<String> { response ->

            requestQueue.stop()

            Log.d(TAG, "Teacher Exam Response: $response")

            try {

                val jsonObject = JSONObject(response)

                Log.d(TAG, "Teacher Exam Json: $jsonObject")

                // getString also returns array values as text, so "data" holds either the literal
                // "No Data" or an array serialised as a string.
                val teacherAssessmentExamData = jsonObject.getString("data")

                Log.d(TAG, "Teacher Exam Data is: $teacherAssessmentExamData")

                // The server signals an empty result with this exact string rather than an empty
                // array, and the list views are hidden in its place.
                if (teacherAssessmentExamData == "No Data") {

                    binding.teacherGetAssessmentRv.visibility = View.GONE
                    binding.teacherGetAssessmentTitle.visibility = View.GONE

                    binding.noDataFoundImg.visibility = View.VISIBLE
                    binding.mcqNotFoundTv.visibility = View.VISIBLE

                } else {

                    // The text from getString is parsed again into an array; a non-array value
                    // lands in the JSONException branch below.
                    val teacherGetAssessmentExamArray = JSONArray(teacherAssessmentExamData)

                    populateTeacherGetAssessmentExamRV(teacherGetAssessmentExamArray)

                    // The list and the exam id it belongs to are stored in the same preferences
                    // file, so the error path can tell whether the cached list matches the current
                    // exam.
                    saveTeacherGetAssessmentExamListToDisk(teacherGetAssessmentExamArray)
                    requireActivity().getSharedPreferences("v2_teacher_get_assessment_exam_list", Context.MODE_PRIVATE)
                        .edit().putString("v2_teacher_get_assessment_exam_list_id", uniqueId).apply()

                }


            } catch (e: JSONException) {

                showToast("Unexpected response from server.")
                Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                // The toast reports a malformed body; it is not treated as an empty list.

            }

        }

        // On a failed request, show the list saved from the last successful one for this exam
        val connectionFailedListener = Response.ErrorListener {

            requestQueue.stop()

            showToast("Error Connection!")

            try {

                val cachedExamList = getTeacherGetAssessmentExamListFromDisk()

                val cachedExamId = requireActivity().getSharedPreferences("v2_teacher_get_assessment_exam_list", Context.MODE_PRIVATE)
                    .getString("v2_teacher_get_assessment_exam_list_id", null)

                // Prevents showing another exam's list, for example after switching exams while
                // offline. When nothing is cached the stored id is null and no list is shown.
                if (cachedExamId == uniqueId) {
                    populateTeacherGetAssessmentExamRV(cachedExamList)
                }

            } catch (e: JSONException) {

                Log.d(TAG, "Invalid JSON in SharedPrefs")

            } catch (e: NullPointerException) {

                Log.d(TAG, "Activity null")

            }

        }

        val stringRequest = object : StringRequest(
            Method.POST,
            url,
            connectionListener,
            connectionFailedListener
        ){

            // Volley sends these as form-encoded POST body fields, so the server receives a single
            // field named id.
            override fun getParams(): MutableMap<String, String> {

                val params: MutableMap<String, String> = HashMap()

                params["id"] = uniqueId

                return params

            }

        }

        requestQueue.add(stringRequest)

    }


    /**
     * Each element must carry all six string keys; a missing key throws JSONException, which
     * leaves the list built only up to that element. With an empty array the loop never runs and
     * the RecyclerView keeps whatever it had.
     */
    private fun populateTeacherGetAssessmentExamRV(jsonArray: JSONArray) {

        getAssessmentExamList = ArrayList()

        for (i in 0 until jsonArray.length()) {

            val assessmentExamJsonObject = jsonArray.getJSONObject(i)

            val assessmentExamId = assessmentExamJsonObject.getString("unique_id")
            val assessmentExamTitle = assessmentExamJsonObject.getString("assessment_title")
            val assessmentExamMark = assessmentExamJsonObject.getString("assessment_mark")
            val assessmentExamInstruction = assessmentExamJsonObject.getString("instruction")
            val assessmentExamDocument = assessmentExamJsonObject.getString("document")
            val assessmentExamCourseName = assessmentExamJsonObject.getString("course_name")

            val examItem = TeacherGetAssessmentExamItem(
                assessmentExamId,
                assessmentExamTitle,
                assessmentExamMark,
                assessmentExamInstruction,
                assessmentExamDocument,
                assessmentExamCourseName
            )

            getAssessmentExamList.add(examItem)

            // The adapter, layout manager and click listener are set again on each pass with the
            // same growing list, so after the last element they reflect the full array.
            getAssessmentExamAdapter = TeacherGetAssessmentExamAdapter(requireContext(), getAssessmentExamList)
            binding.teacherGetAssessmentRv.adapter = getAssessmentExamAdapter
            binding.teacherGetAssessmentRv.layoutManager = LinearLayoutManager(requireContext())

            getAssessmentExamAdapter.notifyDataSetChanged()

            getAssessmentExamAdapter.setOnClickListener(object : TeacherGetAssessmentExamAdapter.OnClickListener{

                override fun onViewPdfClick(getAssessmentExamItem: TeacherGetAssessmentExamItem) {

                    openPdf(getAssessmentExamItem.document)

                }

            })

        }

    }


    /**
     * The viewer is chosen by the "application/pdf" type, and the toast below covers devices that
     * have no app for that type.
     */
    private fun openPdf(pdfUrl: String?) {

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(pdfUrl), "application/pdf")
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        try {

            startActivity(intent)

        } catch (e: ActivityNotFoundException) {

            showToast("No PDF viewer found.")

        }

    }


    /**
     * Overwrites any earlier cached list, since only one list is kept whatever the exam.
     */
    private fun saveTeacherGetAssessmentExamListToDisk(teacherExamJsonArray: JSONArray) {

        val sharedPrefs = requireActivity().getSharedPreferences("v2_teacher_get_assessment_exam_list", Context.MODE_PRIVATE)
        val editor = sharedPrefs.edit()
        editor.putString("v2_teacher_get_assessment_exam_list", teacherExamJsonArray.toString())
        editor.apply()

    }


    private fun getTeacherGetAssessmentExamListFromDisk(): JSONArray {

        val sharedPrefs = requireActivity().getSharedPreferences("v2_teacher_get_assessment_exam_list", Context.MODE_PRIVATE)
        // With no saved value the default "[]" gives an empty array, so populate adds no items.
        return JSONArray(sharedPrefs.getString("v2_teacher_get_assessment_exam_list", "[]"))

    }


    /**
     * requireContext throws once the fragment is detached, which matters because this is also
     * called from the network callbacks.
     */
    private fun showToast(message: String) {

        Toast.makeText(
            requireContext(),
            message,
            Toast.LENGTH_SHORT
        ).show()

    }

}
