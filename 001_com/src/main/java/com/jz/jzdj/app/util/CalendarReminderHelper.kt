/*
 * Writes reminder events into the system calendar through the CalendarContract content provider,
 * then finds or deletes them again by exact title. Every event goes into one local calendar
 * account, matched by a fixed account name and type. getCalendarId first looks that calendar up,
 * and creates it as a sync adapter only when the lookup finds nothing. addEventReminder inserts
 * the event first and then a reminder row that points at the new event's id, so the reminder
 * depends on the event insert succeeding. The lookup and delete methods query every event with no
 * selection and filter by title in code.
 */
package com.jz.jzdj.app.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils
import com.lib.common.ext.AppContext
import com.lib.common.util.TimeDateUtils
import com.qq.e.R
import java.util.Calendar
import java.util.TimeZone

object CalendarReminderHelper {

    /**
     * Built once, when the object is first used, from the app name resource plus a fixed suffix.
     * getCalendarTitle exposes it so callers can pass the same title when adding, checking and
     * deleting events.
     */
    private val calendarTitle = "${AppContext.getContext().getString(R.string.app_name)}喊你领饭补啦"
    // 日历的URI
    private val calendarsUri: Uri = CalendarContract.Calendars.CONTENT_URI
    // 日历事件的URI
    private val eventsUri: Uri = CalendarContract.Events.CONTENT_URI
    // 日历提醒的URI
    private val remindersUri: Uri = CalendarContract.Reminders.CONTENT_URI

    /**
     * 创建新日历
     */
    private fun insertCalendar(context: Context): Long {
        // The device's default zone at the moment the calendar is created becomes the calendar's
        // time zone.
        val timeZone = TimeZone.getDefault()

        val value = ContentValues()
        value.put(CalendarContract.Calendars.NAME, "boohee")
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, "BOOHEE@boohee.com")
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, "com.android.boohee")
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "BOOHEE账户")
        value.put(CalendarContract.Calendars.VISIBLE, 1)
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE)
        // Owner access level lets this app write events into the calendar it creates.
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id)
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, "BOOHEE@boohee.com")
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)

        // Inserting a calendar requires acting as a sync adapter, so CALLER_IS_SYNCADAPTER and the
        // account name and type go on the URI. They must match the values above and the selection
        // in queryCalendarId, or the new calendar would never be found again.
        val calendarUri = calendarsUri.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, "BOOHEE@boohee.com")
            .appendQueryParameter(
                CalendarContract.Calendars.ACCOUNT_TYPE,
                "com.android.boohee"
            ).build()

        val result: Uri? = context.contentResolver.insert(calendarUri, value)
        // Returns the new row id parsed from the returned URI, or -1 when the provider returns
        // null.
        return result?.let { ContentUris.parseId(it) } ?: -1
    }

    /**
     * 为事件添加提醒
     */
    fun addEventReminder(context: Context?, title: String, reminderTime: Long, previousDate: Int = 0): Boolean {
        // A null context or a failed calendar lookup returns false before anything is written.
        if (context == null) return false

        val calId = getCalendarId(context).takeIf { it >= 0 } ?: return false

        try {
            // The event lasts ten minutes: start is reminderTime and end is start + 600000 ms. For
            // example, a reminderTime of 1,000,000 gives an end of 1,600,000.
            val mCalendar = Calendar.getInstance().apply {
                timeInMillis = reminderTime
            }
            val start: Long = mCalendar.time.time
            mCalendar.timeInMillis = start + 60 * 10 * 1000L
            val end: Long = mCalendar.time.time

            val eve = ContentValues().apply {
                put(CalendarContract.Events.TITLE, title)
                put(CalendarContract.Events.DESCRIPTION, title)
                put(CalendarContract.Events.CALENDAR_ID, calId)
                put(CalendarContract.Events.DTSTART, start)
                put(CalendarContract.Events.DTEND, end)
                put(CalendarContract.Events.HAS_ALARM, 1)
                // DTSTART and DTEND are absolute epoch milliseconds; the event time zone is a
                // fixed id rather than the device zone used for the calendar.
                put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai")
            }

            // 3. 添加事件
            val event = context.contentResolver.insert(eventsUri, eve)
                ?: return false

            // 4. 为事件添加提醒
            // 创建提醒Values
            val reminderValues = ContentValues().apply {
                // Links the reminder to the event just inserted; parseId reads the id at the end
                // of the returned URI.
                put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(event))
                // previousDate counts whole days before the start, converted to minutes as days ×
                // 1440. The default 0 alerts at the start time, while 2 alerts 2880 minutes
                // earlier.
                put(CalendarContract.Reminders.MINUTES, previousDate * 24 * 60)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }

            // 插入提醒
            return context.contentResolver.insert(remindersUri, reminderValues) != null
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from any provider call or from parseId turns into false.
            return false
        }
    }

    /**
     * 为事件添加提醒
     * @param context 上下文
     * @param title 日历标题
     * @param reminderTimes 提醒时间戳列表
     * @return 是否全部成功添加提醒
     */
    fun addEventReminders(context: Context?, title: String, reminderTimes: List<Long>, previousDate: Int = 0): Boolean {
        // Stops at the first failed time and returns false; reminders added before it stay in the
        // calendar. An empty list returns true.
        reminderTimes.forEach {
            if (!addEventReminder(context, title, it, previousDate)) {
                return false
            }
        }
        return true
    }

    /**
     * 获取日历ID，如果不存在则创建
     */
    private fun getCalendarId(context: Context): Int {
        // Queries first. Only when no calendar is found does it insert one and query again, so the
        // returned id always comes from queryCalendarId. Any -1 along the way ends in -1.
        return try {
            queryCalendarId(context).takeIf { it >= 0 }
                ?: insertCalendar(context).takeIf { it >= 0 }
                    ?.let { queryCalendarId(context) }
                ?: -1
        } catch (e: IllegalArgumentException) {
            -1
        }
    }

    // 查询日历ID
    private fun queryCalendarId(context: Context): Int {
        // Only the calendar of the account created here is taken.
        context.contentResolver.query(
            calendarsUri, null,
            "${CalendarContract.Calendars.ACCOUNT_NAME} = ? AND ${CalendarContract.Calendars.ACCOUNT_TYPE} = ?",
            arrayOf("BOOHEE@boohee.com", "com.android.boohee"), null
        )?.let { cursor ->
            try {
                // Only the first matching row is read, so if several calendars share the account,
                // the first one returned wins.
                if (cursor.count > 0) {
                    cursor.moveToFirst()
                    cursor.getColumnIndex(CalendarContract.Calendars._ID).takeIf { it >= 0 }?.let {
                        return cursor.getInt(it)
                    }
                }
            } finally {
                cursor.close()
            }
            // Reached when the cursor is empty or has no _ID column; the finally block has already
            // closed the cursor.
            return -1
        }
        return -1
    }

    /**
     * 从系统日历中查询是否有即将提醒
     * @param context 上下文
     * @param title 日历标题
     * @return 是否获取到正在提醒
     */
    fun hasUpcomingEvent(context: Context?, title: String): Boolean {
        if (context == null) return false
        // A null cursor means false. Otherwise the whole events table is scanned.
        val eventCursor = context.contentResolver.query(eventsUri, null, null, null, null) ?: return false

        var result = false

        try {
            if (eventCursor.count > 0) {
                eventCursor.moveToFirst()

                while (!eventCursor.isAfterLast) {
                    // 获取事件标题
                    val titleColumnIndex = eventCursor.getColumnIndex(CalendarContract.Events.TITLE)
                    if (titleColumnIndex < 0) continue

                    val eventTitle = eventCursor.getString(titleColumnIndex)

                    // 检查标题是否匹配
                    if (!TextUtils.isEmpty(title) && title == eventTitle) {
                        // 获取事件开始时间
                        val startColumnIndex = eventCursor.getColumnIndex(CalendarContract.Events.DTSTART)
                        if (startColumnIndex < 0) continue

                        val startTime = eventCursor.getLong(startColumnIndex)

                        // TimeDateUtils.isUpcoming decides from the start time alone; the first
                        // matching upcoming event ends the scan.
                        if (TimeDateUtils.isUpcoming(startTime)) {
                            result = true
                            break
                        }
                    }
                    eventCursor.moveToNext()
                }
            }
        } catch (e: IllegalArgumentException) {
        } finally {
            eventCursor.close()
        }

        // If an IllegalArgumentException is thrown during the scan, result keeps whatever it held
        // when the exception was thrown.
        return result
    }

    /**
     * 从系统日历中查询指定特征的已过期事件
     * @param context 上下文
     * @param title 日历标题
     * @return 是否存在已过期事件
     */
    fun hasExpiredEvent(context: Context?, title: String): Boolean {
        // Same scan as hasUpcomingEvent, except that TimeDateUtils.isExpired tests the start time.
        // An empty title never matches.
        if (context == null) return false
        val eventCursor = context.contentResolver.query(eventsUri, null, null, null, null) ?: return false

        var result = false

        try {
            if (eventCursor.count > 0) {
                eventCursor.moveToFirst()

                while (!eventCursor.isAfterLast) {
                    // 获取事件标题
                    val titleColumnIndex = eventCursor.getColumnIndex(CalendarContract.Events.TITLE)
                    if (titleColumnIndex < 0) continue

                    val eventTitle = eventCursor.getString(titleColumnIndex)

                    // 检查标题是否匹配
                    if (!TextUtils.isEmpty(title) && title == eventTitle) {
                        // 获取事件开始时间
                        val startColumnIndex = eventCursor.getColumnIndex(CalendarContract.Events.DTSTART)
                        if (startColumnIndex < 0) continue

                        val startTime = eventCursor.getLong(startColumnIndex)

                        if (TimeDateUtils.isExpired(startTime)) {
                            result = true
                            break
                        }
                    }
                    eventCursor.moveToNext()
                }
            }
        } catch (e: IllegalArgumentException) {
        } finally {
            eventCursor.close()
        }

        return result
    }

    /**
     * 删除特定提醒
     */
    fun deleteEventByTitle(context: Context?, title: String): Boolean {
        if (context == null) return false

        val eventCursor = context.contentResolver.query(eventsUri, null, null, null, null) ?: return false

        // Starts true, so an empty table or no matching title counts as success.
        var results = true

        try {
            if (eventCursor.count > 0) {
                eventCursor.moveToFirst()

                while (!eventCursor.isAfterLast) {
                    // 获取事件标题
                    val titleColumnIndex = eventCursor.getColumnIndex(CalendarContract.Events.TITLE)
                    if (titleColumnIndex < 0) continue

                    val eventTitle = eventCursor.getString(titleColumnIndex)

                    // 检查标题是否匹配
                    if (!TextUtils.isEmpty(title) && title == eventTitle) {
                        // 获取事件ID
                        val idColumnIndex = eventCursor.getColumnIndex(CalendarContract.Events._ID)
                        if (idColumnIndex < 0) continue

                        val eventId = eventCursor.getInt(idColumnIndex)

                        // 删除事件
                        val deleteUri = ContentUris.withAppendedId(eventsUri, eventId.toLong())
                        // Deletes by the event's id URI. The scan then moves on, so every event
                        // with this exact title is removed, not just the first.
                        val rowsDeleted = context.contentResolver.delete(deleteUri, null, null)

                        if (rowsDeleted == -1) {
                            results = false
                            break
                        }
                    }
                    eventCursor.moveToNext()
                }
            }
        } catch (e: IllegalArgumentException) {
            // Returns false even if earlier matching events were already deleted.
            return false
        } finally {
            eventCursor.close()
        }

        return results
    }

    fun getCalendarTitle(): String {
        return calendarTitle
    }
}
