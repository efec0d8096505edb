/*
 * Shows a form for adding or editing a sub-course topic, pre-filled from an activity-scoped shared
 * view model, and uploads it as one multipart POST. The user may pick a topic image and a PDF, or
 * paste a document link instead. Each picked file is copied into the cache directory by
 * getFileFromUri, and the copy, its name and the picked URI sit in fields that addTopic reads
 * later. The submit button only gets its listener after the course item, the sub-course item and
 * the source-fragment LiveData have emitted, in that nested order. When the server answers "TRUE",
 * the fragment navigates back according to the recorded source fragment name.
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.example.valnorio.databinding.FragmentTeacherAddSubCoursesBinding
import com.valrorex.valnorio.Helper.Teacher.TeacherSubCoursesItem
import com.valrorex.valnorio.Helper.UserItem
import com.example.valnorio.R
import valnorio.ViewModel.SharedViewModel
import java.io.File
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
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class TeacherAddSubCoursesFragment : Fragment() {
    /**
     * Set in onCreateView; the binding getter below throws if it is read while this is null.
     */
    private var _binding:FragmentTeacherAddSubCoursesBinding? = null
    private lateinit var model:SharedViewModel
    private lateinit var documentTypeList:MutableList<String>
    /**
     * Cache copy of the picked image, sent as the topic_img part; stays null when copying the
     * picked URI fails.
     */
    private var imageFile:File? = null
    /**
     * Cache copy of the picked PDF, sent as the topic_doc part; null when copying fails.
     */
    private var pdfFile:File? = null
    /**
     * Recorded from the content resolver when a file is picked; the upload labels its parts with
     * fixed media types instead.
     */
    private var imageMimeType:String? = null
    private var pdfMimeType:String? = null
    /**
     * Name of the cache copy, which is the digits of a millisecond timestamp rather than the name
     * the user saw; it is sent as the multipart filename.
     */
    private var pdfFileName:String? = null
    private var imageFileName:String? = null
    /**
     * Either "document" or "URL link", set by the spinner listener; if it is still null, the click
     * handler sends an empty string.
     */
    private var selectedDocumentType:String? = null
    /**
     * The permission callbacks and the picker results are told apart only by these codes, so the
     * codes must differ within each pair.
     */
    private val REQUEST_PERMISSION_CODE = 101
    private val REQUEST_PERMISSION_CODE_PDF = 201
    private val PICK_IMAGE_REQUEST = 202
    private val PICK_PDF_REQUEST = 301
    /**
     * Decides where navigateBackBasedOnSourceFragment goes after a successful upload; it is read
     * from the view model.
     */
    private var _sourceFragment:String? = null
    /**
     * The item being edited, or a blank item that onActivityResult creates; its userGivenImage and
     * userGivenPdf URIs decide whether addTopic attaches files.
     */
    private var _teacherSubCoursesItem:TeacherSubCoursesItem? = null
    var setDataFromViewModel = false
    val TAG = "TeacherAddSubCoursesFragment"
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTeacherAddSubCoursesBinding.inflate(layoutInflater,container,false)
        // Scoping the view model to the activity gives this fragment the same instance as other
        // fragments of the activity, which is how the course and sub-course items arrive here.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        // The sub-course fields are filled only after a course item has been emitted. Each course
        // emission replaces the inner observers.
        model._teacherCoursesItem.observe(viewLifecycleOwner,{
            // The click listener below captures this value, so the course id it sends comes from
            // the most recent course emission.
            var teacherCoursesItem = it
            binding.addSubCourseNameEdt.setText(teacherCoursesItem.teacherCourseName)
            model._teacherSubCoursesItem.removeObservers(viewLifecycleOwner)
            model._sourceFragment.removeObservers(viewLifecycleOwner)
            model._teacherSubCoursesItem.observe(viewLifecycleOwner,{
                Log.d(TAG,"Teacher Sub Courses Item: ${it}")
                if(it != null){
                    _teacherSubCoursesItem = it
                    // This overwrites the course name written a few lines above, so an edited
                    // item's own sub-course name wins.
                    binding.addSubCourseNameEdt.setText(_teacherSubCoursesItem?.teacherSubCourseName)
                    binding.addSubCourseTopicNameEdt.setText(_teacherSubCoursesItem?.teacherSubCourseTopicName)
                    binding.addSubCourseSubTopicNameEdt.setText(_teacherSubCoursesItem?.teacherSubCourseSubTopicName)
                    binding.addSubCourseChapterNameEdt.setText(_teacherSubCoursesItem?.teacherSubCourseChapterName)
                    binding.addSubCoursePasteVideoLinkEdt.setText(_teacherSubCoursesItem?.teacherSubCourseVideoLink)
                    binding.addSubCourseDescriptionEdt.setText(_teacherSubCoursesItem?.teacherSubCourseDescription)
                    // Only the label changes; editing and adding both post to the same endpoint.
                    binding.addSubCourseBtn.setText("Edit Topic")
                }
                // Removing first means a repeated sub-course emission does not stack another
                // source-fragment observer.
                model._sourceFragment.removeObservers(viewLifecycleOwner)
                model._sourceFragment.observe(viewLifecycleOwner,{
                    _sourceFragment = it
                    // Setting the listener again replaces the old one, so a click uses the values
                    // captured by the latest emissions.
                    binding.addSubCourseBtn.setOnClickListener {
                        // addTopic sends the form; it navigates back once the server has stored it.
                        val user = UserItem.getFromFile(requireContext())
                        // The arguments must follow addTopic's parameter order; the empty string
                        // fills the lab video link, and getString throws JSONException if the
                        // stored user JSON has no permissions key.
                        addTopic(user.id.toString(), user.json.getString("permissions"),
                            _teacherSubCoursesItem?.userGivenImage, teacherCoursesItem.teacherCourseUniqueId,
                            binding.addSubCourseNameEdt.text.toString(), binding.addSubCourseTopicNameEdt.text.toString(),
                            binding.addSubCourseSubTopicNameEdt.text.toString(), binding.addSubCourseChapterNameEdt.text.toString(),
                            binding.addSubCoursePasteVideoLinkEdt.text.toString(), "",
                            binding.addSubCourseDescriptionEdt.text.toString(), selectedDocumentType ?: "",
                            _teacherSubCoursesItem?.userGivenPdf, binding.addSubCoursePasteDocumentLinkEdt.text.toString())
                    }
                })
            })
        })


        // Choosing an image goes through the permission check, which either opens the picker now
        // or waits for the permission result.
        binding.addSubCourseChooseTopicImageTv.setOnClickListener {
            checkPermissionAndLoadImage()
        }

        // Same flow as the image chooser, but with its own request code, so the result opens the
        // PDF picker.
        binding.addSubCourseChooseFileTv.setOnClickListener {
            checkPermissionAndOpenPdf()
        }


        // The listener indexes this list by spinner position and compares the labels as strings,
        // so the entries and their order must stay in step with those checks.
        documentTypeList = mutableListOf()
        documentTypeList.add("Document")
        documentTypeList.add("URL link")

        val spinnerArrayAdapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, documentTypeList)
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.addSubCoursePdfSp.adapter = spinnerArrayAdapter
        binding.addSubCoursePdfSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedItem = documentTypeList[position]
                // Maps the visible label to the document_type value the server receives:
                // "Document" becomes "document", any other entry becomes "URL link".
                if(selectedItem == "Document") {
                    selectedDocumentType = "document"
                    binding.addSubCoursePasteDocumentLinkEdt.visibility = View.GONE
                    binding.addSubCourseDocumentName.visibility = View.GONE
                    binding.addSubCourseChooseFileTv.visibility = View.VISIBLE
                } else {
                    selectedDocumentType = "URL link"
                    binding.addSubCoursePasteDocumentLinkEdt.visibility = View.VISIBLE
                    // Switching to a URL clears the old link. Switching back to Document only
                    // hides the field, and addTopic still sends any text left in it as
                    // topic_doc_link.
                    binding.addSubCoursePasteDocumentLinkEdt.setText("")
                    binding.addSubCourseChooseFileTv.visibility = View.GONE
                    binding.addSubCourseDocumentName.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        return binding.root
    }

    /**
     * Builds an HTTP client and a multipart form, then sends the request asynchronously. Each
     * callback dismisses the progress dialog and posts its UI work to the main thread, because
     * OkHttp calls back on a background thread.
     */
    private fun addTopic(accountId: String, permissions: String,topicImage:Uri?, courseId:String,courseNm:String,
    topicNm:String,subTopicNm:String,chapterNm:String,topicVideoLink:String,topicLabVideoLink:String,topicDescription:String,
    topicPdfType:String,topicDocument:Uri?,topicDocLink:String) {
        val progressDialog = ProgressDialog(requireContext())
        progressDialog.setMessage("Please wait...")
        // Not cancelable, so the form stays blocked until one of the response branches dismisses
        // the dialog.
        progressDialog.setCancelable(false)
        progressDialog.show()
        // BODY level logs every request and response in full, including the form fields.
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        // A new client is built on every call, with 30-second connect, read and write timeouts.
        val client = OkHttpClient().newBuilder().addInterceptor(loggingInterceptor)
            .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()

        val imageMediaType = "image/png".toMediaTypeOrNull()
        val pdfMediaType  = "application/pdf".toMediaTypeOrNull()

        val formBodyBuilder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        // These nine parts are always present, even when their values are empty strings.
        formBodyBuilder.addFormDataPart("account_id",accountId)
        formBodyBuilder.addFormDataPart("permissions",permissions)
        formBodyBuilder.addFormDataPart("course_id",courseId)
        formBodyBuilder.addFormDataPart("topic_nm",topicNm)
        formBodyBuilder.addFormDataPart("sub_topic",subTopicNm)
        formBodyBuilder.addFormDataPart("chap_nm" ,chapterNm)
        formBodyBuilder.addFormDataPart("vid_lab_link",topicLabVideoLink)
        formBodyBuilder.addFormDataPart("topic_descp",topicDescription)
        formBodyBuilder.addFormDataPart("document_type",topicPdfType)

        // The check is on the URI, but the bytes come from imageFile. onActivityResult clears the
        // URI whenever the copy fails, which keeps the two in step for this call.
        if(topicImage != null) {
            formBodyBuilder.addFormDataPart("topic_img", imageFileName,imageFile!!.asRequestBody(imageMediaType))
        }
        // The video link part is left out entirely when it is empty, unlike the fixed parts above.
        if(topicVideoLink.length > 0) {
            formBodyBuilder.addFormDataPart("vid_link",topicVideoLink)
        }
        // Same pairing as the image: the URI gates the part, and pdfFile supplies the bytes.
        if(topicDocument != null) {
            formBodyBuilder.addFormDataPart("topic_doc",pdfFileName,pdfFile!!.asRequestBody(pdfMediaType))
        }

        if(topicDocLink.length > 0) {
            formBodyBuilder.addFormDataPart("topic_doc_link",topicDocLink)
        }

        val formBody = formBodyBuilder.build()

        val request = Request.Builder()
            .url("https://portal.example/Portal/Course_Controller/add_topic")
            .post(formBody)
            .build()

        // enqueue returns at once; the callbacks below run later on an OkHttp thread.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                progressDialog.dismiss()
                Log.d(TAG, "Response Failure: ${e.message}")
                // A Toast must be shown on the main thread, hence runOnUiThread.
                requireActivity().runOnUiThread ( Runnable {
                    showToast("Something went wrong!")
                })
            }

            override fun onResponse(call: Call, response: Response) {
                // Any non-2xx status skips parsing and goes to the else branch.
                if (response.isSuccessful) {
                    try {
                    // string() reads the whole body and closes it.
                    val result = response.body!!.string()
                    val jsonObject = JSONObject(result)
                    // This shadows the callback's response parameter. Only "data" decides the
                    // outcome, but a missing "Response", "data" or "status" key still throws
                    // JSONException and ends in the catch below.
                    val response = jsonObject.getString("Response")
                    val dataResponse = jsonObject.getString("data")
                    val status = jsonObject.getInt("status")

                    Log.d(TAG, "Response: ${jsonObject}")
                    // The outcome comes from the "data" string, matched exactly against three
                    // values. Any other value leaves the dialog
                    // showing.
                    if(dataResponse == "Topic Name Already Exists Without SubTopic") {
                        progressDialog.dismiss()
                        requireActivity().runOnUiThread ( Runnable {
                            showToast("Topic not Added!")
                            // These labels show a duplicate-topic hint next to the form.
                            binding.alreadyExistedTopicTv.visibility = View.VISIBLE
                            binding.pleaseAddAnotherTopicTv.visibility = View.VISIBLE
                        })
                    } else if(dataResponse == "FALSE") {
                        progressDialog.dismiss()
                        requireActivity().runOnUiThread ( Runnable {
                            showToast("Something went wrong!")
                        })
                    } else if(dataResponse == "TRUE") {
                        progressDialog.dismiss()
                        requireActivity().runOnUiThread ( Runnable {
                            showToast("Topic Added!")
                            Log.d(TAG,"Source Frag: ${_sourceFragment}")
                            // Navigation runs inside the main-thread runnable, after the toast is
                            // queued.
                            navigateBackBasedOnSourceFragment(_sourceFragment)
                        })
                    }
                    } catch (e: JSONException) {
                        progressDialog.dismiss()
                        requireActivity().runOnUiThread ( Runnable {
                            showToast("Something went wrong!")
                        })
                    }

                } else {
                    // The body is never read on this path, so it is closed here to release the
                    // connection.
                    response.close()
                    progressDialog.dismiss()
                    requireActivity().runOnUiThread ( Runnable {
                        showToast("Something went wrong!")
                    })
                }
            }
        })
    }

    /**
     * Navigates to the manage-courses screen and then trims the back stack according to which
     * screen opened this one; any other value, including null, does nothing and leaves this screen
     * open.
     */
    private fun navigateBackBasedOnSourceFragment(sourceFragment: String?) {
        val navController = findNavController()

        if(sourceFragment == "TeacherCoursesFragment") {
            navController.navigate(R.id.action_teacherAddSubCoursesTypeFragment_to_teacherManageCoursesFragment)
            // inclusive=false keeps teacherCoursesFragment on the stack and pops everything above
            // it.
            navController.popBackStack(R.id.teacherCoursesFragment,false)
        } else if(sourceFragment == "TeacherSubCoursesListFragment") {
            navController.navigate(R.id.action_teacherAddSubCoursesFragment_to_teacherManageCoursesFragment)
            // inclusive=true also removes the sub-course list itself.
            navController.popBackStack(R.id.teacherSubCoursesListFragment,true)
        }
    }

    /**
     * If permission is missing (before Android 13), the picker opens later from onRequestPermissionsResult, and only
     * if the user grants it.
     */
    private fun checkPermissionAndLoadImage() {
        // On API 33 and above the storage permission is skipped, so the picker opens straight
        // away.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED) {
            getImage()
        } else {
            // The fragment's own requestPermissions delivers the answer to this fragment's
            // onRequestPermissionsResult, along with the code that says which picker to open.
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                REQUEST_PERMISSION_CODE
            )
        }
    }

    private fun checkPermissionAndOpenPdf() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED) {
            getPdf()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                REQUEST_PERMISSION_CODE_PDF
            )
        }
    }

    private fun getImage() {
        // ACTION_PICK with an image MIME filter; the chosen URI comes back in onActivityResult
        // under PICK_IMAGE_REQUEST.
        val intent = Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
        }
        startActivityForResult(intent,PICK_IMAGE_REQUEST)
    }

    private fun getPdf() {
        // ACTION_OPEN_DOCUMENT limited to PDFs; the result arrives under PICK_PDF_REQUEST.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "application/pdf"
        }
        startActivityForResult(intent,PICK_PDF_REQUEST)
    }


    /**
     * Returns true when the field has text. An empty field gets an error
     * message and false.
     */
    private fun isEditTextFilled(editText:AppCompatEditText) : Boolean {
        var hasText = false
        // text!! throws if the field's Editable is null.
        if(editText.text!!.isNotEmpty()) {
            hasText = true
        } else {
            editText.error = "Please fill the field!"
        }
        return hasText
    }

    private fun isImageSet(imageView:AppCompatImageView):Boolean {
        // True for any drawable the view holds, whether it came from a pick or from the layout.
        return imageView.drawable != null
    }

    private fun isSelectedPdf(tv:AppCompatTextView):Boolean {
        // Visibility stands in for whether a file was chosen: onActivityResult shows the name
        // after a pick, and the spinner hides it.
        return tv.visibility == View.VISIBLE
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any other request code falls through without action.
        if(requestCode == REQUEST_PERMISSION_CODE) {
            // An interrupted request arrives with empty grantResults and is treated as a denial.
            if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getImage()
            } else {
                showToast("Storage Permission is denied!")
            }
        } else if(requestCode == REQUEST_PERMISSION_CODE_PDF) {
            if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getPdf()
            } else {
                showToast("PDF Permission is denied!")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A blank item gives picked URIs somewhere to live in add mode, where no sub-course item
        // was emitted; the constructor takes seven strings and an int.
        if(_teacherSubCoursesItem == null) {
            _teacherSubCoursesItem = TeacherSubCoursesItem("","","","","","","",0)
        }
        if(requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            if(uri != null) {
                // The preview is shown from the URI before the copy is attempted, so it can show
                // an image that will not be uploaded.
                binding.addSubCourseTopicImageImg.setImageURI(uri)
                _teacherSubCoursesItem!!.userGivenImage = uri
                imageFile = getFileFromUri(uri)
                // With the URI cleared, addTopic leaves out topic_img instead of dereferencing a
                // null imageFile.
                if (imageFile == null) _teacherSubCoursesItem!!.userGivenImage = null
                // The !! throws if the resolver reports no MIME type.
                imageMimeType = requireContext().contentResolver.getType(uri)!!
                imageFileName = imageFile?.name
            } else {
                showToast("No Image Selected!")
            }
        } else if(requestCode == PICK_PDF_REQUEST && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            val contentResolver = requireActivity().contentResolver
            // uri!! throws when the picker returned no data. The elvis applies only when query
            // returns null, because the use block itself yields Unit.
            contentResolver.query(uri!!,null,null,null,null)?.use {
                cursor ->
                    if(cursor.moveToFirst()) {
                        _teacherSubCoursesItem!!.userGivenPdf = uri
                        // The display name is only shown to the user; the upload uses the cache
                        // copy's timestamp name.
                        val fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                        pdfFile = getFileFromUri(uri)
                        // Clearing the URI keeps addTopic from attaching a document whose copy
                        // failed.
                        if (pdfFile == null) _teacherSubCoursesItem!!.userGivenPdf = null
                        pdfFileName = pdfFile?.name
                        pdfMimeType = requireContext().contentResolver.getType(uri)!!
                        binding.addSubCourseDocumentName.visibility = View.VISIBLE
                        binding.addSubCourseDocumentName.text = fileName
                    }
            } ?: showToast ("No PDF Selected!")
        }
    }

    // Copies a content URI into a new file in the cache directory
    private fun getFileFromUri(uri:Uri):File? {
        try {
            // Only content URIs are copied; any other scheme returns null, which makes the caller
            // clear the stored URI.
            if(uri.scheme != ContentResolver.SCHEME_CONTENT)
                return null
            // If openInputStream returns null, the block is skipped and the method returns null
            // below.
            requireContext().contentResolver.openInputStream(uri)?.use { inputStream ->
                val file = File(requireContext().cacheDir,System.currentTimeMillis().toString())
                file.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
                // Returning from inside use closes the input stream first; the output stream is
                // already closed by its inner use.
                return file
            }
            return null
        } catch ( e:Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun showToast(msg:String) {
        // requireContext throws if the fragment is no longer attached, which can happen when a
        // network callback arrives after the user has left.
        Toast.makeText(requireContext(),msg, Toast.LENGTH_SHORT).show()
    }
}
