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

    @Test
    fun uploadAPdfForAQuestionAndSubmit() {
        val dashboard = logInStudent()
        openAssessment(dashboard)
        val first = page(pager(dashboard), 1)
        assertEquals("Plot a straight line", first.findViewById<TextView>(R.id.txtQuestion).text.toString())
        first.findViewById<View>(R.id.uploadTv).performClick()
        idle()

        val picker = handBackPicked(dashboard, Intent.ACTION_OPEN_DOCUMENT, "straight_line.pdf")
        assertEquals("application/pdf", picker.type)
        assertTrue(first.findViewById<View>(R.id.answerPdfTv).visibility == View.VISIBLE)

        click(dashboard, R.id.btnNext)
        click(dashboard, R.id.btnSubmit)
        answerDialog()
        waitUntil { currentFragment(dashboard) is AssessmentResultFragment }
        assertTrue(shown(dashboard, R.id.alreadySubmittedTv))
        val upload = stored("assessment_answers", "EX1004", 1).single()
        assertEquals("AQ1001", upload["question_id"].asString)
        assertEquals(PickedFiles.contents("straight_line.pdf").size, upload["file_size"].asInt)
        assertEquals(20, stored("exam_results", "EX1004", 1).single()["total_mark"].asInt)
    }

    @Test
    fun givenAssessmentShowsSoAndBackReturnsToTheList() {
        val dashboard = logIn("ben.turner@school.example", "ben123")
        openAssessment(dashboard)
        waitUntil { shown(dashboard, R.id.giveExamTv) }
        dashboard.onBackPressedDispatcher.onBackPressed()
        assertTrue(currentFragment(dashboard) is CourseExamFragment)
    }

    /** Nothing in the app opens this screen; it is reached here by its destination in the graph. */
    @Test
    fun assessmentTitleScreenShowsTheExamTitle() {
        val dashboard = logInStudent()
        ViewModelProvider(dashboard)[SharedViewModel::class.java].sendAssessmentExam("EX1004")
        navController(dashboard).navigate(R.id.assessExamFragment)
        waitUntil { dashboard.findViewById<TextView>(R.id.txtExamName)?.text.toString() == "Graphing Project" }
    }
}
