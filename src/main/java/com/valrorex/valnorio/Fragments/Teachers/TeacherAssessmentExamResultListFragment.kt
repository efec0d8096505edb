/*
 * Shows the results of one teacher exam. It watches the exam held in the activity-wide
 * SharedViewModel and posts that exam's unique id, with the teacher's permissions, classroom id
 * and account id, to the server. The returned rows are listed in a RecyclerView. A list that
 * parses is written to SharedPreferences as JSON text, together with the id of the exam it belongs
 * to, so that a network error can show that exam's last list again. Tapping a row hands the item
 * to the view model and navigates to the detailed result screen. All requests go through one
 * Volley queue that lives until the fragment is destroyed.
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentTeacherAssessmentExamResultListBinding
import com.valrorex.valnorio.Adapter.Teacher.TeacherMcqResultAdapter
import com.valrorex.valnorio.Helper.Teacher.TeacherExamItem
import com.valrorex.valnorio.Helper.Teacher.TeacherMcqResultItem
import com.valrorex.valnorio.Helper.UserItem
import com.example.valnorio.R

import valnorio.ViewModel.SharedViewModel

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TeacherAssessmentExamResultListFragment : Fragment() {

    private val TAG = "TeacherAssessmentExamResultListFragment"
    /**
     * The binding getter reads this with !!, so the view must be used only after onCreateView has
     * inflated it.
     */
    private var _binding: FragmentTeacherAssessmentExamResultListBinding? = null
    private val binding get() = _binding!!
    private lateinit var model: SharedViewModel

    /**
     * A new list is made on each populate call, so it holds only the rows of the latest response
     * or cache read.
     */
    private lateinit var teacherAssessmentResultList: ArrayList<TeacherMcqResultItem>
    private lateinit var teacherAssessmentResultAdapter: TeacherMcqResultAdapter
    /**
     * This is made on the first request and then reused; onDestroy stops it and clears the
     * reference.
     */
    private var requestQueue: RequestQueue? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentTeacherAssessmentExamResultListBinding
            .inflate(layoutInflater, container, false)

        // Initialize the ViewModel, SharedViewModel
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]

        // Observe the selected exam item and load its results
        val teacherExamResultItemLiveData: LiveData<TeacherExamItem> = model._teacherExamItem
        // Each emission triggers a fresh request for that exam. LiveData also delivers the value
        // it already holds when observing starts, so an exam chosen earlier loads at once.
        teacherExamResultItemLiveData.observe(viewLifecycleOwner) { teacherExamItem ->
            // Access the data from teacherExamItem
            Log.d(TAG, "Id: ${teacherExamItem.uniqueId}")
            getTeacherAssessmentResult(teacherExamItem.uniqueId)

            // The listener is set again on each emission, and each new one replaces the one
            // before.
            binding.teacherAssessmentCheckResul.setOnClickListener { v: View? ->
                findNavController().navigate(
                    R.id.action_teacherAssessmentExamTypeFragment_to_teacherAssessmentCheckExamResultFragment)
            }
        }

        return binding.root
    }

    /**
     * Only the success path shows or hides the empty-state views; the error path fills the list
     * without touching them.
     */
    private fun getTeacherAssessmentResult(uniqueId: String) {
        // The queue is built only when none is stored yet, and it is built on the application
        // context so it does not hold this fragment's activity.
        val requestQueue = this.requestQueue
            ?: Volley.newRequestQueue(requireContext().applicationContext).also { this.requestQueue = it }

        val url = "https://k12.easylearn.org.in/Easylearn/Exam_Controller/get_all_exam_result"
        val stringRequest: StringRequest = object :
            StringRequest(Request.Method.POST, url, Response.Listener { response ->
                if (!isAdded) return@Listener
                Log.d(TAG, "Teacher Assessment Exam Response: $response")
                try {
                    val json = JSONObject(response)
                    Log.d(TAG, "Teacher Exam Json: $json") // Log JSON object for debugging

                    val resultData: String = json.getString("data")
                    Log.d(TAG, "Teacher Exam Data is: $resultData") // Log the value for debugging

                    // getString returns the field's text whether the server sent a string or an
                    // array. The text "False" means there are no results, and any other value is
                    // parsed as an array below.
                    when (resultData) {
                        "False" -> {
                            binding.noDataFoundImg.visibility = View.VISIBLE
                            binding.noDataFoundTv.visibility = View.VISIBLE
                            binding.teacherAssessmentResultRv.visibility = View.GONE
                        }
                        else -> {
                            binding.noDataFoundImg.visibility = View.GONE
                            binding.noDataFoundTv.visibility = View.GONE
                            binding.teacherAssessmentResultRv.visibility = View.VISIBLE

                            // A value that is neither "False" nor valid array text throws a
                            // JSONException. The catch below shows a toast for it and leaves the
                            // current list unchanged.
                            val tableDataJson = JSONArray(resultData)
                            populateTeacherAssessmentResultRecyclerView(tableDataJson)
                            // Populating runs before saving, so a row with a missing field throws
                            // before anything is written to disk.
                            saveTeacherAssessmentResultListToDisk(tableDataJson)
                            // This records which exam the saved list belongs to. The error path
                            // compares the stored id with uniqueId before using the cache.
                            requireActivity().getSharedPreferences("v2_teacher_assessment_result_list", MODE_PRIVATE).edit().putString("v2_teacher_assessment_result_list_id", uniqueId).apply()
                        }
                    }
                } catch (e: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                }
            }, Response.ErrorListener{
                if (!isAdded) return@ErrorListener
                showToast("Error Connection!")

                //populate via disk response if it fails to get via http request
                try {
                    // This falls back to the last saved list for this exam; with nothing saved for
                    // it, it shows an empty list.
                    val cachedExamId = requireActivity().getSharedPreferences("v2_teacher_assessment_result_list", MODE_PRIVATE).getString("v2_teacher_assessment_result_list_id", null)
                    // For example, if exam "A" was saved last, a failed request for exam "B" shows
                    // an empty list instead of A's rows. When no id was ever stored, the null
                    // never equals uniqueId.
                    populateTeacherAssessmentResultRecyclerView(if (cachedExamId == uniqueId) getTeacherAssessmentResultListFromDisk() else JSONArray())
                } catch (e: JSONException) {
                    Log.d(TAG, "Invalid JSON in SharedPrefs")
                } catch (e: NullPointerException) {
                    Log.d(TAG, "Activity null")
                }
            })
        {
            // Volley calls this while building the POST body and sends the map form-encoded. A
            // stored user record without "permissions" or "classroom_id" makes getString throw.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()

                val permissions = UserItem.getFromFile(requireContext()).json.getString("permissions")
                params["permissions"] = permissions

                val classroomId = UserItem.getFromFile(requireContext()).json.getString("classroom_id")
                params["classroom_id"] = classroomId

                val teacherId = UserItem.getFromFile(requireContext()).id.toString()
                params["id"] = teacherId
                // uniqueId is captured from the enclosing call, so each request asks only for the
                // exam that started it.
                params["unique_id"] = uniqueId

                return params
            }
        }
        // Adding the request starts it asynchronously, and both listeners run later on the main
        // thread.
        requestQueue.add(stringRequest)

    }

    /**
     * Each array element must be an object with all seven string fields. If one is missing, a
     * JSONException stops the loop before the adapter is replaced, so the rows shown before stay
     * on screen.
     */
    @Throws(JSONException::class)
    private fun populateTeacherAssessmentResultRecyclerView(jsonArray: JSONArray) {
        teacherAssessmentResultList = ArrayList()

        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)

            val accountId = jsonObject.getString("account_id")
            val uniqueId = jsonObject.getString("unique_id")
            val examCategory = jsonObject.getString("exam_category")
            val totalMark = jsonObject.getString("total_mark")
            val markObtained = jsonObject.getString("mark_obtained")
            val addedOn = jsonObject.getString("added_on")
            val username = jsonObject.getString("username")

            teacherAssessmentResultList.add(TeacherMcqResultItem(accountId, uniqueId, examCategory, totalMark, markObtained,  addedOn, username))
        }

        // Every call sets a new adapter and layout manager instead of updating the old adapter's
        // data.
        teacherAssessmentResultAdapter = TeacherMcqResultAdapter(teacherAssessmentResultList)
        binding.teacherAssessmentResultRv.adapter = teacherAssessmentResultAdapter
        binding.teacherAssessmentResultRv.layoutManager = LinearLayoutManager(requireContext())

        teacherAssessmentResultAdapter.notifyDataSetChanged()

        teacherAssessmentResultAdapter.setOnClickListener(object :
            TeacherMcqResultAdapter.OnClickListener {
            override fun onClick(teacherMcqResultItem: TeacherMcqResultItem) {
                // The tapped row goes through the activity-scoped view model, so the result screen
                // can read it from the same instance after navigation.
                model.sendTeacherExamResultItem(teacherMcqResultItem)
                findNavController().navigate(
                    R.id.action_teacherAssessmentExamTypeFragment_to_teacherAssessmentExamResultFragment)
            }
        })
    }

    /**
     * The array text goes into the same preferences file that holds the exam id. apply() writes in
     * the background.
     */
    private fun saveTeacherAssessmentResultListToDisk(teacherMCQExamJsonArray: JSONArray) {
        val sh: SharedPreferences =
            requireActivity().getSharedPreferences("v2_teacher_assessment_result_list", MODE_PRIVATE)
        val sharedPrefsEditor = sh.edit()
        sharedPrefsEditor.putString("v2_teacher_assessment_result_list", teacherMCQExamJsonArray.toString())
        sharedPrefsEditor.apply()
    }

    @Throws(JSONException::class)
    private fun getTeacherAssessmentResultListFromDisk(): JSONArray {
        val sh: SharedPreferences =
            requireActivity().getSharedPreferences("v2_teacher_assessment_result_list", MODE_PRIVATE)
        // With nothing saved, the default "[]" gives an empty array; saved text that is not a
        // valid array makes the constructor throw a JSONException.
        val teacherAssessmentMCQExamResultListJson = sh.getString("v2_teacher_assessment_result_list", "[]")

        return JSONArray(teacherAssessmentMCQExamResultListJson)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stopping the queue halts its dispatchers. Clearing the reference makes a later request
        // build a new queue.
        requestQueue?.stop()
        requestQueue = null
    }

    /**
     * Helper method to show a toast message.
     */
    private fun showToast(message: String) {
        // requireContext throws when the fragment is detached, which is why both response
        // callbacks check isAdded before calling this.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
