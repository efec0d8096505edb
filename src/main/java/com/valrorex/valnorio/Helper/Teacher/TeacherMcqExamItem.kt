package com.valrorex.valnorio.Helper.Teacher

/**
 * One question of an MCQ exam as the teacher sees it. An empty option is not shown, and
 * answerOption is the 1-based number of the correct option.
 */
data class TeacherMcqExamItem(
    val questionTitle: String,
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
    val answerOption: Int
)
