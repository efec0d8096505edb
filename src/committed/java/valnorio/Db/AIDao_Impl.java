/*
 * Implements data access for AI items on top of a Room database. The constructor builds two
 * statement adapters once: one turns an AiItem into an insert-or-replace statement and the other
 * into a delete-by-id statement. The suspending insert and delete run those adapters inside a
 * transaction through Room's coroutine support. getAllAiItem returns LiveData that reruns a
 * full-table select whenever the shared database's invalidation tracker reports a write to
 * v2_ai_item.
 */
package valnorio.Db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import valnorio.Helper.AiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AIDao_Impl implements AIDao {
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<AiItem> __deletionAdapterOfAiItem;
    private final EntityInsertionAdapter<AiItem> __insertionAdapterOfAiItem;

    public AIDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAiItem = new EntityInsertionAdapter<AiItem>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means an item whose id already exists overwrites that row
                // instead of failing. A null id binds NULL, so the integer primary key assigns a
                // fresh id.
                return "INSERT OR REPLACE INTO `v2_ai_item` (`v2_ai_category`,`v2_ai_description`,`v2_ai_url`,`id`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AiItem value) {
                // Bind positions 1 to 4 follow the column order in the query above. Each null
                // getter value binds SQL NULL instead of a string.
                if (value.getAi_category() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAi_category());
                }
                if (value.getAi_description() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAi_description());
                }
                if (value.getAi_url() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAi_url());
                }
                if (value.getId() == null) {
                    stmt.bindNull(4);
                } else {
                    // The Integer id is widened to long for bindLong, so any int id is stored
                    // unchanged.
                    stmt.bindLong(4, value.getId().intValue());
                }
            }
        };
        this.__deletionAdapterOfAiItem = new EntityDeletionOrUpdateAdapter<AiItem>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched on id alone, so the other fields of the passed item do not
                // matter.
                return "DELETE FROM `v2_ai_item` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AiItem value) {
                // With a null id the condition becomes `id = NULL`, which matches no row, so
                // nothing is deleted and no error is raised.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId().intValue());
                }
            }
        };
    }

    @Override
    public Object insert(final AiItem item, Continuation<? super Unit> $completion) {
        // The true argument asks Room to run the callable as a transaction on its own executor.
        // The Object returned is whatever the coroutine machinery yields to the Kotlin caller.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // setTransactionSuccessful is only reached if the insert does not throw. If the
                // insert throws, endTransaction in the finally block rolls the write back.
                AIDao_Impl.this.__db.beginTransaction();
                try {
                    AIDao_Impl.this.__insertionAdapterOfAiItem.insert(item);
                    AIDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AIDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final AiItem item, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                AIDao_Impl.this.__db.beginTransaction();
                try {
                    // handle returns the number of rows deleted, but that count is not passed on
                    // to the caller.
                    AIDao_Impl.this.__deletionAdapterOfAiItem.handle(item);
                    AIDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AIDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public LiveData<List<AiItem>> getAllAiItem() {
        // The statement takes no bind arguments and is acquired once per LiveData. It is reused on
        // every rerun of the callable and released only when the callable is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM v2_ai_item", 0);
        // Writes to the listed table make the LiveData rerun the callable. The false flag runs the
        // query outside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"v2_ai_item"}, false, new Callable<List<AiItem>>() {
            @Override
            public List<AiItem> call() throws Exception {
                List<AiItem> _result;
                Cursor _cursor = DBUtil.query(AIDao_Impl.this.__db, _statement, false, null);
                try {
                    // Column indices are looked up by name once per run and throw if a column is
                    // missing, so a schema change fails here instead of reading the wrong column.
                    int _cursorIndexOfAiCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "v2_ai_category");
                    int _cursorIndexOfAiDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "v2_ai_description");
                    int _cursorIndexOfAiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "v2_ai_url");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // getCount presizes the list. An empty table yields an empty list, never null.
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpAi_category = _cursor.isNull(_cursorIndexOfAiCategory) ? null : _cursor.getString(_cursorIndexOfAiCategory);
                        String _tmpAi_description = _cursor.isNull(_cursorIndexOfAiDescription) ? null : _cursor.getString(_cursorIndexOfAiDescription);
                        String _tmpAi_url = _cursor.isNull(_cursorIndexOfAiUrl) ? null : _cursor.getString(_cursorIndexOfAiUrl);
                        // id is not a constructor argument, so it is set afterwards. A NULL id
                        // column leaves it null.
                        AiItem _item = new AiItem(_tmpAi_category, _tmpAi_description, _tmpAi_url);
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

    /**
     * An empty list means no type converters are needed, because every column maps directly to a
     * String or an Integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
