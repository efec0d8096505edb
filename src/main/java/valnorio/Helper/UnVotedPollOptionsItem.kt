/*
 * Holds one poll answer option, read as id and ans from JSON.
 */
package valnorio.Helper

import android.content.Context

import com.valrorex.valnorio.Helper.JsonItem

import org.json.JSONObject

class UnVotedPollOptionsItem(j: JSONObject) : JsonItem(j) {

    val id: Int = j.getInt("id")
    val ans: String = j.getString("ans")

    override fun save(context: Context?) {
    }
}
