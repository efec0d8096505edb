/*
 * Tests drive the mentor's MCQ exam screens from the dashboard. openQuiz opens the "Algebra Unit 1
 * Quiz" exam and checks that the MCQ type screen is shown. Each test then works on the questions
 * tab, the add form, the Excel tab or the results tab. fillQuestion and submitAndReopen split the
 * add flow so that a test can put steps between filling and submitting, such as picking an image.
 * submitAndReopen only suits a submit that succeeds, since it waits for the success toast and the
 * return to the categories. Checks compare the rows on screen with the records that stored returns
 * for exam EX1001, which starts with three questions.
 */
package jobs.mentorexams

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.example.valnorio.R
import com.github.lzyzsd.circleprogress.DonutProgress
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import valnorio.Kotlin.DashboardActivity

/** An MCQ exam's questions, adding one, the Excel tab, and the students' results. */
class MentorMcqTest : MentorExamSteps() {

    /**
     * Every test but the empty-results one starts here. It fails at once if opening the quiz lands
     * anywhere but the MCQ type screen, so later lookups of MCQ view ids never run on the wrong
     * screen.
     */
    private fun openQuiz(): DashboardActivity {
        val dashboard = openExams()
        openExam(dashboard, 0, R.id.teacherExamRv, "Algebra Unit 1 Quiz")
        assertEquals(R.id.teacherExamTypeFragment, destination(dashboard))
        return dashboard
    }

    /**
     * Passes count on to rows for the questions list. Callers pass 3 for the quiz as it starts and
     * 4 after one add.
     */
    private fun questions(dashboard: DashboardActivity, count: Int) = rows(dashboard, R.id.teacherMcqExamRv, count)

    /** Opens the add screen from the questions tab and fills a question with options Red and Blue. */
    private fun fillQuestion(dashboard: DashboardActivity, title: String) {
        // Requires the questions tab to show its three starting rows before the add button is
        // tapped.
        questions(dashboard, 3)
        tap(dashboard, R.id.addTeacherMcaExamFBtn)
        assertEquals(R.id.teacherAddMcqExamFragment, destination(dashboard))
        type(dashboard, R.id.teacherAddSingleMCqQuestionEdt, title)
        type(dashboard, R.id.teacherAddSingleMCqOption1Edt, "Red")
        type(dashboard, R.id.teacherAddSingleMCqOption2Edt, "Blue")
        // Answer 2 points at Blue, one of the two options that are filled. A test that wants a
        // refused answer overwrites this field afterwards.
        type(dashboard, R.id.teacherAddSingleMCqAnswerOptionEdt, "2")
    }

    /** Submits, waits for the app's way back to the categories, and opens the quiz again. */
    private fun submitAndReopen(dashboard: DashboardActivity) {
        // These steps must run in this order: the toast, then the categories screen, then the quiz
        // row. The quiz row can only be found and clicked once the categories list is back on
        // screen.
        tap(dashboard, R.id.teacherAddSingleMCq)
        waitForToast("MCQ Added Successfully!")
        waitWithDelays { destination(dashboard) == R.id.teacherAllExamTypeFragment }
        // The question list is only checked after the quiz is opened again, so the assertions see
        // what the reopened screen loads.
        row(dashboard, R.id.teacherExamRv, R.id.teacherExamName, "Algebra Unit 1 Quiz").performClick()
        idle()
    }

    @Test
    fun questionsTabListsTheQuestionsWithTheRightOptionMarked() {
        val dashboard = openQuiz()
        val tabs = dashboard.findViewById<TabLayout>(R.id.tabs)
        assertEquals("Add Exams", tabs.getTabAt(0)!!.text)
        val rows = questions(dashboard, 3)
        assertEquals("What is x if x + 3 = 7?", rows[0].findViewById<TextView>(R.id.teacherMcaExamQuestionTitle).text.toString())
        val right = rows[0].findViewById<TextView>(R.id.teacherMcqExamOption2)
        // Option 2 is the right answer of the first question. The list marks it only by text
        // colour, so the check compares currentTextColor with whiteBlue.
        assertEquals(dashboard.getColor(R.color.whiteBlue), right.currentTextColor)
        assertEquals(View.GONE, rows[0].findViewById<View>(R.id.teacherMcqExamOption5).visibility)
    }

    @Test
    fun addingAQuestionWithoutAnImageStoresItAndListsIt() {
        val dashboard = openQuiz()
        fillQuestion(dashboard, "Which colour is the sky?")
        submitAndReopen(dashboard)

        // last() expects the new question to come after the three starting ones for EX1001.
        val added = stored("mcq_questions", "exam_id", "EX1001").last()
        assertEquals("Which colour is the sky?", added["question_title"].asString)
        assertEquals(2, added["answer_option"].asInt)
        // With no image picked, the check expects question_image to hold an empty string.
        assertEquals("", added["question_image"].asString)
        val row = questions(dashboard, 4).last()
        assertEquals("Which colour is the sky?", row.findViewById<TextView>(R.id.teacherMcaExamQuestionTitle).text.toString())
        // Option 2 in the new row shows Blue, the second option that fillQuestion typed.
        assertEquals("Blue", row.findViewById<TextView>(R.id.teacherMcqExamOption2).text.toString())
    }

    @Test
    fun addingAQuestionWithAPickedImageSendsTheImage() {
        val dashboard = openQuiz()
        fillQuestion(dashboard, "Which shape is shown?")
        // Storage access is granted before the tap that starts the image pick.
        grantStorage()
        tap(dashboard, R.id.teacherAddSingleMCqSelectImage)
        assertEquals("image/*", handBackPicked(dashboard, Intent.ACTION_PICK, "square.png").type)
        submitAndReopen(dashboard)

        val added = stored("mcq_questions", "exam_id", "EX1001").last()
        assertTrue(added["question_image"].asString.endsWith(".png"))
        val row = questions(dashboard, 4).last()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.teacherMcqExamImg).visibility)
    }

    @Test
    fun aQuestionNeedsItsTitleAndTwoOptions() {
        val dashboard = openQuiz()
        // An empty title leaves both options and the answer filled, so the first refusal can only
        // come from the title.
        fillQuestion(dashboard, "")
        tap(dashboard, R.id.teacherAddSingleMCq)
        assertEquals("Please fill the Question Title", toast())
        type(dashboard, R.id.teacherAddSingleMCqQuestionEdt, "Which colour is grass?")
        // With the title now set, clearing option 2 leaves the two-options rule as the only check
        // that can fail.
        type(dashboard, R.id.teacherAddSingleMCqOption2Edt, "")
        tap(dashboard, R.id.teacherAddSingleMCq)
        assertEquals("Option1 & Option2 is required", toast())
        // The answer names an empty option: the server refuses and the form stays.
        type(dashboard, R.id.teacherAddSingleMCqOption2Edt, "Green")
        type(dashboard, R.id.teacherAddSingleMCqAnswerOptionEdt, "5")
        tap(dashboard, R.id.teacherAddSingleMCq)
        waitForToast("Something went wrong!")
        assertEquals(R.id.teacherAddMcqExamFragment, destination(dashboard))
        // Three records means the refused submit added nothing to the starting questions.
        assertEquals(3, stored("mcq_questions", "exam_id", "EX1001").size)
    }

    @Test
    fun excelTabPicksASheetButHasNoUpload() {
        // Picking a file only changes the toast the add button shows, from the missing-file
        // message to Coming Soon!.
        val dashboard = openQuiz()
        questions(dashboard, 3)
        tap(dashboard, R.id.addTeacherMcaExamFBtn)
        // Tab index 1 of the add screen's tabs is the Excel tab.
        selectTab(dashboard, R.id.teacherAddMcqTabs, 1)
        tap(dashboard, R.id.teacherAddMcqExcelDownloadTemplateTv)
        assertEquals("Coming Soon...", toast())
        tap(dashboard, R.id.teacherAddMcqExcelAddTopicTv)
        assertEquals("Please Select the file", toast())

        grantStorage()
        tap(dashboard, R.id.teacherAddMcqExcelChooseFileTv)
        // The sheet is handed back through ACTION_OPEN_DOCUMENT, where the image used ACTION_PICK.
        handBackPicked(dashboard, Intent.ACTION_OPEN_DOCUMENT, "questions.xlsx")
        assertEquals("questions.xlsx", shown<TextView>(dashboard, R.id.teacherAddMcqExcelFileSelectedTv).text.toString())
        tap(dashboard, R.id.teacherAddMcqExcelAddTopicTv)
        assertEquals("Coming Soon!", toast())
    }

    @Test
    fun resultsTabOfAnExamNobodyGaveShowsTheEmptyState() {
        // This test opens a different exam instead of calling openQuiz, because that exam has no
        // results.
        val dashboard = openExams()
        openExam(dashboard, 0, R.id.teacherExamRv, "Mountains Final Quiz")
        selectTab(dashboard, R.id.tabs, 1)
        // Waits for the empty-state text to be shown, then requires the results list not to be
        // shown at all.
        waitUntil { shownView<View>(dashboard.window.decorView, R.id.noDataFoundTv) != null }
        assertEquals(null, shownView<View>(dashboard.window.decorView, R.id.teacherMcqResultRv))
    }

    @Test
    fun resultsTabOpensAStudentsAnswersAndPercentage() {
        val dashboard = openQuiz()
        selectTab(dashboard, R.id.tabs, 1)
        val result = row(dashboard, R.id.teacherMcqResultRv, R.id.teacherMcqResultUsername, "Ben Turner")
        assertEquals("2", result.findViewById<TextView>(R.id.teacherMcqResultObtainedMark).text.toString())
        assertEquals("3", result.findViewById<TextView>(R.id.teacherMcqResultTotalMark).text.toString())
        result.performClick()
        idle()

        assertEquals(R.id.teacherExamResultFragment, destination(dashboard))
        // Requires three answer rows on the result screen.
        rows(dashboard, R.id.teacherExamResultRv, 3)
        // Ben's 2 of 3 marks give 2 × 100 / 3 = 66.67, and the donut's integer progress must read
        // 66. It is waited for rather than read once.
        waitUntil { shown<DonutProgress>(dashboard, R.id.percentPB).progress == 66 }
        val third = rows(dashboard, R.id.teacherExamResultRv)[2]
        // Ben chose option 4 (red) where option 3 is right (outlined green).
        assertEquals(dashboard.getColor(R.color.whiteBlue), third.findViewById<TextView>(R.id.txtOption4).currentTextColor)
        assertEquals(dashboard.getColor(R.color.green), third.findViewById<TextView>(R.id.txtOption3).currentTextColor)
    }
}
