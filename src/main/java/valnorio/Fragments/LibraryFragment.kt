/*
 * Shows the user's library documents in a two-column grid. It fetches the list with a Volley POST,
 * saves the last parsed list in SharedPreferences, and falls back to that copy when the response
 * cannot be parsed or the request fails. onCreateView must run first: it sets up the binding and
 * starts loadLibraryBooks. The load's callbacks feed the JSON array to populateLibraryRecycler
 * and, on success, to saveLibraryToDisk. Tapping a grid item hands its document URL to an external
 * PDF viewer, and onDestroyView stops the queue the load created.
 */
package valnorio.Fragments

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentLibraryBinding

import com.valrorex.valnorio.Helper.UserItem
import valnorio.Adapter.LibraryAdapter
import valnorio.Helper.LibraryItem

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class LibraryFragment : Fragment() {

    private val TAG = "LibraryFragment"
    private var _binding: FragmentLibraryBinding? = null
    /**
     * Throws NullPointerException until onCreateView has assigned _binding, so callbacks must only
     * run after inflation.
     */
    private val binding get() = _binding!!
    private var sharedPref : SharedPreferences? = null
    private lateinit var libraryAdapter : LibraryAdapter
    private var requestQueue: RequestQueue? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLibraryBinding.inflate(layoutInflater, container, false)

        sharedPref = requireActivity().getSharedPreferences("common", Context.MODE_PRIVATE)

        loadLibraryBooks()

        return binding.root
    }

    override fun onDestroyView() {
        // Stops the queue created by loadLibraryBooks so its dispatchers do not keep running once
        // the view is gone.
        requestQueue?.stop()
        requestQueue = null
        super.onDestroyView()
    }

    private fun loadLibraryBooks() {
        // Each call builds a fresh queue, and only the most recent one is kept in requestQueue for
        // onDestroyView to stop.
        val queue = Volley.newRequestQueue(requireContext())
        requestQueue = queue
        val stringRequest: StringRequest = object : StringRequest(
            Request.Method.POST, "https://portal.example/App/Dashboard_Controller/library_details_getdata", { response ->

                Log.d(TAG, "Library Data is: $response")

                try {
                    val jsonObject = JSONObject(response)
                    // getJSONArray throws JSONException when "data" is missing or is not an array,
                    // which sends control to the disk fallback below.
                    val data = jsonObject.getJSONArray("data")

                    // The list is shown before it is saved, so an IllegalStateException from
                    // requireContext while detached skips the save as well.
                    populateLibraryRecycler(data)
                    saveLibraryToDisk(data)

                } catch (e: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                    try {
                        // The cached copy is used only when the server replied but its body did
                        // not parse; the error listener below covers failed requests.
                        populateLibraryRecycler(getLibraryFromDisk())
                    } catch (je: JSONException) {
                        Log.d(TAG, "Invalid JSON in SharedPrefs")
                    } catch (ie: IllegalStateException) {
                        Log.d(TAG, "Activity null")
                    }
                } catch (ie: IllegalStateException) {
                    // requireContext and requireActivity throw IllegalStateException when the
                    // fragment is no longer attached to its activity.
                    Log.d(TAG, "Activity null")
                }

            }, {
                showToast("Error Connection!")

                // Fall back to the library cached on disk
                try {
                    populateLibraryRecycler(getLibraryFromDisk())
                } catch (je: JSONException) {
                    Log.d(TAG, "Invalid JSON in SharedPrefs")
                } catch (ne: IllegalStateException) {
                    Log.d(TAG, "Activity null")
                }
            }
        ) {
            // Volley calls this when it builds the POST body, so reg_id and permissions are read
            // from the UserItem file at send time.
            override fun getParams(): Map<String, String> {
                return hashMapOf(
                    "reg_id" to UserItem.getFromFile(requireContext()).json.getString("reg_id"),
                    "permissions" to UserItem.getFromFile(requireContext()).json.getString("permissions")
                )
            }
        }
        queue.add(stringRequest)
    }

    private fun populateLibraryRecycler(libraryJson: JSONArray) {
        // A new adapter is created on every call, so a second population replaces the grid rather
        // than adding to it.
        libraryAdapter = LibraryAdapter(requireContext(), arrayListOf())
        libraryAdapter.setOnClickListener(object : LibraryAdapter.OnClickListener {
            override fun onClick(view: View, libraryItem: LibraryItem) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(Uri.parse(libraryItem.libraryDocUrl), "application/pdf")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                // resolveActivity returns null when no installed app handles viewing
                // application/pdf, so a toast is shown instead of a crash.
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    requireContext().startActivity(intent)
                } else {
                    Toast.makeText(requireContext(), "No PDF viewer app found", Toast.LENGTH_SHORT).show()
                }
            }
        })
        binding.libraryRv.adapter = libraryAdapter
        binding.libraryRv.layoutManager = GridLayoutManager(requireContext(), 2)

        // Each element becomes one LibraryItem, so an array of three objects gives three cells.
        // One notifyDataSetChanged call follows the loop.
        for (i in 0 until libraryJson.length()) {
            libraryAdapter.libraryBookList.add(LibraryItem(libraryJson.getJSONObject(i)))
        }
        libraryAdapter.notifyDataSetChanged()
    }

    private fun saveLibraryToDisk(libraryJson: JSONArray) {
        val editor: SharedPreferences.Editor = requireActivity().getSharedPreferences("v2_library", Context.MODE_PRIVATE).edit()
        editor.putString("v2_library", libraryJson.toString())
        editor.apply()
    }

    private fun getLibraryFromDisk(): JSONArray {
        val prefs = requireActivity().getSharedPreferences("v2_library", Context.MODE_PRIVATE)
        // The default "[]" yields an empty array, so before any successful load the fallback shows
        // an empty grid.
        return JSONArray(prefs.getString("v2_library", "[]"))
    }

    private fun showToast(message: String) {
        // Unlike requireContext, this skips the toast without throwing when the fragment is
        // detached.
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }
}
