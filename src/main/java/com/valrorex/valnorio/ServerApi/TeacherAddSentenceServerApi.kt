/*
 * Declares the multipart POST that uploads a sentence question, an optional image and five option
 * fields.
 */
package com.valrorex.valnorio.ServerApi

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface TeacherAddSentenceServerApi {

    /**
     * questionImage names itself within its MultipartBody.Part and is skipped when null. All five
     * option parts are non-null and must always be supplied. The call suspends, so it needs a
     * coroutine.
     */
    @Multipart
    @POST("Easylearn/Exam_Controller/add_sentence_question_mobile")
    suspend fun uploadImage(
        @Part("unique_id") uniqueId: RequestBody,
        @Part("account_id") accountId: RequestBody,
        @Part("sent_question") sentQuestion: RequestBody,
        @Part questionImage: MultipartBody.Part?,
        @Part("option_1") option1: RequestBody,
        @Part("option_2") option2: RequestBody,
        @Part("option_3") option3: RequestBody,
        @Part("option_4") option4: RequestBody,
        @Part("option_5") option5: RequestBody

    ): Response<TeacherAddSentenceResponse>
}
