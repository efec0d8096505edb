/*
 * Shows a teacher's exam screen as a tabbed pager. The adapter receives this fragment's child
 * fragment manager and lifecycle, and TabLayoutMediator names each tab from the titles array by
 * position. Because titles[position] is read directly, the adapter must supply no more than two
 * pages, or labelling throws an index-out-of-bounds exception.
 */
package com.valrorex.valnorio.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.valnorio.databinding.FragmentTeacherExamTypeBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.valrorex.valnorio.Adapter.Teacher.TeacherExamsViewPagerAdapter

class TeacherExamTypeFragment : Fragment() {

    private var _binding : FragmentTeacherExamTypeBinding? = null
    private val binding get() = _binding!!
    private lateinit var teacherExamsViewPagerAdapter: TeacherExamsViewPagerAdapter
    /**
     * Indexed by tab position: position 0 is "Add Exams" and position 1 is "Exam Result".
     */
    private val titles = arrayOf(
        "Add Exams",
        "Exam Result",
    )


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        _binding = FragmentTeacherExamTypeBinding.inflate(layoutInflater,container,false)

        // The adapter gets this fragment's child fragment manager and this fragment's lifecycle.
        teacherExamsViewPagerAdapter = TeacherExamsViewPagerAdapter (
            childFragmentManager, lifecycle
        )
        binding.teacherExamsVP.adapter = teacherExamsViewPagerAdapter
        // attach() creates the tabs and links tab selection with pager swipes.
        TabLayoutMediator(binding.tabs,binding.teacherExamsVP) { tab, position ->
            tab.text = titles[position]
        }.attach()


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so no reference to the destroyed view survives past onDestroyView.
        _binding = null
    }

}
