package com.valrorex.valnorio.Helper.Teacher

data class TeacherStickyNotesItem (
    val name: String,
    val timestamp: String,
){
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    var id: Int? = null
}
