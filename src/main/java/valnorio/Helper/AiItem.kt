/*
 * Room entity for table v2_ai_item holding a category, description and URL; a null id lets Room
 * generate the key on insert.
 */
package valnorio.Helper

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "v2_ai_item")
data class AiItem(@ColumnInfo(name = "v2_ai_category") var ai_category:String,@ColumnInfo(name = "v2_ai_description") var ai_description:String,@ColumnInfo(name = "v2_ai_url") var ai_url:String) {
        @PrimaryKey(autoGenerate = true)
        var id: Int? = null
}
