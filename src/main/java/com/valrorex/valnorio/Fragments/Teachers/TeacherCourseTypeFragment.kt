/*
 * Shows a ViewPager2 with three child fragments (books, videos, Q&A) and links it to a TabLayout
 * whose labels are taken from titles by page position.
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.valnorio.databinding.FragmentCourseTypeBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.valrorex.valnorio.Fragments.QnAFragment
import valnorio.Adapter.CoursesViewPagerAdapter
import valnorio.Fragments.BooksFragment
import valnorio.Fragments.VideosFragment

class TeacherCourseTypeFragment : Fragment() {

    private var _binding: FragmentCourseTypeBinding? = null
    private val binding get() = _binding!!

    /**
     * Order must match the fragments list, since tab i is labelled titles[i].
     */
    private val titles = arrayOf("Books", "Videos", "Q&A")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCourseTypeBinding.inflate(inflater, container, false)

        // Setup fragments list
        val fragments = listOf(
            BooksFragment(),
            VideosFragment(),
            QnAFragment()
        )

        // Pass children FragmentManager + lifecycle
        val adapter = CoursesViewPagerAdapter(childFragmentManager, lifecycle, fragments)
        // Child fragment manager and this fragment's lifecycle tie the pages to this fragment
        // rather than the activity.
        binding.coursesViewPager.adapter = adapter

        // Attach TabLayout with ViewPager2
        TabLayoutMediator(binding.coursesTabs, binding.coursesViewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        return binding.root
    }
}
