/*
 * Holds a question's title, image, options and answers.
 */
package valnorio.Helper

data class SentenceQuestion(
    val id: String,
    val questionTitle: String,
    val questionImage: String,
    val options: List<String>,
    val answers: List<String>,
)
