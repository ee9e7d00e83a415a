package xydj.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import org.robolectric.Robolectric;

/**
 * The phone's calendar provider (CalendarContract's authority), a device part that a JVM lacks: keeps the calendars,
 * events and reminders that the app inserts, each a row of its table in a database of its own, and answers queries,
 * updates and deletes of a table (calendars, events, reminders) or of one row of it (events/ID).
 */
public class CalendarProvider extends ContentProvider {
    private SQLiteDatabase db;

    /** Gives the phone of this process its calendar. */
    public static void install() {
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, " + String.join(", ", Calendars.NAME, Calendars.ACCOUNT_NAME,
                Calendars.ACCOUNT_TYPE, Calendars.CALENDAR_DISPLAY_NAME, Calendars.VISIBLE, Calendars.CALENDAR_COLOR,
                Calendars.CALENDAR_ACCESS_LEVEL, Calendars.SYNC_EVENTS, Calendars.CALENDAR_TIME_ZONE, Calendars.OWNER_ACCOUNT,
                Calendars.CAN_ORGANIZER_RESPOND) + ")");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, " + String.join(", ", Events.CALENDAR_ID, Events.TITLE,
                Events.DESCRIPTION, Events.DTSTART, Events.DTEND, Events.HAS_ALARM, Events.EVENT_TIMEZONE) + ")");
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, " + String.join(", ", Reminders.EVENT_ID, Reminders.MINUTES,
                Reminders.METHOD) + ")");
        return true;
    }

    /** The row's selection: the caller's, and the uri's id where it names one row. */
    private static String where(Uri uri, String selection) {
        if (uri.getPathSegments().size() < 2) return selection;
        return "_id = " + ContentUris.parseId(uri) + (selection == null ? "" : " AND (" + selection + ")");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(uri.getPathSegments().get(0), projection, where(uri, selection), selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = db.insert(uri.getPathSegments().get(0), null, values);
        return id < 0 ? null : ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(uri.getPathSegments().get(0), values, where(uri, selection), selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(uri.getPathSegments().get(0), where(uri, selection), selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
