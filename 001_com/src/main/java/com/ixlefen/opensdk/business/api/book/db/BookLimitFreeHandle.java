/*
 * Keeps limited-free book records in a SQLite database at BOOK_LIMIT_FREE_DB_PATH. One table holds
 * each book id with its free-until time, and the other holds that book's chapter indices. Callers
 * get the shared instance through getInstance, and each database method is synchronized on it: it
 * opens the database through the helper, does its work and closes the helper in finally. The two
 * record-deletion methods queue IO tasks that remove cached files and then drop the rows through
 * delLimitFreeBook.
 */
package com.ixlefen.opensdk.business.api.book.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.ixlefen.opensdk.common.constant.BookConstants;
import com.ixlefen.opensdk.common.core.storage.db.YWSQLiteOpenHelper;
import com.ixlefen.opensdk.common.core.utils.FileUtil;
import com.ixlefen.opensdk.common.network.task.IOTask;
import com.ixlefen.opensdk.common.network.task.TaskHandler;
import com.ixlefen.opensdk.common.utils.MarkUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BookLimitFreeHandle extends YWBaseDBHandle {
    public static final String TAG = "BookLimitFreeHandler";
    /**
     * Passed to the helper. Raising this number makes onUpgrade run, and onUpgrade forwards the
     * old version to update.
     */
    public static final int DATABASE_VERSION = 1;// 数据库版本号

    public static final int DATABASE_VERSION_1 = 1;
    public static final String TABLE_NAME_BOOK = "limitbook";
    public static final String TABLE_NAME_CHAPTER = "limitchapter";

    public static final String ID = "_id";
    public static final String BOOK_ID = "bid";
    public static final String BOOK_CHAPTER_ID = "chapterid";
    /**
     * The column is declared as text, but a long is written to it and read back with getLong,
     * which depends on SQLite converting the numeric text when it is read.
     */
    public static final String BOOK_LIMIT_FREE_TIME = "limitfreeend_time";
    /**
     * The helper is static and therefore shared by all instances, and each constructor call
     * replaces it.
     */
    public static YWSQLiteOpenHelper dbHelper;
    /**
     * Created lazily by getInstance and set to null by doRelease.
     */
    public static BookLimitFreeHandle instance = null;

    public BookLimitFreeHandle() {
        super();
        dbHelper = new SDDatabaseHelper(BookConstants.DBConstants.BOOK_LIMIT_FREE_DB_PATH, null, DATABASE_VERSION);
    }

    /**
     * The class-level lock makes the null check and the creation happen as one step, so concurrent
     * first calls all receive the same instance.
     */
    public synchronized static BookLimitFreeHandle getInstance() {
        if (instance == null) {
            instance = new BookLimitFreeHandle();
        }
        return instance;
    }

    @Override
    public void doRelease() {
        // Uses the same class monitor as getInstance, so a concurrent caller sees either the old
        // instance or null. The static dbHelper keeps pointing at the old helper until a new
        // instance is constructed.
        synchronized (BookLimitFreeHandle.class) {
            instance = null;
        }
    }

    @Override
    public void doSwitch() {

    }

    /**
     * An inner class, so onCreate and onUpgrade can call this handle's private createTable and
     * update methods.
     */
    public class SDDatabaseHelper extends YWSQLiteOpenHelper {
        public SDDatabaseHelper(final String name, final SQLiteDatabase.CursorFactory factory, final int version) {
            super(name, factory, version);
        }

        @Override
        public void onCreate(final SQLiteDatabase db) {
            createTable(db);
        }

        @Override
        public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            update(db, oldVersion);
        }
    }

    // 数据库升级处理，当前版本无需变更
    private void update(SQLiteDatabase db, int oldVersion) {

    }

    /**
     * 创建表
     *
     * @param db SQLiteDatabase
     */
    private void createTable(final SQLiteDatabase db) {
        String createSQL = "create table if not exists " + TABLE_NAME_BOOK + " ("
                + "_id integer primary key autoincrement,"
                + BOOK_ID + " text not null,"
                + BOOK_LIMIT_FREE_TIME + "  text" + ");";
        db.execSQL(createSQL);

        // The unique index on bid makes a second insert for the same book fail. db.insert in
        // addLimitFreeBook then returns -1 instead of throwing, so the first stored time is kept.
        createSQL = "CREATE UNIQUE INDEX unique_index_bid ON " + TABLE_NAME_BOOK + " (bid);";
        db.execSQL(createSQL);

        // The chapter table has no unique constraint, so adding the same chapter twice stores two
        // rows, and getLimitFreeChapterIds then returns that index twice.
        createSQL = "create table if not exists " + TABLE_NAME_CHAPTER + " ("
                + "_id integer primary key autoincrement,"
                + BOOK_ID + " text not null,"
                + BOOK_CHAPTER_ID + "  integer"
                + ");";
        db.execSQL(createSQL);
    }

    /**
     * Ignores an empty bid or a non-positive time; for example, ("b1", 0) writes nothing.
     */
    public synchronized void addLimitFreeBook(String bid, long limitFreeTime) {
        if(TextUtils.isEmpty(bid) || limitFreeTime <= 0) {
            return;
        }
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (null != db) {
                db.beginTransaction();
                ContentValues values = new ContentValues();
                values.put(BOOK_ID, bid);
                values.put(BOOK_LIMIT_FREE_TIME, limitFreeTime);
                long res = db.insert(TABLE_NAME_BOOK, null, values);
                Log.d("BookLimit", "res -> " + res);
                // When success is marked here, endTransaction in finally commits. If any earlier
                // step throws, this line is skipped and endTransaction rolls the transaction back.
                db.setTransactionSuccessful();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.endTransaction();
            }
            // The helper is closed after every call, so the next method opens the database again.
            dbHelper.close();
        }
    }

    /**
     * Inserts one row per chapter index inside a single transaction, so either all rows are
     * committed or none are. A null list throws at size(), the catch block handles it, and nothing
     * is written.
     */
    public synchronized void addLimitFreeBookChapter(String bid, List<Integer> chapters) {
        if(TextUtils.isEmpty(bid)) {
            return;
        }
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (null != db) {
                db.beginTransaction();
                int count = chapters.size();
                ContentValues values = new ContentValues();
                for (int i = 0; i < count; ++i) {
                    // One ContentValues object is reused; clear removes the previous chapter's
                    // values before each row is built.
                    values.clear();
                    values.put(BOOK_ID, bid);
                    values.put(BOOK_CHAPTER_ID, chapters.get(i));
                    long res = db.insert(TABLE_NAME_CHAPTER, null, values);
                    Log.d("BookLimit", "res -> " + res);
                }
                db.setTransactionSuccessful();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.endTransaction();
            }
            dbHelper.close();
        }
    }

    /**
     * Deletes the chapter rows first and then the book row, both in one transaction, so both
     * deletions take effect or neither does.
     */
    public synchronized void delLimitFreeBook(String bid) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            db.execSQL("delete from " + TABLE_NAME_CHAPTER + " where " + BOOK_ID + " = ?;", new Object[]{bid});
            db.execSQL("delete from " + TABLE_NAME_BOOK + " where " + BOOK_ID + " = ?;", new Object[]{bid});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e(TAG, "delLimitFreeBook with exception: " + e.toString());
        } finally {
            if (db != null) {
                db.endTransaction();
            }
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
    }

    /**
     * The work runs on TaskHandler's IO queue, so this method returns before any file is deleted.
     * The task deletes the file at currentChapterIndex + 1 and then every stored chapter file
     * except currentChapterIndex. For example, with current index 3 and stored chapters [2, 3, 5],
     * it deletes files 4, 2 and 5 and keeps file 3.
     */
    public void delLimitFreeBookRecord(final String bid, final int currentChapterIndex) {
        TaskHandler.getInstance().addTask(new IOTask() {
            @Override
            public void run() {
                try {
                    File file = new File(MarkUtil.getChapterFileAccess(bid, currentChapterIndex + 1));
                    FileUtil.forceDeleteFile(file);
                    // The chapter ids are read here, before delLimitFreeBook in finally removes
                    // those rows.
                    List<Integer> chapterIds = BookLimitFreeHandle.getInstance().getLimitFreeChapterIds(bid);
                    int count = chapterIds.size();
                    for (int i = 0; i < count; ++i) {
                        int index = chapterIds.get(i);
                        if (currentChapterIndex != index) {
                            file = new File(MarkUtil.getChapterFileAccess(bid, index));
                            FileUtil.forceDeleteFile(file);
                        }
                    }
                } catch (Throwable e) {
                    // 做异常捕获，确保删除数据库记录
                    e.printStackTrace();
                } finally {
                    BookLimitFreeHandle.getInstance().delLimitFreeBook(bid);
                }
            }
        });
    }

    /**
     * An epub book is stored as a single file at bookPath, so only that file is deleted before the
     * rows are dropped.
     */
    public void delLimitFreeEpubBookRecord(final String bid, final String bookPath) {
        TaskHandler.getInstance().addTask(new IOTask() {
            @Override
            public void run() {
                try {
                    File file = new File(bookPath);
                    FileUtil.forceDeleteFile(file);
                } catch (Throwable e) {
                    // 做异常捕获，确保删除数据库记录
                    e.printStackTrace();
                } finally {
                    BookLimitFreeHandle.getInstance().delLimitFreeBook(bid);
                }
            }
        });
    }

    /**
     * Returns true only when a row with this bid exists. Any exception is logged and the method
     * returns false.
     */
    public synchronized boolean isBookLimitFree(String bid) {
        boolean res = false;
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            cursor = db.rawQuery("select " + BOOK_ID + " from " + TABLE_NAME_BOOK + " where " + BOOK_ID + " = ?;",
                    new String[]{bid});
            res = cursor.moveToFirst();
        } catch (Exception e) {
            Log.e(TAG, "isBookLimitFree with exception: " + e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return res;
    }

    /**
     * Returns chapter indices in ascending order. An unknown bid or a failed query gives an empty
     * list, never null.
     */
    public synchronized List<Integer> getLimitFreeChapterIds(String bid) {
        List<Integer> res = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            cursor = db.rawQuery("select " + BOOK_CHAPTER_ID + " from " + TABLE_NAME_CHAPTER +
                    " where " + BOOK_ID + " = ? order by " + BOOK_CHAPTER_ID + " asc ;", new String[]{bid});
            if (cursor.moveToFirst()) {
                do {
                    res.add(cursor.getInt(0));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e(TAG, "getLimitFreeChapterIds with exception: " + e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return res;
    }

    /**
     * Returns the stored free-until time, or 0 when the book has no row or the query fails. A
     * stored value of 0 cannot occur, because addLimitFreeBook rejects times of 0 or less.
     */
    public synchronized long getLimitFreeTime(String bid) {
        long res = 0;
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            cursor = db.rawQuery("select " + BOOK_LIMIT_FREE_TIME + " from " + TABLE_NAME_BOOK +
                    " where " + BOOK_ID + " = ?;", new String[]{bid});
            if (cursor.moveToFirst()) {
                res = cursor.getLong(0);
            }
        } catch (Exception e) {
            Log.e(TAG, "getLimitFreeTime with exception: " + e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return res;
    }

}
