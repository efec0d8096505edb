/*
 * Shows the list of sentence questions for an exam chosen elsewhere in the activity. After the
 * view is built, it watches the activity-scoped view model's selected exam item, puts that item's
 * title on screen and POSTs its id to the server through one Volley queue that is created when
 * first needed. A JSON array in the reply fills the RecyclerView and is also saved to a private
 * preferences file. On a network error the last saved array is read back and shown instead, and a
 * "No Data" reply swaps the list for an empty-state image and text. onDestroy cancels and drops
 * the queue.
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
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentTeacherSentenceExamListBinding
import com.valrorex.valnorio.Adapter.Teacher.TeacherSentenceExamAdapter
import com.valrorex.valnorio.Helper.Teacher.TeacherSentenceExamItem
import com.example.valnorio.R
import valnorio.ViewModel.SharedViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TeacherSentenceExamListFragment : Fragment() {
    private var _binding: FragmentTeacherSentenceExamListBinding? = null
    /**
     * Non-null accessor that is valid only while _binding holds an inflated binding; reading it
     * before onCreateView assigns it throws.
     */
    private val binding get() = _binding!!

    //Custom Adapter
    private lateinit var teacherSentenceExamAdapter: TeacherSentenceExamAdapter
    /**
     * Rebuilt as a new list on every populate call, so each response replaces the earlier rows
     * rather than adding to them.
     */
    private lateinit var teacherSentenceExamItemList: ArrayList<TeacherSentenceExamItem>

    // ViewModel
    private lateinit var viewModel: SharedViewModel

    // TAG
    private val TAG = "TeacherSentenceExamListFragment"

    /**
     * Null until the first request and again after onDestroy; getTeacherSentenceExam fills it on
     * demand.
     */
    private var requestQueue: RequestQueue? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        _binding = FragmentTeacherSentenceExamListBinding.inflate(layoutInflater, container, false)

        // Model
        viewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // Observed with the view lifecycle owner, so every change to the shared item sets the
        // title and sends a fresh request for that exam id.
        viewModel._teacherExamItem.observe(viewLifecycleOwner) {selectedItem ->
            Log.d(TAG, "Exam title: ${selectedItem.examTitle} and Category: ${selectedItem.examCategory} and ID is: ${selectedItem.uniqueId}")
            binding.teacherGetSentenceTitle.text = selectedItem.examTitle

            getTeacherSentenceExam(selectedItem.uniqueId)
        }

        // floating Button
        binding.teacherAddSentenceExamFBtn.setOnClickListener {
            findNavController().navigate(R.id.action_teacherSentenceExamTypeFragment_to_teacherAddSentenceExamFragment)
        }

        return binding.root
    }

    /**
     * Sends the exam id as form parameter "id". The success path expects a JSON object whose
     * "data" field is either the literal "No Data" or text holding a JSON array of questions.
     */
    private fun getTeacherSentenceExam(teacherExamId: String)
    {
        // One request queue is created on first use and reused by later calls.
        val queue = requestQueue ?: Volley.newRequestQueue(requireContext()).also { requestQueue = it }
        val getTeacherExamApi = "https://portal.example/App/Exam_Controller/sent_exam_question"
        val stringRequest = object : StringRequest(Request.Method.POST, getTeacherExamApi, { response ->
            Log.d(TAG, "Teacher Exam Response: $response")
            try {
                val jsonResponse = JSONObject(response)
                Log.d(TAG, "Teacher Exam Json: $jsonResponse")
                // getString also returns a nested array as its text form, which is why the value
                // is parsed again as a JSONArray below.
                val dataResponse = jsonResponse.getString("data")
                Log.d(TAG, "Teacher Exam Data is: $dataResponse")
                // Example: {"data":"No Data"} hides the list and title and shows the empty-state
                // views. Any other value must parse as an array, or control falls to the
                // JSONException catch and a toast.
                if (dataResponse == "No Data")
                {
                    binding.teacherSentenceExamListRv.visibility = View.GONE
                    binding.teacherGetSentenceTitle.visibility = View.GONE
                    binding.noDataFoundImg.visibility = View.VISIBLE
                    binding.mcqNotFoundTv.visibility = View.VISIBLE
                }
                else
                {
                    val jsonDataArray = JSONArray(dataResponse)
                    populateTeacherGetSentenceExamRV(jsonDataArray)
                    // Only an array that parsed is written to disk, so the saved copy is the last
                    // list the server returned in a usable form.
                    saveTeacherGetSentenceExamListToDisk(jsonDataArray)
                }
            }
            catch (e: JSONException)
            {
                showToast("Unexpected response from server.")
                Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
            }
        },
            errorListener@{ error ->
                if (!isAdded) return@errorListener
                showToast("Error Connection!")
                Log.d(TAG, "Response Error: ${error.message}")
                try {
                    // Offline fallback that shows the last saved list. With nothing saved, the
                    // "[]" default parses to an array that adds no rows.
                    populateTeacherGetSentenceExamRV(getTeacherGetSentenceExamListFromDisk())
                }catch (e: JSONException) {
                    // Handle JSON parsing error
                    Log.d(TAG, "Invalid JSON in SharedPrefs")
                } catch (e: NullPointerException) {
                    // Handle case where activity is null
                    Log.d(TAG, "Activity null")
                }

            })
        {
            // Volley calls getParams on a POST request to build the form-encoded body.
            override fun getParams(): MutableMap<String, String>
            {
                val params = HashMap<String, String>()
                params["id"] = teacherExamId
                return params
            }
        }
        // stringRequest adding into queue
        queue.add(stringRequest)
    }

    /**
     * Each object must hold all eight keys read with getString. A missing key throws
     * JSONException, which the caller's catch turns into a toast.
     */
    private fun populateTeacherGetSentenceExamRV(teacherExamJsonArray: JSONArray) {
        teacherSentenceExamItemList = ArrayList()
        val length = teacherExamJsonArray.length()
        for (i in 0 until length)
        {
            val jsonObject = teacherExamJsonArray.getJSONObject(i)
            val questionId = jsonObject.getString("id")
            val questionTitle = jsonObject.getString("question_title")
            val questionImage = jsonObject.getString("question_image")
            val optionOne = jsonObject.getString("option_1")
            val optionTwo = jsonObject.getString("option_2")
            val optionThree = jsonObject.getString("option_3")
            val optionFour = jsonObject.getString("option_4")
            val optionFive = jsonObject.getString("option_5")

            val teacherExamItem = TeacherSentenceExamItem(
                questionId, questionTitle, questionImage, optionOne, optionTwo, optionThree, optionFour, optionFive
            )

            teacherSentenceExamItemList.add(teacherExamItem)
            // The adapter and layout manager are attached inside the loop, after each row is
            // added. An empty array therefore attaches nothing and leaves whatever adapter was
            // already set.
            teacherSentenceExamAdapter = TeacherSentenceExamAdapter(requireContext(), teacherSentenceExamItemList)
            binding.teacherSentenceExamListRv.adapter = teacherSentenceExamAdapter
            binding.teacherSentenceExamListRv.layoutManager = LinearLayoutManager(requireContext())
            teacherSentenceExamAdapter.notifyDataSetChanged()
        }
    }

    // Save to SharedPreference
    private fun saveTeacherGetSentenceExamListToDisk(teacherExamJsonArray: JSONArray)
    {
        // The same string serves as both file name and key, and the read at 167 must use the same
        // pair.
        val sharedPreferences = requireActivity().getSharedPreferences("v2_sentence_get_writing_exam", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("v2_sentence_get_writing_exam", teacherExamJsonArray.toString())
        editor.apply()
    }

    // Retrieve TeacherExamList from SharedPreference
    @Throws(JSONException::class)
    private fun getTeacherGetSentenceExamListFromDisk(): JSONArray {
        val sharedPreferences = requireActivity().getSharedPreferences("v2_sentence_get_writing_exam", Context.MODE_PRIVATE)
        // A stored string that is not a valid array throws JSONException, which the error listener
        // catches and logs.
        return JSONArray(sharedPreferences.getString("v2_sentence_get_writing_exam","[]"))
    }

    override fun onDestroy() {
        // The filter matches every request, so all pending requests are cancelled before the queue
        // stops. Clearing the field lets a later call create a new queue.
        requestQueue?.cancelAll(RequestQueue.RequestFilter { true })
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    // Toast message function
    private  fun showToast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
