/*
 * Hosts a tabbed pager for student assignments. The pager adapter is built from this fragment, and
 * TabLayoutMediator labels each tab by its position: 0 is Upcoming, 1 is Past Due and 2 is
 * Complete, while any other position is shown as Unknown. The labels depend only on position, so
 * the adapter's page order must match them.
 */
package com.valrorex.valnorio.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.valnorio.adapters.AssignmentPagerAdapter
import com.example.valnorio.databinding.FragmentStudentAssignmentBinding
import com.google.android.material.tabs.TabLayoutMediator

class StudentAssignmentFragment : Fragment() {

    private var _binding : FragmentStudentAssignmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
         _binding = FragmentStudentAssignmentBinding.inflate(inflater,container,false)

        val adapter = AssignmentPagerAdapter(this)
        binding.viewPager.adapter = adapter

        // attach() builds tabs from the adapter's pages and keeps the selected tab and the visible
        // page in sync.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> "Upcoming"
                1 -> "Past Due"
                2 -> "Complete"
                else -> "Unknown"
            }
        }.attach()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding getter cannot hand out the destroyed view.
        _binding = null
    }
}
