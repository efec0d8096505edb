/*
 * Holds one sub-question; answer is a var so it can be filled in place.
 */
package valnorio.Helper

data class WritingSubQuestionItem(
    val subQuestionId: String,
    val subQuestion: String,
    var answer: String,
    val subMark: String
)
