/*
 * Exercises the feedback survey: two section spinners, a text answer, five radio questions, a
 * rating and a comment. One test fills everything and checks the echoed toast. The other submits
 * over and over to show the form is validated in a fixed order, reporting only the first missing
 * field each time. All helpers use the lateinit dashboard that openForm sets, so openForm must run
 * first in each test.
 */
package jobs.info

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import com.example.valnorio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import valnorio.Kotlin.DashboardActivity

class FeedbackTest : InfoTest() {

    /**
     * Calling any helper before openForm throws UninitializedPropertyAccessException.
     */
    private lateinit var dashboard: DashboardActivity

    private fun openForm() {
        dashboard = logInStudent()
        click(dashboard, R.id.cardFeedback)
    }

    private fun choose(spinner: Int, section: String) {
        val sp = dashboard.findViewById<Spinner>(spinner)
        // first throws NoSuchElementException when no item equals the label. Items are compared to
        // the string with ==, so they must be equal to plain strings.
        sp.setSelection((0 until sp.count).first { sp.getItemAtPosition(it) == section })
        // idle lets the spinner's selection listener run before the next step.
        idle()
    }

    private fun check(button: Int) {
        dashboard.findViewById<RadioButton>(button).performClick()
        idle()
    }

    /**
     * Sets the text directly with no idle, since text fields need no listener to settle.
     */
    private fun type(field: Int, text: String) = dashboard.findViewById<EditText>(field).setText(text)

    private fun submit() = click(dashboard, R.id.submitSurveyBtn)

    /**
     * Only VISIBLE counts. Unlike isShown, this ignores whether the parents are visible.
     */
    private fun shown(id: Int) = dashboard.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun aFilledFormEchoesTheAnswers() {
        openForm()
        choose(R.id.mostLikeSp, "Library")
        choose(R.id.leastLikeSp, "Fees")
        type(R.id.selectionQuestionEdt, "The library has the books I need.")
        check(R.id.meetQueVeryEasyRb)
        check(R.id.howEasyToFindQueExtremeEasyRb)
        check(R.id.takeTimeQuesVeryEasyRb)
        check(R.id.visuallyAppealQuesVeryEasyRb)
        check(R.id.understandQuesExtremeEasyRb)
        // The rating is set directly, and the echo prints it as the float 4.0.
        dashboard.findViewById<RatingBar>(R.id.surveyRatingBar).rating = 4f
        type(R.id.otherCommentEdt, "More books on science, please.")
        submit()

        // The toast joins each answer under its label with spaced line breaks. Each radio choice
        // appears as its label, such as Very easy or Extremely easy.
        assertEquals("Feedback: MostLike-Library \n LeastLike-Fees \n SelectionText-The library has the books I need." +
            " \nAns1-Very easy \n Ans2-Extremely easy \n Ans3-Very easy \n Ans4-Very easy" +
            " \n Ans5-Extremely easy \nRating-4.0 \n OtherText-More books on science, please.", toast())
    }

    @Test
    fun theFormIsCheckedInOrderOneFieldAtATime() {
        openForm()
        val sections = dashboard.findViewById<Spinner>(R.id.mostLikeSp)
        // The spinner starts on the placeholder entry, which counts as no choice.
        assertEquals("Select Section", sections.selectedItem)

        submit()
        // A missing section is reported both as an error on the spinner's selected TextView and as
        // a toast.
        assertEquals("Please select section!", (sections.selectedView as TextView).error)
        assertEquals("Please fill all fields!", toast())
        choose(R.id.mostLikeSp, "Courses")
        submit()
        assertEquals("Please select section!", (dashboard.findViewById<Spinner>(R.id.leastLikeSp).selectedView as TextView).error)
        choose(R.id.leastLikeSp, "Exams")
        submit()
        assertEquals("Please fill this fields!", dashboard.findViewById<EditText>(R.id.selectionQuestionEdt).error)
        type(R.id.selectionQuestionEdt, "Exams are hard to find.")

        // Each question's error shows until it is answered, and only the first unanswered one.
        val questions = listOf(
            R.id.platformMeetQuesErrorTv to R.id.meetQueSomeWhatEasyRb,
            R.id.howEasyToFindQuesErrorTv to R.id.howEasyToFindQueNotSoEasyRb,
            R.id.takeTimeQuesErrorTv to R.id.takeTimeQuesSomeWhatEasyRb,
            R.id.visuallyAppealQuesErrorTv to R.id.visuallyAppealQuesNotAtAllEasyRb,
            R.id.understandQuesErrorTv to R.id.understandQuesVeryEasyRb)
        // For question i, submitting shows its error, and among questions i onward only that one
        // is shown, so the later unanswered ones stay hidden. Checking the answer hides it again.
        // For example, at i = 2 the errors of questions 3 to 5 must all be hidden.
        for ((i, question) in questions.withIndex()) {
            submit()
            assertTrue(shown(question.first))
            assertEquals(listOf(question.first), questions.drop(i).map { it.first }.filter { shown(it) })
            check(question.second)
            assertTrue(!shown(question.first))
        }
        submit()
        assertTrue(shown(R.id.ratingErrorTv))
        // The rating error hides as soon as a rating is set, without another submit.
        dashboard.findViewById<RatingBar>(R.id.surveyRatingBar).rating = 2f
        assertTrue(!shown(R.id.ratingErrorTv))
        submit()
        assertEquals("Please fill this fields!", dashboard.findViewById<EditText>(R.id.otherCommentEdt).error)
        type(R.id.otherCommentEdt, "Put exams on the dashboard.")
        submit()
        // Only the prefix is checked, because the rest of the echo depends on every answer given
        // above.
        assertTrue(toast()!!.startsWith("Feedback: MostLike-Courses \n LeastLike-Exams"))
    }
}
