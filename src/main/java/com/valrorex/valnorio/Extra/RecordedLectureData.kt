/*
 * Bundles three identifier strings and a video link, compared by value.
 */
package com.valrorex.valnorio.Extra

data class RecordedLectureData(

    val courseUniquesId: String,
    val examId: String,
    val uniqueId: String,
    val videoLink: String,
)
