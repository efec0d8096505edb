/*
 * Holds one question's title, image string and five option strings.
 */
package com.valrorex.valnorio.Helper.Teacher

import android.net.Uri

data class TeacherSentenceExamItem(
    val id: String,
    val questionTitle: String,
    val questionImage: String,
    val option1: String,
    val option2: String,
    val option3: String,
    val option4: String,
    val option5: String
) {
    /**
     * Starts null and, being outside the constructor, is ignored by equals, hashCode, copy and
     * toString.
     */
    var userGivenImage: Uri? = null
}
