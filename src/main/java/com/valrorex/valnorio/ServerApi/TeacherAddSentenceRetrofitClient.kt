/*
 * Creates the add-sentence API once, on first access, through Retrofit with a default OkHttp
 * client and Gson conversion.
 */
package com.valrorex.valnorio.ServerApi

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object TeacherAddSentenceRetrofitClient {
    /**
     * Lazy initialization means every caller shares this one instance.
     */
    val instance: TeacherAddSentenceServerApi by lazy {
        val client = OkHttpClient.Builder().build()
        Retrofit.Builder()
            .baseUrl("https://api.example/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TeacherAddSentenceServerApi::class.java)
    }
}
