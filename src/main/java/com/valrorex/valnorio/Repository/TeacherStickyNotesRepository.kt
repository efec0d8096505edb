/*
 * Passes insert, delete, update and read calls for sticky notes straight through to the DAO of the
 * given database; the repository keeps no state of its own.
 */
package com.valrorex.valnorio.Repository

import androidx.lifecycle.LiveData
import com.valrorex.valnorio.Db.TeacherStickyNotesDatabase
import com.valrorex.valnorio.Helper.Teacher.TeacherStickyNotesItem

class TeacherStickyNotesRepository(private val db: TeacherStickyNotesDatabase) {

    /**
     * This runs on the caller's thread, because the repository never switches threads.
     */
    fun insert(teacherStickyNotesItem: TeacherStickyNotesItem) {
        db.getTeacherStickyNoteDao().insert(teacherStickyNotesItem)
    }

    fun delete(teacherStickyNotesItem: TeacherStickyNotesItem) {
        db.getTeacherStickyNoteDao().delete(teacherStickyNotesItem)
    }

    fun update(teacherStickyNotesItem: TeacherStickyNotesItem) {
        db.getTeacherStickyNoteDao().update(teacherStickyNotesItem)
    }

    /**
     * Returns the DAO's LiveData directly, with no mapping or caching added.
     */
    fun getAllTeacherStickyNotesItem(): LiveData<List<TeacherStickyNotesItem>> = db.getTeacherStickyNoteDao().getAllTeacherStickyNotes()
}
