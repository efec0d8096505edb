/*
 * Room entity mapping rows of the STICKY_NOTES table to a name and timestamp.
 */
package valnorio.Helper

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "STICKY_NOTES")
data class StickyNotesItem(val name: String, val timestamp: String){

    /**
     * Stays null until Room generates a key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private var id: Int? = null

    fun setId(id: Int?){
        this.id = id
    }

    fun getId(): Int?{
        return id
    }
}
