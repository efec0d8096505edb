/*
 * Holds one sentence-exam question as strings (id, title, image reference), with five option
 * fields and five answer fields compared by value.
 */
package com.valrorex.valnorio.Helper.Teacher

data class TeacherSentenceExamResultItem (
    val id : String,
    val questionTitle : String,
    val questionImage : String,
    val option1: String,
    val option2: String,
    val option3: String,
    val option4: String,
    val option5: String,
    val answer1: String,
    val answer2: String,
    val answer3: String,
    val answer4: String,
    val answer5: String,
)
