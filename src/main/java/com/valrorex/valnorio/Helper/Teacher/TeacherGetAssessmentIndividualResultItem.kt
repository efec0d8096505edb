/*
 * Has the same fields as the check-submit item but is a separate type, so instances of the two
 * never compare equal.
 */
package com.valrorex.valnorio.Helper.Teacher

data class TeacherGetAssessmentIndividualResultItem(
    val uniqueId: String,
    val assessmentTitle: String,
    val assessmentMark: Int,
    val instruction: String,
    val document: String,
    val pdf_link: String,
    val mark: Int,
)
