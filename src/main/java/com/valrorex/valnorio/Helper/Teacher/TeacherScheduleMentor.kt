/*
 * Holds a mentor's name and a string-to-string map of courses.
 */
package com.valrorex.valnorio.Helper.Teacher

data class TeacherScheduleMentor(
    val mentorName: String,
    val courses: Map<String, String>
)
