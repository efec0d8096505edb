/*
 * Fetches school news for the signed-in user and lists it in reverse of the server's order,
 * keeping a SharedPreferences copy as fallback. A successful response both fills the RecyclerView
 * and overwrites the cached JSON, while a parse failure or network error reloads the last cached
 * array instead. The request queue is kept in a field so onDestroyView can stop it, and the
 * response listener ignores results that arrive after the binding is cleared.
 */
package valnorio.Fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentNewsBinding
import com.valrorex.valnorio.Helper.UserItem
import valnorio.Adapter.NewsAdapter
import valnorio.Helper.NewsItem
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class NewsFragment: Fragment() {
    private val TAG = "NewsFragment"
    private var _binding: FragmentNewsBinding? = null
    private val binding get() = _binding!!
    private var newsAdapter: NewsAdapter? = null
    /**
     * Held so onDestroyView can stop the queue; null before a request starts and after the view is
     * destroyed.
     */
    private var requestQueue: RequestQueue? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewsBinding.inflate(layoutInflater, container, false)
        loadNews()
        return binding.root
    }

    private fun loadNews() {
        val url = "https://portal.school.example/app/Dashboard_Controller/get_news"

        // Ensure secure connection
        if (!url.startsWith("https://")) {
            // Without https no request is made; cached news is shown, and a toast appears if
            // reading the cache throws.
            showToast("Secure connection required")
            Log.e(TAG, "Blocked insecure API URL: $url")
            try {
                populateNewsRecycler(getNewsFromDisk())
            } catch (e: Exception) {
                showToast("No offline data available")
            }
            return
        }

        val queue = Volley.newRequestQueue(requireContext())
        requestQueue = queue

        val stringReq = object : StringRequest(Request.Method.POST, url,
            Response.Listener { response ->
                if (_binding == null) return@Listener
                // The guard just above skips handling once onDestroyView has nulled the binding,
                // since populateNewsRecycler reads binding.
                try {
                    val jsonResponse = JSONObject(response)
                    val newsJsonArray = jsonResponse.getJSONArray("data")
                    populateNewsRecycler(newsJsonArray)
                    // The cache is written only after the data array has parsed, so a malformed
                    // reply never replaces the last good copy.
                    saveNewsToDisk(newsJsonArray)
                } catch (e: JSONException) {
                    showToast("Data format error")
                    Log.e(TAG, "JSON parsing error: $response", e)
                    try {
                        populateNewsRecycler(getNewsFromDisk())
                    } catch (ex: Exception) {
                        Log.e(TAG, "Offline data load failed", ex)
                    }
                }
            },
            Response.ErrorListener { error ->
                showToast("Connection error. Loading cached data")
                Log.e(TAG, "Network error: ${error.message}", error)
                try {
                    populateNewsRecycler(getNewsFromDisk())
                } catch (ex: Exception) {
                    Log.e(TAG, "Offline data load failed", ex)
                }
            }) {
            // Sends only reg_id, read from the stored user's JSON when Volley builds the body;
            // getString throws if that key is absent.
            override fun getParams(): HashMap<String, String> {
                return hashMapOf(
                    "reg_id" to UserItem.getFromFile(requireContext()).json.getString("reg_id")
                )
            }
        }
        queue.add(stringReq)
    }

    private fun populateNewsRecycler(newsJsonArray: JSONArray) {
        val newsList = ArrayList<NewsItem>()
        // The adapter is attached empty and filled through its own newsList, so the
        // notifyDataSetChanged call after the loop makes all items appear at once.
        newsAdapter = NewsAdapter(newsList)
        binding.newsRV.adapter = newsAdapter
        binding.newsRV.layoutManager = LinearLayoutManager(requireContext())

        for (i in 0 until newsJsonArray.length()) {
            try {
                val newsJson = newsJsonArray.getJSONObject(i)
                // Inserting each item at index 0 reverses the server order: an array a, b, c is
                // shown as c, b, a. An item that fails to parse is logged and skipped, leaving the
                // others in place.
                newsAdapter?.newsList?.add(0, NewsItem(newsJson))
            } catch (e: JSONException) {
                Log.e(TAG, "Error parsing news item at index $i", e)
            }
        }
        newsAdapter?.notifyDataSetChanged()
    }

    private fun saveNewsToDisk(newsData: JSONArray) {
        try {
            val sharedPref = requireActivity().getSharedPreferences("v2_news", Context.MODE_PRIVATE)
            sharedPref.edit().apply {
                putString("v2_news", newsData.toString())
                // apply() writes asynchronously; the single key v2_news holds the whole array and
                // is overwritten on each successful load.
                apply()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to save news data", e)
        }
    }

    private fun getNewsFromDisk(): JSONArray {
        return try {
            val sharedPref = requireActivity().getSharedPreferences("v2_news", Context.MODE_PRIVATE)
            // With nothing saved the default is an empty array, giving an empty list rather than
            // an error. A corrupt stored string throws, is logged and rethrown, so each caller
            // decides on its own toast or log.
            JSONArray(sharedPref.getString("v2_news", "[]"))
        } catch (e: Exception) {
            Log.e(TAG, "Failed to load news data", e)
            throw e
        }
    }

    private fun showToast(message: String) {
        // Skips the toast when the fragment is not attached, where requireContext would throw.
        if (isAdded && !isDetached) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopping the queue and clearing the binding here ties both to the view's lifetime; a
        // late response then meets the _binding null check in the listener.
        requestQueue?.stop()
        requestQueue = null
        _binding = null
    }
}
