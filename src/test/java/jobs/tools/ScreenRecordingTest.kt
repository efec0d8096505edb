/*
 * Exercises screen recording from the tools hub and from its own screen. A tap starts the capture
 * consent activity for a result; grantCapture answers it with a binder implementing
 * IMediaProjection, runService builds the service from the intent the screen started and reports
 * it as running in the foreground, and stopFromNotification replays the notification's stop action
 * into that same service. The tests read the fragment's private mediaRecorder by reflection and
 * its state through ShadowMediaRecorder. Other tests cover a refused consent and a recording
 * already reported as running.
 */
package jobs.tools

import android.app.Activity
import android.app.ActivityManager
import android.app.ActivityOptions
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.media.MediaRecorder
import android.media.projection.IMediaProjection
import android.media.projection.IMediaProjectionCallback
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.ParcelFileDescriptor
import apptest.AppTest
import com.example.valnorio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import valnorio.Fragments.ToolsFragment
import valnorio.Kotlin.DashboardActivity
import valnorio.Service.ScreenCaptureForegroundService
import java.io.File
import java.time.Duration

/**
 * The screen recording card of the tools hub. The capture consent, the projection token and the
 * media store are the device's: the test hands them back as the system would.
 */
class ScreenRecordingTest : AppTest() {

    @Test
    fun recordsUntilStoppedFromTheNotification() {
        // Registers MediaStoreStandIn for the "media" authority, so media store inserts and file
        // opens reach it; its onCreate clears the shared name list, so names holds only this run's
        // inserts.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
        val dashboard = openTools()
        click(dashboard, R.id.cardScreenRecording)
        val projection = grantCapture(dashboard)
        val service = runService()
        assertTrue(projection.started)
        // The non-null assertion fails the test if starting did not create a recorder.
        val recorder = recorderOf(currentFragment(dashboard) as ToolsFragment)!!
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).state)
        assertEquals(MediaRecorder.VideoSource.SURFACE, shadowOf(recorder).videoSource)
        // single() throws unless exactly one row was inserted; the name must be "Recording_",
        // eight digits, "_", six digits and ".mp4".
        assertTrue(MediaStoreStandIn.names.single().matches(Regex("Recording_\\d{8}_\\d{6}\\.mp4")))

        stopFromNotification(service)
        // Released, not just stopped: the stop path must free the recorder and end the projection.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).state)
        assertTrue(projection.stopped)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)

        // The stop broadcast stays sticky: opening the tools again is not taken for a stop.
        navController(dashboard).popBackStack()
        idle()
        click(dashboard, R.id.cardTools)
        assertTrue(currentFragment(dashboard) is ToolsFragment)
    }

    @Test
    fun theRecordingScreenAndTheToolsShareTheService() {
        val dashboard = openTools()
        navController(dashboard).popBackStack()
        idle()
        // The tools' receiver stays registered while the recording screen records and stops.
        navController(dashboard).navigate(R.id.screenRecordingFragment)
        idle()
        click(dashboard, R.id.startScreenRecordingTv)
        val projection = grantCapture(dashboard)
        val service = runService()
        assertEquals("Screen recording started.", ShadowToast.getTextOfLatestToast())
        stopFromNotification(service)
        assertTrue(projection.stopped)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }

    @Test
    fun refusedCaptureStartsNothing() {
        val dashboard = openTools()
        click(dashboard, R.id.cardScreenRecording)
        // nextStartedActivityForResult hands back the consent request the tap made, so its intent
        // can be answered below.
        val consent = shadowOf(dashboard).nextStartedActivityForResult
        // A cancelled result with no data is what the system gives when the user refuses.
        shadowOf(dashboard).receiveResult(consent.intent, Activity.RESULT_CANCELED, null)
        idle()
        // No service start may be queued after a refusal, and no recorder may be created.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedService)
        assertNull(recorderOf(currentFragment(dashboard) as ToolsFragment))
    }

    @Test
    fun aRunningRecordingIsNotStartedAgain() {
        val dashboard = logInStudent()
        // Reported before the tap, so the screen finds the capture service already running in the
        // foreground.
        reportServiceInForeground()
        click(dashboard, R.id.cardTools)
        // Clears activities started before the tap, so the null check at the end concerns this tap
        // only.
        shadowOf(dashboard).clearNextStartedActivities()
        click(dashboard, R.id.cardScreenRecording)
        assertEquals("Already Recording Screen.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(dashboard).nextStartedActivityForResult)
    }

    /** The user allows the capture: the consent screen hands back the system's projection token. */
    private fun grantCapture(dashboard: DashboardActivity): SystemProjection {
        val projection = SystemProjection()
        val consent = shadowOf(dashboard).nextStartedActivityForResult
        // The binder goes in under the extra key from which the platform builds a MediaProjection
        // out of a consent result.
        shadowOf(dashboard).receiveResult(consent.intent, Activity.RESULT_OK, Intent().putExtras(Bundle().apply {
            putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", projection)
        }))
        idle()
        return projection
    }

    /** Runs the service the screen started, as the system would, and lets the screen see it in the foreground. */
    private fun runService(): ServiceController<ScreenCaptureForegroundService> {
        // nextStartedService takes the oldest queued service start; the assertion checks it names
        // the capture service.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(ScreenCaptureForegroundService::class.java.name, started.component!!.className)
        // create() and then startCommand with flags 0 and start id 1; the stop later arrives as
        // start id 2 on the same controller.
        val service = Robolectric.buildService(ScreenCaptureForegroundService::class.java, started).create().startCommand(0, 1)
        reportServiceInForeground()
        // Advances the main looper clock by 100 ms, so tasks posted with a delay up to that run
        // before the test checks the recorder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return service
    }

    /** Taps the notification's action, which re-enters the service; it broadcasts the stop and ends. */
    private fun stopFromNotification(service: ServiceController<ScreenCaptureForegroundService>) {
        // The first action of the last foreground notification must be the stop action, as the
        // title check confirms.
        val action = shadowOf(service.get()).lastForegroundNotification.actions[0]
        assertEquals("Stop Recording...", action.title)
        // savedIntent is the intent the action's PendingIntent wraps; withIntent sets it on the
        // controller and startCommand delivers it as a second start.
        service.withIntent(shadowOf(action.actionIntent).savedIntent).startCommand(0, 2)
        idle()
    }

    private fun openTools(): DashboardActivity {
        val dashboard = logInStudent()
        click(dashboard, R.id.cardTools)
        return dashboard
    }

    /** What ActivityManager reports once the service has gone into the foreground. */
    private fun reportServiceInForeground() {
        val context = RuntimeEnvironment.getApplication()
        val running = ActivityManager.RunningServiceInfo().apply {
            service = ComponentName(context, ScreenCaptureForegroundService::class.java)
            foreground = true
        }
        // setServices replaces the list that getRunningServices returns, which is where the screen
        // sees the service.
        shadowOf(context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setServices(listOf(running))
    }

    /**
     * Reads the private field by name, so renaming mediaRecorder in ToolsFragment makes this throw
     * NoSuchFieldException.
     */
    private fun recorderOf(tools: ToolsFragment): MediaRecorder? =
        ToolsFragment::class.java.getDeclaredField("mediaRecorder").apply { isAccessible = true }.get(tools) as MediaRecorder?

    /** The system's projection token, as the consent screen hands it back. */
    class SystemProjection : IMediaProjection.Stub() {
        var started = false
        var stopped = false
        // started and stopped only record the calls, so the tests can check that capture began and
        // ended.
        override fun start(callback: IMediaProjectionCallback?) { started = true }
        override fun stop() { stopped = true }
        override fun canProjectAudio() = false
        override fun canProjectVideo() = true
        override fun canProjectSecureVideo() = false
        // Flags come back unchanged.
        override fun applyVirtualDisplayFlags(flags: Int) = flags
        override fun registerCallback(callback: IMediaProjectionCallback?) {}
        override fun unregisterCallback(callback: IMediaProjectionCallback?) {}
        override fun getLaunchCookie(): ActivityOptions.LaunchCookie? = null
        override fun getTaskId() = -1
        override fun setLaunchCookie(cookie: ActivityOptions.LaunchCookie?) {}
        override fun setTaskId(taskId: Int) {}
        override fun isValid() = true
        override fun notifyVirtualDisplayCreated(displayId: Int) {}
    }

    /** The device's media store: a row per insert, each opened as a file. */
    class MediaStoreStandIn : ContentProvider() {
        /**
         * names lives in the companion, so it is shared across instances; an item's row id is its
         * index plus one.
         */
        companion object { val names = mutableListOf<String>() }
        override fun onCreate(): Boolean { names.clear(); return true }
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            names.add(values!!.getAsString("_display_name"))
            // The id is the list size after the add: the first insert gets id 1 and is stored at
            // index 0.
            return ContentUris.withAppendedId(uri, names.size.toLong())
        }
        /**
         * Maps the id back by subtracting one (id 1 opens names[0]) and opens a file of that
         * display name in the cache directory, in the mode given, such as "w".
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, names[uri.lastPathSegment!!.toInt() - 1]), ParcelFileDescriptor.parseMode(mode))
        /**
         * No query is answered, and delete and update report zero rows.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }
}
