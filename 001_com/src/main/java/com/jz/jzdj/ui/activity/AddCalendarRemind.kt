/*
 * Handles a JS bridge request to schedule calendar reminders from a JSON config. It checks the
 * host and the message, then obtains calendar permissions. On the IO dispatcher it removes events
 * with the config's title and adds one batch of reminders per day. A host that is not a
 * BaseActivity gets a reply built from 300 and "0".
 */
package com.jz.jzdj.ui.activity

import android.Manifest
import com.google.gson.JsonParseException
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.util.CalendarReminderHelper
import com.jz.jzdj.data.response.JSAddCalendarEventConfigBean
import com.jz.jzdj.data.response.JSBean
import com.lib.base_module.util.permisson.PermissionHelper
import com.lib.common.awaitBackgroundWithTimeout
import com.lib.common.awaitFront
import com.lib.common.ext.gson
import com.lib.common.ext.showStyledToast
import com.lib.common.ext.toJson
import com.lib.common.util.TimeDateUtils
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every outcome after the host check reports code 200 to the script; only the "1" or "0" data
 * differs.
 */
private fun CompletionHandler<String>?.addEventResult(success: Boolean) {
    this?.complete(JSBean(code = 200, data = if (success) "1" else "0").toJson())
}

suspend fun WebviewJSBindHelper.addCalendarRemind(msg: Any?, repCallBack: CompletionHandler<String>?) {
    val activity = hostActivity as? BaseActivity<*, *> ?: run {
        repCallBack?.complete(JSBean(300, "0").toJson())
        return
    }

    if (msg == null) {
        repCallBack.addEventResult(false)
        "开启日历提醒配置错误".showStyledToast()
        return
    }

    val jsBean = try {
        gson.fromJson(msg.toString(), JSAddCalendarEventConfigBean::class.java)
    } catch (e: JsonParseException) {
        null
    } ?: run {
        repCallBack.addEventResult(false)
        "开启日历提醒配置错误".showStyledToast()
        return
    }

    val permissions = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    val beforeTs = System.currentTimeMillis()
    var granted = activity.checkPermissions(permissions)
    // A denial returned almost at once means the system no longer shows the dialog: open the settings page instead
    if (!granted && System.currentTimeMillis() - beforeTs < 1_000L) {
        PermissionHelper.goSysPermissionSettingCompat(activity)
        // Waits for the app to leave the foreground and then return, so the recheck runs after the
        // user is back from settings; request = false avoids another dialog.
        awaitBackgroundWithTimeout()
        awaitFront()
        granted = activity.checkPermissions(permissions, request = false)
    }
    if (!granted) {
        repCallBack.addEventResult(false)
        "请授权日历权限".showStyledToast()
        return
    }

    val success = withContext(Dispatchers.IO) {
        // Clearing same-titled events first means a repeated call replaces the schedule instead of
        // duplicating it.
        CalendarReminderHelper.deleteEventByTitle(activity, jsBean.title)
        val startOfDay = TimeDateUtils.getTodayStartMillis()
        val perDayMs = 24 * 60 * 60 * 1000L
        repeat(jsBean.days) { dayOffset ->
            val executeTimeList = ArrayList<Long>(jsBean.hoursOfDay.size)
            jsBean.hoursOfDay.forEach { hour ->
                executeTimeList.add(dayOffset * perDayMs + startOfDay + hour * 60 * 60 * 1000L)
            }
            if (!CalendarReminderHelper.addEventReminders(activity, jsBean.title, executeTimeList)) {
                // Stops at the first failed day; reminders added for earlier days stay in the
                // calendar.
                return@withContext false
            }
        }
        true
    }
    repCallBack.addEventResult(success)
}
