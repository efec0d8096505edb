package jobs.mentorcourses

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apptest.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream

/** Steps shared by the mentor course and assignment tests: lists, pickers and toasts. */
abstract class MentorSteps : AppTest() {

    @Before
    fun pickersAndStorage() {
        Robolectric.setupContentProvider(PickedFiles::class.java, PickedFiles.AUTHORITY)
        // The user allowed storage access earlier (the app asks for it before opening a picker).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /** Waits until the list (looked up again each time) shows [count] rows; returns their [textId] texts. */
    fun waitForRows(list: () -> RecyclerView?, textId: Int, count: Int): List<String> {
        // An emptied list may keep its last row laid out (the app hides it), so none is read then.
        waitUntil { list()?.adapter?.itemCount == count && (count == 0 || list()!!.childCount == count) }
        val rv = list()!!
        return (0 until count).map { rv.getChildAt(it).findViewById<TextView>(textId).text.toString() }
    }

    /** The row of the list whose [textId] text is [text]. */
    fun row(list: RecyclerView, textId: Int, text: String): View {
        idle()
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(textId).text.toString() == text }
        assertNotNull("no row $text", row)
        return row!!
    }

    /** Checks the picker the app opened last and hands back the file [name] as the picker app would. */
    fun handBackPicked(activity: Activity, action: String, name: String): Intent {
        val started = shadowOf(activity).nextStartedActivityForResult
        assertNotNull("no picker opened", started)
        assertEquals(action, started.intent.action)
        val uri = PickedFiles.uri(name)
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(PickedFiles.bytes(uri)) }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
        return started.intent
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun waitForToast(text: String) = waitUntil { ShadowToast.showedToast(text) }
}

/** Stands in for the gallery and documents apps: the name and type of the file a picker hands back (its bytes: handBackPicked). */
class PickedFiles : ContentProvider() {
    companion object {
        const val AUTHORITY = "jobs.mentorcourses.picked"
        fun uri(name: String): Uri = Uri.parse("content://$AUTHORITY/$name")
        fun bytes(uri: Uri) = "Contents of ${uri.lastPathSegment}".toByteArray()
    }

    override fun onCreate() = true

    override fun getType(uri: Uri) = when (uri.lastPathSegment!!.substringAfterLast('.')) {
        "png" -> "image/png"
        "pdf" -> "application/pdf"
        else -> "application/octet-stream"
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
            addRow(arrayOf<Any>(uri.lastPathSegment!!, bytes(uri).size))
        }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
