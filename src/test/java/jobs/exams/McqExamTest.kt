/*
 * Takes multiple-choice exams: choose turns an option number from 1 to 4 into its radio button on
 * the page showing that question, Next moves through the pages, and Submit followed by the
 * confirmation dialog leads to McqResultFragment. Results are checked both on screen, through the
 * donut's percentage and the list of responses, and in what Server stored for the exam and
 * student. Other tests let the timer run out, open an exam that is already given or not yet
 * started, and retake a repeatable exam whose results stay hidden.
 */
package jobs.exams

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.valnorio.R
import com.github.lzyzsd.circleprogress.DonutProgress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import valnorio.Fragments.McqExamFragment
import valnorio.Fragments.McqResultFragment
import valnorio.Kotlin.DashboardActivity

class McqExamTest : ExamTest() {

    private fun choose(dashboard: DashboardActivity, question: Int, option: Int) {
        // Options are numbered from 1, so option 2 selects rbOption1.
        val radio = listOf(R.id.rbOption0, R.id.rbOption1, R.id.rbOption2, R.id.rbOption3)[option - 1]
        page(pager(dashboard), question).findViewById<View>(radio).performClick()
    }

    private fun openAlgebraQuiz(dashboard: DashboardActivity) {
        openCourseExams(dashboard, "Algebra Basics")
        startExam(dashboard, R.id.mcqExamRv, "Algebra Unit 1 Quiz")
        assertTrue(currentFragment(dashboard) is McqExamFragment)
    }

    @Test
    fun takeMcqExamAndSeeMarkedResult() {
        val dashboard = logInStudent()
        openAlgebraQuiz(dashboard)
        // Answers 2, 2 and 3 give two correct out of three questions.
        choose(dashboard, 1, 2)
        assertEquals("Algebra Unit 1 Quiz", dashboard.findViewById<TextView>(R.id.txtExamName).text.toString())
        click(dashboard, R.id.btnNext)
        choose(dashboard, 2, 2)
        click(dashboard, R.id.btnNext)
        choose(dashboard, 3, 3)
        click(dashboard, R.id.btnSubmit)
        answerDialog()
        waitUntil { currentFragment(dashboard) is McqResultFragment }

        waitUntil { dashboard.findViewById<RecyclerView>(R.id.rvMcqResponses).adapter?.itemCount == 3 }
        // Two of three correct is 2 × 100 / 3 = 66.67, shown as 66; the stored mark of 2 below
        // agrees.
        waitUntil { dashboard.findViewById<DonutProgress>(R.id.percentPB).progress == 66 }
        assertEquals("Algebra Unit 1 Quiz", dashboard.findViewById<TextView>(R.id.txtExamName).text.toString())
        val options = stored("mcq_answers", "EX1001", 1).associate { it["question_id"].asInt to it["option"].asInt }
        assertEquals(mapOf(1 to 2, 2 to 2, 3 to 3), options)
        assertEquals("2", stored("exam_results", "EX1001", 1).single()["mark_obtained"].asString)
    }

    @Test
    fun timeRunningOutSubmitsTheExam() {
        val dashboard = logInStudent()
        openAlgebraQuiz(dashboard)
        choose(dashboard, 1, 2)
        // Advancing the main looper by 31 minutes passes the exam's 30-minute limit without
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31))
        assertEquals("Time Up!", dashboard.findViewById<TextView>(R.id.txtTimeRemaining).text.toString())
        // The time-up dialog's positive button submits the one answer given so far.
        answerDialog()
        waitUntil { currentFragment(dashboard) is McqResultFragment }
        // One correct answer out of three is 33 percent, and the stored mark is 1.
        waitUntil { dashboard.findViewById<DonutProgress>(R.id.percentPB).progress == 33 }
        assertEquals("1", stored("exam_results", "EX1001", 1).single()["mark_obtained"].asString)
    }

    @Test
    fun preChecksStopAGivenOrUnstartedExam() {
        // A second student account, for whom this quiz is already given.
        val ben = logIn("ben.turner@school.example", "ben123")
        openAlgebraQuiz(ben)
        waitUntil { shown(ben, R.id.giveExamTv) }
        // A given exam shows its message and neither the navigation button nor the exam name.
        assertTrue(!shown(ben, R.id.btnNext) && !shown(ben, R.id.txtExamName))

        val alice = logInStudent()
        openCourseExams(alice, "World Geography")
        startExam(alice, R.id.mcqExamRv, "Mountains Final Quiz")
        // An exam not yet started shows its own message and never gets an adapter, so no questions
        // are loaded.
        waitUntil { shown(alice, R.id.examNotStartStartedITv) }
        assertEquals(null, alice.findViewById<androidx.viewpager.widget.ViewPager>(R.id.questionViewPager).adapter)
    }

    @Test
    fun repeatableExamWithHiddenResultsCanBeTakenAgain() {
        val dashboard = logInStudent()
        openCourseExams(dashboard, "World Geography")
        startExam(dashboard, R.id.mcqExamRv, "Rivers Practice Quiz")
        choose(dashboard, 1, 3)
        click(dashboard, R.id.btnNext)
        choose(dashboard, 2, 2)
        click(dashboard, R.id.btnSubmit)
        answerDialog()
        waitUntil { currentFragment(dashboard) is McqResultFragment }
        // After submitting, the screen says it is submitted but hides the results panel.
        assertTrue(shown(dashboard, R.id.alreadySubmittedTv) && !shown(dashboard, R.id.topPanel))
        assertEquals("2", stored("exam_results", "EX1005", 1).single()["mark_obtained"].asString)
    }
}
