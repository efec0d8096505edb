/*
 * Loads the exam list for the course currently held in the activity's shared view model and shows
 * only its "Sentence Completion" exams. A course id from the view model triggers a Volley POST. On
 * success the raw "data" array is cached in SharedPreferences with that course id, and the
 * filtered exams go into a RecyclerView. On a network error, the cached array is shown only if it
 * belongs to the same course. Tapping an exam stores its id in the shared model, then navigates to
 * the sentence screen.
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
import com.example.valnorio.databinding.FragmentSentenceExamListBinding
import com.google.gson.Gson
import com.valrorex.valnorio.Helper.UserItem

import valnorio.Adapter.ExamsAdapter
import valnorio.Helper.ExamItem
import valnorio.Helper.ExamResponseItem
import valnorio.ViewModel.SharedViewModel

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SentenceExamListFragment : Fragment() {
    private lateinit var model: SharedViewModel
    private val TAG = "SentenceExamFragment"
    private lateinit var examsAdapter: ExamsAdapter
    private var _binding: FragmentSentenceExamListBinding? = null
    /**
     * Valid only after onCreateView assigns _binding; reading it before then throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Rebuilt on every populate call and holds the parsed exams of every category, not just
     * sentence exams.
     */
    private lateinit var examList : ArrayList<ExamItem>
    /**
     * Created on the first request and reused by later ones; onDestroy stops it and clears this
     * field.
     */
    private var requestQueue: RequestQueue? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSentenceExamListBinding.inflate(layoutInflater, container, false)
        // Scoping the view model to the activity lets other screens of that activity set the
        // course; each course id this observer receives starts a new request.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        model.get_course().observe(viewLifecycleOwner, Observer {
            courseUniqueId ->
            loadSentenceExam(courseUniqueId)
        })
        return binding.root
    }

    private fun loadSentenceExam(courseUniqueId: String) {
        val url = "https://learning.example/Portal/Exam_Controller/exam_list"
        val stringRequest = object : StringRequest(Method.POST, url,
            { response ->
                Log.d(TAG, "Exam Response: $response")
                // The response is parsed twice: Gson only decides the "FALSE" case, and org.json
                // below extracts the array itself.
                val examResponse = Gson().fromJson(response, ExamResponseItem::class.java)
                // if response from server is false
                if (examResponse.data == "FALSE") {
                    // show No Exams Available Image
                    binding.noExamImg.visibility = View.VISIBLE
                    binding.noExamTv.visibility = View.VISIBLE
                    binding.sentenceExamRv.visibility = View.GONE
                } else {
                    binding.noExamImg.visibility = View.GONE
                    binding.noExamTv.visibility = View.GONE
                    binding.sentenceExamRv.visibility = View.VISIBLE
                    try {
                        val serverResponse = JSONObject(response)
                        // Throws JSONException when "data" is not an array, which the catch below
                        // turns into a toast.
                        val sentenceExamResponse = serverResponse.getJSONArray("data")
                        Log.d(TAG, "Sentence Exam Response: $sentenceExamResponse")
                        populateSentenceExamRecycler(sentenceExamResponse)
                        // The array and its course id are stored under separate keys, so the error
                        // path can check which course the cache belongs to. For example, if course
                        // A is cached and a request for course B fails, an empty array is shown
                        // instead of A's exams.
                        saveSentenceExamToDisk(sentenceExamResponse)
                        requireActivity().getSharedPreferences("v2_sentence_exam", Context.MODE_PRIVATE).edit().putString("v2_sentence_exam_id", courseUniqueId).apply()
                    } catch (e: JSONException) {
                        showToast("Unexpected response from server.")
                        Log.d(
                            TAG,
                            "JSON Exception. Got response from server: $response" +
                                    " \n Exception: $e"
                        )
                        // After the toast and log, the listener returns and the list is left as is.
                    }
                }
            }, { error ->
                showToast("Error Connection!")
                try {
                    // On a network error the last cached array for this course is shown; with no
                    // cache for it this is an empty array, which leads to the empty-state views.
                    val cachedCourseId = requireActivity().getSharedPreferences("v2_sentence_exam", Context.MODE_PRIVATE).getString("v2_sentence_exam_id", null)
                    // Views are reset to the list state first; populateSentenceExamRecycler turns
                    // the empty-state views back on if no sentence exam is found.
                    binding.noExamImg.visibility = View.GONE
                    binding.noExamTv.visibility = View.GONE
                    binding.sentenceExamRv.visibility = View.VISIBLE
                    populateSentenceExamRecycler(if (cachedCourseId == courseUniqueId) getSentenceExamFromDisk() else JSONArray())
                } catch (e: JSONException) {
                    // Reached when the cached string cannot be parsed, since JSONArray's
                    // constructor throws on malformed text.
                    Log.d(TAG, "Invalid JSON in SharedPrefs")
                } catch (e: NullPointerException) {
                    Log.d(TAG, "Activity null")
                } catch (e: IllegalStateException) {
                    // requireActivity throws this when the callback arrives after the fragment has
                    // detached.
                    Log.d(TAG, "Fragment not attached")
                }
            }
        ) {
            override fun getParams(): MutableMap<String, String> {
                val parameters = HashMap<String, String>()
                // Each request sends the stored user's id, permissions and classroom id, plus the
                // course's unique id.
                parameters["id"] = UserItem.getFromFile(requireContext()).id.toString()
                parameters["permissions"] =
                    UserItem.getFromFile(requireContext()).json.getString("permissions")
                parameters["classroom_id"] =
                    UserItem.getFromFile(requireContext()).json.getString("classroom_id")
                parameters["unique_id"] = courseUniqueId
                return parameters
            }
        }
        (requestQueue ?: Volley.newRequestQueue(requireContext()).also { requestQueue = it }).add(stringRequest)
    }

    private fun populateSentenceExamRecycler(examJson: JSONArray) {
        examList = arrayListOf()
        val newExamList = arrayListOf<ExamItem>()
        // getJSONObject throws JSONException if an element is not an object; this propagates to
        // the caller's catch.
        for(i in 0 until examJson.length()){
            // get individual jsonobject from the array
            val jsonObject = examJson.getJSONObject(i)
            // add the object as ExamItem to list
            examList.add(ExamItem(jsonObject))
        }
        var sentenceExamFound = false
        for(examItem in examList){
            // Exact, case-sensitive match on the category; other exams are parsed but dropped.
            if(examItem.exam_category == "Sentence Completion"){
                newExamList.add(examItem)
                sentenceExamFound = true
            }
        }
        // This only ever shows the empty state and never hides it, so callers must set the views
        // to GONE beforehand. For example, an array of two exams that are both not "Sentence
        // Completion" leaves an empty list with the image and text visible.
        if(!sentenceExamFound) {
            binding.noExamTv.visibility = View.VISIBLE
            binding.noExamImg.visibility = View.VISIBLE
        }
        // populate recyclerview with exams data
        examsAdapter = ExamsAdapter(requireContext(), newExamList)
        examsAdapter.setOnClickListener(object : ExamsAdapter.OnClickListener {
            override fun onClick(v: View, uniqueId: String, permission: String) {
                // The id is put in the shared model before navigating so the destination screen
                // can read it.
                model.sendSentenceExam(uniqueId)

                Navigation.findNavController(v).navigate(R.id.action_courseExamFragment_to_sentenceFragment)
            }
        })
        binding.sentenceExamRv.adapter = examsAdapter
        // A new adapter and layout manager are attached on each call, replacing whatever list was
        // shown before.
        binding.sentenceExamRv.layoutManager = LinearLayoutManager(requireContext())
        examsAdapter.notifyDataSetChanged()
    }


    /**
     * Overwrites any earlier cached array; the matching course id is written separately by the
     * success path.
     */
    private fun saveSentenceExamToDisk(examJson: JSONArray) {
        val editor = requireActivity().getSharedPreferences("v2_sentence_exam", Context.MODE_PRIVATE).edit()
        editor.putString("v2_sentence_exam", examJson.toString())
        editor.apply()
    }
    private fun getSentenceExamFromDisk(): JSONArray {
        val sharedPreferences = requireActivity().getSharedPreferences("v2_sentence_exam", Context.MODE_PRIVATE)
        val exams = sharedPreferences.getString(
            "v2_sentence_exam", "[]"
        )
        return JSONArray(exams)
    }

    private fun showToast(message: String) {
        // Returns without a toast when the fragment has no context, for example after it has
        // detached.
        Toast.makeText(context ?: return, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        // Stopping the queue halts dispatch of pending requests; clearing the field makes any
        // later load create a fresh queue.
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }
}
