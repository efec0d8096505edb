/*
 * Loads announcements by POSTing the stored user's reg_id with Volley and lists them in a
 * RecyclerView. A successful reply's "data" array is shown and cached as a string in
 * SharedPreferences. A malformed reply or a connection error falls back to that cached array
 * instead. Pull-to-refresh reruns the same load, and populateAnnouncementRecycler is what clears
 * the refresh spinner. Each load makes its own request queue, and whichever listener answers stops
 * it.
 */
package valnorio.Fragments

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentAnnouncementBinding
import com.valrorex.valnorio.Helper.UserItem

import valnorio.Adapter.AnnouncementAdapter
import valnorio.Helper.AnnouncementItem

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AnnouncementFragment : Fragment() {

    private var _binding: FragmentAnnouncementBinding? = null
    private val binding get() = _binding!!
    private lateinit var announcementAdapter: AnnouncementAdapter
    private val TAG = "AnnouncementFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        _binding = FragmentAnnouncementBinding.inflate(layoutInflater, container, false)

        loadAnnouncementFromServer()
        binding.swipeToRefresh.setOnRefreshListener { loadAnnouncementFromServer() }

        return binding.root
    }

    private fun loadAnnouncementFromServer() {

        // A new queue per load; the listener that answers the single request stops it.
        val queue = Volley.newRequestQueue(requireContext())

        val url = "https://k12.school.example/App/Dashboard_Controller/get_announcement"
        val listener = Response.Listener<String> { response ->
            queue.stop()
            Log.d(TAG, "Notice Announcement: $response")
            try {
                val jsonResponse = JSONObject(response)
                // Throws JSONException when the body is not JSON or has no "data" array, which
                // sends control to the cached fallback below.
                val noticeNewsArray = jsonResponse.getJSONArray("data")
                Log.d(TAG, "Notice News JSON: $noticeNewsArray")


                populateAnnouncementRecycler(noticeNewsArray)
                // Saved only after the array parsed, so the cache holds the last array that was
                // actually displayed.
                saveAnnouncementToDisk(noticeNewsArray)
            } catch (e: JSONException) {
                showToast("Unexpected response from server.")
                Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                try {
                    // getAnnouncementsFromDisk throws NullPointerException when the fragment has
                    // no activity; both handlers just log and leave the list as it was.
                    populateAnnouncementRecycler(getAnnouncementsFromDisk())
                } catch (jsonException: JSONException) {
                    Log.e(TAG, "Invalid JSON in SharedPrefs")
                } catch (nullPointerException: NullPointerException) {
                    Log.e(TAG, "Activity null")
                }
            }
        }

        val errorListener = Response.ErrorListener { error ->
            queue.stop()
            showToast("Connection error.")
            Log.d(TAG, "Unable to connect to internet. Trying to load from SharedPrefs.\n Volley Error: $error")

            try {
                val savedjsonArray = getAnnouncementsFromDisk()
                populateAnnouncementRecycler(savedjsonArray)
            } catch (jsonException: JSONException) {
                Log.e(TAG, "Invalid JSON in SharedPrefs")
            } catch (nullPointerException: NullPointerException) {
                Log.e(TAG, "Activity null")
            }
        }

        val stringRequest: StringRequest = object : StringRequest(Method.POST, url, listener, errorListener) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                // Runs when Volley builds the POST body, not when the request object is created.
                params["reg_id"] = UserItem.getFromFile(requireContext()).json.getString("reg_id")
                return params
            }
        }
        queue.add(stringRequest)
    }

    private fun populateAnnouncementRecycler(data: JSONArray) {
        // A fresh adapter on each call, so a reload replaces the old list instead of appending to
        // it.
        announcementAdapter = AnnouncementAdapter(arrayListOf())

        binding.announcementRV.adapter = announcementAdapter
        binding.announcementRV.layoutManager = LinearLayoutManager(requireContext())

        for (i in 0 until data.length()) {
            // Inserting at index 0 reverses the server order: an array [a, b, c] is shown as c, b,
            // a.
            announcementAdapter.announcementList.add(0, AnnouncementItem(data.getJSONObject(i)))
        }

        announcementAdapter.notifyDataSetChanged()

        // Stops the spinner for both the first load and pull-to-refresh.
        binding.swipeToRefresh.isRefreshing = false
    }

    private fun saveAnnouncementToDisk(data: JSONArray) {
        // Without an activity there are no preferences to write, so the save is skipped.
        if (activity != null) {
            // This file and key are read back in getAnnouncementsFromDisk.
            val sharedPrefs = requireActivity().getSharedPreferences("v2_announcement", Context.MODE_PRIVATE)
            val editor = sharedPrefs.edit()
            editor.putString("v2_announcement", data.toString())
            editor.apply()
        } else {
            Log.d(TAG, "Activity is Null")
        }
    }

    @Throws(JSONException::class)
    private fun getAnnouncementsFromDisk(): JSONArray {
        if (activity != null) {
            val sharedPrefs = requireActivity().getSharedPreferences("v2_announcement", Context.MODE_PRIVATE)
            // The "[]" default means a first run with no cache gives an empty list instead of a
            // parse error.
            return JSONArray(sharedPrefs.getString("v2_announcement", "[]"))
        } else {
            // Thrown on purpose so callers' NullPointerException handlers log it and skip
            // populating.
            throw NullPointerException("Activity is Null")
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

}
