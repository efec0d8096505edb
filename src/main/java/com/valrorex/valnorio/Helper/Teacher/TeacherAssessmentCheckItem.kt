/*
 * Immutable record whose every field, including id and isChecked, is held as a String.
 */
package com.valrorex.valnorio.Helper.Teacher

data class TeacherAssessmentCheckItem (
        val id: String,
        val uniqueId: String,
        val courseId: String,
        val accountId: String,
        val batchId: String,
        val email: String,
        val username: String,
        val isChecked: String
)
