/*
 * Volley POST request whose form body sends the given unique_id plus the stored user's id. Volley
 * calls getParams while building the body, so UserItem is read at send time, not at construction.
 */
package valnorio.Kotlin

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.valrorex.valnorio.Helper.UserItem

class GenerateOrderIdRequest(
    url: String,
    private val uniqueId: String,
    private val activity: DashboardActivity,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(Request.Method.POST, url, listener, errorListener) {

    override fun getParams(): Map<String, String> {
        val params = HashMap<String, String>()
        params["unique_id"] = uniqueId
        params["id"] = UserItem.getFromFile(activity).id.toString()
        return params
    }
}
