/*
 * Carries one sub-course topic's names, video link, description and integer visibility, plus
 * optional PDF and image Uris.
 */
package com.valrorex.valnorio.Helper.Teacher

import android.net.Uri

data class TeacherSubCoursesItem(
    val teacherSubCourseTopicId: String,
    val teacherSubCourseName: String,
    val teacherSubCourseTopicName: String,
    val teacherSubCourseSubTopicName: String,
    val teacherSubCourseChapterName: String,
    val teacherSubCourseVideoLink: String,
    val teacherSubCourseDescription: String,
    val teacherSubCourseSubTopicVisibility: Int
    ){
    /**
     * Outside the constructor, so it starts null, equals ignores it and copy() drops it.
     */
    var userGivenPdf: Uri? = null
    var userGivenImage: Uri? = null
}
