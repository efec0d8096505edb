/*
 * Holds a note's type, name and id, defaulting to empty strings and -1.
 */
package valnorio.Helper

data class StickyNotesInfoItem(
    val noteType: String = "",
    val noteName: String = "",
    val noteId: Int = -1
)
