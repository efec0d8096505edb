/*
 * Feeds a two-page ViewPager2 the sentence exam list and its result list, letting
 * FragmentStateAdapter create, save and restore those fragments through the given FragmentManager
 * and Lifecycle.
 */
package com.valrorex.valnorio.Adapter.Teacher

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.valrorex.valnorio.Fragments.Teachers.TeacherSentenceExamListFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherSentenceExamResultListFragment

class TeacherSentenceExamViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle){
    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 gives the result list, so the count of 2 keeps the two pages
        // distinct.
        return if (position == 0){
            TeacherSentenceExamListFragment()
        }else{
            TeacherSentenceExamResultListFragment()
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
