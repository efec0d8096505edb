/*
 * Hosts a tabbed ViewPager2 of exam lists with the tabs MCQ, Sentence, Writing and Assignment. The
 * pager adapter is built from the child fragment manager and this fragment's lifecycle, so its
 * pages are children of this fragment. TabLayoutMediator then labels each tab by position from
 * titles. The four exam list fragments are created and stored in fields on each onCreateView.
 */
package valnorio.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.example.valnorio.databinding.FragmentCourseExamBinding
import com.google.android.material.tabs.TabLayoutMediator

import valnorio.Adapter.CoursesExamViewPagerAdapter

class CourseExamFragment : Fragment() {
    private var _binding: FragmentCourseExamBinding?=null
    private val binding get() = _binding!!

    private lateinit var mcqExamFragment: McqExamListFragment
    private lateinit var sentenceExamFragment: SentenceExamListFragment
    private lateinit var writingExamFragment: WritingExamListFragment
    private lateinit var assessFragment: AssessExamListFragment

    private lateinit var coursesExamViewPagerAdapter: CoursesExamViewPagerAdapter

    /**
     * titles[index] is read for each page the adapter reports, so the array needs at least that
     * many entries in page order.
     */
    private val titles = arrayOf("MCQ", "Sentence", "Writing", "Assignment")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentCourseExamBinding.inflate(layoutInflater, container, false)

        mcqExamFragment = McqExamListFragment()
        sentenceExamFragment = SentenceExamListFragment()
        writingExamFragment = WritingExamListFragment()
        assessFragment = AssessExamListFragment()

        // The adapter gets this fragment's child fragment manager and this fragment's lifecycle.
        coursesExamViewPagerAdapter = CoursesExamViewPagerAdapter(
            childFragmentManager,
            lifecycle
        )

        binding.coursesExamsViewPager.adapter = coursesExamViewPagerAdapter
        // attach() keeps tab selection and pager position in step, and runs the lambda once per
        // page to set its label.
        TabLayoutMediator(
            binding.coursesExamsTabs,
            binding.coursesExamsViewPager,
        ){
            tab,index->
            tab.text = titles[index]
        }.attach()
        return binding.root
    }
}
