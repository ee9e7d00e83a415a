package db;

import android.content.ContentValues;

import database.DatabaseHelper;

/** Counts the reading time of one book and stores each stretch in user_book_read_time. */
public class BookDbHelper {
    public static class ReadTimeParams {
        public long guid;
        public long bookId;
    }

    /** The running stretch: started by start(), stored (or dropped) by stop. */
    public class Timer {
        long startedAt;

        public void stop(boolean drop) {
            if (startedAt == 0) return;
            long now = System.currentTimeMillis();
            if (!drop && now > startedAt) {
                ContentValues row = new ContentValues();
                row.put("User_id", params.guid);
                row.put("Book_id", params.bookId);
                row.put("Starttime", startedAt);
                row.put("Endtime", now);
                row.put("Read_time", (now - startedAt) / 1000);
                row.put("Is_report", 0);
                DatabaseHelper.getDatabase().insert("user_book_read_time", null, row);
            }
            startedAt = 0;
        }
    }

    public final ReadTimeParams params;
    public final Timer timer = new Timer();

    public BookDbHelper(ReadTimeParams params) {
        this.params = params;
    }

    public void start() {
        timer.startedAt = System.currentTimeMillis();
    }

    /** Closes the running stretch (already stopped ones stay) and starts a new one. */
    public void reset() {
        timer.stop(false);
        start();
    }
}
