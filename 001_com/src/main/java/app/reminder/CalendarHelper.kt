/*
 * Writes reminder events into the device calendar through the CalendarContract provider, under a
 * local calendar account owned by the app. addEventWithReminder finds that account's calendar with
 * queryCalendarId and creates it through createCalendarAccount if none exists. It then inserts an
 * event row and a reminder row linked to it, and addEventsForDates repeats this for each
 * timestamp. hasEventWithTitle and deleteEventsByTitle walk every event row the resolver returns
 * and match titles exactly, and all of this needs the calendar read and write permissions.
 */
package app.reminder

import android.content.ContentUris
import android.content.ContentValues
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils
import com.jz.jzdj.app.BaseActivity
import com.lib.common.util.TimeDateUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

object CalendarHelper {

    private val calendarsUri: Uri = CalendarContract.Calendars.CONTENT_URI

    private val eventsUri: Uri = CalendarContract.Events.CONTENT_URI

    private val remindersUri: Uri = CalendarContract.Reminders.CONTENT_URI

    /**
     * queryCalendarId filters on accountName and myAccountType, and createCalendarAccount writes
     * them, so changing either one leaves the old calendar unmatched and a new calendar gets
     * created.
     */
    private const val calendarName = "REMINDER账户"
    private const val accountName = "REMINDER@reminder.example"
    private const val calendarColor = Color.BLUE

    private const val myAcountName = "reminder"
    private const val myAccountType = "com.android.reminder"
    private const val calendarOwnerAccount = "REMINDER@reminder.example"

    /**
     * Inserts one visible, synced calendar row with owner access in the device's default time
     * zone, and returns the new row id parsed from the returned URI, or -1 when the insert returns
     * null.
     */
    private fun createCalendarAccount(activity: BaseActivity): Long {
        val timeZone = TimeZone.getDefault()

        val value = ContentValues()
        value.put(CalendarContract.Calendars.NAME, myAcountName)
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, myAccountType)
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, calendarName)
        value.put(CalendarContract.Calendars.VISIBLE, 1)
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, calendarColor)
        value.put(
            CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
            CalendarContract.Calendars.CAL_ACCESS_OWNER
        )
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id)
        value.put(
            CalendarContract.Calendars.OWNER_ACCOUNT,
            calendarOwnerAccount
        )
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)

        var calendarUri = calendarsUri
        // The Calendars table accepts inserts only from a sync adapter, so the URI sets
        // CALLER_IS_SYNCADAPTER and names the account, and the name and type here must match those
        // in the values.
        calendarUri = calendarUri.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(
                CalendarContract.Calendars.ACCOUNT_NAME,
                accountName
            )
            .appendQueryParameter(
                CalendarContract.Calendars.ACCOUNT_TYPE,
                myAccountType
            )
            .build()

        val result = activity.contentResolver.insert(calendarUri, value)

        return if (result == null) -1 else ContentUris.parseId(result)
    }

    /**
     * Returns true only when both the event and its reminder were inserted. An
     * IllegalArgumentException during calendar lookup or creation is swallowed and leaves
     * calendarId at -1, which returns false. If the reminder insert returns null, the event row
     * stays in the calendar without a reminder.
     */
    fun addEventWithReminder(activity: BaseActivity?, title: String, remindDays: Int, timeInMillis: Long): Boolean {
        if (activity == null) return false
        var calendarId = -1
        try {
            // This takes the first calendar of this app's account, the one created below.
            calendarId = queryCalendarId(activity)
            if (calendarId < 0) {
                // The id from createCalendarAccount only serves as a success check, and the
                // calendar id used afterwards comes from a second query.
                val createCalendarAccount = createCalendarAccount(activity)
                if (createCalendarAccount >= 0) {
                    calendarId = queryCalendarId(activity)
                }
            }
        } catch (_: IllegalArgumentException) {}
        if (calendarId < 0) {
            return false
        }

        var reminders: Uri? = null
        try {
            val startDate = Calendar.getInstance()
            startDate.timeInMillis = timeInMillis
            val startTime = startDate.time.time

            val endDate = Calendar.getInstance()
            // The event lasts ten minutes: end = start + 10 * 60 * 1000 = start + 600000 ms.
            endDate.timeInMillis = timeInMillis + (10 * 60 * 1000).toLong()
            val endTime = endDate.time.time

            val event = ContentValues()
            event.put(CalendarContract.Events.TITLE, title) // 事件标题
            event.put(CalendarContract.Events.DESCRIPTION, title) // 事件描述
            // 提醒的日历ID
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId)
            // 起始时间毫秒表示
            event.put(CalendarContract.Events.DTSTART, startTime)
            event.put(CalendarContract.Events.DTEND, endTime) // 结束时间
            event.put(CalendarContract.Events.HAS_ALARM, 1) // 是否有闹钟 1 是
            // The event zone is fixed instead of following the device, but DTSTART and DTEND stay
            // absolute UTC millisecond instants either way.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai") // 事件时区
            val newEvent = activity.contentResolver.insert(eventsUri, event) ?: return false

            val values = ContentValues()
            values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent)) // 关联事件id
            // Lead time converts days to minutes, so remindDays 2 gives 2 * 24 * 60 = 2880 minutes
            // before the start, and 0, as addEventsForDates passes, alerts at the start itself.
            values.put(CalendarContract.Reminders.MINUTES, remindDays * 24 * 60) // 提前几分钟有提醒
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)

            reminders = activity.contentResolver.insert(remindersUri, values)
        } catch (e: IllegalArgumentException) { return false }
        return reminders != null
    }

    /**
     * Adds one event per timestamp under the same title, each alerting at its start. It stops at
     * the first failure and returns false, keeping the events already added, and an empty list
     * returns true without touching the provider.
     */
    fun addEventsForDates(activity: BaseActivity, title: String, timesList: ArrayList<Long>): Boolean {
        timesList.forEach { timeMills ->
            val addEvent = addEventWithReminder(activity, title, 0, timeMills)
            if (!addEvent) return@addEventsForDates false
        }
        return true
    }

    /**
     * Returns the _ID of the first calendar row of this app's account, or -1 when the cursor is
     * null or empty or lacks that column.
     */
    private fun queryCalendarId(activity: BaseActivity): Int {
        // Matching both account name and type limits the rows to calendars of the app's own
        // account.
        val query = activity.contentResolver.query(
            calendarsUri,
            null,
            "${CalendarContract.Calendars.ACCOUNT_NAME} = ? AND ${CalendarContract.Calendars.ACCOUNT_TYPE} = ?",
            arrayOf(accountName, myAccountType),
            null
        ) ?: return -1
        try {
            if (query.count > 0) {
                query.moveToFirst()
                val calId = query.getColumnIndex(CalendarContract.Calendars._ID)
                if (calId >= 0) return query.getInt(calId)
            }
        } finally {
            query.close()
        }
        return -1
    }

    /**
     * Returns true when an event whose title equals the given one exactly has a DTSTART that
     * TimeDateUtils.isToday accepts. An empty title never matches. The query has no selection, so
     * rows from every calendar the provider exposes are read one by one.
     */
    fun hasEventWithTitle(activity: BaseActivity?, title: String): Boolean {
        if (activity == null) return false
        val query = activity.contentResolver.query(eventsUri, null, null, null, null) ?: return false
        try {
            if (query.count > 0) {
                query.moveToFirst()
                while (!query.isAfterLast) {
                    val titleIndex = query.getColumnIndex(CalendarContract.Events.TITLE)
                    if (titleIndex >= 0) {
                        val eventTitle = query.getString(titleIndex)
                        if (!TextUtils.isEmpty(title) && (title == eventTitle)) {
                            val timeIndex = query.getColumnIndex(CalendarContract.Events.DTSTART)
                            if (timeIndex < 0) continue
                            val isToday = TimeDateUtils.isToday(query.getLong(timeIndex))
                            if (isToday) {
                                return true
                            }
                        }
                        query.moveToNext()
                    }
                }
            }
        } catch (_: IllegalArgumentException) {return false
        } finally { query.close()}
        return false
    }

    /**
     * Deletes each event whose title equals the given one, across every calendar the unfiltered
     * query returns, one delete call per row by its _ID. Returns false when a delete reports -1 or
     * an IllegalArgumentException is caught, and true otherwise, including when nothing matched.
     */
    fun deleteEventsByTitle(activity: BaseActivity?, title: String): Boolean {
        if (activity == null) return false
        val query = activity.contentResolver.query(eventsUri, null, null, null, null) ?: return false
        try {
            if (query.count > 0) {
                query.moveToFirst()
                while (!query.isAfterLast) {
                    val titleIndex = query.getColumnIndex(CalendarContract.Events.TITLE)
                    if (titleIndex >= 0) {
                        val eventTitle = query.getString(titleIndex)
                        if (!TextUtils.isEmpty(title) && (title == eventTitle)) {
                            val eventIdIndex = query.getColumnIndex(CalendarContract.Events._ID)
                            if (eventIdIndex < 0) continue
                            val eventId = query.getInt(eventIdIndex)
                            val eventDeleteUri = ContentUris.withAppendedId(eventsUri, eventId.toLong())
                            val delete = activity.contentResolver.delete(eventDeleteUri, null, null)
                            if (delete == -1) return false
                        }
                        query.moveToNext()
                    }
                }
            }
        } catch (_: IllegalArgumentException) {return false
        } finally { query.close()}
        return true
    }

}
