/*
 * Gson fills these fields from the add-assessment JSON reply, and only message is declared
 * nullable.
 */
package com.valrorex.valnorio.ServerApi

import com.google.gson.annotations.SerializedName

data class TeacherAddAssessmentResponse (

    @SerializedName("Response")
    val response: String,

    @SerializedName("data")
    val data: String,

    @SerializedName("status")
    val status: Int,

    @SerializedName("message")
    val message: String?

)
