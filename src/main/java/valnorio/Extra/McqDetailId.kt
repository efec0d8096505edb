/*
 * Holds the identifying details of one MCQ exam entry.
 */
package valnorio.Extra

data class McqDetailId(val mcqUniqueId: String, val showResultValue: Int, val examName: String)
