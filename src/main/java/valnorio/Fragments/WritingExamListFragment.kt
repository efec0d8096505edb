/*
 * Lists the writing-answer exams for the course currently selected in a view model that the whole
 * activity shares. Each course id the model emits starts a POST request on a shared Volley queue.
 * On success, the response's "data" array is cached in SharedPreferences together with that course
 * id and then shown. On a network error, the cached array is shown only if it was saved for the
 * same course, otherwise an empty list. Rendering keeps only exams whose category is "Writing
 * Answer", and tapping one hands its unique id to the shared model before navigating to the exam
 * screen.
 */
package valnorio.Fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.toolbox.StringRequest
import com.example.valnorio.R
import com.example.valnorio.databinding.FragmentWritingExamListBinding
import com.google.gson.Gson
import com.valrorex.valnorio.Extra.Singleton
import com.valrorex.valnorio.Helper.UserItem
import valnorio.Adapter.ExamsAdapter
import valnorio.Helper.ExamItem
import valnorio.Helper.ExamResponseItem
import valnorio.ViewModel.SharedViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

class WritingExamListFragment : Fragment() {

    private val TAG = "WritingExamFragment"
    private var _binding: FragmentWritingExamListBinding? = null
    /**
     * Valid only while the view exists, from onCreateView onward; reading it when _binding is null
     * throws.
     */
    private val binding get() = _binding!!
    private lateinit var examsAdapter: ExamsAdapter
    /**
     * Rebuilt on every populate call, so it holds all exams of the latest array, not just the
     * writing ones.
     */
    private lateinit var examList: ArrayList<ExamItem>
    private lateinit var model: SharedViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWritingExamListBinding.inflate(layoutInflater, container, false)
        // Scoped to the activity, so the course selection and the chosen exam id are shared with
        // other fragments.
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        // Each course value delivered to this view-lifecycle observer issues a new request, so
        // switching courses reloads the list.
        model._course.observe(viewLifecycleOwner, Observer { loadWritingExam(it) })
        return binding.root
    }

    private fun loadWritingExam(courseUniqueId: String) {
        val queue = Singleton.getInstance(requireContext()).requestQueue
        val getWritingExamRequest: StringRequest = object : StringRequest(
            Method.POST, "https://lms.example/Portal/Exam_Controller/exam_list",
            responseListener@{ response ->
                if (!isAdded) return@responseListener
                Log.d(TAG, "Exam Response: $response")
                // A "data" value of exactly "FALSE" means the course has no exams; any other value
                // is read below as a JSON array.
                if (Gson().fromJson(
                        response,
                        ExamResponseItem::class.java
                    ).data == "FALSE"
                ) {
                    binding.noExamImg.visibility = View.VISIBLE
                    binding.noExamTv.visibility = View.VISIBLE
                    binding.writingExamRv.visibility = View.GONE
                } else {
                    binding.noExamImg.visibility = View.GONE
                    binding.noExamTv.visibility = View.GONE
                    binding.writingExamRv.visibility = View.VISIBLE
                    try {
                        // Throws JSONException if "data" is not an array, which skips both the
                        // display and the caching below.
                        val jsonArray = JSONObject(response).getJSONArray("data")
                        Log.d(TAG, "Writing Exam Response: $jsonArray")
                        populateWritingExamRecycler(jsonArray)
                        // The whole list is cached, not just the writing exams. It is stored under
                        // a single key, with the id of the course it came from beside it.
                        saveWritingExamToDisk(jsonArray)
                        // The course id is stored so that the error path can tell whether the
                        // cached list belongs to the course it requested.
                        requireActivity().getSharedPreferences("v2_writing_exam", Context.MODE_PRIVATE).edit().putString("v2_writing_exam_id", courseUniqueId).apply()
                    } catch (e: JSONException) {
                        showToast("Unexpected response from server.")
                        Log.d(
                            TAG,
                            "JSON Exception. Got response from server: $response \n Exception: $e"
                        )
                    }
                }
            },
            errorListener@{
                // Responses can arrive after the fragment is detached, and requireContext or
                // requireActivity would then throw.
                if (!isAdded) return@errorListener
                showToast("Error Connection!")
                // Fall back to the last list saved on disk for this course, else an empty list
                try {
                    // For example, if the list was cached for course "A" and a request for "B"
                    // fails, an empty array is shown and the no-exam views appear.
                    val cachedCourseId = requireActivity().getSharedPreferences("v2_writing_exam", Context.MODE_PRIVATE).getString("v2_writing_exam_id", null)
                    populateWritingExamRecycler(
                        if (cachedCourseId == courseUniqueId) getWritingExamFromDisk() else JSONArray()
                    )
                } catch (e: JSONException) {
                    Log.d(TAG, "Invalid JSON in SharedPrefs")
                } catch (e: NullPointerException) {
                    Log.d(TAG, "Activity null")
                }
            }) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // Volley calls this when it builds the POST body; permissions and classroom_id
                // come from the saved user's JSON, and getString throws if either is missing.
                params["id"] = UserItem.getFromFile(requireContext()).id.toString()
                params["permissions"] =
                    UserItem.getFromFile(requireContext()).json.getString("permissions")
                params["classroom_id"] =
                    UserItem.getFromFile(requireContext()).json.getString("classroom_id")
                params["unique_id"] = courseUniqueId
                return params
            }
        }
        queue.add(getWritingExamRequest)
    }

    private fun populateWritingExamRecycler(examJson: JSONArray) {
        // Reset here so that repeated loads replace the list instead of appending to it.
        examList = ArrayList()
        val answerExamList: ArrayList<ExamItem> = ArrayList()
        for (i in 0 until examJson.length()) {
            val jsonExam = examJson.getJSONObject(i)
            examList.add(ExamItem(jsonExam))
        }
        var isExamPresent = false
        for (exam in examList) {
            // Only an exact match of the category string passes.
            if (exam.exam_category == "Writing Answer") {
                isExamPresent = true
                answerExamList.add(exam)
            }
        }
        // These views are only switched on here; the success branch of loadWritingExam hides them
        // before calling this.
        if (!isExamPresent) {
            binding.noExamTv.visibility = View.VISIBLE
            binding.noExamImg.visibility = View.VISIBLE
        }
        // A new adapter is built on each call, replacing the one the RecyclerView had.
        examsAdapter = ExamsAdapter(requireContext(), answerExamList)
        examsAdapter.setOnClickListener(object : ExamsAdapter.OnClickListener {
            override fun onClick(view: View, uniqueId: String, permission: String) {
                // The id goes through the shared model because the destination fragment reads it
                // from there after navigation.
                model.sendWritingExam(uniqueId)
                findNavController().navigate(R.id.action_courseExamFragment_to_writingExamFragment)
            }
        })
        binding.writingExamRv.adapter = examsAdapter
        binding.writingExamRv.layoutManager = LinearLayoutManager(requireContext())
        examsAdapter.notifyDataSetChanged()
    }

    private fun saveWritingExamToDisk(examJson: JSONArray) {
        val sharedPref: SharedPreferences =
            requireActivity().getSharedPreferences("v2_writing_exam", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPref.edit()
        // Overwrites any previous list, so only one course's exams are cached at a time.
        editor.putString("v2_writing_exam", examJson.toString())
        editor.apply()
    }

    @Throws(JSONException::class)
    private fun getWritingExamFromDisk(): JSONArray {
        val sharedPref: SharedPreferences =
            requireActivity().getSharedPreferences("v2_writing_exam", Context.MODE_PRIVATE)
        // With nothing saved, "[]" yields an empty array; malformed stored text throws
        // JSONException, which the error listener catches.
        return JSONArray(sharedPref.getString("v2_writing_exam", "[]"))
    }

    private fun showToast(message: String) {
        // Throws if the fragment is detached; both listeners check isAdded before reaching this.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
