/*
 * Room access to the STICKY_NOTES table: blocking insert, delete and update calls, plus an
 * observed list sorted by ascending id.
 */
package valnorio.Db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import valnorio.Helper.StickyNotesItem

@Dao
interface StickyNotesDAO  {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(note: StickyNotesItem)
    @Query("SELECT * from STICKY_NOTES order by id ASC")
    fun getAllStickyNotes() : LiveData<List<StickyNotesItem>>

    @Delete
    fun  delete(note:StickyNotesItem)

    /**
     * Update matches the row by primary key; if no row matches, nothing changes.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(note: StickyNotesItem)
}
