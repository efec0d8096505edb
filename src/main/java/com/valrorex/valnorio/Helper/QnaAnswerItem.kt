/*
 * Holds one answer record as immutable values; only id is an integer.
 */
package com.valrorex.valnorio.Helper

data class QnaAnswerItem(
    val id: Int,
    val answer: String,
    val permissions: String,
    val profileImage: String,
    val username: String,
    val email: String,
    val addedOn: String
)
