/*
 * Builds one ViewPager page per AssessmentQuestionItem, showing its number, title, instruction and
 * marks. Each page also has a WebView that shows the question's HTTPS document through the Google
 * Docs viewer. Navigation inside that WebView is limited to hosts ending in an allowed domain, and
 * a single tap on it hands the raw document link to an external PDF app. instantiateItem records
 * each page's binding and destroyItem removes it, so getBindingForPosition returns only pages that
 * are currently alive. The upload label forwards its clicks to the listener given to
 * setOnClickListener.
 */
package valnorio.Adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.viewpager.widget.PagerAdapter

import com.example.valnorio.databinding.ItemAssessmentQuestionBinding

import valnorio.Helper.AssessmentQuestionItem

import java.util.Locale

class AssessmentQuestionPagerAdapter(val context: Context, val assessmentQuestions: List<AssessmentQuestionItem>): PagerAdapter() {

    private var onClickListener: OnClickListener? = null
    private var rootView: View? = null
    private val bindingList = ArrayList<ItemAssessmentQuestionBinding>()
    /**
     * Maps a page position to that live page's binding; instantiating the same position again
     * overwrites the entry.
     */
    private val positionBindings = HashMap<Int, ItemAssessmentQuestionBinding>()

    private val TAG = "AssessmentQuestionPagerAdapter"

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {

        val binding: ItemAssessmentQuestionBinding =
            ItemAssessmentQuestionBinding.inflate(LayoutInflater.from(context), collection, false)
        rootView = binding.root
        // Entries are added in the order pages are instantiated, and destroyItem removes them.
        bindingList.add(binding)
        positionBindings[position] = binding

        val assessmentQuestion = assessmentQuestions[position]
        // Positions are zero-based, so position 0 of 5 pages reads "Question 1 of 5"; Locale.US
        // keeps Western digits whatever the device locale.
        binding.txtQuestionNumber.text = String.format(Locale.US, "Question %d of %d", position + 1, count)
        binding.txtQuestion.text = assessmentQuestion.assessmentTitle
        binding.txtInstruction.text = assessmentQuestion.instruction
        binding.txtMarks.text = "Marks: " + assessmentQuestion.assessmentMark

        // Google Viewer process with secure PDF link
        val pdfLink = assessmentQuestion.document
        Log.d(TAG, "Question PDF: $pdfLink")

        if (pdfLink != null && pdfLink.startsWith("https://")) {

            binding.pdfViewWB.settings.javaScriptEnabled = true

            binding.pdfViewWB.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // A request with no host is blocked outright by returning true.
                    val host = request?.url?.host ?: return true
                    // Returning false lets the WebView load the URL itself; docs.google.com and
                    // any host ending with it pass this suffix match.
                    if (allowedDomains.any { host.endsWith(it) }) return false
                    Toast.makeText(context, "Blocked navigation to untrusted domain: $host", Toast.LENGTH_SHORT).show()
                    Log.w(TAG, "Blocked navigation to: $host")
                    return true
                }
            }

            // Uri.encode percent-encodes the document link so its own ? and & characters stay
            // inside the url parameter instead of splitting the viewer's query.
            val googleViewerUrl = "https://docs.google.com/gview?embedded=true&url=${Uri.encode(pdfLink)}"
            binding.pdfViewWB.loadUrl(googleViewerUrl)

        } else {
            Toast.makeText(context, "Invalid or insecure PDF link", Toast.LENGTH_SHORT).show()
            Log.e(TAG, "Attempted to load non-HTTPS or null PDF: $pdfLink")
        }



        // This runs for every touch event, but only a completed single tap launches the external
        // viewer intent.
        val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true here makes onTouchEvent report the lift of a single tap as handled,
            // which the touch listener below takes as the tap signal.
            override fun onSingleTapUp(e: MotionEvent): Boolean = true
        })
        // The listener always returns false, so the WebView still scrolls and zooms, and a tap
        // both reaches the WebView and opens the external viewer.
        binding.pdfViewWB.setOnTouchListener { _, event ->
            if (!tapDetector.onTouchEvent(event)) {
                // Not a tap; let the WebView handle it.
            } else if (pdfLink != null && pdfLink.startsWith("https://")) {
                val viewIntent = Intent(Intent.ACTION_VIEW).apply {
                    // The raw link, not the Google viewer URL, goes to the PDF app, with an
                    // explicit application/pdf type.
                    setDataAndType(Uri.parse(pdfLink), "application/pdf")
                    flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                }

                // When no installed app handles application/pdf, startActivity throws
                // ActivityNotFoundException, caught here to show a toast.
                try {
                    context.startActivity(viewIntent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, "No PDF viewer app installed", Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                Toast.makeText(context, "Invalid or insecure PDF link", Toast.LENGTH_SHORT)
                    .show()
            }
            false // Let WebView continue handling other touch events if needed
        }

        // Upload button
        binding.uploadTv.setOnClickListener {
            onClickListener?.onClick(it)
        }


        // pdf links for assessment
        for (assessmentQuestion in assessmentQuestions) {
            val pdfUrl = assessmentQuestion.pdfLink
            Log.d(TAG, "Assess PDF File: $pdfUrl")
        }

        // The page must be added to the container before it is returned, and the returned root is
        // the key that isViewFromObject compares by identity.
        collection.addView(binding.root)
        return binding.root
    }

    /**
     * Returns the binding of the live page at this position, or null if none is instantiated.
     */
    fun getBindingForPosition(position: Int): ItemAssessmentQuestionBinding? {
        return positionBindings[position]
    }


    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
        // Bindings are matched by root identity, the same key that instantiateItem returned.
        bindingList.removeAll { it.root === view }
        // The map entry is removed only if it still points at this view, so a newer page
        // instantiated at the same position is kept.
        if (positionBindings[position]?.root === view) positionBindings.remove(position)
    }

    override fun getCount(): Int {
        return assessmentQuestions.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Zero-based, unlike the header: position 0 gives "question 0".
        return "question " + position;
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener{
        fun onClick(view: View)
    }

    // Allowed domains for WebView navigation
    private val allowedDomains = listOf("docs.google.com")

}
