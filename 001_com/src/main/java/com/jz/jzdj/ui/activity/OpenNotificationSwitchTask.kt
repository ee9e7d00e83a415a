package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.JSMealConfigBean
import com.lib.common.util.TimeDateUtils
import app.reminder.CalendarHelper

/**
 * 开启通知: 写入未来7天的饭补日历提醒
 */
class OpenNotificationSwitchTask(
    private val activity: BaseActivity<*, *>,
    private val bean: JSMealConfigBean
) {

    /**
     * Deletes events with the reminder title before adding new ones, so calling this again
     * replaces the week of reminders rather than stacking duplicates.
     */
    operator fun invoke() {
        val calendarUri = CalendarHelper.calendarsUri

        // 首次清理历史事件
        CalendarHelper.deleteEventsByTitle(activity, "示例应用喊你领饭补啦")

        // Each event time is today's start plus whole days plus the first value of a mealTime
        // entry; e.g. day 2 with offset 3600000 gives todayStart + 172800000 + 3600000.
        val todayStart = TimeDateUtils.getTodayStartMillis()
        // 转换每日时段为毫秒数
        val dailyTimeOffsets = bean.mealTime.map { it.first() }

        // 生成7天的周期性事件
        repeat(7) { day ->
            val datesInDay = dailyTimeOffsets.map { offset ->
                day * 24 * 3600000 + todayStart + offset
            }
            // One call per day, carrying all of that day's meal times.
            CalendarHelper.addEventsForDates(activity, "示例应用喊你领饭补啦", datesInDay)
        }
    }

}
