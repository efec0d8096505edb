package valnorio.Helper

data class AiItem(var ai_category:String,var ai_description:String,var ai_url:String) {
        /**
         * Kept out of the constructor, so equals and hashCode ignore id.
         */
        var id: Int? = null
}
