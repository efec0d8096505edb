/*
 * Drives the sentence exam through the dashboard and checks both the screens and what the test
 * server stored. openSentenceExam is the entry step each test runs first. blanks reads the answer
 * fields that one question's page holds in its input container. One test fills both questions,
 * submits and checks the result screen, the stored answers and the mark. The other leaves the exam
 * and checks that no result row was written.
 */
package jobs.exams

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.valnorio.R
import com.github.lzyzsd.circleprogress.DonutProgress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import valnorio.Fragments.CourseExamFragment
import valnorio.Fragments.SentenceExamFragment
import valnorio.Fragments.SentenceResultFragment
import valnorio.Kotlin.DashboardActivity

class SentenceExamTest : ExamTest() {

    /**
     * Every test starts here, so each begins on the first question with the exam fragment already
     * asserted to be on screen.
     */
    private fun openSentenceExam(dashboard: DashboardActivity) {
        openCourseExams(dashboard, "Algebra Basics")
        openTab(dashboard, 1)
        startExam(dashboard, R.id.sentenceExamRv, "Algebra Words")
        assertTrue(currentFragment(dashboard) is SentenceExamFragment)
    }

    /** The answer fields the question's blanks became. */
    private fun blanks(dashboard: DashboardActivity, question: Int): List<EditText> {
        // Each child of the container is cast to EditText, so any other kind of child view makes
        // the cast throw. The number of fields returned is the child count, for example 2 for
        // question 1 below.
        val inputs = page(pager(dashboard), question).findViewById<LinearLayout>(R.id.inputContainer)
        return (0 until inputs.childCount).map { inputs.getChildAt(it) as EditText }
    }

    @Test
    fun takeSentenceExamAndSeeMarkedResult() {
        val dashboard = logInStudent()
        openSentenceExam(dashboard)
        val first = blanks(dashboard, 1)
        // Question 1 has two blanks and question 2 has one (the single() call below throws
        // otherwise), which matches the two-entry answer map checked at the end.
        assertEquals(2, first.size)
        first[0].setText("sides")
        first[1].setText("equals")
        // Submit shows only on the last question.
        assertFalse(dashboard.findViewById<View>(R.id.btnSubmit).isShown)
        click(dashboard, R.id.btnNext)
        blanks(dashboard, 2).single().setText("constant")
        assertTrue(dashboard.findViewById<View>(R.id.btnSubmit).isShown)
        // The count is taken just before submitting, so the later check counts only toasts raised
        // by this submission.
        val toasts = ShadowToast.shownToastCount()
        click(dashboard, R.id.btnSubmit)
        answerDialog()
        waitUntil { currentFragment(dashboard) is SentenceResultFragment }
        // One "Submitted Successfully!", once the server has taken the answers.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())

        // The result list and the donut fill in asynchronously, so both are polled rather than
        // read once. Two rows match the two questions answered.
        waitUntil { dashboard.findViewById<RecyclerView>(R.id.rvSentenceResponses).adapter?.itemCount == 2 }
        // 50 fits the stored mark of "1" checked below out of two questions: 1 of 2 is 50 percent.
        waitUntil { dashboard.findViewById<DonutProgress>(R.id.percentPB).progress == 50 }
        // Only answer_1 of each stored row is compared, keyed by question_id, so question 1's
        // second blank does not appear in this map.
        val answers = stored("sentence_answers", "EX1002", 1).associate { it["question_id"].asInt to it["answer_1"].asString }
        assertEquals(mapOf(1 to "sides", 2 to "constant"), answers)
        // single() also asserts that exactly one result row exists for this exam.
        assertEquals("1", stored("exam_results", "EX1002", 1).single()["mark_obtained"].asString)
    }

    @Test
    fun leavingTheExamReturnsToTheExamList() {
        val dashboard = logInStudent()
        openSentenceExam(dashboard)
        // The first question's fields are reached but nothing is typed before leaving.
        blanks(dashboard, 1)
        dismissTheExitQuestionAndAskAgain(dashboard)
        answerDialog()
        assertTrue(currentFragment(dashboard) is CourseExamFragment)
        // An empty list shows that leaving without submitting stores no result.
        assertTrue(stored("exam_results", "EX1002", 1).isEmpty())
    }
}
