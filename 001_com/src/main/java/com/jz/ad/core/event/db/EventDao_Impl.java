/*
 * Stores event records in the agg_event_info table through Room and reads them back. The
 * constructor builds three statement adapters that bind an EventInfo's fields by position. insert,
 * delete and update hand a Callable to CoroutinesRoom.execute, which runs it inside a begin,
 * mark-successful, end sequence, so a throw rolls the whole batch back. query reads rows back into
 * EventInfo objects, size emits the row count again after each change to the table, and sizeOnly
 * counts on the calling thread. The column order in each SQL string, its bind calls and the
 * EventInfo constructor call must stay in step.
 */
package com.jz.ad.core.event.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** Room's generated implementation of {@link EventDao} (written in the form room-compiler 2.6.1 generates). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  // Every adapter and query runs against this database, and each write method uses its transaction
  // calls.
  private final RoomDatabase __db;

  // Shared by the single insert and the list insert, so both use the same INSERT OR REPLACE
  // statement.
  private final EntityInsertionAdapter<EventInfo> __insertionAdapterOfEventInfo;

  // Matches rows by id alone; the entity's other fields play no part in the delete.
  private final EntityDeletionOrUpdateAdapter<EventInfo> __deletionAdapterOfEventInfo;

  // Rewrites all columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<EventInfo> __updateAdapterOfEventInfo;

  public EventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventInfo = new EntityInsertionAdapter<EventInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id.
        // For example, an EventInfo with id 0 gets a new id, while one with id 7 replaces the
        // existing row 7 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `agg_event_info` (`id`,`eventId`,`channel`,`pageId`,`eventType`,`defArgs`,`timestamp`,`userId`,`loginStatus`,`deviceId`,`retry`,`rawChannel`,`version`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final EventInfo entity) {
        // Positions 1 to 13 follow the column list above. Nullable properties go through bindNull
        // when null, and the non-null ones are bound directly.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getEventId());
        if (entity.getChannel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getChannel());
        }
        statement.bindString(4, entity.getPageId());
        statement.bindString(5, entity.getEventType());
        if (entity.getDefArgs() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDefArgs());
        }
        statement.bindLong(7, entity.getTimestamp());
        if (entity.getUserId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUserId());
        }
        // loginStatus is stored as the integer 1 or 0, and query turns any nonzero value back into
        // true.
        final int _tmp = entity.getLoginStatus() ? 1 : 0;
        statement.bindLong(9, _tmp);
        if (entity.getDeviceId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDeviceId());
        }
        statement.bindLong(11, entity.getRetry());
        if (entity.getRawChannel() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getRawChannel());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getVersion());
        }
      }
    };
    this.__deletionAdapterOfEventInfo = new EntityDeletionOrUpdateAdapter<EventInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound, so an entity whose id is not in the table deletes nothing.
        return "DELETE FROM `agg_event_info` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final EventInfo entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfEventInfo = new EntityDeletionOrUpdateAdapter<EventInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The fourteenth parameter is the WHERE id; binding the entity's id to both 1 and 14
        // leaves the row's key unchanged.
        return "UPDATE OR REPLACE `agg_event_info` SET `id` = ?,`eventId` = ?,`channel` = ?,`pageId` = ?,`eventType` = ?,`defArgs` = ?,`timestamp` = ?,`userId` = ?,`loginStatus` = ?,`deviceId` = ?,`retry` = ?,`rawChannel` = ?,`version` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final EventInfo entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getEventId());
        if (entity.getChannel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getChannel());
        }
        statement.bindString(4, entity.getPageId());
        statement.bindString(5, entity.getEventType());
        if (entity.getDefArgs() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDefArgs());
        }
        statement.bindLong(7, entity.getTimestamp());
        if (entity.getUserId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUserId());
        }
        final int _tmp = entity.getLoginStatus() ? 1 : 0;
        statement.bindLong(9, _tmp);
        if (entity.getDeviceId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDeviceId());
        }
        statement.bindLong(11, entity.getRetry());
        if (entity.getRawChannel() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getRawChannel());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getVersion());
        }
        // Same id as position 1; it selects which row the 13 values overwrite.
        statement.bindLong(14, entity.getId());
      }
    };
  }

  // Returns the row id that SQLite reports for the inserted or replacing row.
  @Override
  public Object insert(final EventInfo eventInfo, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfEventInfo.insertAndReturnId(eventInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts all entities in one transaction and returns their row ids in list order; a failure
  // part way leaves none of them stored.
  @Override
  public Object insert(final List<EventInfo> eventInfos, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element's id is resolved by nullif as in the single insert, so a list can mix new
          // and replacing rows.
          final List<Long> _result = __insertionAdapterOfEventInfo.insertAndReturnIdsList(eventInfos);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns how many rows were actually removed. For example, 3 entities of which one is already
  // gone give 2.
  @Override
  public Object delete(final List<EventInfo> eventInfos, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per entity and sums the affected row counts.
          _total += __deletionAdapterOfEventInfo.handleMultiple(eventInfos);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes every entity in one transaction; the number of rows changed is not returned.
  @Override
  public Object update(final List<EventInfo> eventInfos, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An entity whose id has no row changes nothing and raises no error.
          __updateAdapterOfEventInfo.handleMultiple(eventInfos);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns at most limit rows as EventInfo objects. For example, a limit of 50 on a table of 120
  // rows gives 50, and a limit of 0 gives an empty list.
  @Override
  public Object query(final int limit, final Continuation<? super List<EventInfo>> $completion) {
    // With no ORDER BY, which rows the limit keeps follows SQLite's scan order.
    final String _sql = "SELECT * FROM agg_event_info LIMIT ?";
    // The pooled statement is acquired and bound here, before the Callable runs, and is released
    // in the inner finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // Lets cancellation of the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<EventInfo>>() {
      @Override
      @NonNull
      public List<EventInfo> call() throws Exception {
        // The read runs in a transaction that is marked successful only after every row has been
        // mapped.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indexes are looked up by name once, so a missing column throws here instead
            // of in the loop.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
            final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
            final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
            final int _cursorIndexOfDefArgs = CursorUtil.getColumnIndexOrThrow(_cursor, "defArgs");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLoginStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loginStatus");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            final int _cursorIndexOfRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "retry");
            final int _cursorIndexOfRawChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "rawChannel");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            // Presized to the cursor's row count, so adding rows does not grow the list.
            final List<EventInfo> _result = new ArrayList<EventInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final EventInfo _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpEventId;
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
              final String _tmpChannel;
              // The nullable columns are checked with isNull so a NULL stays null in EventInfo;
              // the NOT NULL columns are read directly.
              if (_cursor.isNull(_cursorIndexOfChannel)) {
                _tmpChannel = null;
              } else {
                _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
              }
              final String _tmpPageId;
              _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
              final String _tmpEventType;
              _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
              final String _tmpDefArgs;
              if (_cursor.isNull(_cursorIndexOfDefArgs)) {
                _tmpDefArgs = null;
              } else {
                _tmpDefArgs = _cursor.getString(_cursorIndexOfDefArgs);
              }
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final boolean _tmpLoginStatus;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfLoginStatus);
              // Any nonzero stored value counts as logged in, matching the 1 or 0 that the
              // adapters write.
              _tmpLoginStatus = _tmp != 0;
              final String _tmpDeviceId;
              if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                _tmpDeviceId = null;
              } else {
                _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
              }
              final int _tmpRetry;
              _tmpRetry = _cursor.getInt(_cursorIndexOfRetry);
              final String _tmpRawChannel;
              if (_cursor.isNull(_cursorIndexOfRawChannel)) {
                _tmpRawChannel = null;
              } else {
                _tmpRawChannel = _cursor.getString(_cursorIndexOfRawChannel);
              }
              final String _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfVersion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
              }
              // Arguments follow EventInfo's constructor order, which is also the SQL column
              // order.
              _item = new EventInfo(_tmpId,_tmpEventId,_tmpChannel,_tmpPageId,_tmpEventType,_tmpDefArgs,_tmpTimestamp,_tmpUserId,_tmpLoginStatus,_tmpDeviceId,_tmpRetry,_tmpRawChannel,_tmpVersion);
              _result.add(_item);
            }
            // Reached only if mapping every row succeeded; any throw ends the transaction without
            // this mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the pooled statement returned even when mapping throws.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // CoroutinesRoom.createFlow runs the count once, then again whenever the invalidation tracker
  // reports agg_event_info changed, emitting the new value each time.
  @Override
  public Flow<Long> size() {
    final String _sql = "SELECT COUNT(*) FROM agg_event_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false means the count runs outside a transaction, and agg_event_info is the only
    // table whose changes trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"agg_event_info"}, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // COUNT(*) yields one row, but the code still maps a missing row or a NULL value to a
          // null emission.
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused for every re-query of the Flow, so it is released only when the
      // Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking count on the caller's thread; it returns 0 when the cursor has no row.
  @Override
  public long sizeOnly() {
    final String _sql = "SELECT COUNT(*) FROM agg_event_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called from within a suspending transaction, where a blocking query could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // Fallback when no row comes back; COUNT(*) itself would give 0 for an empty table.
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // EventDatabase_Impl reads this list in getRequiredTypeConverters; it is empty because no column
  // needs a type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
