/*
 * A written-exam result question, with mark and mandatory values as strings and its sub-question
 * results.
 */
package com.valrorex.valnorio.Helper.Teacher

data class TeacherWritingExamResultItem (
    val question: String,
    val questionMark: String,
    val mandatoryQuestion: String,
    val subQuestionList: List<TeacherWritingExamResultSubQuestionItem>
)
