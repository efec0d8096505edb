/*
 * Runs the writing exam, where each main question is a recycler row that holds its own pager of
 * sub-questions. Answers can be saved one main question at a time before the whole exam is
 * submitted. write finds one sub-question page inside a row's pager and types into that page's
 * answer field. The tests cover a full run with its stored answers and unchecked result, leaving
 * mid-exam, and an account that has already given the exam, where only a notice shows and the list
 * is empty.
 */
package jobs.exams

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.valnorio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import valnorio.Fragments.CourseExamFragment
import valnorio.Fragments.WritingExamFragment
import valnorio.Fragments.WritingResultFragment
import valnorio.Kotlin.DashboardActivity

class WritingExamTest : ExamTest() {

    /**
     * Uses tab 2 and the writing exam list, then asserts the writing exam fragment is shown before
     * any test step runs.
     */
    private fun openWritingExam(dashboard: DashboardActivity) {
        openCourseExams(dashboard, "Algebra Basics")
        openTab(dashboard, 2)
        startExam(dashboard, R.id.writingExamRv, "Explain Your Working")
        assertTrue(currentFragment(dashboard) is WritingExamFragment)
    }

    /** Types the answer of sub-question n of the main question shown in the row. */
    private fun write(row: View, n: Int, text: String) {
        // The pager is looked up inside the given row rather than the whole activity, so each main
        // question's sub-questions are reached through their own row.
        page(row.findViewById<ViewPager>(R.id.writingQuestionVP2), n).findViewById<EditText>(R.id.answerEdt).setText(text)
    }

    @Test
    fun takeWritingExamSavingEachSubQuestion() {
        val dashboard = logInStudent()
        openWritingExam(dashboard)
        // Rows are picked by their main question's title text, so the steps don't depend on the
        // order of the list.
        val solving = row(dashboard, R.id.writingMainQuestionRV, R.id.writingMainQuestionTv, "Solving equations")
        write(solving, 1, "Take 4 away, then halve both sides.")
        // The row's next button moves its pager on before the second sub-question's answer is
        // typed.
        solving.findViewById<View>(R.id.nextBtn).performClick()
        write(solving, 2, "To keep them equal.")
        // Submitting this one main question stores its two sub-answers. Waiting for two stored
        // rows makes sure they landed before the test moves to the next row.
        solving.findViewById<View>(R.id.submitQuestionBtn).performClick()
        waitUntil { stored("writing_answers", "EX1003", 1).size == 2 }
        val graphs = row(dashboard, R.id.writingMainQuestionRV, R.id.writingMainQuestionTv, "Graphs")
        // This answer is typed but not saved per question. It reaches the store only through the
        // whole-exam submit below, as the three-entry map shows.
        write(graphs, 1, "How steep it is.")

        click(dashboard, R.id.submitWritingBtn)
        answerDialog()
        waitUntil { currentFragment(dashboard) is WritingResultFragment }
        val answers = stored("writing_answers", "EX1003", 1).associate { it["subquestion_id"].asInt to it["answer"].asString }
        // The sub-question ids run 1 to 3 across both main questions, so the map covers every
        // answer from both rows.
        assertEquals(mapOf(1 to "Take 4 away, then halve both sides.", 2 to "To keep them equal.", 3 to "How steep it is."), answers)
        val result = stored("exam_results", "EX1003", 1).single()
        // The result is stored with its total mark but is_checked "0", meaning it is left
        // unmarked.
        assertEquals(15, result["total_mark"].asInt)
        assertEquals("0", result["is_checked"].asString)
    }

    @Test
    fun leavingTheExamAsksAgainAfterTheQuestionIsDismissed() {
        val dashboard = logInStudent()
        openWritingExam(dashboard)
        row(dashboard, R.id.writingMainQuestionRV, R.id.writingMainQuestionTv, "Graphs")
        dismissTheExitQuestionAndAskAgain(dashboard)
        answerDialog()
        assertTrue(currentFragment(dashboard) is CourseExamFragment)
        assertTrue(stored("exam_results", "EX1003", 1).isEmpty())
    }

    @Test
    fun givenWritingExamShowsSoAndBackReturnsToTheList() {
        val dashboard = logIn("ben.turner@school.example", "ben123")
        openWritingExam(dashboard)
        // This account has already given the exam, so only the notice appears. A null adapter
        // counts as zero rows.
        waitUntil { shown(dashboard, R.id.giveExamTv) }
        assertEquals(0, dashboard.findViewById<RecyclerView>(R.id.writingMainQuestionRV).adapter?.itemCount ?: 0)
        // A plain back press returns to the exam list. No dialog is answered on this path.
        dashboard.onBackPressedDispatcher.onBackPressed()
        assertTrue(currentFragment(dashboard) is CourseExamFragment)
    }
}
