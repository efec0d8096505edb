/*
 * Shows a student's result for one multiple-choice exam, driven by exam details published in an
 * activity-scoped SharedViewModel. When the observed details allow results, two independent POST
 * requests run. One fetches per-question answers into a RecyclerView. The other fetches totals to
 * set a percentage bar and the exam name. The responses may arrive in either order because each
 * writes to separate views, and when results are hidden only a notice is shown and no request is
 * sent.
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
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentMcqResultBinding
import com.valrorex.valnorio.Helper.UserItem
import valnorio.Adapter.McqResultAdapter
import valnorio.Extra.McqDetailId
import valnorio.Helper.McqOverviewItem
import valnorio.Helper.McqResultItem
import valnorio.ViewModel.SharedViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class McqResultFragment: Fragment() {
    private val TAG = "McqResultFragment"
    private var _binding: FragmentMcqResultBinding? = null
    /**
     * Non-null view of _binding; it throws if touched before onCreateView sets it.
     */
    private val binding get() = _binding!!

    private lateinit var model: SharedViewModel
    private lateinit var mcqExamDetailId: McqDetailId

    private lateinit var mcqResultList: ArrayList<McqResultItem>
    private lateinit var mcqResultAdapter: McqResultAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMcqResultBinding.inflate(layoutInflater, container,false)

        // The ViewModel is scoped to the activity, so this fragment sees the exam details another
        // screen set. The observer is bound to viewLifecycleOwner, so it stops firing once the
        // view is destroyed.
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        model._mcqExamDetail.observe(viewLifecycleOwner) {
            mcqExamDetailId = it
            val mcqUniqueId = mcqExamDetailId.mcqUniqueId
            val showResultValue = mcqExamDetailId.showResultValue
            val examName = mcqExamDetailId.examName
            // A showResultValue of 0 swaps the answer list and top panel for the already-submitted
            // notice; any other value loads both result sections.
            if (showResultValue == 0) {
                binding.alreadySubmittedImg.visibility = View.VISIBLE
                binding.alreadySubmittedTv.visibility = View.VISIBLE
                binding.rvMcqResponses.visibility = View.GONE
                binding.topPanel.visibility = View.GONE
            }else {
                loadMcqAnswers(mcqUniqueId)
                loadMcqPercentage(mcqUniqueId, examName)
            }
        }

        return binding.root
    }

    private fun loadMcqAnswers(mcqUniqueId: String) {
        // Each call builds its own queue, which the listeners stop after the single response or
        // error.
        val queue = Volley.newRequestQueue(requireContext())

        val url = "https://portal.school.example/app/Exam_Controller/mcq_exam_question_answer"
        val stringReq = object : StringRequest(Request.Method.POST, url, Response.Listener {
            queue.stop()
            Log.d(TAG, "Mcq Result: $it")
            try {
                val responseJson = JSONObject(it)
                // Throws JSONException if the response has no data array, which lands in the catch
                // below and shows a toast instead of the list.
                val mcqResultJson = responseJson.getJSONArray("data")
                Log.d(TAG, "Mcq Result Json: $mcqResultJson")
                populateMcqResult(mcqResultJson)
            } catch (e: JSONException) {
                showToast("Unexpected response from server.")
                Log.d(TAG, "JSON Exception. Got response from server: $it \n Exception: $e")
            }
        }, Response.ErrorListener {
            queue.stop()
            showToast("Error Connection!")
        }) {
            // Volley calls this when it builds the request body, so the user record is read from
            // file at send time; the server receives the user id and the exam's unique id as
            // exam_id.
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()

                val userItem = UserItem.getFromFile(requireContext())

                params["id"] = userItem.id.toString()
                params["exam_id"] = mcqUniqueId

                return params
            }
        }
        queue.add(stringReq)
    }

    private fun loadMcqPercentage(mcqUniqueId: String, examName: String) {
        val queue = Volley.newRequestQueue(requireContext())

        val url = "https://portal.school.example/app/Exam_Controller/exam_overview_student"
        val stringReq = object : StringRequest(Request.Method.POST, url, Response.Listener {
            queue.stop()
            try {
                val responseJson = JSONObject(it)
                // data is read as a string and handed whole to McqOverviewItem, which supplies the
                // three counts used below.
                val mcqOverviewJson = responseJson.getString("data")
                Log.d(TAG, "Mcq Overview Json: $mcqOverviewJson")
                val mcqOverviewItem = McqOverviewItem(mcqOverviewJson)

                val total = mcqOverviewItem.totalQuestion
                val rightAnswer = mcqOverviewItem.rightQuestion
                val wrongAnswer = mcqOverviewItem.wrongQuestion
                // Converting to Double before dividing keeps the fraction; toInt then truncates,
                // e.g. 7 right of 10 gives 70 and 2 right of 3 gives 66.
                val percentage = (rightAnswer.toDouble()/total*100).toInt()

                Log.d(TAG, "Percentage is: $percentage")

                binding.percentPB.progress = percentage
                binding.txtExamName.text = examName
            }catch (e: JSONException) {
                showToast("Unexpected response from server.")
                Log.d(TAG, "JSON Exception. Got response from server: $it \n Exception: $e")
            }
        }, Response.ErrorListener {
            queue.stop()
            showToast("Error Connection!")
        }) {
            // Same parameters as the answers request, so both calls identify the same user and
            // exam.
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()

                val userItem = UserItem.getFromFile(requireContext())

                params["id"] = userItem.id.toString()
                params["exam_id"] = mcqUniqueId

                return params
            }
        }
        queue.add(stringReq)
    }

    private fun populateMcqResult(mcqResultJson: JSONArray) {
        // A fresh list and adapter replace any earlier ones each time results arrive, so repeated
        // observer updates do not append duplicates.
        mcqResultList = ArrayList<McqResultItem>()
        for (i in 0 until mcqResultJson.length()){
            val mcqResultItem = mcqResultJson.getJSONObject(i)
            mcqResultList.add(McqResultItem(mcqResultItem))
        }
        mcqResultAdapter = McqResultAdapter(requireContext(), mcqResultList)
        binding.rvMcqResponses.adapter = mcqResultAdapter
        binding.rvMcqResponses.layoutManager = LinearLayoutManager(requireContext())
        mcqResultAdapter.notifyDataSetChanged()
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
