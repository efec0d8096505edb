/*
 * One sub-question's result, with its id, text, answer and mark all as strings.
 */
package com.valrorex.valnorio.Helper.Teacher

data class TeacherWritingExamResultSubQuestionItem (
    val subQuestionId: String,
    val subQuestion: String,
    val subAnswer: String,
    val subMark: String
)
