/*
 * Shows the MCQ results of all students for the exam currently held in the activity-wide
 * SharedViewModel, fetched by a POST request to the portal, and opens a result's detail screen
 * when a row is tapped. When the view is created, the fragment subscribes to the view model's exam
 * item, and each emitted item starts a request for its uniqueId. A successful response either
 * shows the empty-state views (when "data" is "False") or fills the RecyclerView and writes both
 * the array and that exam id to SharedPreferences. On a network error, the stored array is shown
 * only if it was saved for the same exam id. The request queue is created lazily, reused for later
 * requests and torn down in onDestroy.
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
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentTeacherExamResultListBinding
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

class TeacherExamResultListFragment : Fragment() {

    private var _binding: FragmentTeacherExamResultListBinding? = null
    /**
     * Non-null accessor that throws NullPointerException if read while _binding is null, such as
     * before onCreateView has run.
     */
    private val binding get() = _binding!!

    private lateinit var teacherMcqResultAdapter: TeacherMcqResultAdapter
    /**
     * Replaced by a new list on every populate call, so it only ever holds the latest response or
     * cached array.
     */
    private lateinit var teacherMcqResultList: ArrayList<TeacherMcqResultItem>
    private val TAG = "TeacherExamResultFragment"
    private lateinit var model: SharedViewModel
    /**
     * Created on the first request and reused after that; it stays null until then, which lets
     * onDestroy skip teardown when nothing was requested.
     */
    private var requestQueue: RequestQueue? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeacherExamResultListBinding.inflate(layoutInflater, container, false)

        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // Registered against viewLifecycleOwner, so the callback stops with the view; every
        // emitted exam item triggers a fresh network request keyed by its uniqueId.
        model.get_teacherExamItem().observe(viewLifecycleOwner) { item ->

            getTeacherMCqResult(item.uniqueId)

        }

        return binding.root
    }



    /**
     * make api call to fetch the MCQ Result of all the student of group
     */
    private fun getTeacherMCqResult(uniqueId: String) {
        // Uses the application context, so the queue does not keep a reference to the hosting
        // activity.
        val queue = requestQueue ?: Volley.newRequestQueue(requireContext().applicationContext)
            .also { requestQueue = it }

        // An anonymous subclass is used so getParams can supply the POST form fields, which Volley
        // reads when it builds the request body.
        val urlRequest: StringRequest =
            object : StringRequest(Method.POST, "https://k12.portal.example/Portal/Exam_Controller/get_all_exam_result",

                Response.Listener { response ->

                    Log.d(TAG, "Teacher MCQ Exam Response: $response")

                    // Only JSONException is caught here: a non-JSON body, a missing "data" key or
                    // an unparsable array all end in the toast below.
                    try {
                        val jsonObject = JSONObject(response)

                        Log.d(TAG, "Teacher Exam Json: $jsonObject")

                        val data = jsonObject.getString("data")

                        Log.d(TAG, "Teacher Exam Data is: $data")

                        // getString also turns an array value into its JSON text, so "data" may
                        // arrive either as a real array or as a string holding one; only the
                        // literal "False" means no results.
                        if (data == "False") {
                            binding.noDataFoundImg.visibility = View.VISIBLE
                            binding.noDataFoundTv.visibility = View.VISIBLE
                            binding.teacherMcqResultRv.visibility = View.GONE

                            // Returns before any save, so the previously cached list and exam id
                            // stay as they were.
                            return@Listener
                        }

                        binding.noDataFoundImg.visibility = View.GONE
                        binding.noDataFoundTv.visibility = View.GONE
                        binding.teacherMcqResultRv.visibility = View.VISIBLE

                        val jsonArray = JSONArray(data)

                        // The list is populated before saving, so if any item lacks a field, the
                        // JSONException skips both writes and the cache keeps the last good list.
                        populateTeacherMCQResultRecyclerView(jsonArray)

                        //save the list in the shared preference
                        saveTeacherMCQResultListToDisk(jsonArray)
                        // The exam id is stored next to the array so the error path can tell
                        // whether the cached array belongs to the exam being requested.
                        requireActivity().getSharedPreferences("v2_teacher_mcq_result_list", Context.MODE_PRIVATE).edit().putString("v2_teacher_mcq_result_list_id", uniqueId).apply()

                    } catch (e: JSONException) {
                        showToast("Unexpected response from server.")
                        Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                    }

                },
                object : Response.ErrorListener {
                    override fun onErrorResponse(error: VolleyError?) {

                        // The error callback can arrive after the fragment is detached, and
                        // requireActivity or requireContext would throw then.
                        if (!isAdded) return

                        showToast("Error Connection!")

                        try {
                            // Shows the last saved list for this exam, or an empty list if nothing was saved for it.
                            // The visibility of the empty-state views is not changed on this path.
                            val cachedExamId = requireActivity().getSharedPreferences("v2_teacher_mcq_result_list", Context.MODE_PRIVATE).getString("v2_teacher_mcq_result_list_id", null)
                            // Example: if results were cached for exam "A" and a request for "B"
                            // fails, an empty JSONArray is shown, which clears the list instead of
                            // showing A's results.
                            populateTeacherMCQResultRecyclerView(if (cachedExamId == uniqueId) getTeacherMCQResultListFromDisk() else JSONArray())
                        } catch (e: JSONException) {
                            Log.d(TAG, "Invalid JSON in SharedPrefs")
                        } catch (e: NullPointerException) {
                            Log.d(TAG, "Activity null")
                        }
                    }
                }) {
                // Volley calls this when the request is dispatched, not when it is constructed.
                // permissions and classroom_id come from the stored UserItem's json, and a missing
                // key throws JSONException.
                override fun getParams(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()

                    params["permissions"] = UserItem.getFromFile(requireContext())
                        .json.getString("permissions")

                    params["classroom_id"] = UserItem.getFromFile(requireContext())
                        .json.getString("classroom_id")

                    params["id"] = UserItem.getFromFile(requireContext()).id.toString()

                    params["unique_id"] = uniqueId

                    return params
                }
            }
        // The request runs asynchronously, and the listeners above fire later, after the queue
        // delivers the response or error.
        queue.add(urlRequest)
    }

    /**
     * Adds all the MCQ Results to a ArrayList and then populate in RecyclerView
     * Handles the item click events
     */
    private fun populateTeacherMCQResultRecyclerView(jsonArray: JSONArray) {
        // Both the list and the adapter are rebuilt on each call, so the previous adapter and its
        // click listener are discarded.
        teacherMcqResultList = ArrayList<TeacherMcqResultItem>()

        // getJSONObject and getString throw JSONException for a non-object entry or a missing key,
        // which aborts the whole list; the callers catch it.
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)

            val accountId = jsonObject.getString("account_id")
            val uniqueId = jsonObject.getString("unique_id")
            val examCategory = jsonObject.getString("exam_category")
            val totalMarks = jsonObject.getString("total_mark")
            val markObtained = jsonObject.getString("mark_obtained")
            val addedOn = jsonObject.getString("added_on")
            val studentName = jsonObject.getString("username")

            val teacherMcqResultItem = TeacherMcqResultItem(
                accountId, uniqueId, examCategory, totalMarks, markObtained,
               addedOn, studentName
            )

            teacherMcqResultList.add(teacherMcqResultItem)
        }

        teacherMcqResultAdapter = TeacherMcqResultAdapter(teacherMcqResultList)

        binding.teacherMcqResultRv.adapter = teacherMcqResultAdapter
        binding.teacherMcqResultRv.layoutManager = LinearLayoutManager(requireContext())
        teacherMcqResultAdapter.notifyDataSetChanged()

        //Handle the item onclick of result list
        teacherMcqResultAdapter.setOnClickListener(object : TeacherMcqResultAdapter.OnClickListener {
            // The item is stored in the shared view model before navigating so the destination can
            // read it; navigate throws IllegalArgumentException if the current destination has no
            // such action.
            override fun onClick(teacherMcqResultItem: TeacherMcqResultItem) {

                //Save the selected item in the shared view model
                model.sendTeacherExamResultItem(teacherMcqResultItem)

                //navigate the user to teacherExamResultFragment
                findNavController().navigate(R.id.action_teacherExamTypeFragment_to_teacherExamResultFragment)
            }

        })

    }

    /*
        Saves the Json array in shared preference to use it in
        case user has no internet
    */
    private fun saveTeacherMCQResultListToDisk(teacherMCQExamJsonArray: JSONArray?) {

        val preferences: SharedPreferences =
            requireActivity().getSharedPreferences("v2_teacher_mcq_result_list", Context.MODE_PRIVATE)

        val editor = preferences.edit()

        // The array and the exam id share one preferences file under different keys;
        // getTeacherMCQResultListFromDisk reads this key back.
        editor.putString("v2_teacher_mcq_result_list", teacherMCQExamJsonArray.toString())

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later read in the same process sees the new value.
        editor.apply()
    }

    // get the Teacher MCQ Result List from Shared Preferences
    @Throws(JSONException::class)
    private fun getTeacherMCQResultListFromDisk(): JSONArray {
        val preferences: SharedPreferences =
            requireActivity().getSharedPreferences("v2_teacher_mcq_result_list", Context.MODE_PRIVATE)

        // When nothing has been saved, the "[]" default yields an empty list; unparsable stored
        // text throws JSONException to the caller.
        return JSONArray(
            preferences.getString("v2_teacher_mcq_result_list", "[]")
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling every pending request keeps its callbacks from firing after destruction; stop
        // then halts the dispatch threads, and nulling the field makes a later request build a new
        // queue.
        requestQueue?.cancelAll(RequestQueue.RequestFilter { true })
        requestQueue?.stop()
        requestQueue = null
    }

    private fun showToast(message: String) {
        // requireContext throws IllegalStateException when the fragment is detached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
