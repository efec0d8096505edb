/*
 * Defines a Room database with one table, v2_ai_item, at schema version 1. createOpenHelper builds
 * a RoomOpenHelper delegate that creates, drops and validates that table and forwards lifecycle
 * events to registered callbacks, then hands it to the configured SQLite open-helper factory. The
 * invalidation tracker watches v2_ai_item, which is what lets AIDao_Impl's LiveData requery after
 * writes. getAIDao lazily builds one AIDao_Impl per database instance and shares it across
 * threads.
 */
package valnorio.Db;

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

public final class AiDatabase_Impl extends AiDatabase {
    private volatile AIDao _aIDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to Delegate is the schema version. The two identity strings passed at the
        // end are checked by RoomOpenHelper against the value stored in room_master_table when the
        // file is opened.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The three text columns are NOT NULL. id is a nullable INTEGER PRIMARY KEY
                // AUTOINCREMENT, so a row inserted with a null id is given a new increasing id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `v2_ai_item` (`v2_ai_category` TEXT NOT NULL, `v2_ai_description` TEXT NOT NULL, `v2_ai_url` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 of the master table records the schema identity, so a later open can
                // detect a schema that no longer matches.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fabe1adad30d00f39f4a495e1e6211dd')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // The table is dropped during a destructive migration, and each registered
                // callback is told after the drop.
                _db.execSQL("DROP TABLE IF EXISTS `v2_ai_item`");
                if (AiDatabase_Impl.this.mCallbacks != null) {
                    int _size = AiDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AiDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AiDatabase_Impl.this.mCallbacks != null) {
                    int _size = AiDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AiDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker is initialised, so the tracker and the
                // callbacks that follow all see an open connection.
                AiDatabase_Impl.this.mDatabase = _db;
                AiDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AiDatabase_Impl.this.mCallbacks != null) {
                    int _size = AiDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AiDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Room's FTS sync triggers are dropped before any migration runs so they cannot
                // fire on a half-migrated schema.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected layout: three required TEXT columns, and id as a nullable INTEGER at
                // primary-key position 1. The Column arguments are name, type, notNull,
                // primary-key position, default value and created-from.
                HashMap<String, TableInfo.Column> _columnsV2AiItem = new HashMap<>(4);
                _columnsV2AiItem.put("v2_ai_category", new TableInfo.Column("v2_ai_category", "TEXT", true, 0, null, 1));
                _columnsV2AiItem.put("v2_ai_description", new TableInfo.Column("v2_ai_description", "TEXT", true, 0, null, 1));
                _columnsV2AiItem.put("v2_ai_url", new TableInfo.Column("v2_ai_url", "TEXT", true, 0, null, 1));
                _columnsV2AiItem.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysV2AiItem = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesV2AiItem = new HashSet<>(0);
                TableInfo _infoV2AiItem = new TableInfo("v2_ai_item", _columnsV2AiItem, _foreignKeysV2AiItem, _indicesV2AiItem);
                // The table as it actually exists on disk is read back. Any difference in columns,
                // foreign keys or indices fails validation with a message showing both versions,
                // and Room refuses to open the file.
                TableInfo _existingV2AiItem = TableInfo.read(_db, "v2_ai_item");
                boolean equals = _infoV2AiItem.equals(_existingV2AiItem);
                if (equals) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "v2_ai_item(valnorio.Helper.AiItem).\n Expected:\n" + _infoV2AiItem + "\n Found:\n" + _existingV2AiItem);
            }
        }, "fabe1adad30d00f39f4a495e1e6211dd", "ed4998d2f93a2f5add9c5fda5541f6d5");
        // The configured name and the open callback are passed to whichever open-helper factory
        // the configuration supplies.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Observers can only subscribe to the tables named here. There are no shadow tables or
        // views to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "v2_ai_item");
    }

    @Override
    public void clearAllTables() {
        // This throws if called on the main thread, because clearing and vacuuming block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `v2_ai_item`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint flushes the log. VACUUM then
            // reclaims space, but only when no outer transaction is still open, since VACUUM
            // cannot run inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(AIDao.class, AIDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public AIDao getAIDao() {
        AIDao aIDao;
        // Double-checked creation: the volatile field lets later calls skip the lock. The second
        // null check inside the lock ensures only one AIDao_Impl is ever built, even when threads
        // race.
        if (this._aIDao != null) {
            return this._aIDao;
        }
        synchronized (this) {
            if (this._aIDao == null) {
                this._aIDao = new AIDao_Impl(this);
            }
            aIDao = this._aIDao;
        }
        return aIDao;
    }
}
