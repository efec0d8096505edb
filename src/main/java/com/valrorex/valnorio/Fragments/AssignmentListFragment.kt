/*
 * Shows assignments from the local Room database, optionally narrowed to one status passed in
 * through the fragment arguments. onCreate reads the filter and gets the DAO, and onViewCreated
 * sets up the list and starts observing a LiveData query chosen by that filter. Each emission is
 * copied, upcoming items past their due date are switched to past_due and written back, and the
 * result is filtered and either handed to the adapter or replaced by an empty-state message.
 * Tapping an item opens a submission screen, and back press leaves for the dashboard activity.
 */
package com.valrorex.valnorio.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.valnorio.databinding.FragmentAssignmentListBinding
import com.valrorex.valnorio.Fragments.AssignmentSubmissionFragment
import com.example.valnorio.R
import com.valrorex.valnorio.adapters.AssignmentAdapter
import com.valrorex.valnorio.database.AppDatabase
import com.valrorex.valnorio.database.AssignmentDao
import com.myapp.easylearntvapp.Extra.Assignment

import valnorio.Kotlin.DashboardActivity

import java.util.Locale

import kotlinx.coroutines.launch

class AssignmentListFragment : Fragment() {
    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView, so the binding getter throws if used outside that window.
     */
    private var _binding: FragmentAssignmentListBinding? = null
    private val binding get() = _binding!!
    private lateinit var assignmentAdapter: AssignmentAdapter
    /**
     * Status to show, read from ARG_STATUS; a null, blank or "all" value means every assignment
     * (see observeAssignments).
     */
    private var statusFilter: String? = null
    private var currentAssignmentsFromDb: List<Assignment> = emptyList()

    lateinit var assignmentDao: AssignmentDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            statusFilter = it.getString(ARG_STATUS)
        }
        Log.d(TAG, "onCreate: Status filter received: $statusFilter")
        // Uses the application context so the process-wide database singleton does not keep a
        // reference to the hosting activity.
        assignmentDao = AppDatabase.getInstance(requireContext().applicationContext).assignmentDao()
        setupFragmentResultListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAssignmentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback is removed when this view is destroyed, for
        // example once the list is replaced by the submission screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            try {
                val intent = Intent(requireContext(), DashboardActivity::class.java).apply {
                    // CLEAR_TOP with NEW_TASK reuses a running dashboard and closes activities
                    // above it instead of stacking a new one; the current activity is then
                    // finished.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
                requireActivity().finish()
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(requireContext(), "Error handling back press", Toast.LENGTH_SHORT).show()
            }
        }
        Log.d(TAG, "onViewCreated")
        setupRecyclerView()
        observeAssignments()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d(TAG, "onDestroyView")
        _binding = null
    }

    private fun setupFragmentResultListener() {
        // Only logs and shows a toast; nothing here changes the displayed list, which follows the
        // database observer.
        setFragmentResultListener("assignment_update_request") { requestKey, bundle ->
            if (requestKey == "assignment_update_request") {
                val updatedAssignment = bundle.getParcelable<Assignment>("updated_assignment_bundle")
                updatedAssignment?.let {
                    Log.d(TAG, "Received update from SubmissionFragment for assignment: ${it.title} with status ${it.status}")
                    showToast("Assignment '${it.title}' status updated.")
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // Starts with an empty list; rows arrive through submitList once the observer fires.
        assignmentAdapter = AssignmentAdapter(mutableListOf()) { assignment ->
            Log.d(TAG, "Assignment clicked: ${assignment.title}, Status: ${assignment.status}")
            try {
                val fragment = AssignmentSubmissionFragment.newInstance(assignment)
                // Added to the back stack so back returns to this list; a failed transaction is
                // caught and reported as a toast.
                parentFragmentManager.beginTransaction()
                    .replace(R.id.drawerLayout, fragment)
                    .addToBackStack(null)
                    .commit()
            } catch (e: Exception) {
                Log.e(TAG, "Fragment transaction failed", e)
                showToast("Error opening assignment submission.")
            }
        }
        binding.rvAssignments.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAssignments.adapter = assignmentAdapter
        Log.d(TAG, "RecyclerView setup complete.")
    }

    private fun observeAssignments() {
        Log.d(TAG, "observeAssignments: Setting up observer for status: $statusFilter")
        // Example: a filter of "All" or null queries every row, while "upcoming" is passed
        // unchanged to the status query, so matching there uses the database comparison rather
        // than the case-insensitive checks used elsewhere here.
        val assignmentsLiveData = if (statusFilter.isNullOrBlank() || statusFilter.equals("all", ignoreCase = true)) {
            assignmentDao.getAllAssignments()
        } else {
            assignmentDao.getAssignmentsByStatus(statusFilter!!)
        }
        // Every emission, including those Room sends after the past_due writes below, is processed
        // and displayed again; rewritten rows no longer count as upcoming, so they are not written
        // a second time.
        assignmentsLiveData.observe(viewLifecycleOwner) { assignmentsFromDb ->
            Log.d(TAG, "Database observer received ${assignmentsFromDb.size} assignments for filter '$statusFilter'")
            currentAssignmentsFromDb = assignmentsFromDb
            val processedAssignments = processAssignmentsForDisplay(assignmentsFromDb)
            filterAndDisplayAssignments(processedAssignments)
        }
    }

    private fun processAssignmentsForDisplay(assignments: List<Assignment>): List<Assignment> {
        val displayList = mutableListOf<Assignment>()
        val assignmentsToMarkAsPastDueInDb = mutableListOf<Assignment>()
        // Upcoming assignments whose due date has passed are shown as past_due and persisted as such
        assignments.forEach { originalAssignment ->
            val currentAssignment = originalAssignment.copy()
            if (currentAssignment.isPastDue() && currentAssignment.status.equals("upcoming", ignoreCase = true)) {
                currentAssignment.status = "past_due"
                assignmentsToMarkAsPastDueInDb.add(currentAssignment)
                Log.d(TAG, "Assignment '${currentAssignment.title}' marked as past_due (client-side).")
            }
            displayList.add(currentAssignment)
        }
        if (assignmentsToMarkAsPastDueInDb.isNotEmpty()) {
            // Writes run in lifecycleScope and are cancelled if the fragment is destroyed; a
            // failure is only logged, and the list still shows these items as past_due.
            lifecycleScope.launch {
                try {
                    assignmentsToMarkAsPastDueInDb.forEach { assignmentDao.update(it) }
                    Log.d(TAG, "${assignmentsToMarkAsPastDueInDb.size} assignments updated to 'past_due' in DB.")
                } catch (e: Exception) {
                    Log.e(TAG, "Error updating past_due assignments in DB", e)
                }
            }
        }
        return displayList
    }

    private fun filterAndDisplayAssignments(assignmentsToDisplay: List<Assignment>) {
        // Only the past_due filter is narrowed again on the client; every other filter shows the
        // processed list as is.
        val filteredList = if (statusFilter.equals("past_due", ignoreCase = true)) {
            assignmentsToDisplay.filter { it.status.equals("past_due", ignoreCase = true) }
        } else {
            assignmentsToDisplay
        }
        Log.d(TAG, "Displaying assignments for filter '$statusFilter'. Final count: ${filteredList.size}")
        assignmentAdapter.submitList(filteredList.toList())
        displayNoAssignmentsMessage(filteredList.isEmpty())
    }

    /**
     * Shows either the empty-state text or the list, never both; customMessage, when given,
     * overrides the per-filter text.
     */
    private fun displayNoAssignmentsMessage(show: Boolean, customMessage: String? = null) {
        binding.tvNoAssignments.visibility = if (show) View.VISIBLE else View.GONE
        binding.rvAssignments.visibility = if (show) View.GONE else View.VISIBLE
        if (show) {
            // Example: a filter of "Complete" lowercases to "complete" and gives "No completed
            // assignments."; a null filter falls to the else branch.
            val message = customMessage ?: when (statusFilter?.lowercase(Locale.getDefault())) {
                "upcoming" -> "No upcoming assignments."
                "complete" -> "No completed assignments."
                "past_due" -> "No past due assignments."
                "all" -> "No assignments found."
                else -> "No assignments available for this view."
            }
            binding.tvNoAssignments.text = message
            Log.d(TAG, "Displayed 'no assignments' message: ${binding.tvNoAssignments.text}")
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val TAG = "AssignmentListFragment"
        private const val ARG_STATUS = "status"
        /**
         * The status goes into the arguments Bundle under ARG_STATUS and is read back in onCreate.
         */
        @JvmStatic fun newInstance(status: String): AssignmentListFragment {
            return AssignmentListFragment().apply { arguments = Bundle().apply { putString(ARG_STATUS, status) } }
        }
    }
}
