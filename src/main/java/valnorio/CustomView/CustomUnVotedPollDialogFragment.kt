/*
 * Shows a single poll question as a dialog, fetches its answer options from the server and posts
 * the chosen answer back. The question arrives through the activity's SharedViewModel and starts
 * the options request. Each option becomes a RadioButton whose id is the answer id, and a click on
 * it records that id for the submit. Submit checks that the radio group has a selection, notifies
 * the listener, then posts the vote and dismisses the dialog on success. Both requests share one
 * Volley queue, created on first use and stopped in onDestroy.
 */
package valnorio.CustomView

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.R
import com.example.valnorio.databinding.FragmentCustomUnvotedPollDialogBinding
import com.valrorex.valnorio.Helper.UserItem

import valnorio.Adapter.UnVotedPollOptionAdapter
import valnorio.Helper.UnVotedPollOptionsItem
import valnorio.ViewModel.SharedViewModel

import kotlin.properties.Delegates

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CustomUnVotedPollDialogFragment : DialogFragment() {

    private var _binding: FragmentCustomUnvotedPollDialogBinding? = null
    /**
     * Throws a NullPointerException if read while _binding is null, which is the case until
     * onCreateView has run.
     */
    private val binding get() = _binding!!
    private var listener: DialogListener? = null
    private lateinit var model: SharedViewModel
    private lateinit var unVotedPollOptionAdapter: UnVotedPollOptionAdapter
    private lateinit var unVotedPollOptionsList: List<UnVotedPollOptionsItem>
    /**
     * Delegates.notNull throws IllegalStateException if read before it is assigned. This one is
     * set only after the options response parses, and submitAnswerId only after an option is
     * clicked.
     */
    private var submitQuestionId by Delegates.notNull<Int>()
    private var submitAnswerId by Delegates.notNull<Int>()
    private val TAG = "CustomUnVotedPollDialogFragment"
    /**
     * Shared by both requests. It is built by getRequestQueue and released in onDestroy.
     */
    private var requestQueue: RequestQueue? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCustomUnvotedPollDialogBinding.inflate(layoutInflater, container, false)
        // Scoped to the host activity, so a question item set elsewhere in that activity reaches
        // this dialog.
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        // Each emission while the view is alive starts a new options load, and each load adds its
        // buttons to the same radio group.
        model.get_unVotedPollQuestionSharedViewItem().observe(viewLifecycleOwner) {
            val question = it.question
            val questionId = it.questionId
            loadUnVotedPollsOptions(questionId, question)
        }
        binding.unVotedOptionCancelTv.setOnClickListener { dismiss() }
        binding.unVotedOptionSubmitTv.setOnClickListener {
            // RadioGroup reports -1 when no button is checked.
            if (binding.unVotedPollOptionRG.checkedRadioButtonId == -1) {
                Toast.makeText(requireContext(), "Please select answer!", Toast.LENGTH_SHORT).show()
            } else {
                // Called before the request is sent, so the listener is notified whether or not
                // the vote succeeds.
                listener?.onSubmitUnVotedPoll()
                submitUnVotedPoll(submitAnswerId,submitQuestionId)
            }
        }
        return binding.root
    }

    interface DialogListener {
        fun onSubmitUnVotedPoll()
    }

    /**
     * If this is never called, submitting still works but nobody is notified.
     */
    fun setListener(listener: DialogListener) {
        this.listener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        // Setting the queue to null makes getRequestQueue build a new queue if a request is made
        // later.
        requestQueue?.stop()
        requestQueue = null
    }

    private fun submitUnVotedPoll(ansId:Int,quesId:Int){
        val queue = getRequestQueue()
        val postUrl = "https://portal.example/App/Dashboard_Controller/vote_poll"
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, postUrl,
            Response.Listener { response: String ->
                if (!isAdded) return@Listener
                Log.d(TAG,"Submit Vote Poll Response: $response")
                try {
                    // The body is only logged, not parsed, so any successful HTTP response counts
                    // as a recorded vote.
                    Toast.makeText(requireContext(),"Submitted Successfully!", Toast.LENGTH_SHORT).show()
                    dismiss()
                } catch (e: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                }
            }, Response.ErrorListener { error: VolleyError ->
                if (!isAdded) return@ErrorListener
                showToast("Connection error.")
                Log.d(TAG, "Unable to connect to internet. Trying to load from SharedPrefs.\n Volley Error: $error")
            }) {
            // Volley form-encodes this map as the POST body. The user file is read once for each
            // of the two user fields.
            override fun getParams(): MutableMap<String, String> {
                val map: MutableMap<String, String> = HashMap()
                map["reg_id"] = UserItem.getFromFile(requireContext()).json.getString("reg_id")
                map["id"] = UserItem.getFromFile(requireContext()).id.toString()
                map["ans_id"] = ansId.toString()
                map["question_id"] = quesId.toString()
                return map
            }
        }
        queue.add(stringRequest)
    }

    private fun loadUnVotedPollsOptions(questionId:Int?,question:String){
        val queue = getRequestQueue()
        val postUrl = "https://portal.example/App/Dashboard_Controller/get_poll_ans"
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, postUrl,
            Response.Listener { response: String ->
                if (!isAdded) return@Listener
                try {
                    // The answers are nested as strings. For example, data holding
                    // {"ans_json":"[{\"id\":7,\"ans\":\"Yes\"}]"} yields one button labelled Yes
                    // with id 7.
                    val dataJSONString = JSONObject(response).getString("data")
                    val ansJsonString = JSONObject(dataJSONString).getString("ans_json")
                    Log.d(TAG,"UnVoted Poll Options JSON: $ansJsonString")
                    val ansJsonArray = JSONArray(ansJsonString)
                    // Recorded here, so the later submit uses the id of the question whose options
                    // are on screen.
                    submitQuestionId = questionId!!
                    // One radio button per answer option; its id is the answer id
                    for(i in 0 until ansJsonArray.length()){
                        val answerJsonObject = ansJsonArray.getJSONObject(i)
                        val answerId = answerJsonObject.getInt("id")
                        val optionName = answerJsonObject.getString("ans")
                        val radioButton = RadioButton(requireContext())
                        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT)
                        // Margins and padding given to these view methods are in pixels, not dp.
                        layoutParams.setMargins(0,12,0,12)
                        radioButton.layoutParams = layoutParams
                        radioButton.setTextColor(ContextCompat.getColor(requireContext(),R.color.lightBlue))
                        radioButton.setBackgroundResource(R.drawable.bg_white_blue_rectangle_border)
                        radioButton.setPadding(12,12,12,12)
                        radioButton.text = optionName
                        // Using the answer id as the view id lets the group's checked id match the
                        // server's answer id.
                        radioButton.id = answerId
                        binding.unVotedPollOptionRG.addView(radioButton)
                        // Set inside the loop, so an empty answer array leaves the question text
                        // unchanged.
                        binding.unVotedPollQuestionTv.text = question
                        radioButton.setOnClickListener {
                            // Read by the submit button's handler as the answer to send.
                            submitAnswerId = answerId
                        }
                    }
                } catch (e: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                    // Handled here, so the error does not leave the Volley callback, which runs on
                    // the main thread.
                    return@Listener
                }
            }, Response.ErrorListener { error: VolleyError ->
                if (!isAdded) return@ErrorListener
                showToast("Connection error.")
                Log.d(TAG, "Unable to connect to internet. Trying to load from SharedPrefs.\n Volley Error: $error")
            }) {
            override fun getParams(): MutableMap<String, String> {
                val map: MutableMap<String, String> = HashMap()
                // A null questionId is sent as the text "null".
                map["id"] = questionId.toString()
                return map
            }
        }
        queue.add(stringRequest)
    }
    /**
     * Creates the queue only when none exists and builds it on the application context, so
     * repeated calls reuse one queue.
     */
    private fun getRequestQueue(): RequestQueue =
        requestQueue ?: Volley.newRequestQueue(requireContext().applicationContext).also { requestQueue = it }

    /**
     * Callers check isAdded first, because requireContext throws once the fragment is detached.
     */
    private fun showToast(message: String){
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
