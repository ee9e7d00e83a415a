/*
 * Stores one book's chapter catalogue and its rebuild sign in a SQLite file named after the book
 * id, with one cached handle per book id in a static map. Chapters are written in a batch through
 * a compiled insert inside one transaction, read back in a fixed column order, and have their
 * subscribe or download flags updated by chapter id. Every database method is synchronized on the
 * handle, gets the database from the helper and closes the helper in a finally block, in some only
 * when a database was obtained. listToModel and modelToList convert between the flat chapter list
 * and a volume-grouped outline, and doRelease empties the cache.
 */
package com.ixlefen.opensdk.business.api.book.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.ixlefen.opensdk.common.constant.BookConstants;
import com.ixlefen.opensdk.common.core.storage.db.YWSQLiteOpenHelper;
import com.ixlefen.opensdk.common.entity.open.OpenBookVolume;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineOutline;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述： 章节列表表
 */
public class ChapterListDBHandle extends YWBaseDBHandle {

    public static final String TAG = "ChapterListDBHandle";
    public static final String CHAPTER_LIST_TABLE_NAME = "chapterlist";
    /**
     * Lives in the same per-book file as the chapter table; update upserts, while add inserts
     * blindly, so a book can end up with more than one sign row.
     */
    public static final String CHAPTER_REBUILD_SIGN_LIST_TABLE_NAME = "chapter_rebuild_sign_list";

    /**
     * 自增id
     */
    public static final String ID = "_id";
    /**
     * 图书id
     */
    public static final String BOOK_ID = "book_id";
    /**
     * 拆分唯一标签
     */
    public static final String REBUILD_SIGN = "rebuild_sign";
    /**
     * 章节ID
     */
    public static final String CHAPTER_ID = "chapterid";
    /**
     * 章节名称
     */
    public static final String CHAPTER_NAME = "chaptername";
    /**
     * 章节是否付费（判断此章是否付过费）
     */
    public static final String CHAPTER_IS_CHARGE = "ischarge";
    /**
     * 章节是否订阅（判断此章是否为订阅章节）
     */
    public static final String CHAPTER_IS_SUBSCRIBE = "issubscribe";
    /**
     * 章节更新时间
     */
    public static final String CHAPTER_UPDATE_TIME = "updatetime";
    /**
     * 章节价格
     */
    public static final String CHAPTER_PRICE = "price";
    /**
     * 章节卷名
     */
    public static final String CHAPTER_VOLUME = "volume";
    /**
     * 章节是否下载
     */
    public static final String CHAPTER_DOWNLOAD = "download";
    /**
     * 章节序列号
     */
    public static final String CHAPTER_INDEX = "chapterindex";

    /**
     * 章节字数
     */
    public static final String CHAPTER_DISPLAY_RATE = "displayRate";

    /**
     * 字数单位
     */
    public static final String CHAPTER_DISPLAY_UNIT = "displayUnit";

    /**
     * Passed to the helper; onUpgrade only logs, so raising this value changes no table.
     */
    public static final int DATABASE_VERSION = 1;

    /**
     * One helper per handle, bound to that book's own database file.
     */
    public YWSQLiteOpenHelper dbHelper;
    /**
     * bookId => handle
     */
    public static Map<String, ChapterListDBHandle> map = new HashMap<String, ChapterListDBHandle>();

    /**
     * The path is the shared directory constant followed by the book id and ".db", so book id
     * "123" gives that constant plus "123.db"; both tables are created through the helper's
     * onCreate, which calls createTable.
     */
    public ChapterListDBHandle(String bookId) {
        String dbPath = BookConstants.DBConstants.BOOK_CHAPTER_LIST_DB_PATH + bookId + ".db";
        Log.d(TAG, "dbPath -> " + dbPath);
        dbHelper = new SDDatabaseHelper(dbPath, null, DATABASE_VERSION);
    }

    /**
     * 标准接口
     *
     * @param bookId 图书ID
     * @return 图书DB
     */
    public static synchronized ChapterListDBHandle getInstance(String bookId) {
        // Being static synchronized, the check and put run under the class lock, so two threads
        // asking for the same book receive the same handle.
        if (map.containsKey(bookId)) {
            return map.get(bookId);
        }
        ChapterListDBHandle handle = new ChapterListDBHandle(bookId);
        map.put(bookId, handle);
        return handle;
    }

    @Override
    public void doSwitch() {
        //nothing
    }

    /**
     * Groups consecutive chapters by volume name: a new volume starts whenever a chapter's name
     * differs from the previous one, so the order A, A, B, A yields three volumes of sizes 2, 1
     * and 1. The first chapter always opens a volume because volumeName starts as null, and an
     * empty list gives an outline with an empty volume list.
     */
    public static OpenOnlineOutline listToModel(List<OpenOnlineChapter> list) {
        OpenOnlineOutline chapterResult = new OpenOnlineOutline();
        ArrayList<OpenBookVolume> openVolumes = new ArrayList<>();
        String volumeName = null;
        List<OpenOnlineChapter> chapters = new ArrayList<>();
        for (OpenOnlineChapter data : list) {
            if (!data.getVolumeName().equals(volumeName)) {
                volumeName = data.getVolumeName();

                OpenBookVolume openBookVolume = new OpenBookVolume();
                openBookVolume.volumeName = volumeName;
                ArrayList<OpenOnlineChapter> curChapters = new ArrayList<OpenOnlineChapter>();
                curChapters.add(data);
                openBookVolume.chapterList = curChapters;

                // chapters aliases the newest volume's list, so the else branch appends to that
                // volume.
                chapters = curChapters;
                openVolumes.add(openBookVolume);
            } else {
                chapters.add(data);
            }
        }

        chapterResult.volumeList = openVolumes;
        return chapterResult;
    }

    /**
     * Flattens volumes in order and writes each volume's name into its chapters, changing the
     * passed objects, so writeOnlineChapterDB can store the name per row.
     */
    public static List<OpenOnlineChapter> modelToList(OpenOnlineOutline model) {
        List<OpenOnlineChapter> list = new ArrayList<>();
        for (OpenBookVolume openBookVolume : model.volumeList) {
            for (OpenOnlineChapter openOnlineChapter : openBookVolume.chapterList) {
                openOnlineChapter.setVolumeName(openBookVolume.volumeName);
                list.add(openOnlineChapter);
            }
        }
        return list;
    }

    /**
     * 写入拆分标签
     */
    public synchronized void updateChapterRebuildSign(String bookId, String rebuildSign) {
        // Upsert keyed on book id: the query only tests whether a row exists, then every row with
        // that id is updated, or one row is inserted when none exists.
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (db != null) {
                cursor = db.query(CHAPTER_REBUILD_SIGN_LIST_TABLE_NAME, new String[] {BOOK_ID},
                        BOOK_ID + "= ?", new String[] {String.valueOf(bookId)}, null, null, null, null);
                ContentValues values = new ContentValues();
                values.put(BOOK_ID, bookId);
                values.put(REBUILD_SIGN, rebuildSign);
                long res;
                // moveToFirst is not needed for the update; the decision rests only on the row
                // count.
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    res = db.update(CHAPTER_REBUILD_SIGN_LIST_TABLE_NAME, values, BOOK_ID + "=?",
                            new String[] {String.valueOf(bookId)});
                } else {
                    res = db.insert(CHAPTER_REBUILD_SIGN_LIST_TABLE_NAME, null, values);
                }
                // res is the number of updated rows, or the new row id from insert, which is -1
                // when the insert fails.
                Log.d(TAG, "res -> " + res);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null && cursor != null) {
                cursor.close();
            }
            dbHelper.close();
        }
    }

    /**
     * 写入拆分标签
     */
    public synchronized void addChapterRebuildSign(String bookId, String rebuildSign) {
        // Inserts without checking for an existing row, so repeated calls for one book add further
        // rows.
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (db != null) {
                db.beginTransaction();
                ContentValues values = new ContentValues();
                values.put(BOOK_ID, bookId);
                values.put(REBUILD_SIGN, rebuildSign);
                long result = db.insert(CHAPTER_REBUILD_SIGN_LIST_TABLE_NAME, null, values);
                Log.d(TAG, "res -> " + result);
                // insert reports failure by returning -1 rather than throwing, so the transaction
                // is still committed in that case.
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
     * 返回拆分标签
     */
    public synchronized String getChapterRebuildSign(String bookId) {
        // Returns an empty string when no row matches or the query throws; with several rows for
        // the book only the first one read is used.
        SQLiteDatabase database = null;
        Cursor cursor = null;
        String rebuildSign = "";

        try {
            database = dbHelper.getWritableDatabase();
            String sql = "select " + REBUILD_SIGN + " from " + CHAPTER_REBUILD_SIGN_LIST_TABLE_NAME
                    + " where " + BOOK_ID + " = ?;";

            cursor = database.rawQuery(sql, new String[] {String.valueOf(bookId)});
            if (cursor.moveToFirst()) {
                rebuildSign = cursor.getString(0);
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
        return rebuildSign;
    }

    /**
     * 获取数据库的章节数据
     *
     * @return 返回章节集合
     */
    public synchronized List<OpenOnlineChapter> getChapterListFromDB() {
        // Reads every chapter row; the indices passed to the cursor getters follow the projection
        // order, so adding a column means extending both the projection and the reads together.
        List<OpenOnlineChapter> chapterList = new ArrayList<OpenOnlineChapter>();

        Cursor cursor = null;
        try {
            SQLiteDatabase db = getWritableDatabase();
            cursor = db.query(CHAPTER_LIST_TABLE_NAME, new String[] {CHAPTER_ID,
                    CHAPTER_NAME, CHAPTER_IS_CHARGE, CHAPTER_IS_SUBSCRIBE, CHAPTER_UPDATE_TIME,
                    CHAPTER_PRICE, CHAPTER_VOLUME, CHAPTER_DOWNLOAD, CHAPTER_INDEX, CHAPTER_DISPLAY_RATE, CHAPTER_DISPLAY_UNIT}, null, null,
                    null, null, null);
            if (cursor.moveToFirst()) {
                do {
                    String chapterId = cursor.getString(0);
                    String chapterName = cursor.getString(1);
                    int isCharge = cursor.getInt(2);
                    int isSubscribe = cursor.getInt(3);
                    long updateTime = cursor.getLong(4);
                    int chapterPrice = cursor.getInt(5);
                    String chapterVolume = cursor.getString(6);
                    // The download flag is stored as an integer, and only the value 1 counts as
                    // downloaded.
                    boolean isDownload = cursor.getInt(7) == 1;
                    int chapterIndex = cursor.getInt(8);
                    int displayRate = cursor.getInt(9);
                    String displayUnit = cursor.getString(10);

                    OpenOnlineChapter chapter = new OpenOnlineChapter();
                    chapter.chapterId = chapterId;
                    chapter.chapterName = chapterName;
                    chapter.isCharge = isCharge;
                    chapter.isSubscribe = isSubscribe;
                    chapter.chapterPrice = chapterPrice;
                    chapter.updateTime = updateTime;
                    chapter.setVolumeName(chapterVolume);
                    chapter.setDownload(isDownload);
                    chapter.chapterIndex = chapterIndex;
                    chapter.setDisplayRate(displayRate);
                    chapter.setDisplayUnit(displayUnit);
                    chapterList.add(chapter);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // If a read fails midway, the chapters already read are still returned.
            Log.e(TAG, "getChapterDB with exception: " + e.toString());
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                dbHelper.close();
            } catch (Exception e) {
                Log.e(TAG, "getChapterDB with exception: " + e.toString());
            }
        }
        return chapterList;
    }

    /**
     * 清除章节数据表
     */
    public synchronized void clearChapterDB() {
        // Empties only the chapter table; the rebuild sign table is left as it is.
        SQLiteDatabase db = null;
        try {
            db = getWritableDatabase();
            db.execSQL("DELETE FROM " + CHAPTER_LIST_TABLE_NAME);
        } catch (Exception e) {
            Log.e(TAG, "clearChapterDB...", e);
        } finally {
            try {
                if (db != null) {
                    dbHelper.close();
                }
            } catch (Exception e) {
                Log.e(TAG, "clearChapterDB...", e);
            }

        }
    }

    /**
     * 写章节数据到数据库中
     */
    public synchronized boolean writeOnlineChapterDB(List<OpenOnlineChapter> chapterList) {
        // Appends rows; existing rows are kept, so writing the same list twice stores each chapter
        // twice unless clearChapterDB runs first. Returns true only when every insert succeeded
        // and the transaction was marked successful.
        boolean result = false;
        SQLiteDatabase db = null;
        SQLiteStatement stat = null;
        try {
            db = getWritableDatabase();

            //@formatter:off
            stat = db.compileStatement("insert into " + CHAPTER_LIST_TABLE_NAME
                    + "(" + CHAPTER_ID + "," + CHAPTER_NAME + ","
                    + CHAPTER_IS_CHARGE + "," + CHAPTER_IS_SUBSCRIBE + ","
                    + CHAPTER_UPDATE_TIME + "," + CHAPTER_PRICE + ","
                    + CHAPTER_VOLUME + "," + CHAPTER_DOWNLOAD + ","
                    + CHAPTER_INDEX + "," + CHAPTER_DISPLAY_RATE
                    + "," + CHAPTER_DISPLAY_UNIT + ") "
                    + "values(?,?,?,?,?,?,?,?,?,?,?)");
            //@formatter:on

            db.beginTransaction();
            // The statement is compiled once and rebound for each chapter; if any bind or insert
            // throws, setTransactionSuccessful is skipped and endTransaction rolls back the whole
            // batch. An empty list commits nothing and still returns true.
            for (OpenOnlineChapter chapter : chapterList) {
                // Android's bindString throws on a null value, so a chapter with a null id, name
                // or volume name aborts the batch.
                stat.bindString(1, chapter.chapterId);
                stat.bindString(2, chapter.chapterName);
                stat.bindLong(3, chapter.isCharge);
                stat.bindLong(4, chapter.isSubscribe);
                stat.bindLong(5, chapter.updateTime);
                stat.bindLong(6, chapter.chapterPrice);
                stat.bindString(7, chapter.getVolumeName());
                stat.bindLong(8, chapter.isDownload() ? 1L : 0);
                stat.bindLong(9, chapter.chapterIndex);
                stat.bindLong(10, chapter.getDisplayRate());
                // A null display unit is stored as an empty string instead of aborting the batch.
                stat.bindString(11, chapter.getDisplayUnit() == null ? "" : chapter.getDisplayUnit());
                stat.executeInsert();
            }
            db.setTransactionSuccessful();
            result = true;
        } catch (Exception e) {
            Log.e(TAG, "writeOnlineChapterDB...", e);
        } finally {
            try {
                if (stat != null) {
                    stat.close();
                }
                if (db != null) {
                    db.endTransaction();
                    dbHelper.close();
                }
            } catch (Exception e) {
                Log.e(TAG, "writeOnlineChapterDB...", e);
            }
        }

        return result;
    }

    /**
     * 根据chapterId将数据库中的下载状态更新
     */
    public synchronized void updateDownloadStatus(String chapterId, int downloadStatus) {
        // Sets the download flag on rows whose chapter id matches; when no row matches, nothing
        // changes and no error is reported.
        SQLiteDatabase db = null;
        try {
            db = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(CHAPTER_DOWNLOAD, downloadStatus);
            db.update(CHAPTER_LIST_TABLE_NAME, values, CHAPTER_ID + "=?", new String[] {String.valueOf(chapterId)});
        } catch (Exception e) {
            Log.e(TAG, "updateDownloadStatus...", e);
        } finally {
            try {
                if (db != null) {
                    dbHelper.close();
                }
            } catch (Exception e) {
                Log.e(TAG, "updateDownloadStatus...", e);
            }
        }
    }

    /**
     * 重置订阅状态
     */
    public synchronized void updateAllSubscribeStatus(int status) {
        // Sets the subscribe flag on every chapter row, one update per row keyed by its row id.
        // These updates run outside a transaction, so an exception partway through leaves earlier
        // rows already changed.
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = getWritableDatabase();
            cursor = db.query(CHAPTER_LIST_TABLE_NAME, null, null, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    ContentValues values = new ContentValues();
                    values.put(CHAPTER_IS_SUBSCRIBE, status);
                    db.update(CHAPTER_LIST_TABLE_NAME, values,
                            ID + "=" + cursor.getInt(0), null);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e(TAG, "updateAllSubscribeStatus...", e);
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    dbHelper.close();
                }
            } catch (Exception e) {
                Log.e(TAG, "updateAllSubscribeStatus...", e);
            }
        }
    }

    /**
     * 根据chapterId将数据库中的订阅状态更新
     */
    public synchronized void updateSubscribeStatus(String[] chapterId, int subscribeStatus) {
        // All updates share one transaction, so a failure on any id rolls back the whole batch; an
        // empty array commits no change.
        SQLiteDatabase db = null;
        try {
            db = getWritableDatabase();
            db.beginTransaction();
            // 批量更新数据库
            for (String id : chapterId) {
                ContentValues values = new ContentValues();
                values.put(CHAPTER_IS_SUBSCRIBE, subscribeStatus);
                db.update(CHAPTER_LIST_TABLE_NAME, values, CHAPTER_ID + "=?", new String[] {String.valueOf(id)});
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e(TAG, "updateSubscribeStatus...", e);
        } finally {
            try {
                if (db != null) {
                    db.endTransaction();
                    dbHelper.close();
                }
            } catch (Exception e) {
                Log.e(TAG, "updateSubscribeStatus...", e);
            }
        }
    }

    /**
     * 根据chapterId将数据库中的下载状态更新
     */
    public synchronized void updateDownloadStatus(String[] chapterId, int downloadStatus) {
        // Batch form of the single-id update: the flags are set inside one transaction, which is
        // rolled back as a whole if any update throws.
        SQLiteDatabase db = null;
        try {
            db = getWritableDatabase();

            db.beginTransaction();
            for (String id : chapterId) {
                ContentValues values = new ContentValues();
                values.put(CHAPTER_DOWNLOAD, downloadStatus);
                db.update(CHAPTER_LIST_TABLE_NAME, values, CHAPTER_ID + "=?", new String[] {String.valueOf(id)});
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e(TAG, "updateDownloadStatus...", e);
        } finally {
            try {
                if (db != null) {
                    db.endTransaction();
                    dbHelper.close();
                }

            } catch (Exception e) {
                Log.e(TAG, "updateDownloadStatus...", e);
            }
        }
    }

    /**
     * Synchronized on the handle, the same monitor the public methods hold; Java locks are
     * reentrant, so calling it from them does not block.
     */
    private synchronized SQLiteDatabase getWritableDatabase() {
        return dbHelper.getWritableDatabase();
    }

    /**
     * Both tables go into the same per-book file, and "if not exists" makes repeated calls
     * harmless.
     */
    private void createTable(SQLiteDatabase db) {
        //在这里插入创建书籍章节列表表的sql语句
        //@formatter:off
        db.execSQL("create table if not exists " + CHAPTER_LIST_TABLE_NAME
                + " ("
                + ID + " integer primary key autoincrement,"
                + CHAPTER_ID + " integer default 0,"
                + CHAPTER_NAME + " text,"
                + CHAPTER_IS_CHARGE + " integer default 1, "
                + CHAPTER_IS_SUBSCRIBE + " integer default 0 , "
                + CHAPTER_UPDATE_TIME + " long default 0 , "
                + CHAPTER_PRICE + " integer default 0, "
                + CHAPTER_VOLUME + " text,"
                + CHAPTER_DOWNLOAD + " integer default 0,"
                + CHAPTER_INDEX + " integer default 0,"
                + CHAPTER_DISPLAY_RATE + " integer default 0,"
                + CHAPTER_DISPLAY_UNIT + " text"
                + ");");
        //@formatter:on

        //@formatter:off
        db.execSQL("create table if not exists " + CHAPTER_REBUILD_SIGN_LIST_TABLE_NAME
                + " ("
                + ID + " integer primary key autoincrement,"
                + BOOK_ID + " long default 0, "
                + REBUILD_SIGN + " text"
                + ");");
        //@formatter:on
    }

    /**
     * An inner class rather than a static one, so onCreate can call its enclosing handle's
     * createTable.
     */
    public class SDDatabaseHelper extends YWSQLiteOpenHelper {

        public SDDatabaseHelper(String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(name, factory, version);
            Log.i(TAG, "SDDatabaseHelper version : " + version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createTable(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only logs; the tables are not altered on a version change.
            Log.e(TAG, "onUpgrade oldVersion = " + oldVersion + ", newVersion : " + newVersion);
        }
    }

    /**
     * 释放资源
     */
    @Override
    public void doRelease() {
        // Uses the class lock that static synchronized getInstance also holds, so clearing cannot
        // interleave with a lookup; handles already handed out keep working, and their helpers are
        // not closed here.
        synchronized (ChapterListDBHandle.class) {
            map.clear();
        }
    }
}
