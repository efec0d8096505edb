/*
 * Shows the questions and answers for a course topic that another screen puts into a shared view
 * model, with the topic's video in a web view above the list. When the device is online, each
 * topic the model emits starts a POST for that topic's questions. The reply's "data" field is
 * either a marker string or a JSON array; an array fills the list and is cached in
 * SharedPreferences. Tapping a question fetches its answers into a dimmed popup, and the
 * add-answer action opens a second popup that posts the typed answer. On a network error the
 * cached list is shown, and cached answers only when they belong to the same question; one lazily
 * created Volley queue serves every request and is stopped in onDestroy.
 */
package com.valrorex.valnorio.Fragments

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentQnAListBinding
import com.valrorex.valnorio.Adapter.QnaAdapter
import com.valrorex.valnorio.Adapter.QnaAnswerAdapter
import com.valrorex.valnorio.Helper.QnaAnswerItem
import com.valrorex.valnorio.Helper.QnaItem
import com.valrorex.valnorio.Helper.UserItem
import com.example.valnorio.R

import valnorio.Extra.NetworkUtils
import valnorio.ViewModel.SharedViewModel

import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * qnaList, qnaAnswerList, both adapters and popup are replaced on every load or popup, so they
 * always describe the most recent one only.
 */
class QnAListFragment : Fragment() {

    private var _binding: FragmentQnAListBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView has assigned _binding throws
     * because of the !! operator.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so this fragment reads the same SharedViewModel instance, and the
     * same selected topic, as other fragments of that activity.
     */
    private lateinit var model: SharedViewModel
    val TAG = "QnAListFragment"
    private lateinit var qnaList: ArrayList<QnaItem>
    private lateinit var qnaAnswerList: ArrayList<QnaAnswerItem>
    private lateinit var qnaAdapter: QnaAdapter
    private var qnaAnswerAdapter: QnaAnswerAdapter? = null
    /**
     * Both popup builders assign this, and submitAnswer dismisses whatever popup was assigned
     * last, which is the add-answer popup whose button was pressed.
     */
    private lateinit var popup: PopupWindow
    /**
     * Created on first use by getRequestQueue and released in onDestroy.
     */
    private var requestQueue: RequestQueue? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = FragmentQnAListBinding.inflate(layoutInflater,container,false)

        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        //hide addQnaFBtn for users with permission "Mentor"
        updateAddQnaButtonVisibility()

        // Connectivity is checked once, when the view is created; when offline no observer is
        // registered, so no topic is loaded until the view is created again.
        if (NetworkUtils.isInternetAvailable(requireContext())){
            // Tied to the view lifecycle, so the block runs for the current topic and for each
            // later one while the view is active; each run reloads the list and video and sets the
            // click listener again.
            model._courseQnAItem.observe(viewLifecycleOwner){
                Log.d(TAG, " QnAId is: ${it.id}")
                // The numeric id goes out as the string form field topic_id.
                loadListOfQnA(it.id.toString())

                //load video
                val html : String = "<iframe width=\"100%\" height=\"100%\" src=\"${TextUtils.htmlEncode(it.videoLink)}" +
                        "\" title=\"YouTube video player\" frameborder=\"0\" allowfullscreen></iframe>"
                // The link is HTML-escaped before going into the src attribute, so a quote in it
                // cannot close the attribute; the iframe is sized to fill the whole web view.
                binding.qnaAnswerListWB.loadData(html, "text/html", "utf-8")
                // The embedded player runs JavaScript, so it is enabled on this web view.
                binding.qnaAnswerListWB.settings.javaScriptEnabled = true
                binding.qnaAnswerListWB.webChromeClient = WebChromeClient()

                // The listener is only attached once a topic has been observed.
                binding.addQnaFBtn.setOnClickListener {
                    findNavController().navigate(R.id.action_qnAListFragment_to_addQnaFragment)
                }
            }
        } else {
            // Offline branch: only the no-internet views are shown; the list and video stay empty.
            showToast("No Internet Connection!")
            binding.noInternetImg.visibility = VISIBLE
            binding.noInternetTv.visibility = VISIBLE
        }

        return binding.root
    }

    /**
     * Reads the stored user's permissions and lowercases them with the default locale. Any
     * exception, such as a missing file or key, yields an empty string, which counts as not
     * mentor, so the button stays visible. Example: "Mentor" becomes "mentor" and the button is
     * hidden; "Student" leaves it visible.
     */
    private fun updateAddQnaButtonVisibility() {
        val permission = try {
            UserItem.getFromFile(requireContext()).json.getString("permissions").lowercase(Locale.getDefault())
        } catch (e: Exception) {
            ""
        }
        binding.addQnaFBtn.visibility = if (permission == "mentor") GONE else VISIBLE
    }

    private fun getRequestQueue(): RequestQueue {
        // Returns the stored queue, or builds one on the application context, which outlives this
        // fragment, and stores it so later calls reuse it.
        return requestQueue ?: Volley.newRequestQueue(requireContext().applicationContext).also { requestQueue = it }
    }

    /**
     * Stopping the queue keeps pending requests from being dispatched; callbacks still check
     * isAdded before touching the view.
     */
    override fun onDestroy() {
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    /**
     * Posts topic_id and expects a JSON object whose "data" field is a marker string or an array
     * of question objects.
     */
    private fun loadListOfQnA(topicId: String) {
        val queue = getRequestQueue()
        val url ="https://k12.portal.example/Portal/Course_Controller/get_topic_qanda"
        val stringRequest: StringRequest = object : StringRequest(Method.POST, url,
            Response.Listener { response ->
                if (!isAdded) return@Listener
                Log.d(TAG,"QnA Response: $response")
                try {
                    // JSONObject and getString throw JSONException when the body is not JSON or
                    // has no "data" field; the catch below shows a toast. When "data" holds an
                    // array, getString returns its JSON text, which JSONArray reparses further
                    // down.
                    val jsonResponse = JSONObject(response)
                    Log.d(TAG,"QnA Json: $jsonResponse")
                    val data = jsonResponse.getString("data")
                    Log.d(TAG, "QnA Data is: $data")
                    // "No Data" and "FALSE" give the same empty state and hide the add-question
                    // button even for users allowed to add.
                    if (data == "No Data"){
                        binding.noDataFoundImg.visibility = VISIBLE
                        binding.noDataFoundTv.visibility = VISIBLE
                        binding.addQnaFBtn.visibility = GONE
                        binding.qnaRv.visibility = GONE
                    } else if (data == "FALSE"){
                        binding.noDataFoundImg.visibility = VISIBLE
                        binding.noDataFoundTv.visibility = VISIBLE
                        binding.addQnaFBtn.visibility = GONE
                        binding.qnaRv.visibility = GONE
                    } else {
                        binding.noDataFoundImg.visibility = GONE
                        binding.noDataFoundTv.visibility = GONE
                        // When the list has data, the add button follows the user's permissions.
                        updateAddQnaButtonVisibility()
                        binding.qnaRv.visibility = VISIBLE
                        // A string that is neither marker nor array throws JSONException here.
                        // Because the list is filled before saving, a question missing a field
                        // throws during populate and the cache keeps its previous contents.
                        val jsonDataArray = JSONArray(data)
                        populateQnARecyclerView(jsonDataArray)
                        saveQnAListToDisk(jsonDataArray)
                    }
                } catch (e: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                }
            },
            Response.ErrorListener { error ->
                if (!isAdded) return@ErrorListener
                // Falls back to the last list saved under a single key, whatever topic it came
                // from; with nothing saved the default "[]" gives an empty list.
                showToast("Error Connection!")
                try {
                    populateQnARecyclerView(getQnAListFromDisk())
                } catch (e: JSONException) {
                    Log.d(TAG, "Invalid JSON in SharedPrefs")
                } catch (e: NullPointerException) {
                    Log.d(TAG, "Activity null")
                }
            }) {
            // Volley form-encodes this map into the POST body.
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["topic_id"] = topicId
                return params
            }
        }
        queue.add(stringRequest)
    }

    /**
     * Every field is read with getInt or getString, so one object missing a key throws
     * JSONException and aborts the whole list; the adapter is only replaced after the loop, so the
     * previous list stays on screen.
     */
    private fun populateQnARecyclerView(qnaListJSONArray: JSONArray) {

        qnaList = ArrayList()

        for (i in 0 until qnaListJSONArray.length()) {
            val qnaJsonItem = qnaListJSONArray.getJSONObject(i)
            val id = qnaJsonItem.getInt("id")
            val username = qnaJsonItem.getString("username")
            val email = qnaJsonItem.getString("email")
            val profileImage = qnaJsonItem.getString("profile_image")
            val questionTitle = qnaJsonItem.getString("question_title")
            val questionDetail = qnaJsonItem.getString("question_detail")
            val permission = qnaJsonItem.getString("permissions")
            val addedOn = qnaJsonItem.getString("added_on")
            val qna = QnaItem(id, username, email, profileImage, questionTitle, questionDetail, permission, addedOn)
            qnaList.add(qna)
        }

        // A new adapter and layout manager are set on each call.
        qnaAdapter = QnaAdapter(requireContext(), qnaList)
        binding.qnaRv.adapter = qnaAdapter
        binding.qnaRv.layoutManager = LinearLayoutManager(requireContext())
        qnaAdapter.notifyDataSetChanged()
        // The listener is attached after the adapter is built, so it is set on the adapter the
        // list is now showing.
        qnaAdapter.setOnClickListener(object : QnaAdapter.OnClickListener {
            // Tapping a question shows its answers in a popup.
            override fun onClick(qnaItem: QnaItem) {
                getQnaAnswer(qnaItem)
            }

            // Opens the popup for writing an answer to this question.
            override fun onAddAnswerClick(qnaItem: QnaItem) {
                addAnswerPopupWindow(qnaItem)
            }
        })
    }

    /**
     * Posts question_id, permissions and account_id, and expects "data" to be "FALSE" or an array
     * of answer objects.
     */
    private fun getQnaAnswer(qnaItem: QnaItem) {
        val queue = getRequestQueue()
        val url ="https://k12.portal.example/Portal/Course_Controller/get_topic_qa_answer"
        val stringRequest: StringRequest = object : StringRequest(Method.POST, url,
            Response.Listener { response ->
                if (!isAdded) return@Listener
                Log.d(TAG,"QnA Answer Response: $response")
                try {
                    val jsonResponse = JSONObject(response)
                    Log.d(TAG,"QnA Answer Json: $jsonResponse")
                    val data = jsonResponse.getString("data")
                    Log.d(TAG, "QnA Answer Data is: $data")
                    // "FALSE" means no answers yet: only a toast, no popup.
                    if (data == "FALSE") {
                        showToast("No Answer Added!")
                    } else {
                        val jsonDataArray = JSONArray(data)
                        popUpWindow(jsonDataArray)
                        saveQnaAnswerToDisk(jsonDataArray)
                        // The question id is stored next to the cached answers so the error path
                        // can tell whether the cache matches the tapped question; apply writes it
                        // in the background.
                        requireActivity().getSharedPreferences("v2_courses_qna_answer", Context.MODE_PRIVATE).edit().putString("v2_courses_qna_answer_question_id", qnaItem.id.toString()).apply()
                    }
                } catch (e: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                }
            },
            Response.ErrorListener { error ->
                if (!isAdded) return@ErrorListener
                showToast("Error Connection!")
                try {
                    val sp = requireActivity().getSharedPreferences("v2_courses_qna_answer", Context.MODE_PRIVATE)
                    // Cached answers are shown only for the question they were saved for. Example:
                    // answers cached for question 7, then question 9 tapped while offline, shows
                    // only the toast.
                    if (sp.getString("v2_courses_qna_answer_question_id", null) == qnaItem.id.toString()) {
                        popUpWindow(getQnaAnswerFromDisk())
                    }
                } catch (e: JSONException) {
                    Log.d(TAG, "Invalid JSON in SharedPrefs")
                } catch (e: NullPointerException) {
                    Log.d(TAG, "Activity null")
                }
            }) {
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["question_id"] = qnaItem.id.toString()
                // The user file is read once per field; permissions are sent as stored, not
                // lowercased, while account_id comes from the user's id property.
                params["permissions"] = UserItem.getFromFile(requireContext()).json.getString("permissions")
                params["account_id"] = UserItem.getFromFile(requireContext()).id.toString()
                return params
            }
        }
        queue.add(stringRequest)
    }

    /**
     * Builds the answers popup from the array, shows it centred, then dims the screen behind it.
     */
    private fun popUpWindow(qnaAnswerListJSONArray: JSONArray) {

        // Initialize a new instance of LayoutInflater service
        val inflater = (requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater

        // Inflate the custom layout/view
        val customView = inflater.inflate(R.layout.popup_qna_answer,null,false)

        // Initialize the views
        val qnaAnswerRecyclerView = customView.findViewById<RecyclerView>(R.id.qnaAnswerPopupRV)

        // Put populated RecyclerView
        populateQnaAnswerRecyclerView(qnaAnswerListJSONArray, qnaAnswerRecyclerView)

        // Initialize a new instance of popup window
        popup = PopupWindow(
            customView,
            WRAP_CONTENT,
            1200,
            true // Focusable is true
        )

        // finally, show the popup window at the center
        popup.showAtLocation(
            LinearLayout(requireContext()),
            Gravity.CENTER,
            0,
            0
        )

        // These params are only WindowManager.LayoutParams once the popup's window has been added,
        // so this has to run after showAtLocation.
        val view = popup.contentView.rootView
        if (view != null) {
            val windowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val p = view.layoutParams as WindowManager.LayoutParams
            // FLAG_DIM_BEHIND is combined with the flags the popup window already has.
            p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            // On the 0 to 1 scale, 0 leaves the background unchanged and 1 makes it black.
            p.dimAmount = 0.3f
            // Pushes the changed flags and dim amount to the window that is already showing.
            windowManager.updateViewLayout(view, p)
        }
    }

    /**
     * Builds the add-answer popup: the question title, a text field and a submit button that posts
     * the answer.
     */
    private fun addAnswerPopupWindow(qnaItem: QnaItem) {
        // Initialize a new instance of LayoutInflater service
        val inflater = (requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater

        // Inflate the custom layout/view
        val customView = inflater.inflate(R.layout.popup_add_qna_answer,null,false)

        // Initialize the views
        val questionTitleTextView = customView.findViewById<AppCompatTextView>(R.id.addAnswerQnaQuestionTv)
        // The answer is typed into this field and checked with isEditTextFilled before anything is
        // sent.
        val questionAnswerTextView = customView.findViewById<AppCompatEditText>(R.id.addAnswerQnaQuestionEdt)
        val buttonSubmitTextView = customView.findViewById<AppCompatTextView>(R.id.addAnswerQnaSubmitTv)

        questionTitleTextView.text = qnaItem.questionTitle
        
        // Set a click listener for popup's button widget
        buttonSubmitTextView.setOnClickListener {
            // isEditTextFilled returns true when the field has text, so an answer is submitted only
            // if something was typed.
            if (isEditTextFilled(questionAnswerTextView)) {
                submitAnswer(qnaItem, questionAnswerTextView.text.toString())
            } else {
                // Runs alongside the inline error that isEditTextFilled sets on the field.
                showToast("Please fill the filed!")
            }
        }
        
        // Initialize a new instance of popup window
        popup = PopupWindow(
            customView,
            WRAP_CONTENT,
            500,
            true // Focusable is true
        )

        // Finally, show the popup window at the center
        popup.showAtLocation(
            LinearLayout(requireContext()),
            Gravity.CENTER,
            0,
            0
        )

        // This uses the same dimming steps as popUpWindow, applied to the add-answer popup. The
        // flags are again combined.
        val view = popup.contentView.rootView
        if (view != null) {
            val windowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val p = view.layoutParams as WindowManager.LayoutParams
            p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            p.dimAmount = 0.3f
            windowManager.updateViewLayout(view, p)
        }
    }

    /**
     * Posts question_id, account_id and the answer text, and treats only "data" equal to "TRUE" as
     * success.
     */
    private fun submitAnswer(qnaItem: QnaItem, answer: String) {
        val queue = getRequestQueue()
        val url ="https://k12.portal.example/Portal/Course_Controller/add_qa_answer"
        val stringRequest: StringRequest = object : StringRequest(Method.POST, url,
            Response.Listener { response ->
                if (!isAdded) return@Listener
                Log.d(TAG,"Add Answer Response: $response")
                // A body that is not JSON becomes an empty object, so optString returns an empty
                // string and the reply is reported as a submit error instead of throwing.
                val jsonResponse = try { JSONObject(response) } catch (e: JSONException) { JSONObject() }
                Log.d(TAG,"Add Answer Json: $jsonResponse")
                val data = jsonResponse.optString("data")
                Log.d(TAG, "Add Answer Data is: $data")
                // The popup is dismissed in every outcome, including the connection error below.
                if (data == "TRUE") {
                    popup.dismiss()
                    showToast("Submitted Successfully!")
                } else {
                    popup.dismiss()
                    showToast("Submit Error!")
                    Log.d(TAG, "Submit Error: $data")
                }
            },
            Response.ErrorListener { error ->
                if (!isAdded) return@ErrorListener
                popup.dismiss()
                showToast("Error Connection!")
                Log.d(TAG, "Add Answer Error: $error")
            }) {
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["question_id"] = qnaItem.id.toString()
                // Here the account id comes from the stored JSON's "id" field as a string.
                params["account_id"] = UserItem.getFromFile(requireContext()).json.getString("id")
                params["answer"] = answer
                return params
            }
        }
        queue.add(stringRequest)
    }

    /**
     * Populate recycler view from course QnA Answer response
     * @param qnaAnswerListJSONArray JSONArray item
     * @param qnaAnswerRecyclerView Recycler view that need to populate
     */
    private fun populateQnaAnswerRecyclerView(qnaAnswerListJSONArray: JSONArray, qnaAnswerRecyclerView: RecyclerView) {
        // Same all-or-nothing parsing as the question list: one answer missing a field throws
        // before the adapter is set.
        qnaAnswerList = ArrayList()

        for (i in 0 until qnaAnswerListJSONArray.length()) {
            val questionAnswerItem = qnaAnswerListJSONArray.getJSONObject(i)
            val id = questionAnswerItem.getInt("id")
            val answerDetail = questionAnswerItem.getString("answer")
            val permission = questionAnswerItem.getString("permissions")
            val profileImage = questionAnswerItem.getString("profile_image")
            val username = questionAnswerItem.getString("username")
            val email = questionAnswerItem.getString("email")
            val addedOn = questionAnswerItem.getString("added_on")
            val qnaAnswerItem = QnaAnswerItem(id, answerDetail,permission,profileImage,username,email,addedOn)
            qnaAnswerList.add(qnaAnswerItem)
        }

        qnaAnswerAdapter = QnaAnswerAdapter(qnaAnswerList)
        qnaAnswerRecyclerView.adapter = qnaAnswerAdapter

        // With reverseLayout, item 0 is drawn at the bottom: answers A, B, C appear as C, B, A
        // from top to bottom, and stackFromEnd keeps a short list against the bottom edge.
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.reverseLayout = true // This line reverses the order of the items
        layoutManager.stackFromEnd = true // This line sets the layout to start at the bottom of the list
        qnaAnswerRecyclerView.layoutManager = layoutManager
    }

    /**
     * Check edit text box has some input value
     * @param editField : get widget input field
     * @return true if the field has input, otherwise sets an error and returns false
     */
    private fun isEditTextFilled(editField: AppCompatEditText): Boolean {
        // Any character counts as input, including a single space; the field's text is expected to
        // be non-null here.
        return if (editField.text!!.isNotEmpty()) {
            true
        } else {
            // Puts the widget's error icon and this message on the field.
            editField.error = "Please fill the field!"
            false
        }
    }

    /**
     * Overwrites the single cached list on every successful load.
     */
    private fun saveQnAListToDisk(jsonArray: JSONArray) {
        //saving qna list to Shared Preferences
        val sp = requireActivity().getSharedPreferences("v2_courses_qna_list", Context.MODE_PRIVATE)
        sp.edit().putString("v2_courses_qna_list",jsonArray.toString()).apply()
    }

    /**
     * Shares its preferences file with the key that records which question these answers belong
     * to.
     */
    private fun saveQnaAnswerToDisk(jsonArray: JSONArray) {
        //saving qna answers to Shared Preferences
        val sp = requireActivity().getSharedPreferences("v2_courses_qna_answer", Context.MODE_PRIVATE)
        sp.edit().putString("v2_courses_qna_answer",jsonArray.toString()).apply()
    }

    /**
     * A stored string that is not a JSON array throws JSONException, which the error listener
     * catches and logs.
     */
    private fun getQnAListFromDisk(): JSONArray{
        val sp = requireActivity().getSharedPreferences("v2_courses_qna_list", Context.MODE_PRIVATE)

        //Empty array is default value, if list is not found
        return JSONArray(sp.getString("v2_courses_qna_list", "[]"))
    }

    private fun getQnaAnswerFromDisk(): JSONArray{
        val sp = requireActivity().getSharedPreferences("v2_courses_qna_answer", Context.MODE_PRIVATE)

        //Empty array is default value, if list is not found
        return JSONArray(sp.getString("v2_courses_qna_answer", "[]"))
    }

    private fun showToast(message: String) {
        // requireContext throws IllegalStateException if the fragment is no longer attached, so the
        // response callbacks return early when it is not added.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

}
