/*
 * Supplies the two pages of a ViewPager2 for managing a teacher's courses and builds a new
 * fragment on each request. Position 0 gets TeacherCoursesFragment and any other position gets
 * TeacherViewCoursesFragment, while getItemCount limits the positions to 0 and 1.
 */
package com.valrorex.valnorio.Adapter.Teacher

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.valrorex.valnorio.Fragments.Teachers.TeacherCoursesFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherViewCoursesFragment

class TeacherManageCoursesViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {

        return when (position) {
            0 -> TeacherCoursesFragment()
            else -> TeacherViewCoursesFragment()
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
