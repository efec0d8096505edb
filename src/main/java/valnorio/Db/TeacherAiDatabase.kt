/*
 * Creates one shared Room database for TeacherAiItem rows in TeacherAiDatabase.db on first use;
 * callers invoke the companion and then fetch the DAO.
 */
package valnorio.Db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import valnorio.Helper.TeacherAiItem

@androidx.room.Database(
    entities = [TeacherAiItem::class],
    version = 2
)
abstract class TeacherAiDatabase : RoomDatabase() {
    abstract fun getTeacherAIDao() : TeacherAIDao

    companion object {
        @Volatile
        private var instance : TeacherAiDatabase? = null
        private val LOCK = Any()

        /**
         * Once built, the volatile field is returned directly; the second null check inside the
         * lock prevents a duplicate build.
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
         * Main-thread queries stay disallowed; the DAO's suspend and LiveData methods do their
         * database work off the main thread.
         */
        private fun createAiDatabase(context: Context) =
            Room.databaseBuilder(
                context.applicationContext,
                TeacherAiDatabase::class.java,
                "TeacherAiDatabase.db"
            ).build()
    }
}
