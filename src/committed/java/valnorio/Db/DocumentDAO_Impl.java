/*
 * Provides blocking data access for document items, on the same adapter pattern as AIDao_Impl but
 * without coroutines. upsert and delete run an insert-or-replace or a delete-by-id inside a
 * transaction on the calling thread. getAllDocumentItem returns LiveData of every row in
 * descending id order, requeried whenever v2_document_item is written.
 */
package valnorio.Db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import valnorio.Helper.DocumentItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DocumentDAO_Impl implements DocumentDAO {
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<DocumentItem> __deletionAdapterOfDocumentItem;
    private final EntityInsertionAdapter<DocumentItem> __insertionAdapterOfDocumentItem;

    public DocumentDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDocumentItem = new EntityInsertionAdapter<DocumentItem>(__db) {
            @Override
            public String createQuery() {
                // An existing id is overwritten rather than rejected. A null id is bound as NULL
                // so that a new id can be assigned.
                return "INSERT OR REPLACE INTO `v2_document_item` (`v2_document_title`,`v2_document_timestamp`,`id`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DocumentItem value) {
                if (value.getTitle() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTitle());
                }
                if (value.getTimestamp() == null) {
                    stmt.bindNull(2);
                } else {
                    // The timestamp is bound as the text it holds and is stored as a string, not
                    // as a number.
                    stmt.bindString(2, value.getTimestamp());
                }
                if (value.getId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getId().intValue());
                }
            }
        };
        this.__deletionAdapterOfDocumentItem = new EntityDeletionOrUpdateAdapter<DocumentItem>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `v2_document_item` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DocumentItem value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId().intValue());
                }
            }
        };
    }

    @Override
    public void upsert(final DocumentItem item) {
        // Room throws here if the caller is inside a suspending transaction, because this blocking
        // call would not join that transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDocumentItem.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final DocumentItem item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // An unknown or null id deletes nothing and raises no error.
            this.__deletionAdapterOfDocumentItem.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public LiveData<List<DocumentItem>> getAllDocumentItem() {
        // Rows come back by id from highest to lowest; for example, ids 1, 3 and 2 are returned as
        // 3, 2, 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM v2_document_item order by id DESC", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"v2_document_item"}, false, new Callable<List<DocumentItem>>() {
            @Override
            public List<DocumentItem> call() throws Exception {
                List<DocumentItem> _result;
                Cursor _cursor = DBUtil.query(DocumentDAO_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "v2_document_title");
                    int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "v2_document_timestamp");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        String _tmpTimestamp = _cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getString(_cursorIndexOfTimestamp);
                        // id is set after construction; a NULL id column stays null.
                        DocumentItem _item = new DocumentItem(_tmpTitle, _tmpTimestamp);
                        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
