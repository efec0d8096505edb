/*
 * Feeds a two-page ViewPager2: position 0 shows TeacherAssessmentExamListFragment and position 1
 * shows TeacherAssessmentExamResultListFragment.
 */
package com.valrorex.valnorio.Adapter.Teacher

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.valrorex.valnorio.Fragments.Teachers.TeacherAssessmentExamListFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherAssessmentExamResultListFragment

class TeacherAssessmentExamViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    ) : FragmentStateAdapter(
    fragmentManager,
    lifecycle
) {
    override fun createFragment(position: Int): Fragment {

        // Any position other than 0 falls to the result list page; with getItemCount at 2, that is
        // only position 1.
        return if (position == 0) {
            TeacherAssessmentExamListFragment()
        } else
            TeacherAssessmentExamResultListFragment()
    }

    override fun getItemCount(): Int {
        return 2
    }
}
