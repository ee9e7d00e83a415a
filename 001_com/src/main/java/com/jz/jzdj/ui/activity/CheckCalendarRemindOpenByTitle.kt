/*
 * Answers a JS bridge query about whether an upcoming calendar event with a given title exists,
 * replying code 200 with "1" or "0". A null message, an unparsable or blank title, or missing
 * calendar permission answers "0" before the IO lookup runs. A host that is not a BaseActivity
 * gets a reply built from 300 and "0".
 */
package com.jz.jzdj.ui.activity

import android.Manifest
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.util.CalendarReminderHelper
import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

private fun CompletionHandler<String>?.noRemindResult(hasRemind: Boolean) {
    this?.complete(JSBean(code = 200, data = if (hasRemind) "1" else "0").toJson())
}

suspend fun WebviewJSBindHelper.checkCalendarRemindOpenByTitle(msg: Any?, repCallBack: CompletionHandler<String>?) {
    val activity = hostActivity as? BaseActivity<*, *> ?: run {
        repCallBack?.complete(JSBean(300, "0").toJson())
        return
    }

    if (msg == null) {
        repCallBack.noRemindResult(false)
        return
    }

    val title = runCatching { JSONObject(msg.toString()).getString("title") }.getOrNull()
        ?.takeIf { !it.isBlank() } ?: run {
        repCallBack.noRemindResult(false)
        return
    }

    val permissions = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    // request = false checks permission without showing a dialog, so this query never prompts the
    // user.
    if (!activity.checkPermissions(permissions, request = false)) {
        repCallBack.noRemindResult(false)
        return
    }

    withContext(Dispatchers.IO) {
        val hasUpcomingEvent = CalendarReminderHelper.hasUpcomingEvent(activity, title)
        repCallBack.noRemindResult(hasUpcomingEvent)
    }
}
