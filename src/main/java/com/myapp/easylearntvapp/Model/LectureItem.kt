package com.myapp.easylearntvapp.Model

/**
 * One lecture of the timetable, with every value kept as the server sends it.
 */
data class LectureItem(
    val lecture_name: String,
    val lecture_color: String,
    val batch_name: String,
    val lecturer_name: String,
    val course_name: String,
    val lecture_type: String,
    val lecture_date: String,
    val start_time: String,
    val end_time: String
)
