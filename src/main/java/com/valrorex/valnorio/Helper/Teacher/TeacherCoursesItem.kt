/*
 * Course record with string fields, an integer teacherCourseVisibility, and one mutable flag.
 */
package com.valrorex.valnorio.Helper.Teacher

data class TeacherCoursesItem(
    val id: String,
    val teacherCourseUniqueId: String,
    val teacherCourseName: String,
    val teacherCoursesImage: String,
    val teacherCoursesDescription: String,
    val teacherCourseVisibility: Int
) {
    /**
     * Declared outside the constructor, so copy resets it to false.
     */
    var isExpandable: Boolean = false
}
