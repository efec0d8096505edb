/*
 * Fetches the lecture schedule for the signed-in user with a POST, sorts it by date, and shows it
 * in a list. A good reply is saved to preferences; a failed request shows the last saved schedule
 * instead. Tapping a row compares the current time with the lecture's window and, inside it,
 * passes the lecture to the activity-scoped view model before navigating to the live lecture
 * screen.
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
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.example.valnorio.R
import com.example.valnorio.databinding.FragmentVideoConferencingBinding
import com.valrorex.valnorio.Extra.Singleton
import com.valrorex.valnorio.Helper.UserItem

import valnorio.Adapter.VideoConferencingAdapter
import valnorio.Helper.VideoConferencingItem
import valnorio.ViewModel.SharedViewModel

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Lists the scheduled live lectures. A lecture can be joined only between its start and end time
 * on its date; joining opens the live lecture screen.
 */
class VideoConferencingFragment : Fragment() {
    private var _binding: FragmentVideoConferencingBinding? = null
    private val binding get() = _binding!!
    private lateinit var model: SharedViewModel
    private lateinit var videoConferencingAdapter: VideoConferencingAdapter
    private val TAG = "VideoConferencingFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVideoConferencingBinding.inflate(inflater, container, false)
        // Scoped to the activity, so the live lecture screen reads the lecture chosen here.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        // Runs every time the view is created, so returning to the screen fetches again.
        loadVideoConferenceFromServer()

        return binding.root
    }

    private fun loadVideoConferenceFromServer() {
        val postRequest: StringRequest = object : StringRequest(
            Method.POST, "https://school-portal.example/Classroom_Controller/load_schedule",
            Response.Listener { response ->
                if (_binding == null) return@Listener
                Log.d(TAG, "VideoConf Data is: $response")
                try {
                    // Throws unless "data" is an array; only then is the list built and saved,
                    // replacing the previous copy.
                    val lectureData = JSONObject(response).getJSONArray("data")
                    populateVideoConferencingRecycler(lectureData)
                    saveVideoConferenceToDisk(lectureData)
                } catch (e: JSONException) {
                    showToast("Unexpected response from server.")
                    Log.e(TAG, "JSON Exception. Got response from server: $response\nException: $e")
                }
            }, Response.ErrorListener { error ->
                if (_binding == null) return@ErrorListener
                showToast("Connection error.")
                Log.d(TAG, "Volley Error: $error. Loading the saved schedule.")
                try {
                    // The last schedule fetched, or an empty list if none was saved.
                    populateVideoConferencingRecycler(getVideoConferenceFromDisk())
                } catch (e: JSONException) {
                    Log.e(TAG, "Invalid JSON in SharedPrefs")
                }
            }) {
            // Volley calls this when it builds the form body; the user's id plus classroom_id,
            // permissions and reg_id from the stored user JSON make up the form.
            override fun getParams(): MutableMap<String, String> {
                val user = UserItem.getFromFile(requireContext())
                val params: MutableMap<String, String> = HashMap()
                params["id"] = user.id.toString()
                params["classroom_id"] = user.json.getString("classroom_id")
                params["permissions"] = user.json.getString("permissions")
                params["reg_id"] = user.json.getString("reg_id")
                return params
            }
        }
        // Added to the queue kept by Singleton rather than a queue owned by this fragment.
        Singleton.getInstance(requireContext()).requestQueue.add(postRequest)
    }

    private fun populateVideoConferencingRecycler(data: JSONArray) {
        val videosList = ArrayList<VideoConferencingItem>()
        for (i in 0 until data.length()) {
            videosList.add(VideoConferencingItem(data.getJSONObject(i)))
        }
        // Built anew on every load; the list is sorted before the adapter is attached to the
        // RecyclerView.
        videoConferencingAdapter = VideoConferencingAdapter(requireContext(), videosList)
        // The adapter is also the date comparator, so the earliest date comes first.
        Collections.sort(videosList, videoConferencingAdapter)
        videoConferencingAdapter.setOnClickListener(object : VideoConferencingAdapter.OnClickListener {
            override fun onClick(currentItem: VideoConferencingItem) {
                joinIfLive(currentItem)
            }
        })
        binding.videoConferenceRV.adapter = videoConferencingAdapter
        binding.videoConferenceRV.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * start_date is "yyyy-MM-dd" and the times "HH:mm:ss"; both ends of the window are inclusive.
     */
    private fun joinIfLive(currentItem: VideoConferencingItem) {
        // Date and times are joined into one string; with start "10:00:00" and end "11:00:00", a
        // tap at 10:30 joins, at 09:59 asks to wait, and at 11:00:01 says the link has expired.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        try {
            val startDate = format.parse("${currentItem.date} ${currentItem.startime}")
            val endDate = format.parse("${currentItem.date} ${currentItem.endTime}")
            val currentDate = Date()
            if (startDate > currentDate) {
                showToast("Please wait for the scheduled date and time.")
            } else if (endDate < currentDate) {
                showToast("The lecture link has expired.")
            } else {
                // The lecture is put in the view model before navigating, so the next screen finds
                // it there.
                model.sendLiveLectureDetail(currentItem)
                findNavController().navigate(R.id.action_global_to_liveLectureFragment)
            }
        } catch (e: ParseException) {
            Log.e(TAG, "Unreadable lecture date or time: ${currentItem.date} ${currentItem.startime}", e)
        }
    }

    private fun saveVideoConferenceToDisk(videoConItemsJSON: JSONArray) {
        val sharedPref = requireActivity().getSharedPreferences("v2_video_conference", Context.MODE_PRIVATE)
        sharedPref.edit().putString("v2_video_conference", videoConItemsJSON.toString()).apply()
    }

    /**
     * Throws JSONException when the stored text is not a JSON array; the error listener catches
     * it.
     */
    private fun getVideoConferenceFromDisk(): JSONArray {
        val sharedPref = requireActivity().getSharedPreferences("v2_video_conference", Context.MODE_PRIVATE)
        return JSONArray(sharedPref.getString("v2_video_conference", "[]"))
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
