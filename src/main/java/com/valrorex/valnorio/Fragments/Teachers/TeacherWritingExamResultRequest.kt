/*
 * Volley POST that asks the server for one student's writing answers for an exam. It sends the two
 * ids plus fields from the stored user record.
 */
package com.valrorex.valnorio.Fragments.Teachers

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.valrorex.valnorio.Helper.UserItem

class TeacherWritingExamResultRequest (
    url: String, private val accountId: String, private val uniqueId: String, private val teacherWritingCheckSubmitFragment: TeacherWritingCheckSubmitFragment, responseListener: Response.Listener<String>, errorListener: Response.ErrorListener
): StringRequest(Method.POST, url, responseListener, errorListener) {
    @Throws(AuthFailureError::class)
    override fun getParams(): Map<String, String> {
        val params: HashMap<String, String> = HashMap()
        params["id"] = accountId
        params["exam_id"] = uniqueId
        params["permissions"] = UserItem.getFromFile(teacherWritingCheckSubmitFragment.requireContext()).json.getString("permissions") /* Permission */
        params["classroom_id"] = UserItem.getFromFile(teacherWritingCheckSubmitFragment.requireContext()).json.getString("classroom_id")
        params["account_id"] = UserItem.getFromFile(teacherWritingCheckSubmitFragment.requireContext()).id.toString()
        return params
    }

}
