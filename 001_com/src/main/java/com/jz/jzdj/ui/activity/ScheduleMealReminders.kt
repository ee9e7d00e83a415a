/*
 * Replaces the app's titled calendar events with meal reminders for seven days starting today.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.util.CalendarReminderHelper
import com.jz.jzdj.data.response.JSMealConfigBean
import com.lib.common.util.TimeDateUtils

fun scheduleMealReminders(activity: BaseActivity<*,*>, timesConfig: JSMealConfigBean) {

    // Deleting by title first keeps repeated calls from stacking duplicate events.
    CalendarReminderHelper.deleteEventByTitle(
        activity, CalendarReminderHelper.getCalendarTitle()
    )

    val dayStart = TimeDateUtils.getTodayStartMillis()
    val mealTime = timesConfig.mealTime
    val reminderTimes = mealTime.mapTo(mutableListOf()) {
        // Each entry's first value is a millisecond offset from the start of the day. An empty
        // entry throws.
        val reminderTime = it.first()
        reminderTime.toLong()
    }
    //设置7天提醒
    for (i in 0 until 7) {
        val reminderTimeList =
            reminderTimes.mapTo(mutableListOf()) { i * 24 * 3600 * 1000L + dayStart + it }
        CalendarReminderHelper.addEventReminders(
            activity, CalendarReminderHelper.getCalendarTitle(), reminderTimeList
        )
    }
}
