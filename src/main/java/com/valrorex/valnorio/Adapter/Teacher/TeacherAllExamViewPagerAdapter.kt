/*
 * Backs a four-page ViewPager2 of teacher exam screens, with one fragment type per position, each
 * created when FragmentStateAdapter requests it.
 */
package com.valrorex.valnorio.Adapter.Teacher

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.valrorex.valnorio.Fragments.Teachers.TeacherAssessmentFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherExamFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherSentenceExamFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherWritingExamFragment

class TeacherAllExamViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(
    fragmentManager,
    lifecycle
) {
    /**
     * Positions 0 to 2 map to the first three fragments, and the else branch covers position 3;
     * getItemCount must stay at 4 to match, or a page would repeat or go missing.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> TeacherExamFragment()
        1 -> TeacherAssessmentFragment()
        2 -> TeacherWritingExamFragment()
        else -> TeacherSentenceExamFragment()
    }

   override fun getItemCount(): Int = 4
}
