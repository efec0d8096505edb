/*
 * Lets a teacher attach an assessment to the exam held in the activity-scoped SharedViewModel,
 * either as a picked PDF or as a pasted link, and submits it as one multipart request. The spinner
 * picks the mode and clears whatever the other mode had entered. The file picker copies the chosen
 * content into the cache so that pdfFile points at a real file. On submit, validateInput gates the
 * request, then a coroutine shows a blocking progress dialog, sends every field, and pops the back
 * stack only when the server answers with data "TRUE".
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.app.ProgressDialog
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.valnorio.databinding.FragmentTeacherAddAssessmentExamBinding
import com.valrorex.valnorio.Helper.UserItem
import com.valrorex.valnorio.ServerApi.TeacherAddAssessmentRetrofitClient
import valnorio.ViewModel.SharedViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class TeacherAddAssessmentExamFragment : Fragment() {

    private var _binding: FragmentTeacherAddAssessmentExamBinding? = null
    /**
     * Throws once _binding is null, so this is only usable between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var model: SharedViewModel
    private var pdfFile: File? = null
    /**
     * Must hold exactly "document" or "URL link", because validateInput and the upload compare
     * against these strings and the value is also sent to the server as documentType.
     */
    var selectedDocumentType: String = "document"
    private val TAG = "TeacherAddAssessment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTeacherAddAssessmentExamBinding.inflate(inflater, container, false)
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        setupSpinner()
        setupClickListeners()

        return binding.root
    }

    private fun setupSpinner() {
        val options = listOf("Document", "URL link")
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, options)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.teacherAddAssessmentPdfSp.adapter = adapter

        binding.teacherAddAssessmentPdfSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 maps to "Document" because of the order of options, so reordering
                // that list swaps the two modes.
                if (position == 0) {
                    selectedDocumentType = "document"
                    binding.addAssessmentChooseFileTv.visibility = View.VISIBLE
                    binding.addAssessmentPasteDocumentLinkEdt.visibility = View.GONE
                    // Clearing the link means a later document-mode submit sends an empty docLink
                    // rather than a stale one.
                    binding.addAssessmentPasteDocumentLinkEdt.text?.clear()
                } else {
                    selectedDocumentType = "URL link"
                    binding.addAssessmentChooseFileTv.visibility = View.GONE
                    binding.addAssessmentPasteDocumentLinkEdt.visibility = View.VISIBLE
                    // Dropping the picked file means that returning to document mode requires
                    // picking again before validation passes.
                    pdfFile = null
                    binding.addAssessmentDocumentName.visibility = View.GONE
                    binding.addAssessmentDocumentName.setText("")
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setupClickListeners() {
        binding.addAssessmentChooseFileTv.setOnClickListener {
            pickFileLauncher.launch("application/pdf")
        }

        binding.teacherAddAssessmentExamBtn.setOnClickListener {
            if (validateInput()) {
                // A missing exam item stops the submit before any dialog or network work starts.
                val examDetails = model._teacherExamItem.value
                if (examDetails == null) {
                    showToast("Error: Exam details not found.")
                    return@setOnClickListener
                }

                // The field texts are read when the call is built, before the suspend point;
                // lifecycleScope cancels the upload if the fragment is destroyed.
                lifecycleScope.launch {
                    addAssessmentExamUsingRetrofit(
                        uniqueId = examDetails.uniqueId,
                        assessmentTitle = binding.teacherAssessmentQuestionEdt.text.toString(),
                        assessmentMark = binding.teacherAddAssessmentMarkEdt.text.toString(),
                        assessmentInstruction = binding.teacherAddAssessmentInstructionEdt.text.toString(),
                        assessmentDocType = selectedDocumentType,
                        assessmentDocUrl = binding.addAssessmentPasteDocumentLinkEdt.text.toString()
                    )
                }
            } else {
                showToast("Please fix the errors before submitting.")
            }
        }
    }

    private suspend fun addAssessmentExamUsingRetrofit(
        uniqueId: String,
        assessmentTitle: String,
        assessmentMark: String,
        assessmentInstruction: String,
        assessmentDocType: String,
        assessmentDocUrl: String
    ) {
        // Being non-cancelable blocks repeat taps during the upload; the finally block always
        // dismisses it.
        val progressDialog = ProgressDialog(requireContext()).apply {
            setMessage("Uploading...")
            setCancelable(false)
            show()
        }

        try {
            // In link mode, or with no file, no "pdf_doc" part is built and null is passed for it.
            val pdfPart = if (assessmentDocType == "document" && pdfFile != null) {
                val requestFile = pdfFile!!.asRequestBody("application/pdf".toMediaTypeOrNull())
                MultipartBody.Part.createFormData("pdf_doc", pdfFile!!.name, requestFile)
            } else {
                null
            }

            val userIdForApi = UserItem.getFromFile(requireContext()).id

            // docLink is sent in both modes, as an empty string in document mode.
            val response = TeacherAddAssessmentRetrofitClient.instance.uploadPdf(
                uniqueId = uniqueId.toRequestBody(),
                assessmentTitle = assessmentTitle.toRequestBody(),
                assessmentMark = assessmentMark.toRequestBody(),
                instruction = assessmentInstruction.toRequestBody(),
                accountId = userIdForApi.toString().toRequestBody(), // Use the ID from the user object
                documentType = assessmentDocType.toRequestBody(),
                pdfDoc = pdfPart,
                docLink = assessmentDocUrl.toRequestBody()
            )

            // Needs both an HTTP success code and a body whose data is exactly "TRUE"; a 200
            // carrying "FALSE" is reported as a failure.
            if (response.isSuccessful && response.body()?.data == "TRUE") {
                showToast("Success: Assessment Exam Added!")
                findNavController().popBackStack()
            } else {
                showToast("Error: Submission failed.")
                Log.e(TAG, "API Error: ${response.errorBody()?.string()}")
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the general catch below.
            throw e
        } catch (e: Exception) {
            showToast("Error: An exception occurred.")
            Log.e(TAG, "Exception during Retrofit call", e)
        } finally {
            progressDialog.dismiss()
        }
    }

    /**
     * Stops at the first failing check, so only that field shows an error; with both title and
     * mark empty, only the title is flagged.
     */
    private fun validateInput(): Boolean {
        if (isFieldEmpty(binding.teacherAssessmentQuestionEdt)) return false
        if (isFieldEmpty(binding.teacherAddAssessmentMarkEdt)) return false
        if (isFieldEmpty(binding.teacherAddAssessmentInstructionEdt)) return false

        when (selectedDocumentType) {
            "document" -> {
                if (pdfFile == null) {
                    showToast("Please select a document.")
                    return false
                }
            }
            "URL link" -> {
                if (isFieldEmpty(binding.addAssessmentPasteDocumentLinkEdt)) return false
            }
            else -> return false
        }
        return true
    }

    private fun isFieldEmpty(editText: EditText): Boolean {
        // isBlank treats whitespace-only input such as "   " as empty.
        return if (editText.text.isBlank()) {
            editText.error = "This field is required!"
            true
        } else {
            false
        }
    }

    /**
     * Registered during field initialisation, before the fragment is created, which the Activity
     * Result API requires. A null uri from a cancelled pick leaves the earlier selection in place.
     */
    private val pickFileLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { handleSelectedFile(it) }
    }

    private fun handleSelectedFile(uri: Uri) {
        // The copy runs synchronously on the calling thread before the name is shown.
        pdfFile = getFileFromUri(uri)
        val fileName = getFileName(uri)
        binding.addAssessmentDocumentName.text = fileName
        binding.addAssessmentDocumentName.visibility = View.VISIBLE
    }

    // Copies the picked content into the cache directory so it can be uploaded as a file
    private fun getFileFromUri(uri: Uri): File? {
        // Returns null when the resolver cannot open the content, leaving no file to upload.
        val inputStream: InputStream = requireContext().contentResolver.openInputStream(uri) ?: return null
        val fileName = getFileName(uri)
        // Wrapping the display name in File(...).name keeps only its last path segment, so
        // "a/b.pdf" is written as cacheDir/b.pdf. An earlier copy with the same name is
        // overwritten.
        val tempFile = File(requireContext().cacheDir, File(fileName).name)
        // use closes both streams even if copyTo throws.
        FileOutputStream(tempFile).use { outputStream ->
            inputStream.use { it.copyTo(outputStream) }
        }
        return tempFile
    }

    private fun getFileName(uri: Uri): String {
        var name: String? = null
        // Only content URIs are queried for OpenableColumns.DISPLAY_NAME; other schemes go
        // straight to the fallbacks.
        if (uri.scheme == "content") {
            requireContext().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            }
        }
        // Falls back to the URI's last path segment, then to a fixed name when neither is
        // available.
        return name ?: uri.lastPathSegment ?: "unknown_file.pdf"
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps the fragment from holding destroyed views while it stays on
        // the back stack.
        _binding = null
    }
}
