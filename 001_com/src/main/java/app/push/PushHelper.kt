/*
 * Keeps process-wide push state and helpers around the Alibaba Cloud push SDK. initPush
 * initializes the SDK and, on Android O and later, creates notification channel "2" with high
 * importance, lights and vibration. PushInitCallback writes initialized and currentAccount, which
 * this object only stores. The remaining helpers check a channel's state, route log lines, and
 * open system notification settings with a fallback screen.
 */
package app.push

import app.common.logVerbose
import app.common.logWarn
import com.blankj.utilcode.util.Utils

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import androidx.core.content.ContextCompat
import app.security.AppUtils
import com.alibaba.sdk.android.push.noonesdk.PushInitConfig
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.jz.jzdj.app.LogSwitch

/**
 * 阿里云推送辅助类，包含初始化、通知渠道检测、日志与通知设置跳转。
 */
object PushHelper {
    /**
     * Set to true by PushInitCallback.onSuccess once the cloud channel is up; nothing here resets
     * it.
     */
    var initialized = false
    /**
     * Last account id passed to bindAccount by PushInitCallback, compared there so the same user
     * id is not bound twice.
     */
    var currentAccount: String? = null

    /**
     * 检测指定通知渠道是否已开启，兼容旧版本直接放行。
     */
    fun isChannelEnabled(channelId: String): Boolean {
        // Notification channels exist only from API 26, so older systems return true without any
        // check.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Returns false when the service is unavailable or no channel with this id was
            // created; otherwise true unless its importance is IMPORTANCE_NONE.
            val manager = ContextCompat.getSystemService(AppUtils.getAppContext(), NotificationManager::class.java)
                ?: return false
            (manager.getNotificationChannel(channelId) ?: return false).importance != NotificationManager.IMPORTANCE_NONE
        } else {
            true
        }
    }

    /**
     * 初始化推送 SDK，并在 Android O 及以上创建通知渠道。
     */
    fun initPush(application: Application, appKey: String, appSecret: String) {
        PushServiceFactory.init(
            PushInitConfig.Builder().application(application).appKey(appKey).appSecret(appSecret).build()
        )
        logPush(" PushServiceFactory init")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists does not override settings the user
            // changed, so calling initPush again keeps them.
            val groupChannel = NotificationChannel("2", "推送通知", NotificationManager.IMPORTANCE_HIGH)
            groupChannel.enableLights(true)
            groupChannel.lightColor = Color.RED
            groupChannel.enableVibration(true)
            groupChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            notificationManager.createNotificationChannel(groupChannel)
        }
    }

    fun logPush(msg: String?) {
        val tag = "AliPushConfig"
        val message = msg ?: "null"
        // With the switch on, messages are written at error level through Log.e, otherwise through
        // logWarn with the same tag; a null message is logged as the text null.
        if (LogSwitch.isLogSwitchStatus()) {
            Log.e(tag, message)
        } else {
            logWarn(message, tag)
        }
    }

    /**
     * 记录 WebView 渲染崩溃日志，兼容系统在不同版本上的差异。
     */
    fun logRenderProcessGone(tag: String, webView: WebView, detail: RenderProcessGoneDetail) {
        // RenderProcessGoneDetail exists only from API 26, so didCrash is read only there,
        // appending true or false to the message.
        val message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tag + " onRenderProcessGone:" + "System killed the WebView rendering process " + detail.didCrash()
        } else {
            tag + " onRenderProcessGone: " +
                "System killed the WebView rendering process "
        }
        logVerbose(message, null)
    }

    /**
     * 打开系统通知设置页面，根据系统版本拼装对应 Intent。
     */
    fun openNotificationSettings(context: Context) {
        // The same Intent is reused by the fallback, so extras from the first attempt are still on
        // it when the fallback starts.
        val intent = Intent()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", Utils.getApp().packageName)
                intent.putExtra("android.provider.extra.CHANNEL_ID", com.blankj.utilcode.util.AppUtils.getAppUid())
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            } else {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", Utils.getApp().packageName)
                intent.putExtra("app_uid", com.blankj.utilcode.util.AppUtils.getAppUid())
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // If the notification settings screen cannot be started, the app details screen is
            // opened instead; an exception from this second start is not caught here.
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.putExtra("package", Utils.getApp().packageName)
            intent.data = Uri.fromParts("package", Utils.getApp().packageName, null)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

}
