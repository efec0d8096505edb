/*
 * Shows a two-tab notice pager with News and Announcement labels. onCreateView inflates the
 * layout, sets a NoticeViewPagerAdapter as the pager's adapter and links the tabs to it through
 * TabLayoutMediator.
 */
package valnorio.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.valnorio.databinding.FragmentNotiBinding
import com.google.android.material.tabs.TabLayoutMediator
import valnorio.Adapter.NoticeViewPagerAdapter

class NotiFragment : Fragment() {

    private var _binding: FragmentNotiBinding? = null
    private lateinit var noticeViewPagerAdapter: NoticeViewPagerAdapter
    private lateinit var newssFragment: NewsFragment
    private lateinit var announcementtFragment: AnnouncementFragment

    private val binding get() = _binding!!
    /**
     * Indexed by pager position, so its order must match the adapter's page order.
     */
    private val titles = arrayOf("News" ,"Announcement")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentNotiBinding.inflate(layoutInflater, container, false)

        newssFragment = NewsFragment()
        announcementtFragment = AnnouncementFragment()

        // The adapter is built with the fragment's own lifecycle rather than the view lifecycle.
        noticeViewPagerAdapter = NoticeViewPagerAdapter(childFragmentManager, lifecycle)
        binding.noticeVP.adapter = noticeViewPagerAdapter


            // attach() creates one tab per adapter page, keeps tab selection and page swipes in
            // step, and names each tab from titles.
            TabLayoutMediator(binding.tabs, binding.noticeVP) { tab, position ->
                tab.text = titles[position]
            }.attach()

        return binding.root
    }


}
