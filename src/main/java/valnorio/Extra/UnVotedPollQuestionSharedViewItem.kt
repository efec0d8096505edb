/*
 * Holds a poll question's id and text for sharing.
 */
package valnorio.Extra

data class UnVotedPollQuestionSharedViewItem(
    val questionId: Int,
    val question: String
)
