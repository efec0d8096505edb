/*
 * Passes sticky note writes and reads through to StickyNotesRepository. insert, delete and update
 * each launch a coroutine in a new scope on the main dispatcher and return its Job at once, so the
 * write may finish after the call returns.
 */
package valnorio.ViewModel

import androidx.lifecycle.ViewModel

import valnorio.Helper.StickyNotesItem
import valnorio.Repository.StickyNotesRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StickyNotesViewModel(private val stickyNotesRepository: StickyNotesRepository) :
    ViewModel() {
    fun insert(stickyNotesItem: StickyNotesItem) = CoroutineScope(Dispatchers.Main).launch {
        stickyNotesRepository.insert(stickyNotesItem)
    }

    fun delete(stickyNotesItem: StickyNotesItem) = CoroutineScope(Dispatchers.Main).launch {
        stickyNotesRepository.delete(stickyNotesItem)
    }

    fun update(stickyNotesItem: StickyNotesItem) = CoroutineScope(Dispatchers.Main).launch {
        stickyNotesRepository.update(stickyNotesItem)
    }

    /**
     * Calls the repository directly, with no coroutine, and returns its result unchanged.
     */
    fun getAllStickyNotesItem() = stickyNotesRepository.getAllStickyNotesItem()

}
