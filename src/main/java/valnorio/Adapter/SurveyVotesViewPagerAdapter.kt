/*
 * Supplies the two pages of a ViewPager2 for survey polls: position 0 gets a new UnVotedFragment
 * and every other position a new VotedFragment.
 */
package valnorio.Adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import valnorio.Fragments.UnVotedFragment
import valnorio.Fragments.VotedFragment

class SurveyVotesViewPagerAdapter (fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle){
    override fun getItemCount(): Int {
        // Fixed page count; createFragment only tells position 0 apart from the rest.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            UnVotedFragment() // Fragment for Tab 1
        } else {
            VotedFragment() // Fragment for Tab 2
        }
    }

}
