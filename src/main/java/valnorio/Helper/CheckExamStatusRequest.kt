/*
 * Sends a Volley POST whose form fields come from the given map; a null map sends the request with
 * no fields.
 */
package valnorio.Helper

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class CheckExamStatusRequest(
    url: String,
    private val params: Map<String, String>?,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(Method.POST, url, listener, errorListener) {
    override fun getParams(): Map<String, String>? = params
}
