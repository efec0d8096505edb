/*
 * Holds a question, five editable answer slots, input labels and their entered values.
 */
package valnorio.Helper

data class SentenceQuestionItem(
    val id: String,
    val questionTitle: String,
    val questionImage: String,
    var answer1: String,
    var answer2: String,
    var answer3: String,
    var answer4: String,
    var answer5: String,
    val inputs: List<String>,
    val inputValues: MutableList<String>,
)
