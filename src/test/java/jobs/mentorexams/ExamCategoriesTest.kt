/*
 * Checks that the mentor's exam screen has four category tabs, each with its own list that holds
 * only the exams of that category. Tab 0 is checked without selecting it; tabs 1 to 3 are each
 * selected, and their one expected title is checked as the whole list.
 */
package jobs.mentorexams

import com.example.valnorio.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test

/** The mentor's exams by category, each tab listing its own exams. */
class ExamCategoriesTest : MentorExamSteps() {

    @Test
    fun eachTabListsTheExamsOfItsCategory() {
        val dashboard = openExams()
        val tabs = dashboard.findViewById<TabLayout>(R.id.teacherAllExamTabs)
        assertEquals(listOf("MCQ", "Assessment", "Writing", "Sentence"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // The row's result is unused; the call is made for its check on that title's row before
        // the whole list is read.
        row(dashboard, R.id.teacherExamRv, R.id.teacherExamName, "Algebra Unit 1 Quiz")
        assertEquals(listOf("Algebra Unit 1 Quiz", "Rivers Practice Quiz", "Mountains Final Quiz"),
            texts(dashboard, R.id.teacherExamRv, R.id.teacherExamName))
        // Tab 0, MCQ, uses teacherExamRv and holds three exams; each other tab has its own list id
        // and exactly one exam.
        val lists = mapOf(1 to R.id.teacherAssessmentExamRv, 2 to R.id.teacherWritingExamRv, 3 to R.id.teacherSentenceExamRv)
        val titles = mapOf(1 to "Graphing Project", 2 to "Explain Your Working", 3 to "Algebra Words")
        for ((tab, list) in lists) {
            selectTab(dashboard, R.id.teacherAllExamTabs, tab)
            row(dashboard, list, R.id.teacherExamName, titles.getValue(tab))
            assertEquals(listOf(titles.getValue(tab)), texts(dashboard, list, R.id.teacherExamName))
        }
    }
}
