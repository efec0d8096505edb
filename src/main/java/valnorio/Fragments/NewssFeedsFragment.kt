/*
 * Loads world headlines from a fixed RSS feed and shows them in a RecyclerView as one expandable
 * group. onViewCreated gives the adapter the fragment's own newsFeedItems list, then fetchNewsFeed
 * starts a coroutine tied to the view lifecycle. That coroutine runs parseRSS on the IO dispatcher
 * and, back on the main thread, refills the shared list and notifies the adapter. onDestroyView
 * cancels the job and drops the binding, so the result handler checks isAdded before touching
 * views.
 */
package valnorio.Fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.valnorio.databinding.FragmentNewssFeedsBinding
import valnorio.Adapter.NewsFeedAdapter
import valnorio.Helper.NestedNewsFeedItem
import valnorio.Helper.NewsFeedsItem
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

class NewssFeedsFragment : Fragment() {

    private var _binding: FragmentNewssFeedsBinding? = null
    /**
     * Non-null accessor valid only between onCreateView and onDestroyView; reading it outside that
     * window throws NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var newsFeedAdapter: NewsFeedAdapter
    /**
     * The adapter holds this same instance, so it is cleared and refilled in place rather than
     * reassigned.
     */
    private val newsFeedItems = ArrayList<NewsFeedsItem>()
    /**
     * Kept so a repeated fetch or view teardown can cancel the download still running.
     */
    private var fetchJob: Job? = null
    private val TAG = "NewsFeedsFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewssFeedsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        fetchNewsFeed()
    }

    private fun setupRecyclerView() {
        newsFeedAdapter = NewsFeedAdapter(requireContext(), newsFeedItems)
        binding.newsFeedRV.layoutManager = LinearLayoutManager(requireContext())
        binding.newsFeedRV.adapter = newsFeedAdapter
    }

    private fun fetchNewsFeed() {
        // Cancels any earlier fetch so two results cannot both write into newsFeedItems.
        fetchJob?.cancel()
        binding.progressBar.visibility = View.VISIBLE

        // The view lifecycle scope ends the coroutine with the view, not with the fragment
        // instance.
        fetchJob = viewLifecycleOwner.lifecycleScope.launch {
            // Network and parsing run off the main thread; the parsed list is the value handed
            // back to the main-thread code below.
            val nestedItems = withContext(Dispatchers.IO) {
                val rssFeedUrl = "https://feeds.bbci.co.uk/news/world/rss.xml"

                parseRSS(rssFeedUrl)
            }

            // Skips all view work if the fragment was detached while the download ran.
            if (!isAdded) return@launch

            binding.progressBar.visibility = View.GONE

            // parseRSS returns an empty list for a feed with no complete item and for a failure
            // before the first item closed; both land in the toast branch.
            if (nestedItems.isNotEmpty()) {
                newsFeedItems.clear()
                // All headlines go under one parent row; the new ArrayList gives the group its own
                // copy of the parsed items.
                val topNewsGroup = NewsFeedsItem(
                    nestedList = ArrayList(nestedItems),
                    newsItemText = "Top World News"
                )

                topNewsGroup.isExpandable = true
                newsFeedItems.add(topNewsGroup)

                newsFeedAdapter.notifyDataSetChanged()
            } else {
                showToast("Failed to load news feed.")
            }
        }
    }

    /**
     * Streams the feed through a pull parser and collects one title/link pair per item element. An
     * item with both tags yields one entry, and an item lacking either yields nothing. Parse and
     * IO errors are logged, and any items completed before the error are still returned.
     */
    private fun parseRSS(link: String): List<NestedNewsFeedItem> {
        val items = mutableListOf<NestedNewsFeedItem>()
        var inputStream: InputStream? = null
        try {
            val feedUrl = URL(link)
            val parserFactory = XmlPullParserFactory.newInstance()
            parserFactory.isNamespaceAware = false
            val parser = parserFactory.newPullParser()

            val connection = feedUrl.openConnection()
            inputStream = connection.getInputStream()

            parser.setInput(inputStream, "UTF-8")

            var eventType = parser.eventType
            var title: String? = null
            var itemLink: String? = null
            var insideItem = false

            while (eventType != XmlPullParser.END_DOCUMENT) {
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        // Names are lowercased to match case-insensitively. The channel's own
                        // title and link are ignored because insideItem is still false. nextText
                        // reads up to the closing tag, so the next() at the bottom of the loop
                        // moves past it.
                        when (parser.name?.lowercase(Locale.ROOT)) {
                            "item" -> insideItem = true
                            "title" -> if (insideItem) title = parser.nextText()
                            "link" -> if (insideItem) itemLink = parser.nextText()
                        }
                    }
                    XmlPullParser.END_TAG -> {
                        // Emits the pair only when both parts were seen, then resets the state so
                        // the next item cannot inherit a stale title or link.
                        if (parser.name.equals("item", ignoreCase = true)) {
                            if (title != null && itemLink != null) {
                                items.add(NestedNewsFeedItem(title, itemLink))
                            }
                            title = null
                            itemLink = null
                            insideItem = false
                        }
                    }
                }
                eventType = parser.next()
            }
        } catch (e: XmlPullParserException) { Log.e(TAG, "XML Parsing Error", e) }
        catch (e: IOException) { Log.e(TAG, "IO Error during parsing", e) }
        finally {
            // Runs on success and failure; the stream stays null if the connection failed before
            // it opened.
            inputStream?.close()
        }
        return items
    }

    private fun showToast(message: String) {
        // requireContext throws when the fragment is detached, hence the guard.
        if (isAdded) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fetchJob?.cancel()
        // Detaching the adapter stops the RecyclerView from keeping it after the view is gone.
        binding.newsFeedRV.adapter = null
        _binding = null
    }
}
