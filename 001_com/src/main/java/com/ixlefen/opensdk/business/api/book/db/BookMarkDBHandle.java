/*
 * Keeps every bookmark in one SQLite table, told apart by a kind column: reading progress keyed by
 * book id, any number of user bookmarks, and an epub's chapter list keyed by book path. A lazily
 * created singleton owns the open helper, and doRelease clears it so the next getInstance builds a
 * fresh handle. Writes map a BookMark onto columns through values; reads go through query, which
 * parses each row with MarkBuilder in _id order. Database exceptions are printed and swallowed:
 * reads then give an empty list or null, and writes give false or do nothing.
 */
package com.ixlefen.opensdk.business.api.book.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixlefen.opensdk.common.constant.BookConstants;
import com.ixlefen.opensdk.common.core.storage.db.YWSQLiteOpenHelper;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.utils.MarkBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 书签库：每本书的阅读进度（自动书签）、用户书签、epub 章节书签
 */
public class BookMarkDBHandle extends YWBaseDBHandle {

    /**
     * Passed to the open helper; onCreate builds the table when the database file is first
     * created.
     */
    public static final int DATABASE_VERSION = 1;
    public static final String TABLE_NAME = "bookmark";
    /** kind: the reading progress, a user bookmark, an epub chapter entry */
    public static final int KIND_AUTO = 0;
    public static final int KIND_USER = 1;
    public static final int KIND_CHAPTER = 2;

    /** Read by MarkBuilder.parseDataBaseMark: columns 0 to 27 by position, then four by name. */
    public static final String[] COLUMNS = {"type", "book_id", "book_path", "author", "book_name", "encoding",
            "start_point", "read", "operate_time", "percent", "sort_index", "category_id", "private_property",
            "description", "file_length", "has_new", "total_chapter", "last_update_time", "last_update_chapter",
            "finished", "net_channel", "download_info", "cur_chapter_id", "chapter_name", "drm_flag", "auto_pay",
            "auto_coupon", "cloud_syn_time", "unpublish", "book_type", "book_old_id", "scroll_pos"};

    /**
     * The shared handle from getInstance; null before the first call and again after doRelease.
     */
    public static BookMarkDBHandle instance;
    /**
     * Every query and write takes its database from this helper, opened on the bookmark database
     * path.
     */
    public YWSQLiteOpenHelper dbHelper;

    public BookMarkDBHandle() {
        dbHelper = new YWSQLiteOpenHelper(BookConstants.DBConstants.BOOK_MARK_DB_PATH, null, DATABASE_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Besides _id (the autoincrement key that query sorts by) and kind, each name from
                // COLUMNS is added with no declared type, so SQLite keeps each value in whatever
                // type values stored it.
                StringBuilder sql = new StringBuilder("create table if not exists " + TABLE_NAME
                        + " (_id integer primary key autoincrement, kind integer");
                // The table's column order follows COLUMNS, the same array query passes as its
                // projection.
                for (String c : COLUMNS) sql.append(", ").append(c);
                db.execSQL(sql.append(");").toString());
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Static synchronized locks BookMarkDBHandle.class, the same lock doRelease takes, so a
     * release cannot interleave with a creation.
     */
    public static synchronized BookMarkDBHandle getInstance() {
        if (instance == null) {
            instance = new BookMarkDBHandle();
        }
        return instance;
    }

    @Override
    public void doRelease() {
        synchronized (BookMarkDBHandle.class) {
            instance = null;
        }
    }

    @Override
    public void doSwitch() {
    }

    /**
     * Maps a mark to one row: booleans become 1 or 0, the caller sets kind, and book_type takes
     * getFormat. Callers may overwrite fields afterwards, as addBookmark does for book_path.
     */
    static ContentValues values(BookMark m, int kind) {
        ContentValues v = new ContentValues();
        v.put("kind", kind);
        v.put("type", m.getType());
        v.put("book_id", m.getBookId());
        v.put("book_path", m.getBookPath());
        v.put("author", m.getAuthor());
        v.put("book_name", m.getBookName());
        v.put("encoding", m.getEncoding());
        v.put("start_point", m.getStartPoint());
        v.put("read", m.isRead() ? 1 : 0);
        v.put("operate_time", m.getOperateTime());
        v.put("percent", m.getPercentStr());
        v.put("sort_index", m.getSortIndex());
        v.put("category_id", m.getCategoryID());
        v.put("private_property", m.isPrivateProperty() ? 1 : 0);
        v.put("description", m.getDescriptionStr());
        v.put("file_length", m.getFileLength());
        v.put("has_new", m.hasNewContent() ? 1 : 0);
        v.put("total_chapter", m.getTotalChapterCount());
        v.put("last_update_time", m.getLastUpdateTime());
        v.put("last_update_chapter", m.getLastUpdateChapter());
        v.put("finished", m.isFinished() ? 1 : 0);
        v.put("net_channel", m.getNetChannelId());
        v.put("download_info", m.getDownloadInfo());
        v.put("cur_chapter_id", m.getCurChapterId());
        v.put("chapter_name", m.getChapterName());
        v.put("drm_flag", m.getDrmFlag());
        v.put("auto_pay", m.isAutoPay() ? 1 : 0);
        v.put("auto_coupon", m.isAutoCoupon() ? 1 : 0);
        v.put("cloud_syn_time", m.getCloudSynTime());
        v.put("unpublish", m.getUnPublish());
        v.put("book_type", m.getFormat());
        v.put("book_old_id", m.getOldBid());
        v.put("scroll_pos", m.getScrollPos());
        return v;
    }

    /**
     * On any failure the error is printed and the rows parsed so far are returned, so an error
     * looks like fewer or no results.
     */
    synchronized List<BookMark> query(String where, String[] args) {
        List<BookMark> list = new ArrayList<>();
        try {
            // The writable open creates the database, and so runs onCreate, if it does not exist
            // yet.
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            try (Cursor c = db.query(TABLE_NAME, COLUMNS, where, args, null, null, "_id")) {
                while (c.moveToNext()) list.add(MarkBuilder.parseDataBaseMark(c));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * The oldest matching row, or null when nothing matches or the query failed.
     */
    BookMark first(String where, String[] args) {
        List<BookMark> list = query(where, args);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The reading progress of a book by its net id. */
    public BookMark getAutoBookMark(String bookId, boolean withPath) {
        // book_id is cast to text because the untyped column keeps whatever type was stored, while
        // the argument is always a string; with the cast, an id stored as the number 123 matches
        // "123".
        return first("kind = ? and cast(book_id as text) = ?", new String[]{String.valueOf(KIND_AUTO), bookId});
    }

    public BookMark getMarkByIdDB(String bookId) {
        return getAutoBookMark(bookId, false);
    }

    /**
     * Same lookup as getMarkByIdDB: a net id is matched against the book_id column.
     */
    public BookMark getMarkByNetIdDB(String netId) {
        return getAutoBookMark(netId, false);
    }

    /** Saves a book's reading progress, replacing the one before. */
    public synchronized boolean addAutoBookMark(BookMark mark, boolean replace) {
        // A null mark is refused before the database is opened.
        if (mark == null) return false;
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // The id is turned into text to match the cast comparison used in the where clause.
            String[] args = {String.valueOf(KIND_AUTO), String.valueOf(mark.getBookId())};
            // Without replace an existing progress row wins and false is returned; calling first
            // here is fine because Java monitors are reentrant and both methods lock this.
            if (!replace && first("kind = ? and cast(book_id as text) = ?", args) != null) return false;
            // Deleting and then inserting keeps one progress row per book id; the new row gets a
            // new _id.
            db.delete(TABLE_NAME, "kind = ? and cast(book_id as text) = ?", args);
            // SQLiteDatabase.insert returns -1 when the row could not be added.
            return db.insert(TABLE_NAME, null, values(mark, KIND_AUTO)) != -1;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void writeAutoMarkDB(BookMark[] marks) {
        // Each mark replaces any earlier progress for its book, in its own delete and insert; null
        // entries just return false.
        for (BookMark m : marks) addAutoBookMark(m, true);
    }

    public synchronized void delAutoBookmark(String bookPath) {
        try {
            // Matches on book_path rather than book_id, so only rows whose stored path equals
            // bookPath exactly are removed.
            dbHelper.getWritableDatabase().delete(TABLE_NAME, "kind = ? and book_path = ?", new String[]{String.valueOf(KIND_AUTO), bookPath});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A user bookmark. */
    public synchronized boolean addBookMark(BookMark mark) {
        // There is no duplicate check, so saving the same mark twice stores two rows; a null mark
        // throws inside the try and comes back as false.
        try {
            return dbHelper.getWritableDatabase().insert(TABLE_NAME, null, values(mark, KIND_USER)) != -1;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** An epub book's chapter list, replacing the one before when replace is set. */
    public synchronized void addBookmark(String bookPath, BookMark[] chapterMarks, boolean replace) {
        // With replace, only this path's chapter rows are removed; user bookmarks and reading
        // progress stay.
        if (replace) clear(bookPath, false);
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // All chapter inserts share one transaction, so they are committed together.
            db.beginTransaction();
            try {
                for (BookMark m : chapterMarks) {
                    if (m == null) continue;
                    ContentValues v = values(m, KIND_CHAPTER);
                    // The row's book_path is set to the given path over the mark's own, so
                    // getEpubChapterBookmarks with that path finds it.
                    v.put("book_path", bookPath);
                    db.insert(TABLE_NAME, null, v);
                }
                // If an exception leaves the loop before this line, endTransaction rolls the
                // inserts back.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Removes a book's chapter entries, and its user bookmarks too when withUserMarks is set. */
    public synchronized void clear(String bookPath, boolean withUserMarks) {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.delete(TABLE_NAME, "kind = ? and book_path = ?", new String[]{String.valueOf(KIND_CHAPTER), bookPath});
            if (withUserMarks) {
                db.delete(TABLE_NAME, "kind = ? and book_path = ?", new String[]{String.valueOf(KIND_USER), bookPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<BookMark> getEpubChapterBookmarks(String bookPath) {
        return query("kind = ? and book_path = ?", new String[]{String.valueOf(KIND_CHAPTER), bookPath});
    }

    /**
     * Gives null, not an empty array, when the book has no chapter rows or the query failed.
     */
    public BookMark[] getChapterBookmarks(String bookPath) {
        List<BookMark> list = getEpubChapterBookmarks(bookPath);
        return list.isEmpty() ? null : list.toArray(new BookMark[0]);
    }
}
