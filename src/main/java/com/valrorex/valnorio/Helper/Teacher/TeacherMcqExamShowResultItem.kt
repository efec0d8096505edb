package com.valrorex.valnorio.Helper.Teacher

/**
 * One answered MCQ question of a student's result. answerOption is the correct option and answer
 * the option the student picked, both as option numbers in strings.
 */
data class TeacherMcqExamShowResultItem(
    val id: Int,
    val questiontitle: String,
    val questionImage: String,
    val option1: String,
    val option2: String,
    val option3: String,
    val option4: String,
    val option5: String,
    val option6: String,
    val option7: String,
    val option8: String,
    val option9: String,
    val option10: String,
    val answerOption: String,
    val answer: String
)
