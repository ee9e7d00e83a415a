/*
 * Copies the cursor's current row into plain longs, so the caller must move the cursor to that row
 * first. A missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
 */
package readtime;

import android.database.Cursor;

/** One row of user_book_read_time: a stretch of reading of a book. */
public class ReadTimeRecord {
    public long id;
    public long bookId;
    public long startTime;
    public long endTime;
    public long readTime;

    public ReadTimeRecord(Cursor cursor) {
        id = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
        bookId = cursor.getLong(cursor.getColumnIndexOrThrow("Book_id"));
        startTime = cursor.getLong(cursor.getColumnIndexOrThrow("Starttime"));
        endTime = cursor.getLong(cursor.getColumnIndexOrThrow("Endtime"));
        readTime = cursor.getLong(cursor.getColumnIndexOrThrow("Read_time"));
    }
}
