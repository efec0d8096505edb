/*
 * Defines the Room database holding AiItem rows and keeps one shared instance; callers invoke the
 * companion, then fetch the DAO from it.
 */
package valnorio.Db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import valnorio.Helper.AiItem

@androidx.room.Database(
    entities = [AiItem::class],
    version = 2
)
abstract class AiDatabase : RoomDatabase() {
    abstract fun getAIDao() : AIDao

    companion object {
        @Volatile
        private var instance : AiDatabase? = null
        private val LOCK = Any()

        /**
         * The volatile read skips the lock once built, and the second check inside the lock stops
         * two racing threads from each creating a database.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            instance
                ?: createAiDatabase(
                    context
                ).also {
                    instance = it
                }
        }

        /**
         * Using the application context keeps the singleton from holding an Activity.
         */
        private fun createAiDatabase(context: Context) =
            Room.databaseBuilder(
                context.applicationContext,
                AiDatabase::class.java,
                "AiDatabase.db"
            ).build()
    }
}
