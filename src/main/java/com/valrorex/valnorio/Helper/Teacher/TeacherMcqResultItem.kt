package com.valrorex.valnorio.Helper.Teacher

/**
 * One student's result of an exam, as listed for the teacher. Marks and date stay strings.
 */
data class TeacherMcqResultItem(
    val accountId: String,
    val uniqueId: String,
    val examCategory: String,
    val totalMark: String,
    val markObtained: String,
    val addedOn: String,
    val username: String
)
