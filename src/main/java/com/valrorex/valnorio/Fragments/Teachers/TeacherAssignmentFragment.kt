/*
 * Lets a teacher create assignments: the three form fields are checked for emptiness, sent as a
 * form POST to the server, and only on a success reply saved as a new row in the local Room
 * database. The list on screen is never filled from the request result. It is driven by observing
 * the database, and each emitted row has its status recomputed from its end date against today.
 * The view binding is cleared in onDestroyView, while the request queue lives until onDestroy, so
 * late callbacks use null-tolerant helpers.
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentTeacherAssignmentBinding
import com.valrorex.valnorio.Helper.UserItem
import com.valrorex.valnorio.adapters.AssignmentAdapter
import com.valrorex.valnorio.database.AppDatabase
import com.valrorex.valnorio.database.AssignmentDao
import com.myapp.easylearntvapp.Extra.Assignment
import java.time.LocalDate
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class TeacherAssignmentFragment : Fragment() {

    private var _binding: FragmentTeacherAssignmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; code that can run after the view
     * is gone goes through _binding or context instead.
     */
    private val binding get() = _binding!!

    /**
     * The list instance handed to AssignmentAdapter; it is cleared and refilled in place, followed
     * by notifyDataSetChanged, rather than reassigned.
     */
    private val assignmentList = mutableListOf<Assignment>()
    private lateinit var adapter: AssignmentAdapter

    private val TAG = "TeacherAssignmentFrag"

    /**
     * Held on the fragment rather than the view, so it survives view recreation and is released
     * only in onDestroy.
     */
    private var sharedRequestQueue: RequestQueue? = null

    /**
     * Assigned in onViewCreated, which must happen before the observer starts or any save runs.
     */
    lateinit var assignmentDao: AssignmentDao

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeacherAssignmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val db = AppDatabase.getInstance(requireContext().applicationContext)
        assignmentDao = db.assignmentDao()

        adapter = AssignmentAdapter(assignmentList) { clickedAssignment ->
            Toast.makeText(requireContext(), "Clicked on: ${clickedAssignment.title}", Toast.LENGTH_SHORT).show()
            Log.d(TAG, "Clicked assignment ID: ${clickedAssignment.id}")
        }
        binding.rvAssignments.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAssignments.adapter = adapter

        // Must come after the adapter is assigned, because the observer calls
        // adapter.notifyDataSetChanged and the lateinit would throw otherwise.
        observeAssignmentsFromDb()

        binding.btnCreateAssignment.setOnClickListener {
            // Null text becomes an empty string, and trimming makes whitespace-only input fail the
            // check below.
            val title = binding.etAssignmentTitle.text?.toString()?.trim() ?: ""
            val description = binding.etAssignmentDescription.text?.toString()?.trim() ?: ""
            val endDate = binding.etAssignmentEndDate.text?.toString()?.trim() ?: ""

            // Only emptiness is checked; an end date that does not parse is still sent, and
            // determineAssignmentStatus later marks it "unknown".
            if (title.isNotEmpty() && description.isNotEmpty() && endDate.isNotEmpty()) {
                createAssignmentViaApi(title, description, endDate)
            } else {
                showToast("Please fill all fields")
            }
        }

        // Date picker dialog for end date
        binding.etAssignmentEndDate.setOnClickListener {
            // Today's date is the picker's initial selection.
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            DatePickerDialog(requireContext(), { _, y, m, d ->
                val formattedDate = String.format(Locale.US, "%04d-%02d-%02d", y, m + 1, d)
                binding.etAssignmentEndDate.setText(formattedDate)
            }, year, month, day).show()
        }

        // Handle back press callback
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // Disabling itself before re-dispatching lets the next handler in the dispatcher run;
            // left enabled, the re-dispatch would come straight back here. Registered with
            // viewLifecycleOwner, so it is removed with the view.
            override fun handleOnBackPressed() {
                if (isEnabled) {
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    private fun observeAssignmentsFromDb() {
        // Tied to viewLifecycleOwner, so emissions stop when the view is destroyed and binding is
        // non-null inside the callback.
        assignmentDao.getAllAssignments().observe(viewLifecycleOwner) { assignmentsFromDb ->
            assignmentsFromDb?.let { list ->
                Log.d(TAG, "Assignments loaded from DB: ${list.size}")
                // Cleared first so each emission replaces the shown rows instead of appending
                // duplicates.
                assignmentList.clear()

                // Re-evaluate status for each assignment when loaded from DB
                val updatedList = list.map { assignment ->
                    assignment.copy(status = determineAssignmentStatus(assignment.endDate))
                }
                assignmentList.addAll(updatedList)

                adapter.notifyDataSetChanged()
                binding.tvNoAssignmentsTeacher.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            } ?: run {
                Log.d(TAG, "No assignments returned from DB observer.")
                binding.tvNoAssignmentsTeacher.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds the POST and queues it; nothing is stored locally unless the server reply reports
     * success.
     */
    private fun createAssignmentViaApi(title: String, description: String, endDateString: String) {
        // One request queue is reused across create clicks and stopped in onDestroy.
        val requestQueue = sharedRequestQueue
            ?: Volley.newRequestQueue(requireContext().applicationContext).also { sharedRequestQueue = it }
        val createAssignmentUrl = "https://portal.edu-service.example/Easylearn/Assignment_Controller/create_assignment"

        val stringRequest = object : StringRequest(
            Request.Method.POST, createAssignmentUrl,
            Response.Listener { response ->
                Log.d(TAG, "Assignment Creation Response: $response")
                try {
                    val jsonResponse = JSONObject(response)
                    // Either {"success": true} or {"status": "success"} counts as success
                    val success = jsonResponse.optBoolean("success", false)
                    val status = jsonResponse.optString("status", "")

                    if (success || status == "success") {
                        showToast("Assignment Created on Server!")

                        // E.g. an end date earlier than today gives "past_due"; the observer
                        // recomputes this anyway on every load.
                        val calculatedStatus = determineAssignmentStatus(endDateString)

                        // Save to Room Database
                        val newAssignment = Assignment(
                            id = UUID.randomUUID().toString(), // Generate a new unique ID on the client side
                            title = title,
                            description = description,
                            endDate = endDateString,
                            status = calculatedStatus, // Status derived from the end date
                        )
                        // The insert runs asynchronously; the list refresh comes through the
                        // database observer rather than here.
                        saveAssignmentToDbLocally(newAssignment)

                        clearInputFields()
                    } else {
                        // Falls back to a generic text when the reply has no "message" key.
                        val message = jsonResponse.optString("message", "Unknown error creating assignment.")
                        showToast("Error creating assignment: $message")
                        Log.e(TAG, "API Error during creation: $response")
                    }
                } catch (e: JSONException) {
                    // Reached when the body is not a JSON object at all.
                    showToast("Unexpected response format from server.")
                    Log.e(TAG, "JSON Exception during assignment creation. Response: $response \n Exception: $e")
                }
            },
            Response.ErrorListener { error ->
                showToast("Network error or failed to connect.")
                // Volley routes connection failures and error HTTP responses here.
                Log.e(TAG, "Volley Error during assignment creation: ${error.message}", error)
            }
        ) {
            // Volley calls this when it builds the request body, so the stored user record is read
            // at send time rather than when the request object is created.
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["title"] = title
                params["description"] = description
                params["end_date"] = endDateString

                val userObject = UserItem.getFromFile(requireContext())
                params["reg_id"] = userObject.json.getString("reg_id")
                params["permissions"] = userObject.json.getString("permissions")
                params["id"] = userObject.json.getString("id")
                params["classroom_id"] = userObject.json.getString("classroom_id")

                return params
            }
        }
        requestQueue.add(stringRequest)
    }

    private fun saveAssignmentToDbLocally(assignment: Assignment) {
        // lifecycleScope cancels this coroutine if the fragment is destroyed; the insert runs on
        // the IO dispatcher and the toast afterwards back on the main thread.
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    assignmentDao.insert(assignment)
                }
                Log.d(TAG, "Assignment saved locally: ${assignment.title} with status: ${assignment.status}")
                showToast("Assignment Synced Locally!")
            } catch (e: Exception) {
                // Any exception from the insert is logged and shown, not rethrown.
                Log.e(TAG, "Error saving assignment to local DB: ${e.message}", e)
                showToast("Error saving assignment locally: ${e.message}")
            }
        }
    }

    // Determines assignment status based on end date
    private fun determineAssignmentStatus(endDateString: String): String {
        return try {
            // Accepts ISO yyyy-MM-dd text, the form the date picker writes.
            val endDate = LocalDate.parse(endDateString)
            val today = LocalDate.now()
            // Only a strictly earlier date is "past_due"; an end date equal to today is still
            // "upcoming".
            if (endDate.isBefore(today)) {
                "past_due"
            } else {
                "upcoming"
            }
        } catch (e: DateTimeParseException) {
            Log.e(TAG, "Error parsing date: $endDateString", e)
            "unknown"
        }
    }

    private fun clearInputFields() {
        // Can run from a network callback after the view is destroyed; in that case it returns
        // without doing anything.
        val binding = _binding ?: return
        binding.etAssignmentTitle.text?.clear()
        binding.etAssignmentDescription.text?.clear()
        binding.etAssignmentEndDate.text?.clear()
        binding.etAssignmentTitle.requestFocus()
    }

    private fun showToast(message: String) {
        // When the fragment is detached, context is null and the toast is skipped.
        Toast.makeText(context ?: return, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling after stop means a later create call would build a fresh queue.
        sharedRequestQueue?.stop()
        sharedRequestQueue = null
    }
}
