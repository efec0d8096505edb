package valnorio

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.example.valnorio.databinding.ActivityWebViewBinding

/**
 * Shows the link passed under "extra_html_content" (a course book's document link) in a WebView.
 */
class WebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.webView.settings.javaScriptEnabled = true
        // Links followed from the page open in this WebView, not in a browser.
        binding.webView.webViewClient = WebViewClient()

        val content = intent.getStringExtra("extra_html_content")
        if (content != null) {
            binding.webView.loadUrl(content)
        }
    }
}
