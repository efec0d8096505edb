/*
 * Seeds two documents straight into the document database before logging in, then opens the
 * document manager through the tools hub. It checks the list order, the popup a row tap opens and
 * deleting with undo. The popup is found as the latest view added to the activity's window
 * manager, read through its Robolectric shadow, and its layout params are checked.
 */
package jobs.tools

import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apptest.AppTest
import com.example.valnorio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import valnorio.Db.DocumentDatabase
import valnorio.Helper.DocumentItem

class DocumentsTest : AppTest() {

    @Test
    fun listOpenAndDeleteWithUndo() {
        val dao = DocumentDatabase(RuntimeEnvironment.getApplication()).getDocumentDAO()
        dao.upsert(DocumentItem("bring the signed permission slip", "Mon, 3 Mar 2025 at 09:15 AM"))
        dao.upsert(DocumentItem("the science fair starts at ten", "Tue, 4 Mar 2025 at 14:30 PM"))

        val dashboard = logInStudent()
        click(dashboard, R.id.cardTools)
        click(dashboard, R.id.cardDocumentManager)
        val list = dashboard.findViewById<RecyclerView>(R.id.documentRV)
        // Newest first.
        waitUntil { list.texts(R.id.docSpeechTV).take(2) == listOf("the science fair starts at ten", "bring the signed permission slip") }

        list.getChildAt(1).findViewById<View>(R.id.cardItemDocument).performClick()
        idle()
        // views.last() is the most recently added window, so this relies on the popup being the
        // newest window at this point.
        val popup = Shadow.extract<ShadowWindowManagerImpl>(dashboard.windowManager).views.last()
        assertEquals("bring the signed permission slip", popup.findViewById<TextView>(R.id.docText).text.toString())
        assertShown(popup.findViewById(R.id.docText))
        // Shown over the list's window, with its own flags kept and the dim added.
        val window = popup.layoutParams as WindowManager.LayoutParams
        assertNotNull(window.token)
        assertTrue(window.flags != WindowManager.LayoutParams.FLAG_DIM_BEHIND && window.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)

        // Child 0 is the newer document, following the order checked above.
        list.getChildAt(0).findViewById<View>(R.id.deleteDocImg).performClick()
        waitUntil { "the science fair starts at ten" !in list.texts(R.id.docSpeechTV) }
        undo(dashboard)
        // The check is on the first row, so undo must restore the document to its place, not just
        // back into the list.
        waitUntil { list.texts(R.id.docSpeechTV).first() == "the science fair starts at ten" }
    }
}
