package valnorio.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import valnorio.Repository.StickyNotesRepository

/**
 * Builds StickyNotesViewModel with its repository, which the default factory cannot pass to the constructor.
 */
class StickyNotesViewModelFactory(private val stickyNotesRepository: StickyNotesRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return StickyNotesViewModel(stickyNotesRepository) as T
    }
}
