/*
 * Room access to the v2_document_item table; these calls block the caller, since none is suspend.
 */
package valnorio.Db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import valnorio.Helper.DocumentItem

@Dao
interface DocumentDAO {

    /**
     * Newest first: rows come back by descending id, and the LiveData re-emits whenever the table
     * changes.
     */
    @Query("SELECT * FROM v2_document_item order by id DESC")
    fun getAllDocumentItem(): LiveData<List<DocumentItem>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsert(documentItem: DocumentItem)

    @Delete
    fun delete(documentItem: DocumentItem)
}
