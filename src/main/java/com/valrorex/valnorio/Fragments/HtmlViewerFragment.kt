package com.valrorex.valnorio.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.example.valnorio.R

/**
 * A reusable Fragment for displaying HTML content in a WebView.
 * It can load HTML content from an asset file, a URL, or a raw HTML string.
 * Configured for robust performance and JavaScript capabilities.
 *
 * How to Use:
 * 1. From an asset file: val fragment = HtmlViewerFragment.newInstanceFromAsset("page.html")
 * 2. From a URL:        val fragment = HtmlViewerFragment.newInstanceFromUrl("https://www.example.com")
 * 3. From an HTML string: val fragment = HtmlViewerFragment.newInstanceFromHtmlContent("<h1>Hello</h1>", "https://base.url/")
 *
 * Then, navigate to this fragment with the created instance.
 */
class HtmlViewerFragment : Fragment() {

    private lateinit var webView: WebView

    companion object {
        private const val ARG_HTML_SOURCE_TYPE = "html_source_type"
        private const val ARG_HTML_CONTENT = "html_content"
        /**
         * Used only as the Bundle key for the base URL; this text is never handed to the WebView.
         */
        private const val ARG_BASE_URL = "https://k12.easylearn.org.in/" // Key for the optional base URL used with HTML string loading

        /**
         * Enum to define the source type for the HTML content.
         */
        private enum class HtmlSourceType {
            /**
             * Constants cross the Bundle as their name and are read back with valueOf, so renaming
             * one makes an older saved name throw IllegalArgumentException.
             */
            ASSET, URL, CONTENT_STRING
        }

        /**
         * Factory method to create a new instance of this fragment from an asset file.
         * This simplifies navigation and argument passing.
         *
         * @param assetFileName The name of the HTML file in the app's assets folder.
         * @return A new instance of HtmlViewerFragment.
         */
        @JvmStatic
        fun newInstanceFromAsset(assetFileName: String): HtmlViewerFragment {
            // Arguments go in a Bundle rather than constructor parameters because the framework
            // recreates fragments with the no-argument constructor and restores only the
            // arguments.
            return HtmlViewerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_HTML_SOURCE_TYPE, HtmlSourceType.ASSET.name)
                    putString(ARG_HTML_CONTENT, assetFileName)
                }
            }
        }

        /**
         * Factory method to create a new instance of this fragment from a URL.
         *
         * @param url The web URL to load.
         * @return A new instance of HtmlViewerFragment.
         */
        @JvmStatic
        fun newInstanceFromUrl(url: String): HtmlViewerFragment {
            return HtmlViewerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_HTML_SOURCE_TYPE, HtmlSourceType.URL.name)
                    putString(ARG_HTML_CONTENT, url)
                }
            }
        }

        /**
         * Factory method to create a new instance of this fragment from a raw HTML string.
         *
         * @param htmlContent The HTML string to display.
         * @param baseUrl An optional base URL for resolving relative paths in the HTML content (e.g., images, CSS).
         * When null, "about:blank" is used.
         * @return A new instance of HtmlViewerFragment.
         */
        @JvmStatic
        fun newInstanceFromHtmlContent(htmlContent: String, baseUrl: String? = null): HtmlViewerFragment {
            return HtmlViewerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_HTML_SOURCE_TYPE, HtmlSourceType.CONTENT_STRING.name)
                    putString(ARG_HTML_CONTENT, htmlContent)
                    // A null baseUrl is stored as null and read back as null, which later selects
                    // about:blank.
                    putString(ARG_BASE_URL, baseUrl)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_html_viewer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize the WebView
        webView = view.findViewById(R.id.webView)

        // --- Configure WebView Settings for Best Performance and Compatibility ---
        webView.settings.apply {
            // Enable JavaScript for maximum compatibility
            javaScriptEnabled = true
            // Pages that use localStorage or sessionStorage need this; without it those APIs are
            // unavailable.
            domStorageEnabled = true
            allowFileAccess = false // No local file system access; asset files stay reachable via file:///android_asset
            allowContentAccess = true // Allow access to content URIs

            // Enable zoom controls for better readability
            builtInZoomControls = true
            displayZoomControls = false // Hide the on-screen zoom buttons

            // Improve rendering
            loadWithOverviewMode = true
            // With loadWithOverviewMode, pages without a viewport meta tag are laid out wide and
            // zoomed out to fit the screen.
            useWideViewPort = true
            cacheMode = android.webkit.WebSettings.LOAD_DEFAULT // Or LOAD_NO_CACHE for always fresh content

            defaultTextEncodingName = "utf-8" // Ensure UTF-8 encoding for all content
        }

        // Set up a WebViewClient to prevent opening links in an external browser
        webView.webViewClient = object : WebViewClient() {
            // Every link clicked inside the WebView is loaded in this same WebView.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // A null URL is dropped: true is still returned, so the click loads nothing.
                if (url != null) {
                    view?.loadUrl(url) // Load within the current WebView
                }
                return true // Always return true to prevent default WebView behavior.
            }
        }

        // --- Load Content based on Source Type ---
        val sourceType = arguments?.getString(ARG_HTML_SOURCE_TYPE)
        val htmlContent = arguments?.getString(ARG_HTML_CONTENT)
        val baseUrl = arguments?.getString(ARG_BASE_URL)

        // Both type and content must be present; baseUrl may be absent. An unknown type name makes
        // valueOf throw rather than reach the fallback page.
        if (htmlContent != null && sourceType != null) {
            when (HtmlSourceType.valueOf(sourceType)) {
                HtmlSourceType.ASSET -> {
                    webView.loadUrl("file:///android_asset/$htmlContent")
                }
                HtmlSourceType.URL -> {
                    webView.loadUrl(htmlContent)
                }
                HtmlSourceType.CONTENT_STRING -> {
                    // Load raw HTML string. loadDataWithBaseURL is crucial for resolving
                    // relative paths for images, CSS, JS if your HTML string refers to them.
                    webView.loadDataWithBaseURL(
                        baseUrl ?: "about:blank", // Use provided baseUrl or a blank URL
                        htmlContent,
                        "text/html",
                        "utf-8",
                        null
                    )
                }
            }
        } else {
            // Fallback for no content
            webView.loadDataWithBaseURL(
                "about:blank",
                "<html><body><h1>Error: No HTML content to display.</h1></body></html>",
                "text/html", "utf-8", null
            )
        }
    }

    /**
     * The WebView is detached and then destroyed because it cannot be used after destroy;
     * onViewCreated assigns a fresh instance when the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clean up WebView to prevent memory leaks
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.removeAllViews()
        webView.destroy()
    }
}
