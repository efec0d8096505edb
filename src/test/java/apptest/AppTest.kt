package apptest

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.valnorio.R
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.valrorex.valnorio.Activities.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import valnorio.Kotlin.DashboardActivity
import java.net.HttpURLConnection
import java.net.URL

/**
 * Shared steps of the app's Robolectric tests: the stand-in server (reset before each test, state
 * read over HTTP), logging in through the login screen, the dashboard's navigation, and waiting for
 * replies (PAUSED looper: replies posted to the main looper run only while the test idles it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppTest {

    @Before
    fun startFromKnownState() {
        Server.reset()
        retrofitOnMainThread()
    }

    /** Logs in through MainActivity and opens the dashboard the way the login screen does. */
    fun logIn(email: String, password: String): DashboardActivity {
        val login = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.username).setText(email)
        login.findViewById<EditText>(R.id.password).setText(password)
        login.findViewById<View>(R.id.btnLogin).performClick()
        val next = waitForStartedActivity(login)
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

    /** The fragment the nav host shows now. */
    fun currentFragment(dashboard: DashboardActivity): Fragment {
        idle()
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.dashFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
            ?: host.childFragmentManager.fragments.last()
    }

    /** Clicks the view with that id in the dashboard (the current screen) and lets the app go on. */
    fun click(dashboard: Activity, id: Int) {
        val view = dashboard.findViewById<View>(id)
        assertNotNull("no view " + dashboard.resources.getResourceEntryName(id), view)
        view.performClick()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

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
