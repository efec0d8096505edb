/*
 * Shows the questions of the writing exam currently selected in the activity-wide SharedViewModel,
 * fetched from the server, with a stored copy as an offline fallback. onCreateView observes the
 * selected exam, sets its title and posts its unique id; a good response is parsed into question
 * items with nested sub-questions and bound to the RecyclerView. It is then saved to
 * SharedPreferences along with the id it belongs to. On a network error the saved copy is shown
 * only if that saved id matches the requested one. One Volley queue is created lazily, reused, and
 * shut down in onDestroy.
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
import com.example.valnorio.databinding.FragmentTeacherWritingExamListBinding
import com.valrorex.valnorio.Adapter.Teacher.TeacherWritingExamQuestionAdapter
import com.valrorex.valnorio.Adapter.Teacher.TeacherWritingExamSubQuestionAdapter
import com.valrorex.valnorio.Helper.Teacher.TeacherWritingExamQuestionItem
import com.valrorex.valnorio.Helper.Teacher.TeacherWritingExamSubQuestionItem
import com.example.valnorio.R

import valnorio.ViewModel.SharedViewModel

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

class TeacherWritingExamListFragment : Fragment() {

    private var _binding: FragmentTeacherWritingExamListBinding? = null
    /**
     * Non-null accessor for _binding; throws if read before onCreateView has set it.
     */
    private val binding get() = _binding!!
    private lateinit var model:SharedViewModel
    private lateinit var teacherWritingExamQuestionAdapter: TeacherWritingExamQuestionAdapter
    private lateinit var teacherWritingExamQuestionItem: ArrayList<TeacherWritingExamQuestionItem>
    private lateinit var teacherWritingExamSubQuestionAdapter: TeacherWritingExamSubQuestionAdapter
    /**
     * Replaced with a fresh list for each question while parsing, so every question item keeps its
     * own sub-question list; afterwards the field holds only the last question's list.
     */
    private lateinit var teacherWritingExamSubQuestionItem: ArrayList<TeacherWritingExamSubQuestionItem>
    private val TAG = "TeacherWritingExamListFragment"
    private var requestQueue: RequestQueue? = null



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeacherWritingExamListBinding.inflate(layoutInflater,container,false)

        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        val data = model.get_teacherExamItem()
        // Tied to the view's lifecycle, so each emission, including a re-delivery when the view is
        // recreated, sends a new request and the list is rebuilt from whichever response arrives.
        data.observe(viewLifecycleOwner) {
            Log.d(TAG, "Exam title: " + it.examTitle + " and Category: " + it.examCategory + " and ID is: " + it.uniqueId)
            binding.teacherGetWritingTitle.text = it.examTitle
            getTeacherWritingExam(it.uniqueId)
        }

        binding.teacherAddWritingExamFBtn.setOnClickListener {
            findNavController().navigate(R.id.action_teacherWritingExamTypeFragment_to_teacherAddWritingExamFragment)

        }

        return binding.root
    }

    private fun getTeacherWritingExam(exam_id: String) {
        // The queue is created on the first call and kept in requestQueue, so later calls reuse it
        // until onDestroy clears it.
        val queue = requestQueue ?: Volley.newRequestQueue(requireContext()).also { requestQueue = it }
        val url = "https://learning-portal.example/Portal/Exam_Controller/writing_exam_question"

        val parseResponse = Response.Listener<String> {
            Log.d(TAG, "Teacher Exam Response: $it")
            try {
                val teacherExamJsonObject = JSONObject(it)
                Log.d(TAG, "Teacher Exam Json: $teacherExamJsonObject")
                val teacherExamData = teacherExamJsonObject.getString("data")
                Log.d(TAG, "Teacher Exam Data is: $teacherExamData")

                // "data" is read as a string. The literal "No Data" means the exam has no
                // questions; any other value is parsed again as a JSON object whose keys map to
                // question objects.
                if (teacherExamData == "No Data") {
                    binding.teacherWritingExamQuestionRv.visibility = View.GONE
                    binding.teacherGetWritingTitle.visibility = View.GONE
                    binding.noDataFoundImg.visibility = View.VISIBLE
                    binding.mcqNotFoundTv.visibility = View.VISIBLE
                } else {
                    val teacherExamDataResponse = JSONObject(teacherExamData)
                    populateTeacherGetWritingExamRV(teacherExamDataResponse)
                    saveTeacherGetWritingExamListToDisk(teacherExamDataResponse)
                    // The exam id is stored next to the cached data so the error path can tell
                    // whether that cache belongs to the exam being requested.
                    requireActivity().getSharedPreferences("v2_teacher_get_writing_exam", Context.MODE_PRIVATE).edit().putString("v2_teacher_get_writing_exam_id", exam_id).apply()
                }
            }  catch (e: JSONException) {
                showToast("Unexpected response from server.")
                Log.d(TAG, "JSON Exception. Got response from server: $it \n Exception: $e")
                // Malformed JSON is reported with the toast above and logged.
            }
        }

        val parseError = Response.ErrorListener {
            // requireActivity and requireContext below throw when the fragment is detached, so the
            // callback stops here in that case.
            if (!isAdded) {
                Log.d(TAG, "Fragment not attached")
                return@ErrorListener
            }
            showToast("Error Connection!")
            Log.d(TAG, "Response Error: ${it.message}")
            try {
                // When offline, this shows the last successfully fetched copy of this exam. If it
                // was never saved, an empty list is shown.
                val cachedExamId = requireActivity().getSharedPreferences("v2_teacher_get_writing_exam", Context.MODE_PRIVATE).getString("v2_teacher_get_writing_exam_id", null)
                // Example: the cache was saved for exam "7" and exam "9" is requested offline, so
                // the ids differ. An empty JSONObject is used, and the list is shown with zero
                // questions instead of exam 7's questions.
                val teacherExamJsonObject = if (cachedExamId == exam_id) getTeacherGetWritingExamListFromDisk() else JSONObject()
                populateTeacherGetWritingExamRV(teacherExamJsonObject)


            }catch (e: JSONException) {
                // Also reached when the stored copy lacks a field that
                // populateTeacherGetWritingExamRV requires, because its getters throw
                // JSONException.
                Log.d(TAG,"Invalid JSON in SharedPrefs")
            }catch (e: NullPointerException) {
                Log.d(TAG, "Activity null")
            }

        }

        val stringReq: StringRequest =
            object : StringRequest(Method.POST, url, parseResponse, parseError) {
                // Sends the exam id as the form parameter "id" in the POST body.
                override fun getParams(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["id"] = exam_id

                    return params
                }
            }


        queue.add(stringReq)

    }

    /**
     * Every top-level value must be an object with course_name, question, integer question_mark
     * and mandatory_question, and a subquestions array of objects with subquestion_id and
     * subquestion. A missing field throws JSONException to the caller before the adapter is
     * replaced, so the previous list stays on screen.
     */
    private fun populateTeacherGetWritingExamRV(teacherExamJsonObject: JSONObject) {
        teacherWritingExamQuestionItem = ArrayList()
        val iterator = teacherExamJsonObject.keys()

        while (iterator.hasNext()) {
            val key = iterator.next()

            val jsonObject = teacherExamJsonObject.getJSONObject(key)

            val course_name = jsonObject.getString("course_name")
            val question = jsonObject.getString("question")
            val question_mark = jsonObject.getInt("question_mark")
            val mandatory_question = jsonObject.getInt("mandatory_question")
            val subquestions_array = jsonObject.getJSONArray("subquestions")

            teacherWritingExamSubQuestionItem = ArrayList()

            for ( i in 0 until subquestions_array.length()) {
                val subquestion_object = subquestions_array.getJSONObject(i)

                val subquestion_id = subquestion_object.getString("subquestion_id")
                val subquestion = subquestion_object.getString("subquestion")

                teacherWritingExamSubQuestionItem.add(TeacherWritingExamSubQuestionItem(subquestion_id, subquestion))
            }

            teacherWritingExamQuestionItem.add(TeacherWritingExamQuestionItem(course_name,question, question_mark, mandatory_question, teacherWritingExamSubQuestionItem))
        }

        // A new adapter and layout manager are set on every call, so the RecyclerView always shows
        // exactly the list built above.
        teacherWritingExamQuestionAdapter = TeacherWritingExamQuestionAdapter(teacherWritingExamQuestionItem)
        binding.teacherWritingExamQuestionRv.adapter = teacherWritingExamQuestionAdapter
        binding.teacherWritingExamQuestionRv.layoutManager = LinearLayoutManager(requireContext())
        teacherWritingExamQuestionAdapter.notifyDataSetChanged()
    }


    /**
     * Stores the parsed "data" object rather than the whole response, so the fallback reads it
     * back in the shape populateTeacherGetWritingExamRV expects.
     */
    private fun saveTeacherGetWritingExamListToDisk(teacherExamJsonObject: JSONObject) {
        val teacherGetWritingExamSharedPrefs = requireActivity().getSharedPreferences("v2_teacher_get_writing_exam", Context.MODE_PRIVATE)
        val editor = teacherGetWritingExamSharedPrefs.edit()
        editor.putString("v2_teacher_get_writing_exam", teacherExamJsonObject.toString())
        editor.apply()
    }


    /**
     * Returns an empty object when nothing has been saved, which produces an empty list.
     */
    private fun getTeacherGetWritingExamListFromDisk(): JSONObject {
        val teacherGetWritingExamSharedPrefs = requireActivity().getSharedPreferences("v2_teacher_get_writing_exam", Context.MODE_PRIVATE)
        val jsonAsString = teacherGetWritingExamSharedPrefs.getString(
            "v2_teacher_get_writing_exam", "{}" )
        return JSONObject(jsonAsString ?: "{}")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The filter accepts every request, so all pending requests are cancelled and Volley does
        // not deliver their listeners after the fragment is destroyed.
        requestQueue?.cancelAll { true }
        requestQueue?.stop()
        // Cleared so that a later getTeacherWritingExam call would build a fresh queue.
        requestQueue = null
    }

    /**
     * requireContext throws if the fragment is no longer attached, so callers must only call this
     * while it is added.
     */
    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }


}
