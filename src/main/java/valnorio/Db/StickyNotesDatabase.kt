/*
 * Keeps a single Room database for StickyNotesItem at schema version 1, created on the first
 * invoke and reused after that.
 */
package valnorio.Db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import valnorio.Helper.StickyNotesItem

@Database(entities = [StickyNotesItem::class],version = 1)
abstract class StickyNotesDatabase : RoomDatabase() {

    abstract fun getStickyNoteDao(): StickyNotesDAO

    companion object{
        @Volatile
        private var instance : StickyNotesDatabase? =null
        private val LOCK = Any()

        /**
         * A volatile read plus a recheck under LOCK makes concurrent first callers share one
         * instance.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK){
            instance ?: createStickyNotesDatabase(context).also { instance = it }
        }

        /**
         * Without allowMainThreadQueries, Room throws when the non-suspend DAO calls run on the
         * main thread.
         */
        private fun createStickyNotesDatabase(context: Context)=
            Room.databaseBuilder(context.applicationContext,
                StickyNotesDatabase::class.java,
                "v2_StickyNotesDatabase.db"
            ).allowMainThreadQueries().build()

    }


}
