/*
 * Groups one writing-exam question's course, text, integer mark and integer mandatory value with
 * its sub-question list.
 */
package com.valrorex.valnorio.Helper.Teacher

import java.util.ArrayList

data class TeacherWritingExamQuestionItem(
    val courseName: String,
    val question: String,
    val questionMark: Int,
    val mandatoryQuestion: Int,
    val subQuestions: ArrayList<TeacherWritingExamSubQuestionItem>
)
