/*
 * Maps one sticky note's name and timestamp text to a row of a Room table.
 */
package com.valrorex.valnorio.Helper.Teacher

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "v2_teacher_sticky_notes_item")
data class TeacherStickyNotesItem (
    @ColumnInfo(name = "v2_teacher_sticky_notes_name")
    val name: String,
    @ColumnInfo(name = "v2_teacher_sticky_notes_timestamp")
    val timestamp: String,
){
    /**
     * Null until Room generates it on insert; declared outside the constructor, so equals and
     * hashCode ignore it.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
