/*
 * Holds one batch's name and id, and its mentors in a string-keyed map.
 */
package com.valrorex.valnorio.Helper.Teacher

data class TeacherScheduleBatch(
    val batchName: String,
    val batchId: String,
    val mentors: Map<String, TeacherScheduleMentor>
)
