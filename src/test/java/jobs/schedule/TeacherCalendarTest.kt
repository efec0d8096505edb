/*
 * Tests the mentor's calendar against lectures and a holiday placed around the current date, in
 * its monthly, weekly and daily views. Each test first calls openCalendar, which logs in, opens
 * the calendar and waits until the day cells holding events accept taps. In the month grid,
 * shownEvents matches seeded dates to cells by their day number. The seeded map supplies the
 * title, and the date text, that each popup or list must show. The last test reopens the calendar
 * offline and expects the events from the earlier load to still be there.
 */
package jobs.schedule

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import apptest.AppTest
import apptest.Server
import apptest.texts
import com.example.valnorio.R
import com.valrorex.valnorio.Fragments.Teachers.TeacherScheduleLectureFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/** The mentor's calendar (monthly, weekly, daily) over the seeded lectures and holiday. */
class TeacherCalendarTest : AppTest() {
    /**
     * Every expected date depends on the day the test runs. Only seeded dates in today's month are
     * checked: if today is the 2nd, today.minusDays(3) falls in the previous month and shownEvents
     * drops it.
     */
    private val today = LocalDate.now()

    /** The seeded events by date (schedules.json: classroom 1's lectures and the school's holiday). */
    private val seeded = mapOf(
        today to "Algebra study hall", today.minusDays(3) to "Rivers and lakes",
        today.plusDays(3) to "Quadratic equations", today.plusDays(1) to "Sports Day"
    )

    /**
     * Returns the dashboard and the calendar fragment's root view, so tests can click through the
     * activity and read the calendar's own views.
     */
    private fun openCalendar(): Pair<valnorio.Kotlin.DashboardActivity, View> {
        val dashboard = logInMentor()
        click(dashboard, R.id.cardTeacherCalendar)
        assertEquals(R.id.teacherCalendarFragment, destination(dashboard))
        val calendar = currentFragment(dashboard).requireView()
        // The cells of days with events take taps once both loads have been handled.
        waitUntil { shownEvents(calendar).keys.all { it.hasOnClickListeners() } }
        return dashboard to calendar
    }

    /**
     * Looks up the grid cells day1 to day35 by resource name, in order, so index 0 to 34 reads as
     * five rows of seven and index % 7 gives the column.
     */
    private fun monthCells(calendar: View): List<TextView> = (1..35)
        .map { calendar.findViewById(calendar.resources.getIdentifier("day$it", "id", calendar.context.packageName)) }

    /** The seeded events of the shown month by their grid cell. */
    private fun shownEvents(calendar: View): Map<TextView, LocalDate> = seeded.keys.filter { it.month == today.month }
        .mapNotNull { date -> monthCells(calendar).firstOrNull { it.text == date.dayOfMonth.toString() }?.let { it to date } }
        .toMap()

    @Test
    fun monthShowsEachDaysEventsUnderItsWeekdayAndHolidaysInRed() {
        val (_, calendar) = openCalendar()
        // The weekday headers are taken as the children of monMonth's parent, in the same
        // left-to-right order as the grid columns.
        val weekdays = calendar.findViewById<View>(R.id.monMonth).parent as ViewGroup
        val shown = shownEvents(calendar)
        assertTrue(shown.isNotEmpty())
        for ((cell, date) in shown) {
            // For example, cell index 9 is in column 2, so its header is the third child of the
            // weekday row.
            val column = monthCells(calendar).indexOf(cell) % 7
            // The header must be the English short name of the event's weekday, such as "Mon", so
            // the grid's columns line up with real dates.
            assertEquals(date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH), texts(weekdays.getChildAt(column)).single())
            cell.performClick()
            idle()
            val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            assertTrue(popup.isShowing)
            val list = texts(popup.contentView)
            // LocalDate.toString gives the ISO form, such as 2024-05-14, so the popup must list
            // the event's title and that date text.
            assertTrue(list.toString(), list.containsAll(listOf(seeded.getValue(date), date.toString())))
            popup.dismiss()
            val red = ContextCompat.getColor(calendar.context, R.color.red)
            // Red is expected only for the holiday cell; a lecture cell shown in red fails this
            // just as a black holiday does.
            assertEquals(seeded.getValue(date) == "Sports Day", cell.currentTextColor == red)
        }

        // A later month that starts on a Sunday shows its 1st in the Sunday column, and each of its
        // days once.
        val month = showNextMonthStartingOnSunday(calendar)
        // Index 6 is the last cell of the first row, where the 1st must appear for a month whose
        // first day is a Sunday.
        assertEquals("1", monthCells(calendar)[6].text.toString())
        val shownDays = monthCells(calendar).map { it.text.toString() }.filter { it.isNotEmpty() }
        // Sorting numerically checks only that each day 1 to lengthOfMonth appears exactly once,
        // not where each sits. A 31-day month that starts in the seventh column needs 37 places,
        // more than the 35 cells.
        assertEquals((1..month.lengthOfMonth()).map { "$it" }, shownDays.sortedBy { it.toInt() })
    }

    @Test
    fun weekListsATappedDaysEvents() {
        val (dashboard, calendar) = openCalendar()
        click(dashboard, R.id.teacherBtnWeekly)
        assertEquals(View.VISIBLE, calendar.findViewById<View>(R.id.teacherWeeklyLayout).visibility)
        val cells = listOf(R.id.weekDay1, R.id.weekDay2, R.id.weekDay3, R.id.weekDay4, R.id.weekDay5, R.id.weekDay6, R.id.weekDay7)
            .map { calendar.findViewById<TextView>(it) }
        // Walk the month's weeks to the first day that has an event.
        var cell = cells.firstOrNull { it.hasOnClickListeners() }
        // Moves at most six weeks forward and stops once a cell is found, because of the null
        // check.
        repeat(6) {
            if (cell == null) {
                click(dashboard, R.id.nextWeekBtn)
                cell = cells.firstOrNull { it.hasOnClickListeners() }
            }
        }
        // Fails here with a null pointer if no event day was found in the weeks that were walked.
        cell!!.performClick()
        idle()
        // Builds the date from today's month and the cell's day number, so the cell found must lie
        // in the current month. getValue then throws if that date is not seeded.
        val date = today.withDayOfMonth(cell!!.text.toString().toInt())
        val shown = texts(calendar.findViewById(R.id.weeklyEventRv))
        // After a day is tapped, the hint asking the user to pick a date has to be hidden.
        assertEquals(View.GONE, calendar.findViewById<View>(R.id.pleaseSelectWeeklyDate).visibility)
        assertTrue(shown.toString(), shown.containsAll(listOf(seeded.getValue(date), date.toString())))
    }

    @Test
    fun dayListsTodaysLecturesAndTheCardOrTheAddButtonOpenScheduling() {
        val (dashboard, calendar) = openCalendar()
        val daily = calendar.findViewById<RecyclerView>(R.id.dailyRv)
        click(dashboard, R.id.teacherBtnDaily)
        assertEquals(View.VISIBLE, calendar.findViewById<View>(R.id.dailyLayout).visibility)
        // The seeded study hall is expected to run from 12:00 AM to 11:59 PM on today's date.
        assertTrue(texts(daily).toString(), texts(daily).containsAll(listOf("Algebra study hall", "12:00 AM", "11:59 PM")))

        click(dashboard, R.id.addLectureFBtn)
        assertEquals(R.id.teacherScheduleLectureFragment, destination(dashboard))
        // Returns to the calendar, so the second half of the test starts from the same screen.
        navController(dashboard).popBackStack()
        idle()

        // A mentor's tap on a lecture card opens the scheduling screen too.
        click(dashboard, R.id.teacherBtnDaily)
        // Looked up again through currentFragment rather than reusing daily, because after the
        // back-stack pop the shown view may be a new one. The first row must already be laid out,
        // or the view holder is null.
        currentFragment(dashboard).requireView().findViewById<RecyclerView>(R.id.dailyRv)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals(R.id.teacherScheduleLectureFragment, destination(dashboard))
        assertTrue(currentFragment(dashboard) is TeacherScheduleLectureFragment)
    }

    @Test
    fun withoutConnectionTheLastLoadedEventsShow() {
        val (dashboard, _) = openCalendar()
        // Goes back to the dashboard before going offline, so the calendar is loaded a second time
        // without a connection.
        navController(dashboard).popBackStack()
        idle()
        Server.offline()
        click(dashboard, R.id.cardTeacherCalendar)
        // The error toast shows that the second load reached the server call and failed.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Connection error." }
        val calendar = currentFragment(dashboard).requireView()
        // The event cells still take taps, so they come from what the earlier, online load left
        // behind.
        waitUntil { shownEvents(calendar).keys.all { it.hasOnClickListeners() } }
    }
}
