/*
 * Builds the system notification that reports an APK download, one call per status update. On
 * Android O and later it first registers the "XyDownload" channel. It then fills a builder with
 * the title from the status and picks the content text and progress bar by the status type.
 * Progress text combines a two-decimal percentage with the total size scaled to the largest unit
 * above one.
 */
package app.download.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import app.common.getNotificationManager
import com.lib.common.ext.getAppContext
import com.jz.jzdj.app.upgrade.model.DownloadStatus
import com.jz.xydj.R
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * 创建一个更新通知
 */
fun createNotification(
    status: DownloadStatus,
): Notification {

    //更新通知渠道
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Creating a channel whose id already exists leaves any settings the user changed in
        // place, so this runs on every call without resetting them.
        val notificationManager = getAppContext().getNotificationManager()
        val id = "XyDownload"
        val name = id
        val channelApk = NotificationChannel(
            id,
            name,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channelApk.enableLights(true) //是否开启呼吸灯
        channelApk.setShowBadge(true) //是否在桌面icon右上角展示小红点
        channelApk.lightColor = Color.GREEN
        channelApk.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(channelApk)
    }

    // This id must match the channel registered above, or the notification will not show on
    // Android O and later.
    val builder: NotificationCompat.Builder = NotificationCompat.Builder(
        getAppContext(),
        "XyDownload"
    )

    builder
        .setSmallIcon(R.mipmap.ic_launcher)
        .setContentTitle(status.title)
        .setPriority(Notification.PRIORITY_HIGH)
        .setAutoCancel(true)

    // The when has no else branch, so every Status value needs a branch of its own here.
    return when (status.statusType) {
        DownloadStatus.Status.SUCCESS -> {
            //设置内容
            builder.setContentText(getAppContext().getString(R.string.apk_download_success_content))
            // A zero maximum in determinate mode removes any progress bar left by earlier progress
            // updates.
            builder.setProgress(0, 0, false)

            builder.build()
        }

        DownloadStatus.Status.FAILED -> {
            builder
                .setContentText(getAppContext().getString(R.string.apk_download_fail_title))
                .setProgress(0, 0, false)
            builder.build()
        }

        DownloadStatus.Status.PROGRESS -> {
            //计算百分比
            val radio = if (status.totalSize == 0L) {
                0.0
            } else {
                status.downloadSize * 1.0 / status.totalSize
            }
            val percentInstance = NumberFormat.getPercentInstance()
            percentInstance.minimumFractionDigits = 2
            // For 512 of 1024 bytes the ratio is 0.5, which formats as 50.00% in an English
            // locale.
            val percent = percentInstance.format(radio)

            //计算文件总大小
            val decimalFormat = DecimalFormat("0.00")
            val fileSize = status.totalSize.toDouble()
            val kiloByte = fileSize / 1024.0
            val megaByte = fileSize / (1024.0 * 1024.0)
            val gigaByte = fileSize / (1024 * 1024 * 1024.0)
            val teraBytes = fileSize / (1024 * 1024 * 1024 * 1024.0)
            // Each check is strictly greater than one, so 1,572,864 bytes gives 1.50 MB, while
            // exactly 1024 bytes stays 1024.00 B.
            val sizeStr = when {
                teraBytes > 1 -> {
                    decimalFormat.format(teraBytes).toString() + " TB"
                }

                gigaByte > 1 -> {
                    decimalFormat.format(gigaByte).toString() + " GB"
                }

                megaByte > 1 -> {
                    decimalFormat.format(megaByte).toString() + " MB"
                }

                kiloByte > 1 -> {
                    decimalFormat.format(kiloByte).toString() + " KB"
                }

                else -> {
                    decimalFormat.format(fileSize).toString() + " B"
                }
            }

            //设置内容
            builder.setContentText(getAppContext().getString(R.string.apk_download_progress_format, percent, sizeStr))
            // The maximum is the total size and the current value is the downloaded byte count,
            // both narrowed to Int.
            builder.setProgress(status.totalSize.toInt(), status.downloadSize.toInt(), false)
            // Progress updates repost the same id; only the first one alerts.
            builder.setOnlyAlertOnce(true)

            builder.build()
        }
    }
}
