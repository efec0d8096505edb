package valnorio.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import valnorio.Repository.TeacherAiRepository

/**
 * Builds TeacherAiViewModel with its repository, which the default factory cannot pass to the constructor.
 */
class TeacherAiViewModelFactory(private val repository: TeacherAiRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TeacherAiViewModel(repository) as T
    }
}
