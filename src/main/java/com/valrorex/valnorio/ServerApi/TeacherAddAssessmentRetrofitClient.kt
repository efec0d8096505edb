/*
 * Builds one Retrofit implementation of the add-assessment API on first access, using a default
 * OkHttp client and Gson conversion.
 */
package com.valrorex.valnorio.ServerApi

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object TeacherAddAssessmentRetrofitClient {
    /**
     * The lazy delegate is synchronized by default, so every later read returns the same instance.
     */
    val instance: TeacherAddAssessmentServerApi by lazy {
        val client = OkHttpClient.Builder().build()
        Retrofit.Builder()
            .baseUrl("https://api.example/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TeacherAddAssessmentServerApi::class.java)
    }
}
