/*
 * Room database holding the sticky note table, shared as one instance per process; callers write
 * TeacherStickyNotesDatabase(context), then obtain the DAO from it.
 */
package com.valrorex.valnorio.Db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.valrorex.valnorio.Helper.Teacher.TeacherStickyNotesItem

@Database(entities = [TeacherStickyNotesItem::class], version = 1)
abstract class TeacherStickyNotesDatabase: RoomDatabase() {
    abstract fun getTeacherStickyNoteDao(): TeacherStickyNotesDAO

    companion object {

        /**
         * Volatile makes a write by one thread visible to the unlocked first read in invoke.
         */
        @Volatile
        private var instance: TeacherStickyNotesDatabase? = null

        private val LOCK = Any()

        // Lazily creates the single database instance (double-checked locking)
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK){
            instance ?: createTeacherStickyNotesDatabase(context).also {
                instance = it
            }
        }

        /**
         * The application context keeps the singleton from holding an Activity, and
         * allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing.
         */
        private fun createTeacherStickyNotesDatabase(context: Context) =
            Room.databaseBuilder(
                context.applicationContext,
                TeacherStickyNotesDatabase::class.java,
                "v2_TeacherStickyNotesDatabase.db"
            ).allowMainThreadQueries().build()
    }

}
