package apptest

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns

/**
 * Stands in for the phone's document provider, the source a picker (gallery, documents) hands
 * back: answers a picked file's name, size and type (from its extension); its bytes are [contents].
 */
class PickedFiles : ContentProvider() {
    companion object {
        const val AUTHORITY = "apptest.picked"
        fun uri(name: String): Uri = Uri.parse("content://$AUTHORITY/$name")
        fun contents(name: String) = "Contents of $name".toByteArray()
    }

    override fun onCreate() = true

    override fun getType(uri: Uri) = when (uri.lastPathSegment!!.substringAfterLast('.')) {
        "png" -> "image/png"
        "pdf" -> "application/pdf"
        else -> "application/octet-stream"
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
            addRow(arrayOf<Any>(uri.lastPathSegment!!, contents(uri.lastPathSegment!!).size))
        }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
