/*
 * Tests drive the mentor's AI box. fillDialog opens the box and its add dialog, checks that its
 * four controls are shown, and fills in category, title and link without submitting. Each test
 * then decides whether to add or cancel. card finds a tool's row by any of its texts matching the
 * title and returns null when none does. This lets the tests wait both for a card to appear and
 * for it to go away.
 */
package jobs.schedule

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import apptest.AppTest
import apptest.texts
import com.example.valnorio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import valnorio.Kotlin.DashboardActivity

/** The mentor's AI box (Room): tools added through the dialog, opened, deleted with Undo. */
class TeacherAiBoxTest : AppTest() {
    /** The shown card of the tool with that title, or null. */
    private fun card(dashboard: DashboardActivity, title: String): View? =
        rows(currentFragment(dashboard).requireView().findViewById<RecyclerView>(R.id.teacherAiRv)).firstOrNull { texts(it).contains(title) }

    /** Opens the AI box and its add dialog, and fills the dialog in. */
    private fun fillDialog(dashboard: DashboardActivity, category: Int, title: String, url: String): android.app.Dialog {
        click(dashboard, R.id.cardTeacherAIBox)
        assertEquals(R.id.teacherAiBoxFragment, destination(dashboard))
        click(dashboard, R.id.teacherAiFBtn)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        listOf(R.id.aiCategorySp, R.id.aiTitleEdt, R.id.pasteUrlEdt, R.id.aiAddBtn).forEach { assertShown(dialog.findViewById(it)) }
        dialog.findViewById<Spinner>(R.id.aiCategorySp).setSelection(category)
        dialog.findViewById<EditText>(R.id.aiTitleEdt).setText(title)
        dialog.findViewById<EditText>(R.id.pasteUrlEdt).setText(url)
        // Lets the selection and text changes settle before the caller clicks add or cancel.
        idle()
        return dialog
    }

    @Test
    fun mentorAddsOpensAndDeletesAToolWithUndo() {
        val dashboard = logInMentor()
        // Category index 2 shows on the card as Writing.
        val dialog = fillDialog(dashboard, 2, "Essay helper", "https://essay-helper.example/start")
        dialog.findViewById<View>(R.id.aiAddBtn).performClick()
        idle()
        assertFalse(dialog.isShowing)
        waitUntil { card(dashboard, "Essay helper") != null }
        assertTrue(texts(card(dashboard, "Essay helper")!!).contains("Writing"))

        card(dashboard, "Essay helper")!!.performClick()
        // Clicking the card starts an ACTION_VIEW intent for the stored link, read here as the
        // next started activity.
        val browser = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://essay-helper.example/start", browser.dataString)

        card(dashboard, "Essay helper")!!.findViewById<View>(R.id.aiDeleteImg).performClick()
        waitUntil { card(dashboard, "Essay helper") == null }
        // Once the card is gone, undo must bring it back.
        undo(dashboard)
        waitUntil { card(dashboard, "Essay helper") != null }
    }

    @Test
    fun theDialogKeepsAToolWithoutCategoryTitleOrLink() {
        val dashboard = logInMentor()
        // Category index 0 is refused even with a title and link filled in.
        val dialog = fillDialog(dashboard, 0, "Map maker", "https://map-maker.example")
        dialog.findViewById<View>(R.id.aiAddBtn).performClick()
        assertEquals("Please fill all fields!", ShadowToast.getTextOfLatestToast())
        // A real category with an emptied link is refused the same way, and the dialog stays open.
        dialog.findViewById<Spinner>(R.id.aiCategorySp).setSelection(4)
        dialog.findViewById<EditText>(R.id.pasteUrlEdt).setText("")
        idle()
        dialog.findViewById<View>(R.id.aiAddBtn).performClick()
        assertEquals("Please fill all fields!", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.aiCancelBtn).performClick()
        idle()
        assertFalse(dialog.isShowing)
        // Cancel closes the dialog without adding a card.
        assertEquals(null, card(dashboard, "Map maker"))
    }
}
