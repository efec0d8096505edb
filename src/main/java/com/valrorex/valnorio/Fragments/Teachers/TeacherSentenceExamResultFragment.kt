/*
 * Shows a teacher the result of one sentence exam: a percentage bar and a list of questions with
 * their options and answers. Each value the shared ViewModel emits starts two POST requests on one
 * shared Volley queue, one for the overview and one for the questions. A parsed response is drawn,
 * then cached in SharedPreferences under the key "accountId/uniqueId". When a request fails or its
 * body does not parse, the cached copy is shown, but only if it belongs to that same account and
 * exam. onDestroy cancels and stops the queue.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentTeacherSentenceExamResultBinding
import com.valrorex.valnorio.Adapter.Teacher.TeacherSentenceExamResultAdapter
import com.valrorex.valnorio.Helper.Teacher.TeacherSentenceExamResultItem
import valnorio.Helper.McqOverviewItem
import valnorio.ViewModel.SharedViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TeacherSentenceExamResultFragment : Fragment() {
    private var _binding : FragmentTeacherSentenceExamResultBinding? = null
    /**
     * Throws if read before onCreateView sets _binding; every response handler draws through it.
     */
    private  val binding get() = _binding!!

    private lateinit var model: SharedViewModel

    private val TAG = "TeacherSentenceExamResultFragment"

    private var sharedQueue: RequestQueue? = null

    /**
     * Builds the queue lazily from the application context, so it does not hold the activity, and
     * reuses it until onDestroy clears it.
     */
    private fun requestQueue(): RequestQueue =
        sharedQueue ?: Volley.newRequestQueue(requireContext().applicationContext).also { sharedQueue = it }

    override fun onDestroy() {
        super.onDestroy()
        // The filter matches every request, so nothing still in flight delivers a response after
        // this; clearing the field makes a later requestQueue() call build a new queue.
        sharedQueue?.cancelAll(RequestQueue.RequestFilter { true })
        sharedQueue?.stop()
        sharedQueue = null
    }

    private lateinit var teacherSentenceExamResultList : ArrayList<TeacherSentenceExamResultItem>
    private lateinit var teacherSentenceExamResultAdapter: TeacherSentenceExamResultAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        _binding = FragmentTeacherSentenceExamResultBinding.inflate(layoutInflater, container, false)

        // The ViewModel is scoped to the activity, so this fragment sees the item that another
        // screen of the same activity set.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        // Update the UI
        val examResultItemLiveData = model.get_teacherExamResultItem()
        // The two loads are independent, may finish in either order and each draws only its own
        // part of the screen. Because the observer is tied to the view's lifecycle, a recreated
        // view receives the current item again and fetches both again.
        examResultItemLiveData.observe(viewLifecycleOwner, { item ->
            Log.d(TAG, "AccountId: ${item.accountId} and UniqueId: ${item.uniqueId}")
            // Load sentence exam percentage
            loadSentencePercentage(item.accountId, item.uniqueId)
            // Load sentence exam answers
            loadSentenceAnswers(item.accountId, item.uniqueId)
        })

        return binding.root
    }

    /**
     * Fetches the exam's questions and answers and fills the list, falling back to the single
     * cached copy when the fetch fails.
     */
    private fun loadSentenceAnswers(accountId: String, uniqueId: String) {
        // One request queue is shared by all loads of this fragment.
        val queue = requestQueue()

        // Request to sentence exam questions and answers
        val request = object : StringRequest(
            Method.POST, "https://k12.school.example/App/Exam_Controller/sentence_exam_question_answer",
            { response ->
                Log.d(TAG, "Sentence Result: $response")
                try {
                    val jsonObj = JSONObject(response)
                    // "data" must be a JSON array; a missing key or another type throws into the
                    // catch below.
                    val jsonArray = jsonObj.getJSONArray("data")

                    Log.d(TAG, "Sentence Result Json: $jsonArray")

                    // Drawing comes before saving, so a body whose items fail to parse throws
                    // before the cache is overwritten and the last good copy survives.
                    populateTeacherSentenceResult(jsonArray)

                    // Save to SharedPrefs
                    saveTeacherSentenceResultAnswerToDisk(jsonArray, "$accountId/$uniqueId")
                } catch (e: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                    // Like a connection error, a malformed body falls back to the cached copy
                    // after the toast.
                    try {
                        populateTeacherSentenceResult(getTeacherSentenceResultAnswerFromDisk("$accountId/$uniqueId"))
                    } catch (ee: JSONException) {
                        Log.d(TAG, "Invalid JSON in SharedPrefs")
                    }
                }

            }, errorListener@{
                // Skips the toast and the cache once the fragment is detached, because both need a
                // context or an activity.
                if (!isAdded) return@errorListener
                showToast("Error Connection!")

                try {
                    // The cache is used only when it was saved for the account and exam just
                    // requested; otherwise, or with nothing saved, an empty list is shown.
                    val arr = getTeacherSentenceResultAnswerFromDisk("$accountId/$uniqueId")

                    populateTeacherSentenceResult(arr)

                } catch (ee: JSONException) {
                    Log.d(TAG, "Invalid JSON in SharedPrefs")
                }catch (eee : NullPointerException){
                    Log.d(TAG, "Activity null")
                }

            }) {
            // Volley sends these as the form-encoded POST body; both values come straight from the
            // observed item.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["id"] = accountId
                params["exam_id"] = uniqueId

                return params
            }
        }

        queue.add(request)
    }

    /**
     * Rebuilds the list from scratch on every call; an empty array shows an empty list. Each item
     * must carry all thirteen string keys, and a missing key throws JSONException before the
     * adapter is replaced, so the previous list stays on screen.
     */
    private fun populateTeacherSentenceResult(jsonArray: JSONArray) {
        teacherSentenceExamResultList = ArrayList()
        for (index in 0 until jsonArray.length()) {
            val item = jsonArray.getJSONObject(index)
            val id = item.getString("id")
            val question_title = item.getString("question_title")
            val question_image = item.getString("question_image")
            val option_1 = item.getString("option_1")
            val option_2 = item.getString("option_2")
            val option_3 = item.getString("option_3")
            val option_4 = item.getString("option_4")
            val option_5 = item.getString("option_5")
            val answer_1 = item.getString("answer_1")
            val answer_2 = item.getString("answer_2")
            val answer_3 = item.getString("answer_3")
            val answer_4 = item.getString("answer_4")
            val answer_5 = item.getString("answer_5")

            val teacherSentenceExamResultItem = TeacherSentenceExamResultItem(
                id,
                question_title,
                question_image,
                option_1,
                option_2,
                option_3,
                option_4,
                option_5,
                answer_1,
                answer_2,
                answer_3,
                answer_4,
                answer_5
            )
            teacherSentenceExamResultList.add(teacherSentenceExamResultItem)
        }

        // A new adapter and layout manager are set on each call instead of updating the existing
        // adapter.
        teacherSentenceExamResultAdapter = TeacherSentenceExamResultAdapter(requireContext(),teacherSentenceExamResultList)
        binding.teacherSentenceExamResultRv.adapter = teacherSentenceExamResultAdapter
        binding.teacherSentenceExamResultRv.layoutManager = LinearLayoutManager(requireContext())

        teacherSentenceExamResultAdapter.notifyDataSetChanged()
    }

    /**
     * Fetches the right/total overview and sets the percentage bar, with the same cache fallback
     * as the answer list.
     */
    private fun loadSentencePercentage(accountId: String, uniqueId: String) {
        val queue = requestQueue()

        val request = object : StringRequest(
            Method.POST, "https://k12.school.example/App/Exam_Controller/sentence_exam_overview_student",
            { response ->
                try {
                    val jsonObj = JSONObject(response)

                    // As with the answers, the overview is cached only after it has been shown
                    // without throwing.
                    showPercentage(jsonObj)

                    // Save to SharedPrefs
                    saveTeacherSentenceResultPercentageToDisk(jsonObj, "$accountId/$uniqueId")

                } catch (e: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                    try {
                        // If the cache belongs to another account or exam, this gets an empty
                        // object, showPercentage throws on the missing "data" key, and the inner
                        // catch leaves the bar unchanged.
                        showPercentage(getTeacherSentenceResultPercentageFromDisk("$accountId/$uniqueId")!!)
                    } catch (ee: JSONException) {
                        Log.d(TAG, "Invalid JSON in SharedPrefs")
                    }
                }
            }, {
                showToast("Error Connection!")

                try {
                    // With nothing saved for this account and exam, "{}" parses, but showPercentage then throws
                    // on the missing "data" key, which lands in the JSONException branch and
                    // leaves the progress bar unchanged.
                    val jsonObj = getTeacherSentenceResultPercentageFromDisk("$accountId/$uniqueId")!!

                    showPercentage(jsonObj)

                } catch (ee: JSONException) {
                    Log.d(TAG, "Invalid JSON in SharedPrefs")
                }catch (eee : NullPointerException){
                    Log.d(TAG, "Activity null")
                }

            }) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["id"] = accountId
                params["exam_id"] = uniqueId
                return params
            }
        }
        queue.add(request)
    }

    /**
     * Reads "data" as a string and hands it to McqOverviewItem, which supplies the counts used
     * below.
     */
    private fun showPercentage(responseJson: JSONObject) {
        val getOverviewJson = responseJson.getString("data")

        Log.d(TAG, "Sentence Overview Json: $getOverviewJson")

        val overviewItem = McqOverviewItem(getOverviewJson)

        val total = overviewItem.totalQuestion
        val right = overviewItem.rightQuestion
        val wrong = overviewItem.wrongQuestion

        // The division is done in floating point and toInt truncates, so for example 7 right out
        // of 9 gives 77.77 and sets the bar to 77.
        val percentage = ((right.toDouble() / total) * 100).toInt()

        Log.d(TAG, "Percentage is: $percentage")

        binding.percentPB.progress = percentage
    }

    /**
     * Holds one slot only: saving a result for another account or exam overwrites the previous
     * one, and the owner key records whose result it is. apply() writes in the background.
     */
    private fun saveTeacherSentenceResultPercentageToDisk(teacherMCQExamJsonObject: JSONObject, owner: String) {
        val sharedPref = requireActivity().getSharedPreferences(
            "v2_teacher_sentence_result_percentage",
            Context.MODE_PRIVATE
        )

        val myEdit = sharedPref.edit()
        myEdit.putString("v2_teacher_sentence_result_percentage", teacherMCQExamJsonObject.toString())
        myEdit.putString("v2_teacher_sentence_result_percentage_id", owner)
        myEdit.apply()
    }

    private fun getTeacherSentenceResultPercentageFromDisk(owner: String): JSONObject? {
        val sharedPref = requireActivity().getSharedPreferences(
            "v2_teacher_sentence_result_percentage",
            Context.MODE_PRIVATE
        )
        // An owner mismatch, or no owner saved yet, returns an empty object instead of another
        // exam's overview.
        if (sharedPref.getString("v2_teacher_sentence_result_percentage_id", null) != owner) return JSONObject()
        val jsonStr = sharedPref.getString("v2_teacher_sentence_result_percentage", "{}")
        return jsonStr?.let { JSONObject(it) }
    }

    /**
     * Same single-slot scheme as the percentage cache, in its own preferences file.
     */
    private fun saveTeacherSentenceResultAnswerToDisk(teacherMCQExamJsonArray: JSONArray, owner: String) {
        val sharedPref = requireActivity().getSharedPreferences(
            "v2_teacher_sentence_result_answer",
            Context.MODE_PRIVATE
        )

        val myEdit = sharedPref.edit()
        myEdit.putString("v2_teacher_sentence_result_answer", teacherMCQExamJsonArray.toString())
        myEdit.putString("v2_teacher_sentence_result_answer_id", owner)
        myEdit.apply()
    }

    @Throws(JSONException::class)
    private fun getTeacherSentenceResultAnswerFromDisk(owner: String): JSONArray {
        val sharedPref = requireActivity().getSharedPreferences(
            "v2_teacher_sentence_result_answer",
            Context.MODE_PRIVATE
        )
        // A different or missing owner yields an empty array, so the caller shows an empty list.
        if (sharedPref.getString("v2_teacher_sentence_result_answer_id", null) != owner) return JSONArray()
        val jsonStr = sharedPref.getString("v2_teacher_sentence_result_answer", "[]")
        // Without a stored string this parses "[]"; a corrupt stored string throws JSONException
        // to the caller.
        return JSONArray(jsonStr)
    }

    private fun showToast(message: String) {
        // requireContext throws if the fragment is not attached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
