/*
 * Shows the MCQ exams of the course chosen in an activity-scoped SharedViewModel. Each course id
 * the model emits starts a POST that sends the user's id, permissions and classroom id. A
 * successful array is filtered to MCQ entries, shown in a RecyclerView, and cached in
 * SharedPreferences together with that course id. On a network error the cached array is shown
 * only if it belongs to the same course. Tapping an exam passes its id to the model and navigates
 * to the exam screen.
 */
package valnorio.Fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.R
import com.example.valnorio.databinding.FragmentMcqExamListBinding
import com.google.gson.Gson
import com.valrorex.valnorio.Helper.UserItem
import valnorio.Adapter.ExamsAdapter
import valnorio.Helper.ExamItem
import valnorio.Helper.ExamResponseItem
import valnorio.ViewModel.SharedViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class McqExamListFragment : Fragment() {

    private val TAG = "McqExamFragment"
    private lateinit var model: SharedViewModel
    private lateinit var examList: ArrayList<ExamItem>
    private var _binding: FragmentMcqExamListBinding? = null
    /**
     * Non-null view of _binding, valid only after onCreateView has inflated it; reading it earlier
     * throws.
     */
    private val binding get() = _binding!!
    private lateinit var examsAdapter: ExamsAdapter
    /**
     * Nullable so that onDestroy can stop and drop it; loadMcqExam creates it on first use.
     */
    private var requestQueue: RequestQueue? = null

    override fun onDestroy() {
        // Stopping halts the queue's dispatchers, and clearing the field makes a later load build
        // a new queue.
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentMcqExamListBinding.inflate(layoutInflater, container, false)

        // Scoped to the activity, so the same instance is shared with other fragments of that
        // activity; the course id comes in through it and the chosen exam id goes out through it.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // Observation is tied to the view lifecycle, and every course id delivered starts a new
        // request, including one the model already holds when observing starts.
        model._course.observe(viewLifecycleOwner, Observer { courseUniqueId ->
            loadMcqExam(courseUniqueId)
        })

        return binding.root
    }

    private fun loadMcqExam(courseUniqueId: String) {
        val requestUrl = "https://lms.school-portal.example/Portal/Exam_Controller/exam_list"
        // One queue is created on the first load and reused by later loads.
        val queue = requestQueue ?: Volley.newRequestQueue(requireContext()).also { requestQueue = it }
        val responseListener = Response.Listener<String> { responseBody ->

            Log.d(TAG, "Exam Response: $responseBody")
            val gson = Gson()
            val examResponseItem = gson.fromJson(responseBody, ExamResponseItem::class.java)

            // The server marks "no exams" with the string FALSE in data instead of an array; any
            // other reply is parsed as an array below.
            if (examResponseItem.data == "FALSE"){
                //no exam found for this course

                binding.noExamImg.visibility = View.VISIBLE
                binding.noExamTv.visibility = View.VISIBLE
                binding.mcqExamRv.visibility = View.GONE


            } else {

                // The empty-state views are hidden first because populateMcqExamRecycler only
                // turns them back on, when it finds no MCQ entry.
                binding.noExamImg.visibility = View.GONE
                binding.noExamTv.visibility = View.GONE
                binding.mcqExamRv.visibility = View.VISIBLE

                try {
                    //converting JsonString to JsonObject to get JsonArray data
                    val data = JSONObject(responseBody).getJSONArray("data")
                    Log.d(TAG, "MCQ Exam Response: $data")

                    populateMcqExamRecycler(data)
                    saveMcqExamToDisk(data)
                    // The course id is stored next to the cached array so that the error path can
                    // tell whether the cache belongs to the course being loaded.
                    requireActivity().getSharedPreferences("v2_mcq_exam", Context.MODE_PRIVATE).edit().putString("v2_mcq_exam_id", courseUniqueId).apply()

                } catch (exception: JSONException) {

                    showToast("Unexpected response from server.")
                    Log.d(TAG, "JSON Exception. Got response from server: $responseBody \n Exception: $exception")
                }
            }

        }

        val errorListener = Response.ErrorListener { error ->
            if (!isAdded) return@ErrorListener
            showToast("Error Connection!")
            try {
                // On a network error the last cached array for this course is shown instead. With
                // no cache for it, an empty list is given and the empty-state views appear.
                val cachedCourseId = requireActivity().getSharedPreferences("v2_mcq_exam", Context.MODE_PRIVATE).getString("v2_mcq_exam_id", null)
                binding.noExamImg.visibility = View.GONE
                binding.noExamTv.visibility = View.GONE
                binding.mcqExamRv.visibility = View.VISIBLE
                // For example, if the cache was saved for course A and a request for course B
                // fails, an empty array is passed and the empty-state views show.
                populateMcqExamRecycler(if (cachedCourseId == courseUniqueId) getMcqExamFromDisk() else JSONArray())
            } catch (exception: JSONException){
                Log.d(TAG, "Invalid JSON in SharedPrefs")
            } catch (exception: NullPointerException) {
                Log.d(TAG, "Activity null")
            }
        }

        // Request a string response from the provided URL.
        val stringRequest = object : StringRequest(Method.POST, requestUrl, responseListener, errorListener) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                // Volley calls getParams when it builds the form body, and the user record is read
                // from file separately for each of the three fields.
                params["id"] = UserItem.getFromFile(requireContext()).id.toString()
                params["permissions"] = UserItem.getFromFile(requireContext()).json.getString("permissions")
                params["classroom_id"] = UserItem.getFromFile(requireContext()).json.getString("classroom_id")
                params["unique_id"] = courseUniqueId
                return params
            }
        }
        // Add the request to the RequestQueue.
        queue.add(stringRequest)

    }

    private fun populateMcqExamRecycler(examJson: JSONArray) {

        // Every object in the array becomes an ExamItem, but only those whose exam_category is
        // exactly "MCQ Exam" reach the adapter; from three items with one MCQ, the adapter gets
        // one row.
        examList = ArrayList()
        val mcqExamList = ArrayList<ExamItem>()
        var itemAdded = false

        val length: Int = examJson.length()
        for (i in 0 until length) {
            val jsonObject: JSONObject = examJson.getJSONObject(i)
            examList.add(ExamItem(jsonObject))
        }

        for (examItem in examList) {

            if (examItem.exam_category == "MCQ Exam") {
                mcqExamList.add(examItem)
                itemAdded = true
            }
        }
        if (!itemAdded) {

            binding.noExamTv.visibility = View.VISIBLE
            binding.noExamImg.visibility = View.VISIBLE

        }

        examsAdapter = ExamsAdapter(requireContext(), mcqExamList)
        examsAdapter.setOnClickListener(object : ExamsAdapter.OnClickListener {
            override fun onClick(view: View, uniqueId: String, permission: String) {

                // The exam id is put into the shared model before navigating, so it is already set
                // when the destination starts.
                model.sendMcqExam(uniqueId)

                Navigation.findNavController(view).navigate(R.id.action_courseExamFragment_to_mcqExamFragment)
            }
        })

        binding.mcqExamRv.adapter = examsAdapter
        binding.mcqExamRv.layoutManager = LinearLayoutManager(requireContext())

        // A new adapter is built on each call and replaces any earlier one.
        examsAdapter.notifyDataSetChanged()
    }

    private fun saveMcqExamToDisk(examJson: JSONArray) {

        val sharedPreferences = requireActivity().getSharedPreferences("v2_mcq_exam", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // This overwrites the single cached array, so only the exams of the most recent successful
        // course are kept.
        editor.putString("v2_mcq_exam", examJson.toString())
        editor.apply()
    }

    private fun getMcqExamFromDisk(): JSONArray {

        val sharedPreferences = requireActivity().getSharedPreferences("v2_mcq_exam", Context.MODE_PRIVATE)
        // With nothing saved, "[]" gives an empty array; a malformed string throws JSONException,
        // which the error listener catches.
        val savedExamJson = sharedPreferences.getString("v2_mcq_exam", "[]")
        return JSONArray(savedExamJson)
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
