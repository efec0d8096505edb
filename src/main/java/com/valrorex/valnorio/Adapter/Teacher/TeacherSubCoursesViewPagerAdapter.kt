/*
 * Gives a two-page ViewPager2 its fragments: position 0 builds TeacherAddSubCoursesFragment and
 * any other position TeacherAddSubCoursesExcelFragment, which FragmentStateAdapter creates and
 * restores.
 */
package com.valrorex.valnorio.Adapter.Teacher

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.valrorex.valnorio.Fragments.Teachers.TeacherAddSubCoursesExcelFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherAddSubCoursesFragment

class TeacherSubCoursesViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return if (position == 0){
            TeacherAddSubCoursesFragment()
        }else{
            TeacherAddSubCoursesExcelFragment()
        }
    }

    override fun getItemCount(): Int {
        // Must stay in step with the branches above; a third page would repeat the Excel fragment.
        return 2
    }
}
