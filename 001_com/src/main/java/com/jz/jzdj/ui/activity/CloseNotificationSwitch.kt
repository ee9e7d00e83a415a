/*
 * Handles a JS bridge call that cancels MealReminder. When calendar permissions pass, it also
 * deletes the calendar event titled by CalendarReminderHelper's title, then replies 200 "success".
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
 * js回调关闭通知开关
 */
suspend fun closeNotificationSwitch(
    helper: WebviewJSBindHelper,
    handler: CompletionHandler<String>?
) {
    // Without a BaseActivity host, the call replies 300 with "0" before anything is cancelled.
    val ctx = helper.hostActivity as? BaseActivity<*, *> ?: run {
        handler?.complete(JSBean(code = 300, data = "0").toJson())
        return
    }

    val helperNs = MealReminder
    helperNs.cancel(ctx)

    // 有日历权限时，按标题删除日历事件
    val perms = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    if (ctx.checkPermissions(perms)) {
        // The deletion runs on the IO dispatcher; the reply waits for it, and its result is not
        // reported.
        withContext(Dispatchers.IO) {
            val helper2 = CalendarReminderHelper
            helper2.deleteEventByTitle(ctx, helper2.getCalendarTitle())
        }
    }
    handler?.complete(JSBean(code = 200, data = "success").toJson())
}
