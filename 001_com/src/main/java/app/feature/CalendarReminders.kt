/*
 * Writes reminder events into the system calendar provider through the ContentResolver and later
 * finds or removes them by exact title. addReminder first resolves a calendar id, querying and, if
 * none exists, creating a local sync-adapter calendar and querying again. It then inserts a
 * ten-minute event and an alert reminder tied to the new event's id. The lookup and delete methods
 * scan every event row, match the title exactly and leave the time test to TimeDateUtils. Failures
 * come back as false or -1, and only IllegalArgumentException is caught.
 */
package app.feature

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils
import app.ui.AppUtils
import com.jz.xydj.R
import com.lib.common.util.TimeDateUtils
import java.util.Calendar
import java.util.TimeZone

object CalendarReminders {

    /**
     * Built once, when the object is first used, from the app name plus a fixed suffix. AppUtils'
     * context must therefore be available before any CalendarReminders member is touched.
     */
    private val APP_CALENDAR_TITLE =
        AppUtils.getAppContext().getString(R.string.app_name) + "喊你领饭补啦"

    private val CALENDARS_URI: Uri = CalendarContract.Calendars.CONTENT_URI
    private val EVENTS_URI: Uri = CalendarContract.Events.CONTENT_URI
    private val REMINDERS_URI: Uri = CalendarContract.Reminders.CONTENT_URI

    fun createCalendar(context: Context): Long {
        val timeZone = TimeZone.getDefault()
        val value = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, "reminder")
            put(CalendarContract.Calendars.ACCOUNT_NAME, "REMINDER@reminder.example")
            put(CalendarContract.Calendars.ACCOUNT_TYPE, "com.android.reminder")
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "REMINDER账户")
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE)
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, "REMINDER@reminder.example")
            put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)
        }
        // Inserting as a sync adapter, with the account name and type repeated as query
        // parameters, is what lets the calendar provider accept a new local calendar row.
        val calendarUri = CALENDARS_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, "REMINDER@reminder.example")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, "com.android.reminder")
            .build()
        val uri = context.contentResolver.insert(calendarUri, value)
        // Returns the new row id parsed from the returned URI, or -1 when the provider returns no
        // URI.
        return if (uri == null) -1L else ContentUris.parseId(uri)
    }

    /**
     * The steps run in order: resolve a calendar id, insert the event, then insert a reminder
     * keyed to the event id. A null context, a missing calendar, a null insert result or an
     * IllegalArgumentException returns false. An event that was already inserted stays in place
     * when the reminder step fails.
     */
    fun addReminder(context: Context?, title: String, eventStart: Long, minutesBefore: Int = 0): Boolean {
        context ?: return false
        val calId = findOrCreateCalendarId(context)
        if (calId < 0) return false

        try {
            val mCalendar = Calendar.getInstance()
            mCalendar.timeInMillis = eventStart
            val start = mCalendar.time.time
            // The event always spans ten minutes: a start of 1,000,000 ms gives an end of
            // 1,600,000 ms.
            mCalendar.timeInMillis = start + 10 * 60 * 1000
            val end = mCalendar.time.time

            val value = ContentValues().apply {
                put(CalendarContract.Events.TITLE, title)
                put(CalendarContract.Events.DESCRIPTION, title)
                put(CalendarContract.Events.CALENDAR_ID, calId)
                put(CalendarContract.Events.DTSTART, start)
                put(CalendarContract.Events.DTEND, end)
                put(CalendarContract.Events.HAS_ALARM, 1)
                // The event timezone is a fixed zone id, independent of the device zone stored on
                // the calendar.
                put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai")
            }
            // The event id for the reminder row is parsed from this returned URI, so a null result
            // aborts before any reminder is written.
            val pVal = context.contentResolver.insert(EVENTS_URI, value) ?: return false

            val reminders = ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(pVal))
                put(CalendarContract.Reminders.MINUTES, minutesBefore * 24 * 60)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }
            val uri = context.contentResolver.insert(REMINDERS_URI, reminders)
            return uri != null
        } catch (e: IllegalArgumentException) {
            return false
        }
    }

    /**
     * Stops at the first failure without removing the events inserted before it. An empty list
     * returns true.
     */
    fun addReminders(context: Context?, title: String, reminderTimes: List<Long>, minutesBefore: Int = 0): Boolean {
        for (eventStart in reminderTimes) {
            if (!addReminder(context, title, eventStart, minutesBefore)) return false
        }
        return true
    }

    /**
     * Creates a calendar only when the first query finds none, then queries again so the returned
     * id comes from the provider. A creation failure or an IllegalArgumentException gives -1.
     */
    fun findOrCreateCalendarId(context: Context): Int {
        return try {
            val calId = queryCalendarId(context)
            when {
                calId >= 0 -> calId
                createCalendar(context) >= 0 -> queryCalendarId(context)
                else -> -1
            }
        } catch (e: IllegalArgumentException) {
            -1
        }
    }

    /**
     * Queries all calendars with no selection and takes _ID from the first row. It returns -1 when
     * the cursor is null, has no rows or lacks the column, and the cursor is closed in finally.
     */
    fun queryCalendarId(context: Context): Int {
        val cursor = context.contentResolver.query(CALENDARS_URI, null, null, null, null)
            ?: return -1
        var result = -1
        try {
            val count = cursor.count
            if (count > 0) {
                cursor.moveToFirst()
                val index = cursor.getColumnIndex(CalendarContract.Calendars._ID)
                if (index >= 0) result = cursor.getInt(index)
            }
        } finally {
            cursor.close()
        }
        return result
    }

    /**
     * Returns true at the first row whose title equals the non-empty title and whose DTSTART
     * passes TimeDateUtils.isEventTime. A null context, a null cursor, no match or an
     * IllegalArgumentException gives false.
     */
    fun hasEvent(context: Context?, title: String): Boolean {
        context ?: return false
        val cursor = context.contentResolver.query(EVENTS_URI, null, null, null, null)
            ?: return false
        try {
            if (cursor.count > 0) {
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    val index = cursor.getColumnIndex(CalendarContract.Events.TITLE)
                    if (index >= 0) {
                        val eventTitle = cursor.getString(index)
                        if (!TextUtils.isEmpty(title) && title == eventTitle) {
                            val startDateIndex = cursor.getColumnIndex(CalendarContract.Events.DTSTART)
                            if (startDateIndex < 0) continue
                            val startDate = cursor.getLong(startDateIndex)
                            if (TimeDateUtils.isEventTime(startDate)) return true
                        }
                        cursor.moveToNext()
                    }
                }
            }
            return false
        } catch (e: IllegalArgumentException) {
            return false
        } finally {
            // Runs on every exit, including the early return true inside the loop.
            cursor.close()
        }
    }

    /**
     * Same scan as hasEvent, except the start time is tested with TimeDateUtils.isUpcomingTime.
     */
    fun hasUpcomingEvent(context: Context?, title: String): Boolean {
        context ?: return false
        val cursor = context.contentResolver.query(EVENTS_URI, null, null, null, null)
            ?: return false
        try {
            if (cursor.count > 0) {
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    val index = cursor.getColumnIndex(CalendarContract.Events.TITLE)
                    if (index >= 0) {
                        val eventTitle = cursor.getString(index)
                        if (!TextUtils.isEmpty(title) && title == eventTitle) {
                            val startDateIndex = cursor.getColumnIndex(CalendarContract.Events.DTSTART)
                            if (startDateIndex < 0) continue
                            val startDate = cursor.getLong(startDateIndex)
                            if (TimeDateUtils.isUpcomingTime(startDate)) return true
                        }
                        cursor.moveToNext()
                    }
                }
            }
            return false
        } catch (e: IllegalArgumentException) {
            return false
        } finally {
            cursor.close()
        }
    }

    /**
     * Deletes each event whose title equals the non-empty title, one delete per row id while the
     * cursor stays open. It also returns true when nothing matched.
     */
    fun deleteEvent(context: Context?, title: String): Boolean {
        context ?: return false
        val cursor = context.contentResolver.query(EVENTS_URI, null, null, null, null)
            ?: return false
        try {
            if (cursor.count > 0) {
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    val index = cursor.getColumnIndex(CalendarContract.Events.TITLE)
                    if (index >= 0) {
                        val eventTitle = cursor.getString(index)
                        if (!TextUtils.isEmpty(title) && title == eventTitle) {
                            val idIndex = cursor.getColumnIndex(CalendarContract.Events._ID)
                            if (idIndex < 0) continue
                            val id = cursor.getInt(idIndex)
                            val uri = ContentUris.withAppendedId(EVENTS_URI, id.toLong())
                            val size = context.contentResolver.delete(uri, null, null)
                            if (size == -1) return false
                        }
                        cursor.moveToNext()
                    }
                }
            }
            return true
        } catch (e: IllegalArgumentException) {
            return false
        } finally {
            cursor.close()
        }
    }

    fun getCalendarTitle(): String {
        return APP_CALENDAR_TITLE
    }
}
