/*
 * Holds a response text, an untyped payload and a status code.
 */
package valnorio.Helper

data class ExamResponseItem(
    val Response: String,
    val data: Any,
    val status: Int
)
