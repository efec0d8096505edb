/*
 * Loads the written-exam results for the exam chosen elsewhere and shows them as a list, falling
 * back to a locally cached copy when the server cannot be used. The exam item comes from the
 * activity-scoped SharedViewModel, and each item it delivers starts a Volley POST. A good reply
 * either switches to the empty state or fills the RecyclerView, then caches the array in
 * SharedPreferences together with the exam's unique id. A malformed reply or a network error
 * redisplays the cached array, but only when the cached id matches the exam being asked for.
 * Tapping a row hands that item back to the view model and navigates to its detail screen.
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.content.Context
import android.content.SharedPreferences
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

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentTeacherWritingExamResultListBinding
import com.example.valnorio.R
import com.valrorex.valnorio.Adapter.Teacher.TeacherMcqResultAdapter
import com.valrorex.valnorio.Helper.UserItem
import com.valrorex.valnorio.Helper.Teacher.TeacherMcqResultItem

import valnorio.ViewModel.SharedViewModel

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TeacherWritingExamResultListFragment : Fragment() {
    private var _binding: FragmentTeacherWritingExamResultListBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private val TAG: String = "TeacherWritingExamResultListFragment"
    private lateinit var model: SharedViewModel
    /**
     * Replaced with a fresh list on every populate call, so each response replaces the rows rather
     * than adding to them.
     */
    private lateinit var teacherWritingResultList: ArrayList<TeacherMcqResultItem>
    private lateinit var teacherWritingResultAdapter: TeacherMcqResultAdapter
    /**
     * Created on the first request and reused after that; cancelled, stopped and cleared in
     * onDestroy.
     */
    private var requestQueue: RequestQueue? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeacherWritingExamResultListBinding.inflate(layoutInflater, container, false)
        // Scoped to the activity, so this fragment sees the exam item another screen put into the
        // same view model.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // Tied to the view's lifecycle, so no callback reaches a destroyed view; every exam item
        // delivered sends a new request.
        model.get_teacherExamItem().observe(viewLifecycleOwner) {teacherExamItem->
            Log.d(TAG, "Id: ${teacherExamItem.uniqueId}")
            getTeacherWritingResult(teacherExamItem.uniqueId)

            // Set again on every delivery, which only replaces the previous listener.
            binding.teacherWritingCheckResult.setOnClickListener {
                findNavController().navigate(R.id.action_teacherWritingExamTypeFragment_to_teacherWritingCheckExamResultFragment)
            }
        }


        return binding.root
    }

    override fun onDestroy() {
        // The filter matches every queued request, so no pending response calls back after the
        // fragment is gone.
        requestQueue?.cancelAll(RequestQueue.RequestFilter { true })
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    private fun getTeacherWritingResult(uniqueId: String) {
        // Uses the existing queue if there is one; otherwise it builds a queue and stores it with
        // also.
        val queue = requestQueue ?: Volley.newRequestQueue(requireContext()).also { requestQueue = it }

        val stringRequest = object: StringRequest(
            Request.Method.POST,
            "https://k12.lessons.example/app/Exam_Controller/get_all_exam_result",
            Response.Listener { response ->
                Log.d(TAG, "Teacher Writing Exam Response: $response")
                try {
                    val json = JSONObject(response)


                    Log.d(TAG, "Teacher Exam Json: $json")
                    // getString also returns a JSON array value as its text, so data is either the
                    // literal "False" or array text; a missing key throws and goes to the catch
                    // below.
                    val data = json.getString("data")
                    Log.d(TAG, "Teacher Exam Data is: $data")
                    // For example, {"data":"False"} shows the empty image and text, while
                    // {"data":[{...}]} shows the list.
                    if (data == "False") {
                        binding.noDataFoundImg.visibility = View.VISIBLE
                        binding.noDataFoundTv.visibility = View.VISIBLE
                        binding.teacherWritingResultRv.visibility = View.GONE
                    } else {
                        binding.noDataFoundImg.visibility = View.GONE
                        binding.noDataFoundTv.visibility = View.GONE
                        binding.teacherWritingResultRv.visibility = View.VISIBLE
                        // Throws JSONException if data is neither "False" nor array text, which
                        // sends control to the cache fallback.
                        val teacherWritingResultJsonArray = JSONArray(data)
                        // Runs before the save, so an element missing a field throws here and the
                        // cache keeps its last good copy.
                        populateTeacherWritingResultRecyclerView(teacherWritingResultJsonArray)
                        saveTeacherWritingResultListToDisk(teacherWritingResultJsonArray)
                        // The exam id is stored next to the cached array so both fallback paths
                        // can tell whose results the cache holds.
                        requireActivity().getSharedPreferences("v2_teacher_writing_result_list", Context.MODE_PRIVATE).edit().putString("v2_teacher_writing_result_list_id", uniqueId).apply()
                    }

                } catch (e: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.d(
                        TAG,
                        "JSON Exception. Got response from server: $response \n Exception: $e"
                    )
                    // After the toast and log, the last cached result list for this exam is shown instead.
                    try {
                        val cachedExamId = requireActivity().getSharedPreferences("v2_teacher_writing_result_list", Context.MODE_PRIVATE).getString("v2_teacher_writing_result_list_id", null)
                        // If the ids differ, the views stay as they are and no stale results from
                        // another exam are shown.
                        if (cachedExamId == uniqueId) populateTeacherWritingResultRecyclerView(getTeacherWritingResultListFromDisk())
                    } catch (ce: JSONException) {
                        Log.d(TAG, "Invalid JSON in SharedPrefs")
                    }
                }

            },
            Response.ErrorListener { _ ->
                showToast("Error Connection!")
                // Fall back to the last cached result list for this exam
                try {
                    // Offline path: shows the last list saved by a successful response for this exam.
                    val teacherMCQExamJsonArray: JSONArray =
                        getTeacherWritingResultListFromDisk()
                    // A null id, meaning nothing was ever cached, never equals the non-null
                    // uniqueId.
                    val cachedExamId = requireActivity().getSharedPreferences("v2_teacher_writing_result_list", Context.MODE_PRIVATE).getString("v2_teacher_writing_result_list_id", null)
                    if (cachedExamId == uniqueId) populateTeacherWritingResultRecyclerView(teacherMCQExamJsonArray)
                } catch (e: JSONException) {
                    Log.d(TAG, "Invalid JSON in SharedPrefs")
                } catch (e: NullPointerException) {
                    Log.d(TAG, "Activity null")
                }
            }) {

            // Volley sends these as form fields in the POST body; the user's permissions,
            // classroom id and id are read from the stored user file by UserItem.
            override fun getParams(): MutableMap<String, String> {
                val hashMap: HashMap<String, String> = HashMap()
                hashMap["permissions"] = UserItem.getFromFile(requireContext()).json.getString("permissions")
                hashMap["classroom_id"] = UserItem.getFromFile(requireContext()).json.getString("classroom_id")
                hashMap["id"] = UserItem.getFromFile(requireContext()).id.toString()
                hashMap["unique_id"] = uniqueId
                return hashMap
            }
        }
        queue.add(stringRequest)
    }

    /**
     * Throws JSONException if any element lacks one of the seven fields, and then no rows from
     * that array are shown.
     */
    private fun populateTeacherWritingResultRecyclerView(jsonArray: JSONArray) {
        teacherWritingResultList = ArrayList()
        for (i in 0 until jsonArray.length()) {
            val jsObj = jsonArray.getJSONObject(i)
            teacherWritingResultList.add(
                TeacherMcqResultItem(
                    jsObj.getString("account_id"),
                    jsObj.getString("unique_id"),
                    jsObj.getString("exam_category"),
                    jsObj.getString("total_mark"),
                    jsObj.getString("mark_obtained"),
                    jsObj.getString("added_on"),
                    jsObj.getString("username")
                )
            )
        }

        // A new adapter is built and attached on every call instead of being updated in place.
        teacherWritingResultAdapter = TeacherMcqResultAdapter(teacherWritingResultList)
        binding.teacherWritingResultRv.adapter = teacherWritingResultAdapter
        binding.teacherWritingResultRv.layoutManager = LinearLayoutManager(requireContext())
        teacherWritingResultAdapter.notifyDataSetChanged()

        teacherWritingResultAdapter.setOnClickListener(object: TeacherMcqResultAdapter.OnClickListener{
            override fun onClick(teacherMcqResultItem: TeacherMcqResultItem) {
                // The item goes into the shared view model before navigating so the result screen
                // can read it from there.
                model.sendTeacherExamResultItem(teacherMcqResultItem)
                findNavController().navigate(R.id.action_teacherWritingExamTypeFragment_to_teacherWritingExamResultFragment2)
            }

        })
    }
    private fun saveTeacherWritingResultListToDisk(teacherMCQExamJsonArray: JSONArray) {
        val sharedPreferences: SharedPreferences =
            requireActivity().getSharedPreferences("v2_teacher_writing_result_list", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        // The whole array is stored as one string, under a key with the same name as the
        // preferences file.
        editor.putString("v2_teacher_writing_result_list", teacherMCQExamJsonArray.toString())
        editor.apply()
    }

    private fun getTeacherWritingResultListFromDisk(): JSONArray {
        val sharedPreferences: SharedPreferences =
            requireActivity().getSharedPreferences("v2_teacher_writing_result_list", Context.MODE_PRIVATE)
        // The "[]" default returns an empty array when nothing has been saved yet.
        return JSONArray(sharedPreferences.getString("v2_teacher_writing_result_list", "[]"))
    }
    private fun showToast(message: String) {
        // requireContext throws if this runs while the fragment is detached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
