/*
 * Hosts a two-tab pager for sentence exams. The adapter supplies the pages, and TabLayoutMediator
 * names each tab from titles by its position.
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import com.example.valnorio.databinding.FragmentTeacherSentenceExamTypeBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.valrorex.valnorio.Adapter.Teacher.TeacherSentenceExamViewPagerAdapter

class TeacherSentenceExamTypeFragment : Fragment() {

    private var _binding : FragmentTeacherSentenceExamTypeBinding? = null
    private val binding get() = _binding!!
    private lateinit var teacherSentenceExamViewPagerAdapter: TeacherSentenceExamViewPagerAdapter
    /**
     * Indexed by tab position, so its length must cover every page the adapter reports.
     */
    private val titles = arrayOf("Add Exam", " Exam Result")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentTeacherSentenceExamTypeBinding.inflate(layoutInflater, container, false)

        // Pages are this fragment's children, so they are made again with its view and reload
        // their lists when it comes back.
        teacherSentenceExamViewPagerAdapter = TeacherSentenceExamViewPagerAdapter(childFragmentManager, lifecycle)
        binding.teacherSentenceExamViewPager.adapter = teacherSentenceExamViewPagerAdapter

        // attach links the tabs to the pager so that selecting a tab changes the page and swiping
        // changes the selected tab.
        TabLayoutMediator(binding.teacherSentenceExamTabs, binding.teacherSentenceExamViewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        return binding.root
    }
}
