/*
 * Shows an ongoing notification that offers to resume the last watched title at a stored episode,
 * using a custom collapsed view and, on some devices, an expanded one. updateContinueInfo stores
 * the data, and showNotification checks the gates and posts the notification. The build methods
 * lay the views out per device class. The cover is fetched asynchronously, and when it arrives for
 * the current URL, scheduleNotify reposts on the main thread so the views are rebuilt with the
 * bitmap. The close button broadcasts an action that the receiver registered at construction
 * listens for, and cancel removes the notification by its fixed id.
 */
package com.jz.jzdj.app.player.lastplay.notify

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.jz.xydj.R
import com.lib.common.ext.activityPendingIntent
import com.lib.common.ext.appContext
import com.lib.common.ext.broadcastPendingIntent
import com.lib.common.ext.dpToPx
import com.lib.common.ext.notificationManagerOf
import com.lib.common.util.NotificationHelper
import com.lib.common.util.TimeDateUtils
import device.DeviceSupport
import receiver.ReceiverInit

internal class ContinueNotifier(private val context: Context) : Cancellable {

    private val notificationManager = NotificationManagerCompat.from(context)
    private val capability  = NotificationCapability()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Receives this notifier as its Cancellable and is registered in init for the close button's
     * broadcast action.
     */
    private val cancelReceiver = CancelReceiver(this)
    /**
     * The channel id comes from a string resource, while the visible channel name is the fixed
     * text set in createChannel.
     */
    private val channelId = context.getString(R.string.notification_continue_channel_name)

    /**
     * 12 dp converted to pixels, used as top and bottom padding on small screens.
     */
    private val paddingPx = 12.dpToPx

    /**
     * coverBitmap belongs to loadedCoverUrl; when coverUrl differs from it, the build methods drop
     * the bitmap and fetch again.
     */
    private var coverBitmap: Bitmap? = null
    private var coverUrl: String? = null
    private var loadedCoverUrl: String? = null
    private var title: String = ""
    /**
     * -1 and 0 are the unset markers isInvalid checks, so nothing is posted before
     * updateContinueInfo supplies real values.
     */
    private var theaterId: Int = -1
    private var episodeNum: Int = 0

    /**
     * The channel must exist before the first notify on API 26+, and the receiver must be live
     * before a close button can be pressed.
     */
    init {
        createChannel()
        registerCancelReceiver()
    }

    override fun cancel() {
        notificationManager.cancel(R.id.notification_continue_id)
    }

    private fun createChannel() {
        // Channels only exist from API 26; creating an id that already exists keeps the user's
        // settings for it, so constructing another notifier does not reset them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                notificationManagerOf(appContext())
            val channel = NotificationChannel(
                channelId, "上次播放", NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
                // A null sound keeps the channel silent even though showNotification asks for
                // DEFAULT_ALL, since channel settings win from API 26.
                setSound(null, null)
                enableLights(true)
                setShowBadge(true)
                lightColor = Color.GREEN
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun cancelPendingIntent(): PendingIntent {
        // This action string must match the one in registerCancelReceiver, or the close button
        // reaches no receiver.
        val filterName = "CONTINUE_NOTIFICATION_CANCEL"
        val intent = Intent(filterName)
        // Shares its request code with the content intent, but broadcast and activity
        // PendingIntents are kept apart, so neither replaces the other.
        return broadcastPendingIntent(
            context,
            R.id.pending_request_code_continue_player,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun contentPendingIntent(): PendingIntent {
        // With FLAG_UPDATE_CURRENT below, the existing PendingIntent takes the latest extras, e.g.
        // theater 42 at episode 7 after an update to those values.
        val intent = Intent(context, MainActivity::class.java).apply {
            putExtra("key_continue_id", theaterId)
            putExtra("key_continue_num", episodeNum)
        }
        return activityPendingIntent(
            context,
            R.id.pending_request_code_continue_player,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun isInvalid(): Boolean {
        // Any field still at its unset value blocks posting; a null coverUrl passes this check,
        // and only an empty string fails it.
        return theaterId == -1 || coverUrl == "" || title == "" || episodeNum == 0
    }

    private fun scheduleNotify() {
        // Dropping pending posts collapses several cover loads that finish close together into one
        // repost.
        handler.removeCallbacksAndMessages(null)
        handler.post(::showNotification)
    }

    private fun loadCoverBitmap() {
        // A null or empty URL starts no request, leaving the placeholder image in place.
        if (coverUrl.isNullOrEmpty()) return
        // Captured so the callback can tell whether coverUrl changed while the load was running.
        val requestUrl = coverUrl
        try {
            Glide.with(context).asBitmap().load(requestUrl)
                .into(object : CustomTarget<Bitmap>(120, 120) {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        // Locks the notifier itself rather than the anonymous target object.
                        synchronized(this@ContinueNotifier) {
                            //封面地址未变化时才使用加载结果
                            if (requestUrl == coverUrl) {
                                coverBitmap = resource
                                loadedCoverUrl = coverUrl
                                // The repost rebuilds the views; coverUrl now equals
                                // loadedCoverUrl, so the build methods use the bitmap instead of
                                // loading again.
                                scheduleNotify()
                            }
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun registerCancelReceiver() {
        ReceiverInit.init()
        val filter = IntentFilter().apply { addAction("CONTINUE_NOTIFICATION_CANCEL") }
        // From API 33 the export flag is passed explicitly; RECEIVER_NOT_EXPORTED limits delivery
        // to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(
                cancelReceiver, filter, Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            context.registerReceiver(cancelReceiver, filter)
        }
    }

    fun buildSmallView(): RemoteViews {
        val smallContentView = R.layout.player_notification_layout
        val collapsedView = RemoteViews("com.jz.xydj", smallContentView)
        // Outer padding is removed on wide layouts and when either capability check holds.
        if (DeviceSupport.isWideLayout() ||
            capability.isCompactSupported() ||
            capability.isExpandedSupported()
        ) {
            collapsedView.setViewPadding(R.id.ll_ntf, 0, 0, 0, 0)
        }
        // Hides the small app icon and its spacer on wide layouts from API 31.
        if (DeviceSupport.isWideLayout() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            collapsedView.setViewVisibility(R.id.iv_small_icon, View.GONE)
            collapsedView.setViewVisibility(R.id.space_name_8, View.GONE)
        }
        if (DeviceSupport.isFoldScreen() || DeviceSupport.isSmallScreen()) {
            collapsedView.setViewVisibility(R.id.ll_top, View.GONE)
        }
        // Runs after the zero-padding step, so small screens end up with 12 dp top and bottom
        // padding even when the padding was cleared above.
        if (DeviceSupport.isSmallScreen()) {
            collapsedView.setViewPadding(R.id.ll_ntf, 0, paddingPx, 0, paddingPx)
        }

        collapsedView.setOnClickPendingIntent(R.id.btn_close, cancelPendingIntent())
        collapsedView.setTextViewText(R.id.tv_title, title)
        collapsedView.setTextViewText(R.id.tv_summary, "观看至第 $episodeNum 集")
        // The time shown is when the view is built, so each repost refreshes it.
        collapsedView.setTextViewText(
            R.id.tv_timestamp,
            TimeDateUtils.formatTimestamp(System.currentTimeMillis())
        )

        // A changed URL clears the old bitmap, so the placeholder shows until the new cover
        // arrives and triggers a repost.
        if (coverUrl != loadedCoverUrl) {
            loadedCoverUrl = null
            coverBitmap = null
            coverUrl?.let {
                if (it.isNotEmpty()) {
                    loadCoverBitmap()
                }
            }
        }
        val cover = coverBitmap
        if (cover != null) {
            collapsedView.setImageViewBitmap(R.id.iv_cover, cover)
        } else {
            collapsedView.setImageViewResource(
                R.id.iv_cover, R.mipmap.img_empty_placeholder_3_to_4
            )
        }
        return collapsedView
    }

    fun buildBigView(): RemoteViews {
        val bigContentView = R.layout.player_notification_big_layout
        val exceedView = RemoteViews("com.jz.xydj", bigContentView)
        // Only the padding is adjusted here; the big view hides none of the rows the small view
        // can hide.
        if (DeviceSupport.isWideLayout() || capability.isExpandedSupported()) {
            exceedView.setViewPadding(R.id.ll_ntf, 0, 0, 0, 0)
        }
        exceedView.setOnClickPendingIntent(
            R.id.btn_close,
            cancelPendingIntent()
        )
        exceedView.setTextViewText(R.id.tv_title, title)
        exceedView.setTextViewText(R.id.tv_summary, "观看至第 $episodeNum 集")
        // Same stale-cover check as the small view, so whichever view is built first clears an
        // outdated bitmap.
        if (coverUrl != loadedCoverUrl) {
            loadedCoverUrl = null
            coverBitmap = null
            coverUrl?.let {
                if (it.isNotEmpty()) {
                    loadCoverBitmap()
                }
            }
        }
        val cover = coverBitmap
        if (cover != null) {
            exceedView.setImageViewBitmap(R.id.iv_cover, cover)
        } else {
            exceedView.setImageViewResource(
                R.id.iv_cover, R.mipmap.img_empty_placeholder_3_to_4
            )
        }
        return exceedView
    }

    @SuppressLint("MissingPermission")
    fun showNotification() {
        // Any failed gate returns without posting or cancelling, so an earlier notification stays
        // as it was.
        if (notificationManager.areNotificationsEnabled() && NotificationHelper
                .isChannelEnabled(
                    channelId
                ) && !YoungModeHelper.isYoungMode()
        ) {
            if (isInvalid()) return
            val smallView = buildSmallView()
            val builder = NotificationCompat.Builder(context, channelId)
                .setContentIntent(contentPendingIntent())
                .setSmallIcon(R.mipmap.ic_launcher).setLargeIcon(null)
                .setCustomContentView(smallView)
                .setWhen(System.currentTimeMillis()).setOngoing(true).setShowWhen(true)
                .setTicker(title).setCategory(NotificationCompat.CATEGORY_TRANSPORT)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_MAX).setAutoCancel(true)
            // The expanded view is attached only on wide, foldable or tablet devices; elsewhere
            // only the collapsed view is shown.
            if (DeviceSupport.isWideLayout() || DeviceSupport.isFoldScreen() || DeviceSupport.isTablet()) {
                builder.setCustomBigContentView(buildBigView())
            }
            // The fixed id makes each call replace the previous notification instead of adding
            // another, and cancel uses the same id.
            notificationManager.notify(R.id.notification_continue_id, builder.build())
        }
    }

    /**
     * Only stores the values; nothing is posted until showNotification runs, which rebuilds the
     * views and may start a cover load for a new URL.
     */
    fun updateContinueInfo(theaterId: Int, cover: String, name: String, num: Int) {
        this.theaterId = theaterId
        this.coverUrl = cover
        this.title = name
        this.episodeNum = num
    }
}
