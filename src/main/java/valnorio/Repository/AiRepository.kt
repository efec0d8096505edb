/*
 * Forwards AiItem inserts, deletes and the list query to the DAO that AiDatabase supplies.
 */
package valnorio.Repository

import androidx.lifecycle.LiveData
import valnorio.Db.AiDatabase
import valnorio.Helper.AiItem

class AiRepository (private val db: AiDatabase) {
    suspend fun insert(item: AiItem) { db.getAIDao().insert(item) }
    suspend fun delete(item: AiItem) { db.getAIDao().delete(item) }
    /**
     * Reads are not suspend functions; they return LiveData instead.
     */
    fun getAllAiItem(): LiveData<List<AiItem>> = db.getAIDao().getAllAiItem()
}
