/*
 * Shows a continue-watching notification while the app is in the background and cancels it when
 * the app returns. It also reopens the player when the app was opened with the continue extra.
 * boot must be called once to start both collectors. updateNotificationInfo supplies the drama to
 * show, and checkContinueIntent arms one relaunch, which the next false hot-splash emission uses
 * up while the app is in the foreground.
 */
package com.jz.jzdj.app.player.lastplay.notify

import android.annotation.SuppressLint
import android.content.Intent
import app.common.AppContextUtils
import app.common.intOrNegativeOne
import app.common.intOrZero
import app.launch.HotSplashHelper
import com.jz.jzdj.http.netRequestScope
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.http.mainScope
import java.io.IOException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.notification.PlayerNotification
import albedor.ForegroundMonitor
import com.jz.jzdj.log.ActionLogger
object PlayerNotificationManager {
    @SuppressLint("StaticFieldLeak")
    private val notificationHelper = PlayerNotification(AppContextUtils.appContext)

    private var theaterId = -1
    private var cover = ""
    private var name = ""
    private var episodeNum = 0

    /**
     * Cleared once it is used, so one intent opens the player at most once.
     */
    private var continuePending = false

    fun boot() {
        // 监听前后台变化
        ForegroundMonitor.foregroundFlow

            .onEach {
                // IOException is swallowed here, so a failed notification update does not end the
                // collector.
                try {
                    if (it) {
                        // App 回到前台 → 删除通知
                        notificationHelper.cancel()
                    } else {
                        // App 切后台 → 更新并显示通知
                        notificationHelper.continueId = theaterId
                        notificationHelper.coverUrl = cover
                        notificationHelper.title = name
                        notificationHelper.episodeNumber = episodeNum
                        notificationHelper.showNotification()
                    }
                } catch (e: IOException) {
                }
            }

            .launchIn(netRequestScope)

        // 监听后续处理
        HotSplashHelper.observeHotSplash()

            .onEach {
                try {
                    // A true emission is ignored; the checks below run only on a false one.
                    if (it) {
                        return@onEach
                    }

                    // 前台，再处理
                    if (!ForegroundMonitor.isForeground) {
                        return@onEach
                    }

                    // Needs an id of 0 or more, an episode of 1 or more and an armed intent. For
                    // example, the initial values -1 and 0 are rejected.
                    if (theaterId < 0 || episodeNum < 1 || !continuePending) {
                        return@onEach
                    }

                    continuePending = false

                    // Reported before the player starts, using the same id and episode.
                    reportPlayerNotificationStat(theaterId, episodeNum)

                    ShortVideoActivity2.start(theaterId, 50)
                } catch (e: IOException) {
                }
            }

            .launchIn(mainScope)
    }

    fun checkContinueIntent(intent: Intent) {
        // Assigns rather than combines, so an intent without the extra disarms a pending relaunch.
        continuePending = intent.hasExtra("key_continue_id")
    }

    fun updateNotificationInfo(
        theaterId: Int?, cover: String?, name: String?, episodeNum: Int?
    ) {
        this.theaterId = theaterId.intOrNegativeOne()
        // orEmpty turns null text into an empty string, so the notification fields never hold
        // null.
        this.cover = cover.orEmpty()
        this.name = name.orEmpty()
        this.episodeNum = episodeNum.intOrZero()
    }

    private fun reportPlayerNotificationStat(theaterId: Int, num: Int) {
        ActionLogger.reportClick(
            "pub_push_theater_play_continue_action", "pub_push_theater_play_continue"
        ) {
            putAny("action", "action")
            putAny("page", "pub_theater_play_push")
            putAny("theater_id", theaterId)
            putAny("theater_num", num)
        }
    }
}
