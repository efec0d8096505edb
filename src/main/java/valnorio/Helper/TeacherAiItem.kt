package valnorio.Helper

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TEACHER_AI_HISTORY")
data class TeacherAiItem(
    var ai_category: String,
    var ai_description: String,
    var ai_url: String
) {
    /**
     * Kept out of the constructor, so equals, hashCode, toString and copy ignore the id.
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
