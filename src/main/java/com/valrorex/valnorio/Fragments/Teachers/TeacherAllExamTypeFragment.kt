/*
 * Shows four exam-type pages in a ViewPager2 under a tab strip. The pager adapter uses the
 * activity's fragment manager and this fragment's lifecycle. TabLayoutMediator names each tab from
 * titles by page position, so titles needs an entry for every page the adapter supplies.
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.valnorio.databinding.FragmentTeacherAllExamTypeBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.valrorex.valnorio.Adapter.Teacher.TeacherAllExamViewPagerAdapter

class  TeacherAllExamTypeFragment : Fragment() {
    private var _binding: FragmentTeacherAllExamTypeBinding ? = null
    private val binding get() = _binding!!

    /**
     * The index is the page position: "MCQ" is page 0 and "Sentence" is page 3.
     */
    private val titles = arrayOf(
        "MCQ",
        "Assessment",
        "Writing",
        "Sentence"
    )

    private lateinit var teacherAllExamViewPagerAdapter: TeacherAllExamViewPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeacherAllExamTypeBinding.inflate(layoutInflater, container, false)

        //for viewpager
        teacherAllExamViewPagerAdapter = TeacherAllExamViewPagerAdapter(requireActivity().supportFragmentManager, lifecycle)
        binding.teacherAllExamViewPager.adapter = teacherAllExamViewPagerAdapter

        //for tabLayout
        TabLayoutMediator(binding.teacherAllExamTabs, binding.teacherAllExamViewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        return binding.root
    }
}
