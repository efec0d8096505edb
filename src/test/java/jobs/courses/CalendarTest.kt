package jobs.courses

import android.content.Context
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.valnorio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import valnorio.Fragments.CalFragment
import valnorio.Kotlin.DashboardActivity
import java.time.DayOfWeek
import java.time.LocalDate

/**
 * The calendar: classroom 1's lectures and the school's holiday by month, week and
 * day. The seeded dates are relative to today (schedules.json), so the test works out which of
 * them the current month shows.
 */
class CalendarTest : CourseSteps() {

    private val today: LocalDate = LocalDate.now()

    /** The seeded events of classroom 1 by date; the one holiday is tomorrow. */
    private val events = mapOf(
        today to listOf("Algebra study hall"),
        today.minusDays(3) to listOf("Rivers and lakes"),
        today.plusDays(3) to listOf("Quadratic equations"),
        today.plusDays(1) to listOf("Sports Day"),
    ).filterKeys { it.month == today.month && it.year == today.year }

    /** Opens the calendar card and waits until both the lectures and the holidays have arrived. */
    private fun openCalendar(dashboard: DashboardActivity): View {
        click(dashboard, R.id.cardCalendar)
        val saved = dashboard.getSharedPreferences("v2_calendar_events", Context.MODE_PRIVATE)
        waitUntil { saved.getString("v2_calendar_events", "").let { it!!.contains("Sports Day") && it.contains("Rivers and lakes") } }
        return (currentFragment(dashboard) as CalFragment).requireView()
    }

    private fun cell(calendar: View, name: String): TextView =
        calendar.findViewById(calendar.resources.getIdentifier(name, "id", calendar.context.packageName))

    @Test
    fun theMonthMarksClassesAndHolidaysAndADayListsItsEventsInAPopup() {
        val calendar = openCalendar(logInStudent())
        calendar.findViewById<View>(R.id.btnMonthly).performClick()
        // The grid's columns run Monday to Sunday and the code puts the 1st under its weekday.
        // Days past the 35 cells show in the first row's empty cells.
        val firstColumn = today.withDayOfMonth(1).dayOfWeek.value - 1
        assertTrue(events.isNotEmpty())
        for ((date, titles) in events) {
            val day = cell(calendar, "day" + ((date.dayOfMonth - 1 + firstColumn) % 35 + 1))
            assertEquals(date.dayOfMonth.toString(), day.text.toString())
            waitUntil { day.hasOnClickListeners() }
            if (titles == listOf("Sports Day")) {
                assertEquals(ContextCompat.getColor(calendar.context, R.color.red), day.currentTextColor)
            }
            day.performClick()
            val list = waitForPopup().contentView.findViewById<RecyclerView>(R.id.scheduleRV)
            assertEquals(titles, waitForRows({ list }, R.id.itemSubjectName, 1))
            if (date == today) {
                assertEquals("12:00 AM", rows(list, R.id.itemStartTime)[0])
                assertEquals("11:59 PM", rows(list, R.id.itemEndTime)[0])
            }
            popup().dismiss()
        }
        // A day without events opens nothing.
        val quiet = (2..28).map { today.withDayOfMonth(it) }.first { it !in events }
        assertTrue(!cell(calendar, "day" + (quiet.dayOfMonth + firstColumn)).hasOnClickListeners())

        // A later month that starts on a Sunday shows its 1st in the Sunday column, and each of its
        // days once.
        val month = showNextMonthStartingOnSunday(calendar)
        assertEquals("1", cell(calendar, "day7").text.toString())
        val shownDays = (1..35).map { cell(calendar, "day$it").text.toString() }.filter { it.isNotEmpty() }
        assertEquals((1..month.lengthOfMonth()).map { "$it" }, shownDays.sortedBy { it.toInt() })
    }

    @Test
    fun theWeekListsTheEventsOfATappedDay() {
        val calendar = openCalendar(logInStudent())
        calendar.findViewById<View>(R.id.btnWeekly).performClick()
        assertEquals(View.VISIBLE, calendar.findViewById<View>(R.id.weeklyLayout).visibility)
        val week = (1..7).map { cell(calendar, "weekDay$it") }
        val checked = HashSet<LocalDate>()
        // From the month's first week onwards, tap each day that has events.
        repeat(6) {
            idle()
            for (day in week.filter { it.text.isNotEmpty() && it.hasOnClickListeners() }) {
                val date = today.withDayOfMonth(day.text.toString().toInt())
                val titles = events[date] ?: continue
                day.performClick()
                idle()
                assertEquals(View.GONE, calendar.findViewById<View>(R.id.pleaseSelectWeeklyDate).visibility)
                assertEquals(titles, rows(calendar.findViewById(R.id.weeklyEventRv), R.id.itemSubjectName))
                checked.add(date)
            }
            calendar.findViewById<View>(R.id.nextWeekBtn).performClick()
        }
        // Every event day of the month is in one of its weeks, but a 1st that falls on a Sunday.
        assertEquals(events.keys.filterNot { it.dayOfMonth == 1 && it.dayOfWeek == DayOfWeek.SUNDAY }.toSet(), checked)
    }

    @Test
    fun theDayListsTodaysEventsOrSaysThereAreNone() {
        val calendar = openCalendar(logInStudent())
        val dayRows = calendar.findViewById<RecyclerView>(R.id.dailyRv)
        calendar.findViewById<View>(R.id.btnDaily).performClick()
        idle()
        assertEquals(View.VISIBLE, calendar.findViewById<View>(R.id.dailyLayout).visibility)
        assertEquals(events[today], rows(dayRows, R.id.itemSubjectName))

        val quiet = (1..28).map { today.withDayOfMonth(it) }.first { it !in events }
        calendar.findViewById<Spinner>(R.id.dailySpinner).setSelection(quiet.dayOfMonth - 1)
        idle()
        assertEquals(View.VISIBLE, calendar.findViewById<View>(R.id.noDailyEvent).visibility)
        assertEquals(View.GONE, dayRows.visibility)
        // Back on Daily after the week, the list is still the chosen day's.
        calendar.findViewById<View>(R.id.btnWeekly).performClick()
        calendar.findViewById<View>(R.id.btnDaily).performClick()
        idle()
        assertEquals(View.VISIBLE, calendar.findViewById<View>(R.id.noDailyEvent).visibility)
        assertEquals(View.GONE, dayRows.visibility)
    }
}
