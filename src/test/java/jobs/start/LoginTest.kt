/*
 * Tests the login screen. Blank fields are marked and nothing is sent, and a wrong password is
 * refused with no user stored. Correct credentials for a student or a mentor open the dashboard
 * for that role, with the matching layout shown and the other hidden. The drawer header is then
 * checked against the logged-in user.
 */
package jobs.start

import android.view.View
import android.widget.TextView
import apptest.AppTest
import com.example.valnorio.R
import com.google.android.material.textfield.TextInputLayout
import com.valrorex.valnorio.Activities.MainActivity
import com.valrorex.valnorio.Helper.UserItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import valnorio.Kotlin.DashboardActivity

/** Log in (MainActivity): the fields' checks, the server's answer, and the dashboard for that role. */
class LoginTest : AppTest() {

    /**
     * Returns the field's error text, or null when the field shows no error.
     */
    private fun error(login: MainActivity, id: Int) = login.findViewById<TextInputLayout>(id).error?.toString()

    private fun text(dashboard: DashboardActivity, id: Int) = dashboard.findViewById<TextView>(id).text.toString()

    @Test
    fun emptyFieldsAreMarkedAndNothingIsSent() {
        // The password is two spaces, so blank input counts as empty, not just zero-length input.
        val login = submitLogin("", "  ")
        assertEquals("Username cannot be empty!", error(login, R.id.inputUsername))
        assertEquals("Password cannot be empty!", error(login, R.id.inputPassword))
        assertEquals("Please fill in all fields.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun aWrongPasswordIsRefused() {
        val login = submitLogin(STUDENT, "alice124")
        // The toast ends with a full stop; the field errors below do not.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid username or password." }
        assertEquals("Invalid username or password", error(login, R.id.inputUsername))
        assertEquals("Invalid username or password", error(login, R.id.inputPassword))
        assertNull(shadowOf(login).nextStartedActivity)
        // A refused login stores no user.
        assertNull(UserItem.getFromFile(login))
    }

    @Test
    fun aStudentGetsTheStudentDashboard() {
        val dashboard = logInStudent()
        assertEquals("Login Success", ShadowToast.getTextOfLatestToast())
        val user = UserItem.getFromFile(dashboard)
        // The stored user carries the id and the credentials that were typed.
        assertEquals(1, user.id)
        assertEquals(STUDENT to STUDENT_PASSWORD, user.email to user.password)
        assertEquals(R.id.dashFragment2, destination(dashboard))
        assertEquals(View.VISIBLE, dashboard.findViewById<View>(R.id.studentUiLayout).visibility)
        // Only one role's card layout is visible at a time.
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.teacherUiLayout).visibility)
        // The drawer header shows who logged in.
        assertEquals("Alice Carter", text(dashboard, R.id.userNameTv))
        assertEquals(STUDENT, text(dashboard, R.id.userEmailTv))
        assertEquals("5550100101", text(dashboard, R.id.userPhoneNoTv))
        assertEquals("Student", text(dashboard, R.id.userTypeTv))
    }

    @Test
    fun aMentorGetsTheMentorDashboard() {
        val dashboard = logInMentor()
        assertEquals(View.VISIBLE, dashboard.findViewById<View>(R.id.teacherUiLayout).visibility)
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.studentUiLayout).visibility)
        assertEquals("Daniel Brooks", text(dashboard, R.id.userNameTv))
        assertEquals("Mentor", text(dashboard, R.id.userTypeTv))
        assertFalse(dashboard.isFinishing)
    }
}
