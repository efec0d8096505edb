/*
 * Hosts a tabbed pager for written exams, with one page to add an exam and one for results. The
 * pager's pages come from a view-pager adapter built on this fragment's child manager and
 * lifecycle. TabLayoutMediator labels each tab from title by its position.
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.example.valnorio.databinding.FragmentTeacherWritingExamTypeBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.valrorex.valnorio.Adapter.Teacher.TeacherWritingExamViewPagerAdapter

class TeacherWritingExamTypeFragment : Fragment() {
    private var _binding: FragmentTeacherWritingExamTypeBinding? = null
    private val binding get() = _binding!!
    private lateinit var teacherWritingExamViewPagerAdapter: TeacherWritingExamViewPagerAdapter
    /**
     * Read as title[position], so it needs an entry for every page the adapter provides: 0 is "Add
     * Exam" and 1 is "Exam Result".
     */
    private val title: Array<String> = arrayOf("Add Exam", "Exam Result")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeacherWritingExamTypeBinding.inflate(layoutInflater, container, false)
        // Pages are this fragment's children, so they are made again with its view and reload
        // their lists when it comes back.
        teacherWritingExamViewPagerAdapter = TeacherWritingExamViewPagerAdapter(childFragmentManager, lifecycle)
        binding.teacherWritingExamViewPager.adapter = teacherWritingExamViewPagerAdapter
        // attach keeps the tabs and pages in step, so choosing a tab or swiping a page moves the
        // other.
        TabLayoutMediator(binding.teacherWritingExamTabs, binding.teacherWritingExamViewPager) { tab, position ->
            tab.text = title[position]
        }.attach()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so dropping the binding here stops
        // the old view from being held.
        _binding = null
    }

}
