/*
 * Declares the multipart POST that sends a new assessment's fields with an optional PDF part;
 * Retrofit generates its implementation.
 */
package com.valrorex.valnorio.ServerApi

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface TeacherAddAssessmentServerApi {

    /**
     * Each text field goes as a named RequestBody part. pdfDoc carries its own part name, and
     * Retrofit omits it when it is null. Callers must use a coroutine and check the HTTP status on
     * the Response.
     */
    @Multipart
    @POST("Easylearn/Exam_Controller/add_assessment_mobile")
    suspend fun uploadPdf(
        @Part("unique_id") uniqueId: RequestBody,
        @Part("assessment_title") assessmentTitle: RequestBody,
        @Part("assessment_mark") assessmentMark: RequestBody,
        @Part("instruction") instruction: RequestBody,
        @Part("account_id") accountId: RequestBody,
        @Part("document_type") documentType: RequestBody,
        @Part pdfDoc: MultipartBody.Part?,
        @Part("doc_link") docLink: RequestBody,
    ): Response<TeacherAddAssessmentResponse>
}
