/*
 * Value grouping a written question's strings with a mutable list of its sub-questions.
 */
package valnorio.Helper

data class WritingQuestionItem(
    val question: String,
    val question_mark: String,
    val mandatory_question: String,
    val subQuestions: MutableList<WritingSubQuestionItem>
)
