/*
 * Tests what the launcher activity starts, depending on the stored user and the server's answer.
 * Each test starts the app through start, which follows the package's launch intent and returns
 * the intent the launcher started. With no stored user, or one the server rejects, that intent is
 * the login screen. With a user the server accepts, or when the server cannot be reached, it is
 * the dashboard.
 */
package jobs.start

import android.content.Context
import android.content.Intent
import android.widget.TextView
import apptest.AppTest
import apptest.Server
import com.example.valnorio.R
import com.valrorex.valnorio.Activities.LauncherActivity
import com.valrorex.valnorio.Activities.MainActivity
import com.valrorex.valnorio.Helper.UserItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import valnorio.Kotlin.DashboardActivity

/** App start (LauncherActivity): the stored user decides between the login screen and the dashboard. */
class StartTest : AppTest() {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** Starts the app as its launcher icon does; returns the launcher and the intent it started. */
    private fun start(): Pair<LauncherActivity, Intent> {
        // The same intent a tap on the launcher icon sends.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launch).setup().get()
        // Waits for the launcher to start its next activity and returns that intent.
        return launcher to waitForStartedActivity(launcher)
    }

    @Test
    fun withNoStoredUserTheLoginScreenOpens() {
        val (launcher, next) = start()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The launcher finishes once it has handed off.
        assertTrue(launcher.isFinishing)
        val login = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertTrue(login.findViewById<TextView>(R.id.btnLogin).isShown)
    }

    @Test
    fun aStoredUserTheServerStillAcceptsGoesToTheDashboard() {
        // Logging in first stores the student as the saved user.
        logInStudent()
        val (launcher, next) = start()
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        assertTrue(launcher.isFinishing)
        assertEquals(1, UserItem.getFromFile(context).id)
    }

    @Test
    fun aStoredUserTheServerRejectsIsLoggedOut() {
        logInStudent()
        // The user's password changed on the school's side since it was stored.
        context.getSharedPreferences("v2_user", Context.MODE_PRIVATE).edit().putString("password", "alice-old").commit()
        val (_, next) = start()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // A rejected user is also removed from storage.
        assertNull(UserItem.getFromFile(context))
    }

    @Test
    fun whenTheServerCannotBeReachedTheCachedUserGetsTheDashboard() {
        logInStudent()
        Server.offline()
        val (_, next) = start()
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, next).setup().get()
        // The drawer header is filled from the stored user even though the server was not reached.
        assertEquals("Alice Carter", dashboard.findViewById<TextView>(R.id.userNameTv).text.toString())
    }
}
