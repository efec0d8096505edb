/*
 * Hosts a two-tab pager for teacher exams: the ViewPager2 adapter supplies the pages, and
 * TabLayoutMediator links the tab strip to them, naming each tab from the title array by position.
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import com.example.valnorio.databinding.FragmentTeacherAssessmentExamTypeBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.valrorex.valnorio.Adapter.Teacher.TeacherAssessmentExamViewPagerAdapter

class TeacherAssessmentExamTypeFragment : Fragment() {

    private var _binding: FragmentTeacherAssessmentExamTypeBinding? = null
    private val binding get() = _binding!!
    private lateinit var teacherAssessmentExamViewPagerAdapter: TeacherAssessmentExamViewPagerAdapter
    /**
     * Tab positions index into this array, so it needs at least as many entries as the adapter has
     * pages. Position 0 is "Add Exam" and position 1 is "Exam Result".
     */
    private val title = arrayOf(
        "Add Exam",
        "Exam Result"
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTeacherAssessmentExamTypeBinding.inflate(layoutInflater, container, false)

        // Pages are this fragment's children, so they are made again with its view and reload
        // their lists when it comes back.
        teacherAssessmentExamViewPagerAdapter =
            TeacherAssessmentExamViewPagerAdapter(childFragmentManager, lifecycle)
        binding.teacherAssessmentExamViewPager.adapter = teacherAssessmentExamViewPagerAdapter

        // attach() must run after the adapter is set, because the mediator creates tabs from the
        // adapter's item count and keeps them in step with paging.
        TabLayoutMediator(binding.teacherAssessmentExamTabs, binding.teacherAssessmentExamViewPager) { tab, position ->
            tab.text = title[position]
        }.attach()

        return binding.root
    }
}
