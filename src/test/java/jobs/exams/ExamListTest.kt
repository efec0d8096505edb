/*
 * Checks a course's exams screen: tabs 0 to 3 list that course's MCQ, sentence, writing and
 * assessment exams, each in its own RecyclerView, with rows found by title. When a course has no
 * exams in a category, that tab's list fragment, a child of the exams screen, shows its empty
 * message.
 */
package jobs.exams

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.valnorio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import valnorio.Fragments.CourseExamFragment
import valnorio.Fragments.McqExamListFragment
import valnorio.Fragments.SentenceExamListFragment
import valnorio.Kotlin.DashboardActivity

class ExamListTest : ExamTest() {

    @Test
    fun eachTabListsTheCourseExamsOfItsCategory() {
        val dashboard = logInStudent()
        openCourseExams(dashboard, "Algebra Basics")
        assertTrue(currentFragment(dashboard) is CourseExamFragment)
        // Besides the title, the MCQ row shows the question count and the duration with its unit.
        val mcq = row(dashboard, R.id.mcqExamRv, R.id.txtExamTitle, "Algebra Unit 1 Quiz")
        assertEquals("3", mcq.findViewById<TextView>(R.id.txtNoOfQues).text.toString())
        assertEquals("30 Min", mcq.findViewById<TextView>(R.id.txtDurationMin).text.toString())
        openTab(dashboard, 1)
        row(dashboard, R.id.sentenceExamRv, R.id.txtExamTitle, "Algebra Words")
        openTab(dashboard, 2)
        row(dashboard, R.id.writingExamRv, R.id.txtExamTitle, "Explain Your Working")
        openTab(dashboard, 3)
        row(dashboard, R.id.assessmentExamRv, R.id.txtExamTitle, "Graphing Project")
    }

    /** Whether the tab's page (its list fragment, a child of the exams screen) shows no exams. */
    private inline fun <reified T : Fragment> emptyState(dashboard: DashboardActivity) =
        currentFragment(dashboard).childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()
            ?.view?.findViewById<View>(R.id.noExamTv)?.visibility == View.VISIBLE

    @Test
    fun courseWithoutExamsOfATabShowsTheEmptyState() {
        val dashboard = logInStudent()
        openCourseExams(dashboard, "Art and Design")
        // The MCQ tab is the first page, so its empty state can be awaited without selecting a
        // tab.
        waitUntil { emptyState<McqExamListFragment>(dashboard) }

        // Back returns to the exams course list, where another course is opened without going
        // through the Exams card again.
        dashboard.onBackPressedDispatcher.onBackPressed()
        openCourse(dashboard, "World Geography")
        // World Geography has an MCQ exam but no sentence exams, so only the second tab is empty.
        row(dashboard, R.id.mcqExamRv, R.id.txtExamTitle, "Rivers Practice Quiz")
        openTab(dashboard, 1)
        waitUntil { emptyState<SentenceExamListFragment>(dashboard) }
    }
}
