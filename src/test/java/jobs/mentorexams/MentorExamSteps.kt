package jobs.mentorexams

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import apptest.AppTest
import apptest.Server
import com.example.valnorio.R
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import valnorio.Kotlin.DashboardActivity
import java.time.Duration

/** Steps the mentor's exam tests share: the exam categories, an exam's tabs, lists, pickers. */
abstract class MentorExamSteps : AppTest() {

    /** Logs in as the mentor and opens the dashboard's Exams card (the four category tabs). */
    fun openExams(): DashboardActivity {
        val dashboard = logInMentor()
        click(dashboard, R.id.cardTeacherExams)
        return dashboard
    }

    /** Selects tab [index] of the tab bar [tabsId]. */
    fun selectTab(dashboard: DashboardActivity, tabsId: Int, index: Int) {
        dashboard.findViewById<TabLayout>(tabsId).getTabAt(index)!!.select()
        idle()
    }

    /** From the category tabs: the category's tab, then the exam's card. */
    fun openExam(dashboard: DashboardActivity, tab: Int, listId: Int, title: String) {
        selectTab(dashboard, R.id.teacherAllExamTabs, tab)
        row(dashboard, listId, R.id.teacherExamName, title).performClick()
        idle()
    }

    /** The row of the list [listId] on screen whose view [textId] shows [text] (waits for it). */
    fun row(dashboard: DashboardActivity, listId: Int, textId: Int, text: String): View {
        var found: View? = null
        waitUntil {
            found = rows(dashboard, listId).firstOrNull { it.findViewById<TextView>(textId)?.text.toString() == text }
            found != null
        }
        return found!!
    }

    /** The laid-out rows of the list [listId] that is on screen. */
    fun rows(dashboard: DashboardActivity, listId: Int): List<View> {
        idle()
        val list = shownView<RecyclerView>(dashboard.window.decorView, listId) ?: return emptyList()
        return (0 until list.childCount).map(list::getChildAt)
    }

    /** The texts of the view [textId] in each row of the list [listId]. */
    fun texts(dashboard: DashboardActivity, listId: Int, textId: Int): List<String> =
        rows(dashboard, listId).map { it.findViewById<TextView>(textId).text.toString() }

    /** The shown view with that id under [root] (pages of a pager may hold the same ids). */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> shownView(root: View, id: Int): T? {
        if (root.id == id && root.isShown) return root as T
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                shownView<T>(root.getChildAt(i), id)?.let { return it }
            }
        }
        return null
    }

    fun <T : View> shown(dashboard: DashboardActivity, id: Int): T {
        idle()
        val view = shownView<T>(dashboard.window.decorView, id)
        assertNotNull("nothing shown with id " + dashboard.resources.getResourceEntryName(id), view)
        return view!!
    }

    /** Taps the shown view with that id. */
    fun tap(dashboard: DashboardActivity, id: Int) {
        shown<View>(dashboard, id).performClick()
        idle()
    }

    fun type(dashboard: DashboardActivity, id: Int, text: String) {
        shown<TextView>(dashboard, id).text = text
    }

    /** Idles, also letting delayed posts (the app's 100 ms navigation) run, until [done] holds. */
    fun waitWithDelays(done: () -> Boolean) = waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    fun destination(dashboard: DashboardActivity): Int = navController(dashboard).currentDestination!!.id

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun waitForToast(text: String) = waitWithDelays { toast() == text }

    /** The stand-in's records of a collection that have that field value. */
    fun stored(collection: String, field: String, value: String): List<JsonObject> =
        Server.state(collection).map { it.asJsonObject }.filter { it[field].asString == value }

    /** The fragment of that type whose view is on screen (pager pages live in the activity). */
    fun <T : Fragment> page(dashboard: DashboardActivity, type: Class<T>): T {
        idle()
        return type.cast(dashboard.supportFragmentManager.fragments.last { type.isInstance(it) && it.view?.isShown == true })
    }

    /** The user has granted storage access before (the app asks once). */
    fun grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * Answers the picker the app started last as Android does: RESULT_OK with the picked document's
     * content Uri, which the phone's document provider then serves. Returns the picker's intent.
     */
    fun pick(dashboard: DashboardActivity, name: String, type: String, bytes: ByteArray): Intent {
        val started = shadowOf(dashboard).nextStartedActivityForResult
        assertNotNull("no picker started", started)
        val uri = PickedDocuments.add(name, type, bytes)
        shadowOf(dashboard).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
        return started.intent
    }
}

/**
 * Stands in for the phone's document provider, the source a picker hands back: answers a picked
 * document's display name, size, type and content.
 */
class PickedDocuments : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val doc = documents.getValue(uri)
        return MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
            addRow(arrayOf<Any>(doc.first, doc.third.size))
        }
    }

    override fun getType(uri: Uri) = documents[uri]?.second

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        private const val AUTHORITY = "com.android.externalstorage.documents"
        private val documents = mutableMapOf<Uri, Triple<String, String, ByteArray>>()

        fun add(name: String, type: String, bytes: ByteArray): Uri {
            Robolectric.setupContentProvider(PickedDocuments::class.java, AUTHORITY)
            val uri = Uri.parse("content://$AUTHORITY/document/primary%3ADownload%2F" + Uri.encode(name))
            documents[uri] = Triple(name, type, bytes)
            shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { bytes.inputStream() }
            return uri
        }
    }
}
