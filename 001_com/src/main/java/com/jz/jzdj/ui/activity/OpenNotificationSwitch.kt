/*
 * Bridge handler that checks notification and calendar permissions, then parses a meal-time config
 * from the message and schedules meal reminders. It answers the page through the completion
 * handler with a JSBean whose flag is "1" only when scheduling starts, and "0" for every denial or
 * bad config.
 */
package com.jz.jzdj.ui.activity

import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.WRITE_CALENDAR
import com.google.gson.JsonParseException
import com.jz.jzdj.app.BaseActivity
import app.feature.MealReminder
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.data.response.JSMealConfigBean
import com.lib.base_module.util.permisson.PermissionHelper
import com.lib.common.awaitBackgroundWithTimeout
import com.lib.common.awaitFront
import com.lib.common.ext.gson
import com.lib.common.ext.showMessage
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WebviewJSBindHelper.openNotificationSwitch(handler: CompletionHandler<String>?, msg: Any?) {
    // A host that is not a BaseActivity gets code 300 and no permission checks run.
    val activity = this.hostActivity as? BaseActivity<*, *> ?: run {
        handler?.complete(JSBean(300,"0").toJson())
        return
    }
    var resultCall = activity.checkNotificationPermission()
    val perms = arrayOf(
        READ_CALENDAR,
        WRITE_CALENDAR,
    )
    val stamp = System.currentTimeMillis()
    var resultCal = activity.checkPermissions(perms)
    // Denied within a second: open the system settings and ask again once the app is back in front
    if (System.currentTimeMillis() - stamp<1000&&!resultCal){
        "请开启日历相关权限".showMessage()
        PermissionHelper.goSysPermissionSettingCompat(activity)
        // Waits for the app to leave the foreground, with a timeout, then return, so the recheck
        // runs after the settings visit.
        awaitBackgroundWithTimeout()
        awaitFront()
        resultCal = activity.checkPermissions(perms,false)
    }
    when{
        // Notification permission is tested first, so when both are denied only its message
        // appears.
        !resultCall ->{
            handler?.complete(JSBean(200,"0").toJson())
            "请授权通知权限".showMessage()
        }
        !resultCal ->{
            handler?.complete(JSBean(200,"0").toJson())
            "请授权日历权限".showMessage()
        }
        else ->{
            // A null message and malformed JSON both give a null config and a "0" reply.
            val mealTimeConfig = msg?.let {
                try {
                    gson.fromJson(it.toString(), JSMealConfigBean::class.java)
                } catch (e: JsonParseException) {
                    null
                }
            }
            if (mealTimeConfig==null||mealTimeConfig.mealTime.isEmpty()){
                "饭补时间配置错误".showMessage()
                handler?.complete(JSBean(200,"0").toJson())
            }else{
                // The success reply is sent before scheduling, so the page sees "1" even if
                // scheduling later fails.
                handler?.complete(JSBean(200,"1").toJson())
                MealReminder.schedule(activity,mealTimeConfig.toJson())
                // Runs on the Default dispatcher and suspends the caller until it finishes.
                withContext(Dispatchers.Default){
                    scheduleMealReminders(activity,mealTimeConfig)
                }

            }


        }
    }
}
