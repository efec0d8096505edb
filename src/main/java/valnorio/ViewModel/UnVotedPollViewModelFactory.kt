package valnorio.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import valnorio.Repository.UnVotedPollRepository

/**
 * Builds UnVotedPollViewModel with its repository, which the default factory cannot pass to the constructor.
 */
class UnVotedPollViewModelFactory(private val repository: UnVotedPollRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return UnVotedPollViewModel(repository) as T
    }
}
