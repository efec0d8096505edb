/*
 * Shows a tab strip over a pager with two pages, whose adapter is built on this fragment's child
 * fragment manager. TabLayoutMediator keeps the tabs and pages in step and labels each tab from
 * titles by position. The binding exists only between onCreateView and onDestroyView.
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.example.valnorio.databinding.FragmentTeacherAddSubCoursesTypeBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.valrorex.valnorio.Adapter.Teacher.TeacherSubCoursesViewPagerAdapter

class TeacherAddSubCoursesTypeFragment : Fragment() {
    private var _binding: FragmentTeacherAddSubCoursesTypeBinding?=null
    private lateinit var teacherAddSubCoursesFragment: TeacherAddSubCoursesFragment
    private lateinit var teacherAddSubCoursesExcelFragment: TeacherAddSubCoursesExcelFragment
    private lateinit var teacherSubCoursesViewPagerAdapter: TeacherSubCoursesViewPagerAdapter
    /**
     * Indexed by tab position, so it needs an entry for every page the adapter reports: position 0
     * gives "Add Topic" and 1 gives "Add Excel Sheet".
     */
    private val titles= arrayOf("Add Topic","Add Excel Sheet")
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding= FragmentTeacherAddSubCoursesTypeBinding.inflate(layoutInflater, container, false)
        //set sub courses viewpager adapter

        teacherAddSubCoursesFragment= TeacherAddSubCoursesFragment()
        teacherAddSubCoursesExcelFragment= TeacherAddSubCoursesExcelFragment()
        // The adapter is given this fragment's child fragment manager together with its view
        // lifecycle.
        teacherSubCoursesViewPagerAdapter=
            TeacherSubCoursesViewPagerAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle
            )
        binding.teacherSubCoursesViewPager.adapter=teacherSubCoursesViewPagerAdapter
        // attach builds the tabs from the adapter's pages and keeps the selected tab and the
        // current page in sync after that.
        TabLayoutMediator(
            binding.teacherSubCoursesTabs,
            binding.teacherSubCoursesViewPager,
        ){ tab, position->
            tab.text=titles[position]
        }.attach()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, so clearing the binding drops view
        // references; binding throws if used after this.
        _binding=null
    }


}
