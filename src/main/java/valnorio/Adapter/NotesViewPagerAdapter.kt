/*
 * Supplies a ViewPager2 with two pages, and FragmentStateAdapter creates a new plain Fragment for
 * each position.
 */
package valnorio.Adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class NotesViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle ) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return Fragment()
    }
}
