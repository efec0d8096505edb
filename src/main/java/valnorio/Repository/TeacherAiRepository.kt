/*
 * Follows the same pattern as the AI repository, for TeacherAiItem. Inserts and deletes suspend
 * and go to the TeacherAI DAO, and the full list is read as LiveData.
 */
package valnorio.Repository

import androidx.lifecycle.LiveData
import valnorio.Db.TeacherAiDatabase
import valnorio.Helper.TeacherAiItem

class TeacherAiRepository (private val db: TeacherAiDatabase) {
    suspend fun insert(item: TeacherAiItem) { db.getTeacherAIDao().insert(item) }
    suspend fun delete(item: TeacherAiItem) { db.getTeacherAIDao().delete(item) }
    fun getAllTeacherAiItem(): LiveData<List<TeacherAiItem>> = db.getTeacherAIDao().getAllTeacherAiItem()
}
