package jobs.exams

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import apptest.AppTest
import com.example.valnorio.R
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.shadows.ShadowDialog
import valnorio.Helper.ExamApi
import valnorio.Kotlin.DashboardActivity

/** Steps the student's exam jobs share: the Exams card, a course's tabs, an exam's pages. */
abstract class ExamTest : AppTest() {

    /**
     * ExamApi keeps the first context it was given in a static field; each test starts a new app,
     * so the next exam screen builds it again from its own, as on a device after a fresh start.
     */
    @Before
    fun forgetExamApi() {
        ExamApi::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /** Dashboard → Exams card → the course's row → its four exam tabs. */
    fun openCourseExams(dashboard: DashboardActivity, course: String) {
        click(dashboard, R.id.cardExams)
        openCourse(dashboard, course)
    }

    /** Taps the course's row in the Exams screen's course list. */
    fun openCourse(dashboard: DashboardActivity, course: String) {
        row(dashboard, R.id.examRv, R.id.txtCourseTitle, course).findViewById<View>(R.id.coursesCard).performClick()
        idle()
    }

    fun openTab(dashboard: DashboardActivity, index: Int) {
        dashboard.findViewById<TabLayout>(R.id.coursesExamsTabs).getTabAt(index)!!.select()
        idle()
    }

    /** Taps Start on the exam's row of the list shown in [listId]. */
    fun startExam(dashboard: DashboardActivity, listId: Int, title: String) {
        row(dashboard, listId, R.id.txtExamTitle, title).findViewById<View>(R.id.txtStartExam).performClick()
        idle()
    }

    /** The page of a question pager that shows "Question n of ...". */
    fun page(pager: ViewGroup, n: Int): View {
        idle()
        return (0 until pager.childCount).map(pager::getChildAt)
            .first { it.findViewById<TextView>(R.id.txtQuestionNumber).text.startsWith("Question $n of") }
    }

    fun pager(dashboard: DashboardActivity): ViewPager {
        waitUntil { dashboard.findViewById<ViewPager>(R.id.questionViewPager)?.adapter != null }
        return dashboard.findViewById(R.id.questionViewPager)
    }

    /** Taps a button of the dialog on screen (a confirmation or "Time up"). */
    fun answerDialog(which: Int = DialogInterface.BUTTON_POSITIVE) {
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        idle()
    }

    /** Back asks whether to leave the exam; dismissed with back, the question is asked again at the next back. */
    fun dismissTheExitQuestionAndAskAgain(dashboard: DashboardActivity) {
        dashboard.onBackPressedDispatcher.onBackPressed()
        idle()
        val asked = ShadowDialog.getLatestDialog()
        asked.cancel()
        idle()
        dashboard.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(ShadowDialog.getLatestDialog() !== asked && ShadowDialog.getLatestDialog().isShowing)
    }

    fun shown(dashboard: DashboardActivity, id: Int) = dashboard.findViewById<View>(id)?.visibility == View.VISIBLE

    /** The stand-in's records of that collection for one exam and student. */
    fun stored(collection: String, examId: String, accountId: Int): List<JsonObject> =
        stored(collection, "exam_id", examId).filter { it["account_id"].asInt == accountId }
}
