/*
 * Checks whether a notification channel is enabled and opens the system notification settings for
 * this app. If launching those settings throws, it falls back to the app-details screen, and it
 * only logs a failure there too.
 */
package app.util

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import app.common.AppContextUtils
import com.blankj.utilcode.util.AppUtils

object NotificationHelper {
    fun isChannelEnabled(channelId: String): Boolean {
        // Android versions before O have no channels, so every channel counts as enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = ContextCompat.getSystemService(
                AppContextUtils.getAppContext(),
                NotificationManager::class.java
            )
                ?: return false
            // An unknown channel id gives null importance, which is not IMPORTANCE_NONE, so it
            // also counts as enabled.
            return notificationManager.getNotificationChannel(channelId)?.importance != NotificationManager.IMPORTANCE_NONE
        }
        return true
    }

    /**
     * 打开通知设置
     */
    fun openNotificationSettings(context: Context) {
        val intent = Intent()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, AppUtils.getAppPackageName())
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, AppUtils.getAppUid())
                // NEW_TASK lets the activity start from a non-Activity context such as the
                // application.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            } else {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                // Below O the settings screen reads the package and uid from these extras.
                intent.putExtra("app_package", AppUtils.getAppPackageName())
                intent.putExtra("app_uid", AppUtils.getAppUid())
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // The same Intent object is reused, so the extras set earlier stay on it next to the
            // new action and data.
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.putExtra("package", AppUtils.getAppPackageName())
            intent.data = Uri.fromParts("package", AppUtils.getAppPackageName(), null)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                context.startActivity(intent)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
}
