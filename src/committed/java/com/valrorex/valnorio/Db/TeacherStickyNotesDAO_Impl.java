/*
 * Maps rows of the v2_teacher_sticky_notes_item table to TeacherStickyNotesItem objects and back
 * for a RoomDatabase. The constructor builds three statement adapters, for insert, delete and
 * update, that bind an item's name, timestamp and id to SQL placeholders. insert, delete and
 * update each run one adapter inside their own transaction. getAllTeacherStickyNotes returns
 * LiveData that reruns its query whenever the database's invalidation tracker reports a change to
 * the table, so writes made through this class refresh observers with no further calls.
 */
package com.valrorex.valnorio.Db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valrorex.valnorio.Helper.Teacher.TeacherStickyNotesItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TeacherStickyNotesDAO_Impl implements TeacherStickyNotesDAO {
  private final RoomDatabase db;

  // Binds items to INSERT OR REPLACE, so inserting an item whose id already exists overwrites that
  // row instead of failing.
  private final EntityInsertionAdapter<TeacherStickyNotesItem> __insertionAdapterOfTeacherStickyNotesItem;

  private final EntityDeletionOrUpdateAdapter<TeacherStickyNotesItem> __deletionAdapterOfTeacherStickyNotesItem;

  private final EntityDeletionOrUpdateAdapter<TeacherStickyNotesItem> __updateAdapterOfTeacherStickyNotesItem;

  public TeacherStickyNotesDAO_Impl(final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfTeacherStickyNotesItem = new EntityInsertionAdapter<TeacherStickyNotesItem>(db) {
      @Override
      public String createQuery() {
        // Placeholder order is name, timestamp, id, and bind below must fill slots 1 to 3 in that
        // order. A null id binds NULL, which lets SQLite pick a new id for the AUTOINCREMENT key.
        return "INSERT OR REPLACE INTO `v2_teacher_sticky_notes_item` (`v2_teacher_sticky_notes_name`,`v2_teacher_sticky_notes_timestamp`,`id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TeacherStickyNotesItem entity) {
        // Null fields are bound as SQL NULL rather than passing null to bindString.
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getTimestamp() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTimestamp());
        }
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getId());
        }
      }
    };
    this.__deletionAdapterOfTeacherStickyNotesItem = new EntityDeletionOrUpdateAdapter<TeacherStickyNotesItem>(db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone. An item with a null id binds NULL, and since id = NULL is
        // never true in SQL, nothing is deleted.
        return "DELETE FROM `v2_teacher_sticky_notes_item` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TeacherStickyNotesItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfTeacherStickyNotesItem = new EntityDeletionOrUpdateAdapter<TeacherStickyNotesItem>(db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint conflict. Slot 3 sets the id and
        // slot 4 selects the row, and both take the item's own id, so the id column keeps its
        // value.
        return "UPDATE OR ABORT `v2_teacher_sticky_notes_item` SET `v2_teacher_sticky_notes_name` = ?,`v2_teacher_sticky_notes_timestamp` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TeacherStickyNotesItem entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getTimestamp() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTimestamp());
        }
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getId());
        }
        // The WHERE slot repeats the id. With a null id no row matches and the update changes
        // nothing.
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final TeacherStickyNotesItem note) {
    // The check runs before the blocking transaction begins. endTransaction in the finally block
    // rolls the insert back unless setTransactionSuccessful was reached, so an exception leaves
    // the table unchanged.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfTeacherStickyNotesItem.insert(note);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final TeacherStickyNotesItem note) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle returns the count of affected rows, which is dropped here, so a delete that matches
      // no row passes silently.
      this.__deletionAdapterOfTeacherStickyNotesItem.handle(note);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final TeacherStickyNotesItem note) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // As with delete, an item whose id matches no row updates nothing and raises no error.
      this.__updateAdapterOfTeacherStickyNotesItem.handle(note);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TeacherStickyNotesItem>> getAllTeacherStickyNotes() {
    // Descending id order lists higher ids first, for example ids 7, 5, 2 in that order.
    final String _sql = "Select * from v2_teacher_sticky_notes_item order by id DESC";
    // The query has no bind arguments. It is taken from Room's shared statement pool and handed
    // back in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array is what the invalidation tracker watches. The false flag marks the
    // query as not run inside a transaction.
    return this.db.getInvalidationTracker().createLiveData(new String[] {"v2_teacher_sticky_notes_item"},
        false, new Callable<List<TeacherStickyNotesItem>>() {
      @Override
      public List<TeacherStickyNotesItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query run, and a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "v2_teacher_sticky_notes_name");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "v2_teacher_sticky_notes_timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is sized to the row count, so an empty table yields an empty list, not null.
          final List<TeacherStickyNotesItem> _result = new ArrayList<TeacherStickyNotesItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TeacherStickyNotesItem _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            // The constructor takes only name and timestamp, so the id read next is applied
            // afterwards with setId.
            _item = new TeacherStickyNotesItem(_tmpName,_tmpTimestamp);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // Checking isNull first keeps a NULL id as a null Integer instead of a number.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query when the callable is garbage collected, since the query may
        // rerun for as long as the LiveData is alive.
        _statement.release();
      }
    });
  }

  // Reports that this DAO needs no type converters. The database class maps the DAO class to this
  // empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
