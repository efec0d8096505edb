/*
 * Tests drive the mentor's writing exam, "Explain Your Working", whose questions each hold a
 * nested list of sub-questions. The helpers flatten that nesting. inner reads the RecyclerView
 * inside one row, and bensResult and gradeBen turn the two question rows of Ben Turner's
 * submission into one list of sub-question answer rows. gradeBen has to run before any mark is
 * set. The grading test then calls openWriting and bensResult again to check that the stored marks
 * come back on the result screen. Checks read the writing_questions, writing_subquestions,
 * writing_answers and exam_results records for exam EX1003.
 */
package jobs.mentorexams

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.example.valnorio.R
import org.junit.Assert.assertEquals
import org.junit.Test
import valnorio.Kotlin.DashboardActivity

/** A writing exam's questions, adding one, the students' results, and grading. */
class MentorWritingTest : MentorExamSteps() {

    /**
     * Takes a dashboard that is already open, so the grading test can open the exam again after
     * the screen returns to the categories.
     */
    private fun openWriting(dashboard: DashboardActivity) {
        openExam(dashboard, 2, R.id.teacherWritingExamRv, "Explain Your Working")
        assertEquals(R.id.teacherWritingExamTypeFragment, destination(dashboard))
    }

    /**
     * Callers pass 2 for the exam as it starts and 3 after an add.
     */
    private fun questions(dashboard: DashboardActivity, count: Int) = rows(dashboard, R.id.teacherWritingExamQuestionRv, count)

    /** The rows of the nested list [listId] inside a row. */
    private fun inner(row: View, listId: Int): List<View> = rows(row.findViewById<RecyclerView>(listId))

    /** The results tab, then Ben's submission: the per-sub-question rows of his answers. */
    private fun bensResult(dashboard: DashboardActivity, obtained: String): List<View> {
        selectTab(dashboard, R.id.teacherWritingExamTabs, 1)
        val result = row(dashboard, R.id.teacherWritingResultRv, R.id.teacherMcqResultUsername, "Ben Turner")
        assertEquals(obtained, result.findViewById<TextView>(R.id.teacherMcqResultObtainedMark).text.toString())
        result.performClick()
        idle()
        assertEquals(R.id.teacherWritingExamResultFragment2, destination(dashboard))
        // flatMap joins the sub-question rows of both question rows in order. The first question
        // has two sub-questions, so index 1 is its second one and index 2 belongs to the second
        // question.
        return rows(dashboard, R.id.teacherWritingExamResultRv, 2).flatMap { inner(it, R.id.teacherGetWritingQuestionAnswerRv) }
    }

    /** From the results tab: the grading list, then Ben's answers with a mark field each. */
    private fun gradeBen(dashboard: DashboardActivity): List<View> {
        selectTab(dashboard, R.id.teacherWritingExamTabs, 1)
        tap(dashboard, R.id.teacherWritingCheckResult)
        assertEquals(R.id.teacherWritingCheckExamResultFragment, destination(dashboard))
        val submission = row(dashboard, R.id.teacherWritingCheckResultRv, R.id.teacherAssessmentCheckUsername, "Ben Turner")
        // The submission must still read Not Checked, so gradeBen only works on a submission that
        // has not been graded.
        assertEquals("Not Checked", submission.findViewById<TextView>(R.id.teacherAssessmentCheckIsChecked).text.toString())
        submission.performClick()
        idle()
        return rows(dashboard, R.id.teacherWritingExamCheckResultRv, 2).flatMap { inner(it, R.id.teacherGetWritingCheckQuestionAnswerRv) }
    }

    @Test
    fun questionsListTheirSubQuestions() {
        val dashboard = openExams()
        openWriting(dashboard)
        val first = questions(dashboard, 2)[0]
        assertEquals("Solving equations", first.findViewById<TextView>(R.id.teacherWritingExamQuestion).text.toString())
        assertEquals("Total Marks: 20", first.findViewById<TextView>(R.id.teacherWritingExamTotalMarks).text.toString())
        assertEquals(listOf("Explain how you would solve 2x + 4 = 10.", "Why must you do the same thing to both sides?"),
            inner(first, R.id.teacherWritingExamSubQuestionRv).map { it.findViewById<TextView>(R.id.teacherWritingExamSubQuestion).text.toString() })
    }

    @Test
    fun addingAQuestionWithSubQuestionsStoresAndListsIt() {
        val dashboard = openExams()
        openWriting(dashboard)
        questions(dashboard, 2)
        tap(dashboard, R.id.teacherAddWritingExamFBtn)
        assertEquals(R.id.teacherAddWritingExamFragment, destination(dashboard))
        type(dashboard, R.id.teacherAddWritingQuestionTitleEdt, "Inequalities")
        // 4 goes into the per-question mark field and 1 into the mandatory-questions field. After
        // storing, only the title and the sub-questions are checked.
        type(dashboard, R.id.teacherAddWritingEachQuestionMarkEdt, "4")
        type(dashboard, R.id.teacherAddWritingMandatoryQuestionsEdt, "1")
        type(dashboard, R.id.teacherAddWritingQuestionEdt0, "What does x > 2 mean?")
        // The field the form adds below the first question; typing in it adds another below.
        val layout = shown<View>(dashboard, R.id.addWritingExamLayout) as android.view.ViewGroup
        // Collects the EditText children of the form layout other than the first question field,
        // so its size counts the sub-question fields the form added.
        fun extras() = (0 until layout.childCount).map(layout::getChildAt).filterIsInstance<AppCompatEditText>()
            .filter { it.id != R.id.teacherAddWritingQuestionEdt0 }
        val extra = extras().first()
        // Typed a key at a time, the field adds one field below it, not one every other key.
        for (end in 1..3) extra.setText("Draw x > 2 on a number line.".take(end))
        // After the full text is set there must still be exactly two extra fields: the filled one
        // and one empty field below it.
        extra.setText("Draw x > 2 on a number line.")
        assertEquals(2, extras().size)
        tap(dashboard, R.id.teacherAddWritingAddExamBtn)
        waitForToast("Submitted successfully!")

        assertEquals(R.id.teacherWritingExamTypeFragment, destination(dashboard))
        val question = stored("writing_questions", "exam_id", "EX1003").last()
        assertEquals("Inequalities", question["question"].asString)
        // The sub-questions are looked up by the new question's id and come back in the order
        // typed. The empty field at the end adds no record, so the list holds two.
        assertEquals(listOf("What does x > 2 mean?", "Draw x > 2 on a number line."),
            stored("writing_subquestions", "question_id", question["id"].asString).map { it["subquestion"].asString })
        val added = questions(dashboard, 3).last()
        assertEquals("Inequalities", added.findViewById<TextView>(R.id.teacherWritingExamQuestion).text.toString())
    }

    @Test
    fun resultsTabOpensAStudentsAnswers() {
        val dashboard = openExams()
        openWriting(dashboard)
        val answers = bensResult(dashboard, "0")
        // Before grading, the submission shows 0 of 15.
        assertEquals("0 / 15", shown<TextView>(dashboard, R.id.teacherWritingExamResulMarks).text.toString())
        assertEquals("So the two sides stay equal.", answers[1].findViewById<TextView>(R.id.teacherGetWritingAnswer).text.toString())
    }

    @Test
    fun gradingStoresTheMarksAndTheStudentsResultShowsThem() {
        val dashboard = openExams()
        openWriting(dashboard)
        val marks = listOf("4", "3", "5")
        // zip pairs the three answer rows with the three marks. Each mark is confirmed on its own
        // row before the one submit.
        for ((subQuestion, mark) in gradeBen(dashboard).zip(marks)) {
            subQuestion.findViewById<EditText>(R.id.teacherGetWritingQuestionMark).setText(mark)
            subQuestion.findViewById<View>(R.id.teacherGetWritingQuestionConfirm).performClick()
        }
        tap(dashboard, R.id.teacherWritingExamCheckResultSubmit)
        waitForToast("Submitted Successfully!")

        // The marks are stored as strings, in answer order.
        assertEquals(marks, stored("writing_answers", "exam_id", "EX1003").map { it["mark"].asString })
        val result = stored("exam_results", "exam_id", "EX1003").single()
        // 4 + 3 + 5 = 12 is stored as the obtained mark, and is_checked becomes 1.
        assertEquals("12", result["mark_obtained"].asString)
        assertEquals("1", result["is_checked"].asString)

        // The grading screen goes back to the categories; the student's result now shows the marks.
        assertEquals(R.id.teacherAllExamTypeFragment, destination(dashboard))
        openWriting(dashboard)
        // bensResult now expects 12 on the results row, where the ungraded test expects 0.
        val answers = bensResult(dashboard, "12")
        assertEquals(marks, answers.map { it.findViewById<TextView>(R.id.teacherGetWritingQuestionMark).text.toString() })
    }

    @Test
    fun everyMarkMustBeConfirmedBeforeSubmitting() {
        val dashboard = openExams()
        openWriting(dashboard)
        val first = gradeBen(dashboard)[0]
        first.findViewById<EditText>(R.id.teacherGetWritingQuestionMark).setText("4")
        first.findViewById<View>(R.id.teacherGetWritingQuestionConfirm).performClick()
        // After confirming, the button's text reads Mark Confirmed!. It is read through a TextView
        // lookup of the same id.
        assertEquals("Mark Confirmed!", first.findViewById<TextView>(R.id.teacherGetWritingQuestionConfirm).text.toString())
        tap(dashboard, R.id.teacherWritingExamCheckResultSubmit)
        assertEquals("Please confirm all marks!", toast())
        // Only one of the three rows was confirmed, so the submit is refused and all three stored
        // marks stay empty.
        assertEquals(listOf("", "", ""), stored("writing_answers", "exam_id", "EX1003").map { it["mark"].asString })
    }
}
