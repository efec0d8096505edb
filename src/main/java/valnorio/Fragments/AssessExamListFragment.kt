/*
 * Lists the assessment exams of the course whose id arrives through the activity-scoped
 * SharedViewModel. Each course id delivered triggers a Volley POST whose form parameters come from
 * the stored user profile and that id. The response either shows the empty-state views or is
 * parsed, shown in the RecyclerView and cached in SharedPreferences along with the course id it
 * belongs to. When parsing fails or the request errors, the cached list is reused only if it was
 * stored for the same course id. Tapping an exam hands its unique id to the view model and
 * navigates to the exam screen.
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
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.R
import com.example.valnorio.databinding.FragmentAssessExamListBinding
import com.google.gson.Gson
import com.valrorex.valnorio.Helper.UserItem

import valnorio.Adapter.ExamsAdapter
import valnorio.Helper.ExamItem
import valnorio.Helper.ExamResponseItem
import valnorio.ViewModel.SharedViewModel

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AssessExamListFragment : Fragment() {

    private var _binding: FragmentAssessExamListBinding? = null
    private val binding get() = _binding!!
    private val TAG = "AssessExamListFragment"
    private var examList: ArrayList<ExamItem>? = null
    private var examsAdapter: ExamsAdapter? = null
    private var model: SharedViewModel? = null
    /**
     * Created lazily by loadAssessmentExam and stopped in onDestroy, so pending requests stop when
     * the fragment goes away.
     */
    private var queue: RequestQueue? = null

    override fun onDestroy() {
        queue?.stop()
        queue = null
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = FragmentAssessExamListBinding.inflate(layoutInflater,container,false)
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        // Tied to the view lifecycle; each delivered course id reloads the list, including when
        // the view is re-created and the LiveData hands its latest value to the new observer.
        model!!.get_course().observe(viewLifecycleOwner){
            loadAssessmentExam(it)
        }
        return binding.root
    }

    private fun loadAssessmentExam(id: String) {

        // One request queue is created on first use and reused until the fragment is destroyed.
        val requestQueue = queue ?: Volley.newRequestQueue(requireContext()).also { queue = it }
        val url = "https://learning-portal.example/Portal/Exam_Controller/exam_list"

        val stringRequest: StringRequest = object : StringRequest(
            Request.Method.POST,
            url,
            Response.Listener { response ->
                Log.d(TAG, "Exam Response: $response")
                // Gson is used here only to read the data field. A value of "FALSE" means no exams
                // for this course; any other value falls through to the JSON array parsing below.
                val examModel = Gson().fromJson(response, ExamResponseItem::class.java)

                if (examModel.data == "FALSE"){
                    binding.noExamImg.visibility = View.VISIBLE
                    binding.noExamTv.visibility = View.VISIBLE
                    binding.assessmentExamRv.visibility = View.GONE
                } else {
                    binding.noExamImg.visibility = View.GONE
                    binding.noExamTv.visibility = View.GONE
                    binding.assessmentExamRv.visibility = View.VISIBLE
                    // If "data" is not an array, or an element is not an object when the rows are
                    // built, JSONException lands in the catch before the save, so the previous
                    // cache and course id remain.
                    try {
                        val jsonObj = JSONObject(response)
                        val examJson = jsonObj.getJSONArray("data")
                        Log.d(TAG, "Assessment Exam Response: $examJson")
                        populateAssessmentExamRecycler(examJson)
                        saveAssessmentExamToDisk(examJson)
                        // Records which course the cached list belongs to. The list and this id
                        // share one preferences file with one slot each, so only one course's list
                        // is kept at a time.
                        requireActivity().getSharedPreferences("v2_assessment_exam", Context.MODE_PRIVATE).edit().putString("v2_assessment_exam_id", id).apply()
                    } catch (e: JSONException) {
                        showToast("Unexpected response from server.")
                        Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                        val cachedCourseId = requireActivity().getSharedPreferences("v2_assessment_exam", Context.MODE_PRIVATE).getString("v2_assessment_exam_id", null)
                        // The cache is reused only for the same course. For example, with course
                        // "A" cached and "B" requested, an empty array is passed, which shows the
                        // empty-state views.
                        populateAssessmentExamRecycler(if (cachedCourseId == id) getAssessmentExamFromDisk() else JSONArray())
                    }
                }
            },
            Response.ErrorListener { error ->
                showToast("Error Connection!")
                try {
                    // On a network error the cached list for this course is shown instead; with
                    // nothing saved for it an empty array yields no rows and the empty-state views.
                    val cachedCourseId = requireActivity().getSharedPreferences("v2_assessment_exam", Context.MODE_PRIVATE).getString("v2_assessment_exam_id", null)
                    populateAssessmentExamRecycler(if (cachedCourseId == id) getAssessmentExamFromDisk() else JSONArray())
                } catch (e: JSONException) {
                    Log.d(TAG, "Invalid JSON in SharedPrefs")
                } catch (e: NullPointerException) {
                    Log.d(TAG, "Activity null")
                }

            }) {
            override fun getParams(): Map<String, String>? {
                val params: MutableMap<String, String> = HashMap()
                // All three user fields come from the stored profile read through UserItem;
                // unique_id carries the course id passed to this method.
                params["id"] = UserItem.getFromFile(requireContext()).id.toString()
                params["permissions"] = UserItem.getFromFile(requireContext()).json.getString("permissions")
                params["classroom_id"] = UserItem.getFromFile(requireContext()).json.getString("classroom_id")
                params["unique_id"] = id
                return params
        }
        }
        requestQueue.add(stringRequest)
    }

    /**
     * Rebuilds the whole list and a new adapter on every call, replacing the previous ones.
     */
    private fun populateAssessmentExamRecycler(examJson: JSONArray) {
        examList = ArrayList()
        val assessmentList = ArrayList<ExamItem>()

        //Populate the array with json data
        for (examIndex in 0 until examJson.length()){
            examList!!.add(ExamItem(examJson.getJSONObject(examIndex)))
        }

        var isAssessFound = false
        // Keeps only exams whose category equals "Assessment" exactly. For example, categories
        // Assessment, Quiz, Assessment give two rows.
        examList!!.forEach { examItem ->
            if (examItem.exam_category == "Assessment"){
                assessmentList.add(examItem)
                isAssessFound = true
            }
        }

        // This only turns the empty-state views on. When assessments are found, their visibility
        // stays as the caller left it, which the success path sets to GONE.
        if (!isAssessFound){
            binding.noExamTv.visibility = View.VISIBLE
            binding.noExamImg.visibility = View.VISIBLE
        }

        //Add data to the recycler
        examsAdapter = ExamsAdapter(requireContext(), assessmentList)

        examsAdapter!!.setOnClickListener(object : ExamsAdapter.OnClickListener{
            // Stores the tapped exam's id in the activity-scoped model before navigating, so it is
            // in place when the destination opens; the permission argument is not used.
            override fun onClick(view: View, uniqueId: String, permission: String) {
                model!!.sendAssessmentExam(uniqueId)
                findNavController().navigate(R.id.action_courseExamFragment_to_assessmentExamFragment)
            }

        })

        binding.assessmentExamRv.adapter = examsAdapter
        binding.assessmentExamRv.layoutManager = LinearLayoutManager(requireContext())

        examsAdapter!!.notifyDataSetChanged()
    }

    private fun saveAssessmentExamToDisk(examJson:JSONArray) {
        val examSharedPrefs = requireActivity().getSharedPreferences("v2_assessment_exam", Context.MODE_PRIVATE)
        val editor = examSharedPrefs.edit()
        // Stored as the array's JSON text, in the same file that holds the course id.
        editor.putString("v2_assessment_exam", examJson.toString())
        editor.apply()
    }

    private fun getAssessmentExamFromDisk(): JSONArray {
        val examSharedPrefs = requireActivity().getSharedPreferences("v2_assessment_exam", Context.MODE_PRIVATE)
        // With nothing saved, the default "[]" yields an empty array and so an empty list.
        return JSONArray(examSharedPrefs.getString("v2_assessment_exam", "[]"))
    }

    private fun showToast(message: String){
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
