/*
 * Starts the app from its launcher activity and saves PNG screenshots of what each screen draws.
 * Each screenshot goes to a start-app folder under the buildDir property, or under target when
 * that property is not set. The launcher's intent is followed to the login screen. When a username
 * property is given, it logs in through that screen, then follows the started intent to the
 * dashboard. It waits for the toolbar picture before taking pictures of the dashboard and its open
 * drawer. Native graphics mode lets views draw real pixels into the bitmap.
 */
package jobs.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import apptest.AppTest
import com.example.valnorio.R
import com.valrorex.valnorio.Activities.LauncherActivity
import com.valrorex.valnorio.Activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import valnorio.Kotlin.DashboardActivity
import java.io.File

/**
 * The start command (README, "Start"): starts the app from its launcher activity against the
 * stand-in server and writes what the screen shows to PNG files under <build dir>/start-app/.
 * Without credentials it shows the login screen; with -Dusername=… -Dpassword=… it also logs in
 * through that screen and shows the dashboard and its open drawer.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest : AppTest() {

    private val out = File(System.getProperty("buildDir") ?: "target", "start-app")

    /**
     * Idles first so pending layout and drawing run, then draws the whole decor view into a bitmap
     * of its size. PNG is lossless, so the quality of 100 has no effect.
     */
    private fun screenshot(activity: Activity, name: String) {
        idle()
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        out.mkdirs()
        val file = File(out, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Prints the absolute path so the file can be found in the test output.
        println("start-app: wrote ${file.absolutePath}")
    }

    @Test
    fun startApp() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launch).setup().get()
        // Whatever the launcher starts must be the login screen, since the test begins with no
        // stored user.
        val next = waitForStartedActivity(launcher)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val login = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        screenshot(login, "login.png")
        assertTrue(login.findViewById<View>(R.id.btnLogin).isShown)

        // Without a username property the test ends here, after only the login screenshot.
        val username = System.getProperty("username") ?: return
        login.findViewById<EditText>(R.id.username).setText(username)
        // A missing password property is sent as an empty string.
        login.findViewById<EditText>(R.id.password).setText(System.getProperty("password").orEmpty())
        click(login, R.id.btnLogin)
        // Stops waiting at the first started activity or the first toast, whichever comes first.
        waitUntil { shadowOf(login).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > 0 }
        if (shadowOf(login).peekNextStartedActivity() == null) {
            // On a failed login, login.png is overwritten with the screen showing the failure
            // before the test fails with the toast's text.
            screenshot(login, "login.png")
            throw AssertionError("login failed: " + ShadowToast.getTextOfLatestToast())
        }
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, waitForStartedActivity(login)).setup().get()
        // The user's picture loads from the server into the toolbar.
        val toolbar = dashboard.findViewById<Toolbar>(R.id.myToolbar)
        // Waits until the toolbar's navigation icon is a bitmap, so the screenshot shows the
        // loaded picture.
        waitUntil { toolbar.navigationIcon is BitmapDrawable }
        screenshot(dashboard, "dashboard.png")
        // Opened without animation so the screenshot shows the drawer fully open.
        dashboard.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START, false)
        screenshot(dashboard, "drawer.png")
    }
}
