/*
 * Backs a two-page ViewPager2 for teacher written exams: page 0 holds the exam list and page 1 the
 * result list, each fragment created by FragmentStateAdapter when its page is needed.
 */
package com.valrorex.valnorio.Adapter.Teacher

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valrorex.valnorio.Fragments.Teachers.TeacherWritingExamListFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherWritingExamResultListFragment

class TeacherWritingExamViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 yields the result list; with an item count of 2 that is only
        // position 1.
        return when (position) {
            0 -> TeacherWritingExamListFragment()
            else -> TeacherWritingExamResultListFragment()
        }
    }
}
