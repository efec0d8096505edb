/*
 * Shows Books, Videos and Q&A pages in a ViewPager2 with matching tabs. Each onCreateView builds
 * fresh page fragments, hands them to the adapter with the child fragment manager and this
 * lifecycle, then lets TabLayoutMediator name each tab by its index in titles.
 */
package valnorio.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.example.valnorio.databinding.FragmentCourseTypeBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.valrorex.valnorio.Fragments.QnAFragment

import valnorio.Adapter.CoursesViewPagerAdapter

class CourseTypeFragment : Fragment() {
    private var _binding: FragmentCourseTypeBinding?=null
    private val binding get() = _binding!!

    /**
     * Entry i labels page i, so keep this array the same length and order as pageFragments.
     */
    private val titles = arrayOf("Books", "Videos", "Q&A")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCourseTypeBinding.inflate(inflater, container, false)

        // List order fixes page positions: index 0 is Books, 1 Videos, 2 Q&A.
        val pageFragments = listOf<Fragment>(BooksFragment(), VideosFragment(), QnAFragment())
        binding.coursesViewPager.adapter = CoursesViewPagerAdapter(
            childFragmentManager,
            lifecycle,
            pageFragments
        )
        // The lambda runs once per page after attach(), so index stays within the pages passed
        // above.
        TabLayoutMediator(binding.coursesTabs, binding.coursesViewPager) { tab, index ->
            tab.text = titles[index]
        }.attach()

        return binding.root
    }
}
