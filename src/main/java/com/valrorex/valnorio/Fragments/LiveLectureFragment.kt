/*
 * Shows a live lecture page in a WebView once the activity-scoped SharedViewModel publishes a
 * schedule item and the app holds camera and microphone permissions. The observer stores the
 * item's scheduleUniqueId in meetUrl and calls requestPermissions, which either loads the page at
 * once or asks for both permissions, after which onRequestPermissionsResult calls loadWebView.
 * loadWebView builds the address from TRUSTED_DOMAIN and meetUrl and keeps navigation on that host
 * and its subdomains. It passes the page's camera and microphone requests through only for
 * permissions the app already holds.
 */
package com.valrorex.valnorio.Fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.valnorio.databinding.FragmentLiveLectureBinding
import valnorio.ViewModel.SharedViewModel

class LiveLectureFragment : Fragment() {

    private var _binding: FragmentLiveLectureBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView sets
     * _binding to null.
     */
    private val binding get() = _binding!!
    private lateinit var model: SharedViewModel
    /**
     * Used both for the combined camera-and-audio request and for the camera-only request made
     * from the page, so both results land in the same branch of onRequestPermissionsResult.
     */
    private val CAMERA_PERMISSION_REQUEST_CODE = 1001
    private val RECORD_AUDIO_PERMISSION_REQUEST_CODE = 1002
    private val TAG = "LiveLectureFragment"
    private val TRUSTED_DOMAIN = "videoconferences.example" // Define your trusted domain here

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLiveLectureBinding.inflate(inflater, container, false)
        // Scoped to the activity, so this fragment sees schedule items set by other fragments
        // sharing the same activity.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // Runs again for every new item, so each emission replaces meetUrl and may reload the
        // page.
        model._liveLectureItem.observe(viewLifecycleOwner) { scheduleItem ->
            Log.d(TAG, "Live Lecture Link: ${scheduleItem.link}")
            // The page path comes from scheduleUniqueId, not from the logged link.
            meetUrl=scheduleItem.scheduleUniqueId
            requestPermissions()
        }
        return binding.root
    }
    private fun requestPermissions() {
        // Both permissions must be granted to skip the prompt; if either is missing, both are
        // requested together.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Asked through the fragment, so the result comes back to onRequestPermissionsResult.
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                CAMERA_PERMISSION_REQUEST_CODE
            )
        } else {
            loadWebView();
        }
    }
    /**
     * Stays null until the observer fires, and loadWebView does nothing while it is null.
     */
    private var meetUrl:String?=null

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView() {
        if(meetUrl!=null){
            Log.d(TAG,"Meet Link: "+meetUrl)
            val webView = binding.liveLectureWB
            webView.apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true // Important for localStorage/session storage

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // Safe Browsing is only set on API 26 and above, where the setting exists.
                    settings.safeBrowsingEnabled = true
                }

                // Override WebViewClient to control navigation and prevent opening external links
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                        val host = request?.url?.host
                        // Allow loading within your trusted domain
                        if (host != null && (host == TRUSTED_DOMAIN || host.endsWith(".$TRUSTED_DOMAIN"))) {
                            return false // Load the URL in the WebView
                        }
                        // All other URLs are blocked
                        Log.w(TAG, "Blocked navigation to untrusted domain: $host")
                        // Returning true cancels the navigation, so a link to another host simply
                        // does nothing.
                        return true // Prevent the WebView from loading this URL
                    }
                }

                webChromeClient = object : WebChromeClient() {
                    override fun onPermissionRequest(request: PermissionRequest?) {
                        request?.let {
                            val granted = mutableListOf<String>()
                            // A null resource list is treated as empty, so no grant is made.
                            for (resource in it.resources.orEmpty()) {
                                when (resource) {
                                    PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
                                        // If the app doesn't have audio permission, request it.
                                        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
                                            == PackageManager.PERMISSION_GRANTED) {
                                            granted.add(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
                                        } else {
                                            // This prompt does not answer the current page
                                            // request; only resources already permitted are added
                                            // to granted.
                                            this@LiveLectureFragment.requestPermissions(
                                                arrayOf(Manifest.permission.RECORD_AUDIO),
                                                RECORD_AUDIO_PERMISSION_REQUEST_CODE
                                            )
                                        }
                                    }
                                    PermissionRequest.RESOURCE_VIDEO_CAPTURE -> {
                                        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                                            == PackageManager.PERMISSION_GRANTED) {
                                            granted.add(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                                        } else {
                                            this@LiveLectureFragment.requestPermissions(
                                                arrayOf(Manifest.permission.CAMERA),
                                                CAMERA_PERMISSION_REQUEST_CODE
                                            )
                                        }
                                    }
                                }
                            }
                            // grant is called only with the resources the app already holds;
                            // requested ones that are missing are left out.
                            if (granted.isNotEmpty()) {
                                it.grant(granted.toTypedArray())
                            }
                        }
                    }
                }

                val url = "https://$TRUSTED_DOMAIN/$meetUrl"
                    Log.d(TAG,"URL is: "+ url)
                loadUrl(url)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // grantResults[0] is the camera result, because CAMERA is first in both requests that
            // use this code, and audio is checked directly. A camera-only grant requested by the
            // page also reaches this branch and reloads the meeting URL.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                loadWebView()
            }
        } else {
            // Results for RECORD_AUDIO_PERMISSION_REQUEST_CODE are handed to the superclass
            // without loading the page.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is reached through binding, so this cleanup must run before _binding is set
        // to null.
        binding.liveLectureWB.stopLoading()
        // Passing true also removes the cached files on disk, not just the in-memory cache.
        binding.liveLectureWB.clearCache(true)
        binding.liveLectureWB.clearHistory()
        _binding = null
    }
}
