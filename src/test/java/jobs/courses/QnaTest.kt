/*
 * Covers Q&A reached from a course's third tab: openTopic picks the course, waits for every topic
 * row, taps one and returns the QnAListFragment whose question list, answer popup and forms the
 * tests drive. Questions and answers are written to Server, and the tests read Server.state back
 * to check the ids the app sent along with the text. A student can ask but gets no answer button
 * on a row; a mentor gets answer buttons but no add button, and an answer given through the popup
 * form then shows when its question is tapped.
 */
package jobs.courses

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apptest.Server
import com.example.valnorio.R
import com.valrorex.valnorio.Fragments.AddQnaFragment
import com.valrorex.valnorio.Fragments.QnAFragment
import com.valrorex.valnorio.Fragments.QnAListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import valnorio.Kotlin.DashboardActivity

/** Q&A of a course's topics: questions, their answers, asking and answering. */
class QnaTest : CourseSteps() {

    /** From the course's Q&A tab, opens the first topic named [topic]; returns its question list. */
    private fun openTopic(dashboard: DashboardActivity, course: String, topic: String, topics: Int): QnAListFragment {
        // Tab index 2 is the Q&A page of the course.
        val tab = tab(pickCourse(dashboard, course), 2, QnAFragment::class.java)
        val list = tab.requireView().findViewById<RecyclerView>(R.id.coursesBooksRV)
        // Waiting for the full topic count first keeps the tap from running before the rows are
        // bound.
        waitForRows({ list }, R.id.txtCourseTitle, topics)
        tapRow(list, R.id.txtCourseTitle, topic, R.id.coursesCard)
        // Tapping a topic replaces the course screen with that topic's question list.
        return currentFragment(dashboard) as QnAListFragment
    }

    private fun questions(list: QnAListFragment): RecyclerView = list.requireView().findViewById(R.id.qnaRv)

    @Test
    fun aTopicListsItsQuestionsAndAQuestionShowsItsAnswers() {
        val dashboard = logInStudent()
        click(dashboard, R.id.cardCourses)
        // Topics with a document: both "Linear Equations" rows and "Quadratic Equations".
        val list = openTopic(dashboard, "Algebra Basics", "Linear Equations", 3)
        assertEquals(listOf("How do I move a number to the other side?", "Can an equation have no answer?"),
            waitForRows({ questions(list) }, R.id.qnaQuestion, 2))
        assertEquals("Ben Turner", rows(questions(list), R.id.qnaUsername)[1])
        // For a student the first row's answer button is hidden.
        assertEquals(View.GONE, questions(list).getChildAt(0).findViewById<View>(R.id.addAnswerTv).visibility)
        // The list screen also carries the topic's video, passed as HTML to loadData.
        val video = shadowOf(list.requireView().findViewById<WebView>(R.id.qnaAnswerListWB)).lastLoadData.data
        assertTrue(video.contains("uploads/videos/solving_for_x.mp4"))

        tapRow(questions(list), R.id.qnaQuestion, "How do I move a number to the other side?", R.id.qnaCard)
        // A question with answers opens a popup; its answers are compared as sets, so their order
        // is not fixed.
        val answers = waitForPopup().contentView.findViewById<RecyclerView>(R.id.qnaAnswerPopupRV)
        assertEquals(setOf("Take 4 away from both sides, so the equation stays balanced.", "I think of it as undoing the plus 4."),
            waitForRows({ answers }, R.id.qnaAnswerTv, 2).toSet())
        assertEquals(setOf("Daniel Brooks", "Ben Turner"), rows(answers, R.id.qnaAnswerUsername).toSet())
    }

    @Test
    fun unansweredQuestionsAndTopicsWithoutQuestionsSaySo() {
        val dashboard = logInStudent()
        click(dashboard, R.id.cardCourses)
        val list = openTopic(dashboard, "Algebra Basics", "Linear Equations", 3)
        waitForRows({ questions(list) }, R.id.qnaQuestion, 2)
        tapRow(questions(list), R.id.qnaQuestion, "Can an equation have no answer?", R.id.qnaCard)
        waitForToast("No Answer Added!")
        // An unanswered question gives only the toast; no popup window was ever created.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow)

        // "Quadratic Equations" has no questions: the empty state, and no add button.
        dashboard.onBackPressedDispatcher.onBackPressed()
        val course = currentFragment(dashboard)
        val topics = tab(course as valnorio.Fragments.CourseTypeFragment, 2, QnAFragment::class.java)
            .requireView().findViewById<RecyclerView>(R.id.coursesBooksRV)
        waitForRows({ topics }, R.id.txtCourseTitle, 3)
        tapRow(topics, R.id.txtCourseTitle, "Quadratic Equations", R.id.coursesCard)
        val empty = currentFragment(dashboard) as QnAListFragment
        // The empty state arrives with the load, so the test waits for it rather than checking at
        // once.
        waitUntil { empty.requireView().findViewById<View>(R.id.noDataFoundTv).visibility == View.VISIBLE }
        assertEquals(View.GONE, empty.requireView().findViewById<View>(R.id.addQnaFBtn).visibility)
        assertEquals(View.GONE, questions(empty).visibility)
    }

    @Test
    fun aStudentAsksAQuestionAndSeesItInTheList() {
        val dashboard = logInStudent()
        click(dashboard, R.id.cardCourses)
        val list = openTopic(dashboard, "World Geography", "Rivers and Lakes", 2)
        waitForRows({ questions(list) }, R.id.qnaQuestion, 1)
        list.requireView().findViewById<View>(R.id.addQnaFBtn).performClick()
        idle()
        val form = currentFragment(dashboard) as AddQnaFragment
        val title = form.requireView().findViewById<EditText>(R.id.addQnaQuestionEdt)
        val detail = form.requireView().findViewById<EditText>(R.id.addQnaDescriptionEdt)

        // An empty form is refused, field by field, and nothing is sent.
        form.requireView().findViewById<View>(R.id.addQnaTv).performClick()
        idle()
        assertEquals("Please fill the field!", title.error)
        assertEquals("Please fill the field!", detail.error)
        title.setText("Which river is the longest?")
        form.requireView().findViewById<View>(R.id.addQnaTv).performClick()
        idle()
        // With only the title filled, the description alone keeps its error.
        assertEquals("Please fill the field!", detail.error)
        // Server still holds three questions, so neither refused submit reached it.
        assertEquals(3, Server.state("qna_questions").size())

        detail.setText("Is it the Nile or the Amazon?")
        form.requireView().findViewById<View>(R.id.addQnaTv).performClick()
        waitForToast("Submitted Successfully!")
        // The new record is the last one; besides the title it carries the ids the app attached
        // for the open topic and the signed-in account.
        val stored = Server.state("qna_questions").last().asJsonObject
        assertEquals("Which river is the longest?", stored["question_title"].asString)
        assertEquals(5, stored["topic_id"].asInt)
        assertEquals(1, stored["account_id"].asInt)

        // Back on the topic's list, which now holds the new question; back again is the course.
        val again = currentFragment(dashboard) as QnAListFragment
        // The new question is added after the existing one, and row 1 names the signed-in student
        // as its author.
        assertEquals(listOf("Where does a river start?", "Which river is the longest?"),
            waitForRows({ questions(again) }, R.id.qnaQuestion, 2))
        assertEquals("Alice Carter", rows(questions(again), R.id.qnaUsername)[1])
        dashboard.onBackPressedDispatcher.onBackPressed()
        // A second back passes the list and lands on the course screen.
        assertEquals(R.id.courseTypeFragment, destination(dashboard))
    }

    @Test
    fun aMentorAnswersAQuestion() {
        val dashboard = logInMentor()
        // The mentor's courses screen opens the course list with this action (its "View Courses" tab).
        click(dashboard, R.id.cardTeacherCourses)
        navController(dashboard).navigate(R.id.action_teacherManageCoursesFragment_to_CourFragment)
        val list = openTopic(dashboard, "Algebra Basics", "Linear Equations", 3)
        waitForRows({ questions(list) }, R.id.qnaQuestion, 2)
        // Asking is for students: the list's arrival leaves the mentor's add button hidden.
        assertEquals(View.GONE, list.requireView().findViewById<View>(R.id.addQnaFBtn).visibility)
        // The second child row is taken, and its text is checked first so the tap is known to hit
        // the intended question.
        val row = questions(list).getChildAt(1)
        assertEquals("Can an equation have no answer?", row.findViewById<TextView>(R.id.qnaQuestion).text.toString())
        row.findViewById<View>(R.id.addAnswerTv).performClick()
        idle()

        // The answer button opens a popup form that repeats the question's text.
        val form = waitForPopup()
        assertEquals("Can an equation have no answer?",
            form.contentView.findViewById<TextView>(R.id.addAnswerQnaQuestionTv).text.toString())
        val answer = form.contentView.findViewById<EditText>(R.id.addAnswerQnaQuestionEdt)
        form.contentView.findViewById<View>(R.id.addAnswerQnaSubmitTv).performClick()
        // An empty answer is refused with the field error and the popup stays open.
        assertEquals("Please fill the field!", answer.error)
        answer.setText("Then the equation has no solution.")
        form.contentView.findViewById<View>(R.id.addAnswerQnaSubmitTv).performClick()
        waitForToast("Submitted Successfully!")
        // A successful submit closes the form.
        assertFalse(form.isShowing)
        val stored = Server.state("qna_answers").last().asJsonObject
        // The stored answer links the question that was answered to the mentor's account.
        assertEquals(2, stored["question_id"].asInt)
        assertEquals(4, stored["account_id"].asInt)

        tapRow(questions(list), R.id.qnaQuestion, "Can an equation have no answer?", R.id.qnaCard)
        val answers = waitForPopup().contentView.findViewById<RecyclerView>(R.id.qnaAnswerPopupRV)
        // Tapping the question now opens the popup with only the answer just given.
        assertEquals(listOf("Then the equation has no solution."), waitForRows({ answers }, R.id.qnaAnswerTv, 1))
    }
}
