/*
 * Forwards TeacherAiItem inserts and deletes to the repository, each in a coroutine launched on
 * the main dispatcher whose Job is returned at once. getAllTeacherAiItem returns the repository's
 * result directly.
 */
package valnorio.ViewModel

import androidx.lifecycle.ViewModel

import valnorio.Helper.TeacherAiItem
import valnorio.Repository.TeacherAiRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TeacherAiViewModel(private val repository: TeacherAiRepository) : ViewModel() {
    fun insert(item: TeacherAiItem) = CoroutineScope(Dispatchers.Main).launch {
        repository.insert(item)
    }

    fun delete(item: TeacherAiItem) = CoroutineScope(Dispatchers.Main).launch {
        repository.delete(item)
    }

    fun getAllTeacherAiItem() = repository.getAllTeacherAiItem()
}
