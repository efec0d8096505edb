/*
 * Opens and checks the SQLite file behind TeacherStickyNotesDatabase and hands out its single DAO.
 * createOpenHelper wires a schema-version-1 delegate into the open helper. On a new file the
 * delegate creates the notes table and an identity row; on every open it validates the table's
 * columns and starts change tracking; on destructive migration it drops the table. The
 * invalidation tracker watches the notes table, which is how the DAO's LiveData learns of writes.
 * clearAllTables empties the table and compacts the file, and getTeacherStickyNoteDao lazily
 * builds one DAO that is shared across threads.
 */
package com.valrorex.valnorio.Db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TeacherStickyNotesDatabase_Impl extends TeacherStickyNotesDatabase {
  // volatile lets other threads see the DAO once it is assigned, which the double-checked locking
  // in getTeacherStickyNoteDao relies on.
  private volatile TeacherStickyNotesDAO _teacherStickyNotesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. Files at any other version go through the open helper's
    // migration path instead of createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Only id may be NULL. Binding a NULL id on insert lets AUTOINCREMENT assign a new value,
        // and SQLite never reuses the ids of deleted rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `v2_teacher_sticky_notes_item` (`v2_teacher_sticky_notes_name` TEXT NOT NULL, `v2_teacher_sticky_notes_timestamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash in the master table. The open helper compares this row
        // with the hash strings passed after the delegate to detect a schema mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8f03f3d2a55e96bff3906966963d9448')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `v2_teacher_sticky_notes_item`");
        // Registered callbacks hear of the destructive migration only after the table has been
        // dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before the callbacks run, so a callback's
        // onOpen can already query and have its writes tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration step.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Describes the expected table. Each column is given as name, type, not-null flag,
        // primary-key position and default. Name and timestamp are TEXT NOT NULL with key position
        // 0, meaning not part of the key. id is a nullable INTEGER at key position 1.
        final HashMap<String, TableInfo.Column> _columnsV2TeacherStickyNotesItem = new HashMap<String, TableInfo.Column>(3);
        _columnsV2TeacherStickyNotesItem.put("v2_teacher_sticky_notes_name", new TableInfo.Column("v2_teacher_sticky_notes_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV2TeacherStickyNotesItem.put("v2_teacher_sticky_notes_timestamp", new TableInfo.Column("v2_teacher_sticky_notes_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV2TeacherStickyNotesItem.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysV2TeacherStickyNotesItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesV2TeacherStickyNotesItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoV2TeacherStickyNotesItem = new TableInfo("v2_teacher_sticky_notes_item", _columnsV2TeacherStickyNotesItem, _foreignKeysV2TeacherStickyNotesItem, _indicesV2TeacherStickyNotesItem);
        // Reads the actual columns, foreign keys and indices from the open file. Any difference
        // from the expected TableInfo, such as a missing column, fails validation.
        final TableInfo _existingV2TeacherStickyNotesItem = TableInfo.read(db, "v2_teacher_sticky_notes_item");
        if (! _infoV2TeacherStickyNotesItem.equals(_existingV2TeacherStickyNotesItem)) {
          // The failure message prints both descriptions, so the mismatch can be read from the
          // error.
          return new RoomOpenHelper.ValidationResult(false, "v2_teacher_sticky_notes_item(com.valrorex.valnorio.Helper.Teacher.TeacherStickyNotesItem).\n"
                  + " Expected:\n" + _infoV2TeacherStickyNotesItem + "\n"
                  + " Found:\n" + _existingV2TeacherStickyNotesItem);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8f03f3d2a55e96bff3906966963d9448", "fea28c362a96abbaec104fc5450c3363");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so the tracker only watches the notes table itself.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "v2_teacher_sticky_notes_item");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread because the delete, checkpoint and VACUUM below do disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `v2_teacher_sticky_notes_item`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally after the transaction ends, so even a failed delete still checkpoints
      // the write-ahead log into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open, for example when clearAllTables is called within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to its converter list. The list is empty, so no converter instances are
    // required.
    _typeConvertersMap.put(TeacherStickyNotesDAO.class, TeacherStickyNotesDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty, because there are no auto-migration specs; the method below likewise returns no
    // auto-migrations.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public TeacherStickyNotesDAO getTeacherStickyNoteDao() {
    // Once the DAO exists it is returned without locking. The second null check inside
    // synchronized stops two threads that both saw null from each building a DAO.
    if (_teacherStickyNotesDao != null) {
      return _teacherStickyNotesDao;
    } else {
      synchronized(this) {
        if(_teacherStickyNotesDao == null) {
          _teacherStickyNotesDao = new TeacherStickyNotesDAO_Impl(this);
        }
        return _teacherStickyNotesDao;
      }
    }
  }
}
