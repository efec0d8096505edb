/*
 * Hosts a two-tab screen: a ViewPager2 whose pages come from TeacherManageCoursesViewPagerAdapter,
 * linked to a tab strip by TabLayoutMediator, which labels each tab from titles by position.
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.valnorio.databinding.FragmentTeacherManageCoursesBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.valrorex.valnorio.Adapter.Teacher.TeacherManageCoursesViewPagerAdapter

class TeacherManageCoursesFragment : Fragment() {

    private var _binding: FragmentTeacherManageCoursesBinding? = null
    private val binding get() = _binding!!
    /**
     * Indexed by page position, so it needs at least one entry per adapter page.
     */
    private val titles = arrayOf("Manage Courses", "View Courses")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeacherManageCoursesBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The child fragment manager and the view lifecycle tie the page fragments to this
        // fragment and its current view.
        binding.teacherManageCoursesViewPager.adapter = TeacherManageCoursesViewPagerAdapter(
            childFragmentManager, viewLifecycleOwner.lifecycle
        )

        TabLayoutMediator(binding.teacherManageCoursesTabs, binding.teacherManageCoursesViewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun onDestroyView() {
        // The adapter is detached while the binding is still reachable; _binding is cleared
        // afterwards because the binding getter throws once it is null.
        binding.teacherManageCoursesViewPager.adapter = null
        _binding = null
        super.onDestroyView()
    }
}
