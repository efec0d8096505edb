/*
 * Tests the mentor's sticky notes, from the dashboard card through the list to the editor and
 * back. Each step asserts the navigation destination, then reads the list again from whichever
 * fragment is current, because the list fills in asynchronously. The main test adds a note, edits
 * it by tapping its card, then deletes it and restores it with undo. The second test checks that
 * an empty note is refused and that back returns to the list.
 */
package jobs.schedule

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apptest.AppTest
import apptest.texts
import com.example.valnorio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import valnorio.Kotlin.DashboardActivity

/** The mentor's sticky notes (Room), listed, added, edited and deleted with Undo. */
class TeacherStickyNotesTest : AppTest() {
    /**
     * Looked up on each call from the current fragment, since navigating to the editor and back
     * leaves the list on a different fragment view.
     */
    private fun notes(dashboard: DashboardActivity): RecyclerView =
        currentFragment(dashboard).requireView().findViewById(R.id.teachersStickyNotesRv)

    /** The shown card of the note with that text, or null. */
    private fun card(dashboard: DashboardActivity, text: String): View? = rows(notes(dashboard)).firstOrNull { texts(it).contains(text) }

    /**
     * Goes from the dashboard to the list and then to an empty editor. The two asserts catch a
     * wrong screen before the test goes on.
     */
    private fun openEditor(dashboard: DashboardActivity) {
        click(dashboard, R.id.cardTeacherPostIt)
        assertEquals(R.id.teacherStickyNotesListFragment, destination(dashboard))
        click(dashboard, R.id.teacherStickyNotesAddFBtn)
        assertEquals(R.id.teacherStickyNotesFragment, destination(dashboard))
    }

    @Test
    fun mentorAddsEditsAndDeletesANoteWithUndo() {
        val dashboard = logInMentor()
        openEditor(dashboard)
        // A new note's button reads "Save Note"; the same button reads "Update Note" when an
        // existing note is opened.
        assertEquals("Save Note", dashboard.findViewById<TextView>(R.id.noteSaveUpdateBtn).text.toString())
        dashboard.findViewById<EditText>(R.id.noteEdt).setText("Bring the globe on Monday")
        click(dashboard, R.id.noteSaveUpdateBtn)
        assertEquals("Note Added", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.teacherStickyNotesListFragment, destination(dashboard))
        // The list updates after the save finishes, so the test waits for the card instead of
        // checking it at once.
        waitUntil { card(dashboard, "Bring the globe on Monday") != null }
        // Each card carries a line beginning "Last Updated: ".
        assertTrue(texts(card(dashboard, "Bring the globe on Monday")!!).any { it.startsWith("Last Updated: ") })

        card(dashboard, "Bring the globe on Monday")!!.performClick()
        idle()
        assertEquals(R.id.teacherStickyNotesFragment, destination(dashboard))
        val note = dashboard.findViewById<EditText>(R.id.noteEdt)
        assertEquals("Bring the globe on Monday", note.text.toString())
        assertEquals("Update Note", dashboard.findViewById<TextView>(R.id.noteSaveUpdateBtn).text.toString())
        note.setText("Bring the globe on Tuesday")
        click(dashboard, R.id.noteSaveUpdateBtn)
        assertEquals("Note Updated", ShadowToast.getTextOfLatestToast())
        // The edit must replace the old text rather than add a second card, so the test waits
        // until the new text is present and the old one is gone.
        waitUntil { card(dashboard, "Bring the globe on Tuesday") != null && card(dashboard, "Bring the globe on Monday") == null }

        card(dashboard, "Bring the globe on Tuesday")!!.findViewById<View>(R.id.stickyNotesDeleteImg).performClick()
        // Deleting is done through the card's own delete icon. The card must leave the list before
        // undo is tried.
        waitUntil { card(dashboard, "Bring the globe on Tuesday") == null }
        undo(dashboard)
        waitUntil { card(dashboard, "Bring the globe on Tuesday") != null }
    }

    @Test
    fun anEmptyNoteIsNotSaved() {
        val dashboard = logInMentor()
        openEditor(dashboard)
        click(dashboard, R.id.noteSaveUpdateBtn)
        // With nothing typed, saving only sets this error on the field and stays in the editor.
        assertEquals("Field can't be empty!", dashboard.findViewById<EditText>(R.id.noteEdt).error)
        assertEquals(R.id.teacherStickyNotesFragment, destination(dashboard))

        // Back leaves the editor for the notes list, one step.
        @Suppress("DEPRECATION")
        dashboard.onBackPressed()
        idle()
        assertEquals(R.id.teacherStickyNotesListFragment, destination(dashboard))
        assertTrue(currentFragment(dashboard).requireView().findViewById<View>(R.id.teachersStickyNotesRv).isShown)
        click(dashboard, R.id.teacherStickyNotesAddFBtn)
        assertEquals(R.id.teacherStickyNotesFragment, destination(dashboard))
    }
}
