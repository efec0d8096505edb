/*
 * Room data-access interface for sticky note rows; Room generates the implementation, and the list
 * query returns LiveData that emits again whenever the table changes.
 */
package com.valrorex.valnorio.Db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.valrorex.valnorio.Helper.Teacher.TeacherStickyNotesItem

@Dao
interface TeacherStickyNotesDAO {

    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing the insert.
     */
    @Insert(onConflict= OnConflictStrategy.REPLACE)
    fun insert(note: TeacherStickyNotesItem)

    @Update
    fun update(note: TeacherStickyNotesItem)

    @Delete
    fun delete(note: TeacherStickyNotesItem)

    @Query("Select * from v2_teacher_sticky_notes_item order by id DESC")
    fun getAllTeacherStickyNotes() : LiveData<List<TeacherStickyNotesItem>>

}
