/*
 * Room access to TEACHER_AI_HISTORY: suspend insert and delete, and a LiveData list of all rows in
 * no set order.
 */
package valnorio.Db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import valnorio.Helper.TeacherAiItem

@Dao
interface TeacherAIDao {
    /**
     * An insert that reuses an existing primary key overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: TeacherAiItem)

    @Delete
    suspend fun delete(item: TeacherAiItem)

    @Query("SELECT * FROM TEACHER_AI_HISTORY")
    fun getAllTeacherAiItem() : LiveData<List<TeacherAiItem>>

}
