/*
 * Runs a timed assessment in which the student answers each question by uploading a PDF. Once the
 * shared ViewModel supplies the assessment id, the code asks the exam API whether retakes are
 * allowed and, for a single-attempt exam, whether it was already taken. It then fetches the
 * questions with Volley and shows them one per page in a ViewPager driven by the Previous and Next
 * buttons. Picking a PDF stores its content URI on the current question. Submitting, either from
 * the button or when the countdown ends, copies each picked document into a cache file and posts
 * everything as one multipart OkHttp form. The fields carry state between these steps:
 * questionList and the adapter are set when the questions load, and mcqExamItem must be set before
 * startTimer reads its duration.
 */
package valnorio.Fragments

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.R
import com.example.valnorio.databinding.FragmentAssessmentExamBinding
import com.valrorex.valnorio.Helper.UserItem
import valnorio.Adapter.AssessmentQuestionPagerAdapter
import valnorio.Extra.NetworkUtils
import valnorio.Helper.AssessmentQuestionItem
import valnorio.Helper.ExamApi
import valnorio.Helper.McqExamItem
import valnorio.ViewModel.SharedViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AssessmentExamFragment : Fragment() {

    private var _binding : FragmentAssessmentExamBinding? = null
    /**
     * Non-null accessor for the view binding; it throws if read before onCreateView assigns
     * _binding.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the assessment id comes from the same SharedViewModel instance
     * that other screens in this activity write to.
     */
    private lateinit var model : SharedViewModel
    private var assessment_unique_id : String? = null
    /**
     * Kept so onDestroyView can cancel it; stays null until startTimer runs.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Assigned in checkMultipleResponse before allowAssessmentExam can run, which is what lets
     * startTimer read examDuration.
     */
    private lateinit var mcqExamItem: McqExamItem
    private lateinit var assessmentQuestionItem: AssessmentQuestionItem
    /**
     * Assigned in allowAssessmentExam, and its positions match the pager's pages.
     * submitAssessmentAnswer and onActivityResult both index into it, so the questions must have
     * loaded before either one runs.
     */
    private lateinit var questionList: MutableList<AssessmentQuestionItem>
    private lateinit var assessmentQuestionPagerAdapter: AssessmentQuestionPagerAdapter

    /**
     * Reading this before checkMultipleResponse assigns it throws IllegalStateException. A value
     * of 0 marks a single-attempt exam.
     */
    private var multipleResponseValue by Delegates.notNull<Int>()

    /**
     * Lets onActivityResult match a result to the picker that openPdfFileManager started.
     */
    private val PICK_PDF_REQUEST_CODE = 123
    /**
     * Overwritten for each question in submitAssessmentAnswer, so after the loop it holds only the
     * last copy made.
     */
    private var file : File? = null

    internal  val TAG = "AssessmentExamFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAssessmentExamBinding.inflate(layoutInflater, container, false)
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        // Pages change only through the Previous and Next buttons, not by swiping.
        binding.questionViewPager.setSwipeEnabled(false)

        // Without a connection nothing is loaded and the Submit listener is never attached; only
        // the no-internet views appear.
        if(NetworkUtils.isInternetAvailable(requireContext())) {
            // Each id the ViewModel emits reloads the exam and rebinds the Submit click to that
            // id; the id is asserted non-null.
            model.get_assessmentUniqueId().observe(viewLifecycleOwner) {
                assessment_unique_id = it
                Log.d(TAG, "Assessment Unique ID: $assessment_unique_id")
                checkMultipleResponse(assessment_unique_id!!)
                onSubmitAssessment(assessment_unique_id!!)
            }
        }else{
            showToast("No Internet Connection!")
            binding.noInternetImg.visibility = View.VISIBLE
            binding.noInternetTv.visibility = View.VISIBLE
        }

        binding.btnPrevious.setOnClickListener {
            // There is no lower-bound check because the button is disabled on page 0 and stays
            // disabled until another page is selected.
            val newIndex = binding.questionViewPager.currentItem - 1
            binding.questionViewPager.currentItem = newIndex
        }

        // The listener below does not fire for the page that is already current, so the first
        // page's disabled Previous state is set here.
        binding.btnPrevious.isEnabled = false

        binding.questionViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // With 3 questions, position 0 disables Previous, and position 2 disables and
                // hides Next and shows Submit instead.
                val size = binding.questionViewPager.adapter!!.count
                binding.btnNext.isEnabled = position != (size - 1)
                binding.btnPrevious.isEnabled = position != 0

                binding.btnSubmit.visibility = if (position == (size - 1)) View.VISIBLE else View.GONE

                binding.btnNext.visibility = if (position == (size - 1)) View.GONE else View.VISIBLE
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        binding.btnNext.setOnClickListener {
            val currentItem = binding.questionViewPager.currentItem
            // Swiping is switched on only around this programmatic move and switched off again
            // right after, which restores the state set at the top.
            binding.questionViewPager.setSwipeEnabled(true)
            binding.questionViewPager.setCurrentItem(currentItem + 1, true)
            binding.questionViewPager.setSwipeEnabled(false)
        }

        return binding.root
    }

    private fun onSubmitAssessment(assessmentUniqueId: String) {
        // Only attaches the click handler. The dialog can't be cancelled, so the user must choose
        // Yes or No.
        binding.btnSubmit.setOnClickListener {
            AlertDialog.Builder(requireContext()).setTitle("Are sure you want to submit the exam?")
                .setPositiveButton("Yes") { _, _ ->
                    submitAssessmentAnswer(questionList, assessmentUniqueId)
                    showToast("Coming Soon!")
                } .setNegativeButton("No") { dialog, _, ->
                    dialog.dismiss()
                }
                .setCancelable(false).show()
        }
    }

    /**
     * Builds one multipart POST from every question and sends it asynchronously with OkHttp. A
     * success moves to the result screen; a failure shows a toast. A progress dialog blocks the
     * screen until either callback runs.
     */
    private fun submitAssessmentAnswer(
        questionList: List<AssessmentQuestionItem>,
        assessmentUniqueId: String
    ) {
        // Not cancelable, so the user can't interact with the screen until a callback dismisses
        // it.
        val progressDialog = ProgressDialog(requireContext())
        progressDialog.setMessage("Please wait...")
        progressDialog.setCancelable(false)
        progressDialog.show()

        val client = OkHttpClient()
        val url =
            "https://portal.example/Lms/Exam_Controller/submit_assessment_question_answer"
        // Read from the stored user file and sent as account_id.
        val userId = UserItem.getFromFile(requireContext()).id.toString()
        val mediaType = "application/pdf".toMediaTypeOrNull()
        val tempFiles = mutableListOf<File>()

        // Example with 2 questions where only the second has a picked PDF: the form fields are id,
        // account_id, question_id_0, question_id_1 and answer_file_1.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("id", assessmentUniqueId)
            .addFormDataPart("account_id", userId)

        questionList.forEachIndexed { index, questionItem ->
            val quesIdKey = "question_id_$index"
            val userGivenAnswerKey = "answer_file_$index"

            val quesId = questionItem.uniqueId
            val userGivenAnswer = questionItem.userGivenAnswer
            Log.d(TAG, "User Given Answer $index: $userGivenAnswer")

            val quesFileUri = questionItem.pdfLink
            Log.d(TAG, "quesFileUri: $quesFileUri")

            // Computed only for the log line below.
            val existingFileName = quesFileUri.let { getFileNameFromUri(it) }
            Log.d(TAG, "Already Given File Name: $existingFileName")

            // Only a content URI produces a cache copy; any other scheme yields null. Each copy
            // goes into tempFiles so it can be deleted once the request ends.
            file = quesFileUri.let { getFileFromUri(it) }
            file?.let { tempFiles.add(it) }
            val answerFileName = file?.name
            Log.d(TAG, "Answer File Name: $answerFileName")

            // Every question sends its id. The file part is added only when a PDF was picked, and
            // it uses the copy made just above.
            if (userGivenAnswer == null) {
                requestBody.addFormDataPart(quesIdKey, quesId)
            } else {
                requestBody.addFormDataPart(quesIdKey, quesId)

                    requestBody.addFormDataPart(
                        userGivenAnswerKey,
                        answerFileName,
                        RequestBody.create(mediaType, file!!)
                    )
            }
        }

        val build = requestBody.build()

        val request = Request.Builder().url(url).post(build).build()

        val call = client.newCall(request)

        // OkHttp runs these callbacks off the main thread, which is why the UI work is wrapped in
        // runOnUiThread.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // The temporary copies are deleted on both outcomes.
                tempFiles.forEach { it.delete() }
                Log.d(TAG, "Assessment Callback Error: ${e.message}")
                progressDialog.dismiss()
                requireActivity().runOnUiThread { showToast("Something went wrong!") }
            }

            override fun onResponse(call: Call, response: Response) {
                tempFiles.forEach { it.delete() }
                if (response.isSuccessful) {

                    // string() reads and closes the body. getBoolean and getInt throw if data or
                    // status is missing or can't be coerced. Of the parsed values only
                    // responseText is logged, and the navigation below does not depend on any of
                    // them.
                    val resStr: String = response.body!!.string()
                    val resJson = JSONObject(resStr)
                    val responseText = resJson.getString("Response")
                    val dataBoolean = resJson.getBoolean("data")
                    val intStatus = resJson.getInt("status")
                    Log.d(TAG, "Assessment Submit JSON Response: $resStr")
                    Log.d(TAG, "Assessment Submit ResponseText: $responseText")
                    requireActivity().runOnUiThread {
                        // Reached for any 2xx reply.
                        findNavController().navigate(R.id.action_assessmentExamFragment_to_assessmentResultFragment)
                    }
                    progressDialog.dismiss()
                } else {
                    Log.d(TAG, "Assessment Submit Error: ${response.message}")
                    // Closes the unread body so its connection is released.
                    response.close()
                    progressDialog.dismiss()
                    requireActivity().runOnUiThread { showToast("Something went wrong!") }
                }
            }
        })
    }


    /**
     * First step after the id arrives. It loads the exam header, shows its title, and then decides
     * between loading the questions and showing the already-taken message. JSON errors and network
     * errors each produce a toast.
     */
    private fun checkMultipleResponse(assessmentUniqueId: String) {
        Log.d(TAG, "Assessment Unique ID: $assessmentUniqueId")
        // Both parameter sets are built from the same id. The status parameters are used only on
        // the single-attempt path.
        val examApi = ExamApi.getInstance(requireContext())
        val multipleResponseParams = examApi.getMultipleResponseParams(assessmentUniqueId)
        val checkExamStatusParam = examApi.getCheckExamStatusParams(assessmentUniqueId)
        examApi.checkMultipleResponse(multipleResponseParams, { response ->
            Log.d(TAG, "Assessment Check Response: $response")

            try {
                val responseJson = JSONObject(response)
                val examJson = responseJson.getJSONObject("data")

                Log.d(TAG, "Assessment Check Json: $examJson")

                // The whole data object becomes the McqExamItem that startTimer later reads.
                mcqExamItem = McqExamItem(examJson)
                binding.txtExamName.text = mcqExamItem.examTitle

                val multiRes = examJson.getString("multiple_response")
                // The flag arrives as a string. A value of 0 leads through the status check below;
                // any other number goes straight to loading the questions.
                multipleResponseValue = multiRes.toInt()

                // Single-attempt exam: check whether it was already taken
                if (multipleResponseValue == 0) {
                    examApi.checkExamStatus(checkExamStatusParam, { examStatusResponse ->
                        Log.d(TAG, "Check Exam Status Response: $examStatusResponse")
                        try {
                            val examStatusJson = JSONObject(examStatusResponse)
                            val jsonDataResponse = examStatusJson.getString("data")
                            // Only the exact string TRUE counts as already taken. Showing
                            // giveExamImg also makes later back presses leave without a prompt.
                            if (jsonDataResponse == "TRUE") {
                                binding.giveExamImg.visibility = View.VISIBLE
                                binding.giveExamTv.visibility = View.VISIBLE
                                binding.txtExamName.visibility = View.GONE
                                binding.txtTimeRemaining.visibility = View.GONE
                                binding.btnNext.visibility = View.GONE
                                binding.btnSubmit.visibility = View.GONE
                                binding.btnPrevious.visibility = View.GONE
                            } else {
                                allowAssessmentExam(assessmentUniqueId)
                            }

                        } catch (e: JSONException) {
                            showToast("Unexpected response from server.")
                            Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                        }
                    },
                        { error ->
                            showToast("Error Connection!")
                            Log.d(TAG, "Check Exam Error: $error")
                        })
                } else {
                    allowAssessmentExam(assessmentUniqueId)
                }
            } catch (e: JSONException) {
                showToast("Unexpected response from server.")
                Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
            }
        },
            { error ->
                showToast("Error Connection!")
                Log.d(TAG, "Assessment Error: $error")
            })
    }

     /**
      * Fetches the questions with a Volley POST, using a new request queue that is stopped in both
      * listeners. It then fills questionList, attaches the pager adapter and starts the countdown.
      */
     fun allowAssessmentExam(assessmentUniqueId: String) {
        val queue = Volley.newRequestQueue(requireContext())
        val url = "https://portal.example/Lms/Exam_Controller/exam_assessment_question_student"

        val stringRequest = object : StringRequest(Method.POST, url, { response ->
            queue.stop()
            Log.d(TAG, "Assessment Exam Response: $response")
            try {
                val jsonObject = JSONObject(response)
                // data is read as a string either way. The literal No Data means the exam is not
                // available; anything else is parsed as a JSON array of question objects.
                val jsonExamQuesData = jsonObject.getString("data")

                Log.d(TAG, "Assessment Exam Ques Data: $jsonExamQuesData")

                if (jsonExamQuesData == "No Data") {
                    // Showing this image also makes back presses leave directly instead of asking.
                    binding.examNotStartStartedImg.visibility = View.VISIBLE
                    binding.examNotStartStartedITv.visibility = View.VISIBLE
                    binding.txtExamName.visibility = View.GONE
                    binding.txtTimeRemaining.visibility = View.GONE
                    binding.btnPrevious.visibility = View.GONE
                    binding.btnNext.visibility = View.GONE
                    binding.btnSubmit.visibility = View.GONE
                } else {
                    val jsonArray: JSONArray = JSONArray(jsonExamQuesData)
                    questionList = mutableListOf()
                    // Every object needs all seven keys. A missing key makes getString throw,
                    // which jumps to the catch below, so no adapter is set and no timer starts.
                    for (i in 0 until jsonArray.length()) {
                        val jsonQuesObject = jsonArray.getJSONObject(i)
                        // This starts as the question's own link; onActivityResult later replaces
                        // it with the URI of the picked answer.
                        val pdfLinkUri = Uri.parse(jsonQuesObject.getString("pdf_link"))
                        val uniqueId = jsonQuesObject.getString("unique_id")
                        val assessmentTitle = jsonQuesObject.getString("assessment_title")
                        val assessmentMark = jsonQuesObject.getString("assessment_mark")
                        val instruction = jsonQuesObject.getString("instruction")
                        val document = jsonQuesObject.getString("document")
                        val mark = jsonQuesObject.getString("mark")

                        assessmentQuestionItem = AssessmentQuestionItem(
                            uniqueId, assessmentTitle, assessmentMark,
                            instruction, document, pdfLinkUri, mark
                        )

                        questionList.add(assessmentQuestionItem)
                    }

                    questionList.forEach {
                        Log.d(TAG, "QuesId from JSON: ${it.uniqueId}")
                        Log.d(TAG, "User Answer from JSON: ${it.pdfLink}")
                    }

                    // A tap on a page's upload control opens the picker, and the result is applied
                    // to whichever page is current when it returns.
                    assessmentQuestionPagerAdapter = AssessmentQuestionPagerAdapter(requireContext(), questionList)
                    assessmentQuestionPagerAdapter.setOnClickListener(object : AssessmentQuestionPagerAdapter.OnClickListener{
                        override fun onClick(view: View) {
                            openPdfFileManager()
                        }
                    })
                    binding.questionViewPager.setAdapter(assessmentQuestionPagerAdapter)

                    // Starts only after the questions are on screen, using mcqExamItem from the
                    // earlier check.
                    startTimer()
                }

            } catch (e: JSONException) {
                showToast("Unexpected response from server.")
                Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
            }
        },
            { e ->
                queue.stop()
                showToast("Error Connection!")
                Log.d(TAG, "JSON Error from server: $e")
            }) {
            // Volley calls this when it builds the POST body. The user file is read twice, once
            // for id and once for classroom_id; exam_id is the assessment id.
            override fun getParams(): MutableMap<String, String> {
                val param = HashMap<String, String>()
                val userId = UserItem.getFromFile(requireContext()).id.toString()
                param["id"] = userId
                param["exam_id"] = assessmentUniqueId
                val classRoomId =
                    UserItem.getFromFile(requireContext()).json.getString("classroom_id")
                param["classroom_id"] = classRoomId
                return param
            }
        }
        queue.add(stringRequest)
    }

    /**
     * Counts down the exam duration once per second into txtTimeRemaining and forces submission
     * when it reaches zero.
     */
    private fun startTimer() {
        Log.d(TAG, "Assessment Time: ${mcqExamItem.examDuration}")
        // examDuration is in minutes: 90 gives 90 × 60 × 1000 = 5,400,000 ms.
        val totalTime = (mcqExamItem.examDuration.toLong()) * 1000 * 60

       countDownTimer = object : CountDownTimer(totalTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Hours, then the minutes and seconds left after removing whole larger units. For
                // 5,025,000 ms: 1 hour, 83 − 60 = 23 minutes, and 5025 − 83 × 60 = 45 seconds,
                // giving "01:23:45".
                val timeRemaining = String.format(
                    Locale.US,
                    "%02d:%02d:%02d",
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

            override fun onFinish() {
                binding.txtTimeRemaining.text = "Time Up!"
                // The dialog can't be cancelled and offers only Submit, which posts the answers
                // collected so far using the id the observer stored.
                AlertDialog.Builder(requireContext()).setTitle("Time up")
                    .setIcon(R.drawable.timer).setPositiveButton("Submit") { _, _ ->
                        submitAssessmentAnswer(questionList, assessment_unique_id!!)
                        showToast("Coming Soon!")
                    }
                    .setCancelable(false).show()
            }
        }

        countDownTimer!!.start()
    }

     /**
      * Opens the system document picker, limited to openable PDF documents; the chosen URI comes
      * back through onActivityResult.
      */
     fun openPdfFileManager() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/pdf"
        }
        startActivityForResult(intent, PICK_PDF_REQUEST_CODE)
    }


    /**
     * Applies a picked PDF to the current question and shows its file name on that page; cancelled
     * picks and other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_PDF_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            data?.data?.also { uri ->
                Log.d(TAG, "Selected PDF name: $uri")

                val currentPosition = binding.questionViewPager.currentItem
                // Both fields get the picked URI: pdfLink is the one submit copies, and a non-null
                // userGivenAnswer decides that the file part is sent.
                questionList[currentPosition].pdfLink = uri
                questionList[currentPosition].userGivenAnswer = uri

                // Get the binding of the current item
                val currentItemBinding =
                    assessmentQuestionPagerAdapter.getBindingForPosition(currentPosition)
                // If the adapter has no binding for this position, the list still changes but that
                // page's views stay as they were.
                currentItemBinding?.let {
                    val documentFile = DocumentFile.fromSingleUri(requireContext(), uri)
                    // Falls back to a blank label when the document's name can't be resolved.
                    val fileName = documentFile?.name ?: ""
                    it.answerPdfImg.visibility = View.VISIBLE
                    it.answerPdfTv.visibility = View.VISIBLE
                    it.answerPdfTv.text = fileName
                    assessmentQuestionPagerAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Copies a content URI into a new temp file in the app cache, named from the current time in
     * milliseconds. A different scheme, a null stream or any exception gives null.
     */
    private fun getFileFromUri(uri: Uri): File? {
        try {
            if (uri.scheme == "content") {
                val inputStream = requireContext().contentResolver.openInputStream(uri)
                inputStream?.use { input ->
                    val file = File.createTempFile(System.currentTimeMillis().toString(), null, requireContext().cacheDir)
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(4 * 1024) // 4KB buffer size
                        var read: Int
                        // Copies chunk by chunk until read returns -1 at the end of the stream;
                        // both streams are closed by use.
                        while (input.read(buffer).also { read = it } != -1) {
                            output.write(buffer, 0, read)
                        }
                    }
                    return file
                }
            }
        } catch (e: Exception) {
            // The exception is only printed; the caller sees null.
            e.printStackTrace()
        }
        return null
    }

    /**
     * Used only for logging in submit. It returns the URI's last path segment, or null when there
     * is none.
     */
    private fun getFileNameFromUri(uri: Uri): String? {
        return uri.lastPathSegment
    }

     fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Stops repeated Back presses from stacking several exit dialogs; every way the dialog closes
     * clears it.
     */
    private var isAlertDialogShown = false
    private var exitExamAlertDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // If both status images are gone, the exam is loading or running and leaving
                    // needs confirmation. If either message is showing, Back returns straight to
                    // courseExamFragment.
                    if (binding.examNotStartStartedImg.visibility == View.GONE && binding.giveExamImg.visibility == View.GONE) {
                        if (!isAlertDialogShown)
                            showExitExamAlertDialog()
                    } else {
                        val fragmentManager =
                            requireActivity().supportFragmentManager
                        // The cast throws ClassCastException if R.id.dashFragment does not hold a
                        // NavHostFragment. Passing inclusive=false keeps courseExamFragment as the
                        // destination.
                        val navHostFragment =
                            fragmentManager.findFragmentById(R.id.dashFragment) as NavHostFragment
                        val navController = navHostFragment.navController
                        navController.popBackStack(
                            R.id.courseExamFragment,
                            false
                        )
                    }
                }
            })
    }

    /**
     * Asks before leaving a running exam. Yes pops back to courseExamFragment and keeps that
     * destination; No or cancelling stays on the exam.
     */
    private fun showExitExamAlertDialog() {
        isAlertDialogShown = true
        exitExamAlertDialog =
            AlertDialog.Builder(requireContext()).setTitle("Exit Exam")
                .setMessage("Are you sure you want to leave the exam?")
                .setCancelable(true)
                .setOnDismissListener { isAlertDialogShown = false }
                .setPositiveButton("Yes") { dialog, _ ->
                    dialog.dismiss()
                    // The dismiss listener also clears the flag, covering cancel, outside taps and
                    // Back, which have no button handler.
                    isAlertDialogShown = false
                    val fragmentManager =
                        requireActivity().supportFragmentManager
                    val navHostFragment =
                        fragmentManager.findFragmentById(R.id.dashFragment) as NavHostFragment
                    val navController = navHostFragment.navController
                    navController.popBackStack(
                        R.id.courseExamFragment,
                        false
                    )
                }
                .setNegativeButton("No") { dialog, _ ->
                    dialog.cancel()
                    isAlertDialogShown = false
                }
                .show()
    }

    /**
     * Cancelling the timer stops onTick and onFinish from touching the binding or opening the
     * time-up dialog after the view is gone. The exit dialog is closed for the same reason.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        exitExamAlertDialog?.cancel()
        countDownTimer?.cancel()
    }
}
