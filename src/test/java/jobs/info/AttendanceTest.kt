/*
 * Opens attendance, reads the lecture titles from the spinner and checks the table for the first
 * title and, when there are several, the last. assertShows checks the single header row, that
 * every body row belongs to the chosen lecture, and that the donut's percentage follows from the
 * total and attended counts.
 */
package jobs.info

import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TextView
import com.example.valnorio.R
import com.github.lzyzsd.circleprogress.DonutProgress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import valnorio.Kotlin.DashboardActivity

class AttendanceTest : InfoTest() {

    @Test
    fun attendanceShowsTheChosenLecturesRowsAndPercentage() {
        val dashboard = logInStudent()
        click(dashboard, R.id.cardAttendance)

        val lectures = dashboard.findViewById<Spinner>(R.id.batchSp)
        val titles = (0 until lectures.count).map { lectures.getItemAtPosition(it).toString() }
        assertTrue(titles.isNotEmpty())
        // The titles must be distinct, so selecting by position picks out one lecture whose rows
        // can be told apart.
        assertEquals(titles.distinct(), titles)
        assertShows(dashboard, titles[0])

        // With only one lecture there is nothing to switch to, so the second check is skipped.
        if (titles.size > 1) {
            lectures.setSelection(titles.size - 1)
            // idle lets the selection listener rebuild the table before it is read.
            idle()
            assertShows(dashboard, titles.last())
        }
    }

    private fun assertShows(dashboard: DashboardActivity, title: String) {
        // The header table holds exactly one row, separate from the body rows.
        assertEquals(1, dashboard.findViewById<TableLayout>(R.id.attendanceHeaderTableLayout).childCount)
        val table = dashboard.findViewById<TableLayout>(R.id.attendanceTableLayout)
        assertTrue(table.childCount > 0)
        for (i in 0 until table.childCount) {
            val row = table.getChildAt(i)
            // Every row must show the chosen title, the fixed start date from the test data and a
            // Present status.
            assertEquals(title, row.findViewById<TextView>(R.id.attendanceTitleTv).text.toString())
            assertEquals("2024-05-01", row.findViewById<TextView>(R.id.attendanceStartDateTv).text.toString())
            assertEquals("Present", row.findViewById<TextView>(R.id.attendancePresentTv).text.toString())
        }
        // The counts are parsed by stripping the label prefixes. If a text lacks the exact prefix,
        // it is left in place and toInt throws.
        val total = dashboard.findViewById<TextView>(R.id.totalLecturesTv).text.removePrefix("Total Lectures: ").toString().toInt()
        val attended = dashboard.findViewById<TextView>(R.id.attendedLecturesTv).text.removePrefix("Attended Lectures: ").toString().toInt()
        assertTrue(attended in 0..total)
        // Integer division truncates: for example, 2 attended of 3 gives 200 / 3 = 66, not 67.
        assertEquals(attended * 100 / total, dashboard.findViewById<DonutProgress>(R.id.percentPB).progress)
    }
}
