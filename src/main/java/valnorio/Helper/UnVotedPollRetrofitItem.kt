/*
 * Plain holder of unvoted-poll fields, all strings including questionId.
 */
package valnorio.Helper

data class UnVotedPollRetrofitItem(
    val questionId: String,
    val uniqueId: String,
    val question: String,
    val startDate: String,
    val username: String,
    val profileImage: String
)
