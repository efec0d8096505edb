/*
 * Holds a classroom's name and id, and its batches in a string-keyed map.
 */
package com.valrorex.valnorio.Helper.Teacher

data class TeacherScheduleClassroom(
    val classroomName: String,
    val classroomId: String,
    val batches: Map<String, TeacherScheduleBatch>
)
