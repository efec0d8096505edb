/*
 * Hosts a two-tab pager for adding MCQs: the pager gets an adapter built on the child fragment
 * manager and the view lifecycle, and a tab mediator names each tab from titles by page position.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.valnorio.databinding.FragmentTeacherAddMcqExamBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.valrorex.valnorio.Adapter.Teacher.TeacherAddMcqViewPagerAdapter

class TeacherAddMcqExamFragment : Fragment() {

    private var _binding: FragmentTeacherAddMcqExamBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    //ViewPager2
    private lateinit var teacherAddMcqViewPagerAdapter: TeacherAddMcqViewPagerAdapter
    /**
     * Indexed by pager position: position 0 is "Add MCQ" and position 1 is "Add Excel Sheet". The
     * adapter must not report more pages than this array holds.
     */
    private val titles = arrayOf("Add MCQ", "Add Excel Sheet")

    private val TAG = "TeacherAddMcqExamFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTeacherAddMcqExamBinding.inflate(layoutInflater, container, false)

        // Pages are added to this fragment's child fragment manager and follow its view lifecycle.
        teacherAddMcqViewPagerAdapter = TeacherAddMcqViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.teacherAddMcqViewPager.adapter = teacherAddMcqViewPagerAdapter

        // attach() is what creates the tabs and keeps the selected tab in step with the pager.
        TabLayoutMediator(binding.teacherAddMcqTabs, binding.teacherAddMcqViewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy.
        _binding = null
    }
}
