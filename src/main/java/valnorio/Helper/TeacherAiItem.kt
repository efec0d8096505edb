package valnorio.Helper

data class TeacherAiItem(
    var ai_category: String,
    var ai_description: String,
    var ai_url: String
) {
    /**
     * Kept out of the constructor, so equals, hashCode, toString and copy ignore the id.
     */
    private var id: Int? = null

    fun setId(id: Int?){
        this.id = id
    }

    fun getId(): Int?{
        return id
    }
}
