package apptest

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.valnorio.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valrorex.valnorio.Activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import valnorio.Kotlin.DashboardActivity
import java.net.HttpURLConnection
import java.net.URL

/**
 * Shared steps of the app's Robolectric tests: the stand-in server (reset before each test, state
 * read over HTTP), logging in through the login screen, the dashboard's navigation, lists, toasts,
 * pickers, and waiting for replies (PAUSED looper: replies posted to the main looper run only while
 * the test idles it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppTest {

    @Before
    fun startFromKnownState() {
        Server.reset()
        retrofitOnMainThread()
    }

    /** Opens the login screen (MainActivity), types the credentials and taps its login button. */
    fun submitLogin(email: String, password: String): MainActivity {
        val login = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.username).setText(email)
        login.findViewById<EditText>(R.id.password).setText(password)
        click(login, R.id.btnLogin)
        return login
    }

    /** Logs in through MainActivity and opens the dashboard the way the login screen does. */
    fun logIn(email: String, password: String): DashboardActivity {
        val next = waitForStartedActivity(submitLogin(email, password))
        return Robolectric.buildActivity(DashboardActivity::class.java, next).setup().get()
    }

    fun logInStudent() = logIn(STUDENT, STUDENT_PASSWORD)

    fun logInMentor() = logIn(MENTOR, MENTOR_PASSWORD)

    /** The intent the activity started next (waits for it). */
    fun waitForStartedActivity(activity: Activity): Intent {
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    fun navController(dashboard: DashboardActivity): NavController =
        (dashboard.supportFragmentManager.findFragmentById(R.id.dashFragment) as NavHostFragment).navController

    fun destination(dashboard: DashboardActivity): Int = navController(dashboard).currentDestination!!.id

    /** The fragment the nav host shows now. */
    fun currentFragment(dashboard: DashboardActivity): Fragment {
        idle()
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.dashFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
            ?: host.childFragmentManager.fragments.last()
    }

    /** Clicks the view with that id in the activity (the current screen) and lets the app go on. */
    fun click(activity: Activity, id: Int) {
        val view = activity.findViewById<View>(id)
        assertNotNull("no view " + activity.resources.getResourceEntryName(id), view)
        view.performClick()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The view is on screen with a width and a height, so a user can read or tap it (a click alone works on a 0 px view). */
    fun assertShown(view: View?) {
        idle()
        assertTrue("not shown with a size: $view", view != null && view.isShown && view.width > 0 && view.height > 0)
    }

    /** Waits until the app has shown a toast with that text. */
    open fun waitForToast(text: String) = waitUntil { ShadowToast.showedToast(text) }

    /** Taps the shown Snackbar's "Undo". */
    fun undo(activity: Activity) {
        idle()
        val action = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
        assertEquals("Undo", action.text.toString())
        action.performClick()
    }

    /** The list's laid-out rows. */
    fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map(list::getChildAt)

    /** The laid-out row of the list whose [textId] text is [text]. */
    fun row(list: RecyclerView, textId: Int, text: String): View {
        idle()
        val row = rows(list).firstOrNull { it.findViewById<TextView>(textId).text.toString() == text }
        assertNotNull("no row $text", row)
        return row!!
    }

    /** Waits until the list (looked up again each time) shows [count] rows; returns their [textId] texts. */
    fun waitForRows(list: () -> RecyclerView?, textId: Int, count: Int): List<String> {
        // An emptied list may keep its last row laid out (the app hides it), so none is read then.
        waitUntil { list()?.adapter?.itemCount == count && (count == 0 || list()!!.childCount == count) }
        val rv = list()!!
        return (0 until count).map { rv.getChildAt(it).findViewById<TextView>(textId).text.toString() }
    }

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

    /** The laid-out rows of the list [listId] that is on screen. */
    fun rows(activity: Activity, listId: Int): List<View> {
        idle()
        return shownView<RecyclerView>(activity.window.decorView, listId)?.let { rows(it) } ?: emptyList()
    }

    /** The row of the list [listId] on screen whose view [textId] shows [text] (waits for it). */
    fun row(activity: Activity, listId: Int, textId: Int, text: String): View {
        var found: View? = null
        waitUntil {
            found = rows(activity, listId).firstOrNull { it.findViewById<TextView>(textId)?.text.toString() == text }
            found != null
        }
        return found!!
    }

    /** The stand-in's records of a collection whose [field] has that value. */
    fun stored(collection: String, field: String, value: String): List<JsonObject> =
        Server.state(collection).map { it.asJsonObject }.filter { it[field].asString == value }

    /** The user has granted storage access before (the app asks for it before opening a picker). */
    fun grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /** Checks the picker the app opened last and hands back the document [name] as the picker app would. */
    fun handBackPicked(activity: Activity, action: String, name: String): Intent {
        Robolectric.setupContentProvider(PickedFiles::class.java, PickedFiles.AUTHORITY)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertNotNull("no picker opened", started)
        assertEquals(action, started.intent.action)
        val uri = PickedFiles.uri(name)
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { PickedFiles.contents(name).inputStream() }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
        return started.intent
    }

    /** Taps a calendar's next-month button until it shows the first later month that starts on a Sunday, and gives that month. */
    fun showNextMonthStartingOnSunday(calendar: View): java.time.LocalDate {
        var month = java.time.LocalDate.now().plusMonths(1).withDayOfMonth(1)
        while (true) {
            calendar.findViewById<View>(R.id.nextMonthBtn).performClick()
            idle()
            if (month.dayOfWeek == java.time.DayOfWeek.SUNDAY) return month
            month = month.plusMonths(1)
        }
    }

    /** Idles the main looper, with short real waits for the server's replies, until [done] holds. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(15)
        }
    }

    companion object {
        const val STUDENT = "alice.carter@school.example"
        const val STUDENT_PASSWORD = "alice123"
        const val MENTOR = "daniel.brooks@school.example"
        const val MENTOR_PASSWORD = "daniel123"

        /**
         * Retrofit picks its platform from java.vm.name: as on a device ("Dalvik") its callbacks run on
         * the main thread. OkHttp's platform must load first, with the JVM's real name.
         */
        fun retrofitOnMainThread() {
            okhttp3.internal.platform.Platform.get()
            val name = System.getProperty("java.vm.name")
            System.setProperty("java.vm.name", "Dalvik")
            try {
                Class.forName("retrofit2.Platform", true, AppTest::class.java.classLoader)
            } finally {
                System.setProperty("java.vm.name", name)
            }
        }
    }
}

/** The stand-in server's inspection endpoints (its state is read over HTTP, as a client would). */
object Server {
    private const val BASE = "https://portal.edu-service.example/standin/"

    fun reset() {
        request("POST", "reset")
    }

    /** Until the next reset the server drops every app request unanswered: the app sees it unreachable. */
    fun offline() {
        request("POST", "offline")
    }

    fun state(collection: String): JsonArray =
        JsonParser.parseString(request("GET", "state/$collection")).asJsonArray

    private fun request(method: String, path: String): String {
        val connection = URL(BASE + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (method == "POST") {
            connection.doOutput = true
            connection.outputStream.close()
        }
        val body = connection.inputStream.bufferedReader().readText()
        check(connection.responseCode == 200) { "$method $path: ${connection.responseCode}" }
        return body
    }
}
