/*
 * Shows assignments in a RecyclerView list, filling each row with title, description, status and
 * due date and passing clicks on a row back to the caller.
 */
package com.valrorex.valnorio.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.valnorio.R
import com.myapp.easylearntvapp.Extra.Assignment

/**
 * The adapter mutates the list passed in here, so submitList also changes the caller's list
 * object.
 */
class AssignmentAdapter(
    private var assignments: MutableList<Assignment>,
    private val onItemClicked: (Assignment) -> Unit
) : RecyclerView.Adapter<AssignmentAdapter.AssignmentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssignmentViewHolder {
        // Passing false for attachToRoot leaves attaching the view to the RecyclerView.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_assignment, parent, false)
        return AssignmentViewHolder(view)
    }

    /**
     * The position indexes the current list, which submitList replaces in place.
     */
    override fun onBindViewHolder(holder: AssignmentViewHolder, position: Int) {
        val assignment = assignments[position]
        holder.bind(assignment, onItemClicked)
    }

    override fun getItemCount(): Int = assignments.size

    /**
     * notifyDataSetChanged rebinds every visible row without diffing. For example, replacing 10
     * items with 3 rebinds rows 0 to 2 and removes the other 7.
     */
    fun submitList(newAssignments: List<Assignment>) {
        assignments.clear()
        assignments.addAll(newAssignments)
        notifyDataSetChanged()
    }

    /**
     * The views are looked up once per holder, so recycling reuses them without new findViewById
     * calls.
     */
    class AssignmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvAssignmentTitle)
        val tvDescription: TextView = itemView.findViewById(R.id.tvAssignmentDescription)
        val tvStatus: TextView = itemView.findViewById(R.id.tvAssignmentStatus)
        val tvEndDate: TextView = itemView.findViewById(R.id.tvAssignmentEndDate)

        fun bind(assignment: Assignment, onItemClicked: (Assignment) -> Unit) {
            tvTitle.text = assignment.title
            tvDescription.text = assignment.description
            tvStatus.text = "Status: ${assignment.status}"
            tvEndDate.text = "Due: ${assignment.endDate}"
            // The listener is replaced on every bind, so a recycled row reports the assignment it
            // shows now.
            itemView.setOnClickListener { onItemClicked(assignment) }
        }
    }
}
