/*
 * Holds the texts() helper the other test files use and tests the tools hub itself. A student's
 * hub hides the mailing card, opens the word tool as a view intent and reaches the text-to-speech
 * and document manager screens. A mentor reaches the hub through the teacher tools card and sees
 * the mailing card, and the chat box card only shows a toast.
 */
package jobs.tools

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apptest.AppTest
import com.example.valnorio.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import valnorio.Fragments.ChatBoxFragment
import valnorio.Fragments.DocumentManagementFragment
import valnorio.Fragments.TextToSpeechFragment
import valnorio.Fragments.ToolsFragment

/** The texts of the views with [id] in the list's shown rows. */
fun RecyclerView.texts(id: Int): List<String> {
    // Measures and lays the list out at an exact 1080 by 4000 px, so it creates child views for
    // its rows without a window; rows below 4000 px get no child and are left out.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    // Children are read in order, and each must hold a TextView with the given id, else the call
    // throws.
    return (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }
}

class ToolsHubTest : AppTest() {

    @Test
    fun studentToolsHub() {
        val dashboard = logInStudent()
        click(dashboard, R.id.cardTools)
        assertEquals(ToolsFragment::class.java, currentFragment(dashboard).javaClass)
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.cardMailingSystem).visibility)

        click(dashboard, R.id.cardWordTool)
        // The tap must start a view intent for the word tool's address rather than open a screen
        // in the app.
        val word = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, word.action)
        assertEquals("https://tools-portal.example/word", word.dataString)

        click(dashboard, R.id.cardTextToSpeech)
        assertEquals(TextToSpeechFragment::class.java, currentFragment(dashboard).javaClass)
        // Pops back to the tools hub so the document manager card can be tapped.
        navController(dashboard).popBackStack()
        idle()
        click(dashboard, R.id.cardDocumentManager)
        assertEquals(DocumentManagementFragment::class.java, currentFragment(dashboard).javaClass)
    }

    @Test
    fun mentorSeesTheMailingCard() {
        val dashboard = logInMentor()
        click(dashboard, R.id.cardTeacherTools)
        assertEquals(View.VISIBLE, dashboard.findViewById<View>(R.id.cardMailingSystem).visibility)
        click(dashboard, R.id.cardMailingSystem)
        assertEquals(R.id.mailingSystemFragment, destination(dashboard))
    }

    @Test
    fun chatBoxIsComingSoon() {
        val dashboard = logInStudent()
        click(dashboard, R.id.cardChatBox)
        assertEquals("Coming Soon!", ShadowToast.getTextOfLatestToast())
        // The toast is all that happens: the destination stays on the dashboard.
        assertEquals(R.id.dashFragment2, destination(dashboard))

        // The destination itself only shows its layout.
        navController(dashboard).navigate(R.id.chatBoxFragment)
        idle()
        assertEquals(ChatBoxFragment::class.java, currentFragment(dashboard).javaClass)
    }
}
