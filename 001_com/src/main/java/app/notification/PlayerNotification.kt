/*
 * Builds and posts the ongoing "continue watching" notification for the last-played title. Callers
 * set `title`, `episodeNumber`, `coverUrl` and `continueId`, then call showNotification.
 * Construction creates the notification channel and registers a CancelReceiver, so the close
 * button's broadcast comes back to cancel(). The cover is loaded asynchronously with Glide. The
 * first post shows a placeholder, and once the bitmap for the still-current URL arrives,
 * showNotification is posted again on the main thread. Manufacturer checks adjust padding and
 * hidden rows, and only Xiaomi, vivo and OPPO also get an expanded layout.
 */
package app.notification

import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import device.vendor.RomChecker
import app.helper.CommonUtils
import app.push.PushHelper
import app.security.AppUtils
import com.bumptech.glide.Glide
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.xydj.R
import com.lib.common.util.TimeDateUtils
import java.util.Date

/**
 * Uses the application context, so the notification and receiver are tied to the process and not
 * to any activity.
 */
class PlayerNotification constructor(application: Application) : Canceller {

    private val context: Context = application
    private val notificationManager: NotificationManagerCompat =
        NotificationManagerCompat.from(application)

    /**
     * 用于机型适配判断的辅助类。
     */
    private val platformUtil = RomChecker

    /**
     * The defaults make showNotification return early until a caller sets a title, a nonzero
     * episode and a continueId other than -1.
     */
    var title: String = ""
    var episodeNumber: Int = 0
    var coverUrl: String? = null
    var continueId: Int = -1
    /**
     * Read from a string resource and used both as the channel ID and in the enabled check in
     * showNotification.
     */
    private val channelId: String

    private val mainHandler = Handler(Looper.getMainLooper())
    private var coverBitmap: Bitmap? = null
    private var loadedCoverUrl: String? = null   // 已加载封面的 URL（用来判断是否需要重新解码）

    init {
        val cancelReceiver = CancelReceiver(this)

        channelId = application.getString(R.string.notification_continue_channel_name)

        // Notification channels exist only from API 26; on older versions NotificationCompat
        // ignores the channel ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val notificationManager = AppUtils.getAppContext().getSystemService(
                NotificationManager::class.java
            )
            val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel: NotificationChannel =
                NotificationChannel(channelId, "上次播放", importance)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

            // On API 26 and later the channel's settings override the builder's DEFAULT_ALL, so
            // posts on this channel make no sound.
            notificationChannel.setSound(null, null)
            notificationChannel.enableLights(true)
            notificationChannel.setShowBadge(true)
            notificationChannel.lightColor = Color.GREEN
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

            notificationManager.createNotificationChannel(notificationChannel)

        }

        // 读取 MIUI 版本属性，结果未使用
        TextUtils.isEmpty(AppUtils.getSystemProperty("ro.miui.ui.version.name"))

        // create filter
        val filter = IntentFilter()
        filter.addAction("CONTINUE_NOTIFICATION_CANCEL")

        // register receiver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            application.registerReceiver(
                cancelReceiver,
                filter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            application.registerReceiver(
                cancelReceiver,
                filter
            )
        }
    }

    /**
     * Captures the URL at call time and returns at once if it is null or empty; the capture lets
     * the callback tell whether the URL has changed meanwhile.
     */
    private fun loadCoverBitmap() {
        val url = coverUrl.orEmpty()
        if (url.isEmpty()) return

        try {
            val request = Glide.with(context)
                .asBitmap()
                .load(coverUrl)

            // Requests a 120×120 bitmap, the size stored in coverBitmap and set on both layouts.
            val target = object : CustomTarget<Bitmap>(120, 120) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val bmp = resource

                    // Locks on the notification object because the callback writes the same cover
                    // fields that showNotification resets.
                    synchronized(this@PlayerNotification) {
                        // 只采用仍是当前封面地址的加载结果
                        if (coverUrl == url) {
                            coverBitmap = bmp
                            loadedCoverUrl = coverUrl
                            // Drops any refresh already queued, so several finished loads lead to
                            // one repost; nothing else posts to this handler.
                            mainHandler.removeCallbacksAndMessages(null)
                            // The repost finds coverUrl equal to loadedCoverUrl, so it skips
                            // reloading and uses the cached bitmap.
                            mainHandler.post { showNotification() }
                        }
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }

            request.into(target)

        } catch (e: Exception) {
            // A failure here only logs the error; the notification keeps the placeholder cover.
            e.printStackTrace()
        }
    }

    /**
     * The lint check is suppressed because notify() is called directly; the
     * areNotificationsEnabled check below is the only guard before it.
     */
    @SuppressLint("MissingPermission")
    fun showNotification() {
        // Nothing is posted if the user has turned notifications off for the app or for this
        // channel.
        if (!notificationManager.areNotificationsEnabled() || !PushHelper.isChannelEnabled(
                channelId
            )
        ) {
            return
        }

        // Only an empty string is rejected here; a null coverUrl passes and the notification shows
        // the placeholder.
        if (continueId == -1 || coverUrl == "") {
            return
        }

        if (title == "") {
            return
        }

        if (episodeNumber == 0) {
            return
        }

        val remoteView = RemoteViews(
            context.packageName, R.layout.player_notification_layout
        )

        val manufacturer = Build.MANUFACTURER
        // Manufacturer names are compared without regard to case.
        val xiaomi = "xiaomi".equals(manufacturer, true)

        val huawei = "HUAWEI".equals(manufacturer, true)

        val vivo = "vivo".equals(manufacturer, true)

        val oppo = "OPPO".equals(manufacturer, true)

        val honor = "HONOR".equals(manufacturer, true)


        // These branches remove the padding of the root container on Xiaomi, on EMUI Huawei above
        // API 30 and on vivo above API 30.
        if (xiaomi) {
            remoteView.setViewPadding(R.id.ll_ntf, 0, 0, 0, 0)

        } else if (platformUtil.isEmui() && huawei && Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            remoteView.setViewPadding(R.id.ll_ntf, 0, 0, 0, 0)

        } else if (vivo && Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            remoteView.setViewPadding(R.id.ll_ntf, 0, 0, 0, 0)

        }
        if (xiaomi && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)) {
            // 小米 高版本机型
            remoteView.setViewVisibility(R.id.iv_small_icon, View.GONE)
            remoteView.setViewVisibility(R.id.space_name_8, View.GONE)
        }

        if (vivo || (platformUtil.isEmui() && honor)) {
            //vivo、华为荣耀
            remoteView.setViewVisibility(R.id.ll_top, View.GONE)
        }
        //华为荣耀特殊处理
        if (platformUtil.isEmui() && honor) {
            // EMUI Honor devices get 12dp of top and bottom padding in place of the zero padding
            // used elsewhere.
            remoteView.setViewPadding(
                R.id.ll_ntf,
                0,
                padding,
                0,
                padding
            )
        }

        val cancelIntent = Intent(
            "CONTINUE_NOTIFICATION_CANCEL"
        )
        // When tapped, this broadcast reaches CancelReceiver, which calls cancel() and removes the
        // notification.
        val cancelPendingIntent = AppUtils.getBroadcastPendingIntent(
            context,
            R.id.pending_request_code_continue_player, cancelIntent
        )
        remoteView.setOnClickPendingIntent(R.id.btn_close, cancelPendingIntent)

        remoteView.setTextViewText(R.id.tv_title, title)
        remoteView.setTextViewText(R.id.tv_summary, "观看至第 ${episodeNumber} 集")
        val timestampStr = System.currentTimeMillis().run {
            TimeDateUtils.formatHourMinute(this)
        }
        remoteView.setTextViewText(R.id.tv_timestamp, timestampStr)

        // 1. 封面变了才重新加载
        if (coverUrl != loadedCoverUrl) {
            // 先释放旧 bitmap
            loadedCoverUrl = null
            // First pass for cover "a": loadedCoverUrl is null, so the fields are cleared, a load
            // starts and the placeholder is shown. When the callback stores "a", the repost finds
            // the URLs equal and shows the bitmap.
            coverBitmap = null

            if (coverUrl.orEmpty().isNotEmpty()) {
                loadCoverBitmap()
            }
        }

        // 2. 封面已就绪，立即显示
        if (coverBitmap != null) {
            remoteView.setImageViewBitmap(R.id.iv_cover, coverBitmap)
        } else {
            // 3. 占位图（可选）
            remoteView.setImageViewResource(
                R.id.iv_cover,
                R.mipmap.img_empty_placeholder_3_to_4
            )
        }

        // A tap opens MainActivity with the continue ID and episode number as extras. The
        // notification is ongoing, so it cannot be swiped away, but auto-cancel removes it after a
        // tap.
        val builder = NotificationCompat.Builder(context, channelId)
            .setContentIntent(
                AppUtils.getActivityPendingIntent(
                    context,
                    R.id.pending_request_code_continue_player,
                    Intent(context, MainActivity::class.java).apply {
                        putExtra("key_continue_id", continueId)
                        putExtra("key_continue_num", episodeNumber)
                    }
                )
            )
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(null as? Bitmap)
            .setCustomContentView(remoteView)
            .setWhen(System.currentTimeMillis())
            .setOngoing(true)
            .setShowWhen(true)
            .setTicker(title)
            .setCategory(Notification.CATEGORY_TRANSPORT)
            .setDefaults(Notification.DEFAULT_ALL)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setAutoCancel(true)

        // Only these manufacturers get a second layout for the expanded notification; on all other
        // devices only the compact custom view is set.
        if (xiaomi || vivo || oppo) {

            val remoteViewBig = RemoteViews(
                context.packageName, R.layout.player_notification_big_layout
            )

            if (xiaomi) {
                remoteViewBig.setViewPadding(R.id.ll_ntf, 0, 0, 0, 0)
            } else if (vivo && Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                remoteViewBig.setViewPadding(R.id.ll_ntf, 0, 0, 0, 0)
            }

            val cancelIntentBig = Intent(
                "CONTINUE_NOTIFICATION_CANCEL"
            )
            val cancelPendingIntentBig = AppUtils.getBroadcastPendingIntent(
                context,
                R.id.pending_request_code_continue_player,
                cancelIntentBig
            )
            remoteViewBig.setOnClickPendingIntent(R.id.btn_close, cancelPendingIntentBig)

            remoteViewBig.setTextViewText(R.id.tv_title, title)
            remoteViewBig.setTextViewText(R.id.tv_summary, "观看至第 ${episodeNumber} 集")

            // 1. 封面变了才重新加载
            if (coverUrl != loadedCoverUrl) {
                // 先释放旧 bitmap
                loadedCoverUrl = null
                coverBitmap = null

                if (coverUrl.orEmpty().isNotEmpty()) {
                    loadCoverBitmap()
                }
            }

            // 2. 封面已就绪，立即显示
            if (coverBitmap != null) {
                // The expanded layout uses the same cached cover bitmap or placeholder as the
                // compact layout.
                remoteViewBig.setImageViewBitmap(R.id.iv_cover, coverBitmap)
            } else {
                // 3. 占位图（可选）
                remoteViewBig.setImageViewResource(
                    R.id.iv_cover,
                    R.mipmap.img_empty_placeholder_3_to_4
                )
            }

            builder.setCustomBigContentView(remoteViewBig)

        }

        // Every post uses the same fixed ID, so it replaces the previous notification, and
        // cancel() removes it by the same ID.
        notificationManager.notify(R.id.notification_continue_id, builder.build())

    }

    override fun cancel() {
        // Called by CancelReceiver when the close button's broadcast arrives.
        notificationManager.cancel(R.id.notification_continue_id)
    }

    /**
     * Converted to pixels once when the object is constructed and used only for the Honor padding.
     */
    @SuppressLint("ResourceType")
    private val padding = AppUtils.dpToPxInt(12)

}
