/*
 * Shows a menu of tool cards: some open a web page or navigate to other screens, one fetches a
 * lecture schedule and lists it in a popup, and one records the screen to an MP4 file. The
 * schedule path runs from a POST request through popUpWindow into
 * populateVideoconferencingRecycler; the returned array is cached in SharedPreferences and read
 * back when the request fails. Recording runs from startRecording, through a storage permission
 * request on older versions and the system capture consent, to onActivityResult, which starts a
 * foreground service and polls until it is in the foreground before startScreenRecording runs.
 * Stopping is driven only by the stop broadcast, and the recorder, virtual display, projection and
 * output descriptor are the state shared between the start and stop paths.
 */
package valnorio.Fragments

import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.example.valnorio.R
import com.example.valnorio.databinding.FragmentToolsBinding
import com.valrorex.valnorio.Extra.Singleton
import com.valrorex.valnorio.Helper.UserItem

import valnorio.Adapter.VideoConferencingAdapter
import valnorio.Helper.VideoConferencingItem
import valnorio.Service.ScreenCaptureForegroundService
import valnorio.ViewModel.SharedViewModel

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the view binding, the activity-scoped view model, the schedule popup and the
 * screen-recording objects. The recording fields belong to the fragment instance rather than its
 * view, so they survive the view being recreated.
 */
class ToolsFragment : Fragment() {
    private var _binding : FragmentToolsBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView assigns _binding throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var model : SharedViewModel
    /**
     * Assigned in popUpWindow; goToScheduleLiveLecture dismisses it, and that can only be reached
     * from an item inside a shown popup.
     */
    private lateinit var popup : PopupWindow
    private lateinit var user : UserItem
    private lateinit var videoConferencingAdapter : VideoConferencingAdapter
    private lateinit var mediaProjectionManager: MediaProjectionManager
    /**
     * Set in startWhenServiceInForeground; stopRecordingScreen checks isInitialized because
     * reading an unset lateinit property throws.
     */
    private lateinit var mediaProjection: MediaProjection
    private var mediaRecorder: MediaRecorder? = null
    private var virtualDisplay: VirtualDisplay? = null
    /**
     * Opened by useMediaStoreToSetOutputFile and closed in the finally block of
     * startScreenRecording.
     */
    private var outputFileDescriptor: ParcelFileDescriptor? = null
    /**
     * onCreateView runs again each time the view is recreated while this instance stays, so this
     * flag prevents a second registration.
     */
    private var receiverRegistered = false
    /**
     * The two request codes differ so onActivityResult and onRequestPermissionsResult can tell
     * their own results apart.
     */
    private val REQUEST_CODE_SCREEN_CAPTURE = 1001
    private val CHANNEL_ID = "ScreenRecordingChannelId"
    private val WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 1002
    private val TAG = "ToolsFragment"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentToolsBinding.inflate(layoutInflater, container, false)
        // Scoped to the activity, so the same instance is returned to any fragment of that
        // activity; goToScheduleLiveLecture passes the chosen lecture through it.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        user = UserItem.getFromFile(requireContext())

        // Any permissions value other than "Student" or "Mentor" leaves the mailing card at the
        // layout's own visibility.
        val userPermission = user.json.getString("permissions")
        if(userPermission == "Student")
            binding.cardMailingSystem.visibility = View.GONE
        else if(userPermission=="Mentor")
            binding.cardMailingSystem.visibility = View.VISIBLE

        // Stopping is driven only by this broadcast. The receiver is registered once and stays
        // until the fragment is destroyed, so a recording still stops after leaving this screen.
        if (!receiverRegistered) {
            val stopRecordingFilter = IntentFilter(ScreenCaptureForegroundService.ACTION_STOP_RECORDING)
            // The receiver is registered on the context from requireContext, and onDestroy
            // unregisters it on that same context.
            ContextCompat.registerReceiver(requireContext(), stopRecordingReceiver, stopRecordingFilter, ContextCompat.RECEIVER_EXPORTED)
            receiverRegistered = true
        }

        binding.cardWordTool.setOnClickListener{
            val intent = Intent(Intent.ACTION_VIEW)
            // The page opens in whatever app handles ACTION_VIEW for this URI; startActivity
            // throws ActivityNotFoundException if no app does.
            intent.data = Uri.parse("https://tools-portal.example/word")
            startActivity(intent)
        }

        binding.cardTextToSpeech.setOnClickListener{
            // The NavController is looked up through the activity using the clicked card's id.
            requireActivity().findNavController(it.id).navigate(R.id.action_toolsFragment_to_textToSpeechFragment)
        }

        binding.cardVideoConferencing.setOnClickListener{
             // Each click sends a new request and, on success, shows a new popup.
             loadVideoConferenceFromServer()
        }

        binding.cardDocumentManager.setOnClickListener{
            requireActivity().findNavController(it.id).navigate(R.id.action_toolsFragment_to_documentManagmentFragment)
        }

        binding.cardMailingSystem.setOnClickListener{
            requireActivity().findNavController(it.id).navigate(R.id.action_toolsFragment_to_mailingSystemFragment2)
        }

        // Notification channels exist only from Oreo; creating one with an existing id does not
        // add a second channel, so repeated onCreateView calls are harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Screen Recording"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            val notificationManager = requireContext().getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mediaProjectionManager = requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // Read once here and captured by the click listener, so every later click uses this value
        // until the view is created again.
        val isServiceRunning = isServiceRunning(ScreenCaptureForegroundService::class.java)
        binding.cardScreenRecording.setOnClickListener {
            if (isServiceRunning) {
                Toast.makeText(requireContext(), "Already Recording Screen.", Toast.LENGTH_SHORT).show()
            } else {
                startRecording()
            }
        }
    }

    override fun onDestroy() {
        if (receiverRegistered) {
            // Matches the single registration made in onCreateView.
            requireContext().unregisterReceiver(stopRecordingReceiver)
            receiverRegistered = false
        }
        super.onDestroy()
    }

    /**
     * From Oreo, getRunningServices returns only the calling app's own services. This is the case
     * here, since the service class belongs to this app.
     */
    private fun isServiceRunning(serviceClass: Class<*>, foregroundOnly: Boolean = false): Boolean {
        val activityManager =
            requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // Integer.MAX_VALUE asks for every running service, and matching is by class name; with
        // foregroundOnly the service must also be in the foreground.
        for (service in activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className && (!foregroundOnly || service.foreground)) {
                return true
            }
        }
        return false
    }

    /**
     * Below Q, without permission, this asks for it, and onRequestPermissionsResult calls back
     * here if it is granted. Otherwise it launches the system capture consent, whose answer
     * arrives in onActivityResult.
     */
    private fun startRecording() {
        if (!checkPermission()) {
            requestPermissions(
                arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE
            )
        } else {
            val captureIntent = mediaProjectionManager.createScreenCaptureIntent()
            startActivityForResult(captureIntent, REQUEST_CODE_SCREEN_CAPTURE)
        }
    }

    /**
     * Created as a property when the fragment is constructed, so it already exists when
     * onCreateView registers it.
     */
    private val stopRecordingReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Check if the action of the intent is the one you're expecting
            if (intent.action == ScreenCaptureForegroundService.ACTION_STOP_RECORDING) {
                stopRecordingScreen()
            }
        }
    }

    private fun loadVideoConferenceFromServer(){
        // Volley calls getParams when it sends the request and posts the form fields. Both
        // listeners run on the main thread and return early once the fragment is detached, because
        // requireContext would throw then.
        val postRequest: StringRequest = object : StringRequest(
            Method.POST, "https://school-portal.example/Classroom_Controller/load_schedule",
            Response.Listener { response ->
                if (!isAdded) return@Listener
                Log.d(TAG, "VideoConf Data is: $response")
                try {
                    val jsonObject = JSONObject(response)
                    val lectureData = jsonObject.getJSONArray("data")
                    Log.d(TAG, "lecture Data: $lectureData")
                    // The popup is shown before caching, so the cache is rewritten only after the
                    // "data" array has parsed.
                    popUpWindow(lectureData)
                    saveVideoConferenceToDisk(lectureData)
                }catch(e : JSONException){
                    Toast.makeText(requireContext(), "Unexpected response from server.", Toast.LENGTH_LONG).show()
                    Log.e(TAG, "JSON Exception. Got response from server: $response\nException: $e")
                }
            }, Response.ErrorListener { error ->
                if (!isAdded) return@ErrorListener
                Toast.makeText(requireContext(), "Connection error.", Toast.LENGTH_LONG).show()
                Log.d(
                    TAG,
                    "Unable to connect to internet. Trying to load from SharedPrefs.\n Volley Error: $error"
                )
                try {
                    // Falls back to the last cached schedule; with nothing stored this yields an
                    // empty array and an empty popup.
                    popUpWindow(getVideoConferenceFromDisk())
                } catch (e: JSONException) {
                    Log.e(TAG, "Invalid JSON in SharedPrefs")
                } catch (e: NullPointerException) {
                    Log.e(TAG, "Activity null")
                }
            }) {
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // Each line reads the user file again. The last three values come from its JSON,
                // and getString throws JSONException if a key is missing.
                params["id"]= UserItem.getFromFile(requireContext()).id.toString()
                params["classroom_id"] = UserItem.getFromFile(requireContext()).json.getString("classroom_id")
                params["permissions"] = UserItem.getFromFile(requireContext()).json.getString("permissions")
                params["reg_id"] = UserItem.getFromFile(requireContext()).json.getString("reg_id")
                return params
            }
        }

        val queue: RequestQueue = Singleton.getInstance(requireContext()).requestQueue
        queue.add(postRequest)
    }

    private fun popUpWindow(data : JSONArray) {
        val linearLayout = LinearLayout(requireContext())

        // Inflate the popup view
        val layoutInflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = layoutInflater.inflate(R.layout.popup_video_conferencing, null,false)

        val recyclerView = popupView.findViewById<RecyclerView>(R.id.videoConferencingPopupRV)
        populateVideoconferencingRecycler(data, recyclerView)

        // Width wraps the content, height is fixed at 1200 pixels, and the last argument makes the
        // popup focusable.
        popup = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, 1200, true)
        // Show the popup in the center of the parent
        popup.showAtLocation(linearLayout, Gravity.CENTER, 0, 0)

        // Dim the background
        val container: View = popup.getContentView().getRootView()
        // The popup's root view carries the window's layout params. Dimming is added to the
        // existing window flags.
        if (container != null) {
            val context = requireActivity()
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val p = container.layoutParams as WindowManager.LayoutParams
            // The flag is OR-ed in so existing window flags are kept; updateViewLayout then
            // applies it, darkening what lies behind the popup by 30 percent.
            p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            p.dimAmount = 0.3f // Dim amount from 0.0 to 1.0
            wm.updateViewLayout(container, p)
        }
    }

    private fun populateVideoconferencingRecycler(data : JSONArray, recyclerView : RecyclerView){
        videoConferencingAdapter = VideoConferencingAdapter(requireContext(), ArrayList<VideoConferencingItem>())
        recyclerView.adapter = videoConferencingAdapter
        val linearLayoutManager = LinearLayoutManager(requireContext())
        // With reverseLayout the list's last element is drawn first, at the edge where a normal
        // list would show its first element.
        linearLayoutManager.reverseLayout = true
        linearLayoutManager.stackFromEnd = true
        recyclerView.layoutManager = linearLayoutManager

        for (i in 0 until data.length()) {
            // Inserting each item at index 0 reverses the JSON order, but the sort below decides
            // the final order anyway.
            videoConferencingAdapter.videosList.add(
                0,
                VideoConferencingItem(data.getJSONObject(i))
            )
        }
        // The adapter itself is passed as the Comparator, so the order comes from its compare
        // method.
        Collections.sort(videoConferencingAdapter.videosList, videoConferencingAdapter)
        videoConferencingAdapter.notifyDataSetChanged()

        videoConferencingAdapter.setOnClickListener(object : VideoConferencingAdapter.OnClickListener {
            // The item's date and start and end times are merged into two full dates and compared
            // with now. For example, with start "09:00:00" and end "10:30:00", a click at 10:00 on
            // that day opens the lecture, a click at 08:59 asks the user to wait, and a click at
            // 10:31 reports the link as expired.
            override fun onClick(currentItem: VideoConferencingItem ) {
                val currDate = currentItem.date
                val startTime = currentItem.startime
                val endTime = currentItem.endTime
                Log.d(TAG, "Date: $currDate")
                Log.d(TAG, "Start Time: $startTime")
                Log.d(TAG, "End Time: $endTime")

                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

                try {
                    // Parse strings to date objects
                    val date = dateFormat.parse(currDate)
                    // Times parsed alone fall on the epoch day, so only their hour, minute and
                    // second are copied onto the parsed date below.
                    val start = timeFormat.parse(startTime)
                    val end = timeFormat.parse(endTime)

                    val calendar = Calendar.getInstance()
                    calendar.time = date

                    val startTimeCalendar = Calendar.getInstance()
                    startTimeCalendar.time = start

                    val endTimeCalendar = Calendar.getInstance()
                    endTimeCalendar.time = end

                    calendar[Calendar.HOUR_OF_DAY] = startTimeCalendar[Calendar.HOUR_OF_DAY]
                    calendar[Calendar.MINUTE] = startTimeCalendar[Calendar.MINUTE]
                    calendar[Calendar.SECOND] = startTimeCalendar[Calendar.SECOND]
                    // getTime returns a new Date, so reusing calendar for the end time leaves
                    // startDate unchanged.
                    val startDate = calendar.time


                    calendar[Calendar.HOUR_OF_DAY] = endTimeCalendar[Calendar.HOUR_OF_DAY]
                    calendar[Calendar.MINUTE] = endTimeCalendar[Calendar.MINUTE]
                    calendar[Calendar.SECOND] = endTimeCalendar[Calendar.SECOND]
                    val endDate = calendar.time

                    // Get the current time
                    val currentDate = Date()

                    // compareTo is positive when the date is later than now, so a start equal to
                    // now, or an end equal to now, counts as within the range.
                    val startVsNow = startDate.compareTo(currentDate)
                    val endVsNow = endDate.compareTo(currentDate)

                    Log.d(TAG, "Start Date: $startDate")
                    Log.d(TAG, "End Date: $endDate")
                    Log.d(TAG, "Current Date: $currentDate")

                    if (startVsNow > 0) {
                        println("Start time is later than the current time.")
                        runOnUiThread {
                            showToast("Please wait for the scheduled date and time.")
                        }
                    } else if (endVsNow < 0) {
                        println("End time is earlier than the current time.")
                        runOnUiThread {
                            showToast("The lecture link has expired.")
                        }
                    } else {
                        println("Current time is within the start and end time range.")
                        goToScheduleLiveLecture(currentItem)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Unlike Activity.runOnUiThread, this always posts, even from the main thread, so f runs on a
     * later pass of the main loop.
     */
    private fun runOnUiThread(f: () -> Unit) {
        Handler(Looper.getMainLooper()).post{
            f()
        }
    }

    private fun goToScheduleLiveLecture(currentItem : VideoConferencingItem){
        // The popup is dismissed before navigating, and the chosen item reaches the next screen
        // through the shared model.
        popup.dismiss()
        model.sendLiveLectureDetail(currentItem)
        findNavController().navigate(R.id.action_toolsFragment_to_liveLectureFragment)
    }

    private fun saveVideoConferenceToDisk(videoConItemsJSON: JSONArray) {
        // Saves the lecture json data to local storage for future retrieval in case no
        // internet is present
        val sharedPref = requireActivity().getSharedPreferences("v2_video_conference", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        // apply writes in the background and replaces the previously stored schedule under the
        // same key.
        editor.putString("v2_video_conference", videoConItemsJSON.toString())
        editor.apply()
    }

    // Retrieves stored lecture JSON from Shared Preferences
    // if nothing is stored returns an empty array
    private fun getVideoConferenceFromDisk(): JSONArray {
        val sharedPref = requireActivity().getSharedPreferences("v2_video_conference", Context.MODE_PRIVATE)
        // A stored value that is not a valid JSON array makes this constructor throw
        // JSONException, which the error listener catches.
        return JSONArray(
            sharedPref.getString(
                "v2_video_conference",
                "[]"
            )
        )
    }

    // From Q the recording is written through MediaStore, which needs no storage permission.
    private fun checkPermission(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
            requireContext(),
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or refused capture leaves mediaProjection unset, and stopRecordingScreen
        // then skips it.
        if (requestCode == REQUEST_CODE_SCREEN_CAPTURE && resultCode == Activity.RESULT_OK && data != null) {
            // The service is started first; the projection is taken only after it is in the
            // foreground, through the polling method below.
            ContextCompat.startForegroundService(requireContext(), Intent(requireContext(), ScreenCaptureForegroundService::class.java))
            startWhenServiceInForeground(resultCode, data)
        }
    }

    // The projection may only be taken once the service runs in the foreground, so this checks
    // again every 100 ms until it does, while the screen is still shown.
    private fun startWhenServiceInForeground(resultCode: Int, data: Intent) {
        if (!isAdded) return
        if (!isServiceRunning(ScreenCaptureForegroundService::class.java, true)) {
            Handler(Looper.getMainLooper()).postDelayed({ startWhenServiceInForeground(resultCode, data) }, 100)
            return
        }
        // resultCode and data are the consent result delivered by the capture intent.
        mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data)
        // A callback must be registered before the virtual display is created.
        mediaProjection.registerCallback(object : MediaProjection.Callback() {}, null)
        startScreenRecording()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE) {
            // An empty grantResults array, which Android returns when the request is interrupted,
            // is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The screen capture still has to be granted before recording can start
                startRecording()
            } else {
                Log.e(TAG, "Write external storage permission denied")
                showToast("External storage permission denied!")
            }
        }
    }

    private fun startScreenRecording() {
        // The virtual display uses the full screen size and density; on a 1080 by 2400 screen, for
        // example, the recording is 1080 by 2400.
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        // Any previous recorder is released before a new one is created, so its resources are not
        // held twice.
        if (mediaRecorder != null) {
            mediaRecorder!!.release()
        }
        mediaRecorder = MediaRecorder()
        // MediaRecorder requires this order: source, then output format, then encoder, with the
        // output file set before prepare.
        mediaRecorder!!.setVideoSource(MediaRecorder.VideoSource.SURFACE)
        mediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mediaRecorder!!.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
        val outputFilePath = getOutputFilePath()
        // From Q the file is created through MediaStore and passed as a descriptor; older versions
        // write straight to the path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            useMediaStoreToSetOutputFile(outputFilePath)
        } else {
            useTraditionalApproachToSetOutputFile(outputFilePath)
        }

        try {
            mediaRecorder!!.prepare()

            val surface = mediaRecorder!!.surface
            // The virtual display mirrors the screen into the recorder's surface, which is only
            // available after prepare; this is why prepare comes first.
            virtualDisplay = mediaProjection.createVirtualDisplay(
                "ScreenRecording",
                screenWidth,
                screenHeight,
                displayMetrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                surface,
                null,
                null
            )
            mediaRecorder!!.start()
        } catch (e: IOException) {
            e.printStackTrace()
            abortRecording()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            abortRecording()
        } finally {
            // Runs on success and on failure alike, and clearing the field stops a later start
            // from touching the old descriptor.
            outputFileDescriptor?.close()
            outputFileDescriptor = null
        }
    }

    /**
     * Builds Downloads/ValnoRio/ScreenRecording/Recording_<yyyyMMdd_HHmmss>.mp4, so a recording
     * started at 14:05:09 ends in "_140509.mp4". Two recordings made in the same second get the
     * same name.
     */
    private fun getOutputFilePath(): String {
        val externalStorageDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // Missing folders are created here. From Q, only the file name from this path is used.
        var easyLearnFolder = File(externalStorageDirectory, "ValnoRio")

        if (!easyLearnFolder.exists()) {
            easyLearnFolder.mkdirs()
        }

        var screenRecordingFolder = File(easyLearnFolder, "ScreenRecording")
        if (!screenRecordingFolder.exists()) {
            screenRecordingFolder.mkdirs()
        }

        // The time uses the default locale and local time, as in the example above.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val fileName = "Recording_$timeStamp.mp4"

        return File(screenRecordingFolder, fileName).absolutePath
    }

    // Use MediaStore for saving files on Android Q+
    private fun useMediaStoreToSetOutputFile(outputFilePath: String) {
        val externalContentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        val videoDetails = ContentValues()
        // Only the file name goes into the MediaStore entry; the Downloads folder path built
        // earlier is not passed on.
        videoDetails.put(MediaStore.Video.Media.DISPLAY_NAME, File(outputFilePath).name)
        videoDetails.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        val uri = requireActivity().contentResolver.insert(externalContentUri, videoDetails)
        // If insert returns null, no output file is set, prepare then throws
        // IllegalStateException, and startScreenRecording aborts.
        if (uri != null) {
            outputFileDescriptor = requireActivity().contentResolver.openFileDescriptor(uri, "w")
            mediaRecorder?.setOutputFile(outputFileDescriptor!!.fileDescriptor)
        }
    }

    // For older Android versions
    private fun useTraditionalApproachToSetOutputFile(outputFilePath: String) {
        val outputFile = File(outputFilePath)

        // Check if the file exists
        if (!outputFile.exists()) {
            // Create the file if it doesn't exist
            outputFile.createNewFile()
            Log.d(TAG, "Output file created: $outputFilePath")
        } else {
            Log.d(TAG, "Output file already exists: $outputFilePath")
        }

        // Below Q the recorder writes to the path directly, after the empty file has been made.
        mediaRecorder?.setOutputFile(outputFilePath)
    }

    /**
     * Each resource is checked before it is released, so this runs whether recording started
     * fully, partly or not at all. It is called both by the stop broadcast and by abortRecording.
     */
    private fun stopRecordingScreen() {
        if (mediaRecorder != null) {
            try {
                // stop throws IllegalStateException when the recorder was never started, for
                // example after a failed prepare; that case is logged and teardown goes on.
                mediaRecorder!!.stop()
            } catch (e: IllegalStateException) {
                Log.e(TAG, "Recorder was not recording: $e")
            }
            // reset and release free the recorder, and clearing the field makes the next start
            // build a new one.
            mediaRecorder!!.reset()
            mediaRecorder!!.release()
            mediaRecorder = null
        }

        if (virtualDisplay != null) {
            virtualDisplay?.release()
        }

        // Stopping the projection ends screen capture for this consent; a new recording needs a
        // new consent result.
        if (::mediaProjection.isInitialized) mediaProjection.stop()
    }

    /**
     * Used when prepare or start fails. It also stops the foreground service started in
     * onActivityResult before telling the user.
     */
    private fun abortRecording() {
        stopRecordingScreen()
        requireContext().stopService(Intent(requireContext(), ScreenCaptureForegroundService::class.java))
        showToast("Screen recording could not be started.")
    }

    /**
     * Uses requireContext, so it must only be called while the fragment is attached.
     */
    internal fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
