/*
 * Hosts a two-tab notes pager. onCreateView inflates the layout and attaches a
 * NotesViewPagerAdapter built on the child fragment manager and the view lifecycle.
 * TabLayoutMediator then labels each tab from titles by position.
 */
package valnorio.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.valnorio.databinding.FragmentNotessBinding
import com.google.android.material.tabs.TabLayoutMediator
import valnorio.Adapter.NotesViewPagerAdapter
import valnorio.ViewModel.SharedViewModel
import kotlin.properties.Delegates

class NotessFragment : Fragment() {

    private var _binding: FragmentNotessBinding? = null
    private var course_id by Delegates.notNull<Int>()
    private lateinit var notesViewPagerAdapter: NotesViewPagerAdapter

    /**
     * Valid only while the view exists, since _binding is otherwise null.
     */
    private val binding get() = _binding!!
    private lateinit var model: SharedViewModel
    /**
     * The mediator reads titles[position], so the array needs an entry for each page the adapter
     * reports.
     */
    private val titles = arrayOf("Topic", "Downloaded")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentNotessBinding.inflate(layoutInflater, container, false)
        // The child fragment manager nests the page fragments inside this fragment.
        notesViewPagerAdapter =
            NotesViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.viewPager.adapter = notesViewPagerAdapter

        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        return binding.root
    }
}
