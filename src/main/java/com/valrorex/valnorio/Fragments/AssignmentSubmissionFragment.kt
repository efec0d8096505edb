/*
 * Shows one assignment and lets the student pick a file through the system document picker; on
 * submit, a copy of the assignment with status "Complete" is saved through the DAO. onCreate reads
 * the assignment from the arguments and opens the database, and onCreateView fills in the title
 * and description. The picker's result is stored in selectedFileUri, which gates submitting. After
 * a successful save, the copy is posted as a fragment result and the fragment pops itself off the
 * back stack.
 */
package com.valrorex.valnorio.Fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.example.valnorio.databinding.FragmentAssignmentSubmissionBinding
import com.valrorex.valnorio.database.AppDatabase
import com.valrorex.valnorio.database.AssignmentDao
import com.myapp.easylearntvapp.Extra.Assignment

import kotlinx.coroutines.launch

/**
 * Shows one assignment and lets the student attach a file and submit it. Submitting marks the
 * stored assignment "Complete" and hands the updated assignment back to the list.
 */
class AssignmentSubmissionFragment : Fragment() {
    private var _binding: FragmentAssignmentSubmissionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var assignment: Assignment
    private lateinit var assignmentDao: AssignmentDao
    /**
     * Stays null until a pick succeeds, and the submit button refuses to proceed while it is null.
     */
    private var selectedFileUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both requireArguments and the !! throw when the fragment was not created by newInstance
        // with an assignment.
        assignment = requireArguments().getParcelable(ARG_ASSIGNMENT)!!
        assignmentDao = AppDatabase.getInstance(requireContext().applicationContext).assignmentDao()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAssignmentSubmissionBinding.inflate(inflater, container, false)

        binding.tvSubmissionAssignmentTitle.text = assignment.title
        binding.tvSubmissionAssignmentDescription.text = assignment.description

        binding.btnAttachFile.setOnClickListener {
            openFilePicker()
        }

        binding.btnSubmitAssignment.setOnClickListener {
            if (selectedFileUri == null) {
                showToast("Please attach a file first.")
            } else {
                submitAssignment()
            }
        }

        return binding.root
    }

    private fun openFilePicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
        }
        // The request code ties the answer to the check in onActivityResult.
        startActivityForResult(intent, PICK_FILE_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks keep the earlier choice, if any.
        if (requestCode == PICK_FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A result without data leaves the earlier selection untouched.
            data?.data?.also { uri ->
                selectedFileUri = uri
                // The name is blank when the provider does not give one.
                binding.tvSelectedFileName.text = DocumentFile.fromSingleUri(requireContext(), uri)?.name ?: ""
            }
        }
    }

    private fun submitAssignment() {
        // copy keeps id, title, description and endDate and changes only status; the assignment
        // field itself still holds the old status.
        val updatedAssignment = assignment.copy(status = "Complete")
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled if the fragment
        // is destroyed before the save finishes.
        lifecycleScope.launch {
            try {
                assignmentDao.update(updatedAssignment)
                Log.d(TAG, "Assignment '${updatedAssignment.title}' submitted with file $selectedFileUri")
                // The list registered its listener on this same fragment manager.
                parentFragmentManager.setFragmentResult(
                    "assignment_update_request",
                    bundleOf("updated_assignment_bundle" to updatedAssignment)
                )
                showToast("Assignment submitted.")
                // Popping happens only after the result is set, so the list receives the update
                // once it is started again.
                parentFragmentManager.popBackStack()
            } catch (e: Exception) {
                Log.e(TAG, "Error saving the submitted assignment", e)
                // A failure in the save, the result or the pop lands here, and the fragment stays
                // open so the student can try again.
                showToast("Error submitting assignment.")
            }
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val TAG = "AssignmentSubmissionFragment"
        private const val ARG_ASSIGNMENT = "assignment"
        private const val PICK_FILE_REQUEST_CODE = 2001

        /**
         * The assignment travels in the arguments so it survives recreation.
         */
        @JvmStatic fun newInstance(assignment: Assignment): AssignmentSubmissionFragment {
            return AssignmentSubmissionFragment().apply { arguments = Bundle().apply { putParcelable(ARG_ASSIGNMENT, assignment) } }
        }
    }
}
