/*
 * Provides one shared Room database holding the assignments entity and exposes its DAO, built
 * lazily with double-checked locking so concurrent callers get the same instance.
 */
package com.valrorex.valnorio.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.myapp.easylearntvapp.Extra.Assignment

@Database(entities = [Assignment::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun assignmentDao(): AssignmentDao

    companion object {
        @Volatile private var INSTANCE: AppDatabase? = null
        fun getInstance(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    // A version change without a migration drops and recreates the tables, losing
                    // stored assignments.
                    val instance = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "easy_learn_database")
                        .fallbackToDestructiveMigration().build()
                    INSTANCE = instance
                    instance
                }
            }
        }
    }
}
