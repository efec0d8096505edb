/*
 * Shows a poll question and its per-answer vote results in a dialog. Once the view is inflated,
 * the fragment observes the activity-scoped SharedViewModel, and each emitted poll item sets the
 * question text and posts its id to the poll-stat endpoint through a lazily created Volley queue.
 * A successful response is parsed into VotedPollAnswerItem rows, each carrying the poll total,
 * which feed a new VotedPollAnswerAdapter and the total-votes label. Requests are tagged so
 * onDestroyView can cancel pending ones, and onDestroy stops and drops the queue.
 */
package valnorio.CustomView

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentCustomVotedPollDialogBinding

import valnorio.Adapter.VotedPollAnswerAdapter
import valnorio.Helper.VotedPollAnswerItem
import valnorio.ViewModel.SharedViewModel

import org.json.JSONException
import org.json.JSONObject

class CustomVotedPollDialogFragment : DialogFragment() {
    private val TAG = "CustomVotedPollDialogFragment"
    private lateinit var answerCounts: MutableList<VotedPollAnswerItem>
    private lateinit var votedPollAnswerAdapter: VotedPollAnswerAdapter
    private lateinit var model: SharedViewModel
    private var _binding : FragmentCustomVotedPollDialogBinding? = null
    private var requestQueue: RequestQueue? = null
    /**
     * Non-null view of _binding; reading it before onCreateView has run throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCustomVotedPollDialogBinding.inflate(layoutInflater,container,false)

        // Scoped to the activity, so this is the same instance anything else in the activity gets
        // when it asks the provider the same way.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        model._unVotedPollQuestionSharedViewItem.observe(viewLifecycleOwner) { pollItem ->
            val question = pollItem.question
            val questionId = pollItem.questionId
            binding.customVotedPollQuestionTv.text = question

            // Every emission starts a fresh request, and the observer is tied to
            // viewLifecycleOwner, so no emissions arrive after the view is destroyed.
            getVotePollStatus(questionId)

        }
        return binding.root
    }

    private fun getVotePollStatus(questionId: Int) {
        // The queue is created on first use and reused for later polls; onDestroy nulls it, so a
        // new queue is made only if a request comes after that.
        val queue = requestQueue ?: Volley.newRequestQueue(requireContext()).also { requestQueue = it }
        val request: StringRequest = object :
            StringRequest(
                Method.POST,
                "https://k12.portal.example/app/Dashboard_Controller/get_poll_stat",
                Response.Listener { response ->
                    Log.d(TAG, "VotedPoll Status: $response")
                    try {
                        val jsonObject = JSONObject(response)
                        // getString throws JSONException when "data" is missing and getJSONObject
                        // throws when it is not an object; both land in the catch below, so no
                        // partial list is shown.
                        val data: String = jsonObject.getString("data")
                        Log.d(TAG, "VotedPoll Status JSON: $data")
                        val dataJsonObject = jsonObject.getJSONObject("data")
                        val ansJsonArray = dataJsonObject.getJSONArray("ans_json")
                        Log.d(TAG, "Voted Poll Ans JSON: $ansJsonArray")

                        // Initialize combined answer count list and iterate over JSON data
                        answerCounts = mutableListOf()
                        // The poll's total is summed first, so every answer's share is of all votes.
                        val totalCount = (0 until ansJsonArray.length()).sumOf { ansJsonArray.getJSONObject(it).getInt("count") }

                        // Example: counts 3 and 1 give totalCount 4 and items (…, 3, 4) and (…, 1,
                        // 4), while an empty ans_json gives an empty list and "Total Votes: 0". A
                        // missing id, answer or count aborts into the catch.
                        for (i in 0 until ansJsonArray.length()) {
                            val answerObject = ansJsonArray.getJSONObject(i)
                            val answerId = answerObject.getInt("id")
                            val answerText = answerObject.getString("answer")
                            val answerCount = answerObject.getInt("count")
                            Log.d(TAG, "Count: $answerCount")

                            // Add answer data together with the poll's total
                            answerCounts.add(VotedPollAnswerItem(answerId, answerText, answerCount,totalCount))
                        }

                        Log.d(TAG, "Total Count: $totalCount")
                        // A new adapter is installed on each response, so the list always reflects
                        // the latest poll.
                        populateVotedPollAnswerRecyclerView(answerCounts)
                        binding.cutomVotedPollTotalCountTv.text="Total Votes: $totalCount"

                    } catch (e: JSONException) {
                        showToast("Unexpected response from server.")
                        Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                        // After the toast and log, the response is dropped.
                    }
                },
                Response.ErrorListener { volleyError ->
                   showToast("Connection error.")
                    Log.d(TAG, "Unable to connect to internet. Trying to load from SharedPrefs.\n Volley Error: $volleyError")
                }) {
            // Volley sends these as a form-encoded POST body, so the endpoint receives only the
            // question id.
            override fun getParams(): Map<String, String> {
                // Prepare form parameters
                val params: MutableMap<String, String> = HashMap()
                params["id"] = questionId.toString()
                return params
            }
        }
        request.setTag(TAG)
        queue.add(request)
    }

    override fun onDestroyView() {
        // Cancelling here stops Volley from delivering a response to a listener that would write
        // into binding after the view is gone.
        requestQueue?.cancelAll(TAG)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Stopping halts the queue's dispatcher threads, and nulling it makes getVotePollStatus
        // build a new queue if it is called again.
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    private fun populateVotedPollAnswerRecyclerView(answerCounts: List<VotedPollAnswerItem>) {
        votedPollAnswerAdapter = VotedPollAnswerAdapter(answerCounts)
        binding.customVotedPollAnswerRv.layoutManager = LinearLayoutManager(requireContext())
        binding.customVotedPollAnswerRv.adapter=votedPollAnswerAdapter
        votedPollAnswerAdapter.notifyDataSetChanged()
    }


    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

}
