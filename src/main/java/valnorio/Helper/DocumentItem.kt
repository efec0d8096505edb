/*
 * Room entity for table v2_document_item holding a title and a timestamp string. The nullable id
 * lets Room assign a generated key on insert.
 */
package valnorio.Helper

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "v2_document_item")
class DocumentItem(@ColumnInfo(name = "v2_document_title") var title: String, @ColumnInfo(name = "v2_document_timestamp") var timestamp: String){
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
