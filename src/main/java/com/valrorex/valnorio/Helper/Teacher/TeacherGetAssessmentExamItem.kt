/*
 * Holds an assessment's details as strings, with its mark kept as a String here.
 */
package com.valrorex.valnorio.Helper.Teacher

import android.net.Uri

data class TeacherGetAssessmentExamItem(
    val uniqueId: String,
    val assessmentTitle: String,
    val assessmentMark: String,
    val instruction: String,
    val document: String,
    val courseName: String
){
    /**
     * Declared in the body, so equals and copy ignore it.
     */
    var userGivenPdf: Uri? = null
}
