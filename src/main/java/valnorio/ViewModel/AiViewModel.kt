/*
 * Hands AI item writes and reads to AiRepository: writes run as main-dispatcher coroutines, and
 * reads return the repository's LiveData.
 */
package valnorio.ViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import valnorio.Helper.AiItem
import valnorio.Repository.AiRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AiViewModel(private val repository: AiRepository) : ViewModel() {

    /**
     * The scope is built per call and bound to no lifecycle, so the returned Job is the caller's
     * only handle on the write.
     */
    fun insert(item: AiItem): Job =
        CoroutineScope(Dispatchers.Main).launch {
            repository.insert(item)
        }


    fun delete(item: AiItem): Job =
        CoroutineScope(Dispatchers.Main).launch {
            repository.delete(item)
        }

    fun getAllAiItem(): LiveData<List<AiItem>> =
        repository.getAllAiItem()


}
