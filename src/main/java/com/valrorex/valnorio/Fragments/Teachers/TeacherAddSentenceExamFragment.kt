/*
 * Lets a teacher write a fill-in-the-blank sentence question with up to five options and an
 * optional picture, then sends it to the server. onCreateView observes the shared exam item, shows
 * its title and wires the image and submit buttons. Submit checks the fields, turns each run of
 * underscores into an HTML input and launches uploadSentenceExam in lifecycleScope. Picking an
 * image goes through the permission check, the system picker and onActivityResult, which copies
 * the picture into a cache file in `file` for the upload to read. After the server answers "TRUE",
 * the screen moves on to the sentence exam type screen.
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.example.valnorio.databinding.FragmentTeacherAddSentenceExamBinding
import com.valrorex.valnorio.Helper.Teacher.TeacherSentenceExamItem
import com.valrorex.valnorio.Helper.UserItem
import com.example.valnorio.R
import com.valrorex.valnorio.ServerApi.TeacherAddSentenceRetrofitClient

import valnorio.ViewModel.SharedViewModel

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONObject

class TeacherAddSentenceExamFragment : Fragment() {
    /**
     * Backing field for the view binding; the binding getter below throws if it is read while this
     * is null.
     */
    private var _binding: FragmentTeacherAddSentenceExamBinding? = null
    private val binding get() = _binding!!

    /**
     * Created lazily with empty strings by the observer or by onActivityResult, whichever runs
     * first; its userGivenImage decides whether addSentenceExam sends an image part.
     */
    private lateinit var _teacherSentenceExamItem: TeacherSentenceExamItem

    private lateinit var model: SharedViewModel

    /**
     * Cache copy of the picked image; uploadSentenceExam attaches it when non-null, and a failed
     * copy sets it back to null.
     */
    private var file: File? = null
    /**
     * Used as the multipart file name in addSentenceExam; it is the cache file's name, not the
     * name the picker showed.
     */
    private var imageFileName: String? = null
    private var mimeType: String? = null

    /**
     * Request codes that match permission and picker results back to the calls that started them.
     */
    private val REQUEST_PERMISSION_CODE_IMAGE = 50001
    private val PICK_IMAGE_REQUEST = 50002

    private val TAG = "TeacherAddSentenceExamFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentTeacherAddSentenceExamBinding.inflate(layoutInflater, container, false)
        // Scoped to the activity, so this fragment sees the exam item that an earlier screen
        // placed in the same SharedViewModel.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // Runs again on every new item, and each run sets the click listeners again, replacing the
        // old ones so each button keeps one handler.
        model._teacherExamItem.observe(viewLifecycleOwner) { item ->

            Log.d(TAG, "Exam title: ${item.examTitle} and Category: ${item.examCategory} and ID is: ${item.uniqueId}")


            // The check stops a later emission from replacing an item that already holds a picked
            // image Uri.
            if (!::_teacherSentenceExamItem.isInitialized) {
                _teacherSentenceExamItem = TeacherSentenceExamItem("", "", "", "", "", "", "", "")
            }

            binding.teacherAddExamTitle.text = item.examTitle
            binding.teacherAddSentenceChooseImage.setOnClickListener {
                checkPermissionAndLoadImage()
            }

            binding.teacheAddSentenceExam.setOnClickListener {
                // The question is checked first; when it fails, the option check is skipped, so
                // only the question field shows an error. Only option 1 is required, so options 2
                // to 5 may be sent as empty strings.
                if (isValidSentenceQuestion(binding.teacherAddSentenceQuestionEdt)) {
                    if (isEditTextFilled(binding.teacherAddSentenceOption1Edt)) {
                        //Replace one or more underscores with "<input class="ans-input" disabled="">&nbsp;"
                        val originalText = binding.teacherAddSentenceQuestionEdt.text.toString()
                        val regex = """_+""".toRegex()
                        // Each run of underscores becomes one disabled input, so "I _ to __
                        // school" gives "<p>I <input class="ans-input" disabled="">&nbsp; to
                        // <input class="ans-input" disabled="">&nbsp; school</p>".
                        val modifiedText = "<p>${regex.replace(originalText) { "<input class=\"ans-input\" disabled=\"\">&nbsp;" }}</p>"

                        // The exam's unique id links this question to the exam that was chosen
                        // earlier.
                        val uniqueId = item.uniqueId
                        // The account id is read from the stored user file on every submit.
                        val accountId = UserItem.getFromFile(requireContext()).id.toString()
                        val option1 = binding.teacherAddSentenceOption1Edt.text.toString()
                        val option2 = binding.teacherAddSentenceOption2Edt.text.toString()
                        val option3 = binding.teacherAddSentenceOption3Edt.text.toString()
                        val option4 = binding.teacherAddSentenceOption4Edt.text.toString()
                        val option5 = binding.teacherAddSentenceOption5Edt.text.toString()

                        Log.d(TAG, "Sentence Exam: UniqueId: ${uniqueId} \nAccount Id: ${accountId} \nsent Ques: ${modifiedText} \nOpt1: ${option1} " +
                                "\nOpt2: ${option2} \nOpt3: ${option3} \nOpt4: ${option4} \nOpt5: ${option5}")

                        // lifecycleScope cancels the suspend upload if the fragment's lifecycle is
                        // destroyed while the request is still running.
                        lifecycleScope.launch {
                            uploadSentenceExam(uniqueId, accountId, modifiedText, option1, option2, option3, option4, option5)
                        }
                    }
                    else {
                        showToast("Please fill all fields!")
                    }
                }
                else {
                    showToast("Please fill all fields!")
                }
            }
        }
        return binding.root
    }

    /**
     * Builds the same form with OkHttp and enqueues it; the method returns as soon as the call is
     * queued, and the progress dialog is closed in the callbacks.
     */
    private suspend fun addSentenceExam(uniqueId: String, accountId: String, sentQuestion: String, option1: String, option2: String, option3: String, option4: String, option5: String) {
        val progressDialog = ProgressDialog(requireContext())
        progressDialog.setMessage("Please wait...")
        progressDialog.setCancelable(false) // Prevent dialog dismissal on outside touch
        progressDialog.show()






        // BODY level logs the full request and response bodies of every call made by this client.
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY

        val client = OkHttpClient().newBuilder()
            .addInterceptor(interceptor)
            .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()

        //Media type of the picked image
        val mediaType = "image/*".toMediaTypeOrNull()


        // Set in onActivityResult when a picture is picked; null selects the text-only form below.
        val userGivenImage = _teacherSentenceExamItem.userGivenImage

        Log.d(TAG, "Before Select User Image: ${userGivenImage} ")

        // The two branches send the same text fields and differ only by the question_image part.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)

        //This below code is for: if user not select the image
        if (userGivenImage == null) {
            requestBody.addFormDataPart("unique_id", uniqueId)
                .addFormDataPart("account_id", accountId)
                .addFormDataPart("sent_question", sentQuestion)
                .addFormDataPart("option_1", option1)
                .addFormDataPart("option_2", option2)
                .addFormDataPart("option_3", option3)
                .addFormDataPart("option_4", option4)
                .addFormDataPart("option_5", option5)
        }
        else {
            //This below code is for: if user selects the image
            requestBody.addFormDataPart("unique_id", uniqueId)
                .addFormDataPart("account_id", accountId)
                .addFormDataPart("sent_question", sentQuestion)
                .addFormDataPart("question_image", imageFileName, RequestBody.create(mediaType, file!!))
                .addFormDataPart("option_1", option1)
                .addFormDataPart("option_2", option2)
                .addFormDataPart("option_3", option3)
                .addFormDataPart("option_4", option4)
                .addFormDataPart("option_5", option5)
        }

        val requestBodyAfter = requestBody.build()

        //Requesting body within Request object
        val request = Request.Builder()
            .url("https://learning-portal.example/Exam_Controller/add_sentence_question_mobile")
            .post(requestBodyAfter)
            .build()

        //Calling network request
        val call = client.newCall(request)

        // The callbacks run on an OkHttp worker thread, so every toast is posted to the UI thread
        // with runOnUiThread.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Handle failure
                Log.d(TAG, "Teacher Add Sentence Callback Error: ${e.message}")
                progressDialog.dismiss()
                requireActivity().runOnUiThread {
                    showToast("Something went wrong!")
                }
            }
            @SuppressLint("SuspiciousIndentation")
            override fun onResponse(call: Call, response: Response) {
                // isSuccessful covers only 2xx codes. The body must be JSON with "Response",
                // "data" and "status" keys, because getString and getInt throw JSONException when
                // a key is missing.
                if (response.isSuccessful) {
                    val jsonResponse = response.body?.string()
                    val jsonObject = JSONObject(jsonResponse!!)
                    val responseText = jsonObject.getString("Response")
                    val responseData = jsonObject.getString("data")
                    val status = jsonObject.getInt("status")

                    // Log the response
                    Log.d(TAG, "Teacher Add Sentence JSON Response: ${jsonResponse}")
                    Log.d(TAG, "Teacher Add Sentence ResponseText: ${responseText}")


                    //Check: is exam submitted
                    if (responseData == "TRUE") {
                        requireActivity().runOnUiThread {
                            Log.d(TAG, "Mine type: $mimeType and File is: $file")

                            // Navigation is posted 100 ms later, so the toast below runs while the
                            // fragment is still attached.
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                navigateBackToPreviousFragmentWithPopStack()
                            }, 100)

                            showToast("Sentence Exam Added Successfully!")
                        }
                        progressDialog.dismiss()
                    }
                    else {
                        requireActivity().runOnUiThread {
                            showToast("Exam not submitted!")
                        }
                        progressDialog.dismiss()
                    }
                }
                else {
                    // Non-2xx replies reach this branch; the reason phrase is only logged.
                    Log.d(TAG, "Teacher Add MCQ Error: ${response.message}")
                    progressDialog.dismiss()
                    requireActivity().runOnUiThread {
                        showToast("Something went wrong!")
                    }
                }
            }
        })
    }

    /**
     * Sends the question through the Retrofit client. Because it is started from lifecycleScope it
     * resumes on the main thread, so toasts and navigation are called directly.
     */
    internal suspend fun uploadSentenceExam(
        uniqueId: String,
        accountId: String,
        sentQuestion: String,
        option1: String,
        option2: String,
        option3: String,
        option4: String,
        option5: String
    ) {

        // Progress dialog for loading indicator
        val progressDialog = ProgressDialog(requireContext())
        progressDialog.setMessage("Please wait...")
        progressDialog.setCancelable(false) // Prevent dialog dismissal on outside touch
        progressDialog.show()

        try {


            // With no image picked, no question_image part is sent.
            val imagePart = file?.let { MultipartBody.Part.createFormData("question_image", it.name, it.asRequestBody("image/*".toMediaTypeOrNull())) }

            // The text fields are turned into request bodies with toRequestBody and passed in the
            // same order as the form fields in addSentenceExam.
            val response = TeacherAddSentenceRetrofitClient.instance.uploadImage(
                uniqueId.toRequestBody(),
                accountId.toRequestBody(),
                sentQuestion.toRequestBody(),
                imagePart,
                option1.toRequestBody(),
                option2.toRequestBody(),
                option3.toRequestBody(),
                option4.toRequestBody(),
                option5.toRequestBody()
            )

            // A non-2xx reply shows no message; the finally block only closes the dialog.
            if (response.isSuccessful) {
                val uploadResponse = response.body()
                if (uploadResponse?.data == "TRUE") {
                    progressDialog.dismiss()
                    showToast("Sentence Exam Added Successfully!")
                    Log.d(TAG, "Image Uploaded successfully!")
                    navigateBackToPreviousFragmentWithPopStack()
                }
                else {
                    progressDialog.dismiss()
                    showToast("Error: Something went wrong!")
                    Log.d(TAG, "Error: ${uploadResponse}")
                }
            }
        }
        catch (e: IOException) {
            Log.d(TAG, "Teacher Add Sentence Upload Error: ${e.message}")
            showToast("Something went wrong!")
        }
        finally {
            // Closes the dialog on the IOException and non-2xx paths as well as after the branches
            // above.
            progressDialog.dismiss()
        }
    }





    /**
     * If read permission is already held or not needed the picker opens at once; otherwise it opens from
     * onRequestPermissionsResult after a grant.
     */
    private fun checkPermissionAndLoadImage() {
        // On API 33 and above READ_EXTERNAL_STORAGE is not checked at all, and the picker opens at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            getImage()
        } else {
            // Because this is the fragment's own requestPermissions, the answer comes to this
            // fragment's onRequestPermissionsResult with REQUEST_PERMISSION_CODE_IMAGE.
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), REQUEST_PERMISSION_CODE_IMAGE
            )
        }
    }

    private fun getImage() {
        // The picker's answer comes back to onActivityResult with PICK_IMAGE_REQUEST.
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*" // Filter to show only images
        startActivityForResult(intent, PICK_IMAGE_REQUEST)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Check if permission is granted and handle accordingly
        // Handle results for storage access permission request
        if (requestCode == REQUEST_PERMISSION_CODE_IMAGE) {
            // An empty grantResults array, returned when the request is interrupted, is handled
            // like a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, open the image picker
                getImage()
            }
            else {
                // Permission denied, you can show a message or disable the button
                showToast("Image Permission is denied!")
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Created here as well, so the picked Uri has somewhere to go even if the observer has not
        // run yet.
        if (!::_teacherSentenceExamItem.isInitialized) {
            _teacherSentenceExamItem = TeacherSentenceExamItem("", "", "", "", "", "", "", "")
        }

        // A cancelled pick, or any other request code, is ignored without a message.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
            val imageUri: Uri? = data?.data

            if (imageUri != null) {
                // Display the selected image in an ImageView (optional)
                binding.teacherAddSentenceImg.setImageURI(imageUri)

                //Storing the selected image in the exam item
                _teacherSentenceExamItem.userGivenImage = imageUri
                // Copy the picked image into a cache file
                file = getFileFromUri(imageUri)
                // When the copy fails, the preview is cleared and the file name and MIME type are
                // left as they were.
                if (file == null) {
                    binding.teacherAddSentenceImg.setImageDrawable(null)
                    showToast("Could not load the selected image!")
                    return
                }
                imageFileName = file?.name
                Log.d(TAG, "Answer File Name: ${imageFileName}")
                // The MIME type is stored but only used in a log line.
                mimeType = requireContext().contentResolver.getType(imageUri)!!
            } else {
                // No image selected, handle accordingly
                showToast("No Image Selected!")
            }
        }
    }

    // Helper function to get the file from a URI
    private fun getFileFromUri(uri: Uri): File? {
        try {
            if (uri.scheme != ContentResolver.SCHEME_CONTENT) {
                return null // Not a content Uri
            }
            val contentResolver = requireContext().contentResolver

            // openInputStream may return null, which is treated the same as a failed copy.
            val inputStream = contentResolver.openInputStream(uri) ?: return null


            inputStream.use {
                // Create a temporary file to store the data
                val tempFile = File(requireContext().cacheDir, System.currentTimeMillis().toString())
                tempFile.outputStream().use { outputStream ->
                    var bytesRead: Int

                    // Only bytesRead bytes are written from each read, so for a 10,000-byte image
                    // the loop writes 4,096, then 4,096, then 1,808 bytes and stops when read
                    // returns -1.
                    val buffer = ByteArray(4 * 1024) // 4KB buffer
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                }
                // Returning inside use still closes both the output and input streams.
                return tempFile
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }





    private fun isValidSentenceQuestion(editText: AppCompatEditText): Boolean {
        val text = editText.text.toString()
        if (text.isEmpty() || !text.contains('_')) {
            if (text.isEmpty()) {
                editText.error = "Please fill the field!"
            } else {
                editText.error = "Please enter valid text with at least one underscore (_)."
            }
            return false
        }
        return true
    }

    private fun isEditTextFilled(editText: AppCompatEditText): Boolean {
        // Only an empty field fails; a field holding only spaces counts as filled.
        if (editText.text!!.isEmpty()) {
            editText.error = "Please fill the field!"
            return false
        }
        return true
    }

    private fun navigateBackToPreviousFragmentWithPopStack() {
        // Navigates to the type screen, then pops the back stack down to and including this
        // fragment's entry.
        findNavController().navigate(R.id.action_teacherAddSentenceExamFragment_to_teacherSentenceExamTypeFragment)
        findNavController().popBackStack(R.id.teacherAddSentenceExamFragment, true)
    }


    private fun showToast(msg: String) {
        // requireContext throws if the fragment is no longer attached when a toast is shown.
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

}
