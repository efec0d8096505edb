/*
 * Opens the library grid and a book's PDF through an ACTION_VIEW intent. The first test registers
 * a PDF handler with the shadow package manager before opening the library, so the app finds a
 * viewer and starts the intent. The second test registers none, and tapping a book only raises a
 * toast, with no activity started.
 */
package jobs.info

import android.content.Intent
import android.content.pm.ResolveInfo
import android.view.View
import com.example.valnorio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LibraryTest : InfoTest() {

    /**
     * This is the first book's document URL, used both to register the handler and as the expected
     * intent data.
     */
    private val firstBook = "https://portal.example/uploads/library/algebra_made_simple.pdf"

    @Test
    fun libraryGridOpensABooksDocument() {
        val dashboard = logInStudent()
        // A PDF viewer is installed.
        val viewer = Intent(Intent.ACTION_VIEW).setDataAndType(android.net.Uri.parse(firstBook), "application/pdf")
        // Robolectric's package manager resolves only the intents registered with it, so matching
        // the data and type lets the app's lookup find a handler.
        shadowOf(dashboard.packageManager).addResolveInfoForIntent(viewer, ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "pdf.viewer"; name = "Viewer" }
        })
        click(dashboard, R.id.cardLibrary)

        val books = list(dashboard, R.id.libraryRv, 3)
        assertEquals(listOf("Grace Morgan", "Henry Walsh", "Ruth Ellis"), texts(books, R.id.libraryBookAuthorTv))

        // The tap goes to the card inside the row, not to the row's root view.
        row(books, 0).findViewById<View>(R.id.cardLibrary).performClick()
        val opened = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(firstBook, opened.dataString)
        assertEquals("application/pdf", opened.type)
    }

    @Test
    fun withoutAPdfViewerABookTellsSo() {
        val dashboard = logInStudent()
        click(dashboard, R.id.cardLibrary)

        // No handler is registered in this test, so the third book finds no viewer either.
        row(list(dashboard, R.id.libraryRv, 3), 2).findViewById<View>(R.id.cardLibrary).performClick()
        assertEquals("No PDF viewer app found", toast())
        // A null next activity confirms that nothing was launched.
        assertNull(shadowOf(dashboard).nextStartedActivity)
    }
}
