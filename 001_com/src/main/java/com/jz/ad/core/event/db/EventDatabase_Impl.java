/*
 * Opens the SQLite file for the event log, creates and checks the agg_event_info table, watches it
 * for changes and hands out one shared EventDao_Impl. createOpenHelper wires a RoomOpenHelper
 * delegate into the configured SQLite open helper. Room calls createAllTables when the file is new
 * and onValidateSchema to compare the found table with the expected one, and onOpen stores the
 * database and starts invalidation tracking. Listing agg_event_info in createInvalidationTracker
 * lets the DAO's size Flow emit again after each write.
 */
package com.jz.ad.core.event.db;

import androidx.annotation.NonNull;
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
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Room's generated implementation of {@link EventDatabase} (written in the form room-compiler 2.6.1 generates). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDatabase_Impl extends EventDatabase {
  // volatile lets dao() read an instance published by another thread without locking, after the
  // first creation.
  private volatile EventDao _eventDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 2 passed to the delegate is the schema version that Room compares with the version
    // stored in the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The types and NOT NULL flags here must match the TableInfo built in onValidateSchema and
        // the adapters' bindings; any difference makes validation fail on open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `agg_event_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` TEXT NOT NULL, `channel` TEXT, `pageId` TEXT NOT NULL, `eventType` TEXT NOT NULL, `defArgs` TEXT, `timestamp` INTEGER NOT NULL, `userId` TEXT, `loginStatus` INTEGER NOT NULL, `deviceId` TEXT, `retry` INTEGER NOT NULL, `rawChannel` TEXT, `version` TEXT)");
        // Room keeps the schema's identity hash in this table and checks it against the hash
        // passed to RoomOpenHelper below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Written with the same hash string passed as the identity hash at the end of the
        // delegate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '50c8d247b5606944b0d8268fdf03dc9c')");
      }

      // Used for destructive migration: the table is dropped and each registered callback is told.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `agg_event_info`");
        // mCallbacks is null when the builder registered no callbacks, hence the check before each
        // loop.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs the builder's onCreate callbacks after createAllTables has made the table.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored and invalidation tracking started before the user callbacks run,
        // so they see a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs before migrations so that FTS sync triggers are dropped before any schema change.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The expected shape of agg_event_info: each column gives its type, the notNull flag and
        // its primary-key position, which is 1 for id and 0 for the rest.
        final HashMap<String, TableInfo.Column> _columnsAggEventInfo = new HashMap<String, TableInfo.Column>(13);
        _columnsAggEventInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAggEventInfo.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAggEventInfo.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAggEventInfo.put("pageId", new TableInfo.Column("pageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAggEventInfo.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAggEventInfo.put("defArgs", new TableInfo.Column("defArgs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAggEventInfo.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAggEventInfo.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAggEventInfo.put("loginStatus", new TableInfo.Column("loginStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAggEventInfo.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAggEventInfo.put("retry", new TableInfo.Column("retry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAggEventInfo.put("rawChannel", new TableInfo.Column("rawChannel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAggEventInfo.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAggEventInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAggEventInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAggEventInfo = new TableInfo("agg_event_info", _columnsAggEventInfo, _foreignKeysAggEventInfo, _indicesAggEventInfo);
        // Reads the table's actual columns, foreign keys and indices from the open file.
        final TableInfo _existingAggEventInfo = TableInfo.read(db, "agg_event_info");
        // Any difference fails validation. For example, an older file missing the version column
        // produces a message with both the Expected and Found descriptions.
        if (!_infoAggEventInfo.equals(_existingAggEventInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "agg_event_info(com.jz.ad.core.event.db.EventInfo).\n"
                  + " Expected:\n" + _infoAggEventInfo + "\n"
                  + " Found:\n" + _existingAggEventInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "50c8d247b5606944b0d8268fdf03dc9c", "50c8d247b5606944b0d8268fdf03dc9c");
    // The file name and open-helper factory come from the builder's configuration, and only the
    // callback is added here.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only agg_event_info is observed; the size Flow's table list must name a table listed here.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "agg_event_info");
  }

  // Empties the event table, then shrinks the file.
  @Override
  public void clearAllTables() {
    // Clearing blocks, so it is refused on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs in its own transaction, and the finally ends it whether or not the delete
      // succeeded.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `agg_event_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint runs even when the delete failed, folding logged pages back into the
      // main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps EventDao to its empty converter list, so the builder needs no type converters for it.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so the set is empty.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto migrations exist, so the list is empty whatever specs are passed.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the first caller creates EventDao_Impl under the lock, and later
  // callers read the volatile field without locking.
  @Override
  public EventDao dao() {
    // Fast path once the DAO exists; no lock is taken.
    if (_eventDao != null) {
      return _eventDao;
    } else {
      // A second check inside the lock keeps two racing first callers from each creating an
      // instance.
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }
}
