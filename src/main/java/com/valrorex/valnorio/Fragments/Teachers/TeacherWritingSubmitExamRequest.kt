/*
 * Volley POST that sends a student's marks for one exam. The question field carries the
 * per-sub-question marks as a JSON string.
 */
package com.valrorex.valnorio.Fragments.Teachers

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class TeacherWritingSubmitExamRequest (
    url: String, private val examId: String, private val studentId: String,  private val rightMark: Int, private val totalMark: Int,  private val question: String, responseListener: Response.Listener<String>, errorListener: Response.ErrorListener
): StringRequest(Method.POST, url, responseListener, errorListener) {

    @Throws(AuthFailureError::class)
    override fun getParams(): Map<String, String> {

        // Keys must match the server's form field names. The marks are sent as decimal text; e.g.
        // rightMark 17 is sent as right_mark=17.
        val params: HashMap<String, String> = HashMap()
        params["exam_id"] = examId
        params["student_id"] = studentId
        params["right_mark"] = rightMark.toString()
        params["total_mark"] = totalMark.toString()
        params["question"] = question


        return params

    }
}
