/*
 * Groups classroom, batch and mentor ids with a single mentorNames string.
 */
package com.valrorex.valnorio.Helper.Teacher

data class TeacherScheduleSubmitInfo(
    val classroomId: String,
    val batchId: String,
    val mentorId: String,
    val mentorNames: String
)
