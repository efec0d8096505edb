package valnorio.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import valnorio.Repository.DocumentRepository

/**
 * Builds DocumentViewModel with its repository, which the default factory cannot pass to the constructor.
 */
class DocumentViewModelFactory(private val documentRepository: DocumentRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DocumentViewModel(documentRepository) as T
    }
}
