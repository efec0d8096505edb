/*
 * Declares a Retrofit multipart POST that sends the assessment id and account id as form parts,
 * plus any further parts supplied in a map.
 */
package valnorio.ServerApi

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

// API Interface
interface AssessmentSubmitApi {
    @Multipart
    @POST("Easylearn/Exam_Controller/submit_assessment_question_answer")
    suspend fun submitAssessment(
        @Part("id") id: RequestBody,
        @Part("account_id") accountId: RequestBody,
        @PartMap files: Map<String, @JvmSuppressWildcards RequestBody>
    ): Response<AssessmentSubmitApiResponse>

}
