/*
 * Lets a teacher pick a spreadsheet with the system document picker and shows the chosen file's
 * display name. Tapping the choose-file label calls checkPermissionAndSelectExcelFile. That either
 * opens the picker through selectExcelFile at once or first asks for read storage permission and
 * reaches selectExcelFile from onRequestPermissionsResult. The picked document returns in
 * onActivityResult, which looks up its name through the content resolver and swaps the placeholder
 * label for it.
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.Manifest
import android.app.Activity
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
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.valnorio.databinding.FragmentTeacherAddSubCoursesExcelBinding
import com.example.valnorio.R

class TeacherAddSubCoursesExcelFragment : Fragment() {
    private var _binding: FragmentTeacherAddSubCoursesExcelBinding?=null
    private val binding get() = _binding!!
    /**
     * One code serves both the permission request and the picker launch; the two callbacks tell
     * them apart by the callback they arrive in, not by the code.
     */
    private val PICK_EXCEL_REQUEST = 123
    private val TAG = "TeacherAddSubCoursesExcelFragment"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeacherAddSubCoursesExcelBinding.inflate(
            layoutInflater,
            container,
            false
        )
        binding.teacherAddExcelDownloadTemplateTv.setOnClickListener {
            showToast("Downloading...")
        }
        binding.teacherAddExcelChooseFileTv.setOnClickListener {
            checkPermissionAndSelectExcelFile()
        }
        // findNavController walks up to the enclosing nav host, so as a page inside the tabbed
        // host this uses the host screen's current destination to resolve the action.
        binding.teacherAddExcelAddTopicTv.setOnClickListener {
            val controller = findNavController()
            controller.navigate(R.id.action_teacherAddSubCoursesTypeFragment_to_teacherManageCoursesFragment)
            // With inclusive false, every destination above teacherCoursesFragment is removed,
            // including the one just navigated to, provided teacherCoursesFragment is on the back
            // stack; otherwise the call returns false and changes nothing.
            controller.popBackStack(R.id.teacherCoursesFragment,false)
        }
        return binding.root
    }


    private fun checkPermissionAndSelectExcelFile() {
        // The picker opens directly when access is already granted or not needed; otherwise it waits for
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(requireContext(),Manifest.permission.READ_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED){
            selectExcelFile()
        }else{
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), PICK_EXCEL_REQUEST)
        }

    }

    private fun selectExcelFile() {
        val mimetypes =  arrayOf("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-excel")
        val intent=Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // The single type is the base filter; the EXTRA_MIME_TYPES list below widens it so both
        // .xlsx and older .xls files can be chosen.
        intent.type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)
        startActivityForResult(intent,PICK_EXCEL_REQUEST)
    }
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode==PICK_EXCEL_REQUEST){
            // An empty result array, as when the permission dialog is dismissed, is treated the
            // same as a denial.
            if ((grantResults.isNotEmpty()&& grantResults[0]==PackageManager.PERMISSION_GRANTED)){
                selectExcelFile()
            }else{
                showToast("Excel Permission is denied!")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns a result other than RESULT_OK and is ignored without a message.
        if (requestCode==PICK_EXCEL_REQUEST && resultCode== Activity.RESULT_OK){
            val uri=data?.data

            Log.d(TAG, "Selected Excel URI: $uri")

            val contentResolver = requireActivity().contentResolver
            // A null projection returns all columns, though only the display name is read below.
            val cursor = contentResolver.query(uri!!, null, null, null, null)

            // use closes the cursor after the block; a null cursor falls through to the run branch
            // and shows the same message as an empty one.
            cursor?.use {
                if (it.moveToFirst()) {
                    val displayName = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    Log.d(TAG, "Selected Excel: $displayName")
                    // The placeholder and the file-name label swap visibility, so only one of them
                    // shows at a time.
                    binding.teacherAddExcelNoFileSelectedTv.visibility=View.GONE
                    binding.teacherAddExcelFileSelectedTv.visibility=View.VISIBLE
                    binding.teacherAddExcelFileSelectedTv.text=displayName
                } else {
                    showToast("No Excel Selected!")
                }
            } ?: run {
                showToast("No Excel Selected!")
            }
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
