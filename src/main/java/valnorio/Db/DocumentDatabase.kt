/*
 * Builds one process-wide Room database for DocumentItem rows in DocumentManageDatabase.db and
 * exposes its DAO.
 */
package valnorio.Db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import valnorio.Helper.DocumentItem

@Database(entities = [DocumentItem::class], version = 2)
abstract class DocumentDatabase : RoomDatabase () {

    abstract fun getDocumentDAO() : DocumentDAO

    companion object {
        @Volatile
        private var instance: DocumentDatabase? = null

        private val LOCK = Any()

        /**
         * The first check avoids locking after creation; the check inside the lock prevents a
         * second build when threads race.
         */
        operator fun invoke(context: Context) = instance
            ?: synchronized(LOCK) {
                instance ?: createDatabase(context).also { instance = it }
            }

        /**
         * allowMainThreadQueries lets the DAO's blocking calls run on the main thread without Room
         * throwing.
         */
        private fun createDatabase(context: Context) =
            Room.databaseBuilder(context.applicationContext,
                DocumentDatabase::class.java,
                "DocumentManageDatabase.db"
            ).allowMainThreadQueries().build()
    }



}
