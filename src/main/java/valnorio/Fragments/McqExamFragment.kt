/*
 * Runs a timed multiple-choice exam in a ViewPager once the activity-scoped SharedViewModel
 * supplies an exam id. That id starts a network chain: fetch the exam settings, optionally check
 * whether the student already sat the exam, then load the questions, build the pager adapter and
 * start the countdown. Answers are read from a SparseArray keyed by page index that is handed to
 * the adapter. Next posts the current page's answer, and Submit posts the last one and moves to
 * the result screen. questionList, selectedOptions, mcqExamItem and the two notNull ints are set
 * only by network callbacks, so the button handlers return early or are unreachable until the
 * questions have loaded.
 */
package valnorio.Fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.R
import com.example.valnorio.databinding.FragmentMcqExamBinding

import valnorio.Adapter.McqQuestionPagerAdapter
import valnorio.Extra.McqDetailId
import valnorio.Extra.NetworkUtils
import valnorio.Helper.ExamApi
import valnorio.Helper.McqExamItem
import valnorio.Helper.McqQuestionItem
import valnorio.ViewModel.SharedViewModel

import com.valrorex.valnorio.Helper.UserItem

import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class McqExamFragment : Fragment() {

    private var _binding: FragmentMcqExamBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, which is why the network callbacks test
     * _binding before touching views.
     */
    private val binding get() = _binding!!

    val TAG = "McqExamFragment"

    private lateinit var model : SharedViewModel

    /**
     * Stays null until allowExam parses the questions; the Next and Submit handlers return early
     * while it is null.
     */
    private var questionList: MutableList<McqQuestionItem>? = null
    /**
     * Reading this before checkMultipleResponse assigns it throws IllegalStateException;
     * submitMcqAnswer reads it, and submit can only be reached after allowExam, which runs after
     * both values are set.
     */
    private var multipleResponseValue by Delegates.notNull<Int>()
    private var showResultValue by Delegates.notNull<Int>()
    private var countDownTimer: CountDownTimer? = null
    private var exitExamAlertDialog : AlertDialog? = null
    /**
     * Guards against stacking several exit dialogs when back is pressed repeatedly.
     */
    private var isAlertDialogShown = false
    private lateinit var mcqExamItem: McqExamItem
    /**
     * Created in allowExam and handed to the adapter; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedOptions : SparseArray<Int>
    private var mcqQuestionPagerAdapter: McqQuestionPagerAdapter? = null
    /**
     * Records the id already handled, so later emissions of the observed LiveData don't restart
     * the chain or register handlers again; onDestroyView resets it so a recreated view starts
     * over.
     */
    private var mcq_unique_id : String? = null

    /**
     * Holds the current page's option as text, and is overwritten just before each save or submit
     * request.
     */
    lateinit var selectedOpn : String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentMcqExamBinding.inflate(layoutInflater, container, false)

        // Scoped to the activity, so an id posted by another screen is visible here and
        // McqDetailId can be passed on later.
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]

        // Page changes are driven by the buttons; the Next handler flips this flag only around its
        // own setCurrentItem call.
        binding.questionViewPager.setSwipeEnabled(false)
        // Starting state for the first page, which onPageSelected does not cover because it
        // returns early while there is no adapter.
        binding.btnPrevious.isEnabled = false
        binding.btnNext.isEnabled = true
        binding.btnSubmit.visibility = View.GONE
        binding.btnNext.visibility = View.VISIBLE

        // When the device is offline nothing is observed or loaded, and Next and Submit get no
        // click handlers.
        if (NetworkUtils.isInternetAvailable(requireContext())) {

            binding.noInternetImg.visibility = View.GONE
            binding.noInternetTv.visibility = View.GONE

                model.get_mcqExamUniqueId().observe(viewLifecycleOwner) { mcqExamId->
                    mcqExamId?.let { id ->
                        if (mcq_unique_id == null) {
                            mcq_unique_id = id
                            // Both handlers can be installed right away, before any data arrives,
                            // because each returns early until questionList is filled.
                            checkMultipleResponse(id)
                            onNextMcqClick(id)
                            onSubmitMcq(id)
                        }
                    }
                }

        } else {
            Toast.makeText(requireContext(), "No Internet Connection!", Toast.LENGTH_SHORT).show()
            binding.noInternetImg.visibility = View.VISIBLE
            binding.noInternetTv.visibility = View.VISIBLE
        }

        binding.btnPrevious.setOnClickListener {
            val currentItem = binding.questionViewPager.currentItem
            binding.questionViewPager.currentItem = currentItem - 1
        }

        binding.questionViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            // Example with 5 questions: position 0 disables Previous, and position 4 shows Submit
            // and hides Next; positions 1 to 3 show Next.
            override fun onPageSelected(position: Int) {
                val adapterCount = mcqQuestionPagerAdapter?.count ?: 0
                if (adapterCount == 0) return

                binding.btnPrevious.isEnabled = position != 0

                if (position == adapterCount - 1) {
                    binding.btnSubmit.visibility = View.VISIBLE
                    binding.btnNext.visibility = View.GONE
                } else {
                    binding.btnSubmit.visibility = View.GONE
                    binding.btnNext.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        })

        return binding.root
    }

    private fun onNextMcqClick(mcq_unique_id: String){

        binding.btnNext.setOnClickListener{

                // Returns while the questions have not loaded yet.
                val list = questionList ?: return@setOnClickListener
                val currentQuestion = binding.questionViewPager.currentItem
                // SparseArray.get with default 0 yields 0 for a page with no recorded choice, so
                // an unanswered question is sent as option "0".
                selectedOpn = selectedOptions[currentQuestion,0].toString()

                // currentQuestion was read before the move, so the answer saved is for the page
                // being left; for example, from page 2 the pager goes to 3 and list[2]'s id is
                // posted.
                binding.questionViewPager.setSwipeEnabled(true)
                binding.questionViewPager.setCurrentItem(currentQuestion+1,true)
                val questionId = list[currentQuestion].id
                saveMcqAnswer(mcq_unique_id, selectedOpn.toInt(), questionId)
                binding.questionViewPager.setSwipeEnabled(false)
            }
    }

    private fun onSubmitMcq(mcq_unique_id: String){

        binding.btnSubmit.setOnClickListener {

                // The confirmation dialog appears only after the questions exist.
                if (questionList == null) return@setOnClickListener
                AlertDialog.Builder(requireContext())
                    .setTitle("Are you sure you want to submit the exam?")
                    .setPositiveButton("Yes") { dialog, _ ->
                        val currentPosition = binding.questionViewPager.currentItem
                        // Only the answer on the current (last) page goes with the final request;
                        // the earlier answers were already posted by Next.
                        val questionId = questionList!![currentPosition].id
                        submitMcqAnswer(mcq_unique_id,questionId)
                    }
                    .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
                    .setCancelable(false)
                    .show()

        }
    }

    /**
     * Sends the request and does not wait for it: the response and any error are only logged, with
     * no retry, and navigation never depends on it.
     */
    private fun saveMcqAnswer(mcqExamId: String, selectedOption: Int, questionId: String) {
        val volleyRequest = object : StringRequest(
            Request.Method.POST, "https://exams.example/Backend/Exam_Controller/add_mcq_Youtube",
            Response.Listener { Log.d(TAG,"Save MCQ response: $it") },
            Response.ErrorListener { Log.e(TAG,"Save MCQ error",it)}
        ) {

            // Volley builds the form body from this map; the account id is read from the stored
            // user every time the body is built.
            override fun getParams(): MutableMap<String, String> = mutableMapOf(
                "id" to mcqExamId,
                "account_id" to UserItem.getFromFile(requireContext()).id.toString(),
                "option" to selectedOption.toString(),
                "question" to questionId
            )
        }
        requestQueue().add(volleyRequest)
    }

    private fun submitMcqAnswer(mcqExamId: String, questionId: String) {

        val currentPosition = binding.questionViewPager.currentItem

        // The choice is read again here so that a timer-triggered submit also sends whatever the
        // current page holds, or 0 when it holds nothing.
        selectedOpn = selectedOptions[currentPosition,0].toString()

        val volleyRequest = object : StringRequest(
            Request.Method.POST,
            "https://exams.example/Backend/Exam_Controller/add_mcq_Youtube_final",
            Response.Listener {
                Log.d(TAG,"Submit MCQ response: $it")
                // The response can arrive after the view is gone; in that case the toast and
                // navigation are skipped.
                if (_binding == null) return@Listener
                Toast.makeText(requireContext(),"Submitted Successfully!",Toast.LENGTH_SHORT).show()
                findNavController().navigate(R.id.action_mcqExamFragment_to_mcqResultFragment)
            },
            Response.ErrorListener {
                Log.e(TAG,"Submit MCQ error",it)
                // Uses context?.let because the fragment may be detached when the error arrives.
                context?.let { ctx -> Toast.makeText(ctx,"Submission failed, please try again",Toast.LENGTH_SHORT).show() }
            },
        ) {
            // multiple_response passes on the value loaded by checkMultipleResponse.
            override fun getParams(): MutableMap<String, String> = mutableMapOf(
                "id" to mcqExamId,
                "account_id" to UserItem.getFromFile(requireContext()).id.toString(),
                "option" to selectedOpn,
                "question" to questionId,
                "multiple_response" to multipleResponseValue.toString()
            )
        }
        requestQueue().add(volleyRequest)
    }

    /**
     * When the settings say multiple_response is 0, the exam status is checked first, and a "TRUE"
     * status shows the already-given message and hides every control. Any other multiple_response
     * value, or any other status, goes straight to allowExam.
     */
    private fun checkMultipleResponse(mcqExamId: String) {

        ExamApi.getInstance(requireContext()).run {
            checkMultipleResponse(getMultipleResponseParams(mcqExamId),
                onSuccess = multipleResponse@{ response ->
                    if (_binding == null) return@multipleResponse
                    try {
                        // A missing "data" object or field throws JSONException, which the catch
                        // below only logs, leaving the screen without questions.
                        val jsonObject = JSONObject(response).getJSONObject("data")
                        // Kept for later: allowExam uses its title and startTimer uses its
                        // duration.
                        mcqExamItem = McqExamItem(jsonObject)
                        binding.txtExamName.text = mcqExamItem.examTitle
                        multipleResponseValue = jsonObject.getString("multiple_response").toInt()
                        showResultValue = jsonObject.getString("show_result").toInt()

                        if (multipleResponseValue == 0) {
                            getCheckExamStatusParams(mcqExamId).let {
                                checkExamStatus(it,
                                    onSuccess = examStatus@{ response ->
                                        if (_binding == null) return@examStatus
                                        try {
                                            // Only the exact string "TRUE" blocks the exam; any
                                            // other value loads the questions.
                                            if (JSONObject(response).getString("data") == "TRUE") {
                                                binding.giveExamImg.visibility = View.VISIBLE
                                                binding.giveExamTv.visibility = View.VISIBLE
                                                binding.txtExamName.visibility = View.GONE
                                                binding.txtTimeRemaining.visibility = View.GONE
                                                binding.btnNext.visibility = View.GONE
                                                binding.btnSubmit.visibility = View.GONE
                                                binding.btnPrevious.visibility = View.GONE
                                            } else {
                                                allowExam(mcqExamId,showResultValue)
                                            }
                                        } catch(e: JSONException){
                                            Log.e(TAG, "JSON Exception in checkExamStatus: $response", e)
                                        }
                                    },
                                    onError = { error ->
                                        Log.e(TAG, "Check Exam Error, $error")
                                    }
                                )
                            }
                        } else {
                            allowExam(mcqExamId,showResultValue)
                        }
                    } catch (e: JSONException) {
                        Log.e(TAG, "JSON Exception in checkMultipleResponse: $response", e)
                    }
                },
                onError = { error -> Log.e(TAG, "MCQ Error, $error") }
            )
        }
    }

    /**
     * Loads the questions for the exam. A "data" value of "No Data" shows the not-started message
     * and hides the controls. Otherwise it builds the question list, the answer map and the
     * adapter, publishes the exam details and starts the timer.
     */
    fun allowExam(mcqExamId: String, showResultValue: Int) {
        val volleyRequest = object : StringRequest(
            Request.Method.POST,
            "https://exams.example/Backend/Exam_Controller/exam_question_student",
            Response.Listener { response ->
                if (_binding == null) return@Listener
                try {
                    val data = JSONObject(response).getString("data")
                    if (data == "No Data") {
                        binding.examNotStartStartedImg.visibility = View.VISIBLE
                        binding.examNotStartStartedITv.visibility = View.VISIBLE
                        binding.txtExamName.visibility = View.GONE
                        binding.txtTimeRemaining.visibility = View.GONE
                        binding.btnPrevious.visibility = View.GONE
                        binding.btnNext.visibility = View.GONE
                        binding.btnSubmit.visibility = View.GONE
                    } else {
                        val jsonArray = JSONArray(data)
                        // Replaced on every successful load rather than appended to.
                        questionList = mutableListOf()

                        for (i in 0 until jsonArray.length()) {
                            val item = jsonArray.getJSONObject(i)
                            // Every one of the ten option keys and "answer" must be present; a
                            // single missing key throws and abandons the whole list.
                            val question = McqQuestionItem(
                                item.getString("id"),
                                item.getString("question_title"),
                                item.getString("question_image"),
                                item.getString("option_1"),
                                item.getString("option_2"),
                                item.getString("option_3"),
                                item.getString("option_4"),
                                item.getString("option_5"),
                                item.getString("option_6"),
                                item.getString("option_7"),
                                item.getString("option_8"),
                                item.getString("option_9"),
                                item.getString("option_10"),
                                item.getInt("answer")
                            )
                            questionList!!.add(question)
                        }
                        // A fresh map for each load, and the very instance the adapter holds, so
                        // the Next and Submit handlers read the same object.
                        selectedOptions = SparseArray()
                        mcqQuestionPagerAdapter = McqQuestionPagerAdapter(
                            requireContext(),
                            questionList!!,
                            selectedOptions
                        )
                        binding.questionViewPager.adapter = mcqQuestionPagerAdapter

                        // Shares the exam id, the show_result flag and the title through the
                        // activity-scoped model.
                        model.sendMcqDetails(McqDetailId(mcqExamId, showResultValue, mcqExamItem.examTitle))
                        // The countdown starts only once questions are on screen.
                        startTimer(mcqExamId)

                    }
                } catch (e: JSONException) {
                    Log.e(TAG, "JSON Exception in allowExam: $response", e)
                }
            },
            Response.ErrorListener { error -> Log.e(TAG,"Volley error in allowExam",error)}
        ){
            // classroom_id comes from the JSON of the stored user, next to the account id.
            override fun getParams(): MutableMap<String, String> {
                return mutableMapOf(
                    "id" to UserItem.getFromFile(requireContext()).id.toString(),
                    "exam_id" to mcqExamId,
                    "classroom_id" to UserItem.getFromFile(requireContext()).json.getString("classroom_id")
                )
            }
        }
        requestQueue().add(volleyRequest)
    }

    private fun startTimer(mcqExamId: String) {

        // Cancels any earlier timer so a second load does not leave two timers running.
        countDownTimer?.cancel()
        // Minutes to milliseconds, widened to Long first; for example 90 gives 90 × 1000 × 60 =
        // 5,400,000 ms, ticking once a second.
        val timerDuration = mcqExamItem.examDuration.toLong() * 1000 * 60

        countDownTimer = object : CountDownTimer(timerDuration, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Example: 5,400,000 ms gives 1 hour, 90 % 60 = 30 minutes and 0 seconds, shown as
                // "01:30:00"; Locale.US keeps the digits ASCII.
                val timeInFormat = String.format(
                    Locale.US,
                    "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                )
                // Writes to binding without a check; onDestroyView cancels the timer so that ticks
                // stop together with the view.
                binding.txtTimeRemaining.text = timeInFormat
            }

            override fun onFinish() {

                // The timer can finish after the fragment is detached, and requireContext would
                // throw then.
                if (!isAdded) return

                binding.txtTimeRemaining.text = "Time Up!"
                AlertDialog.Builder(requireContext())
                    .setTitle("Time up")
                    .setIcon(R.drawable.timer)
                    .setPositiveButton("Submit") { _, _ ->
                        val currentPosition = binding.questionViewPager.currentItem
                        // Checks the index before using it so the submit handler cannot read past
                        // the end of the list.
                        val questionId = if (questionList != null && currentPosition < questionList!!.size) {
                            questionList!![currentPosition].id
                        } else {
                            return@setPositiveButton // Return if there's no valid question
                        }
                        submitMcqAnswer(mcqExamId, questionId)
                    }
                    .setCancelable(false)
                    .show()
            }
        }.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // With the already-given or not-started message showing, there is no exam to
                    // lose, so back acts as usual.
                    if (binding.examNotStartStartedImg.visibility == View.VISIBLE ||
                        binding.giveExamImg.visibility == View.VISIBLE) {
                            // Must be disabled before re-dispatching, or the dispatcher would call
                            // this same callback again instead of doing the default back action.
                            isEnabled = false
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                    } else {
                            showExitExamAlertDialog()
                    }
                }
            })
    }

    private fun showExitExamAlertDialog(){
        // Returns while a dialog is open; both buttons reset the flag.
        if (isAlertDialogShown) return
        isAlertDialogShown = true
        exitExamAlertDialog= AlertDialog.Builder(requireContext())
            .setTitle("Exit Exam")
            .setMessage("Are you sure you want to leave the exam?")
            .setCancelable(false)
            .setPositiveButton("Yes") { dialog,_ ->
                isAlertDialogShown = false
                dialog.dismiss()
                // Stopped before leaving so onFinish cannot raise the time-up dialog afterwards.
                countDownTimer?.cancel()
                findNavController().popBackStack()
            }
            .setNegativeButton("No") { dialog,_ ->
                isAlertDialogShown = false
                dialog.cancel()
            }
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed here so the dialog does not outlive the view it refers to.
        exitExamAlertDialog?.dismiss()
        countDownTimer?.cancel()
        // Reset so the observer handles the id again when the view is recreated.
        mcq_unique_id = null
        _binding = null
    }

    /**
     * Creates the queue on first use and reuses it for all later requests; the application context
     * keeps the queue from holding a single activity.
     */
    private fun requestQueue(): RequestQueue =
        sharedQueue ?: Volley.newRequestQueue(requireContext().applicationContext).also { sharedQueue = it }

    companion object {
        /**
         * Lives in the companion object, so every instance of this fragment shares it for as long
         * as the process runs.
         */
        private var sharedQueue: RequestQueue? = null
    }

}
