/*
 * Reads a student's fee record for one batch and term from JSON; each property read throws
 * JSONException when its key is absent.
 */
package valnorio.Helper

import android.content.Context

import com.valrorex.valnorio.Helper.JsonItem

import org.json.JSONObject

class StudentFeeItem(val j: JSONObject) : JsonItem(j) {

    val uniqueId: String = j.getString("unique_id")
    val batchName: String = j.getString("batch_name")
    val termName: String = j.getString("term")
    val fees: String = j.getString("result")

    override fun save(context: Context?) {
    }
}
