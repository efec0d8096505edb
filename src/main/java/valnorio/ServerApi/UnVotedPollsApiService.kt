package valnorio.ServerApi

import valnorio.Helper.UnVotedPollRetrofitItem
import retrofit2.http.POST
import retrofit2.http.Query

interface UnVotedPollsApiService {
    /**
     * The leading slash makes Retrofit resolve this against the host root, dropping any path in
     * the base URL.
     */
    @POST("/Easylearn/Dashboard_Controller/get_not_voted_polls")
    suspend fun getUnVotedPollsData(
        @Query("id") id: Int, // Include the ID parameter
        @Query("reg_id") regId: Int // Include the registration ID parameter
    ): List<UnVotedPollRetrofitItem>
}
