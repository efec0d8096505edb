/*
 * Tests the sticky notes flow from the dashboard's post-it card. The add button opens the editor
 * with an empty noteType argument and a "Save Note" button; tapping a note opens the same editor
 * with "Edit" and "Update Note". write sets the text and taps that button, so one helper serves
 * both saving and updating. One test adds, edits, deletes and undoes; the other checks that an
 * empty note is refused and that back leads to the list and the add button still works.
 */
package jobs.tools

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import apptest.AppTest
import com.example.valnorio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import valnorio.Extra.Common
import valnorio.Fragments.StickyNotesFragment
import valnorio.Fragments.StickyNotesListFragment
import valnorio.Kotlin.DashboardActivity

class StickyNotesTest : AppTest() {

    /**
     * Looked up again on each call, so it finds whichever list is in the view tree after
     * navigating between the editor and the list.
     */
    private fun notes(dashboard: DashboardActivity) = dashboard.findViewById<RecyclerView>(R.id.stickyNotesRv)

    private fun write(dashboard: DashboardActivity, text: String) {
        dashboard.findViewById<EditText>(R.id.noteEdt).setText(text)
        click(dashboard, R.id.noteSaveUpdateBtn)
    }

    @Test
    fun addEditAndDeleteWithUndo() {
        val dashboard = logInStudent()
        click(dashboard, R.id.cardPostIt)
        click(dashboard, R.id.stickyNotesAddFBtn)
        // An empty noteType marks a new note; the edit path below passes "Edit", and the button
        // label follows it.
        assertEquals("", currentFragment(dashboard).requireArguments().getString("noteType"))
        assertEquals("Save Note", dashboard.findViewById<Button>(R.id.noteSaveUpdateBtn).text.toString())
        write(dashboard, "return the atlas to the library")
        assertEquals("Note Added", ShadowToast.getTextOfLatestToast())
        // Saving returns from the editor to the list fragment.
        assertTrue(currentFragment(dashboard) is StickyNotesListFragment)
        waitUntil { "return the atlas to the library" in notes(dashboard).texts(R.id.stickyNotesNameTv) }

        // A tap opens the editor on that note; Common holds the text being edited.
        val row = notes(dashboard).texts(R.id.stickyNotesNameTv).indexOf("return the atlas to the library")
        notes(dashboard).getChildAt(row).findViewById<View>(R.id.cardStickyNotes).performClick()
        idle()
        val editor = currentFragment(dashboard) as StickyNotesFragment
        assertEquals("Edit", editor.requireArguments().getString("noteType"))
        assertEquals("return the atlas to the library", dashboard.findViewById<EditText>(R.id.noteEdt).text.toString())
        // Common.getCurrNotes must hold the tapped note's text before it is updated.
        assertEquals("return the atlas to the library", Common.getCurrNotes())
        assertEquals("Update Note", dashboard.findViewById<Button>(R.id.noteSaveUpdateBtn).text.toString())
        write(dashboard, "return the atlas and the globe")
        assertEquals("Note Updated", ShadowToast.getTextOfLatestToast())
        // Both conditions together show that the update replaced the note rather than adding a
        // second one.
        waitUntil {
            val names = notes(dashboard).texts(R.id.stickyNotesNameTv)
            "return the atlas and the globe" in names && "return the atlas to the library" !in names
        }

        val updated = notes(dashboard).texts(R.id.stickyNotesNameTv).indexOf("return the atlas and the globe")
        notes(dashboard).getChildAt(updated).findViewById<View>(R.id.stickyNotesDeleteImg).performClick()
        waitUntil { "return the atlas and the globe" !in notes(dashboard).texts(R.id.stickyNotesNameTv) }
        undo(dashboard)
        waitUntil { "return the atlas and the globe" in notes(dashboard).texts(R.id.stickyNotesNameTv) }
    }

    @Test
    fun anEmptyNoteIsNotSaved() {
        val dashboard = logInStudent()
        click(dashboard, R.id.cardPostIt)
        click(dashboard, R.id.stickyNotesAddFBtn)
        write(dashboard, "")
        // The refusal is shown as an error on the field itself, and the editor stays current.
        assertEquals("Field can't be empty!", dashboard.findViewById<EditText>(R.id.noteEdt).error.toString())
        assertTrue(currentFragment(dashboard) is StickyNotesFragment)

        // Back leaves the editor for the notes list, one step.
        @Suppress("DEPRECATION")
        dashboard.onBackPressed()
        assertTrue(currentFragment(dashboard) is StickyNotesListFragment)
        // After going back, the add button must open the editor again.
        click(dashboard, R.id.stickyNotesAddFBtn)
        assertTrue(currentFragment(dashboard) is StickyNotesFragment)
    }
}
