/*
 * Checks whether a notification channel may show notifications, and opens the system screen where
 * the user can change that. Both methods branch on the API level because notification channels
 * exist only from Android 8.0. If starting the first intent throws, openNotificationSettings falls
 * back to the app details screen.
 */
package com.lib.common.util

import com.blankj.utilcode.util.AppUtils

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.lib.common.ext.AppContext

object NotificationHelper {

    fun isChannelEnabled(channelId: String): Boolean {
        // Before Android 8.0 there are no channels, so the result is always true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                ContextCompat.getSystemService(AppContext.getAppContext(), NotificationManager::class.java)
                    ?: return false
            val notificationChannel = notificationManager.getNotificationChannel(channelId)
            // A channel that does not exist gives null, and null != IMPORTANCE_NONE, so an unknown
            // channelId counts as enabled. Only a channel set to IMPORTANCE_NONE gives false.
            notificationChannel?.importance != NotificationManager.IMPORTANCE_NONE
        } else {
            true
        }
    }


    /**
     * 跳转到系统通知设置页面
     */
    fun openNotificationSettings(context: Context) {
        val intent = Intent()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 跳转到通知设置页面（Android 8.0+）
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, AppUtils.getAppPackageName())
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, AppUtils.getAppUid())
                // NEW_TASK lets this intent start from a context that is not an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            } else {
                // Android 8.0 以下，直接跳转到应用通知设置
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra("app_package", AppUtils.getAppPackageName())
                intent.putExtra("app_uid", AppUtils.getAppUid())
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // 兼容处理：跳转到应用详情页
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.putExtra("package", AppUtils.getAppPackageName())
            intent.data = Uri.fromParts("package", AppUtils.getAppPackageName(), null)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
