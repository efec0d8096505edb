/*
 * Parses one library book record from JSON and trims each of its five text fields. Any missing key
 * throws JSONException during construction, and save does nothing.
 */
package valnorio.Helper

import android.content.Context
import com.valrorex.valnorio.Helper.JsonItem
import org.json.JSONObject

class LibraryItem(j: JSONObject) : JsonItem(j) {
    val libraryBookName: String = j.getString("book_name").trim()
    val libraryBookAuthor: String = j.getString("author_name").trim()
    val libraryBookImgUrl: String = j.getString("book_image").trim()
    val libraryDocUrl: String = j.getString("book_doc").trim()
    val libraryBookDesc: String = j.getString("book_desc").trim()
    override fun save(context: Context?) {

    }
}
