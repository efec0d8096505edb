/*
 * Fetches and shows the result list for the exam chosen in an activity-scoped SharedViewModel.
 * When the model emits an exam, getTeacherSentenceResult posts its unique id and the user's fields
 * with Volley. A JSON "data" array is turned into RecyclerView rows and cached in
 * SharedPreferences along with that exam's id, while the literal "False" switches to the empty
 * state. On a network error the cached array is reused only if it belongs to the same exam.
 * Tapping a row hands the item back to the model and navigates to the result detail.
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
import com.example.valnorio.databinding.FragmentTeacherSentenceExamResultListBinding
import com.valrorex.valnorio.Adapter.Teacher.TeacherMcqResultAdapter
import com.valrorex.valnorio.Helper.UserItem
import com.valrorex.valnorio.Helper.Teacher.TeacherExamItem
import com.valrorex.valnorio.Helper.Teacher.TeacherMcqResultItem
import com.example.valnorio.R

import valnorio.ViewModel.SharedViewModel

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TeacherSentenceExamResultListFragment : Fragment() {

    private var _binding : FragmentTeacherSentenceExamResultListBinding? = null
    /**
     * Throws if read before onCreateView has inflated the binding.
     */
    private val binding get() = _binding!!
    private val TAG = "TeacherSentenceExamResultListFragment"
    private lateinit var teacherSentenceResultList: ArrayList<TeacherMcqResultItem>
    private lateinit var teacherSentenceResultAdapter: TeacherMcqResultAdapter
    private lateinit var model: SharedViewModel
    private var requestQueue: RequestQueue? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentTeacherSentenceExamResultListBinding.inflate(layoutInflater, container, false)

        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        // Each exam item the model emits starts a new fetch for that item's uniqueId.
        model.get_teacherExamItem().observe(viewLifecycleOwner){
            Log.d(TAG, "Id: ${it.uniqueId}")

            getTeacherSentenceResult(it.uniqueId)
        }

        return binding.root
    }

    private fun getTeacherSentenceResult(uniqueId: String) {
        val url = "https://lms.example/App/Exam_Controller/get_all_exam_result"
        // One request queue is kept for the fragment and stopped when it is destroyed.
        val requestQueue = this.requestQueue ?: Volley.newRequestQueue(requireContext()).also { this.requestQueue = it }

        val stringRequest = object : StringRequest(
            Method.POST, url,
            { response ->
                Log.d(TAG, "Teacher MCQ Exam Response: $response")

                try {
                    val responseJson = JSONObject(response)
                    Log.d(TAG, "Teacher Exam Json: $responseJson")
                    val examData = responseJson.getString("data")
                    Log.d(TAG, "Teacher Exam Data is: $examData")

                    // The server sends the string "False" instead of an array when there are no
                    // results, so this is checked before any array parsing.
                    if(examData == "False"){
                        binding.noDataFoundImg.visibility = View.VISIBLE
                        binding.noDataFoundTv.visibility = View.VISIBLE
                        binding.teacherSentenceResultRv.visibility = View.GONE
                    }else{
                        binding.noDataFoundImg.visibility = View.GONE
                        binding.noDataFoundTv.visibility = View.GONE
                        binding.teacherSentenceResultRv.visibility = View.VISIBLE

                        // A "data" value that is neither "False" nor a valid array throws here and
                        // lands in the catch below. A missing field in any row throws the same way
                        // from inside populate.
                        val teacherMCQExamJsonArray = JSONArray(examData)
                        populateTeacherMCQResultRecyclerView(teacherMCQExamJsonArray)
                        saveTeacherMCQResultListToDisk(teacherMCQExamJsonArray)
                        // The exam id is saved only after a successful load, so it always names
                        // the exam whose array was cached on the line above.
                        requireActivity().getSharedPreferences("v2_teacher_sentence_result_list", Context.MODE_PRIVATE).edit().putString("v2_teacher_sentence_result_list_id", uniqueId).apply()
                    }

                } catch (e: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                    // The callback ends here after the toast, so malformed data is not drawn
                    // over the previous list.
                }
            },
            { e ->
                if (isAdded) {
                showToast("Error Connection!")
                try {
                    // try to get this exam's list from disk, else an empty list
                    val cachedExamId = requireActivity().getSharedPreferences("v2_teacher_sentence_result_list", Context.MODE_PRIVATE).getString("v2_teacher_sentence_result_list_id", null)
                    // Example: if results for exam "A" were cached and a request for "B" fails,
                    // the ids differ and an empty list is shown instead of A's results.
                    populateTeacherMCQResultRecyclerView(if (cachedExamId == uniqueId) getTeacherMCQResultListFromDisk() else JSONArray())
                } catch (e: JSONException){
                    Log.d(TAG, "Invalid JSON in SharedPrefs")
                } catch (e: NullPointerException){
                    Log.d(TAG, "Activity null")
                }
                }
            }
        ){
            // Volley calls this when it builds the POST body. User fields come from UserItem's
            // stored data, and getString throws if a key is missing.
            override fun getParams(): MutableMap<String, String>? {
                val params = HashMap<String, String>()
                params["permissions"] = UserItem.getFromFile(requireContext()).json.getString("permissions")
                params["classroom_id"] = UserItem.getFromFile(requireContext()).json.getString("classroom_id")
                params["id"] = UserItem.getFromFile(requireContext()).id.toString()
                params["unique_id"] = uniqueId
                return params
            }
        }

        requestQueue.add(stringRequest)
    }

    @Throws(JSONException::class)
    private fun populateTeacherMCQResultRecyclerView(jsonArray: JSONArray) {
        // A new list is built on every call, so rows from an earlier exam or load are replaced
        // rather than appended.
        teacherSentenceResultList = ArrayList()

        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            val accountId = jsonObject.getString("account_id")
            val uniqueId = jsonObject.getString("unique_id")
            val examCategory = jsonObject.getString("exam_category")
            val totalMark = jsonObject.getString("total_mark")
            val markObtained = jsonObject.getString("mark_obtained")
            val addedOn = jsonObject.getString("added_on")
            val username = jsonObject.getString("username")

            val teacherMcqResultItem = TeacherMcqResultItem(accountId, uniqueId, examCategory, totalMark, markObtained, addedOn, username)
            teacherSentenceResultList.add(teacherMcqResultItem)
        }

        // The adapter, layout manager and click listener are set again on every load, so each load
        // starts from fresh state.
        teacherSentenceResultAdapter = TeacherMcqResultAdapter(teacherSentenceResultList)
        binding.teacherSentenceResultRv.adapter = teacherSentenceResultAdapter
        binding.teacherSentenceResultRv.layoutManager = LinearLayoutManager(requireContext())
        teacherSentenceResultAdapter.notifyDataSetChanged()

        teacherSentenceResultAdapter.setOnClickListener(object : TeacherMcqResultAdapter.OnClickListener{
            override fun onClick(teacherMcqResultItem: TeacherMcqResultItem) {
                // The item is stored in the activity-scoped model before navigating, so the
                // destination can read it from the same model.
                model.sendTeacherExamResultItem(teacherMcqResultItem)
                findNavController().navigate(R.id.action_teacherSentenceExamTypeFragment_to_teacherSentenceExamResultFragment)
            }
        })
    }

    private fun saveTeacherMCQResultListToDisk(teacherMCQExamJsonArray: JSONArray) {
        val sharedPreferences = requireActivity().getSharedPreferences("v2_teacher_sentence_result_list", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("v2_teacher_sentence_result_list", teacherMCQExamJsonArray.toString())
        editor.apply()
    }

    @Throws(JSONException::class)
    private fun getTeacherMCQResultListFromDisk(): JSONArray {
        val sharedPreferences = requireActivity().getSharedPreferences("v2_teacher_sentence_result_list", Context.MODE_PRIVATE)
        // "[]" is the default, so an empty list comes back when nothing has been saved.
        return JSONArray(sharedPreferences.getString("v2_teacher_sentence_result_list", "[]"))
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        // The filter matches every request, so all pending calls are cancelled and none of their
        // callbacks can run after destruction.
        requestQueue?.cancelAll(RequestQueue.RequestFilter { true })
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }
}
