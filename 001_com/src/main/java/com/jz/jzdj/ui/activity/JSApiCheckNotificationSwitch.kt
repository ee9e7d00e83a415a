/*
 * Reports to the web page whether meal reminders count as on. It checks notification permission,
 * then calendar permission, then the calendar's upcoming events, and stops at the first failed
 * check.
 */
package com.jz.jzdj.ui.activity

import android.Manifest
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.util.CalendarReminderHelper
import app.feature.MealReminder
import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 检测通知开关状态
 * 
 * 检测逻辑：
 * 1. 检查通知权限（系统通知开关）
 * 2. 检查日历读写权限
 * 3. 检查日历中是否有提醒事件
 * 
 * 返回状态码：
 * - 状态码：200 成功，300 失败
 * - 状态值：1开启，0关闭
 */
suspend fun WebviewJSBindHelper.checkNotificationSwitch(handler: CompletionHandler<String>?) {
    // Without a BaseActivity host the permission checks can't run, so it replies 300 with "0".
    val activity = (hostActivity as? BaseActivity<*, *>) ?: run {
        handler?.complete(JSBean(300, "0").toJson())
        return
    }
    
    // 定义关闭状态的回调
    val switchCloseResult = {
        handler?.complete(JSBean(200, "0").toJson())
        MealReminder.cancel(activity)
    }

    // 1. 检查通知权限（系统通知开关）
    val hasNotificationPermission = activity.checkNotificationPermission(false)
    if (!hasNotificationPermission) {
        // Each "off" reply, here and below, is followed by MealReminder.cancel on the activity.
        switchCloseResult()
        return
    }

    // 2. 检查日历读写权限
    val hasCalendarPermission = activity.checkPermissions(
        arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
        false
    )
    if (!hasCalendarPermission) {
        switchCloseResult()
        return
    }

    // 3. 检查日历中是否有提醒事件
    val hasEvents = withContext(Dispatchers.Default) {
        CalendarReminderHelper.hasUpcomingEvent(activity, CalendarReminderHelper.getCalendarTitle())
    }
    
    if (!hasEvents) {
        // 4. 没有事件，视为关闭
        switchCloseResult()
        return
    }

    // 5. 所有检查通过且日历有事件，返回开启状态
    handler?.complete(JSBean(200, "1").toJson())
}
