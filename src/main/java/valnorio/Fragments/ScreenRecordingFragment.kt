package valnorio.Fragments

import android.app.Activity
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.example.valnorio.databinding.FragmentScreenRecordingBinding

import valnorio.Service.ScreenCaptureForegroundService

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Records the screen to an mp4 file. The recording runs under ScreenCaptureForegroundService,
 * whose notification action "Stop Recording..." ends it.
 */
class ScreenRecordingFragment : Fragment() {
    private var _binding: FragmentScreenRecordingBinding? = null
    private val binding get() = _binding!!
    private lateinit var mediaProjectionManager: MediaProjectionManager
    private var mediaProjection: MediaProjection? = null
    private var mediaRecorder: MediaRecorder? = null
    private var virtualDisplay: VirtualDisplay? = null
    private val handler = Handler(Looper.getMainLooper())
    private val REQUEST_CODE_SCREEN_CAPTURE = 1001
    private val TAG = "ScreenRecordingFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mediaProjectionManager = requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // The service broadcasts this action when its notification's stop action is tapped.
        ContextCompat.registerReceiver(
            requireContext(),
            stopRecordingReceiver,
            IntentFilter(ScreenCaptureForegroundService.ACTION_STOP_RECORDING),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentScreenRecordingBinding.inflate(inflater, container, false)

        binding.startScreenRecordingTv.setOnClickListener {
            if (mediaRecorder != null || isServiceRunning()) {
                showToast("Already Recording Screen.")
            } else {
                startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), REQUEST_CODE_SCREEN_CAPTURE)
            }
        }

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SCREEN_CAPTURE && resultCode == Activity.RESULT_OK && data != null) {
            // A projection needs a running foreground service of the media projection type, so
            // the service is started first and the recording once it is in the foreground.
            ContextCompat.startForegroundService(requireContext(), Intent(requireContext(), ScreenCaptureForegroundService::class.java))
            startWhenServiceInForeground(resultCode, data, 0)
        } else if (requestCode == REQUEST_CODE_SCREEN_CAPTURE) {
            showToast("Screen recording permission denied!")
        }
    }

    /**
     * Checks every 100 ms, for up to 2 seconds, whether the service has reached the foreground.
     */
    private fun startWhenServiceInForeground(resultCode: Int, data: Intent, attempt: Int) {
        if (isServiceRunning(foregroundOnly = true)) {
            startScreenRecording(resultCode, data)
        } else if (attempt < 20) {
            handler.postDelayed({ startWhenServiceInForeground(resultCode, data, attempt + 1) }, 100)
        } else {
            showToast("Screen recording could not start.")
        }
    }

    private fun startScreenRecording(resultCode: Int, data: Intent) {
        val displayMetrics = resources.displayMetrics
        val projection = mediaProjectionManager.getMediaProjection(resultCode, data)
        mediaProjection = projection
        // A callback must be registered before capturing; the system calls onStop when it ends
        // the projection.
        projection.registerCallback(object : MediaProjection.Callback() {
            override fun onStop() {
                stopRecordingScreen()
            }
        }, handler)

        val recorder = MediaRecorder()
        mediaRecorder = recorder
        try {
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            recorder.setVideoSize(displayMetrics.widthPixels, displayMetrics.heightPixels)
            recorder.setVideoFrameRate(30)
            recorder.setVideoEncodingBitRate(5_000_000)
            recorder.setOutputFile(getOutputFilePath())
            recorder.prepare()
            // The recorder's surface exists only after prepare(), so the display comes between
            // prepare() and start().
            virtualDisplay = projection.createVirtualDisplay(
                "ScreenRecording",
                displayMetrics.widthPixels,
                displayMetrics.heightPixels,
                displayMetrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                recorder.surface,
                null,
                null
            )
            recorder.start()
            showToast("Screen recording started.")
        } catch (e: IOException) {
            Log.e(TAG, "Screen recording could not start", e)
            showToast("Screen recording could not start.")
            stopRecordingScreen()
        } catch (e: IllegalStateException) {
            Log.e(TAG, "Screen recording could not start", e)
            showToast("Screen recording could not start.")
            stopRecordingScreen()
        }
    }

    /**
     * The app's own Downloads folder, ValnoRio/ScreenRecording/Recording_<yyyyMMdd_HHmmss>.mp4,
     * which needs no storage permission.
     */
    private fun getOutputFilePath(): String {
        val folder = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ValnoRio/ScreenRecording")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return File(folder, "Recording_$timeStamp.mp4").absolutePath
    }

    private val stopRecordingReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == ScreenCaptureForegroundService.ACTION_STOP_RECORDING) {
                stopRecordingScreen()
            }
        }
    }

    /**
     * The recorder stops before its display is released, then the projection and the service end.
     * Safe to call when nothing is recording.
     */
    private fun stopRecordingScreen() {
        val recorder = mediaRecorder ?: return
        mediaRecorder = null
        try {
            recorder.stop()
        } catch (e: RuntimeException) {
            // stop() throws when no data was recorded; the partial file is left as it is.
            Log.e(TAG, "Recorder stopped without data", e)
        }
        recorder.release()
        virtualDisplay?.release()
        virtualDisplay = null
        mediaProjection?.stop()
        mediaProjection = null
        requireContext().stopService(Intent(requireContext(), ScreenCaptureForegroundService::class.java))
    }

    private fun isServiceRunning(foregroundOnly: Boolean = false): Boolean {
        val activityManager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (ScreenCaptureForegroundService::class.java.name == service.service.className) {
                return !foregroundOnly || service.foreground
            }
        }
        return false
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        // The stop broadcast can no longer reach this fragment, so the recording ends with it.
        stopRecordingScreen()
        requireContext().unregisterReceiver(stopRecordingReceiver)
    }
}
