/*
 * Starts the push SDK with the app key and secret. On Android O and above, it also registers a
 * high-importance notification channel with lights and vibration. reportLog is called separately
 * when a push is clicked, and sends a click event carrying the push id.
 */
package com.jz.jzdj.app.push

import com.lib.common.ext.LogUtil

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.core.net.toUri

import com.alibaba.sdk.android.push.noonesdk.PushInitConfig
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.ActionLogger
object AliPushConfig {
    private var initialized = false

    private var lastPushUrl: String? = null


    fun initPush(context: Application, appKey: String, appSecret: String) {
        PushServiceFactory.init(
            PushInitConfig.Builder().application(context).appKey(appKey).appSecret(appSecret).build()
        )
        LogUtil.log(" PushServiceFactory init", "AliPushConfig")
        // 自定义Notification的Channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created on the system NotificationManager, so later notifications
            // posted under its id use these lights and vibration settings.
            val importance = NotificationManager.IMPORTANCE_HIGH
            //id唯一配置
            val notificationChannel = NotificationChannel("2", "推送通知", importance)
            //呼吸灯
            notificationChannel.enableLights(true)
            //设置灯的颜色
            notificationChannel.lightColor = Color.RED
            //震动
            notificationChannel.enableVibration(true)
            //震幅
            notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            val notificationManager = context
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    // 点击场景上报
    fun reportLog(value: String?) {
        // The value is parsed as a URI and its push_id query parameter is sent. A null value
        // reports nothing, and a missing parameter is sent as empty_push_id.
        if (value == null) return
        val uri = value.toUri()
        val pushNewsId = uri.getQueryParameter("push_id")
        ActionLogger.reportAction("push_click", "", ActionType.EVENT_TYPE_CLICK) {
            putAny("push_news_id", pushNewsId ?: "empty_push_id")
        }
    }
}
