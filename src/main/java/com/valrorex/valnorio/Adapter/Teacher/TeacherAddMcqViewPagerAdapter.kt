/*
 * Supplies two pages to a ViewPager2 hosted by the given FragmentManager and Lifecycle: position 0
 * gets TeacherAddSingleMcqFragment and position 1 gets TeacherAddMcqExcelFragment.
 */
package com.valrorex.valnorio.Adapter.Teacher

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.valrorex.valnorio.Fragments.Teachers.TeacherAddMcqExcelFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherAddSingleMcqFragment

class TeacherAddMcqViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(
        fragmentManager,
        lifecycle) {
    override fun createFragment(position: Int): Fragment {

        // A new fragment is built on each call; FragmentStateAdapter keeps and restores the pages
        // it has created, so nothing is cached here.
        return if (position == 0) {
            TeacherAddSingleMcqFragment()
        } else TeacherAddMcqExcelFragment()
    }

    override fun getItemCount(): Int {
        return 2
    }
}
