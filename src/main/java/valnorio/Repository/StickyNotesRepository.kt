/*
 * Wraps the sticky-note DAO from StickyNotesDatabase. It forwards insert, delete and update of one
 * StickyNotesItem and exposes every note as LiveData. No method suspends, so each write runs on
 * the caller's thread.
 */
package valnorio.Repository

import androidx.lifecycle.LiveData
import valnorio.Db.StickyNotesDatabase
import valnorio.Helper.StickyNotesItem

class StickyNotesRepository (private val db: StickyNotesDatabase) {
    fun insert(stickyNotesItem: StickyNotesItem) { db.getStickyNoteDao().insert(stickyNotesItem) }
    fun delete(stickyNotesItem: StickyNotesItem) { db.getStickyNoteDao().delete(stickyNotesItem) }
    fun update(stickyNotesItem: StickyNotesItem) { db.getStickyNoteDao().update(stickyNotesItem) }
    fun getAllStickyNotesItem(): LiveData<List<StickyNotesItem>> = db.getStickyNoteDao().getAllStickyNotes()
}
