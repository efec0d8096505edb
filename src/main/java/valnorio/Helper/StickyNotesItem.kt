package valnorio.Helper

data class StickyNotesItem(val name: String, val timestamp: String){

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
