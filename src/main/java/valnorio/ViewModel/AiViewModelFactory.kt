package valnorio.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import valnorio.Repository.AiRepository

/**
 * Builds AiViewModel with its repository, which the default factory cannot pass to the constructor.
 */
class AiViewModelFactory(private val repository: AiRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AiViewModel(repository) as T
    }
}
