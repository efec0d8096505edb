package com.example.valnorio.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.valrorex.valnorio.fragments.AssignmentListFragment

/**
 * Tab count and order follow statuses; each tab's fragment receives the status string at its index
 * exactly as written, case included.
 */
class AssignmentPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    // Assignment statuses, one per tab
    private val statuses = listOf("upcoming", "past_due", "Complete")

    // The number of tabs
    override fun getItemCount(): Int {
        return statuses.size
    }

    // Create the fragment for each tab position
    override fun createFragment(position: Int): Fragment {
        // Return the AssignmentListFragment for each status
        return AssignmentListFragment.newInstance(statuses[position])
    }

}
