/*
 * Checks notification state and opens notification settings. isChannelEnabled reports whether one
 * channel has been switched off. openNotificationSettings sends the user to the system
 * notification screen for this app and, if that launch throws, retries with the app details
 * screen. Both take the context, package name and uid from AppUtils.
 */
package app.common2

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import app.ui.AppUtils

/**通知工具类 */
object NotificationHelper {
    /**
     * 判断通知渠道是否可用
     *
     * @param channelId 通知渠道
     * @return 是否可用结果
     */
    fun isChannelEnabled(channelId: String): Boolean {
        // Before API 26 there are no channels, so the result is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = ContextCompat.getSystemService(AppUtils.getAppContext(), NotificationManager::class.java)
            // If no NotificationManager is available, the channel is reported as disabled.
            if (manager == null) {
                return false
            }
            val channel = manager.getNotificationChannel(channelId)
            // An unknown channel ID gives null, and null is not IMPORTANCE_NONE, so an unknown
            // channel counts as enabled. Only importance NONE returns false.
            if (channel?.importance == NotificationManager.IMPORTANCE_NONE) {
                return false
            }
        }
        return true
    }

    /**
     * 打开通知设置界面
     *
     * @param context 上下文
     */
    fun openNotificationSettings(context: Context) {
        val localIntent = Intent()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // android 8.0引导
                localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                // From API 26 the package goes in the provider extra; the older branch uses the
                // app_package and app_uid extras instead.
                localIntent.putExtra("android.provider.extra.APP_PACKAGE", AppUtils.getAppPackageName())
                localIntent.putExtra("android.provider.extra.CHANNEL_ID", AppUtils.getAppUid())
                // NEW_TASK lets a non-activity context start the settings screen.
                localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            } else {
                // android 8.0以下
                localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                localIntent.putExtra("app_package", AppUtils.getAppPackageName())
                localIntent.putExtra("app_uid", AppUtils.getAppUid())
                localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(localIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            // 出现异常时，调到应用详情设置界面
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
            localIntent.putExtra("package", AppUtils.getAppPackageName())
            // The package: URI picks the app whose details page opens. The same intent is reused,
            // so the extras set earlier remain on it.
            localIntent.setData(Uri.fromParts("package", AppUtils.getAppPackageName(), null))
            localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If this second launch also throws, the exception reaches the caller.
            context.startActivity(localIntent)
        }
    }
}
