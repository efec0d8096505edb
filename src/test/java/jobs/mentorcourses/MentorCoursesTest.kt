/*
 * Exercises the mentor's course screens: the course list with visibility switches, the catalogue
 * tab, topic lists, and adding or editing topics. Most steps reach the screens from the dashboard
 * card and then check the list rows and what the test server stored. List lookups are returned as
 * lambdas so each wait reads the current RecyclerView, because navigating away and back builds new
 * views. After an add or edit, the app returns to the manage-courses screen, and openTopicsAgain
 * walks from there back to the topics. Server.offline shows that each tab still lists the courses
 * it loaded earlier.
 */
package jobs.mentorcourses

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import apptest.Server
import com.example.valnorio.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import valnorio.Kotlin.DashboardActivity
import valnorio.ViewModel.SharedViewModel

class MentorCoursesTest : MentorSteps() {

    /**
     * Returns a supplier, not the view, so waits and lookups see the list as it is after any
     * navigation.
     */
    private fun courses(d: DashboardActivity) = { d.findViewById<RecyclerView>(R.id.teacherCoursesRv) }

    /** The dashboard's courses card: the Manage Courses tab with the mentor's courses. */
    private fun openManageCourses(d: DashboardActivity): List<String> {
        click(d, R.id.cardTeacherCourses)
        // Waits for the mentor's three courses and returns their names in list order.
        return waitForRows(courses(d), R.id.teacherCoursesNameTv, 3)
    }

    private fun catalogue(d: DashboardActivity) = { d.findViewById<RecyclerView>(R.id.teacherCourRv) }

    /** The View Courses tab: the catalogue (titles, last course first). */
    private fun openCatalogue(d: DashboardActivity): List<String> {
        // Tab 1 is View Courses; its list is in reverse of the manage list, as the test asserts.
        d.findViewById<TabLayout>(R.id.teacherManageCoursesTabs).getTabAt(1)!!.select()
        return waitForRows(catalogue(d), R.id.txtCourseTitle, 3)
    }

    private fun courseSwitch(d: DashboardActivity, course: String): SwitchCompat =
        row(courses(d)()!!, R.id.teacherCoursesNameTv, course).findViewById(R.id.teacherCourseVisibilitySwitch)

    @Test
    fun mentorListsOwnCoursesAndSwitchesOneOff() {
        val d = logInMentor()
        assertEquals(listOf("Algebra Basics", "World Geography", "Art and Design"), openManageCourses(d))
        val switch = courseSwitch(d, "World Geography")
        // Each visible course's switch starts switched on.
        assertTrue(switch.isShown && switch.isChecked)
        switch.performClick()
        waitForToast("Updated Visibility!")
        // One tap stores visibility 0 for the course's unique id.
        assertEquals(0, stored("courses", "unique_id", "C1002").first().get("course_visibility").asInt)

        // Going back and reopening rebuilds the list, so the unchecked switch shows that the
        // stored state is what gets read back.
        navController(d).popBackStack()
        idle()
        openManageCourses(d)
        assertFalse(courseSwitch(d, "World Geography").isChecked)
        assertTrue(courseSwitch(d, "Algebra Basics").isChecked)

        // A row reused for another course sends no course's visibility (given two seconds to arrive).
        val list = courses(d)()!!
        // Binds World Geography's holder to position 0, the first course, to reuse the row for
        // another course.
        list.adapter!!.bindViewHolder(list.getChildViewHolder(row(list, R.id.teacherCoursesNameTv, "World Geography")), 0)
        // waitUntil(2_000) is expected to time out: runCatching turns the timeout into a failure,
        // and isSuccess being false means the stored visibility stayed 0 for the full two seconds.
        assertFalse(runCatching { waitUntil(2_000) { stored("courses", "unique_id", "C1002").first().get("course_visibility").asInt != 0 } }.isSuccess)
    }

    @Test
    fun viewCoursesTabListsCatalogueAndOpensTappedCourse() {
        val d = logInMentor()
        openManageCourses(d)
        // The same three courses as the manage tab, last one first.
        assertEquals(listOf("Art and Design", "World Geography", "Algebra Basics"), openCatalogue(d))
        val algebra = row(catalogue(d)(), R.id.txtCourseTitle, "Algebra Basics")
        // Algebra Basics shows 4 covered topics, the same count its topic list shows.
        assertEquals("4", algebra.findViewById<TextView>(R.id.txtCourseCoveredTopics).text.toString())

        algebra.findViewById<View>(R.id.coursesCard).performClick()
        idle()
        assertEquals(R.id.courFragment, destination(d))
        // Tapping a catalogue card puts the course's id into the activity-scoped SharedViewModel
        // before opening the course screen.
        assertEquals("C1001", ViewModelProvider(d)[SharedViewModel::class.java]._course.value)
    }

    @Test
    fun offlineEachTabShowsTheCoursesItSaved() {
        val d = logInMentor()
        // Both tabs are opened while online first, so each has loaded its list before the server
        // goes away.
        openManageCourses(d)
        openCatalogue(d)
        navController(d).popBackStack()
        idle()

        // From here every request fails; the two tabs report this with different toast texts.
        Server.offline()
        click(d, R.id.cardTeacherCourses)
        waitForToast("No internet connection!")
        assertEquals(listOf("Algebra Basics", "World Geography", "Art and Design"),
            waitForRows(courses(d), R.id.teacherCoursesNameTv, 3))
        d.findViewById<TabLayout>(R.id.teacherManageCoursesTabs).getTabAt(1)!!.select()
        waitForToast("Error Connection!")
        assertEquals(listOf("Art and Design", "World Geography", "Algebra Basics"),
            waitForRows(catalogue(d), R.id.txtCourseTitle, 3))
    }

    private fun topics(d: DashboardActivity) = { d.findViewById<RecyclerView>(R.id.teacherSubCoursesRv) }

    /** Manage Courses, then the course's topics (sub-topic names). */
    private fun openTopics(d: DashboardActivity, count: Int = 4): List<String> {
        click(d, R.id.cardTeacherCourses)
        return openTopicsAgain(d, count)
    }

    private fun topicSwitch(d: DashboardActivity, subTopic: String): SwitchCompat =
        row(topics(d)()!!, R.id.teacherSubTopicNameTv, subTopic).findViewById(R.id.teacherSubCourseVisibilitySwitch)

    @Test
    fun mentorListsTopicsAndHidesOne() {
        val d = logInMentor()
        assertEquals(listOf("Solving for x", "Word problems", "Factoring", "Plotting points"), openTopics(d))
        val switch = topicSwitch(d, "Word problems")
        assertTrue(switch.isShown && switch.isChecked)
        switch.performClick()
        waitForToast("Updated Sub Topic Visibility!")
        // Word problems is stored as topic 5002; hiding it stores visibility 0.
        assertEquals(0, stored("topics", "unique_id", "5002").first().get("topic_visibility").asInt)

        navController(d).popBackStack()
        idle()
        // Reopening after going back shows that only the tapped topic changed.
        openTopicsAgain(d, 4)
        assertFalse(topicSwitch(d, "Word problems").isChecked)
        assertTrue(topicSwitch(d, "Factoring").isChecked)
    }

    private fun type(d: DashboardActivity, id: Int, text: String) = d.findViewById<EditText>(id).setText(text)

    private fun text(d: DashboardActivity, id: Int) = d.findViewById<TextView>(id).text.toString()

    /** The topics list's add button: the Add Topic form (tab 1 of the add screen). */
    private fun openAddTopic(d: DashboardActivity) {
        openTopics(d)
        click(d, R.id.teacherSubCoursesAddFBtn)
        assertEquals(R.id.teacherAddSubCoursesTypeFragment, destination(d))
        // Uses a safe call because the add-topic tab's views may not exist yet while the screen is
        // loading.
        waitUntil { d.findViewById<View>(R.id.addSubCourseBtn)?.isShown == true }
        // The form comes prefilled with the name of the course whose topics were open.
        assertEquals("Algebra Basics", text(d, R.id.addSubCourseNameEdt))
    }

    @Test
    fun mentorAddsTopicWithImageAndPdf() {
        val d = logInMentor()
        openAddTopic(d)
        type(d, R.id.addSubCourseTopicNameEdt, "Inequalities")
        type(d, R.id.addSubCourseSubTopicNameEdt, "Number lines")
        type(d, R.id.addSubCourseChapterNameEdt, "Chapter 4")
        type(d, R.id.addSubCourseDescriptionEdt, "Show which numbers make a statement true.")
        type(d, R.id.addSubCoursePasteVideoLinkEdt, "https://k12.school-portal.example/uploads/videos/number_lines.mp4")
        click(d, R.id.addSubCourseChooseTopicImageTv)
        // handBackPicked returns the picker intent it answered, so the test can check what MIME
        // type the app asked for.
        assertEquals("image/*", handBackPicked(d, Intent.ACTION_PICK, "number_line.png").type)
        click(d, R.id.addSubCourseChooseFileTv)
        assertEquals("application/pdf", handBackPicked(d, Intent.ACTION_OPEN_DOCUMENT, "inequalities.pdf").type)
        // Only the document's name is shown; the image pick shows nothing checked here.
        assertEquals("inequalities.pdf", text(d, R.id.addSubCourseDocumentName))

        click(d, R.id.addSubCourseBtn)
        waitForToast("Topic Added!")
        // After a successful add, the app goes back to the manage-courses screen, not to the topic
        // list.
        assertEquals(R.id.teacherManageCoursesFragment, destination(d))
        val added = stored("topics", "topic_name", "Inequalities").first()
        assertEquals("C1001", added.get("course_id").asString)
        assertEquals("Number lines", added.get("sub_topic").asString)
        assertEquals("Chapter 4", added.get("chapter").asString)
        assertEquals("https://k12.school-portal.example/uploads/videos/number_lines.mp4", added.get("video_links").asString)
        // The server stores its own names for uploaded files, so only the extension is checked.
        assertTrue(added.get("topic_image").asString.endsWith(".png"))
        assertTrue(added.get("topic_docs").asString.endsWith(".pdf"))

        // The new sub-topic makes a fifth row in Algebra Basics' topic list.
        assertTrue("Number lines" in openTopicsAgain(d, 5))
    }

    /** From the manage-courses screen (the app went back to it): the course's topics again. */
    private fun openTopicsAgain(d: DashboardActivity, count: Int): List<String> {
        // Waits for the course list again because returning to this screen builds a new one.
        waitForRows(courses(d), R.id.teacherCoursesNameTv, 3)
        row(courses(d)()!!, R.id.teacherCoursesNameTv, "Algebra Basics").performClick()
        idle()
        assertEquals(R.id.teacherSubCoursesListFragment, destination(d))
        return waitForRows(topics(d), R.id.teacherSubTopicNameTv, count)
    }

    @Test
    fun mentorEditsTopicGivingDocumentLink() {
        val d = logInMentor()
        openTopics(d)
        // Tapping an existing topic opens the edit form, a different destination from the add
        // screen reached through the add button.
        row(topics(d)()!!, R.id.teacherSubTopicNameTv, "Word problems").performClick()
        idle()
        assertEquals(R.id.teacherAddSubCoursesFragment, destination(d))
        assertEquals("Linear Equations", text(d, R.id.addSubCourseTopicNameEdt))
        // The same form is used for editing, with its button relabelled.
        assertEquals("Edit Topic", text(d, R.id.addSubCourseBtn))
        type(d, R.id.addSubCourseDescriptionEdt, "Turn a short story into an equation, then check the answer.")
        // Position 1 of the document spinner switches from picking a file to pasting a link and
        // shows the link field.
        d.findViewById<Spinner>(R.id.addSubCoursePdfSp).setSelection(1)
        waitUntil { d.findViewById<View>(R.id.addSubCoursePasteDocumentLinkEdt).isShown }
        type(d, R.id.addSubCoursePasteDocumentLinkEdt, "https://k12.school-portal.example/uploads/docs/story_sums.pdf")

        click(d, R.id.addSubCourseBtn)
        // Editing shows the same toast as adding and returns to the same screen.
        waitForToast("Topic Added!")
        assertEquals(R.id.teacherManageCoursesFragment, destination(d))
        val edited = stored("topics", "unique_id", "5002").first()
        assertEquals("Turn a short story into an equation, then check the answer.", edited.get("topic_description").asString)
        assertEquals("https://k12.school-portal.example/uploads/docs/story_sums.pdf", edited.get("topic_docs").asString)
        // The topic count stays at 7, so the edit updated topic 5002 in place and added no row.
        assertEquals(7, Server.state("topics").size())
        assertEquals(4, openTopicsAgain(d, 4).size)
    }

    @Test
    fun serverRefusesExistingTopicWithoutSubTopicAndEmptyName() {
        val d = logInMentor()
        openAddTopic(d)
        // A topic name that already exists, with no sub-topic, is refused by the server, and the
        // form shows both warning texts.
        type(d, R.id.addSubCourseTopicNameEdt, "Linear Equations")
        click(d, R.id.addSubCourseBtn)
        waitForToast("Topic not Added!")
        assertTrue(d.findViewById<View>(R.id.alreadyExistedTopicTv).isShown)
        assertTrue(d.findViewById<View>(R.id.pleaseAddAnotherTopicTv).isShown)

        // An empty name brings a generic error, leaves the form open and stores nothing, so the
        // count stays 7.
        type(d, R.id.addSubCourseTopicNameEdt, "")
        click(d, R.id.addSubCourseBtn)
        waitForToast("Something went wrong!")
        assertEquals(R.id.teacherAddSubCoursesTypeFragment, destination(d))
        assertEquals(7, Server.state("topics").size())
    }

    @Test
    fun excelTabPicksSpreadsheetAndGoesBack() {
        // Android 13 and later never grant storage access; the document picker needs none.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val d = logInMentor()
        openAddTopic(d)
        d.findViewById<TabLayout>(R.id.teacherSubCoursesTabs).getTabAt(1)!!.select()
        waitUntil { d.findViewById<View>(R.id.teacherAddExcelChooseFileTv)?.isShown == true }
        click(d, R.id.teacherAddExcelChooseFileTv)
        val picker = handBackPicked(d, Intent.ACTION_OPEN_DOCUMENT, "algebra_topics.xlsx")
        // The picker asks for both spreadsheet MIME types, newer format first.
        assertEquals(listOf("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-excel"),
            picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())
        assertEquals("algebra_topics.xlsx", text(d, R.id.teacherAddExcelFileSelectedTv))

        // The Excel tab's add button returns to manage courses; the topic count stays 7, so
        // nothing was added.
        click(d, R.id.teacherAddExcelAddTopicTv)
        assertEquals(R.id.teacherManageCoursesFragment, destination(d))
        assertEquals(7, Server.state("topics").size())
    }
}
