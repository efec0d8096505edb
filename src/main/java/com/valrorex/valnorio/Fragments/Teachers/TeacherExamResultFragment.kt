/*
 * Shows a teacher the result of one student's MCQ exam, built from two POST requests whose
 * responses arrive independently and in no fixed order. When the shared view model supplies an
 * account id and exam id, the fragment fetches the overview to fill the percentage bar and fetches
 * the per-question answers to fill the list. Both requests go through one lazily created Volley
 * queue, which onDestroy cancels and stops. A JSON parse failure in either response shows a toast
 * and is logged, while a network error only shows a toast.
 */
package com.valrorex.valnorio.Fragments.Teachers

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
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentTeacherExamResultBinding
import com.valrorex.valnorio.Adapter.Teacher.TeacherMcqShowResultAdapter
import com.valrorex.valnorio.Helper.Teacher.TeacherMcqExamShowResultItem

import valnorio.Helper.McqOverviewItem
import valnorio.ViewModel.SharedViewModel

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TeacherExamResultFragment : Fragment() {
    private val TAG = "TeacherExamResultFragment"

    /**
     * Set in onCreateView and never cleared here, so binding stays usable from the response
     * callbacks.
     */
    private var _binding: FragmentTeacherExamResultBinding? = null
    private lateinit var model : SharedViewModel

    private lateinit var mcqResultList: ArrayList<TeacherMcqExamShowResultItem>
    private lateinit var mcqResultAdapter: TeacherMcqShowResultAdapter
    private var requestQueue: RequestQueue? = null


    /**
     * The !! throws if accessed before onCreateView has run.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeacherExamResultBinding.inflate(layoutInflater, container, false)
        // Scoped to the activity, so the fragment reads the same view model instance other screens
        // of that activity set.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // Every value the observer receives sends both requests again, with the same account and
        // exam ids.
        model._teacherExamResultItem.observe(viewLifecycleOwner){

            Log.d(TAG, "AccountId: ${it.accountId} and UniqueId: ${it.uniqueId}")

            loadMcqPercentage(it.accountId, it.uniqueId)
            loadMcqAnswers(it.accountId, it.uniqueId)


        }
        return binding.root

    }

    /**
     * Fetches every question with its options and answer, and hands the "data" array to
     * populateMcqResult to build the list.
     */
    private fun loadMcqAnswers(accountId: String, uniqueId: String) {

        // Each call uses the fragment's shared request queue.
        val queue = getQueue()

        val mcqShowAnswersUrl =
            "https://exams.example/Easylearn/Exam_Controller/mcq_exam_question_answer"

        val stringRequest: StringRequest = object : StringRequest(Method.POST,
            mcqShowAnswersUrl,
            Response.Listener<String> { response ->
                Log.d(TAG, "Mcq Result: $response")
                try {
                    val responseObject = JSONObject(response)
                    // Throws JSONException if "data" is missing or not an array, which the catch
                    // below handles like any malformed body.
                    val mcqArraySet = responseObject.getJSONArray("data")
                    Log.d(TAG, "Mcq Result Json: $mcqArraySet")
                    populateMcqResult(mcqArraySet)

                } catch (exception: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.d(
                        TAG,
                        "JSON Exception. Got response from server: $response \n Exception: $exception"
                    )
                    // The JSONException is handled here after the toast and log, so it does not
                    // escape the response listener.
                }
            },
            Response.ErrorListener {
                showToast("Error Connection!")
            }) {
            // Volley sends these as form-encoded POST body fields; both requests post the same two
            // keys.
            override fun getParams(): MutableMap<String, String> {
                val data = HashMap<String, String>()
                data["id"] = accountId
                data["exam_id"] = uniqueId
                return data
            }
        }

        queue.add(stringRequest)

    }

    /**
     * Fetches the right, wrong and total counts for the exam and turns them into the progress bar
     * value.
     */
    private fun loadMcqPercentage(accountId: String, uniqueId: String) {

        val queue = getQueue()

        val mcqOverviewUrl = "https://exams.example/Easylearn/Exam_Controller/exam_overview_student"

        val stringRequest: StringRequest = object : StringRequest(Method.POST,
            mcqOverviewUrl,
            Response.Listener<String> { response ->
                try {
                    val responseObject = JSONObject(response)
                    val jsonOverview = responseObject.getString("data")
                    Log.d(TAG, "Mcq Overview Json: $jsonOverview")
                    // The "data" value is read as a string and parsed by McqOverviewItem, so the
                    // counts come from that class.
                    val mcqOverviewItem = McqOverviewItem(jsonOverview)

                    val totalQuestion = mcqOverviewItem.totalQuestion
                    val rightQuestion = mcqOverviewItem.rightQuestion
                    val wrongQuestion = mcqOverviewItem.wrongQuestion

                    // The ratio is computed in Double and truncated, not rounded: 7 right of 10
                    // gives 70, and 2 of 3 gives 66.6 which becomes 66.
                    val percentage = ((rightQuestion.toDouble()/totalQuestion.toDouble()) * 100).toInt()
                    Log.d(TAG, "Percentage is: $percentage")

                    binding.percentPB.progress = percentage

                } catch (exception: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.d(
                        TAG,
                        "JSON Exception. Got response from server: $response \n Exception: $exception"
                    )
                }
            },
            Response.ErrorListener {
                showToast("Error Connection!")
            }) {
            override fun getParams(): MutableMap<String, String> {
                val data = HashMap<String, String>()
                data["id"] = accountId
                data["exam_id"] = uniqueId
                return data
            }
        }



        queue.add(stringRequest)

    }

    /**
     * Any missing or mistyped key stops the loop with a JSONException that loadMcqAnswers catches,
     * so no list is shown for that response.
     */
    @Throws(JSONException::class)
    private fun populateMcqResult(mcqResultJson: JSONArray) {
        // A new list is built on every call, so a repeated response replaces the old rows rather
        // than adding to them.
        mcqResultList = ArrayList<TeacherMcqExamShowResultItem>()

        // Each item takes ten option fields plus answer_option and answer; getString fails if any
        // of these keys is missing.
        for (i in 0 until mcqResultJson.length()) {
            val mcqResult = mcqResultJson.getJSONObject(i)
            mcqResultList.add(
                TeacherMcqExamShowResultItem(mcqResult.getInt("id"),
                    mcqResult.getString("question_title"),
                    mcqResult.getString("question_image"),
                    mcqResult.getString("option_1"),
                    mcqResult.getString("option_2"),
                    mcqResult.getString("option_3"),
                    mcqResult.getString("option_4"),
                    mcqResult.getString("option_5"),
                    mcqResult.getString("option_6"),
                    mcqResult.getString("option_7"),
                    mcqResult.getString("option_8"),
                    mcqResult.getString("option_9"),
                    mcqResult.getString("option_10"),
                    mcqResult.getString("answer_option"),
                    mcqResult.getString("answer"))
            )
        }

        // The response can arrive after the fragment has left its activity, where requireContext
        // would throw, so the list is not shown then.
        if (!isAdded) return
        mcqResultAdapter =
            TeacherMcqShowResultAdapter(requireContext(), mcqResultList)
        binding.teacherExamResultRv.setAdapter(mcqResultAdapter)
        // The layout manager is set on each call as well, together with the fresh adapter.
        binding.teacherExamResultRv.setLayoutManager(
            LinearLayoutManager(
                requireContext()
            )
        )
        mcqResultAdapter.notifyDataSetChanged()
    }

    private fun getQueue(): RequestQueue {
        // Built with the application context so the queue does not keep a reference to the
        // activity.
        return requestQueue ?: Volley.newRequestQueue(requireContext().applicationContext)
            .also { requestQueue = it }
    }

    override fun onDestroy() {
        // The filter accepts every request, so all pending requests are cancelled and none of
        // their listeners run after this.
        requestQueue?.cancelAll(RequestQueue.RequestFilter { true })
        requestQueue?.stop()
        // Cleared so a later getQueue call would build a new queue instead of reusing the stopped
        // one.
        requestQueue = null
        super.onDestroy()
    }

    private fun showToast(message: String) {
        // requireContext throws IllegalStateException on a detached fragment; onDestroy cancels
        // pending requests, so no response or error arrives after that.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }



}
