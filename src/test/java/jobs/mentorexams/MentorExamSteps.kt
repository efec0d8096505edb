package jobs.mentorexams

import android.os.Looper
import android.view.View
import android.widget.TextView
import apptest.AppTest
import com.example.valnorio.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import valnorio.Kotlin.DashboardActivity
import java.time.Duration

/** Steps the mentor's exam tests share: the exam categories, an exam's tabs, lists and fields. */
abstract class MentorExamSteps : AppTest() {

    /** Logs in as the mentor and opens the dashboard's Exams card (the four category tabs). */
    fun openExams(): DashboardActivity {
        val dashboard = logInMentor()
        click(dashboard, R.id.cardTeacherExams)
        return dashboard
    }

    /** Selects tab [index] of the tab bar [tabsId]. */
    fun selectTab(dashboard: DashboardActivity, tabsId: Int, index: Int) {
        dashboard.findViewById<TabLayout>(tabsId).getTabAt(index)!!.select()
        idle()
    }

    /** From the category tabs: the category's tab, then the exam's card. */
    fun openExam(dashboard: DashboardActivity, tab: Int, listId: Int, title: String) {
        selectTab(dashboard, R.id.teacherAllExamTabs, tab)
        row(dashboard, listId, R.id.teacherExamName, title).performClick()
        idle()
    }

    /** Waits until the list [listId] on screen shows [count] rows, and returns them. */
    fun rows(dashboard: DashboardActivity, listId: Int, count: Int): List<View> {
        waitUntil { rows(dashboard, listId).size == count }
        return rows(dashboard, listId)
    }

    /** The texts of the view [textId] in each row of the list [listId]. */
    fun texts(dashboard: DashboardActivity, listId: Int, textId: Int): List<String> =
        rows(dashboard, listId).map { it.findViewById<TextView>(textId).text.toString() }

    fun <T : View> shown(dashboard: DashboardActivity, id: Int): T {
        idle()
        val view = shownView<T>(dashboard.window.decorView, id)
        assertNotNull("nothing shown with id " + dashboard.resources.getResourceEntryName(id), view)
        return view!!
    }

    /** Taps the shown view with that id. */
    fun tap(dashboard: DashboardActivity, id: Int) {
        shown<View>(dashboard, id).performClick()
        idle()
    }

    fun type(dashboard: DashboardActivity, id: Int, text: String) {
        shown<TextView>(dashboard, id).text = text
    }

    /** Idles, also letting delayed posts (the app's 100 ms navigation) run, until [done] holds. */
    fun waitWithDelays(done: () -> Boolean) = waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    override fun waitForToast(text: String) = waitWithDelays { toast() == text }
}
