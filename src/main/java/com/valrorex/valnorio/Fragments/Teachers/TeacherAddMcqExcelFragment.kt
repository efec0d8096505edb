/*
 * Lets a teacher choose an Excel file for an exam once the activity-shared view model emits an
 * exam item, since that is when the buttons get their click listeners. Choosing a file first
 * checks storage read permission below Android 13 and requests it if it is missing. It then opens
 * a document picker limited to XLSX and XLS. The picked file's display name is read through the
 * content resolver and shown in place of the "no file selected" label. The add-topic button checks
 * that label's visibility to tell whether a file has been picked.
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.valnorio.databinding.FragmentTeacherAddMcqExcelBinding
import valnorio.ViewModel.SharedViewModel

class TeacherAddMcqExcelFragment : Fragment() {

    private var _binding: FragmentTeacherAddMcqExcelBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    //ShareViewModel
    private lateinit var model: SharedViewModel

    //Excel
    private val PICK_EXCEL_REQUEST:Int = 223

    private val TAG = "TeacherAddMcqExcelFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTeacherAddMcqExcelBinding.inflate(layoutInflater, container, false)

        // Scoped to the activity, so this fragment shares the same SharedViewModel instance with
        // other fragments of that activity.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // Listeners are set only when the exam item emits, so until then the buttons do nothing.
        // Each later emission replaces the earlier listeners.
        model._teacherExamItem.observe(viewLifecycleOwner, Observer {
            Log.d(TAG, "Teacher Exam Id: ${it.uniqueId}")

            binding.teacherAddMcqExcelDownloadTemplateTv.setOnClickListener {
                showToast("Coming Soon...")
            }

            binding.teacherAddMcqExcelChooseFileTv.setOnClickListener {
                checkPermissionAndSelectExcelFile()
            }

            binding.teacherAddMcqExcelAddTopicTv.setOnClickListener {
                // The label's visibility is the only record of a picked file; onActivityResult
                // hides it after a successful pick.
                if (binding.teacherAddMcqExcelNoFileSelectedTv.isVisible) {
                    showToast("Please Select the file")
                }
                else {
                    showToast("Coming Soon!")
                }
            }
        })

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun checkPermissionAndSelectExcelFile() {
        // Before Android 13, reading storage needs this permission. Without it the picker opens
        // only after the user grants it in the callback below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED) {
            // Permission already granted, pick Excel file
            selectExcelFile()
        }
        else {
            // Permission not granted, request it
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), PICK_EXCEL_REQUEST)
        }
    }

    private fun selectExcelFile() {
        val mimeTypes = arrayOf("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // Excel XLSX file
                                "application/vnd.ms-excel") // Excel XLS file
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // The single type is XLSX, and EXTRA_MIME_TYPES widens the filter to both XLSX and
            // XLS.
            type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" // Specify the MIME type here
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
        startActivityForResult(intent, PICK_EXCEL_REQUEST)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PICK_EXCEL_REQUEST) {
            // An interrupted request can deliver empty results, and that case is handled as a
            // denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectExcelFile()
            }
            else {
                showToast("Excel Permission is denied!")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelling the picker returns a result other than RESULT_OK, so nothing changes.
        if (requestCode == PICK_EXCEL_REQUEST && resultCode == RESULT_OK) {
            data?.data.also {
                Log.d(TAG, "Selected Excel URI: $it")

                // A null projection returns every column, and only the display name is read from
                // the first row.
                val returnCursor = requireActivity().contentResolver.query(it!!, null, null, null, null)

                returnCursor?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val excelName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                        Log.d(TAG, "Selected Excel: $excelName")

                        //Set the file name..
                        binding.teacherAddMcqExcelNoFileSelectedTv.visibility = View.GONE
                        binding.teacherAddMcqExcelFileSelectedTv.visibility = View.VISIBLE
                        binding.teacherAddMcqExcelFileSelectedTv.text = excelName
                    }
                    else {
                        showToast("No Excel Selected!")
                    }
                } ?: showToast("No Excel Selected!")
            }
        }
    }

    private fun showToast(message: String) {
        // requireContext throws if the fragment is no longer attached when this runs.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

}
