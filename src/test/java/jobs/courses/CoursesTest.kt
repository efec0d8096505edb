/*
 * Drives the student dashboard through the course screens: each test logs in, reaches a course
 * with the steps inherited from CourseSteps, selects one of the course's pager tabs and waits for
 * the rows or toasts the app builds from Server's data. Assertions read the rows' text views, the
 * intents the activity started, the URL or HTML each WebView was given, and the tab and page
 * counts. One test takes Server offline once a first course's videos have loaded, so the second
 * course's Videos page must end up empty instead of keeping earlier rows.
 */
package jobs.courses

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import apptest.Server
import com.example.valnorio.R
import com.google.android.material.tabs.TabLayout
import com.valrorex.valnorio.Fragments.BordFragment
import com.valrorex.valnorio.Fragments.QnAFragment
import com.valrorex.valnorio.Fragments.RecordedLectureMcqFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import valnorio.Fragments.BooksFragment
import valnorio.Fragments.NotessFragment
import valnorio.Fragments.VideosFragment
import valnorio.WebViewActivity

/** Courses, books, recorded lectures, notes and boards. */
class CoursesTest : CourseSteps() {

    @Test
    fun coursesCardListsEnrolledCoursesAndACourseOpensItsTabs() {
        val dashboard = logInStudent()
        click(dashboard, R.id.cardCourses)
        // The server's order (C1001, C1002, C1003) is shown reversed; Algebra Basics has 4 topics.
        val courses = waitForRows({ dashboard.findViewById(R.id.courRv) }, R.id.txtCourseTitle, 3)
        assertEquals(listOf("Art and Design", "World Geography", "Algebra Basics"), courses)
        // Index 2 is the last row after the reversal, so this reads the covered-topics field of
        // Algebra Basics.
        assertEquals("4", rows(dashboard.findViewById(R.id.courRv), R.id.txtCourseCoveredTopics)[2])

        // The course list is already on screen here, so the row is picked directly rather than
        // opened again from the dashboard.
        val course = pickCourse(dashboard, "World Geography")
        val tabs = course.requireView().findViewById<TabLayout>(R.id.coursesTabs)
        // Labels and the pager's page count are checked separately; the tab indices used below (0
        // Books, 1 Videos, 2 Q&A) depend on both staying in this order.
        assertEquals(listOf("Books", "Videos", "Q&A"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(3, course.requireView().findViewById<ViewPager2>(R.id.coursesViewPager).adapter!!.itemCount)
        // The Books page loads the chosen course's topics.
        val books = tab(course, 0, BooksFragment::class.java).requireView().findViewById<RecyclerView>(R.id.coursesBooksRV)
        // These two titles belong to World Geography, which shows the Books page asked for the
        // course that was tapped.
        assertEquals(listOf("Rivers and Lakes", "Mountain Ranges"), waitForRows({ books }, R.id.txtCourseTitle, 2))
    }

    @Test
    fun booksListEachDocumentedTopicOnceAndOpenTheDocument() {
        val dashboard = logInStudent()
        val course = openCourse(dashboard, "Algebra Basics")
        val books = tab(course, 0, BooksFragment::class.java).requireView().findViewById<RecyclerView>(R.id.coursesBooksRV)
        // Two "Linear Equations" rows give one book; "Graphs of Functions" has no document.
        assertEquals(listOf("Linear Equations", "Quadratic Equations"), waitForRows({ books }, R.id.txtCourseTitle, 2))

        tapRow(books, R.id.txtCourseTitle, "Quadratic Equations", R.id.coursesCard)
        // nextStartedActivity takes the intent the tap started off Robolectric's queue; the
        // document URL travels as a string extra, not as the intent's data.
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        val link = "https://k12.school-portal.example/uploads/docs/factoring.pdf"
        assertEquals(link, intent.getStringExtra("extra_html_content"))
        // Building the viewer from that same intent checks the receiving side: its WebView must
        // load exactly the URL it was handed.
        val viewer = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals(link, shadowOf(viewer.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun videosListTopicsWithVideosAndPlayTheRecordedLecture() {
        val dashboard = logInStudent()
        val course = openCourse(dashboard, "Algebra Basics")
        // Video rows are read by their subtitle field, so the expected strings are video names,
        // one per topic that has a video.
        val videos = tab(course, 1, VideosFragment::class.java).requireView().findViewById<RecyclerView>(R.id.coursesVideosRV)
        // "Factoring" has no video.
        assertEquals(listOf("Solving for x", "Word problems", "Plotting points"),
            waitForRows({ videos }, R.id.txtCourseTypeSubTitle, 3))

        tapRow(videos, R.id.txtCourseTypeSubTitle, "Plotting points", R.id.courseTypeCard)
        // Tapping a video swaps in the lecture fragment, which passes an HTML page to loadData;
        // the check looks only for the video's src attribute and prints the whole page if it
        // fails.
        val lecture = currentFragment(dashboard) as RecordedLectureMcqFragment
        val page = shadowOf(lecture.requireView().findViewById<WebView>(R.id.recordedLecturesWB)).lastLoadData
        assertTrue(page.data, page.data.contains("src=\"https://k12.school-portal.example/uploads/videos/plotting_points.mp4\""))
    }

    @Test
    fun offlineVideosOfAnotherCourseAreNotShown() {
        val dashboard = logInStudent()
        val algebra = openCourse(dashboard, "Algebra Basics")
        // Loading Algebra's three videos first means the Videos page has held rows before the
        // offline request, so the empty count at the end is meaningful.
        waitForRows({ tab(algebra, 1, VideosFragment::class.java).requireView().findViewById(R.id.coursesVideosRV) }, R.id.txtCourseTypeSubTitle, 3)
        // Popping the back stack returns to the course list; idle lets the navigation finish
        // before the next row is picked.
        navController(dashboard).popBackStack()
        idle()
        val geography = pickCourse(dashboard, "World Geography")
        // Server goes offline only after the course screen is open, so the failure hits the Videos
        // tab's own request, which the error toast reports.
        Server.offline()
        val videos = tab(geography, 1, VideosFragment::class.java).requireView().findViewById<RecyclerView>(R.id.coursesVideosRV)
        waitForToast("Error Connection!")
        assertEquals(0, videos.adapter!!.itemCount)
    }

    @Test
    fun aCourseWithoutTopicsShowsEmptyTabsWithTheirMessages() {
        val dashboard = logInStudent()
        val course = openCourse(dashboard, "Art and Design")
        val books = tab(course, 0, BooksFragment::class.java).requireView().findViewById<RecyclerView>(R.id.coursesBooksRV)
        // Each empty page reports itself with its own toast while its adapter keeps zero items.
        waitForToast("No books found.")
        assertEquals(0, books.adapter!!.itemCount)
        val videos = tab(course, 1, VideosFragment::class.java).requireView().findViewById<RecyclerView>(R.id.coursesVideosRV)
        waitForToast("No videos found.")
        assertEquals(0, videos.adapter!!.itemCount)
        // The Q&A page reuses the coursesBooksRV id for its topic list.
        val topics = tab(course, 2, QnAFragment::class.java).requireView().findViewById<RecyclerView>(R.id.coursesBooksRV)
        waitForToast("No QnA topics found.")
        assertEquals(0, topics.adapter!!.itemCount)
    }

    @Test
    fun notesShowTheirTopicAndDownloadedTabs() {
        val dashboard = logInStudent()
        openCourse(dashboard, "Algebra Basics")
        // Nothing in the app navigates here; the graph's action from the course screen does.
        navController(dashboard).navigate(R.id.action_courseTypeFragment_to_notessFragment)
        val notes = currentFragment(dashboard) as NotessFragment
        val tabs = notes.requireView().findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("Topic", "Downloaded"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Selecting the second tab must move the pager; idle lets the selection reach it before
        // currentItem is read.
        tabs.getTabAt(1)!!.select()
        idle()
        assertEquals(1, notes.requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem)
    }

    @Test
    fun boardsCardOpensTheWhiteboard() {
        val dashboard = logInStudent()
        click(dashboard, R.id.cardBoards)
        val board = currentFragment(dashboard) as BordFragment
        val web = board.requireView().findViewById<WebView>(R.id.webView)
        // The board is an inline page passed to loadDataWithBaseURL; the test checks that
        // JavaScript is on and that the page holds its canvas and Clear button.
        assertTrue(web.settings.javaScriptEnabled)
        val page = shadowOf(web).lastLoadDataWithBaseURL.data
        assertTrue(page.contains("<canvas id=\"board\">") && page.contains(">Clear</button>"))
    }
}
