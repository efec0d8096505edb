/*
 * Forwards document item upserts and deletes to DocumentRepository, each in a fresh
 * main-dispatcher coroutine whose Job is returned, and exposes the repository's LiveData list for
 * observers.
 */
package valnorio.ViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import valnorio.Helper.DocumentItem
import valnorio.Repository.DocumentRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DocumentViewModel(private var documentRepository: DocumentRepository) : ViewModel() {
    fun upsert(item: DocumentItem): Job = CoroutineScope(Dispatchers.Main)
            .launch{
                documentRepository.upsert(item)
            }

    fun delete(item: DocumentItem): Job = CoroutineScope(Dispatchers.Main)
            .launch{
                documentRepository.delete(item)
            }

    /**
     * Observers get the same LiveData the repository returns, with no mapping applied here.
     */
    fun getAllDocumentItem(): LiveData<List<DocumentItem>> = documentRepository.getAllDocumentItem()
}
