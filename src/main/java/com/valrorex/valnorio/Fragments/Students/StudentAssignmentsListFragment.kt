/*
 * Shows a student's assignments in a list, filtered by a status string passed in through the
 * fragment arguments. onCreate reads the filter and gets the DAO. onViewCreated attaches an
 * adapter to a list the fragment owns, then observes database LiveData tied to the view lifecycle.
 * Each time data arrives, overdue "upcoming" rows are relabelled "past_due", the rows are filtered
 * by status again, the list contents are replaced and the adapter is refreshed. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.valrorex.valnorio.Fragments.Students

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.valnorio.databinding.FragmentStudentAssignmentsListBinding
import com.valrorex.valnorio.adapters.AssignmentAdapter
import com.valrorex.valnorio.database.AppDatabase
import com.valrorex.valnorio.database.AssignmentDao
import com.myapp.easylearntvapp.Extra.Assignment
import java.util.Locale

class StudentAssignmentsListFragment : Fragment() {

    private var _binding: FragmentStudentAssignmentsListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    private lateinit var assignmentAdapter: AssignmentAdapter
    private lateinit var assignmentDao: AssignmentDao
    /**
     * Assigned only when arguments are present, so the fragment must be built through newInstance
     * before onCreate reads this value.
     */
    private lateinit var assignmentStatusFilter: String // Will hold the status to filter by

    /**
     * The adapter keeps this same list object, so it is changed in place and never replaced.
     */
    private val displayedAssignmentsList = mutableListOf<Assignment>()
    private val TAG = "StudentAssignListFrag"

    companion object {
        private const val ARG_ASSIGNMENT_STATUS = "assignment_status_arg"

        @JvmStatic
        fun newInstance(assignmentStatus: String): StudentAssignmentsListFragment {
            val fragment = StudentAssignmentsListFragment()
            val args = Bundle()
            args.putString(ARG_ASSIGNMENT_STATUS, assignmentStatus)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key falls back to "all", which shows every row without filtering by
            // status.
            assignmentStatusFilter = it.getString(ARG_ASSIGNMENT_STATUS) ?: "all" // Default to "all" if not provided
        }
        assignmentDao = AppDatabase.getInstance(requireContext().applicationContext).assignmentDao()
        Log.d(TAG, "onCreate: Status filter received: $assignmentStatusFilter")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStudentAssignmentsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated")
        setupRecyclerView()
        // The adapter must exist before the observer runs, because the observer callback calls
        // notifyDataSetChanged on it.
        observeAssignmentsFromDb()
    }

    private fun setupRecyclerView() {
        assignmentAdapter = AssignmentAdapter(
            displayedAssignmentsList
        ) { clickedAssignment ->
            Toast.makeText(requireContext(), "Student viewed: ${clickedAssignment.title}", Toast.LENGTH_SHORT).show()
            Log.d(TAG, "Clicked assignment: ${clickedAssignment.title}, Status: ${clickedAssignment.status}")
        }
        binding.rvStudentAssignments.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = assignmentAdapter
        }
        Log.d(TAG, "RecyclerView setup complete.")
    }

    private fun observeAssignmentsFromDb() {
        Log.d(TAG, "observeAssignmentsFromDb: Setting up observer for status filter: $assignmentStatusFilter")
        binding.progressBar.visibility = View.VISIBLE
        binding.tvNoAssignments.visibility = View.GONE

        // "upcoming" and "past_due" both load all rows, because an overdue row may still be stored
        // as "upcoming" and only gets relabelled later. For example, a stored "upcoming" row whose
        // due date has passed appears under the "past_due" filter and not under "upcoming". Any
        // other filter value is queried by status directly.
        val liveDataToObserve = when {
            assignmentStatusFilter.equals("all", ignoreCase = true) -> assignmentDao.getAllAssignments()
            assignmentStatusFilter.equals("upcoming", ignoreCase = true) ||
                assignmentStatusFilter.equals("past_due", ignoreCase = true) -> assignmentDao.getAllAssignments()
            else -> assignmentDao.getAssignmentsByStatus(assignmentStatusFilter)
        }

        // Observing with viewLifecycleOwner stops the callbacks when the view is destroyed, so
        // they never touch a null binding.
        liveDataToObserve.observe(viewLifecycleOwner) { dbAssignments ->
            binding.progressBar.visibility = View.GONE
            if (dbAssignments != null) {
                Log.d(TAG, "Database observer received ${dbAssignments.size} assignments for filter '$assignmentStatusFilter'")

                // Relabeling runs after the DAO query, so the status filter is applied again to the
                // relabeled rows.
                val processedAssignments = processAssignmentsForStudentDisplay(dbAssignments).filter {
                    assignmentStatusFilter.equals("all", ignoreCase = true) ||
                        it.status.equals(assignmentStatusFilter, ignoreCase = true)
                }

                // The contents are cleared and refilled rather than the list being reassigned, so
                // the adapter's reference stays valid.
                displayedAssignmentsList.clear()
                displayedAssignmentsList.addAll(processedAssignments)
                assignmentAdapter.notifyDataSetChanged()

                binding.tvNoAssignments.visibility = if (processedAssignments.isEmpty()) View.VISIBLE else View.GONE
                if (processedAssignments.isEmpty()) {
                    // The raw filter value goes into the message, so the "past_due" filter shows
                    // "No past_due assignments."
                    binding.tvNoAssignments.text = "No ${assignmentStatusFilter.lowercase(Locale.getDefault())} assignments."
                }
            } else {
                Log.d(TAG, "No data in LiveData for filter '$assignmentStatusFilter'")
                displayedAssignmentsList.clear()
                assignmentAdapter.notifyDataSetChanged()
                binding.tvNoAssignments.text = "No ${assignmentStatusFilter.lowercase(Locale.getDefault())} assignments available."
                binding.tvNoAssignments.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns one entry per input row, in the same order. Only rows that are both past due and
     * marked "upcoming" change status, so an overdue "completed" row stays "completed".
     */
    private fun processAssignmentsForStudentDisplay(assignments: List<Assignment>): List<Assignment> {
        return assignments.map { assignmentEntity ->
            val assignmentCopy = assignmentEntity.copy() // Work on a copy
            // Overdue assignments still marked "upcoming" are shown as "past_due"
            if (assignmentCopy.isPastDue() && assignmentCopy.status.equals("upcoming", ignoreCase = true)) {
                assignmentCopy.status = "past_due"
            }
            // Other statuses are passed through as is
            assignmentCopy
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field drops the references to the view; the binding getter throws from this
        // point until the view is created again.
        _binding = null
        Log.d(TAG, "onDestroyView")
    }
}
