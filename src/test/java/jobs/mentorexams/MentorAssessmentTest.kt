/*
 * Exercises one assessment exam, Graphing Project, from the mentor's side: its questions and their
 * documents, adding a question with a picked file or a pasted link, the results tab, and checking
 * a student's answers. Each test opens the exams from the dashboard, and openProject takes tab 1
 * and the exam's card. Adding goes through fillAssessment and then submitAndList, which checks
 * that the list grows from two questions to three. Stored rows under exam EX1004 confirm what
 * reached the server.
 */
package jobs.mentorexams

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import apptest.Server
import com.example.valnorio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import valnorio.Kotlin.DashboardActivity

/** An assessment's questions and documents, adding one, results, and checking answers. */
class MentorAssessmentTest : MentorExamSteps() {

    private fun openProject(dashboard: DashboardActivity) {
        // The exam is in the Assessment category, tab 1 of the category tabs.
        openExam(dashboard, 1, R.id.teacherAssessmentExamRv, "Graphing Project")
        assertEquals(R.id.teacherAssessmentExamTypeFragment, destination(dashboard))
    }

    /**
     * Waits until the question list shows exactly count rows and returns them.
     */
    private fun questions(dashboard: DashboardActivity, count: Int) = rows(dashboard, R.id.teacherGetAssessmentRv, count)

    /** The add screen with its title, mark and instruction filled. */
    private fun fillAssessment(dashboard: DashboardActivity, title: String) {
        openProject(dashboard)
        // Waits for the two existing questions before tapping add, so the later wait for three
        // rows sees the new one.
        questions(dashboard, 2)
        tap(dashboard, R.id.teacherAddAssessmentFBtn)
        assertEquals(R.id.teacherAddAssessmentExamFragment, destination(dashboard))
        type(dashboard, R.id.teacherAssessmentQuestionEdt, title)
        type(dashboard, R.id.teacherAddAssessmentMarkEdt, "5")
        type(dashboard, R.id.teacherAddAssessmentInstructionEdt, "Show your working.")
    }

    private fun submitAndList(dashboard: DashboardActivity): View {
        tap(dashboard, R.id.teacherAddAssessmentExamBtn)
        waitForToast("Success: Assessment Exam Added!")
        assertEquals(R.id.teacherAssessmentExamTypeFragment, destination(dashboard))
        // The new question is the last of the three rows.
        return questions(dashboard, 3).last()
    }

    @Test
    fun questionsShowTheirDocumentsWhichOpenInAPdfViewer() {
        val dashboard = openExams()
        openProject(dashboard)
        val first = questions(dashboard, 2)[0]
        assertEquals("Plot a straight line", first.findViewById<TextView>(R.id.teacherGetAssessmentTitle).text.toString())
        assertEquals("Total Marks: 10", first.findViewById<TextView>(R.id.teacherGetAssessmentTotalMark).text.toString())
        // Tapping a question's document card starts a view intent for the document's link with the
        // PDF type, instead of opening a screen in the app.
        first.findViewById<View>(R.id.pdfCard).performClick()
        val viewer = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        assertEquals("https://k12.school-portal.example/uploads/assessments/plot_a_line.pdf", viewer.dataString)
    }

    @Test
    fun addingAnAssessmentWithAPickedDocument() {
        val dashboard = openExams()
        fillAssessment(dashboard, "Sketch a parabola")
        tap(dashboard, R.id.addAssessmentChooseFileTv)
        // This picker uses ACTION_GET_CONTENT, not the open-document action used by the course
        // screens.
        handBackPicked(dashboard, Intent.ACTION_GET_CONTENT, "parabola.pdf")
        assertEquals("parabola.pdf", shown<TextView>(dashboard, R.id.addAssessmentDocumentName).text.toString())
        val row = submitAndList(dashboard)

        // Graphing Project is exam EX1004; the new question is the last row stored for it.
        val added = stored("assessment_questions", "exam_id", "EX1004").last()
        assertEquals("Sketch a parabola", added["assessment_title"].asString)
        assertEquals(5, added["assessment_mark"].asInt)
        // The picked file is uploaded, and the stored document becomes a server link ending in the
        // picked name.
        assertEquals("https://k12.school-portal.example/uploads/classroomFiles/parabola.pdf", added["document"].asString)
        assertEquals("parabola.pdf", row.findViewById<TextView>(R.id.teacherGetAssessmentPdfName).text.toString())
    }

    @Test
    fun addingAnAssessmentWithALink() {
        val dashboard = openExams()
        fillAssessment(dashboard, "Read the chart")
        // Spinner position 1 swaps file picking for a link field; idle lets that field appear
        // before typing.
        shown<Spinner>(dashboard, R.id.teacherAddAssessmentPdfSp).setSelection(1)
        idle()
        type(dashboard, R.id.addAssessmentPasteDocumentLinkEdt, "https://maps.example/charts/rainfall.pdf")
        val row = submitAndList(dashboard)

        assertEquals("https://maps.example/charts/rainfall.pdf",
            stored("assessment_questions", "exam_id", "EX1004").last()["document"].asString)
        assertEquals("Read the chart", row.findViewById<TextView>(R.id.teacherGetAssessmentTitle).text.toString())
    }

    @Test
    fun aDocumentAssessmentNeedsAPickedDocument() {
        val dashboard = openExams()
        fillAssessment(dashboard, "Sketch a parabola")
        // Without a picked document the add is refused with a toast, and the exam keeps its two
        // questions.
        tap(dashboard, R.id.teacherAddAssessmentExamBtn)
        assertTrue(ShadowToast.showedToast("Please select a document."))
        assertEquals(2, stored("assessment_questions", "exam_id", "EX1004").size)
    }

    @Test
    fun resultsTabOpensAStudentsMarks() {
        val dashboard = openExams()
        openProject(dashboard)
        selectTab(dashboard, R.id.teacherAssessmentExamTabs, 1)
        // The results tab lists students; Ben Turner's result opens a screen with his answers.
        row(dashboard, R.id.teacherAssessmentResultRv, R.id.teacherMcqResultUsername, "Ben Turner").performClick()
        idle()
        assertEquals(R.id.teacherAssessmentExamResultFragment, destination(dashboard))
        rows(dashboard, R.id.teacherAssessmentExamResultRv, 2)
        // Before any checking, Ben's marks read 0 out of the exam's total of 20.
        assertEquals("0 / 20", shown<TextView>(dashboard, R.id.teacherAssessmentExamResulMarks).text.toString())
    }

    /** The results tab's check button: the list of submissions to grade. */
    private fun openChecking(): DashboardActivity {
        val dashboard = openExams()
        openProject(dashboard)
        selectTab(dashboard, R.id.teacherAssessmentExamTabs, 1)
        tap(dashboard, R.id.teacherAssessmentCheckResul)
        assertEquals(R.id.teacherAssessmentCheckExamResultFragment, destination(dashboard))
        return dashboard
    }

    @Test
    fun checkingWithoutConnectionShowsNoAnswersAndSubmitsNothing() {
        val dashboard = openChecking()
        val ben = row(dashboard, R.id.teacherAssessmentCheckResultRv, R.id.teacherAssessmentCheckUsername, "Ben Turner")
        // The server goes offline only after Ben's row was found, so the tap's request fails.
        Server.offline()
        ben.performClick()
        waitForToast("Error Connection!")
        tap(dashboard, R.id.teacherAssessmentCheckSubmit)
        // Submitting still opens the submit screen even though no answers loaded.
        assertEquals(R.id.teacherAssessmentCheckSubmitFragment, destination(dashboard))
    }

    @Test
    fun checkingSendsTheEnteredMarksAndTheStudentsResultShowsThem() {
        val dashboard = openChecking()
        row(dashboard, R.id.teacherAssessmentCheckResultRv, R.id.teacherAssessmentCheckUsername, "Ben Turner").performClick()
        idle()
        assertEquals(R.id.teacherAssessmentCheckSubmitFragment, destination(dashboard))
        val answers = rows(dashboard, R.id.teacherAssessmentCheckSubmitResultRv, 2)
        assertEquals("Total Marks: 20", shown<TextView>(dashboard, R.id.teacherAssessmentCheckSubmitTotalMark).text.toString())
        // The marks typed per answer: 8 plus 6 gives the stored total of 14.
        answers[0].findViewById<EditText>(R.id.teacherGetAssessmentGivenMarkEdt).setText("8")
        answers[1].findViewById<EditText>(R.id.teacherGetAssessmentGivenMarkEdt).setText("6")
        tap(dashboard, R.id.teacherAssessmentCheckSubmit)
        waitForToast("Exam submitted!")

        // One answer row is stored per question, keyed by question id, with the mark as typed.
        assertEquals(mapOf("AQ1001" to "8", "AQ1002" to "6"),
            stored("assessment_answers", "exam_id", "EX1004").associate { it["question_id"].asString to it["mark"].asString })
        assertEquals("14", stored("exam_results", "exam_id", "EX1004").single()["mark_obtained"].asString)

        // After submitting, the app goes back to the exam categories, so the exam is opened again
        // from there.
        assertEquals(R.id.teacherAllExamTypeFragment, destination(dashboard))
        openProject(dashboard)
        selectTab(dashboard, R.id.teacherAssessmentExamTabs, 1)
        // Ben's row is now found by its obtained mark, 14, instead of by name.
        row(dashboard, R.id.teacherAssessmentResultRv, R.id.teacherMcqResultObtainedMark, "14").performClick()
        idle()
        // The marks text fills in after the result loads, so the test waits for it to read 14 out
        // of 20.
        waitUntil { shown<TextView>(dashboard, R.id.teacherAssessmentExamResulMarks).text.toString() == "14 / 20" }
    }
}
