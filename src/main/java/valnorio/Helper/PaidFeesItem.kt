/*
 * Reads one fee record's batch, term, payment type and amounts from JSON, keeping every value as a
 * string.
 */
package valnorio.Helper

import android.content.Context

import com.valrorex.valnorio.Helper.JsonItem

import org.json.JSONObject

/**
 * Declaring j as val also keeps the source object as a public property.
 */
class PaidFeesItem(val j: JSONObject) : JsonItem(j) {
    val detailId: String
    val batchName: String
    val termName: String
    val paymentType: String
    val totalFee: String
    val paidFee: String
    val balanceFee: String

    /**
     * getString throws JSONException on any missing key, so construction fails.
     */
    init {
        detailId = j.getString("detail_id")
        batchName = j.getString("batch_name")
        termName = j.getString("term")
        paymentType = j.getString("payment_type")
        totalFee = j.getString("total_fees")
        paidFee = j.getString("paid_amount")
        balanceFee = j.getString("balance_amount")
    }

    /**
     * Nothing is persisted here.
     */
    override fun save(context: Context) {}
}
