/*
 * Question record with immutable fields plus one mutable flag.
 */
package com.valrorex.valnorio.Helper

data class QnaItem(
    val id: Int,
    val qnaUsername: String,
    val email: String,
    val profileImage: String,
    val questionTitle: String,
    val questionDetail: String,
    val permissions: String,
    val addedOnDate: String
) {
    /**
     * This is a body property, so equals, hashCode and copy ignore it.
     */
    var isExpandable: Boolean = false
}
