/*
 * Holds one multiple-choice question with its image, ten option strings and an integer answer.
 */
package valnorio.Helper

/**
 * Being a data class, it compares and copies by all fourteen fields.
 */
data class McqQuestionItem(
    val id: String,
    val questionTitle: String,
    val questionImage: String,
    val option1: String,
    val option2 : String,
    val option3: String,
    val option4: String,
    val option5 : String,
    val option6: String,
    val option7: String,
    val option8: String,
    val option9 : String,
    val option10: String,
    val answer: Int
)
