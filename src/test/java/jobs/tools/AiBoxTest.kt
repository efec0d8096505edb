/*
 * Drives the AI box screen of the dashboard under Robolectric: each test logs in as a student,
 * opens the box card and opens the add dialog from its floating button. openDialog checks that the
 * dialog's four inputs are shown, and fill sets spinner position, title and URL and then taps add,
 * idling the main looper before and after so the tap sees the entered values and the list update
 * runs. One test adds an item, finds it in the list, taps it for a toast, deletes it and undoes
 * the delete. The other checks that spinner position 0 or an empty title leaves the dialog open.
 */
package jobs.tools

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import apptest.AppTest
import com.example.valnorio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import valnorio.Extra.AddAiItemDialog
import valnorio.Kotlin.DashboardActivity

class AiBoxTest : AppTest() {

    private fun openDialog(dashboard: DashboardActivity): AddAiItemDialog {
        click(dashboard, R.id.aiFBtn)
        // The cast throws ClassCastException if the button opened some other kind of dialog, so
        // the test fails at once rather than later on a missing view.
        val dialog = ShadowDialog.getLatestDialog() as AddAiItemDialog
        listOf(R.id.aiCategorySp, R.id.aiTitleEdt, R.id.pasteUrlEdt, R.id.aiAddBtn).forEach { assertShown(dialog.findViewById(it)) }
        return dialog
    }

    private fun fill(dialog: AddAiItemDialog, category: Int, title: String, url: String) {
        dialog.findViewById<Spinner>(R.id.aiCategorySp)!!.setSelection(category)
        dialog.findViewById<EditText>(R.id.aiTitleEdt)!!.setText(title)
        dialog.findViewById<EditText>(R.id.pasteUrlEdt)!!.setText(url)
        idle()
        dialog.findViewById<View>(R.id.aiAddBtn)!!.performClick()
        idle()
    }

    @Test
    fun addListAndDeleteWithUndo() {
        val dashboard = logInStudent()
        click(dashboard, R.id.cardAIBox)
        val dialog = openDialog(dashboard)
        fill(dialog, 2, "essay outline helper", "https://writing-helper.example")
        assertTrue(!dialog.isShowing)
        val list = dashboard.findViewById<RecyclerView>(R.id.aiRv)
        waitUntil { "essay outline helper" in list.texts(R.id.aiDescriptionTv) }
        // The row index comes from the description column and is reused for the category column
        // and for getChildAt, because texts() reads the laid-out children in order; spinner
        // position 2 shows as "Writing".
        val row = list.texts(R.id.aiDescriptionTv).indexOf("essay outline helper")
        assertEquals("Writing", list.texts(R.id.aiCategoryTv)[row])

        list.getChildAt(row).performClick()
        assertEquals("URL is: https://writing-helper.example", ShadowToast.getTextOfLatestToast())

        list.getChildAt(row).findViewById<View>(R.id.aiDeleteImg).performClick()
        waitUntil { "essay outline helper" !in list.texts(R.id.aiDescriptionTv) }
        undo(dashboard)
        waitUntil { "essay outline helper" in list.texts(R.id.aiDescriptionTv) }
    }

    @Test
    fun everyFieldIsNeeded() {
        val dashboard = logInStudent()
        click(dashboard, R.id.cardAIBox)
        val dialog = openDialog(dashboard)
        fill(dialog, 0, "essay outline helper", "https://writing-helper.example")
        assertEquals("Please fill all fields!", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        // Only the open dialog is checked here, since the toast from the previous fill would still
        // be the latest one.
        fill(dialog, 1, "", "https://writing-helper.example")
        assertTrue(dialog.isShowing)
    }
}
