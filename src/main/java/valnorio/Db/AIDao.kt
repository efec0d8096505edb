/*
 * Declares Room access to the v2_ai_item table: suspend writes plus one observable read of every
 * row.
 */
package valnorio.Db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import valnorio.Helper.AiItem

@Dao
interface AIDao {
    /**
     * A row whose primary key already exists is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: AiItem)

    @Delete
    suspend fun delete(item: AiItem)

    @Query("SELECT * FROM v2_ai_item")
    fun getAllAiItem() : LiveData<List<AiItem>>

}
