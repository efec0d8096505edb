/*
 * Immutable value holding one poll answer's text alongside two vote counts.
 */
package valnorio.Helper

data class VotedPollAnswerItem(val id: Int,
                               val answer: String,
                               val count: Int,
                               val totalCount: Int)
