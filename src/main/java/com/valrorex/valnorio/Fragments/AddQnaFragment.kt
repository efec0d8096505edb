/*
 * Collects a question title and description for a topic and posts them to the server with Volley.
 * onCreateView observes the shared topic and wires the submit button to it. submitQuestion builds
 * a form POST, and its response leads either to a toast plus navigation to the list or to an error
 * toast. The request queue belongs to the fragment rather than its view, so responses can arrive
 * after onDestroyView; each callback returns early when _binding is null, and onDestroy stops the
 * queue.
 */
package com.valrorex.valnorio.Fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentAddQnaBinding
import com.valrorex.valnorio.Helper.UserItem
import com.example.valnorio.R

import valnorio.ViewModel.SharedViewModel

import org.json.JSONException
import org.json.JSONObject

/**
 * Lets a student ask a question on the topic held in the activity-wide SharedViewModel. The
 * question goes to the topic's Q&A list, which is shown again once the server accepts it.
 */
class AddQnaFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Its null check tells late network
     * callbacks whether the view still exists.
     */
    private var _binding: FragmentAddQnaBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var model: SharedViewModel
    private var requestQueue: RequestQueue? = null
    val TAG = "AddQnaFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddQnaBinding.inflate(layoutInflater, container, false)

        // Scoped to the activity, so this is the topic whose Q&A list was open.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // The click listener is replaced on each new topic value, so a tap submits under the most
        // recently observed topic. Before the first value arrives, no listener is set here.
        model._courseQnAItem.observe(viewLifecycleOwner) { topic ->
            binding.addQnaTv.setOnClickListener {
                // Both checks run, so each empty field shows its own error.
                val hasQuestion = isFilled(binding.addQnaQuestionEdt)
                val hasDescription = isFilled(binding.addQnaDescriptionEdt)
                if (hasQuestion && hasDescription) {
                    submitQuestion(
                        topic.id.toString(),
                        binding.addQnaQuestionEdt.text.toString().trim(),
                        binding.addQnaDescriptionEdt.text.toString().trim()
                    )
                }
            }
        }

        return binding.root
    }

    private fun submitQuestion(topicId: String, questionTitle: String, questionDetail: String) {
        // Created on the first submit and reused for later ones; the field keeps it so onDestroy
        // can stop it.
        val queue = requestQueue ?: Volley.newRequestQueue(requireContext()).also { requestQueue = it }
        val url = "https://k12.portal.example/Portal/Course_Controller/add_qa_question"
        val stringRequest: StringRequest = object : StringRequest(Method.POST, url,
            Response.Listener { response ->
                Log.d(TAG, "Add Question Response: $response")
                if (_binding == null) return@Listener
                try {
                    // The body must be a JSON object with a string "data". A missing key or a
                    // non-JSON body throws JSONException and ends in the catch below.
                    val data = JSONObject(response).getString("data")
                    // Only the exact text TRUE counts as success; "true" or any other value takes
                    // the error branch and is logged.
                    if (data == "TRUE") {
                        showToast("Submitted Successfully!")
                        // The list fragment reloads the topic's questions, the new one included.
                        findNavController().navigate(R.id.action_addQnaFragment_to_qnAListFragment)
                    } else {
                        showToast("Submit Error!")
                        Log.d(TAG, "Submit Error: $data")
                    }
                } catch (e: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                }
            },
            Response.ErrorListener { error ->
                if (_binding == null) return@ErrorListener
                showToast("Error Connection!")
                Log.d(TAG, "Add Question Error: $error")
            }) {
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["topic_id"] = topicId
                // The account id is read from the stored user file when Volley builds the request
                // body, not when the button is tapped.
                params["account_id"] = UserItem.getFromFile(requireContext()).json.getString("id")
                params["question_title"] = questionTitle
                params["question_detail"] = questionDetail
                return params
            }
        }
        queue.add(stringRequest)
    }

    /**
     * Returns true when the field has text; otherwise sets an error on it and returns false.
     */
    private fun isFilled(editField: AppCompatEditText): Boolean {
        // Whitespace-only text counts as empty because it is trimmed first.
        return if (editField.text.toString().trim().isNotEmpty()) {
            true
        } else {
            editField.error = "Please fill the field!"
            false
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the queue halts its dispatch, so a response still pending is not delivered to
        // the listeners. Clearing the field keeps a stopped queue from being reused.
        requestQueue?.stop()
        requestQueue = null
    }
}
