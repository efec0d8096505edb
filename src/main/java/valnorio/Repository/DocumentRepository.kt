/*
 * Passes DocumentItem upserts, deletes and the list query straight to the document DAO of
 * DocumentDatabase. Neither write suspends, so each runs on whatever thread calls it.
 */
package valnorio.Repository

import androidx.lifecycle.LiveData
import valnorio.Db.DocumentDatabase
import valnorio.Helper.DocumentItem

class DocumentRepository(private val db: DocumentDatabase) {
    fun upsert(item: DocumentItem) { db.getDocumentDAO().upsert(item) }
    fun delete(item: DocumentItem) { db.getDocumentDAO().delete(item) }

    fun getAllDocumentItem(): LiveData<List<DocumentItem>> = db.getDocumentDAO().getAllDocumentItem()
}
