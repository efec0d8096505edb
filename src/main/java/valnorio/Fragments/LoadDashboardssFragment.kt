/*
 * Shows whichever dashboard URL the activity-scoped SharedViewModel publishes in a single WebView.
 * Four LiveData URLs are each routed to loadDashboard, which ignores nulls. The progress bar is
 * shown once on creation and hidden when a page finishes loading.
 */
package valnorio.Fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.example.valnorio.databinding.FragmentLoadDashboardssBinding

import valnorio.ViewModel.SharedViewModel

class LoadDashboardssFragment : Fragment() {

    private val TAG = "LoadDashboardssFragment"
    private var _binding: FragmentLoadDashboardssBinding? = null
    private val binding get() = _binding!!
    private lateinit var model: SharedViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoadDashboardssBinding.inflate(layoutInflater, container, false)

        binding.webLoadPB.visibility = View.VISIBLE

        /* Listening for the dashboard urls */
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // Observing with viewLifecycleOwner delivers the current value on start, so a URL set
        // before this fragment existed still loads. Every non-null value triggers a new load, so
        // the latest load replaces the page.
        model._adminUrl.observe(viewLifecycleOwner) { url ->
            Log.d(TAG, "Admin Url: $url")
            loadDashboard(url)
        }

        model._studentUrl.observe(viewLifecycleOwner) { url ->
            loadDashboard(url)
        }

        model._mentorUrl.observe(viewLifecycleOwner) { url ->
            loadDashboard(url)
        }

        model._accountUrl.observe(viewLifecycleOwner) { url ->
            loadDashboard(url)
        }

        return binding.root
    }

    /* Loading the dashboard into the WebView */
    private fun loadDashboard(url: String?) {
        // A cleared URL belongs to a card not tapped this time.
        if (url == null) return
        // The client is replaced on every load. The progress bar is never shown again after its
        // first hide, so later loads run without it.
        binding.dashboardWB.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.webLoadPB.visibility = View.GONE
            }
        }

        binding.dashboardWB.settings.javaScriptEnabled = true
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        binding.dashboardWB.settings.builtInZoomControls = true
        binding.dashboardWB.settings.displayZoomControls = false

        binding.dashboardWB.loadUrl(url)
    }
}
