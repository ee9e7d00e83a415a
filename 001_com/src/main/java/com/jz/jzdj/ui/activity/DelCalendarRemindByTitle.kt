/*
 * Deletes calendar events whose title comes from the JS message, replying through the handler as a
 * JSBean. A host that is not a BaseActivity gives code 300 with "0". After that check, every
 * outcome uses code 200, with "1" or "0" taken from the deletion result.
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

/**
 * 删日历事件(按标题)
 */
suspend fun delCalendarRemindByTitle(
    helper: WebviewJSBindHelper,
    msg: Any?,
    handler: CompletionHandler<String>?
) {
    val ctx = helper.hostActivity as? BaseActivity<*, *> ?: run {
        handler?.complete(
            JSBean(
                code = 300,
                data = "0"
            ).toJson()
        )
        return
    }

    // 解析 title
    val title: String? =
        if (msg == null) null else runCatching {
            // The message is parsed through toString(). For example, {"title":"Dinner"} gives
            // "Dinner", while {"title":"  "} gives null.
            val json = JSONObject(msg.toString())
            // Invalid JSON, a missing "title" or a blank title becomes null and
            // is reported as failure.
            json.getString("title").takeIf { it.isNotBlank() }
        }.getOrNull()

    fun deliver(result: Boolean) {
        handler?.complete(
            JSBean(
                code = 200,
                data = if (result) "1" else "0"
            ).toJson()
        )
    }

    if (title == null) {
        deliver(false); return
    }

    val perms = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    // checkPermissions must accept both calendar permissions; otherwise "0" is sent without
    // touching the calendar.
    if (!ctx.checkPermissions(perms)) {
        deliver(false); return
    }

    withContext(Dispatchers.IO) {
        val result = CalendarReminderHelper
            .deleteEventByTitle(ctx, title)
        // deliver runs inside the IO block, so the handler is completed on the IO dispatcher.
        deliver(result)
    }
}
