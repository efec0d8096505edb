/*
 * Runs a timed fill-in-the-sentence exam screen: once the shared view model supplies an exam id,
 * it fetches the exam's settings, may check the exam's status, then posts for the question list,
 * shows it in a pager and starts a countdown. Each Next press posts the current page's five
 * answers without waiting for the reply. Submit, or the Submit button in the time-up dialog, posts
 * the current page's answers with multiple_response and opens the result screen on success. The
 * order is fixed: the settings response sets mcqExamItem, multipleResponseValue and
 * showResultValue before allowExam and startTimer read them. One lazily created Volley queue
 * carries the direct posts; its requests are cancelled with the view and the queue is stopped with
 * the fragment.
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
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.R
import com.example.valnorio.databinding.FragmentSentenceExamBinding
import com.valrorex.valnorio.Helper.UserItem
import valnorio.Adapter.SentenceQuestionPagerAdapter
import valnorio.Extra.McqDetailId
import valnorio.Extra.NetworkUtils
import valnorio.Helper.ExamApi
import valnorio.Helper.McqExamItem
import valnorio.Helper.SentenceQuestionItem
import valnorio.ViewModel.SharedViewModel
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.jsoup.Jsoup

class SentenceExamFragment : Fragment() {
    private var _binding: FragmentSentenceExamBinding? = null
    private lateinit var model: SharedViewModel
    private lateinit var currentQuestion: SentenceQuestionItem
    /**
     * Last exam id emitted by the shared view model, sent as the id field of both answer posts.
     */
    internal var sentence_unique_id: String? = null
    private var exitExamAlertDialog : AlertDialog? = null
    private lateinit var sentenceQuestionPagerAdapter: SentenceQuestionPagerAdapter
    private lateinit var questionList : MutableList<SentenceQuestionItem>
    internal val TAG = "SentenceExamFragment"
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    internal val binding get() = _binding!!
    private var countDownTimer: CountDownTimer? = null
    private var requestQueue: RequestQueue? = null
    /**
     * Keeps a second back press from stacking another exit dialog while one is open.
     */
    private var isAlertDialogShown: Boolean = false
    private lateinit var mcqExamItem: McqExamItem
    /**
     * Delegates.notNull throws IllegalStateException if read before the settings response assigns
     * it.
     */
    internal var showResultValue: Int by Delegates.notNull()
        private set
    /**
     * Read by submitSentenceAnswer, so it must be assigned before any final submit. The timer path
     * to that submit only starts after the settings response has set it.
     */
    internal var multipleResponseValue: Int by Delegates.notNull()
        private set
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSentenceExamBinding.inflate(layoutInflater, container, false)
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // Swiping starts off, so pages change only through the buttons below.
        binding.questionViewPager.setSwipeEnabled(false)

        // Connectivity is checked once, at view creation. When offline the observer is never
        // registered, so no exam id is handled until the view is created again.
        if (NetworkUtils.isInternetAvailable(requireContext())){
            // The observer is tied to the view's lifecycle. Each id it receives while the view
            // exists restarts the chain from the settings request.
            model._sentenceExamUniqueId.observe(viewLifecycleOwner) { sentence_id ->
                sentence_unique_id = sentence_id
                checkMultipleResponse(sentence_unique_id!!)
            }
        }else{
            showToast("No Internet Connection!")
            binding.noInternetImg.visibility = View.VISIBLE
            binding.noInternetTv.visibility = View.VISIBLE
        }

        // Previous only steps back a page and saves nothing.
        binding.btnPrevious.setOnClickListener {
            binding.questionViewPager.currentItem = binding.questionViewPager.currentItem - 1
        }
        // Starts disabled; onPageSelected enables it on every page but 0.
        binding.btnPrevious.isEnabled = false

        binding.questionViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // With 3 questions, position 2 is the last page. Next is disabled and hidden and
            // Submit is shown. Positions 0 and 1 show Next and hide Submit.
            override fun onPageSelected(position: Int) {
                val adapter = binding.questionViewPager.adapter
                val totalItems = adapter!!.count
                binding.btnNext.isEnabled = position != totalItems - 1
                binding.btnPrevious.isEnabled = position != 0

                binding.btnSubmit.visibility = if (position == totalItems - 1) View.VISIBLE else View.GONE
                binding.btnNext.visibility = if (position == totalItems - 1) View.GONE else View.VISIBLE
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        binding.btnNext.setOnClickListener {
            val currentItemIndex = binding.questionViewPager.currentItem
            val adapter = binding.questionViewPager.adapter

            if (adapter is SentenceQuestionPagerAdapter) {
                // getOrNull gives null for an index outside the adapter's list, and !! then
                // throws. The adapter's list must therefore cover the page on screen.
                currentQuestion = adapter.sentenceQuestions?.getOrNull(currentItemIndex)!!
                Log.d("Answer1", "Value1: ${currentQuestion.answer1}")
                Log.d("Answer2", "Value2: ${currentQuestion.answer2}")
                Log.d("Answer3", "Value3: ${currentQuestion.answer3}")
                Log.d("Answer4", "Value4: ${currentQuestion.answer4}")
                Log.d("Answer5", "Value5: ${currentQuestion.answer5}")
                // The save is only queued, and the page moves on at once. Its reply is only
                // logged, so a failed save is not shown to the user.
                saveAnswer(currentQuestion)
            }
            // Swiping is switched on just for this programmatic page change and switched off again
            // right after it.
            binding.questionViewPager.setSwipeEnabled(true)
            binding.questionViewPager.setCurrentItem(currentItemIndex + 1, true)
            binding.questionViewPager.setSwipeEnabled(false)
        }
        // Submit reads the question on the page shown and confirms before posting. Earlier pages
        // were already posted by Next.
        binding.btnSubmit.setOnClickListener {
            val currentItemIndex = binding.questionViewPager.currentItem
            val adapter = binding.questionViewPager.adapter
            if (adapter is SentenceQuestionPagerAdapter) {
                currentQuestion = adapter.sentenceQuestions?.getOrNull(currentItemIndex)!!
                Log.d("Answer1", "Value1: ${currentQuestion.answer1}")
                Log.d("Answer2", "Value2: ${currentQuestion.answer2}")
                Log.d("Answer3", "Value3: ${currentQuestion.answer3}")
                Log.d("Answer4", "Value4: ${currentQuestion.answer4}")
                Log.d("Answer5", "Value5: ${currentQuestion.answer5}")
            }

            // The dialog can't be dismissed by tapping outside. Only Yes posts; No just closes it.
            AlertDialog.Builder(requireContext())
                .setTitle("Are sure you want to submit the exam?")
                .setPositiveButton("Yes") { dialog, which ->
                    val mcqItem = questionList[binding.questionViewPager.currentItem]
                    submitSentenceAnswer(currentQuestion)
                }
                .setNegativeButton("No") { dialog, _ ->
                    dialog.dismiss()
                }
                .setCancelable(false)
                .show()
        }
        return binding.root
    }

    /**
     * This is the final post. It uses the same endpoint as saveAnswer but also sends
     * multiple_response, and it opens the result screen only on success. On error it logs and
     * shows a message, and the user stays on this screen.
     */
    private fun submitSentenceAnswer(currentQuestion: SentenceQuestionItem) {
        val currentItemIndex = binding.questionViewPager.currentItem
        val adapter = binding.questionViewPager.adapter

        if (adapter is SentenceQuestionPagerAdapter) {
            // Refreshes the currentQuestion property from the page currently shown.
            this.currentQuestion = adapter.sentenceQuestions?.getOrNull(currentItemIndex)!!
        }
        // One Volley queue is shared by all of this fragment's requests.
        val rq = obtainRequestQueue()
        val url = "https://exams.learning-portal.example/Portal/Exam_Controller/add_sentence_question_answer"

        val stringRequest = object : StringRequest(
            Method.POST, url,
            Response.Listener { response ->
                Log.d(TAG, "Save Sentence response: $response")
                // Success is assumed whenever Volley delivers a response; the body is only logged,
                // never checked.
                Toast.makeText(requireContext(), "Submitted Successfully!", Toast.LENGTH_SHORT)
                    .show()
                findNavController().navigate(R.id.action_sentenceFragment_to_sentenceResultFragment)
            },
            Response.ErrorListener { error ->
                Log.d(TAG, "Save Sentence error: $error")
                showToast("Error Connection!")
            }) {
            // Volley calls getParams when it sends the request, so the user record is read from
            // file at that moment, not when the request is built.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["id"] = sentence_unique_id.toString()
                params["account_id"] = UserItem.getFromFile(requireContext()).id.toString()
                params["question"] = currentQuestion.id
                params["answer_1"] = currentQuestion.answer1
                params["answer_2"] = currentQuestion.answer2
                params["answer_3"] = currentQuestion.answer3
                params["answer_4"] = currentQuestion.answer4
                params["answer_5"] = currentQuestion.answer5
                // This field is the only one the per-page save does not send.
                params["multiple_response"] = multipleResponseValue.toString()
                return params
            }
        }
        rq.add(stringRequest)
    }

    /**
     * Posts one page's answers to the same endpoint as the final submit, without
     * multiple_response. Nothing happens on the screen for either result.
     */
    private fun saveAnswer(currentQuestion: SentenceQuestionItem) {
        val rq = obtainRequestQueue()
        val url = "https://exams.learning-portal.example/Portal/Exam_Controller/add_sentence_question_answer"

        val stringRequest = object : StringRequest(
            Method.POST, url,
            Response.Listener { response ->
                Log.d(TAG, "Save Sentence response: $response")

            },
            Response.ErrorListener { error ->
                Log.d(TAG, "Save Sentence error: $error")
            }) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["id"] = sentence_unique_id.toString()
                params["account_id"] = UserItem.getFromFile(requireContext()).id.toString()
                params["question"] = currentQuestion.id
                params["answer_1"] = currentQuestion.answer1
                params["answer_2"] = currentQuestion.answer2
                params["answer_3"] = currentQuestion.answer3
                params["answer_4"] = currentQuestion.answer4
                params["answer_5"] = currentQuestion.answer5
                return params
            }
        }
        rq.add(stringRequest)
    }

    /**
     * Two requests run in a chain through ExamApi. First the settings request; then, only when
     * multiple_response is 0, the status check. allowExam is called from whichever step decides
     * the exam may start.
     */
    private fun checkMultipleResponse(sentence_id: String) {
        Log.d(TAG, "Sentence Unique ID: $sentence_id")
        val examApi = ExamApi.getInstance(requireContext())
        val params = examApi.getMultipleResponseParams(sentence_id)
        val checkExamParams = examApi.getCheckExamStatusParams(sentence_id)

        val responseListener: (String) -> Unit = listener@{ response ->
            if (!isAdded) return@listener
            Log.d(TAG, "Sentence Response: $response")
            try {
                val jsonObject = JSONObject(response)
                val data = jsonObject.getJSONObject("data")
                Log.d(TAG, "Sentence Exam Json: $data")
                // mcqExamItem must be set before allowExam runs, since allowExam reads its title
                // and startTimer reads its duration.
                mcqExamItem = McqExamItem(data)
                binding.txtExamName.text = mcqExamItem.examTitle

                // Both values come as strings and are converted with toInt. For example, "0" sends
                // the flow into the status check, and "1" goes straight to allowExam.
                multipleResponseValue = data.getString("multiple_response").toInt()
                showResultValue = data.getString("show_result").toInt()

                if (multipleResponseValue == 0) {
                    val checkExamStatusListener: (String) -> Unit = statusListener@{ examStatusResponse ->
                        if (!isAdded) return@statusListener
                        Log.d(TAG, "Check Exam Status Response: $examStatusResponse")
                        try {
                            val jsonObject = JSONObject(examStatusResponse)
                            val status = jsonObject.getString("data")
                            // Only the exact string TRUE blocks the exam. It hides the header and
                            // buttons and shows the giveExam views. Any other string loads the
                            // questions.
                            if (status == "TRUE") {
                                binding.giveExamImg.visibility = View.VISIBLE
                                binding.giveExamTv.visibility = View.VISIBLE
                                binding.txtExamName.visibility = View.GONE
                                binding.txtTimeRemaining.visibility = View.GONE
                                binding.btnNext.visibility = View.GONE
                                binding.btnSubmit.visibility = View.GONE
                                binding.btnPrevious.visibility = View.GONE
                            } else {
                                allowExam(sentence_id, showResultValue)
                            }
                        } catch (e: JSONException) {
                            showToast("Unexpected response from server.")
                            Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                        }
                    }
                    val checkExamStatusErrorListener: (String) -> Unit = statusErrorListener@{ error ->
                        if (!isAdded) return@statusErrorListener
                        showToast("Error Connection!")
                        Log.d(TAG, "Check Exam Error: $error")
                    }
                    // The status parameters were built before the settings request, from the same
                    // exam id.
                    examApi.checkExamStatus(checkExamParams, checkExamStatusListener, checkExamStatusErrorListener)
                } else {
                    allowExam(sentence_id, showResultValue)
                }

            } catch (e: JSONException) {
                showToast("Unexpected response from server.")
                Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
            }
        }
        val errorListener: (String) -> Unit = errorListener@{ error ->
            if (!isAdded) return@errorListener
            showToast("Error Connection!")
            Log.d(TAG, "Sentence Error: $error")
        }
        examApi.checkMultipleResponse(params, responseListener, errorListener)
    }


    /**
     * Loads the question list for the exam, builds the pager adapter and starts the timer only
     * after the questions are shown. No Data or a malformed item leaves the pager empty and the
     * timer stopped.
     */
    internal fun allowExam(sentence_id: String, showResultValue: Int) {
        val rq = obtainRequestQueue()
        val url =
            "https://exams.learning-portal.example/Portal/Exam_Controller/exam_sentence_question_student"
        val questionRequest = object : StringRequest(Method.POST, url,
            Response.Listener { response ->
                Log.d(TAG, "Sentence Exam Ques: $response")
                try {
                    val json = JSONObject(response)
                    val data = json.getString("data")
                    Log.d(TAG, "Sentence Exam Ques Data: $data")

                    // The server sends the string No Data instead of an array. In that case only
                    // the exam-not-started views remain visible.
                    if (data == "No Data") {
                        binding.examNotStartStartedImg.visibility = View.VISIBLE
                        binding.examNotStartStartedITv.visibility = View.VISIBLE
                        binding.txtExamName.visibility = View.GONE
                        binding.txtTimeRemaining.visibility = View.GONE
                        binding.btnPrevious.visibility = View.GONE
                        binding.btnNext.visibility = View.GONE
                        binding.btnSubmit.visibility = View.GONE

                    } else {
                        // data is a string here, so it is parsed a second time as a JSON array.
                        // Every item must have id, question_title, question_image and answer_1 to
                        // answer_5, or a JSONException stops the whole list.
                        val jsonArray = JSONArray(data)
                        questionList = mutableListOf()

                        for (questionIndex in 0 until jsonArray.length()) {
                            val dataObject = jsonArray.getJSONObject(questionIndex)
                            val placeholders =
                                mutableListOf<String>()  // Placeholders of this question only

                            val doc = Jsoup.parse(dataObject.getString("question_title"))
                            // Matches only disabled input elements with class ans-input inside a p
                            // element. For example, a title with two such inputs placeholdered A
                            // and B yields placeholders [A, B].
                            val inputTags = doc.select("p input.ans-input[disabled]")

                            for (tag in inputTags) {
                                val attrPlaceholder = tag.attr("placeholder")
                                placeholders.add(attrPlaceholder)
                            }

                            val id = dataObject.getString("id")
                            val questionTitle = dataObject.getString("question_title")
                            val questionImage = dataObject.getString("question_image")
                            val answer1 = dataObject.getString("answer_1")
                            val answer2 = dataObject.getString("answer_2")
                            val answer3 = dataObject.getString("answer_3")
                            val answer4 = dataObject.getString("answer_4")
                            val answer5 = dataObject.getString("answer_5")

                            // The second list is handed to the item empty.
                            val sentenceArray: MutableList<String> = mutableListOf()
                            val sentenceQuestionItem =
                                SentenceQuestionItem(
                                    id,
                                    questionTitle,
                                    questionImage,
                                    answer1,
                                    answer2,
                                    answer3,
                                    answer4,
                                    answer5,
                                    placeholders,
                                    sentenceArray
                                )

                            // Add the questionItem to the list
                            questionList.add(sentenceQuestionItem)

                        }

                        // The adapter is given this same questionList instance.
                        sentenceQuestionPagerAdapter = SentenceQuestionPagerAdapter(
                            requireContext(),
                            (questionList)
                        )
                        binding.questionViewPager.adapter = sentenceQuestionPagerAdapter

                        val examTitle = mcqExamItem.examTitle
                        // Passes the exam id, show_result value and title through the shared view
                        // model.
                        model.sendMcqDetails(
                            McqDetailId(
                                sentence_id,
                                showResultValue,
                                examTitle
                            )
                        )
                        startTimer()
                    }
                } catch (e: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                }
            }, Response.ErrorListener {
                showToast("Error Connection!")
            }) {
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                // id is the user's account id, unlike the answer posts, where id is the exam id.
                // classroom_id comes from the stored user JSON.
                params["id"] = UserItem.getFromFile(requireContext()).id.toString()
                params["exam_id"] = sentence_id
                val classroomId =
                    UserItem.getFromFile(requireContext()).json.getString("classroom_id")
                params["classroom_id"] = classroomId
                return params
            }
        }
        rq.add(questionRequest)
    }

    private fun countInputTags(htmlString: String): Int {
        val regex = "<input[^>]*>".toRegex()
        val matches = regex.findAll(htmlString)
        return matches.count()
    }

    /**
     * Builds a one-second countdown from the exam duration and replaces any reference held in
     * countDownTimer.
     */
    private fun startTimer() {
        Log.d(TAG, "Sentence Time: ${mcqExamItem.examDuration}")
        // Exam duration is given in minutes
        val examDurationMillis = mcqExamItem.examDuration.toLong() * 1000 * 60
        countDownTimer = object : CountDownTimer(examDurationMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each part subtracts the larger units already shown. At 5,399,000 ms: hours 1,
                // minutes 89 − 60 = 29, seconds 5,399 − 89 × 60 = 59, so the text is 01:29:59.
                val timeRemaining = String.format(
                    Locale.US, "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(
                            millisUntilFinished
                        )
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )
                binding.txtTimeRemaining.text = timeRemaining
            }

            // The dialog can't be cancelled and offers only Submit. The answers on the page shown
            // at that moment are then posted.
            override fun onFinish() {
                binding.txtTimeRemaining.text = "Time Up!"
                AlertDialog.Builder(requireContext()).setTitle("Time up")
                    .setIcon(R.drawable.timer)
                    .setPositiveButton("Submit") { dialog, which ->

                        val currentItemIndex = binding.questionViewPager.currentItem
                        val adapter = binding.questionViewPager.adapter

                        if (adapter is SentenceQuestionPagerAdapter) {
                            currentQuestion = adapter.sentenceQuestions?.getOrNull(currentItemIndex)!!
                        }
                        submitSentenceAnswer(currentQuestion)
                    }
                    .setCancelable(false).show()
            }
        }.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Both images gone means the exam screen is in use, so leaving needs
                    // confirmation. If either image is visible, back leaves at once.
                    if (binding.examNotStartStartedImg.visibility == View.GONE && binding.giveExamImg.visibility == View.GONE) {
                        if (!isAlertDialogShown) {
                            showExitExamAlertDialog()
                        }
                    } else {

                        val navHostFragment =
                            requireActivity().supportFragmentManager.findFragmentById(R.id.dashFragment) as NavHostFragment
                        // With inclusive false, courseExamFragment stays on the back stack and
                        // becomes the shown destination.
                        navHostFragment.navController.popBackStack(
                            R.id.courseExamFragment,
                            false
                        )
                    }
                }
            }
        )
    }

    internal fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun showExitExamAlertDialog() {
        // Set before the dialog is built. Every close path (Yes, No and dismiss) resets it.
        isAlertDialogShown = true
        exitExamAlertDialog = AlertDialog.Builder(requireContext()).setTitle("Exit Exam")
            .setMessage("Are you sure you want to leave the exam?").setCancelable(true)
            .setPositiveButton("Yes") { dialog, _ ->
                dialog.dismiss()
                isAlertDialogShown = false

                val navHostFragment =
                    requireActivity().supportFragmentManager.findFragmentById(R.id.dashFragment) as NavHostFragment
                // Yes pops to courseExamFragment; the timer is stopped by onDestroyView when the
                // view goes.
                navHostFragment.navController.popBackStack(
                    R.id.courseExamFragment,
                    false
                )
            }.setNegativeButton("No") { dialog, _ ->
                dialog.cancel()
                isAlertDialogShown = false
            }.setOnDismissListener { isAlertDialogShown = false }.show()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the exit dialog, stops the countdown and cancels every queued request. Volley
        // does not deliver a cancelled request's response, so its listeners don't touch a
        // destroyed view.
        exitExamAlertDialog?.cancel()
        countDownTimer?.cancel()
        requestQueue?.cancelAll(RequestQueue.RequestFilter { true })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the queue and drops it, so obtainRequestQueue builds a fresh one if it is needed
        // again.
        requestQueue?.stop()
        requestQueue = null
    }

    /**
     * Creates the queue on first use from the application context, so the queue holds no reference
     * to the activity.
     */
    private fun obtainRequestQueue(): RequestQueue =
        requestQueue ?: Volley.newRequestQueue(requireContext().applicationContext).also { requestQueue = it }
}
