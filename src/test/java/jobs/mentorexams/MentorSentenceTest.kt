/*
 * Tests drive the mentor's sentence-completion exam, "Algebra Words". They check its questions
 * list, the add form and Ben Turner's result against the sentence_questions records for exam
 * EX1002. openWords opens the exam and checks that the sentence type screen is shown. questions
 * passes a row count on to rows and then reads the question texts, so its callers get strings
 * rather than views. The add test follows a blank through a round trip. It is typed as
 * underscores, stored as an HTML input element, and listed again as four underscores.
 */
package jobs.mentorexams

import android.widget.EditText
import android.widget.TextView
import apptest.Server
import com.example.valnorio.R
import com.github.lzyzsd.circleprogress.DonutProgress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import valnorio.Kotlin.DashboardActivity

/** A sentence-completion exam's questions, adding one, and the students' results. */
class MentorSentenceTest : MentorExamSteps() {

    private fun openWords(): DashboardActivity {
        val dashboard = openExams()
        openExam(dashboard, 3, R.id.teacherSentenceExamRv, "Algebra Words")
        assertEquals(R.id.teacherSentenceExamTypeFragment, destination(dashboard))
        return dashboard
    }

    /**
     * rows is given the count before texts reads the list. Callers pass 2 for the exam as it
     * starts and 3 after an add.
     */
    private fun questions(dashboard: DashboardActivity, count: Int): List<String> {
        rows(dashboard, R.id.teacherSentenceExamListRv, count)
        return texts(dashboard, R.id.teacherSentenceExamListRv, R.id.teacherSentenceExamQuestion)
    }

    @Test
    fun questionsShowTheirBlanksAsUnderscores() {
        val dashboard = openWords()
        assertEquals(listOf("An equation has two ____ joined by an ____ sign.", "In 3x + 2, the number 3 is the ____ of x."),
            questions(dashboard, 2))
        assertEquals("equals", shown<TextView>(dashboard, R.id.teacherSentenceExamOption2).text.toString())
    }

    @Test
    fun addingAQuestionWithoutAnImageStoresItAndListsIt() {
        val dashboard = openWords()
        questions(dashboard, 2)
        tap(dashboard, R.id.teacherAddSentenceExamFBtn)
        assertEquals(R.id.teacherAddSentenceExamFragment, destination(dashboard))
        // Two underscores mark the blank, and option 1 is its answer.
        type(dashboard, R.id.teacherAddSentenceQuestionEdt, "Two plus __ is four.")
        type(dashboard, R.id.teacherAddSentenceOption1Edt, "two")
        tap(dashboard, R.id.teacheAddSentenceExam)
        waitForToast("Sentence Exam Added Successfully!")

        assertEquals(R.id.teacherSentenceExamTypeFragment, destination(dashboard))
        val added = stored("sentence_questions", "exam_id", "EX1002").last()
        // The stored title wraps the sentence in a paragraph. Where the underscores were, it puts
        // a disabled input followed by a non-breaking space.
        assertEquals("<p>Two plus <input class=\"ans-input\" disabled=\"\">&nbsp; is four.</p>", added["question_title"].asString)
        assertEquals("", added["question_image"].asString)
        // Listed again, the blank comes back as four underscores followed by two spaces. They
        // stand where the stored text had the non-breaking space and the sentence's own space.
        assertEquals("Two plus ____  is four.", questions(dashboard, 3).last())
    }

    @Test
    fun aQuestionNeedsABlank() {
        val dashboard = openWords()
        questions(dashboard, 2)
        tap(dashboard, R.id.teacherAddSentenceExamFBtn)
        // A sentence with no underscores has no blank. It is refused with a toast and with an
        // error on the question field.
        type(dashboard, R.id.teacherAddSentenceQuestionEdt, "Two plus two is four.")
        type(dashboard, R.id.teacherAddSentenceOption1Edt, "two")
        tap(dashboard, R.id.teacheAddSentenceExam)
        assertEquals("Please fill all fields!", toast())
        assertNotNull(shown<EditText>(dashboard, R.id.teacherAddSentenceQuestionEdt).error)
        // Without a connection the form says so and stays.
        type(dashboard, R.id.teacherAddSentenceQuestionEdt, "Two plus __ is four.")
        // Going offline after the form passes its checks tests the failure of the request itself.
        // The count of 2 afterwards shows that nothing was added.
        Server.offline()
        tap(dashboard, R.id.teacheAddSentenceExam)
        waitForToast("Something went wrong!")
        assertEquals(R.id.teacherAddSentenceExamFragment, destination(dashboard))
        assertEquals(2, stored("sentence_questions", "exam_id", "EX1002").size)
    }

    @Test
    fun resultsTabOpensAStudentsAnswers() {
        val dashboard = openWords()
        selectTab(dashboard, R.id.teacherSentenceExamTabs, 1)
        // The sentence results list reuses the username id of the MCQ result row.
        row(dashboard, R.id.teacherSentenceResultRv, R.id.teacherMcqResultUsername, "Ben Turner").performClick()
        idle()

        assertEquals(R.id.teacherSentenceExamResultFragment, destination(dashboard))
        rows(dashboard, R.id.teacherSentenceExamResultRv, 2)
        // Waits until the donut reaches 50 rather than reading it once.
        waitUntil { shown<DonutProgress>(dashboard, R.id.percentPB).progress == 50 }
        val answers = rows(dashboard, R.id.teacherSentenceExamResultRv)
        assertEquals("equals", answers[0].findViewById<TextView>(R.id.teacherSentenceExamResultItemAnswer2).text.toString())
        val wrong = answers[1].findViewById<TextView>(R.id.teacherSentenceExamResultItemAnswer1)
        assertEquals("number", wrong.text.toString())
        // A wrong answer is shown in red text.
        assertEquals(dashboard.getColor(R.color.red), wrong.currentTextColor)
    }
}
