package com.valrorex.valnorio.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.valrorex.valnorio.Repository.TeacherStickyNotesRepository

/**
 * Builds TeacherStickyNotesViewModel with its repository, which the default factory cannot pass to the constructor.
 */
class TeacherStickyNotesViewModelFactory(private val teacherStickyNotesRepository: TeacherStickyNotesRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TeacherStickyNotesViewModel(teacherStickyNotesRepository) as T
    }
}
