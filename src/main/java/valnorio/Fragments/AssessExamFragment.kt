/*
 * Shows the title of one assessment exam whose id arrives through the activity-scoped
 * SharedViewModel. With a connection it observes that id, and for each id delivered it sends a
 * multiple-response check through ExamApi and writes the returned exam title into the layout.
 * Without a connection it shows a toast and the no-internet views and registers no observer, so
 * that view never makes a request.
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

import com.example.valnorio.databinding.FragmentAssessExamBinding

import valnorio.Extra.NetworkUtils
import valnorio.Helper.ExamApi
import valnorio.Helper.McqExamItem
import valnorio.ViewModel.SharedViewModel

import org.json.JSONException
import org.json.JSONObject

class AssessExamFragment : Fragment() {
    private var _binding: FragmentAssessExamBinding? = null
    /**
     * Non-null accessor over _binding; it is valid only after onCreateView has inflated the
     * layout.
     */
    private val binding get() = _binding!!
    private val TAG = "AssessExamFragment"
    private var model: SharedViewModel? = null
    private var assessment_unique_id: String? = null
    private var mcqExamItem: McqExamItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentAssessExamBinding.inflate(layoutInflater, container, false)
        // Scoped to the activity, so this fragment shares one SharedViewModel instance with the
        // other fragments of that activity.
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]

        if (NetworkUtils.isInternetAvailable(requireContext())) {
            // Bound to viewLifecycleOwner, so the observer is removed with the view; each id the
            // LiveData delivers starts a new request.
            model!!.get_assessmentUniqueId().observe(viewLifecycleOwner) { assessmentuniqueid ->
                assessment_unique_id = assessmentuniqueid
                checkMultipleResponse(assessment_unique_id!!)
            }
        } else {
            showToast("No Internet Connection!")
            binding.noInternetImg.visibility = View.VISIBLE
            binding.noInternetTv.visibility = View.VISIBLE
        }


        return binding.root
    }

    private fun checkMultipleResponse(assessmentUniqueId: String) {
        val examApi = ExamApi.getInstance(requireContext())
        Log.d(TAG, "Assessment Unique ID: $assessmentUniqueId")
        val checkMultipleResponseParams = examApi.getMultipleResponseParams(assessmentUniqueId)
        examApi.getCheckExamStatusParams(assessmentUniqueId)

        examApi.checkMultipleResponse(
            checkMultipleResponseParams,
            onSuccess@{
                // The callback may arrive after the fragment is detached, when binding and
                // requireContext are no longer usable, so such responses are ignored.
                if (!isAdded) return@onSuccess
                Log.d(TAG, "Assessment Response: $it")
                try {
                    // The exam is expected as an object under "data"; a missing key or a
                    // non-object value throws JSONException and ends in the toast below, leaving
                    // the title unchanged.
                    val examJson = JSONObject(it).getJSONObject("data")
                    Log.d(TAG, "Assessment Exam Json: $examJson")
                    mcqExamItem = McqExamItem(examJson)

                    binding.txtExamName.text = mcqExamItem!!.examTitle
                } catch (e: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.d(TAG, "JSON Exception. Got response from server: $it \n Exception: $e")
                }
            },
            onError@{
                if (!isAdded) return@onError
                showToast("Error Connection!")
                Log.d(TAG, "Assessment Error: $it")
            })
    }

    private fun showToast(message: String){
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
