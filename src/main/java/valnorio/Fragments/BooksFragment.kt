/*
 * Lists book topics for the course chosen elsewhere in the activity, fetched from a remote
 * endpoint and cached for offline use. The activity-scoped SharedViewModel emits a course id, the
 * observer calls loadBookCourses, and that sends a POST through a lazily created Volley queue
 * carrying the course id, the user id and, for non-mentors, the classroom id. A successful reply's
 * data array is filtered and shown by populateCoursesBooksRecycler and then stored in shared
 * preferences, while a network error shows the stored array instead. Tapping a book opens
 * WebViewActivity with its link.
 */
package valnorio.Fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentBooksBinding
import com.valrorex.valnorio.Helper.UserItem

import valnorio.Adapter.CoursesBooksAdapter
import valnorio.Helper.CourseTypeItem
import valnorio.ViewModel.SharedViewModel
import valnorio.WebViewActivity

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BooksFragment : Fragment() {

    private var _binding: FragmentBooksBinding? = null
    private val binding get() = _binding!!

    private lateinit var model: SharedViewModel
    private lateinit var coursesBooksAdapter: CoursesBooksAdapter
    private var bookList: ArrayList<CourseTypeItem>? = null
    /**
     * Created on the first load and reused for every later course change until onDestroy stops and
     * clears it.
     */
    private var requestQueue: RequestQueue? = null

    val TAG = "BooksFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBooksBinding.inflate(inflater, container, false)

        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        // The observer is bound to the view lifecycle, so each new view registers again and every
        // emitted course id triggers a fresh request.
        model._course.observe(viewLifecycleOwner){ course_id ->
            Log.d(TAG, "Course Detail: $course_id")
            loadBookCourses(course_id)
        }

        return binding.root
    }

    override fun onDestroy() {
        // Stopping the queue halts its dispatchers; nulling it means a later load would build a
        // new queue.
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    private fun loadBookCourses(course_id: String) {
        val queue = requestQueue ?: Volley.newRequestQueue(requireContext()).also { requestQueue = it }

        val stringRequest = object : StringRequest(
            Request.Method.POST,
            "https://lms.portal.example/App/Course_Controller/get_topic_name_mobile",
            Response.Listener<String> { response ->
                if (!isAdded) return@Listener
                // The isAdded check just above drops replies that arrive after the fragment is
                // detached, since requireContext would throw in the handlers.
                Log.d(TAG, "Courses Books Data is: " + response)
                try {
                    val responseObj = JSONObject(response)
                    // get throws JSONException when data is missing, which lands in the catch and
                    // shows an empty list; a value that is present but not an array takes the
                    // no-books branch.
                    val coursesBooksJSON = responseObj.get("data")
                    if (coursesBooksJSON is JSONArray) {
                        Log.d(TAG, "Books JSON is: " + coursesBooksJSON)
                        populateCoursesBooksRecycler(coursesBooksJSON)
                        // Saving runs only after the list was built without a JSONException, so a
                        // reply with a malformed entry never replaces the cached copy.
                        saveBooksToDisk(coursesBooksJSON)
                    } else {
                        showToast("No books found.")
                        populateCoursesBooksRecycler(JSONArray())
                    }
                } catch (e: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.e(TAG, "JSON Exception. Got response from server: " + response, e)
                    populateCoursesBooksRecycler(JSONArray())
                }
            },
            Response.ErrorListener { error ->
                if (!isAdded) return@ErrorListener
                showToast("Error Connection!")
                try {
                    // Offline path shows the last saved array, or an empty list when nothing was
                    // ever saved, because the stored default is an empty JSON array.
                    populateCoursesBooksRecycler(getBooksFromDisk())
                } catch (e: JSONException) {
                    // invalid JSONArray in shared prefs
                    Log.d(TAG, "Invalid JSON in SharedPrefs")
                    populateCoursesBooksRecycler(JSONArray())
                } catch (e: NullPointerException) {
                    Log.d(TAG, "Activity null")
                    // activity null
                    populateCoursesBooksRecycler(JSONArray())
                }
            }
        ) {
            // Volley calls this when it encodes the POST body, so the user file is read at send
            // time rather than when the request object is built.
            override fun getParams(): MutableMap<String, String> {
                val userItem = UserItem.getFromFile(requireContext())
                val params: MutableMap<String, String> = HashMap()
                params["course_id"] = course_id
                params["id"] = userItem.id.toString()
                // The comparison ignores case, so a permissions value of mentor or MENTOR also
                // leaves classroom_id out.
                if (!userItem.json.getString("permissions").equals("Mentor", true))
                    params["classroom_id"] = userItem.json.getString("classroom_id")
                Log.d(TAG, "Request params: " + params)
                return params
            }
        }

        // Add the request to the RequestQueue.
        queue.add(stringRequest)
    }

    /**
     * Each call builds a new adapter and replaces the one on the RecyclerView, so the list shows
     * only the latest array.
     */
    private fun populateCoursesBooksRecycler(coursesBooksJson: JSONArray) {

        // skip entries without a book link or topic name and drop duplicate topic names

        val seenTopicNames = HashSet<String>()
        val courseBookList = ArrayList<CourseTypeItem>()

        for (i in 0..<coursesBooksJson.length()) {
            val book = CourseTypeItem(coursesBooksJson.getJSONObject(i))
            // getString throws JSONException when topic_name is absent, aborting the whole list;
            // both callers catch it and fall back to an empty list.
            val topic_name = book.json.getString("topic_name")
            val book_link = book.bookLink
            if(book_link.length > 0) {
                if (topic_name.length > 0) {
                    // HashSet.add returns false for a topic already seen, so only the first entry
                    // per topic survives; e.g. linked entries with topics A, A, B give rows A and
                    // B, and an entry with an empty link neither shows nor reserves its topic.
                    if(seenTopicNames.add(topic_name)) {
                        // adding this only if this is new, previous one is already added
                        courseBookList.add(book)
                    }
                }
            }
        }

        // populate the recycler view with only the unique items
        coursesBooksAdapter = CoursesBooksAdapter(requireActivity(), requireContext(), courseBookList)
        coursesBooksAdapter.setOnClickListener(object : CoursesBooksAdapter.OnClickListener {
            override fun onClick(view: View, topicItem: CourseTypeItem) {
                val content: String = topicItem.bookLink

                val intent = Intent(requireContext(), WebViewActivity::class.java)
                // The book link travels as a string extra, so the receiving activity must read
                // this same key.
                intent.putExtra("extra_html_content", content)
                requireContext().startActivity(intent)
            }
        })

        binding.coursesBooksRV.adapter = coursesBooksAdapter
        binding.coursesBooksRV.layoutManager = LinearLayoutManager(requireContext())
        coursesBooksAdapter.notifyDataSetChanged()
    }

    /**
     * Overwrites the single cached array in a preferences file and key that share one name; apply
     * writes asynchronously.
     */
    private fun saveBooksToDisk(courseTypeItemsJSON: JSONArray) {
        val sharedPref = requireActivity().getSharedPreferences(
            "v2_courses_books",
            Context.MODE_PRIVATE // private to this app
        )
        val editor = sharedPref.edit()
        editor.putString("v2_courses_books", courseTypeItemsJSON.toString())
        editor.apply()
    }

    private fun getBooksFromDisk(): JSONArray {
        val sharedPref = requireActivity().getSharedPreferences(
            "v2_courses_books",
            Context.MODE_PRIVATE // private to this app
        )
        return JSONArray(sharedPref.getString("v2_courses_books", "[]"))
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
