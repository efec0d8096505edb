/*
 * Tests have a mentor schedule lectures through the calendar's scheduling form. They then check
 * the schedules records and both the mentor's and a student's calendar. openScheduling opens the
 * form from the calendar card and waits until the lecturer name field has text, and every test
 * calls it before touching the form. Selecting lecture type 1 switches the form from a single
 * lecture to a weekly series with a date range and chosen weekdays. The tests cover storing each
 * kind, the order of the checks in both modes, a clashing time and a lost connection. Dates come
 * from LocalDate.now, so expected values are worked out from it rather than written in.
 */
package jobs.schedule

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apptest.AppTest
import apptest.Server
import apptest.pickDate
import apptest.pickTime
import apptest.texts
import com.example.valnorio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import valnorio.Kotlin.DashboardActivity
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

/** A mentor schedules a lecture from the calendar; the server stores it; both calendars show it. */
class ScheduleLectureTest : AppTest() {
    /**
     * Every date in these tests is counted from this day, so they pass on any run date.
     */
    private val today = LocalDate.now()

    /** Opens the scheduling screen from the calendar's add button and waits for the batch tree. */
    private fun openScheduling(dashboard: DashboardActivity): View {
        click(dashboard, R.id.cardTeacherCalendar)
        click(dashboard, R.id.addLectureFBtn)
        assertEquals(R.id.teacherScheduleLectureFragment, destination(dashboard))
        val form = currentFragment(dashboard).requireView()
        waitUntil { form.findViewById<TextView>(R.id.teacherScheduleLecturerNameEdt).text.isNotEmpty() }
        return form
    }

    /**
     * Reads every entry of a spinner's adapter as text, so a whole spinner can be compared with
     * one list.
     */
    private fun items(spinner: Spinner) = (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() }

    /**
     * Each test uses its own lecture title, and this lookup matches on it.
     */
    private fun schedules(title: String) = stored("schedules", "title", title)

    @Test
    fun singleLectureIsStoredAndShownToTheMentorAndTheClassroomsStudents() {
        val dashboard = logInMentor()
        val form = openScheduling(dashboard)
        assertEquals("Daniel Brooks", form.findViewById<TextView>(R.id.teacherScheduleLecturerNameEdt).text.toString())
        assertEquals(listOf("Grade 7 Maple - Morning", "Grade 7 Maple - Afternoon"), items(form.findViewById(R.id.teacherScheduleBatchNameSp)))
        val courses = form.findViewById<Spinner>(R.id.teacherScheduleCourseNameSp)
        assertEquals(listOf("Algebra Basics", "World Geography"), items(courses))
        // Index 1 picks World Geography, which the stored record shows as course C1002.
        courses.setSelection(1)
        form.findViewById<EditText>(R.id.teacherScheduleLectureNameEdt).setText("Maps and compasses")
        pickDate(form.findViewById(R.id.teacherScheduleLectureDateTv), today)
        pickTime(form.findViewById(R.id.teacherScheduleLectureStartTimeTv), 14, 0)
        pickTime(form.findViewById(R.id.teacherScheduleLectureEndTimeTv), 15, 30)
        // The start time is shown in 12-hour form, while the record stores 14:00:00.
        assertEquals("02:00 PM", form.findViewById<TextView>(R.id.teacherScheduleLectureStartTimeTv).text.toString())
        click(dashboard, R.id.teacherScheduleAddTv)

        waitUntil { destination(dashboard) == R.id.teacherCalendarFragment }
        assertEquals("Submitted Successfully!", ShadowToast.getTextOfLatestToast())
        val stored = schedules("Maps and compasses").single()
        assertEquals(today.toString(), stored.get("start_date").asString)
        assertEquals("14:00:00", stored.get("start_time").asString)
        assertEquals("15:30:00", stored.get("end_time").asString)
        assertEquals("C1002", stored.get("course_id").asString)
        assertEquals("1", stored.get("classroom_id").asString)
        assertEquals(4, stored.get("mentor_id").asInt)

        // The mentor's calendar, back on top, lists it for today; its day list holds each day once.
        val calendar = currentFragment(dashboard).requireView()
        // The day spinner must hold one entry per day of the current month, for example 30 in a
        // 30-day month. A larger count would mean days were added twice.
        assertEquals(YearMonth.now().lengthOfMonth(), calendar.findViewById<Spinner>(R.id.dailySpinner).adapter.count)
        val mentorDay = calendar.findViewById<RecyclerView>(R.id.dailyRv)
        // The Daily button is clicked inside the wait, so each retry asks for the day list again
        // until the new lecture shows.
        waitUntil {
            click(dashboard, R.id.teacherBtnDaily)
            texts(mentorDay).contains("Maps and compasses")
        }
        assertTrue(texts(mentorDay).containsAll(listOf("02:00 PM", "03:30 PM")))

        // A student of classroom 1 sees it in the student calendar; the student's card opens nothing.
        val student = logInStudent()
        click(student, R.id.cardCalendar)
        assertEquals(R.id.calFragment, destination(student))
        val studentDay = currentFragment(student).requireView().findViewById<RecyclerView>(R.id.dailyRv)
        waitUntil {
            click(student, R.id.btnDaily)
            texts(studentDay).contains("Maps and compasses")
        }
        assertTrue(!studentDay.findViewHolderForAdapterPosition(0)!!.itemView.isClickable)
    }

    @Test
    fun weeklySeriesForTheSecondBatchStoresEachChosenWeekdayWithThatBatchsCourse() {
        val dashboard = logInMentor()
        val form = openScheduling(dashboard)
        // The second batch: its course, shown after the refill, is the one sent.
        form.findViewById<Spinner>(R.id.teacherScheduleBatchNameSp).setSelection(1)
        idle()
        // Art and Design is the second batch's course, stored later as C1003.
        assertEquals("Art and Design", form.findViewById<Spinner>(R.id.teacherScheduleCourseNameSp).selectedItem)
        form.findViewById<Spinner>(R.id.teacherScheduleLectureTypeSp).setSelection(1)
        idle()
        // Lecture type 1 shows the weekly fields.
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.lectureMultipleTypeLayout).visibility)
        form.findViewById<EditText>(R.id.teacherScheduleLectureNameEdt).setText("Fractions practice")
        // The series starts a week ahead and ends 20 days later, inclusive. Those 21 days hold
        // exactly three Mondays and three Thursdays, so six records are expected whatever today
        // is.
        val start = today.plusDays(7)
        val end = start.plusDays(20)
        pickDate(form.findViewById(R.id.teacherScheduleMultipleStartDateTv), start)
        pickDate(form.findViewById(R.id.teacherScheduleMultipleEndDateTv), end)
        click(dashboard, R.id.teacherScheduleMonday)
        click(dashboard, R.id.teacherScheduleThursday)
        pickTime(form.findViewById(R.id.teacherScheduleMultipleStartTimeTv), 9, 0)
        pickTime(form.findViewById(R.id.teacherScheduleMultipleEndTimeTv), 9, 45)
        click(dashboard, R.id.teacherScheduleAddTv)

        waitUntil { destination(dashboard) == R.id.teacherCalendarFragment }
        // Walks each day from start to end inclusive and keeps Mondays and Thursdays, in date
        // order. The stored start dates must match this list one for one.
        val expected = generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }
            .filter { it.dayOfWeek == DayOfWeek.MONDAY || it.dayOfWeek == DayOfWeek.THURSDAY }.map { it.toString() }.toList()
        val stored = schedules("Fractions practice")
        assertEquals(expected, stored.map { it.get("start_date").asString })
        assertTrue(stored.all { it.get("start_time").asString == "09:00:00" && it.get("end_time").asString == "09:45:00" })
        // batch_id is checked as well as course_id, since the course list was refilled when the
        // batch changed.
        assertTrue(stored.all { it.get("course_id").asString == "C1003" && it.get("batch_id").asString == "2" })
    }

    @Test
    fun formRefusesMissingFieldsWrongTimesOrDatesAndMissingWeekdays() {
        val dashboard = logInMentor()
        val form = openScheduling(dashboard)
        // Clicks add and returns the latest toast, so each assertion below reads the message for
        // the next missing field.
        fun add(): String {
            click(dashboard, R.id.teacherScheduleAddTv)
            return ShadowToast.getTextOfLatestToast()
        }
        val name = form.findViewById<EditText>(R.id.teacherScheduleLectureNameEdt)
        // Single-lecture checks come one at a time: name, date, start time, end time. Each step
        // fills only the field the previous message named.
        assertEquals("Please fill all fields!", add())
        assertEquals("Please fill the field!", name.error)
        name.setText("Poetry reading")
        assertEquals("Please select the date!", add())
        pickDate(form.findViewById(R.id.teacherScheduleLectureDateTv), today)
        assertEquals("Please select start time!", add())
        pickTime(form.findViewById(R.id.teacherScheduleLectureStartTimeTv), 11, 0)
        assertEquals("Please select end time!", add())
        pickTime(form.findViewById(R.id.teacherScheduleLectureEndTimeTv), 11, 0)
        // An end time equal to the start, 11:00 to 11:00, is refused, so the end must be strictly
        // later.
        assertEquals("End time should be longer than Start time!", add())

        form.findViewById<Spinner>(R.id.teacherScheduleLectureTypeSp).setSelection(1)
        idle()
        // Weekly mode has its own date and time fields, so the single-lecture date and times no
        // longer satisfy its checks.
        assertEquals("Please select the start date!", add())
        pickDate(form.findViewById(R.id.teacherScheduleMultipleStartDateTv), today.plusDays(5))
        assertEquals("Please select the end date!", add())
        pickDate(form.findViewById(R.id.teacherScheduleMultipleEndDateTv), today.plusDays(1))
        // An end date of today+1 before a start of today+5 is refused.
        assertEquals("End date should be longer than Start date!", add())
        pickDate(form.findViewById(R.id.teacherScheduleMultipleEndDateTv), today.plusDays(12))
        assertEquals("Please select the start time!", add())
        pickTime(form.findViewById(R.id.teacherScheduleMultipleStartTimeTv), 10, 0)
        pickTime(form.findViewById(R.id.teacherScheduleMultipleEndTimeTv), 11, 0)
        assertEquals("Please Select the days!", add())
        // Two days, neither of them the chosen weekday: nothing is scheduled.
        pickDate(form.findViewById(R.id.teacherScheduleMultipleEndDateTv), today.plusDays(6))
        // The range today+5 to today+6 covers two weekdays. today+8 is three days past the start,
        // so its weekday is neither of them. DayOfWeek's upper-case name is turned into the form
        // of the button ids, for example MONDAY into Monday.
        val weekday = today.plusDays(8).dayOfWeek.name.lowercase().replaceFirstChar { it.uppercase() }
        // getIdentifier turns the built name into the weekday button's id, such as
        // teacherScheduleMonday.
        click(dashboard, form.resources.getIdentifier("teacherSchedule$weekday", "id", form.context.packageName))
        assertEquals("Selected days does not come within Start date and End date", add())

        assertEquals(R.id.teacherScheduleLectureFragment, destination(dashboard))
        // No record with this title means none of the refused attempts stored anything.
        assertTrue(schedules("Poetry reading").isEmpty())
    }

    @Test
    fun aClashingLectureIsRefusedAndNoConnectionKeepsTheForm() {
        val dashboard = logInMentor()
        val day = today.plusDays(2)
        // Opens a fresh form on each call, so the second call fills every field again for the same
        // day and title.
        fun schedule(from: Int, to: Int): View {
            val form = openScheduling(dashboard)
            form.findViewById<EditText>(R.id.teacherScheduleLectureNameEdt).setText("Graphs workshop")
            pickDate(form.findViewById(R.id.teacherScheduleLectureDateTv), day)
            pickTime(form.findViewById(R.id.teacherScheduleLectureStartTimeTv), from, 0)
            pickTime(form.findViewById(R.id.teacherScheduleLectureEndTimeTv), to, 0)
            click(dashboard, R.id.teacherScheduleAddTv)
            return form
        }
        schedule(10, 11)
        waitUntil { destination(dashboard) == R.id.teacherCalendarFragment }
        // Leaves the calendar before the second call opens the form again.
        navController(dashboard).popBackStack()
        idle()

        // The batch already has a lecture then: the server answers "FALSE".
        schedule(10, 12)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Submit error!" }
        assertEquals(R.id.teacherScheduleLectureFragment, destination(dashboard))

        // The refused form is still open, so after going offline the same filled form is submitted
        // again.
        Server.offline()
        click(dashboard, R.id.teacherScheduleAddTv)
        waitUntil { ShadowToast.getTextOfLatestToast() == "error connection!" }
        assertEquals(R.id.teacherScheduleLectureFragment, destination(dashboard))
        // Only the first lecture is stored, after both the clash and the connection failure.
        assertEquals(1, schedules("Graphs workshop").size)
    }
}
