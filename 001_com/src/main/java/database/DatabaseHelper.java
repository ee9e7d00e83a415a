/*
 * Lazily creates one shared SQLite helper for the reading-time database, using the application
 * from DelegateApp. getDatabase is synchronized, so concurrent first calls build a single helper.
 * Each call returns the writable database.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import delegate.DelegateApp;

/** The reader's own database: the reading time records (user_book_read_time) waiting for upload. */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static DatabaseHelper sInstance;

    private DatabaseHelper(Context context) {
        // Schema version is 1, and onUpgrade does nothing, so raising the version leaves the
        // existing table as it is.
        super(context, "reader_read_time.db", null, 1);
    }

    public static synchronized SQLiteDatabase getDatabase() {
        // DelegateApp.application must be set before the first call.
        if (sInstance == null) sInstance = new DatabaseHelper(DelegateApp.application);
        return sInstance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Is_report is 0 for any insert that omits it.
        db.execSQL("CREATE TABLE user_book_read_time (Id INTEGER PRIMARY KEY AUTOINCREMENT, User_id INTEGER, Book_id INTEGER,"
                + " End_chapterid INTEGER, Starttime INTEGER, Endtime INTEGER, Read_time INTEGER, Book_type INTEGER, Book_name TEXT,"
                + " Chapter_VIP INTEGER, Scroll_mode INTEGER, Encode_Read_time TEXT, Unlock_Status INTEGER, Unlock_Reason TEXT, sp TEXT,"
                + " extraJson TEXT, Is_report INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
