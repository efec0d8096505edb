/*
 * Holds one exam's details as strings, plus an image Uri that is set after construction.
 */
package com.valrorex.valnorio.Helper.Teacher

import android.net.Uri

data class TeacherExamItem(
    val uniqueId: String,
    val examTitle: String,
    val examCategory: String,
    val academicYear: String,
    val examDate: String,
    val examStartTime: String,
    val examEndTime: String,
    val visibility: String,
    val courseName: String

){
    /**
     * Declared in the body, so the generated equals, hashCode and copy ignore it.
     */
    var userGivenImage: Uri? = null
}
