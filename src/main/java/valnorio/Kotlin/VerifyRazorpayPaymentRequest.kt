/*
 * Volley POST request that sends a Razorpay payment id, order id and signature together with
 * unique_id and the stored user's id and reg_id, all as form fields that getParams builds when
 * Volley assembles the body.
 */
package valnorio.Kotlin

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.valrorex.valnorio.Helper.UserItem

class VerifyRazorpayPaymentRequest(
    url: String,
    private val uniqueIdFromFeesFragment: String,
    private val activity: DashboardActivity,
    private val payId: String,
    private val ordId: String,
    private val signature: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(Request.Method.POST, url, listener, errorListener) {

    override fun getParams(): Map<String, String> {
        val params = HashMap<String, String>()
        params["unique_id"] = uniqueIdFromFeesFragment
        params["id"] = UserItem.getFromFile(activity).id.toString()
        params["razorpay_payment_id"] = payId
        params["razorpay_order_id"] = ordId
        params["razorpay_signature"] = signature
        // reg_id comes from the stored user's json data through a second getFromFile call rather
        // than reusing the first lookup.
        val regId = UserItem.getFromFile(activity).json.getString("reg_id")
        params["reg_id"] = regId
        return params
    }
}
