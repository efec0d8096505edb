/*
 * Gson target for the add-sentence reply, holding response text, a data string and an integer
 * status.
 */
package com.valrorex.valnorio.ServerApi

import com.google.gson.annotations.SerializedName

data class TeacherAddSentenceResponse(

    @SerializedName("Response")
    val response: String,

    @SerializedName("data")
    val data: String,

    @SerializedName("status")
    val status: Int

)
