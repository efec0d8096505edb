/*
 * Volley POST request that takes its form fields from the map passed to the constructor.
 */
package valnorio.Helper

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class CheckMultipleResponseRequest(
    url: String,
    private val params: Map<String, String>?,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(Method.POST, url, listener, errorListener) {

    /**
     * Volley reads this when it builds the request body; returning null gives a POST with no form
     * fields.
     */
    override fun getParams(): Map<String, String>? {
        return params
    }
}
