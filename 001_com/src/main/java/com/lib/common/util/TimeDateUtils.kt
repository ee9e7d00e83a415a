/*
 * Date and time helpers built on SimpleDateFormat with a Chinese locale and the default time zone.
 * Every check against the present reads the replaceable curTime clock through
 * getCurrentTimeMillis. Day boundaries are found by formatting a time as yyyy-MM-dd and parsing
 * that text back, which drops the time of day.
 */
package com.lib.common.util

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期工具类：
 */
object TimeDateUtils {

    /**
     * 当前系统时间的获取
     */
    var curTime: () -> Long = { System.currentTimeMillis() }

    /**
     * Replacing curTime changes the current time seen by isToday, isTomorrow, isUpcoming,
     * isExpired, getTodayStartMillis and getCalendar.
     */
    fun getCurrentTimeMillis(): Long = curTime()

    /**
     * The shared formatter instances are built on first use and reused by every later call.
     */
    private val DATETIME_FORMATER_DATA by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    }

    private val DATETIME_FORMATER_TIME by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    }

    private val DATETIME_FORMATER_MONTH_MINUTES by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
    }

    private val HOUR_MIN_FORMAT by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat("HH:mm", Locale.CHINA)
    }

    /** 格式化(yyyy-MM-dd) */
    fun formatDateOnly(time: Long): String = DATETIME_FORMATER_DATA.format(Date(time))

    /** 今天(yyyy-MM-dd) 00:00时间戳 */
    fun getTodayStartMillis(): Long {
        val todayString = formatDateOnly(getCurrentTimeMillis())
        // Parsing the date-only text back gives midnight in the default time zone.
        val date = DATETIME_FORMATER_DATA.parse(todayString)!!
        return date.time
    }

    /** 格式化成自定义时间格式 */
    fun formatTimeWithPattern(time: Long, format: String?): String {
        // A null or empty pattern falls back to yyyy-MM-dd; an invalid pattern makes
        // SimpleDateFormat throw IllegalArgumentException.
        return if (TextUtils.isEmpty(format)) {
            formatDateOnly(time)
        } else {
            SimpleDateFormat(format, Locale.CHINA).format(Date(time))
        }
    }

    /** 格式化时间(yyyy-MM-dd HH:mm:ss) */
    fun formatTimeOnly(time: Long): String = DATETIME_FORMATER_TIME.format(Date(time))

    /** 格式化成 时:分 */
    fun formatHourMinute(ts: Long): String = HOUR_MIN_FORMAT.format(Date(ts))

    /** 是否是同一天 */
    fun isSameDay(timeStampA: Long, timeStampB: Long): Boolean {
        val dateA = formatDateOnly(timeStampA)
        val dateB = formatDateOnly(timeStampB)
        return if (!TextUtils.isEmpty(dateA) && !TextUtils.isEmpty(dateB)) {
            dateA.equals(dateB, ignoreCase = true)
        } else false
    }

    /**
     * 是否为今天
     * @param timeStamp 时间戳
     */
    fun isToday(timeStamp: Long): Boolean {
        // Zero counts as no time and gives false, rather than comparing 1970-01-01 with today.
        return if (timeStamp != 0L) {
            isSameDay(timeStamp, getCurrentTimeMillis())
        } else false
    }

    /**
     * 是否是明天
     */
    fun isTomorrow(timeStamp: Long): Boolean {
        return if (timeStamp != 0L) {
            // Tomorrow is found by adding exactly 86,400,000 ms to now before comparing the dates.
            isSameDay(timeStamp, getCurrentTimeMillis() + 86400000L)
        } else false
    }

    /** Whether the time is still ahead of now. */
    fun isUpcoming(timeStamp: Long): Boolean = timeStamp > getCurrentTimeMillis()

    /** Whether the time is now or already past. */
    fun isExpired(timeStamp: Long): Boolean = timeStamp <= getCurrentTimeMillis()

    /**
     * 毫秒数格式化成 分钟:秒 格式， 如00:35
     */
    fun formatMinutesSeconds(milliseconds: Int): String {
        // Hours are dropped: 3,725,000 ms is 3725 s, which gives 2 minutes and 5 seconds, so the
        // result is "02:05".
        val seconds = milliseconds / 1000
        val mins = (seconds % 3600) / 60
        val secs = seconds % 60
        return String.format("%02d:%02d", mins, secs)
    }

    /**
     * 时间时间戳格式化成 H:M:S
     */
    fun formatDuration(seconds: Long): String {
        // Hours are not capped: 90,000 s gives "25:00:00".
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, secs)
    }

    /**
     * 离凌晨 00:00 过去了多少毫秒啊
     *
     */
    fun getMillisSinceMidnight(timeStamp: Long): Long {
        // For example, 10:30 local time gives 37,800,000 ms.
        val midnightStartTimeStr = formatTimeMillis(timeStamp, "yyyy-MM-dd")
        val midnightStartTime = parseDate(midnightStartTimeStr, "yyyy-MM-dd").time
        return timeStamp - midnightStartTime
    }

    /**
     * 获取今天 00:00 加上指定毫秒数后的日期
     */
    fun getCalendar(timestamp: Long): Calendar {
        val calendar: Calendar = Calendar.getInstance()
        val midnightStartTimeStr = formatTimeMillis(getCurrentTimeMillis(), "yyyy-MM-dd")
        val midnightStartTime = parseDate(midnightStartTimeStr, "yyyy-MM-dd").time
        // The argument is an offset from today's midnight, not an epoch time: 3,600,000 gives
        // today at 01:00.
        calendar.timeInMillis = midnightStartTime + timestamp // 设置时间戳
        return calendar
    }

    /**
     * 解析日期字符串为 Date 对象
     * @param dateStr 日期字符串
     * @param format 日期格式
     * @return Date 对象
     */
    fun parseDate(dateStr: String, format: String): Date {
        // Uses the default locale, unlike the shared formatters; text that does not match the
        // format throws ParseException.
        val sdf = SimpleDateFormat(format)
        return sdf.parse(dateStr)
    }

    /**
     * 将毫秒数格式化为 MM-dd HH:mm 格式: 08-07 10:27
     * @param milliseconds 毫秒数
     * @return 格式化后的时间字符串,如果毫秒数小于等于0则返回空字符串
     */
    fun formatMonthMinutes(milliseconds: Long): String {
        return if (milliseconds <= 0) {
            ""
        } else {
            DATETIME_FORMATER_MONTH_MINUTES.format(Date(milliseconds))
        }
    }

    fun formatTimeMillis(time: Long, format: String): String {
        // Same as formatTimeWithPattern, so an empty format also yields yyyy-MM-dd.
        return formatTimeWithPattern(time, format)
    }

    fun formatDate(date: Date, format: String): String {
        return formatTimeMillis(date.time, format)
    }

}
