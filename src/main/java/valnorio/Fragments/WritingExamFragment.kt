/*
 * Runs a timed writing exam. It takes the exam id from an activity-scoped shared view model and
 * asks the server whether multiple responses are allowed. When they are not, it also checks
 * whether the student has already taken the exam. Otherwise it loads the main questions and their
 * subquestions into a list and starts a countdown. Answers go from the adapter's save listener
 * into answersMap, are turned into a JSON string and are posted when the student submits or
 * confirms submission after time runs out. Each network callback returns early once _binding is
 * null, so a response that arrives after the view is gone changes nothing.
 */
package valnorio.Fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.example.valnorio.R
import com.example.valnorio.databinding.FragmentWritingExamBinding

import valnorio.Adapter.WritingQuestionAdapter
import valnorio.Extra.NetworkUtils
import valnorio.Helper.ExamApi
import valnorio.Helper.McqExamItem
import valnorio.Helper.WritingQuestionItem
import valnorio.Helper.WritingSubQuestionItem
import valnorio.ViewModel.SharedViewModel

import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

import org.json.JSONException
import org.json.JSONObject

import com.valrorex.valnorio.Extra.Singleton
import com.valrorex.valnorio.Helper.UserItem

class WritingExamFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if read
     * outside that window, which is why callbacks test _binding first.
     */
    private var _binding : FragmentWritingExamBinding? = null
    private val binding get() = _binding!!

    private lateinit var model : SharedViewModel
    lateinit var writingExamUniqueId : String
    private lateinit var writingQuestionAdapter: WritingQuestionAdapter
    private lateinit var mcqExamItem : McqExamItem
    private lateinit var subQuestions : MutableList<WritingSubQuestionItem>
    /**
     * Keyed by subquestion id, so a later answer for the same id replaces the earlier one rather
     * than adding a duplicate.
     */
    private lateinit var answersMap: MutableMap<String, String>
    private lateinit var questionsList : ArrayList<WritingQuestionItem>
    /**
     * Rebuilt from answersMap by the save listener and by submitExam; the submit request's
     * getParams reads whatever value it holds when Volley builds the body.
     */
    lateinit var answersJsonString : String
    private var countDownTimer: CountDownTimer? = null
    /**
     * Stops a second exit dialog from stacking on top of an open one when back is pressed
     * repeatedly.
     */
    private var isAlertDialogShown = false
    /**
     * Delegates.notNull throws if this is read before the multiple-response reply has been parsed.
     */
    private var multipleResponseValue by Delegates.notNull<Int>()

    private var exitExamAlertDialog: AlertDialog? = null
    val TAG = "WritingExamFragment"

    init {
        answersMap = mutableMapOf()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWritingExamBinding.inflate(layoutInflater, container, false)

        // Scoped to the activity, so the exam id set by another fragment is visible here.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        if (NetworkUtils.isInternetAvailable(requireContext())) {
            // The observer is only registered when a connection exists at view creation, and each
            // new id value it receives starts a fresh check-and-load chain.
            model.get_writingExamUniqueId().observe(viewLifecycleOwner) { writingUniqueId ->
                this.writingExamUniqueId = writingUniqueId
                checkMultipleResponse(writingExamUniqueId)
            }
        } else {
            showToast("No Internet Connection!")
            // Nothing is observed in this branch, so no exam loads until the view is created
            // again.
            binding.noInternetImg.visibility = View.VISIBLE
            binding.noInternetTv.visibility = View.VISIBLE
        }

        return binding.root
    }

    private fun checkMultipleResponse(writingUniqueId : String) {

        Log.d(TAG, "Writing Unique ID: $writingUniqueId")
        val examApi = ExamApi.getInstance(requireContext())
        // Both parameter sets are built up front; the status parameters are used only when
        // multiple_response turns out to be 0.
        val studentWritingExamParams = examApi.getMultipleResponseParams(writingUniqueId)
        val checkExamStatusParams = examApi.getCheckExamStatusParams(writingUniqueId)

        examApi.checkMultipleResponse(studentWritingExamParams, multipleResponse@{ writingResponse ->
            if (_binding == null) return@multipleResponse
            Log.d(TAG, "Writing Response: $writingResponse")
            try {
                val jsonObject = JSONObject(writingResponse)
                val responseData = jsonObject.getJSONObject("data")
                Log.d(TAG, "Sentence Exam Json: $responseData")

                // Stored in a field because startTimer later reads the exam duration from it,
                // after the questions have loaded.
                mcqExamItem = McqExamItem(responseData)
                binding.txtExamName.text = mcqExamItem.examTitle
                // The submit button is wired before questions exist; submitExam guards against
                // that by checking whether questionsList is initialized.
                binding.submitWritingBtn.setOnClickListener {
                    val buildAlert = AlertDialog.Builder(requireContext())
                        .setTitle("Are sure you want to submit the exam?")
                    buildAlert.setPositiveButton("Yes") { _, _ -> submitExam() }
                        .setNegativeButton("No") { dialogInterface, _ -> dialogInterface.dismiss() }
                        .setCancelable(false)
                        .show()
                }
                val multipleResponseString = responseData.getString("multiple_response")
                // A non-numeric value throws NumberFormatException, which the JSONException
                // handler here does not catch.
                multipleResponseValue = multipleResponseString.toInt()

                // With 0, the exam opens only if the status check does not report it as already
                // given; any other value opens it directly.
                if (multipleResponseValue == 0) {
                    examApi.checkExamStatus(checkExamStatusParams, examStatus@{ response -> //checking whether exam is given already
                        if (_binding == null) return@examStatus
                        Log.d(TAG, "Check Exam Status Response: $response")
                        try {
                            val json = JSONObject(response)
                            // Only the exact string "TRUE" blocks the exam; any other value, for
                            // example "FALSE", goes on to load the questions.
                            if (json.getString("data") == "TRUE") {
                                // Making giveExamImg visible also changes the back button, which
                                // then leaves directly instead of asking for confirmation.
                                binding.giveExamImg.visibility = View.VISIBLE
                                binding.giveExamTv.visibility = View.VISIBLE
                                binding.txtExamName.visibility = View.GONE
                                binding.txtTimeRemaining.visibility = View.GONE
                                binding.submitWritingBtn.visibility = View.GONE
                            } else {
                                allowWritingExam(writingUniqueId)
                            }
                        } catch (e: JSONException) {
                            showToast("Unexpected response from server.")
                            Log.d(TAG, "JSON Exception. Got response from server: $writingResponse \n Exception: $e")
                        }
                    }, examStatusError@{ checkExamStatusError ->
                        if (_binding == null) return@examStatusError
                        showToast("Error Connection!")
                        Log.d(TAG, "Check Exam Error: $checkExamStatusError")
                    })

                } else {
                    allowWritingExam(writingUniqueId)
                }
            } catch (e: JSONException) {
                showToast("Unexpected response from server.")
                Log.d(TAG, "JSON Exception. Got response from server: $writingResponse \n Exception: $e")
            }

        },  multipleResponseError@{ writingError ->
            if (_binding == null) return@multipleResponseError
            showToast("Error Connection!")
            Log.d(TAG, "Sentence Error: $writingError")
        })
    }

    private fun allowWritingExam(writingExamUniqueId: String) {
        val queue = Singleton.getInstance(requireContext()).requestQueue

        val writingUrl = "https://k12.learning.example/App/Exam_Controller/exam_writing_question_student"
        val responseListener =
            Response.Listener<String> { response ->
                if (_binding == null) return@Listener
                Log.d(TAG, "Writing Exam Response: $response")

                try {
                    //retrieving values from json
                    val jsonObject = JSONObject(response)
                    val jsonWritingQuestion = jsonObject.getJSONObject("data")
                    Log.d(TAG, "Writing Exam Json: $jsonWritingQuestion")
                    // Questions are added in the order the key iterator yields them, and that
                    // order is the order the list shows.
                    val questionKeys = jsonWritingQuestion.keys()
                    questionsList = arrayListOf()
                    while (questionKeys.hasNext()) {
                        val key = questionKeys.next()
                        //main questions
                        val questionData = jsonWritingQuestion.getJSONObject(key)
                        // Each field is read as a string; a missing key throws JSONException, so
                        // the catch below drops the whole question set and no timer starts.
                        val question = questionData.getString("question")
                        val questionMark = questionData.getString("question_mark")
                        val mandatoryQuestion = questionData.getString("mandatory_question")

                        //sub questions
                        val subQuestionsArray = questionData.getJSONArray("subquestions")
                        // A new list for each main question, so each WritingQuestionItem owns its
                        // own subquestions; after the loop the field refers to the last question's
                        // list.
                        subQuestions = mutableListOf()
                        for (i in 0 until subQuestionsArray.length()) {

                            val subQuestionData = subQuestionsArray.getJSONObject(i)
                            val subQuestionId = subQuestionData.getString("subquestion_id")
                            val subQuestion =  subQuestionData.getString("subquestion")
                            val answer = subQuestionData.getString("answer")
                            val mark = subQuestionData.getString("mark")

                            //assigning sub questions to WritingSubQuestionItem Class
                            val subQuestionItem = WritingSubQuestionItem(
                                subQuestionId,
                                subQuestion,
                                answer,
                                mark
                            )
                            subQuestions.add(subQuestionItem)
                        }
                        //assigning main question and sub questions to WritingQuestionItem Class
                        val writingQuestionItem = WritingQuestionItem(
                            question,
                            questionMark,
                            mandatoryQuestion,
                            subQuestions
                        )
                        questionsList.add(writingQuestionItem)

                    }
                    // The timer starts only after every question has parsed, so a malformed reply
                    // never starts a countdown.
                    populateWritingExam(questionsList, writingExamUniqueId)
                    startTimer()
                } catch (e: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")

                }
            }
        val errorListener =
            Response.ErrorListener { error ->
                if (_binding == null) return@ErrorListener
                showToast("Error Connection!")
                Log.d(TAG, "JSON Error from server: $error")
            }

        val writingQuestionsRequest: StringRequest =
            object : StringRequest(
                Method.POST,
                writingUrl,
                responseListener,
                errorListener
            ) {
                // Volley calls this when it builds the POST body; the stored user file is read for
                // both the account id and the classroom id taken from its JSON.
                override fun getParams(): Map<String, String> {

                    val params: MutableMap<String, String> = HashMap()
                    params["id"] = UserItem.getFromFile(requireContext()).id.toString()
                    params["exam_id"] = writingExamUniqueId
                    params["classroom_id"] = UserItem.getFromFile(requireContext()).json.getString("classroom_id")
                    return params
                }
            }
        queue.add(writingQuestionsRequest)

    }

    private fun populateWritingExam(questionsList: ArrayList<WritingQuestionItem>, writingExamUniqueId : String) {
        // Each saved edit overwrites that subquestion's entry and regenerates the full answers
        // JSON, so answersJsonString always reflects every answer saved so far.
        val answerSaveListener = object : WritingQuestionAdapter.AnswerSaveListener {
            override fun saveAnswer(subQuestionItem: WritingSubQuestionItem) {
                answersMap[subQuestionItem.subQuestionId] = subQuestionItem.answer
                answersJsonString = generateAnswersJson()
                Log.d(TAG, "JSON Stringify Data: $answersJsonString")
            }
        }
        writingQuestionAdapter = WritingQuestionAdapter(requireContext(), questionsList, writingExamUniqueId, answerSaveListener)
        binding.writingMainQuestionRV.adapter = writingQuestionAdapter
        binding.writingMainQuestionRV.layoutManager = LinearLayoutManager(requireContext())
        // Redundant after setting a new adapter but harmless; it forces a full rebind.
        writingQuestionAdapter.notifyDataSetChanged()
    }

    private fun submitExam() {
        // Also guards the time-up path, although the timer starts only after questionsList has
        // been assigned.
        if (!::questionsList.isInitialized) {
            showToast("Questions are not loaded yet.")
            return
        }

        // Copies the current answer of every subquestion into the map, overwriting entries from
        // the listener; untouched subquestions are sent with the answer text that came with the
        // question data. For example, two main questions with 3 and 2 subquestions give 5 entries.
        for (mainQuestion in questionsList) {
            for (subQuestion in mainQuestion.subQuestions) {
                answersMap[subQuestion.subQuestionId] = subQuestion.answer
            }
        }
        answersJsonString = generateAnswersJson()
        Log.d(TAG, "JSON Stringify: $answersJsonString")

        val queue = Singleton.getInstance(requireContext()).requestQueue
        val submitWritingUrl = "https://k12.learning.example/App/Exam_Controller/submit_writing_question_answer"
        // Any successful HTTP reply counts as a successful submission; the body is only logged,
        // not inspected.
        val submitWritingResponseListener =  Response.Listener<String> { submitWritingResponse ->
            if (_binding == null) return@Listener
            Log.d(TAG, "Submit Exam Response: $submitWritingResponse")

            showToast("Submitted Successfully!")
            val navController = findNavController()
            navController.navigate(R.id.action_writingExamFragment_to_writingResultFragment)
        }
        val errorListener = Response.ErrorListener {  error ->
            if (_binding == null) return@ErrorListener
            showToast("Error Connection!")
            Log.d(TAG, "JSON Error from server: $error")

        }
        val submitWritingRequest = object : StringRequest(Method.POST, submitWritingUrl, submitWritingResponseListener, errorListener){
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                // "id" carries the exam id here, while the student's id goes under "account_id".
                params["id"] = writingExamUniqueId
                params["account_id"] = UserItem.getFromFile(requireContext()).id.toString()
                params["question"] = answersJsonString
                return params
            }
        }
        queue.add(submitWritingRequest)
    }

    /**
     * Copies the map into a JSONObject keyed by subquestion id; for example {"12"→"cat",
     * "13"→"dog"} becomes {"12":"cat","13":"dog"}. An empty map yields {}.
     */
    private fun generateAnswersJson(): String {

        val jsonAnswers = JSONObject()
        for ((subQuestionId, answer) in answersMap) {
            jsonAnswers.put(subQuestionId, answer)
        }
        return jsonAnswers.toString()
    }

    private fun startTimer() {
        Log.d(TAG, "Writing Time: ${mcqExamItem.examDuration}")
        //converting minutes to milliseconds
        val millisecondsValue = mcqExamItem.examDuration.toLong() * 1000 * 60
        // Ticks every 1000 ms, and each tick rewrites the remaining-time label.
        countDownTimer = object : CountDownTimer(millisecondsValue, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Hours, then the minutes left after whole hours, then the seconds left after
                // whole minutes; 3,725,000 ms becomes 01:02:05.
                val timeRemaining = String.format(
                    Locale.US, "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )

                binding.txtTimeRemaining.text = timeRemaining
            }

            // The dialog cannot be cancelled, so Submit is the only way out of it.
            override fun onFinish() {
                binding.txtTimeRemaining.text = "Time Up!"
                val buildAlert = AlertDialog.Builder(requireContext())
                    .setTitle("Time up")
                    .setIcon(R.drawable.timer)
                buildAlert.setPositiveButton("Submit") { _, _ -> submitExam() }
                    .setCancelable(false).show()
            }
        }.start()

    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val thisActivity = requireActivity()
        // Tied to viewLifecycleOwner, so the callback is removed along with the view.
        thisActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Both images gone means the exam screen is active and leaving needs confirmation;
                // if either is visible, back returns directly.
                if (binding.examNotStartStartedImg.visibility == View.GONE && binding.giveExamImg.visibility == View.GONE) {
                    if (!isAlertDialogShown){
                        showExitExamAlertDialog()
                    }
                } else {
                    // popBackStack with inclusive false returns to courseExamFragment and keeps it
                    // on the stack.
                    val navController = (requireActivity().supportFragmentManager.findFragmentById(R.id.dashFragment) as NavHostFragment).navController
                    navController.popBackStack(R.id.courseExamFragment, false)

                }
            }

        })
    }
    private fun showExitExamAlertDialog() {

        isAlertDialogShown = true
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Exit Exam")
        builder.setMessage("Are you sure you want to leave the exam?")

        builder.setCancelable(true)
        // Resets the flag on any dismissal, including back or an outside tap, because the dialog
        // is cancelable.
        builder.setOnDismissListener { isAlertDialogShown = false }
        builder.setPositiveButton(
            "Yes") { dialog, _ ->
            dialog.dismiss()
            isAlertDialogShown = false
            //navigate back
            val navController = (requireActivity().supportFragmentManager.findFragmentById(R.id.dashFragment) as NavHostFragment).navController
            navController.popBackStack(R.id.courseExamFragment, false)

        }

        builder.setNegativeButton(
            "No") { dialog, _ ->
            dialog.cancel()
            isAlertDialogShown = false
        }

        // Kept so onDestroyView can close it and not leave it attached to a destroyed view.
        exitExamAlertDialog = builder.show()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog and timer are cancelled before the binding is cleared, because onTick and
        // onFinish write to binding and would throw once it is null.
        exitExamAlertDialog?.cancel()
        countDownTimer?.cancel()
        _binding = null

    }
}
