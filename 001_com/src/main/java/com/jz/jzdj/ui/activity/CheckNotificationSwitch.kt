/*
 * Answers a JS bridge call with whether the reminder switch counts as on: "1" only if notification
 * permission, both calendar permissions and an upcoming event with the reminder title all exist,
 * otherwise "0" plus cancelling the unique work "meal"; each failed check returns early.
 */
package com.jz.jzdj.ui.activity

import androidx.work.WorkManager
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jz.jzdj.app.util.CalendarReminderHelper

suspend fun WebviewJSBindHelper.checkNotificationSwitch(
    data: CompletionHandler<String>?
) {
    // Without a BaseActivity host, replies 300 with "0" and skips the checks and the work
    // cancellation.
    val activity = hostActivity as? BaseActivity<*, *> ?: run {
        data?.complete(JSBean(300, "0").toJson())
        return
    }

    // 开关视为关闭：回调结果并取消定时任务
    val switchCloseResult: () -> Unit = {
        data?.complete(JSBean(200, "0").toJson())
        WorkManager.getInstance(activity)
            .cancelUniqueWork("meal")
    }

    // 1. 通知开关检测
    if (!activity.checkNotificationPermission(false)) {
        switchCloseResult()
        return
    }

    // 2. 系统日历相关权限检测
    val permissions = arrayOf(
        android.Manifest.permission.READ_CALENDAR,
        android.Manifest.permission.WRITE_CALENDAR
    )
    if (!activity.checkPermissions(permissions, false)) {
        switchCloseResult()
        return
    }

    // 3. 检查日历事件是否存在
    val hasEvent = withContext(Dispatchers.IO) {
        // The title that scheduleMealReminders gives the events and closeNotificationSwitch deletes.
        CalendarReminderHelper.hasUpcomingEvent(
            activity,
            CalendarReminderHelper.getCalendarTitle()
        )
    }

    if (hasEvent) {
        data?.complete(JSBean(200, "1").toJson())
    } else {
        switchCloseResult()
    }
}
