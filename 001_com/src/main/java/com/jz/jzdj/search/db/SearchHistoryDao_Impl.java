/*
 * Implements the search-history DAO over the search_history table. Insert and both deletes are
 * suspending calls run through CoroutinesRoom, each inside its own transaction. Both reads run the
 * same query, newest first and capped at 100 rows. observeRecentHistory re-runs that query
 * whenever the InvalidationTracker reports a change to the table, while getRecentHistory runs it
 * once; readHistory turns the cursor into SearchHistory objects for both. The shared delete
 * statements must be released after each use.
 */
package com.jz.jzdj.search.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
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

/** Room's generated implementation of {@link SearchHistoryDao} (written in the form room-compiler 2.6.1 generates). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySearchContent;

  public SearchHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite's AUTOINCREMENT assigns the next id;
        // any other id is inserted as given, and OR ABORT makes a duplicate id fail the insert.
        return "INSERT OR ABORT INTO `search_history` (`search_content`,`_id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SearchHistory entity) {
        statement.bindString(1, entity.getSearchContent());
        statement.bindLong(2, entity.getId());
      }
    };
    // A shared statement is compiled once and reused: acquire hands out the cached one and release
    // returns it, so every caller releases it in a finally block.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM search_history";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySearchContent = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM search_history WHERE search_content=?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SearchHistory searchHistory, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The insert commits only if setTransactionSuccessful runs; if it throws, endTransaction
        // rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSearchHistory.insert(searchHistory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the statement
        // returns to the shared pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBySearchContent(final String searchContent, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySearchContent.acquire();
        int _argIndex = 1;
        // Matches the text exactly, so only rows whose search_content equals searchContent are
        // removed; a call that matches no rows is not an error.
        _stmt.bindString(_argIndex, searchContent);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteBySearchContent.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<SearchHistory>> observeRecentHistory() {
    // Newest first by descending _id, since ids assigned by AUTOINCREMENT grow with each insert;
    // only the latest 100 rows come back even if more are stored.
    final String _sql = "SELECT * FROM search_history order by _id desc LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches search_history, and any write to it re-runs the callable and posts a new
    // list while the LiveData is active; the true flag runs the query in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"search_history"}, true, new Callable<List<SearchHistory>>() {
      @Override
      public List<SearchHistory> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<SearchHistory> _result = readHistory(DBUtil.query(__db, _statement, false, null));
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Every re-run reuses this query object, so it is released only when the callable is
        // garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object getRecentHistory(final Continuation<? super List<SearchHistory>> $completion) {
    final String _sql = "SELECT * FROM search_history order by _id desc LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<SearchHistory>>() {
      @Override
      @NonNull
      public List<SearchHistory> call() throws Exception {
        __db.beginTransaction();
        try {
          try {
            final List<SearchHistory> _result = readHistory(DBUtil.query(__db, _statement, false, null));
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Here the query runs once, so it is released right after reading, before the
            // transaction ends.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Column indices are looked up once by name and the list is sized to the row count, so an empty
  // cursor gives an empty list; the cursor is closed even when a lookup throws.
  private static List<SearchHistory> readHistory(final Cursor _cursor) {
    try {
      final int _cursorIndexOfSearchContent = CursorUtil.getColumnIndexOrThrow(_cursor, "search_content");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchHistory _item;
        final String _tmpSearchContent;
        _tmpSearchContent = _cursor.getString(_cursorIndexOfSearchContent);
        _item = new SearchHistory(_tmpSearchContent);
        // The id is not a constructor argument, so it is set after the entity is built from its
        // text.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
