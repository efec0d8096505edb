/*
 * Pairs a sub-question's id with its text, both kept as strings.
 */
package com.valrorex.valnorio.Helper.Teacher

data class TeacherWritingExamSubQuestionItem (
    val subQuestionId: String,
    val subQuestion: String
)
