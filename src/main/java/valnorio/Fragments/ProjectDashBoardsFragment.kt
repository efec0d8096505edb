package valnorio.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import com.example.valnorio.R
import com.example.valnorio.databinding.FragmentProjectDashBoardsBinding

import valnorio.ViewModel.SharedViewModel

class ProjectDashBoardsFragment : Fragment() {
    private var _binding: FragmentProjectDashBoardsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so touch binding only while the
     * view exists.
     */
    private val binding get() = _binding!!
    private lateinit var model: SharedViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment using the generated binding class
        _binding = FragmentProjectDashBoardsBinding.inflate(inflater, container, false)

        // Get a reference to the SharedViewModel scoped to the activity
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // The dashboard URLs stay set after a visit; clearing them here leaves only the card tapped
        // next for LoadDashboardssFragment to load.
        model._adminUrl.value = null
        model._studentUrl.value = null
        model._mentorUrl.value = null

        // Set up click listeners for the cards
        setupCardListeners()

        return binding.root
    }

    private fun setupCardListeners() {
        // Set click listener for the Admin card
        binding.cardClassAdmin.setOnClickListener { view ->
            val adminDashboardUrl = "https://lookerstudio.google.com/embed/reporting/..."
            // A URL that fails the prefix check makes the click do nothing: no URL is sent and no
            // navigation happens.
            if (isUrlCompliant(adminDashboardUrl)) {
                model.sendAdminUrl(adminDashboardUrl)
                // All three cards share this navigation action and only the send call before it
                // differs, so that call must stay ahead of navigate.
                Navigation.findNavController(view).navigate(R.id.action_dashBoardssFragment_to_loadDashboardssFragment)
            }
        }

        // Set click listener for the Student card
        binding.cardStudent.setOnClickListener { view ->
            val studentDashboardUrl = "https://lookerstudio.google.com/embed/reporting/..."
            if (isUrlCompliant(studentDashboardUrl)) {
                model.sendStudentUrl(studentDashboardUrl)
                Navigation.findNavController(view).navigate(R.id.action_dashBoardssFragment_to_loadDashboardssFragment)
            }
        }

        // Set click listener for the Mentor card
        binding.cardMentor.setOnClickListener { view ->
            val mentorDashboardUrl = "https://lookerstudio.google.com/embed/reporting/..."
            if (isUrlCompliant(mentorDashboardUrl)) {
                model.sendMentorUrl(mentorDashboardUrl)
                Navigation.findNavController(view).navigate(R.id.action_dashBoardssFragment_to_loadDashboardssFragment)
            }
        }
    }

    /**
     * A helper function to check if a given string is a Looker Studio URL.
     * @param url The URL to check.
     * @return True if the URL starts with the Looker Studio base URL.
     */
    private fun isUrlCompliant(url: String): Boolean {
        val baseUrl = "https://lookerstudio.google.com/"
        return url.startsWith(baseUrl)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Set the binding to null to avoid memory leaks
        _binding = null
    }
}
