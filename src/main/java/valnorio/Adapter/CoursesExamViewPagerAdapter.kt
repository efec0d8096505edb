/*
 * Supplies exam-list fragments to a ViewPager2, one page per list type, with FragmentStateAdapter
 * handling their creation and saved state.
 */
package valnorio.Adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import valnorio.Fragments.AssessExamListFragment
import valnorio.Fragments.McqExamListFragment
import valnorio.Fragments.SentenceExamListFragment
import valnorio.Fragments.WritingExamListFragment

class CoursesExamViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle): FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // Positions 0 to 2 map to McqExamListFragment, SentenceExamListFragment and
        // WritingExamListFragment, and position 3 falls to the else branch.
        return when(position) {
            0 -> McqExamListFragment()
            1 -> SentenceExamListFragment()
            2 -> WritingExamListFragment()
            else -> AssessExamListFragment()
        }
    }

    override fun getItemCount(): Int {
        // Fixed at 4 pages, matching the branches of createFragment.
        return 4
    }


}
