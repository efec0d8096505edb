package jobs.courses

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import apptest.AppTest
import com.example.valnorio.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import valnorio.Fragments.CourseTypeFragment
import valnorio.Kotlin.DashboardActivity

/** Steps shared by the course, Q&A, lecture and calendar tests: lists, tabs and popups. */
abstract class CourseSteps : AppTest() {

    /** The texts of a list's rows (laid out), read from the row view with that id. */
    fun rows(list: RecyclerView, textId: Int): List<String> {
        idle()
        return rows(list).map { it.findViewById<TextView>(textId).text.toString() }
    }

    /** Taps the view [clickId] in the row whose [textId] text is [text]. */
    fun tapRow(list: RecyclerView, textId: Int, text: String, clickId: Int) {
        row(list, textId, text).findViewById<View>(clickId).performClick()
        idle()
    }

    /** Opens the dashboard's courses card, then the course named [course]: its Books/Videos/Q&A tabs. */
    fun openCourse(dashboard: DashboardActivity, course: String): CourseTypeFragment {
        click(dashboard, R.id.cardCourses)
        return pickCourse(dashboard, course)
    }

    /** Taps the course named [course] in the shown course list. */
    fun pickCourse(dashboard: DashboardActivity, course: String): CourseTypeFragment {
        waitUntil { (dashboard.findViewById<RecyclerView>(R.id.courRv)?.adapter?.itemCount ?: 0) > 0 }
        tapRow(dashboard.findViewById(R.id.courRv), R.id.txtCourseTitle, course, R.id.coursesCard)
        return currentFragment(dashboard) as CourseTypeFragment
    }

    /** Selects a tab of the course screen and returns that tab's page (a child fragment). */
    fun <T : Fragment> tab(course: CourseTypeFragment, index: Int, type: Class<T>): T {
        course.requireView().findViewById<TabLayout>(R.id.coursesTabs).getTabAt(index)!!.select()
        idle()
        assertEquals(index, course.requireView().findViewById<ViewPager2>(R.id.coursesViewPager).currentItem)
        return type.cast(course.childFragmentManager.fragments.first { type.isInstance(it) })
    }

    /** The popup window the app showed last. */
    fun popup(): PopupWindow = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    fun waitForPopup(): PopupWindow {
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        return popup()
    }
}
