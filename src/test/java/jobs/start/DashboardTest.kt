/*
 * Tests the dashboard after log-in: where each role's cards lead, the toolbar title, back and up,
 * log out, and the saved background colour. The walk helper taps each card and checks three
 * things: the destination, the title, and that back returns home with the app's name as title.
 * Cards that only show "Coming Soon!" must leave the user on the home screen. Because screens load
 * from the server, settle spins the main looper for a fixed half second before anything is
 * checked.
 */
package jobs.start

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import apptest.AppTest
import com.example.valnorio.R
import com.valrorex.valnorio.Activities.MainActivity
import com.valrorex.valnorio.Helper.UserItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import valnorio.Kotlin.DashboardActivity

/**
 * The dashboard shell (DashboardActivity, DashFragment): each role's cards, the toolbar title, back
 * and up, log out and the dashboard colour.
 */
class DashboardTest : AppTest() {

    /**
     * Reads the action bar title, which tracks the current screen; the home screen uses the app
     * name.
     */
    private fun title(dashboard: DashboardActivity) = dashboard.supportActionBar!!.title.toString()

    /** Lets the screen show what it asked the server for, as a user looking at it would. */
    private fun settle() {
        // Runs for 500 ms of wall time, idling about every 15 ms (roughly 33 rounds), so work
        // finished off the main thread gets posted and run.
        val end = System.currentTimeMillis() + 500
        while (System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(15)
        }
    }

    /** The back key, which runs the activity's onBackPressed. */
    @Suppress("DEPRECATION")
    private fun back(dashboard: DashboardActivity) {
        dashboard.onBackPressed()
        idle()
    }

    /** Taps each card on the home screen: it lands on its destination with its title, and back returns home. */
    private fun walk(dashboard: DashboardActivity, cards: List<Triple<Int, Int, Int>>, comingSoon: List<Int>) {
        // Each Triple is a card id, the expected destination id and the expected title string id.
        for ((card, destination, title) in cards) {
            // The card's resource name is used as the message of each assert, so a failure names
            // the card.
            val name = dashboard.resources.getResourceEntryName(card)
            click(dashboard, card)
            settle()
            // Destinations are compared by resource name, not raw id, so a mismatch prints
            // readable names.
            assertEquals(name, dashboard.resources.getResourceEntryName(destination),
                dashboard.resources.getResourceEntryName(destination(dashboard)))
            assertEquals(name, dashboard.getString(title), title(dashboard))
            back(dashboard)
            assertEquals(name, R.id.dashFragment2, destination(dashboard))
            assertEquals(name, dashboard.getString(R.string.app_name), title(dashboard))
            // Back from a card's screen must not finish the activity.
            assertFalse(name, dashboard.isFinishing)
        }
        for (card in comingSoon) {
            val shown = ShadowToast.shownToastCount()
            click(dashboard, card)
            // Exactly one new toast per tap; a tap that also navigated would fail the destination
            // check below.
            assertEquals(shown + 1, ShadowToast.shownToastCount())
            assertEquals("Coming Soon!", ShadowToast.getTextOfLatestToast())
            assertEquals(R.id.dashFragment2, destination(dashboard))
        }
    }

    @Test
    fun studentCardsOpenTheirScreens() {
        // Fifteen student cards open screens; only the chat box card shows "Coming Soon!".
        walk(logInStudent(), listOf(
            Triple(R.id.cardCalendar, R.id.calFragment, R.string.calendar_fragment),
            Triple(R.id.cardCourses, R.id.courFragment, R.string.course_fragment),
            Triple(R.id.cardExams, R.id.exaFragment, R.string.exams_fragment),
            Triple(R.id.cardBoards, R.id.bordFragment, R.string.boards_fragment),
            Triple(R.id.cardNotice, R.id.notiFragment, R.string.notice_fragment),
            Triple(R.id.cardNews, R.id.newssFeedsFragment, R.string.news_fragment),
            Triple(R.id.cardTools, R.id.toolsFragment, R.string.tools_fragment),
            Triple(R.id.cardFees, R.id.feessFragment, R.string.fees_fragment),
            Triple(R.id.cardLibrary, R.id.libraryFragment, R.string.library_fragment),
            Triple(R.id.cardPostIt, R.id.stickyNotesListFragment, R.string.sticky_notes_list_fragment),
            Triple(R.id.cardAttendance, R.id.attendanceFragment, R.string.attendance_fragment),
            Triple(R.id.cardDashboards, R.id.dashBoardssFragment, R.string.dashboards_fragment),
            Triple(R.id.cardAIBox, R.id.aiBoxxFragment, R.string.ai_box_fragment),
            Triple(R.id.cardSurvey, R.id.surveyyFragment, R.string.survey_fragment),
            Triple(R.id.cardFeedback, R.id.feedbackkFragment, R.string.feedback_fragment),
        ), comingSoon = listOf(R.id.cardChatBox))
    }

    @Test
    fun mentorCardsOpenTheirScreens() {
        // Eleven mentor cards open screens and five show "Coming Soon!". Boards, notice, news,
        // tools, library and dashboards share their destinations with the student cards.
        walk(logInMentor(), listOf(
            Triple(R.id.cardTeacherCalendar, R.id.teacherCalendarFragment, R.string.calendar_fragment),
            Triple(R.id.cardTeacherCourses, R.id.teacherManageCoursesFragment, R.string.manage_course_fragment),
            Triple(R.id.cardTeacherExams, R.id.teacherAllExamTypeFragment, R.string.teacher_manage_exams_fragment),
            Triple(R.id.cardTeacherBoards, R.id.bordFragment, R.string.boards_fragment),
            Triple(R.id.cardTeacherNotice, R.id.notiFragment, R.string.notice_fragment),
            Triple(R.id.cardTeacherNews, R.id.newssFeedsFragment, R.string.news_fragment),
            Triple(R.id.cardTeacherTools, R.id.toolsFragment, R.string.tools_fragment),
            Triple(R.id.cardTeacherLibrary, R.id.libraryFragment, R.string.library_fragment),
            Triple(R.id.cardTeacherPostIt, R.id.teacherStickyNotesListFragment, R.string.sticky_notes_list_fragment),
            Triple(R.id.cardTeacherDashboards, R.id.dashBoardssFragment, R.string.dashboards_fragment),
            Triple(R.id.cardTeacherAIBox, R.id.teacherAiBoxFragment, R.string.ai_box_fragment),
        ), comingSoon = listOf(R.id.cardTeacherFees, R.id.cardTeacherAttendance, R.id.cardTeacherChatBox,
            R.id.cardTeacherSurvey, R.id.cardTeacherFeedback))
    }

    @Test
    fun backAndUpLeaveOneScreen() {
        val dashboard = logInStudent()
        click(dashboard, R.id.cardTools)
        click(dashboard, R.id.cardTextToSpeech)
        settle()
        assertEquals(R.id.textToSpeechFragment, destination(dashboard))
        back(dashboard)
        assertEquals(R.id.toolsFragment, destination(dashboard))
        assertEquals(dashboard.getString(R.string.tools_fragment), title(dashboard))
        // The toolbar's up arrow.
        val toolbar = dashboard.findViewById<Toolbar>(R.id.myToolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        idle()
        // Up from tools goes home in one step.
        assertEquals(R.id.dashFragment2, destination(dashboard))
        assertEquals(dashboard.getString(R.string.app_name), title(dashboard))
        // With the drawer open, back only closes it (the drawer starts sliding shut).
        val drawer = dashboard.findViewById<DrawerLayout>(R.id.drawerLayout)
        // Opens the drawer without animation. The listener is added after opening, so it records
        // only the state change that back causes.
        drawer.openDrawer(GravityCompat.START, false)
        var drawerState = DrawerLayout.STATE_IDLE
        drawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) {
                drawerState = newState
            }
        })
        back(dashboard)
        // STATE_SETTLING shows that back started closing the drawer, and the destination stays
        // home.
        assertEquals(DrawerLayout.STATE_SETTLING, drawerState)
        assertEquals(R.id.dashFragment2, destination(dashboard))
        assertFalse(dashboard.isFinishing)
        // On the home screen, back leaves the app.
        drawer.closeDrawer(GravityCompat.START, false)
        back(dashboard)
        assertTrue(dashboard.isFinishing)
    }

    @Test
    fun backFromAScreenTheCodeSendsHomeGoesHome() {
        val dashboard = logInMentor()
        click(dashboard, R.id.cardTeacherCalendar)
        click(dashboard, R.id.addLectureFBtn)
        settle()
        assertEquals(R.id.teacherScheduleLectureFragment, destination(dashboard))
        back(dashboard)
        // Back from the scheduling screen goes straight home, not to the calendar it was opened
        // from.
        assertEquals(R.id.dashFragment2, destination(dashboard))
        assertFalse(dashboard.isFinishing)
    }

    @Test
    fun logOutClearsTheUserAndOpensTheLoginScreen() {
        val dashboard = logInStudent()
        click(dashboard, R.id.logoutBtn)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // After log out, no user can be read from storage.
        assertNull(UserItem.getFromFile(dashboard))
        val next = shadowOf(dashboard).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Flags are compared by equality, so the intent must carry these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
        assertTrue(dashboard.isFinishing)
    }

    @Test
    fun thePickedColourIsStoredAndTheBackgroundTakesIt() {
        val dashboard = logInStudent()
        click(dashboard, R.id.btnChangeTheme)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val wheel = dialog.findViewById<View>(R.id.colorPickerView)!!
        val time = SystemClock.uptimeMillis()
        // A single ACTION_DOWN at a third of the wheel's width, on its top edge, picks a colour.
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, wheel.width / 3f, 0f, 0))
        dialog.findViewById<View>(R.id.doneButton)!!.performClick()
        idle()
        assertFalse(dialog.isShowing)
        val stored = dashboard.getSharedPreferences("theme_prefs", Context.MODE_PRIVATE)
            .getInt("dashboard_custom_gradient_color", 0)
        // The stored value must differ from this colour, so the touch really changed the stored
        // value to something else.
        assertNotEquals(Color.parseColor("#029DFA"), stored)
        assertEquals(stored, backgroundColour(dashboard))
        // The next dashboard opens in that colour.
        val again = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        assertEquals(stored, backgroundColour(again))
    }

    private fun backgroundColour(dashboard: DashboardActivity): Int {
        val layers = dashboard.findViewById<View>(R.id.drawerLayout).background as LayerDrawable
        // Expects the drawer layout's background to be layers with a gradient at index 0, and
        // reads the gradient's first colour. The casts or colors!! throw if the background is set
        // up differently.
        return (layers.getDrawable(0) as GradientDrawable).colors!![0]
    }
}
