/*
 * Lets a teacher add one multiple-choice question to the exam item held in an activity-scoped
 * SharedViewModel, optionally with an image, and posts it as a multipart form. The click handlers
 * are only wired once the observer has delivered an exam item. The image path runs from the
 * permission check to the picker, then onActivityResult copies the picked content to a cache file
 * and fills file, imageFileName and mimeType. The submit path validates the fields, and
 * addTeacherMCQ reads those three fields plus the item's userGivenImage, sends the request
 * asynchronously and rebuilds the navigation stack on success.
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.app.Activity
import android.app.ProgressDialog
import android.content.ContentResolver
import android.content.Intent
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
import androidx.navigation.fragment.findNavController

import com.example.valnorio.databinding.FragmentTeacherAddSingleMcqBinding
import com.valrorex.valnorio.Helper.Teacher.TeacherExamItem
import com.valrorex.valnorio.Helper.UserItem
import com.example.valnorio.R

import valnorio.ViewModel.SharedViewModel

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONObject

class TeacherAddSingleMcqFragment : Fragment() {

    private var _binding: FragmentTeacherAddSingleMcqBinding?= null
    /**
     * Throws a NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get()= _binding!!

    /**
     * These two codes pair requestPermissions with onRequestPermissionsResult and
     * startActivityForResult with onActivityResult.
     */
    private val REQUEST_PERMISSION_CODE = 201
    private val PICK_IMAGE_REQUEST = 302
    /**
     * May stay null when the ContentResolver reports no type; addTeacherMCQ then falls back to
     * "image/png".
     */
    private var mimeType: String?= null
    /**
     * Cache copy of the picked image; null until a pick succeeds, or when copying fails or the URI
     * is not a content URI.
     */
    private var file: File?= null
    private var imageFileName: String?= null

    /**
     * Reading this before the first observer emission throws UninitializedPropertyAccessException.
     * onActivityResult writes userGivenImage into this same shared object.
     */
    private lateinit var _teacherExamItem: TeacherExamItem
    private val TAG = "TeacherAddSingleMcqFragment"

    private lateinit var model: SharedViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {


        _binding= FragmentTeacherAddSingleMcqBinding.inflate(layoutInflater,container,false)
        // Scoped to the activity, so the exam item comes from the same view model instance other
        // fragments in that activity use.
        model= ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        // Listeners are registered inside the observer, so the buttons do nothing until an item
        // arrives. Each new emission replaces the listeners so they bind to the latest item.
        model._teacherExamItem.observe(viewLifecycleOwner){ item->
            _teacherExamItem= item
            Log.d(TAG, "Teacher Exam Id: "+_teacherExamItem.uniqueId)
            binding.teacherAddSingleMCqSelectImage.setOnClickListener {
                checkPermissionAndLoadImage()
            }

            binding.teacherAddSingleMCq.setOnClickListener {
                // Checks run in order: question, then options 1 and 2, then answer, and only the
                // first failing group gets a toast. Because && short-circuits, an empty option 1
                // means option 2 is never checked and gets no error mark.
                if(isEditTextFilled(binding.teacherAddSingleMCqQuestionEdt)){
                    if(isEditTextFilled(binding.teacherAddSingleMCqOption1Edt) &&
                       isEditTextFilled(binding.teacherAddSingleMCqOption2Edt)
                    ){
                        if(isEditTextFilled(binding.teacherAddSingleMCqAnswerOptionEdt)){
                            addTeacherMCQ(_teacherExamItem)
                        }
                        else {
                            showToast("Answer Option is required")
                        }
                    }
                    else{
                        showToast("Option1 & Option2 is required")
                    }
                }
                else {
                    showToast("Please fill the Question Title")
                }
            }

        }
        return binding.root
    }

    /**
     * Reads every field's text at call time and builds a new OkHttpClient on each call. It then
     * enqueues the request, so this method returns before any response arrives.
     */
    private fun addTeacherMCQ(_teacherExamItem: TeacherExamItem) {
        // The dialog cannot be cancelled by the user; every callback branch below dismisses it.
        val progressDialog= ProgressDialog(requireContext())
        progressDialog.setMessage("Please wait...")
        progressDialog.setCancelable(false)
        progressDialog.show()
        val interceptor = HttpLoggingInterceptor()
        // BODY level logs full request and response bodies, form fields included.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient().newBuilder()
            .addInterceptor(interceptor)
            .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()

        // For example, "image/jpeg" from the picker is used as given, while a null mimeType
        // becomes "image/png". A malformed string yields null and the image part gets no content
        // type.
        val mediaType = (mimeType ?: "image/png").toMediaTypeOrNull()
        val accountId= UserItem.getFromFile(requireContext()).id.toString()

        val questionTitle= binding.teacherAddSingleMCqQuestionEdt.text.toString()
        val option1= binding.teacherAddSingleMCqOption1Edt.text.toString()
        val option2= binding.teacherAddSingleMCqOption2Edt.text.toString()
        val option3= binding.teacherAddSingleMCqOption3Edt.text.toString()
        val option4= binding.teacherAddSingleMCqOption4Edt.text.toString()
        // Options 3 to 10 are not validated, so blank ones are sent as empty strings.
        val option5= binding.teacherAddSingleMCqOption5Edt.text.toString()
        val option6= binding.teacherAddSingleMCqOption6Edt.text.toString()
        val option7= binding.teacherAddSingleMCqOption7Edt.text.toString()
        val option8= binding.teacherAddSingleMCqOption8Edt.text.toString()
        val option9= binding.teacherAddSingleMCqOption9Edt.text.toString()
        val option10= binding.teacherAddSingleMCqOption10Edt.text.toString()
        val answerOption= binding.teacherAddSingleMCqAnswerOptionEdt.text.toString()
        val userGivenImage= _teacherExamItem.userGivenImage
        Log.d(TAG, "User Given Image "+userGivenImage)


        val requestBody=  MultipartBody.Builder().setType(MultipartBody.FORM)
        // Setting userGivenImage in onActivityResult also sets file, so a chosen image is sent as
        // the question_image part. Without a chosen image, or when its copy failed, that part is
        // left out and the other fields are the same.
        if(userGivenImage != null && file != null){
            // imageFileName is the cache file's name, which is a millisecond timestamp with no
            // extension.
            requestBody.addFormDataPart("account_id", accountId)
                .addFormDataPart("unique_id", _teacherExamItem.uniqueId)
                .addFormDataPart("question_image", imageFileName, file!!.asRequestBody(mediaType))
                .addFormDataPart("question_title", questionTitle)
                .addFormDataPart("add_option_1", option1)
                .addFormDataPart("add_option_2", option2)
                .addFormDataPart("add_option_3", option3)
                .addFormDataPart("add_option_4", option4)
                .addFormDataPart("add_option_5", option5)
                .addFormDataPart("add_option_6", option6)
                .addFormDataPart("add_option_7", option7)
                .addFormDataPart("add_option_8", option8)
                .addFormDataPart("add_option_9", option9)
                .addFormDataPart("add_option_10", option10)
                .addFormDataPart("add_answer_option", answerOption)
        }
        else{
            requestBody.addFormDataPart("account_id", accountId)
                .addFormDataPart("unique_id", _teacherExamItem.uniqueId)
                .addFormDataPart("question_title", questionTitle)
                .addFormDataPart("add_option_1", option1)
                .addFormDataPart("add_option_2", option2)
                .addFormDataPart("add_option_3", option3)
                .addFormDataPart("add_option_4", option4)
                .addFormDataPart("add_option_5", option5)
                .addFormDataPart("add_option_6", option6)
                .addFormDataPart("add_option_7", option7)
                .addFormDataPart("add_option_8", option8)
                .addFormDataPart("add_option_9", option9)
                .addFormDataPart("add_option_10", option10)
                .addFormDataPart("add_answer_option", answerOption)
        }

        val body = requestBody
            .build()
        val request: Request = Request.Builder()
            .url("https://lms.example/Lms/Exam_Controller/add_mcq_question_mobile")
            .post(body)
            .build()

        // Callbacks run on an OkHttp background thread, so UI work goes through
        // activity?.runOnUiThread. If the fragment is detached, activity is null and the toast is
        // skipped.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.d(TAG, "Teacher Add MCQ Callback Error: "+e.message)
                progressDialog.dismiss()
                activity?.runOnUiThread {
                    showToast("Something went wrong!")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if(response.isSuccessful){
                    // These defaults mean any parse failure leaves added false and ends in the
                    // failure toast.
                    var responseText: String= ""
                    var added= false
                    // string() consumes the body. A null body makes the !! below throw, which the
                    // catch absorbs.
                    val responseBody = response.body?.string()
                    try {
                        // Expects an object like {"Response": "...", "data": true, "status": 1}.
                        val obj= JSONObject(responseBody!!)

                        responseText= obj.getString("Response")
                        val dataAdded= obj.getBoolean("data")
                        // The value is discarded, but a missing or non-integer "status" throws
                        // before added is set. For example, {"Response":"ok","data":true} still
                        // ends with added false.
                        obj.getInt("status")
                        added= dataAdded
                    } catch (e: Exception) {
                        Log.d(TAG, "Teacher Add MCQ Parse Error: "+e.message)
                    }
                    Log.d(TAG, "Teacher Add MCQ JSON Response: "+responseBody)
                    Log.d(TAG, "Teacher Add MCQ ResponseText: "+responseText)
                    if(!added){
                        progressDialog.dismiss()
                        activity?.runOnUiThread {
                            showToast("Something went wrong!")
                        }
                        return
                    }
                    // findNavController and the toast need the main thread, so both run inside
                    // this block.
                    activity?.runOnUiThread {
                        Log.d(TAG, "Mine type: $mimeType and File is: $file")
                        val navController = findNavController()
                        // After 100 ms on the main looper, this pops down to and including
                        // teacherAllExamTypeFragment, because inclusive is true. It then
                        // navigates to it again, which puts a single new copy on top.
                        Handler(Looper.getMainLooper()).postDelayed({
                            navController.popBackStack(R.id.teacherAllExamTypeFragment, true)
                            navController.navigate(R.id.teacherAllExamTypeFragment)                        }, 100)
                        // This toast appears immediately, before the delayed navigation runs.
                        showToast("MCQ Added Successfully!")
                    }
                    // This runs on the callback thread without waiting for the UI block above.
                    progressDialog.dismiss()
                }
                else {
                    Log.d(TAG, "Teacher Add MCQ Error: "+response.message)
                    // The body is never read on this path, so closing the response releases its
                    // connection.
                    response.close()
                    progressDialog.dismiss()
                    activity?.runOnUiThread {
                        showToast("Something went wrong!")
                    }
                }

            }
        })
    }

    private fun checkPermissionAndLoadImage() {
        // On Android 13 and above, the READ_EXTERNAL_STORAGE check is skipped and the picker opens
        // directly. Below that, a missing grant triggers a request, and the picker opens later
        // from onRequestPermissionsResult.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE)==
            android.content.pm.PackageManager.PERMISSION_GRANTED){
            getImage()
        }
        else {
            requestPermissions(
                arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_PERMISSION_CODE)
        }
    }

    private fun getImage(){
        // The picked image comes back to onActivityResult under PICK_IMAGE_REQUEST.
        val intent= Intent(Intent.ACTION_PICK)
        intent.type= "image/*"
        startActivityForResult(intent, PICK_IMAGE_REQUEST)
    }

    // Copies the picked content into a cache file so it can be uploaded
    private fun getFileFromUri(uri: Uri): File? {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            try {
                val inputStream = requireContext().contentResolver.openInputStream(uri)
                inputStream?.use { input ->
                    val file = File(requireContext().cacheDir, System.currentTimeMillis().toString())
                    FileOutputStream(file).use { outputStream ->
                        val buffer = ByteArray(4 * 1024)
                        var read: Int
                        // read returns -1 at end of stream; each pass writes only the bytes
                        // actually read, up to 4 KiB.
                        while (input.read(buffer).also { read = it } != -1) {
                            outputStream.write(buffer, 0, read)
                        }
                    }
                    return file
                }
            } catch (e: Exception) {
                // Any I/O or permission error falls through to the null return.
                e.printStackTrace()
            }
        }
        return null
    }

    // Returns true when the field has text; otherwise flags it with an error
    private fun isEditTextFilled(appCompatEditText: AppCompatEditText): Boolean {
        var hasText= false
        // Any non-empty text counts as filled, so a single space passes.
        if(appCompatEditText.text!!.length > 0){
            hasText= true
        }
        else {
            // This error is only set here, never cleared, so it stays until the user edits the
            // field.
            appCompatEditText.error= "Please fill the field!"
        }
        return hasText
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode== REQUEST_PERMISSION_CODE){
            // grantResults can be empty when the request is interrupted, which is treated as a
            // denial.
            if(grantResults.isNotEmpty() && grantResults[0]== android.content.pm.PackageManager.PERMISSION_GRANTED){
                getImage()
            }
            else {
                showToast("Storage Permission is denied!")
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns a different resultCode and is ignored without a message.
        if(requestCode== PICK_IMAGE_REQUEST && resultCode== Activity.RESULT_OK){
            val uri= data?.data
            if(uri != null){
                binding.teacherAddSingleMCqImage.setImageURI(uri)
                // Writes to the shared item before the copy, so userGivenImage is set even if
                // getFileFromUri returns null.
                _teacherExamItem.userGivenImage= uri
                file= getFileFromUri(uri)
                imageFileName= file?.name
                Log.d(TAG, "Answer File Name: "+ imageFileName)
                // Read after the copy; a second pick overwrites file, imageFileName and mimeType
                // together.
                mimeType= requireContext().contentResolver.getType(uri)
            }
            else {
                showToast("No Image Selected!")
            }
        }
    }

    private fun showToast(message: String) {
        // requireContext throws if the fragment is detached; the network callbacks reach here only
        // through activity?.runOnUiThread.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
