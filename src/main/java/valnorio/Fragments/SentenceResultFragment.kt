/*
 * Shows a student's result for a sentence exam once the activity-scoped SharedViewModel says which
 * exam to show. When results are withheld, the observer shows an "already submitted" panel.
 * Otherwise it sends two separate Volley POST requests through the shared Singleton queue. One
 * fills the RecyclerView with per-question answers, and the other fills the score bar and the exam
 * title. Both requests post the same user id and exam id and may finish in either order. Each
 * callback returns early once the fragment is detached, so the binding and the context are only
 * touched while it is added.
 */
package valnorio.Fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.example.valnorio.databinding.FragmentSentenceResultBinding
import com.valrorex.valnorio.Extra.Singleton
import com.valrorex.valnorio.Helper.UserItem
import valnorio.Adapter.SentenceResultAdapter
import valnorio.Extra.McqDetailId
import valnorio.Helper.McqOverviewItem
import valnorio.Helper.SentenceResultItem
import valnorio.ViewModel.SharedViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SentenceResultFragment : Fragment() {

    /**
     * Set in onCreateView and never cleared here, so callbacks reach the views through binding!!.
     */
    private var _binding: FragmentSentenceResultBinding? = null
    private val binding get() = _binding
    private val TAG = "SentenceResultFragment"

    private lateinit var model: SharedViewModel
    private lateinit var mcqExamDetailId: McqDetailId
    private var questionList: List<SentenceResultItem>? = null
    private lateinit var sentenceResultAdapter: SentenceResultAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentSentenceResultBinding.inflate(layoutInflater, container, false)

        // The model is scoped to the activity, so the exam chosen on another screen reaches this
        // fragment. Observing with viewLifecycleOwner stops updates when the view is destroyed.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        // Runs again for every new exam detail value, and each value starts a fresh pair of
        // requests.
        model._mcqExamDetail.observe(
            viewLifecycleOwner, { mcqExamDetailId ->

                this.mcqExamDetailId = mcqExamDetailId

                // Both requests send it as the "exam_id" form field.
                val examUniqueId = mcqExamDetailId.mcqUniqueId
                val showResult = mcqExamDetailId.showResultValue
                val examName = mcqExamDetailId.examName

                // Any value other than 0 falls through to the loading branch.
                if (showResult == 0) { //0 means show result not allow.

                    binding!!.alreadySubmittedImg.visibility = View.VISIBLE
                    binding!!.alreadySubmittedTv.visibility = View.VISIBLE
                    binding!!.rvSentenceResponses.visibility = View.GONE
                    binding!!.topPanel.visibility = View.GONE

                } else {

                    // The two loads are independent, and neither waits for the other before
                    // updating its part of the screen.
                    loadSentenceAnswers(examUniqueId)
                    loadSentencePercentage(examUniqueId, examName)
                }

            })

        return binding!!.root
    }

    private fun loadSentenceAnswers(sentenceUniqueId: String) {

        // Requests go through the app-wide queue that Singleton keeps.
        val queue = Singleton.getInstance(requireContext()).requestQueue
        val strReq = object : StringRequest(
            Method.POST,
            "https://k12.learning-portal.example/Portal/Exam_Controller/sentence_exam_question_answer",
            Response.Listener { response->
                if (!isAdded) return@Listener

                Log.d(TAG, "Sentence Result: $response")

                try {

                    // The body must be an object whose "data" key holds an array. A missing key or
                    // a value of another type throws JSONException, which shows the toast instead.
                    val jsonObj = JSONObject(response)
                    val data = jsonObj.getJSONArray("data")

                    Log.d(TAG, "Sentence Result Json: $data")

                    populateSentenceResult(data)

                } catch (e: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.d(
                        TAG,
                        "JSON Exception. Got response from server: $response \n Exception: $e"
                    )
                }

            }, Response.ErrorListener {
                if (!isAdded) return@ErrorListener

                // Network and HTTP failures only show a toast, and the list keeps whatever it
                // showed before.
                showToast("Error Connection!")

            }) {

            // Volley calls this when it builds the form body, so the user id is read from file at
            // send time rather than when the request object is made.
            override fun getParams(): Map<String, String> {

                val params: MutableMap<String, String> = HashMap()
                params["id"] = UserItem.getFromFile(requireContext()).id.toString()
                params["exam_id"] = sentenceUniqueId
                return params
            }
        }
        queue.add(strReq)
    }

    /**
     * Builds one SentenceResultItem per array element, in array order. After each addition it
     * binds a new adapter and a vertical LinearLayoutManager. An empty array leaves the
     * RecyclerView unchanged.
     */
    private fun populateSentenceResult(sentenceResultJson: JSONArray) {

        val sentenceResultList: MutableList<SentenceResultItem> = ArrayList<SentenceResultItem>()

        for (i in 0 until sentenceResultJson.length()) {

            val sentenceDataJson = sentenceResultJson.getJSONObject(i)
            val sentenceResultItem = SentenceResultItem(sentenceDataJson)
            sentenceResultList.add(sentenceResultItem)

            sentenceResultAdapter = SentenceResultAdapter(requireContext(), sentenceResultList)
            binding!!.rvSentenceResponses.adapter = sentenceResultAdapter
            binding!!.rvSentenceResponses.layoutManager = LinearLayoutManager(requireContext())

            sentenceResultAdapter.notifyDataSetChanged()
        }

    }

    private fun loadSentencePercentage(sentenceUniqueId: String, examName: String) {

        val queue = Singleton.getInstance(requireContext()).requestQueue
        val strReq = object : StringRequest(
            Method.POST,
            "https://k12.learning-portal.example/Portal/Exam_Controller/sentence_exam_overview_student",
            Response.Listener { response ->
                if (!isAdded) return@Listener

                try {

                    val jsonObj = JSONObject(response)
                    // Unlike the answers endpoint, "data" is read here as a string and handed to
                    // McqOverviewItem to parse.
                    val data = jsonObj.getString("data")

                    Log.d(TAG, "Sentence Overview Json: $data")

                    val mcqOverviewItem = McqOverviewItem(data)
                    val total = mcqOverviewItem.totalQuestion
                    val right = mcqOverviewItem.rightQuestion
                    val wrong = mcqOverviewItem.wrongQuestion

                    // Converting to Double before dividing keeps the fraction. For example, 7
                    // right out of 9 gives 7.0/9*100 = 77.7, which toInt truncates to 77, and that
                    // whole number goes to the progress bar.
                    val percentage = ((right.toDouble()/total)*100).toInt()
                    Log.d(TAG, "Percentage is: $percentage")

                    binding!!.percentPB.progress = percentage

                    // The title is only set once the overview request succeeds, so a failed
                    // request leaves it unset.
                    binding!!.txtExamName.text = examName

                } catch (e: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.d(
                        TAG,
                        "JSON Exception. Got response from server: $response \n Exception: $e"
                    )
                }

            }, Response.ErrorListener {
                if (!isAdded) return@ErrorListener

                showToast("Error Connection!")

            }) {

            override fun getParams(): Map<String, String> {

                val params: MutableMap<String, String> = HashMap()
                params["id"] = UserItem.getFromFile(requireContext()).id.toString()
                params["exam_id"] = sentenceUniqueId
                return params
            }
        }
        queue.add(strReq)
    }

    /**
     * Calls requireContext, so callers must still be attached, which both response callbacks check
     * with isAdded first.
     */
    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
