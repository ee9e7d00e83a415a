/*
 * Stores Stat event rows in the stat_info table and reads them back. Insert and update bind all
 * nine columns through bindStat, delete binds only the id, and each write runs inside its own
 * transaction, so a batch applies fully or not at all. queryStats reads up to a given number of
 * rows into Stat objects, turning defArgs back into a map with the same MapConvert used for
 * writing. size emits the row count as a Flow that queries again whenever stat_info changes. Each
 * suspend method takes a Continuation and returns Object, which is how a Kotlin suspend function
 * appears from Java.
 */
package app.log;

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
import com.jz.ad.core.event.db.MapConvert;
import com.jz.jzdj.log.Stat;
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
import java.util.Map;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** Room's generated implementation of {@link StatDao} (written in the form room-compiler 2.6.1 generates). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StatDao_Impl implements StatDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Stat> __insertionAdapterOfStat;

  // One converter serves both directions, so a map written by bindStat reads back through
  // stringToMap in the same format.
  private final MapConvert __mapConvert = new MapConvert();

  private final EntityDeletionOrUpdateAdapter<Stat> __deletionAdapterOfStat;

  private final EntityDeletionOrUpdateAdapter<Stat> __updateAdapterOfStat;

  public StatDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStat = new EntityInsertionAdapter<Stat>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) binds NULL in place of an id of 0, so a new Stat with id 0 is not stored
        // under the key 0; a non-zero id that already exists replaces that row because of OR
        // REPLACE.
        return "INSERT OR REPLACE INTO `stat_info` (`id`,`eventId`,`pageId`,`eventType`,`defArgs`,`timestamp`,`userId`,`loginStatus`,`sent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Stat entity) {
        bindStat(statement, entity);
      }
    };
    this.__deletionAdapterOfStat = new EntityDeletionOrUpdateAdapter<Stat>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id matters for deletion; the other fields of the given Stat are not read.
        return "DELETE FROM `stat_info` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Stat entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfStat = new EntityDeletionOrUpdateAdapter<Stat>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 9 set every column from the entity and 10 selects the row; OR REPLACE
        // overwrites instead of failing when the new values clash with another row's unique key.
        return "UPDATE OR REPLACE `stat_info` SET `id` = ?,`eventId` = ?,`pageId` = ?,`eventType` = ?,`defArgs` = ?,`timestamp` = ?,`userId` = ?,`loginStatus` = ?,`sent` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Stat entity) {
        bindStat(statement, entity);
        // The WHERE id uses the same value as placeholder 1, so the row keeps its id.
        statement.bindLong(10, entity.getId());
      }
    };
  }

  // The placeholder order here must match the column lists of both the insert and the update
  // statement: id, eventId, pageId, eventType, defArgs, timestamp, userId, loginStatus, sent.
  private void bindStat(@NonNull final SupportSQLiteStatement statement, @NonNull final Stat entity) {
    statement.bindLong(1, entity.getId());
    statement.bindString(2, entity.getEventId());
    statement.bindString(3, entity.getPageId());
    statement.bindString(4, entity.getEventType());
    final String _tmp = __mapConvert.mapToString(entity.getDefArgs());
    if (_tmp == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _tmp);
    }
    statement.bindLong(6, entity.getTimestamp());
    statement.bindString(7, entity.getUserId());
    // SQLite has no boolean type, so loginStatus is stored as 1 or 0 and read back as non-zero.
    final int _tmp_1 = entity.getLoginStatus() ? 1 : 0;
    statement.bindLong(8, _tmp_1);
    statement.bindLong(9, entity.getSent());
  }

  @Override
  public Object insert(final Stat stat, final Continuation<? super Long> $completion) {
    // The true flag runs the callable on Room's transaction executor; the begin and end pair below
    // makes the insert one transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the inserted row, which is the new key when an id of 0 was bound
          // as NULL.
          final Long _result = __insertionAdapterOfStat.insertAndReturnId(stat);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<Stat> stats, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Updates each Stat in list order inside one transaction, so a failure part-way leaves
          // none of them applied; an empty list changes nothing.
          __updateAdapterOfStat.handleMultiple(stats);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<Stat> stats, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple adds up the rows that each delete touched: deleting three Stats, one of
          // which is already gone, gives 2.
          _total += __deletionAdapterOfStat.handleMultiple(stats);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object queryStats(final int limit, final Continuation<? super List<Stat>> $completion) {
    // Without ORDER BY, SQLite decides which rows come back. A limit of 10 returns at most 10
    // rows, and SQLite treats a negative limit as no limit.
    final String _sql = "SELECT * FROM stat_info LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<Stat>>() {
      @Override
      @NonNull
      public List<Stat> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are found by name once per query, so SELECT * works whatever the table's
            // column order; a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
            final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
            final int _cursorIndexOfDefArgs = CursorUtil.getColumnIndexOrThrow(_cursor, "defArgs");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLoginStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loginStatus");
            final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
            final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Stat _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpEventId;
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
              final String _tmpPageId;
              _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
              final String _tmpEventType;
              _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
              final Map<String, String> _tmpDefArgs;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfDefArgs)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfDefArgs);
              }
              _tmpDefArgs = __mapConvert.stringToMap(_tmp);
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final String _tmpUserId;
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              final boolean _tmpLoginStatus;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfLoginStatus);
              // Any non-zero value reads as logged in, matching the 1 or 0 that bindStat writes.
              _tmpLoginStatus = _tmp_1 != 0;
              final int _tmpSent;
              _tmpSent = _cursor.getInt(_cursorIndexOfSent);
              _item = new Stat(_tmpId,_tmpEventId,_tmpPageId,_tmpEventType,_tmpDefArgs,_tmpTimestamp,_tmpUserId,_tmpLoginStatus,_tmpSent);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Runs on success and failure alike: the cursor is closed and the pooled statement
            // acquired above is returned.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<Long> size() {
    final String _sql = "SELECT COUNT(*) FROM stat_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs without a transaction (false); because stat_info is observed, Room runs the callable
    // again and emits a fresh count after each write to that table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"stat_info"}, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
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

      @Override
      protected void finalize() {
        // The statement is reused by every run of the flow, so it is released only when this
        // callable is finalized.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
