/*
 * Supplies the pages of a ViewPager2 for teacher exams: position 0 is the exam management fragment
 * and any other position gives the exam result list.
 */
package com.valrorex.valnorio.Adapter.Teacher

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.valrorex.valnorio.Fragments.Teachers.TeacherExamResultListFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherManageExamFragment

class TeacherExamsViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        // Fixed count, so createFragment is only asked for positions 0 and 1.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when(position){
            0 -> TeacherManageExamFragment()
            else -> TeacherExamResultListFragment()
        }
    }

}
