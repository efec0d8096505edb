/*
 * Drives the mentor and student assignment screens end to end through the real dashboard, checking
 * both what the lists show and what the test server stored. The mentor steps open the drawer item,
 * fill the form and wait for each new row. The student tests log the mentor out first and then log
 * in as the student on the same device. The student's screen is a tab host whose pages are found
 * through its child fragment manager by their status argument. A shared database instance is
 * closed and cleared after each test so that the next test starts with a fresh one.
 */
package jobs.mentorcourses

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import apptest.Server
import apptest.pickDate
import com.example.valnorio.R
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.valrorex.valnorio.Activities.MainActivity
import com.valrorex.valnorio.Fragments.AssignmentSubmissionFragment
import com.valrorex.valnorio.Fragments.StudentAssignmentFragment
import com.valrorex.valnorio.database.AppDatabase
import com.valrorex.valnorio.fragments.AssignmentListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import valnorio.Kotlin.DashboardActivity
import java.time.LocalDate

class AssignmentsTest : MentorSteps() {

    @After
    fun closeDatabase() {
        // The app keeps one database per process; the next test's app starts with its own.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).close()
        // Nulls the static INSTANCE field by reflection so the next getInstance call builds a new
        // database. Passing null as the receiver only works because the field is static. The close
        // call must come first, or the old database would be dropped while still open.
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /** The drawer's Assignment item. */
    private fun openAssignments(d: DashboardActivity) {
        // Runs the menu item as if it had been tapped; idle then lets the navigation it triggers
        // finish before the caller checks the destination.
        d.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.nav_assignment, 0)
        idle()
    }

    /**
     * Reads each laid-out row's title in row order, so the assertions also check the order of the
     * list.
     */
    private fun titles(list: RecyclerView) = rows(list).map { it.findViewById<TextView>(R.id.tvAssignmentTitle).text.toString() }

    private fun statuses(list: RecyclerView) = rows(list).map { it.findViewById<TextView>(R.id.tvAssignmentStatus).text.toString() }

    /** Fills the mentor's form (the end date through its date picker) and creates the assignment. */
    private fun create(d: DashboardActivity, title: String, due: LocalDate) {
        // Counts the rows before creating, so the wait below knows the new row has arrived: with
        // two rows shown, it waits for a third.
        val shown = d.findViewById<RecyclerView>(R.id.rvAssignments).adapter!!.itemCount
        d.findViewById<EditText>(R.id.etAssignmentTitle).setText(title)
        d.findViewById<EditText>(R.id.etAssignmentDescription).setText("Work through $title at home.")
        pickDate(d.findViewById(R.id.etAssignmentEndDate), due)
        // Checks that the picker wrote the date in LocalDate's ISO year-month-day form, which is
        // also the form later compared against the stored end_date.
        assertEquals(due.toString(), d.findViewById<EditText>(R.id.etAssignmentEndDate).text.toString())
        click(d, R.id.btnCreateAssignment)
        waitUntil { d.findViewById<RecyclerView>(R.id.rvAssignments).childCount == shown + 1 }
    }

    /**
     * Both dates are computed when the test instance is built, which JUnit does for each test, so
     * they are always relative to the day the test runs. The 7-day offset puts one date on each
     * side of today, which gives the upcoming and past_due statuses.
     */
    private val soon = LocalDate.now().plusDays(7)
    private val lastWeek = LocalDate.now().minusDays(7)

    /** The mentor creates one assignment due next week and one that was due last week. */
    private fun mentorCreatesTwo(): DashboardActivity {
        val d = logInMentor()
        openAssignments(d)
        assertEquals(R.id.teacherAssignmentFragment, destination(d))
        create(d, "Fractions worksheet", soon)
        create(d, "Map of rivers", lastWeek)
        return d
    }

    /** The mentor logs out (the drawer header's button), so the student can log in on this device. */
    private fun logOut(d: DashboardActivity) {
        click(d, R.id.logoutBtn)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Logging out must start MainActivity; nextStartedActivity also takes that intent off the
        // queue of recorded starts.
        assertEquals(MainActivity::class.java.name, shadowOf(d).nextStartedActivity.component!!.className)
    }

    @Test
    fun mentorCreatesAssignmentsFromDrawer() {
        val d = mentorCreatesTwo()
        val list = d.findViewById<RecyclerView>(R.id.rvAssignments)
        assertEquals(listOf("Fractions worksheet", "Map of rivers"), titles(list))
        // The status text shows the raw status values, underscore included, in the same order as
        // the titles.
        assertEquals(listOf("Status: upcoming", "Status: past_due"), statuses(list))
        // After a successful create the title field is cleared, ready for the next assignment.
        assertEquals("", d.findViewById<EditText>(R.id.etAssignmentTitle).text.toString())
        // All rows stored under account_id 4, in creation order, so index 0 is the first
        // assignment.
        val stored = stored("assignments", "account_id", "4")
        assertEquals(listOf("Fractions worksheet" to soon.toString(), "Map of rivers" to lastWeek.toString()),
            stored.map { it.get("title").asString to it.get("end_date").asString })
        assertEquals("1", stored[0].get("classroom_id").asString)
    }

    @Test
    fun emptyFieldCreatesNothing() {
        val d = logInMentor()
        openAssignments(d)
        d.findViewById<EditText>(R.id.etAssignmentTitle).setText("Fractions worksheet")
        click(d, R.id.btnCreateAssignment)
        assertEquals("Please fill all fields", toast())
        // The assignments table still has the single row it held before, so the refused click
        // stored nothing.
        assertEquals(1, Server.state("assignments").size())
        // This mentor's list stays empty, so the empty-list message is shown.
        waitUntil { d.findViewById<View>(R.id.tvNoAssignmentsTeacher).isShown }
    }

    /** Selects the student's tab and returns its page once its list shows [count] rows. */
    private fun tab(d: DashboardActivity, index: Int, status: String, count: Int): AssignmentListFragment {
        val host = currentFragment(d) as StudentAssignmentFragment
        host.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.select()
        // Re-queried on every call because the pager creates its pages lazily and may rebuild
        // them. The lookup matches on the page's status argument and skips pages whose view is not
        // created yet.
        val page = {
            host.childFragmentManager.fragments.filterIsInstance<AssignmentListFragment>()
                .firstOrNull { it.arguments?.getString("status") == status && it.view != null }
        }
        // The supplier may return null until the page exists; waitForRows keeps polling until the
        // page's list shows count rows, which can be zero.
        waitForRows({ page()?.requireView()?.findViewById(R.id.rvAssignments) }, R.id.tvAssignmentTitle, count)
        return page()!!
    }

    private fun rows(page: AssignmentListFragment) = titles(page.requireView().findViewById(R.id.rvAssignments))

    @Test
    fun studentTabsShowUpcomingAndPastDue() {
        logOut(mentorCreatesTwo())
        val d = logInStudent()
        openAssignments(d)
        assertEquals(R.id.studentAssignmentFragment, destination(d))
        // Tab 0 holds upcoming and tab 1 holds past_due, matching the due dates from
        // mentorCreatesTwo: next week and last week.
        assertEquals(listOf("Fractions worksheet"), rows(tab(d, 0, "upcoming", 1)))
        assertEquals(listOf("Map of rivers"), rows(tab(d, 1, "past_due", 1)))
        // The Complete tab's status argument is capitalised, unlike the other two, and it starts
        // with no rows.
        val complete = tab(d, 2, "Complete", 0)
        assertEquals("No completed assignments.", complete.requireView().findViewById<TextView>(R.id.tvNoAssignments).text.toString())
    }

    @Test
    fun studentSubmitsAssignmentWithFile() {
        logOut(mentorCreatesTwo())
        val d = logInStudent()
        openAssignments(d)
        // Taps the only upcoming row, which opens the submission screen inside the same tab host.
        tab(d, 0, "upcoming", 1).requireView().findViewById<RecyclerView>(R.id.rvAssignments).getChildAt(0).performClick()
        idle()
        val host = currentFragment(d) as StudentAssignmentFragment
        assertTrue(host.childFragmentManager.fragments.any { it is AssignmentSubmissionFragment && it.isVisible })
        assertEquals("Fractions worksheet", d.findViewById<TextView>(R.id.tvSubmissionAssignmentTitle).text.toString())

        click(d, R.id.btnSubmitAssignment)
        // Submitting without an attached file is refused with a toast before anything is sent.
        assertEquals("Please attach a file first.", toast())
        click(d, R.id.btnAttachFile)
        // Answers the open-document picker with a file of that name, which the screen then shows.
        handBackPicked(d, Intent.ACTION_OPEN_DOCUMENT, "fractions_answers.pdf")
        assertEquals("fractions_answers.pdf", d.findViewById<TextView>(R.id.tvSelectedFileName).text.toString())
        click(d, R.id.btnSubmitAssignment)
        waitForToast("Assignment submitted.")
        // The status toast is checked among all toasts shown, because the submitted toast is the
        // one waited on.
        assertTrue(ShadowToast.showedToast("Assignment 'Fractions worksheet' status updated."))
        // The submission screen removes itself once the submission has gone through.
        waitUntil { host.childFragmentManager.fragments.none { it is AssignmentSubmissionFragment } }

        // The submitted assignment leaves the upcoming tab, so the tab now shows its empty
        // message, and it moves to Complete.
        val upcoming = tab(d, 0, "upcoming", 0)
        assertEquals("No upcoming assignments.", upcoming.requireView().findViewById<TextView>(R.id.tvNoAssignments).text.toString())
        val complete = tab(d, 2, "Complete", 1)
        assertEquals(listOf("Fractions worksheet"), rows(complete))
        assertEquals(listOf("Status: Complete"), statuses(complete.requireView().findViewById(R.id.rvAssignments)))
    }
}
