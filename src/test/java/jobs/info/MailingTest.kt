/*
 * Covers a mentor's mailing screen: listing users, filtering by role, and mailing either one user
 * or several checked users. Both paths go through the send screen, which starts one ACTION_SEND
 * intent per recipient. sentTo drains every started activity and checks each one. All helpers use
 * the lateinit dashboard that openMailing sets.
 */
package jobs.info

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.example.valnorio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import valnorio.Kotlin.DashboardActivity

class MailingTest : InfoTest() {

    private lateinit var dashboard: DashboardActivity

    private fun openMailing() {
        // Mailing is reached through the teacher tools card, so a mentor account is used.
        dashboard = logInMentor()
        click(dashboard, R.id.cardTeacherTools)
        click(dashboard, R.id.cardMailingSystem)
    }

    private fun filter(role: String) {
        val roles = dashboard.findViewById<Spinner>(R.id.permissionsSp)
        // first throws NoSuchElementException for an unknown role. idle lets the filter listener
        // rebuild the list.
        roles.setSelection((0 until roles.count).first { roles.getItemAtPosition(it) == role })
        idle()
    }

    private fun writeAndSend(subject: String, message: String) {
        dashboard.findViewById<EditText>(R.id.emailSubject).setText(subject)
        dashboard.findViewById<EditText>(R.id.emailMessage).setText(message)
        click(dashboard, R.id.emailSend)
    }

    /** The recipients of the e-mail intents the app started, one intent each. */
    private fun sentTo(subject: String): List<String> {
        // generateSequence stops at the first null, so this drains every queued activity start. A
        // second call for the same send would return an empty list.
        val sent = generateSequence { shadowOf(dashboard).nextStartedActivity }.toList()
        sent.forEach {
            assertEquals(Intent.ACTION_SEND, it.action)
            assertEquals("message/rfc822", it.type)
            assertEquals(subject, it.getStringExtra(Intent.EXTRA_SUBJECT))
        }
        // Each intent must carry exactly one address (single throws otherwise), so mailing two
        // users yields two intents.
        return sent.map { it.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single() }
    }

    @Test
    fun aMentorMailsOneUserOrSeveral() {
        openMailing()
        val users = list(dashboard, R.id.emailRV, 5)
        assertEquals(listOf("Alice Carter", "Ben Turner", "Chloe Adams", "Daniel Brooks", "Emma Hughes"),
            texts(users, R.id.emailUserNameTv))
        val roles = dashboard.findViewById<Spinner>(R.id.permissionsSp)
        // The role filter offers all users first, then students, then mentors.
        assertEquals(listOf("All Users", "Student", "Mentor"), (0 until roles.count).map { roles.getItemAtPosition(it) })

        filter("Mentor")
        // After the mentor filter only two rows remain, and texts rereads them through the same
        // recycler view.
        assertEquals(listOf("daniel.brooks@school.example", "emma.hughes@school.example"), texts(users, R.id.emailEmailIdTv))
        row(users, 1).findViewById<View>(R.id.emailSendBtn).performClick()
        idle()
        // A row's own send button moves to the send screen for that one user.
        assertEquals(R.id.sendMailFragment, destination(dashboard))
        writeAndSend("Staff meeting", "The staff meeting moves to Thursday.")
        assertEquals(listOf("emma.hughes@school.example"), sentTo("Staff meeting"))

        navController(dashboard).navigateUp()
        // Waiting again for five rows shows that the list comes back unfiltered after navigating
        // up.
        val again = list(dashboard, R.id.emailRV, 5)
        row(again, 0).findViewById<View>(R.id.emailCB).performClick()
        row(again, 2).findViewById<View>(R.id.emailCB).performClick()
        // The send-all button mails the users whose boxes are checked.
        click(dashboard, R.id.sendAllBtn)
        assertEquals(R.id.sendMailFragment, destination(dashboard))
        writeAndSend("Trip forms", "Please bring your trip forms on Monday.")
        // The addresses are sorted because the order of the intents is not asserted.
        assertEquals(listOf("alice.carter@school.example", "chloe.adams@school.example"), sentTo("Trip forms").sorted())
    }

    @Test
    fun aFilterDropsTheSelectionAndAnEmptyMailIsNotSent() {
        openMailing()
        val users = list(dashboard, R.id.emailRV, 5)
        row(users, 3).findViewById<View>(R.id.emailCB).performClick()
        // Checking one box enables send-all.
        assertTrue(dashboard.findViewById<View>(R.id.sendAllBtn).isEnabled)

        // The checked row was Daniel's: after filtering no row is checked for him or anyone else.
        filter("Student")
        // The student filter leaves three rows.
        assertEquals(3, users.adapter!!.itemCount)
        // Filtering clears the selection, so send-all is disabled again.
        assertFalse(dashboard.findViewById<View>(R.id.sendAllBtn).isEnabled)

        row(users, 0).findViewById<View>(R.id.emailSendBtn).performClick()
        idle()
        writeAndSend("", "")
        // An empty subject gets an error, and no intent is started.
        assertEquals("Field can't be Empty!", dashboard.findViewById<EditText>(R.id.emailSubject).error)
        assertNull(shadowOf(dashboard).nextStartedActivity)
    }
}
