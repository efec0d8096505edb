/*
 * Builds a two-tab survey screen by inflating the layout, attaching a pager adapter that hosts its
 * pages as child fragments tied to this fragment's view lifecycle, and linking the tab strip to
 * the pager. Each tab takes its label from titles by position. All of this setup runs once per
 * view in onCreateView.
 */
package valnorio.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.valnorio.databinding.FragmentSurveyBinding
import com.google.android.material.tabs.TabLayoutMediator
import valnorio.Adapter.SurveyVotesViewPagerAdapter

class SurveyFragment : Fragment() {

    private var _binding: FragmentSurveyBinding? = null
    /**
     * Valid only after onCreateView has inflated _binding; reading it while _binding is null
     * throws.
     */
    private val binding get() = _binding!!

    //For ViewPager
    private lateinit var surveyVotesViewPagerAdapter: SurveyVotesViewPagerAdapter

    //Tab Layouts
    private val titles = arrayOf("Un-Voted", "Voted")

    private var unVotedFragment: UnVotedFragment? = null
    private var votedFragment: VotedFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSurveyBinding.inflate(layoutInflater, container, false)

        unVotedFragment = UnVotedFragment()
        votedFragment = VotedFragment()

        surveyVotesViewPagerAdapter = SurveyVotesViewPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )

        binding.voteViewPager.adapter = surveyVotesViewPagerAdapter
        // The mediator asks for a label for each page position, so position 0 shows "Un-Voted" and
        // 1 shows "Voted"; any position past 1 would fall outside titles.
        TabLayoutMediator(binding.voteTabs,binding.voteViewPager) { tab, pos ->
            tab.text = titles[pos]
        }.attach()
        return binding.root
    }
}
