/*
 * Covers the fee screens: the pending and paid lists, paying a pending fee, opening a paid fee's
 * receipt, and a student with no fees. Paying moves the dashboard to another fragment and starts
 * the checkout activity with the order the test server created, checked through Server.state. A
 * cancelled checkout result leads to a failure dialog, and the fee stays pending. A receipt opens
 * as a VIEW intent only after its confirmation dialog is accepted.
 */
package jobs.info

import android.app.Activity
import apptest.Server
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.example.valnorio.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class FeesTest : InfoTest() {

    @Test
    fun payingAFeeOpensCheckoutWithTheServersOrder() {
        val dashboard = logInStudent()
        click(dashboard, R.id.cardFees)

        // list waits until at least two rows are present and laid out before they are read.
        val pending = list(dashboard, R.id.studentFeesRv, 2)
        assertEquals(listOf("Term 2", "Year 2025"), texts(pending, R.id.termTv))
        assertEquals(listOf("12000", "2000"), texts(pending, R.id.feesTv))
        val paid = list(dashboard, R.id.paidFeesRv, 2)
        assertEquals(listOf("Term 1", "Year 2025"), texts(paid, R.id.termTv))
        // The paid list shows a balance of 0 for the term and 2000 still left for the year.
        assertEquals(listOf("0", "2000"), texts(paid, R.id.balanceFeeTv))
        assertShown(row(pending, 0).findViewById(R.id.feesTv))
        assertShown(row(pending, 0).findViewById(R.id.payTv))

        row(pending, 0).findViewById<View>(R.id.payTv).performClick()
        // The pay tap first navigates the dashboard, and the checkout activity start is then
        // awaited separately.
        assertEquals(R.id.dashFragment2, destination(dashboard))
        val checkout = waitForStartedActivity(dashboard)
        assertEquals("com.razorpay.CheckoutActivity", checkout.component!!.className)

        // single() asserts that the pay tap created exactly one order, and its amount matches the
        // first pending row.
        val order = Server.state("fee_orders").single().asJsonObject
        assertEquals("FEE-1002", order["unique_id"].asString)
        assertEquals("12000", order["amount"].asString)
        // The checkout options travel as a JSON string in the OPTIONS extra. The order id and key
        // must match the stored order.
        val options = JSONObject(checkout.getStringExtra("OPTIONS")!!)
        assertEquals(order["order_id"].asString, options.getString("order_id"))
        assertEquals(order["key"].asString, options.getString("key"))
        assertEquals("INR", options.getString("currency"))
        assertEquals("alice.carter@school.example", options.getJSONObject("prefill").getString("email"))

        // Checkout can't take a payment here: it comes back cancelled, and the fee stays owed.
        shadowOf(dashboard).receiveResult(checkout, Activity.RESULT_CANCELED, Intent())
        idle()
        val failed = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(failed.findViewById<TextView>(android.R.id.message)!!.text.startsWith("Payment Failed"))
        // Reopening fees reloads the lists, and the fee is still shown as pending.
        click(dashboard, R.id.cardFees)
        assertEquals(listOf("Term 2", "Year 2025"), texts(list(dashboard, R.id.studentFeesRv, 2), R.id.termTv))
    }

    @Test
    fun aPaidFeesReceiptOpensAfterConfirming() {
        val dashboard = logInStudent()
        click(dashboard, R.id.cardFees)

        val paid = row(list(dashboard, R.id.paidFeesRv, 2), 0)
        assertShown(paid.findViewById(R.id.balanceFeeTv))
        assertShown(paid.findViewById(R.id.receiptTv))
        paid.findViewById<View>(R.id.receiptTv).performClick()
        idle()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // Only the positive button leads on: after it, a VIEW intent is started.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val opened = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The receipt URL's query carries the fee's unique id and the account and registration
        // ids.
        assertEquals("https://k12.school.example/Fee_Receipt?unique_id=FEE-1001&account_id=1&reg_id=1", opened.dataString)
    }

    @Test
    fun aStudentWithoutFeesSeesNone() {
        val dashboard = logIn("chloe.adams@school.example", "chloe123")
        click(dashboard, R.id.cardFees)

        // Both empty notices must become visible, and both recycler views are then expected to be
        // gone.
        waitUntil { dashboard.findViewById<View>(R.id.noStudentFeesTv).visibility == View.VISIBLE &&
            dashboard.findViewById<View>(R.id.noPaidFeesTv).visibility == View.VISIBLE }
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.studentFeesRv).visibility)
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.paidFeesRv).visibility)
    }
}
