/*
 * Checks both ways into live lectures, the student's Lectures card and the mentor's tools card,
 * each of which opens a popup listing the same three lectures from Server. Tapping a past lecture
 * or a future one gives a toast and leaves the popup open, with each path using its own wording;
 * tapping today's lecture closes the popup and shows LiveLectureFragment. The student test answers
 * the camera and microphone request itself and only then sees the meeting URL loaded, while the
 * mentor test grants both before logging in, so the page loads straight away.
 */
package jobs.courses

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.webkit.WebView
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.example.valnorio.R
import com.valrorex.valnorio.Fragments.LiveLectureFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import valnorio.Kotlin.DashboardActivity

/** Live lectures: the dashboard's lectures card and the tools card. */
class LiveLectureTest : CourseSteps() {

    /**
     * Compared as a set, so the order of rows in the popup is not fixed by these tests.
     */
    private val classroomOne = setOf("Algebra study hall", "Rivers and lakes", "Quadratic equations")

    /**
     * The popup's list lives in its own content view, outside the activity's view tree, so it is
     * looked up there rather than through the dashboard.
     */
    private fun lectures(popup: PopupWindow): RecyclerView = popup.contentView.findViewById(R.id.videoConferencingPopupRV)

    /**
     * Returns null while the lecture WebView has loaded nothing, which the permission check relies
     * on.
     */
    private fun meetingPage(dashboard: DashboardActivity): String? {
        val live = currentFragment(dashboard) as LiveLectureFragment
        return shadowOf(live.requireView().findViewById<WebView>(R.id.liveLectureWB)).lastLoadedUrl
    }

    @Test
    fun todaysLectureFromTheLecturesCardOpensTheMeeting() {
        val dashboard = logInStudent()
        click(dashboard, R.id.cardLectures)
        val popup = waitForPopup()
        assertEquals(classroomOne, waitForRows({ lectures(popup) }, R.id.itemSubjectName, 3).toSet())

        tapRow(lectures(popup), R.id.itemSubjectName, "Algebra study hall", R.id.cardVideoConferencingItem)
        assertFalse(popup.isShowing)
        assertTrue(currentFragment(dashboard) is LiveLectureFragment)
        // Drains every started intent into a list; single() fails if the tap started no
        // ACTION_VIEW intent or more than one.
        val started = generateSequence { shadowOf(dashboard).nextStartedActivity }.toList()
        val link = started.single { it.action == Intent.ACTION_VIEW }
        assertEquals("https://videoconferences.example/lec-c1-algebra-hall", link.dataString)

        // The first time, the page waits for the camera and microphone; granting them loads it.
        val asked = shadowOf(dashboard).lastRequestedPermission
        // Both permissions are asked in one request, camera first.
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), asked.requestedPermissions)
        assertEquals(null, meetingPage(dashboard))
        // Robolectric does not answer a permission request by itself, so the test grants both in
        // the shadow application and then delivers the result to the activity by hand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        dashboard.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        idle()
        assertEquals("https://videoconferences.example/lec-c1-algebra-hall", meetingPage(dashboard))
    }

    @Test
    fun pastAndFutureLecturesOnTheLecturesCardGiveTheirMessages() {
        val dashboard = logInStudent()
        click(dashboard, R.id.cardLectures)
        val popup = waitForPopup()
        waitForRows({ lectures(popup) }, R.id.itemSubjectName, 3)
        tapRow(lectures(popup), R.id.itemSubjectName, "Rivers and lakes", R.id.cardVideoConferencingItem)
        waitForToast("Lecture Link is expired.")
        tapRow(lectures(popup), R.id.itemSubjectName, "Quadratic equations", R.id.cardVideoConferencingItem)
        waitForToast("Lecture not started yet.")
        // Neither refusal closes the popup or leaves the dashboard destination.
        assertTrue(popup.isShowing)
        assertEquals(R.id.dashFragment2, destination(dashboard))
    }

    @Test
    fun theToolsCardChecksTheLectureTimesAndOpensTodaysMeeting() {
        // Granting before logging in means the meeting page loads at once, with no request to
        // answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val dashboard = logInMentor()
        click(dashboard, R.id.cardTeacherTools)
        click(dashboard, R.id.cardVideoConferencing)
        val popup = waitForPopup()
        assertEquals(classroomOne, waitForRows({ lectures(popup) }, R.id.itemSubjectName, 3).toSet())
        tapRow(lectures(popup), R.id.itemSubjectName, "Rivers and lakes", R.id.cardVideoConferencingItem)
        waitForToast("The lecture link has expired.")
        tapRow(lectures(popup), R.id.itemSubjectName, "Quadratic equations", R.id.cardVideoConferencingItem)
        waitForToast("Please wait for the scheduled date and time.")

        tapRow(lectures(popup), R.id.itemSubjectName, "Algebra study hall", R.id.cardVideoConferencingItem)
        assertFalse(popup.isShowing)
        // After the tap, the lecture WebView holds the same meeting link the student path ended
        // with.
        assertEquals("https://videoconferences.example/lec-c1-algebra-hall", meetingPage(dashboard))
    }
}
