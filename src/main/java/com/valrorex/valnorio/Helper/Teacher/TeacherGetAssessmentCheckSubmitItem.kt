/*
 * Holds an assessment's title, instruction, document and PDF link alongside two Int marks.
 */
package com.valrorex.valnorio.Helper.Teacher

data class TeacherGetAssessmentCheckSubmitItem(
    val uniqueId: String,
    val assessmentTitle: String,
    val assessmentMark: Int,
    val instruction: String,
    val document: String,
    val pdf_link: String,
    val mark: Int,
)
