/*
 * Supplies a ViewPager2 with two pages through FragmentStateAdapter. Position 0 gets a
 * NewsFragment and any other position gets an AnnouncementFragment, each created new when the
 * pager asks for it.
 */
package valnorio.Adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import valnorio.Fragments.AnnouncementFragment
import valnorio.Fragments.NewsFragment

class NoticeViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            NewsFragment()
        } else {
            AnnouncementFragment()
        }

    }
}
