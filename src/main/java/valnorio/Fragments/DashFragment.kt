/*
 * Builds a dashboard of cards and shows either the student or the mentor card set, chosen by the
 * "permissions" value in the stored user record. Most cards navigate by a nav-graph action, and a
 * few show a placeholder toast. Either lectures card sends a POST request; a good response fills a
 * popup list and is then cached in SharedPreferences, while a network error shows the cached list
 * instead. Tapping a lecture compares its date with today, and opens the live lecture screen and
 * its link only when the two dates match.
 */
package valnorio.Fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.example.valnorio.R
import com.example.valnorio.databinding.FragmentDashBinding
import com.valrorex.valnorio.Extra.Singleton
import com.valrorex.valnorio.Helper.UserItem

import valnorio.Adapter.VideoConferencingAdapter
import valnorio.Helper.VideoConferencingItem
import valnorio.ViewModel.SharedViewModel

import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The lateinit fields are assigned in onCreateView or when the popup is built, so any code reading
 * them earlier throws UninitializedPropertyAccessException.
 */
class DashFragment : Fragment() {

    /**
     * Loaded once in onCreateView, but getParams reads the user file again on every request rather
     * than using this field.
     */
    private lateinit var user: UserItem
    private val TAG = "DashFragment"

    /* VideoConferencingPopup */
    private lateinit var lecturesAdapter: VideoConferencingAdapter
    /**
     * Replaced each time popUpWindow runs, so the click handler always dismisses the most recently
     * shown popup.
     */
    private lateinit var popup: PopupWindow
    /**
     * Scoped to the activity, so the lecture passed through sendLiveLectureDetail is visible to
     * the live lecture screen after navigation.
     */
    private lateinit var model: SharedViewModel

    private var _binding: FragmentDashBinding? = null

    /**
     * Non-null view of _binding; it throws NullPointerException if read before onCreateView
     * assigns the binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDashBinding.inflate(layoutInflater, container, false)
        val view = binding.root

        /* ViewModel */
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        /* Navigating to different sections by clicking on cards */

        user = UserItem.getFromFile(requireContext())
        // getString throws JSONException when the stored user has no "permissions" key, and that
        // would fail onCreateView.
        val userType = user.json.getString("permissions")
        Log.d(TAG, "UserType in Fragment: $userType")

        // Only the exact strings "Student" and "Mentor" change visibility; any other value leaves
        // both layouts at whatever the XML declares.
        if (userType == "Student") {
            binding.studentUiLayout.visibility = View.VISIBLE
        }
        else if (userType == "Mentor") {
            binding.teacherUiLayout.visibility = View.VISIBLE
        }
        
        // Listeners for both card sets are attached whatever the permission is, because only the
        // layouts' visibility differs between roles.
        binding.cardCalendar.setOnClickListener { 
            findNavController().navigate(R.id.action_dashFragment2_to_calFragment)
        }
        binding.cardCourses.setOnClickListener {
            findNavController().navigate(R.id.action_dashFragment2_to_courFragment)
        }
        binding.cardExams.setOnClickListener {
            findNavController().navigate(R.id.action_dashFragment2_to_exaFragment)
        }
        binding.cardBoards.setOnClickListener {
            findNavController().navigate(R.id.action_dashFragment2_to_bordFragment)
        }
        binding.cardLectures.setOnClickListener {
            // Same request path as the mentor lectures card; the popup appears only after the
            // asynchronous response or error arrives.
            getLectures()
        }
        binding.cardNotice.setOnClickListener {
            findNavController().navigate(R.id.action_dashFragment2_to_notiFragment)
        }
        binding.cardNews.setOnClickListener {
            findNavController().navigate(R.id.action_dashFragment2_to_newssFeedsFragment)
        }
        binding.cardTools.setOnClickListener {
            findNavController().navigate(R.id.action_dashFragment2_to_toolsFragment)
        }
        binding.cardFees.setOnClickListener {
            findNavController().navigate(R.id.action_dashFragment2_to_feessFragment)
        }
        binding.cardLibrary.setOnClickListener {
            findNavController().navigate(R.id.action_dashFragment2_to_libraryFragment)
        }
        binding.cardPostIt.setOnClickListener {
            findNavController().navigate(R.id.action_dashFragment2_to_stickyNotesListFragment)
        }
        binding.cardAttendance.setOnClickListener {
            findNavController().navigate(R.id.action_dashFragment2_to_attendanceFragment)
        }
        binding.cardChatBox.setOnClickListener {
            Toast.makeText(requireContext(), "Coming Soon!", Toast.LENGTH_SHORT).show()
        }
        binding.cardDashboards.setOnClickListener {
            findNavController().navigate(R.id.action_dashFragment2_to_dashBoardssFragment)
        }
        binding.cardAIBox.setOnClickListener {
            findNavController().navigate(R.id.action_dashFragment2_to_aiBoxxFragment)
        }
        binding.cardSurvey.setOnClickListener {
            findNavController().navigate(R.id.action_dashFragment2_to_surveyyFragment)
        }
        binding.cardFeedback.setOnClickListener {
            findNavController().navigate(R.id.action_dashFragment2_to_feedbackkFragment)
        }




        /*Teacher*/
        binding.cardTeacherCalendar.setOnClickListener {
            findNavController().navigate(R.id.action_dashFragment2_to_teacherCalendarFragment)
        }
        binding.cardTeacherCourses.setOnClickListener {
            findNavController().navigate(R.id.action_dashFragment2_to_teacherManageCoursesFragment)

        }
        binding.cardTeacherExams.setOnClickListener {
            findNavController().navigate(R.id.action_dashFragment2_to_teacherAllExamTypeFragment)
        }
        binding.cardTeacherBoards.setOnClickListener {
            // Reuses the board action from the student set, so both roles reach the same
            // destination.
            findNavController().navigate(R.id.action_dashFragment2_to_bordFragment)
        }
        binding.cardTeacherLectures.setOnClickListener {
            getLectures()
        }
        binding.cardTeacherNotice.setOnClickListener {
            findNavController().navigate(R.id.action_dashFragment2_to_notiFragment)
        }
        binding.cardTeacherNews.setOnClickListener {
            findNavController().navigate(R.id.action_dashFragment2_to_newssFeedsFragment)
        }
        binding.cardTeacherTools.setOnClickListener {
            findNavController().navigate(R.id.action_dashFragment2_to_toolsFragment)
        }
        binding.cardTeacherFees.setOnClickListener {
            Toast.makeText(requireContext(), "Coming Soon!", Toast.LENGTH_SHORT).show()

        }
        binding.cardTeacherLibrary.setOnClickListener {
            findNavController().navigate(R.id.action_dashFragment2_to_libraryFragment)
        }
        binding.cardTeacherPostIt.setOnClickListener {
            findNavController().navigate(R.id.action_dashFragment2_to_teacherStickyNotesListFragment)

        }
        binding.cardTeacherAttendance.setOnClickListener {
            Toast.makeText(requireContext(), "Coming Soon!", Toast.LENGTH_SHORT).show()
        }
        binding.cardTeacherChatBox.setOnClickListener {
            Toast.makeText(requireContext(), "Coming Soon!", Toast.LENGTH_SHORT).show()
        }
        binding.cardTeacherDashboards.setOnClickListener {
            findNavController().navigate(R.id.action_dashFragment2_to_dashBoardssFragment)
        }
        binding.cardTeacherAIBox.setOnClickListener {
            findNavController().navigate(R.id.action_dashFragment2_to_teacherAiBoxFragment)
        }
        binding.cardTeacherSurvey.setOnClickListener {
            Toast.makeText(requireContext(), "Coming Soon!", Toast.LENGTH_SHORT).show()
        }
        binding.cardTeacherFeedback.setOnClickListener {
            Toast.makeText(requireContext(), "Coming Soon!", Toast.LENGTH_SHORT).show()
        }

        return view
    }




    /**
     * Returns at once after queueing the request. Volley then delivers exactly one callback,
     * success or error, on the main thread.
     */
    private fun getLectures() {
        val queue = Singleton.getInstance(requireContext()).requestQueue
        val url = "https://lms.school.example/portal/Classroom_Controller/load_schedule"

        val stringRequest = object : StringRequest(Method.POST, url,
            Response.Listener<String> {
                // Stops the callback when the fragment is no longer added, because requireContext
                // and requireActivity further down would throw.
                if (!isAdded) return@Listener
                Log.d(TAG, "VideoConf Data is: $it")

                try {
                    val json = JSONObject(it)
                    // A reply without a "data" array throws JSONException here, which goes to the
                    // catch below, so nothing is shown or cached.
                    val lectureItemsJSON = json.getJSONArray("data")
                    Log.d(TAG, "lecture Data: $lectureItemsJSON")
                    // The popup is shown before the cache is written. A JSONException raised here,
                    // including one from a malformed item while filling the list, leaves the cache
                    // unchanged and is logged after the toast.
                    popUpWindow(lectureItemsJSON)
                    saveLecturesToDisk(lectureItemsJSON)
                } catch (e: JSONException) {

                    showToast("Unexpected response from server.")
                    Log.e(TAG, "JSON Exception. Got response from server: $it\nException: $e")
                }


            },
            Response.ErrorListener {
                // Same guard as the success path, for a failure that arrives after the fragment
                // was removed.
                if (!isAdded) return@ErrorListener
                showToast("Connection error.")
                Log.d(
                    TAG,
                    "Unable to connect to internet. Trying to load from SharedPrefs.\n Volley Error: $it"
                )
                try {
                    // With nothing cached yet the default "[]" parses to an empty array, so an
                    // empty popup appears instead of an exception.
                    val lectureItemsJSON = getLecturesFromDisk()
                    popUpWindow(lectureItemsJSON)

                } catch (e: JSONException) {
                    Log.e(TAG, "Invalid JSON in SharedPrefs")
                } catch (e: NullPointerException) {
                    Log.e(TAG, "Activity null")
                }
            }) {
            // Volley form-encodes these four values into the POST body. The user file is reread
            // for each field, and a missing key throws JSONException out of this method.
            override fun getParams(): Map<String, String> {
                // parameters
                val params: MutableMap<String, String> = HashMap()
                params["id"] = UserItem.getFromFile(requireContext()).id.toString()
                params["classroom_id"] =
                    UserItem.getFromFile(requireContext()).json.getString("classroom_id")
                params["permissions"] =
                    UserItem.getFromFile(requireContext()).json.getString("permissions")
                params["reg_id"] =
                    UserItem.getFromFile(requireContext()).json.getString("reg_id")
                return params

            }
        }

        queue.add(stringRequest)
    }

    /**
     * Builds a fresh popup on every call. Nothing here dismisses an earlier popup that is still
     * open.
     */
    private fun popUpWindow(lectureItemsJSON: JSONArray) {

        //show popup window with list of Live Lectures
        val layout = LinearLayout(requireContext())

        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // No parent is passed, so the root layout parameters in the XML do not apply; the size
        // comes from the PopupWindow constructor below.
        val popupView: View = inflater.inflate(R.layout.popup_video_conferencing, null,false)

        // Specifying the position of the popup
        val gravity = Gravity.CENTER

        // Initializing the RecyclerView for itemList
        val recyclerView =popupView.findViewById<RecyclerView>(R.id.videoConferencingPopupRV)
        // The list is filled before the popup is shown, so a JSONException from a bad item stops
        // the method before anything appears.
        populateLectureRecycler(lectureItemsJSON , recyclerView)

        // Creating a PopupWindow object with width and height
        val width = LinearLayout.LayoutParams.WRAP_CONTENT
        // PopupWindow sizes are in pixels, so this fixed height fills a different share of the
        // screen on each display density.
        val height = 1200

        // Make Focusable
        popup = PopupWindow(popupView, width, height, true)


        // Passing true to the constructor makes the popup focusable, so it takes key input such as
        // back while open.
        popup.showAtLocation(
            layout, // Location to display popup window
            gravity, // Exact position of layout to display popup
            0, // X offset
            0 // Y offset
        )

        // This must run after showAtLocation, because only then is the root view attached with
        // WindowManager.LayoutParams. FLAG_DIM_BEHIND is added to the existing window flags, and
        // 0.3f dims the screen behind the popup by 30 percent.
        val container = popup.contentView.rootView
        if (container != null) {
            val windowManager =
                requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val p = container.layoutParams as WindowManager.LayoutParams
            p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            p.dimAmount = 0.3f
            windowManager.updateViewLayout(container, p)
        }

    }

    /**
     * Creates a new adapter for each call, so the list never holds items from an earlier popup.
     */
    private fun populateLectureRecycler(lectureItemsJSON: JSONArray, recyclerView: RecyclerView) {

        lecturesAdapter = VideoConferencingAdapter(requireContext(), ArrayList())
        recyclerView.adapter = lecturesAdapter
        val layoutManager = LinearLayoutManager(requireContext())
        // reverseLayout puts adapter position 0 at the bottom end, so the item that sorts last is
        // drawn at the top.
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true

        recyclerView.layoutManager = layoutManager

        val count = lectureItemsJSON.length()
        // Inserting each item at index 0 reverses the JSON order. For three items A, B, C the list
        // becomes C, B, A before the sort below reorders it.
        for (x in 0 until count) {
            lecturesAdapter.videosList.add(
                0, VideoConferencingItem(
                    lectureItemsJSON.getJSONObject(x)
                )
            )
        }
        // The adapter is itself the Comparator, so its compare method alone sets the final order
        // whatever the insertion order was.
        Collections.sort(lecturesAdapter.videosList, lecturesAdapter)
        // Needed because items were added to videosList directly, without the adapter being told.
        lecturesAdapter.notifyDataSetChanged()

        lecturesAdapter.setOnClickListener(object : VideoConferencingAdapter.OnClickListener {
            override fun onClick(videoConferencingItem: VideoConferencingItem) {
                /* Check if the date of lecture is todays date. If its not, then dont open the weblink. */

                val lectureItem = videoConferencingItem

                val target: String = lectureItem.date
                Log.d(TAG, "Date: $target")
                // parse(String) reads from the start of the text and may ignore trailing
                // characters, so a value with a time after the date still yields that date at
                // midnight.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                try {
                    val lectureDate = dateFormat.parse(target)
                    // Today at midnight, so that only the day is compared
                    val now = dateFormat.parse(dateFormat.format(Date()))
                    Log.d(TAG, "System Date: $now")
                    // Both values are midnight of their day, so the result sign compares whole
                    // days. Yesterday gives a negative result (expired), today gives 0, and
                    // tomorrow gives a positive result (not started).
                    val diff = lectureDate?.compareTo(now)
                    if (diff != null) {
                        if (diff < 0) {
                            println("Lecture Link is expired.")

                            showToast("Lecture Link is expired.")

                        } else if (diff == 0) {
                            println("Input date is equal to the current date.")

                            // Dismisses before navigating, so the popup window does not stay over
                            // the new destination.
                            popup.dismiss()

                            // The item is stored in the shared model before navigating, so the
                            // destination can read it when it opens.
                            model.sendLiveLectureDetail(videoConferencingItem)
                            findNavController().navigate(R.id.action_global_to_liveLectureFragment)

                            // Opens the link in any app that handles ACTION_VIEW. If no app
                            // handles it, the exception reaches the catch below after navigation
                            // has already happened.
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(videoConferencingItem.link)
                            requireContext().startActivity(intent)

                        } else if (diff > 0) {
                            println("Lecture not started yet.")

                            showToast("Lecture not started yet.")
                        }
                    }
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
        })

    }

    /**
     * The preferences file and the key share one name. Each successful load replaces the whole
     * cached array, and apply writes it in the background.
     */
    private fun saveLecturesToDisk(lectureItemsJSON: JSONArray) {
        // Getting the data into SharedPrefs
        val originalPref =
            requireActivity().getSharedPreferences("v2_lectures_report", Context.MODE_PRIVATE)
        val edit = originalPref.edit()
        edit.putString("v2_lectures_report", lectureItemsJSON.toString())
        edit.apply()
    }

    /**
     * Reads what saveLecturesToDisk stored. A corrupted string throws JSONException, which the
     * error listener catches.
     */
    private fun getLecturesFromDisk(): JSONArray {
        val originalPref =
            requireActivity().getSharedPreferences("v2_lectures_report", Context.MODE_PRIVATE)

        return JSONArray(
            originalPref.getString(
                "v2_lectures_report",
                "[]"
            )
        )
    }

    /**
     * Uses requireContext, so it relies on callers having checked isAdded, as both network
     * callbacks do.
     */
    private fun showToast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }
}
