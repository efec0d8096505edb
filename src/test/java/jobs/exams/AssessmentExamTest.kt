/*
 * Runs the assessment exam from the fourth tab of a course's exams screen, where each question
 * takes a PDF chosen through the document picker instead of a selected option. openAssessment
 * walks from the dashboard to the Graphing Project row and starts it; the first test uploads one
 * file per question, submits, and reads back from Server each stored answer's file size and the
 * result's total mark. The other tests cover a student who has already given the exam and the
 * title screen, reached by setting the exam id on the shared view model and navigating to its
 * destination.
 */
package jobs.exams

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import apptest.PickedFiles
import com.example.valnorio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import valnorio.Fragments.AssessmentExamFragment
import valnorio.Fragments.AssessmentResultFragment
import valnorio.Fragments.CourseExamFragment
import valnorio.Kotlin.DashboardActivity
import valnorio.ViewModel.SharedViewModel

class AssessmentExamTest : ExamTest() {

    private fun openAssessment(dashboard: DashboardActivity) {
        openCourseExams(dashboard, "Algebra Basics")
        openTab(dashboard, 3)
        startExam(dashboard, R.id.assessmentExamRv, "Graphing Project")
        assertTrue(currentFragment(dashboard) is AssessmentExamFragment)
    }

    /** The screen is instrumented so that its clock stands still, as two quick copies of answers see it. */
    @Config(instrumentedPackages = ["valnorio.Fragments.AssessmentExamFragment"])
    @Test
    fun uploadAPdfForEachQuestionAndSubmit() {
        val dashboard = logInStudent()
        openAssessment(dashboard)
        val first = page(pager(dashboard), 1)
        assertEquals("Plot a straight line", first.findViewById<TextView>(R.id.txtQuestion).text.toString())
        first.findViewById<View>(R.id.uploadTv).performClick()
        idle()

        // The returned picker intent must ask for PDF files only; once a file is handed back, the
        // page shows its answer label.
        val picker = handBackPicked(dashboard, Intent.ACTION_OPEN_DOCUMENT, "straight_line.pdf")
        assertEquals("application/pdf", picker.type)
        assertTrue(first.findViewById<View>(R.id.answerPdfTv).visibility == View.VISIBLE)

        // Next moves the pager, so the second page is found again by its question number.
        click(dashboard, R.id.btnNext)
        page(pager(dashboard), 2).findViewById<View>(R.id.uploadTv).performClick()
        idle()
        handBackPicked(dashboard, Intent.ACTION_OPEN_DOCUMENT, "graph.pdf")
        click(dashboard, R.id.btnSubmit)
        // Submit asks for confirmation first; the positive button sends the answers.
        answerDialog()
        waitUntil { currentFragment(dashboard) is AssessmentResultFragment }
        assertTrue(shown(dashboard, R.id.alreadySubmittedTv))
        // Each stored upload is keyed by its question, and its size must equal the bytes of the
        // file picked for it.
        val uploads = stored("assessment_answers", "EX1004", 1).associate { it["question_id"].asString to it["file_size"].asInt }
        assertEquals(mapOf("AQ1001" to PickedFiles.contents("straight_line.pdf").size, "AQ1002" to PickedFiles.contents("graph.pdf").size), uploads)
        // The result carries a total mark of 20 for this exam and student.
        assertEquals(20, stored("exam_results", "EX1004", 1).single()["total_mark"].asInt)
    }

    @Test
    fun givenAssessmentShowsSoAndBackReturnsToTheList() {
        // A second student account, for whom the exam is already given.
        val dashboard = logIn("ben.turner@school.example", "ben123")
        openAssessment(dashboard)
        // Instead of questions, the given-exam message shows; back then returns to the exams list.
        waitUntil { shown(dashboard, R.id.giveExamTv) }
        dashboard.onBackPressedDispatcher.onBackPressed()
        assertTrue(currentFragment(dashboard) is CourseExamFragment)
    }

    /** Nothing in the app opens this screen; it is reached here by its destination in the graph. */
    @Test
    fun assessmentTitleScreenShowsTheExamTitle() {
        val dashboard = logInStudent()
        // The exam id is sent before navigating, so the screen finds it when it starts and can
        // show that exam's title.
        ViewModelProvider(dashboard)[SharedViewModel::class.java].sendAssessmentExam("EX1004")
        navController(dashboard).navigate(R.id.assessExamFragment)
        waitUntil { dashboard.findViewById<TextView>(R.id.txtExamName)?.text.toString() == "Graphing Project" }
    }
}
