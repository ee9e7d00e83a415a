/*
 * Tracks a timed exemption from feed ads on the play page, kept across restarts in global
 * preferences. turnOnSkip sets the flag, stamps the start with server time if no stamp exists, and
 * starts a once-a-minute loop. On each tick, runSkipCheck compares that stamp with the configured
 * exemption length. If the window still holds, it keeps the skip on; otherwise it calls resetSkip,
 * which stops the loop, clears both stored values and emits on resetEvents. A stamp of -1 means no
 * exemption is active.
 */
package com.jz.jzdj.ui.activity.shortvideo.ad

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.http.mainScope
import com.lib.common.ext.appScope
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import config.ConfigStore
import ext.ifTrue
import app.ui.orZero
import ext.otherwise
import ext.shared
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import okhttp3.internal.toLongOrDefault
import com.jz.jzdj.log.ActionLogger
import kotlin.math.abs

/**
 * 播放页，信息流广告免广
 */
object PlayPageFendeLinSkipHelper {
    private var loopJob: Job? = null

    /**
     * Loaded from preferences when the object initialises; every write is saved back so the flag
     * survives process restarts.
     */
    var skipDrawEnabled = SPUtils.getGlobalValue("key_skip_draw", false)
        set(value) {
            field = value
            SPUtils.putGlobalValue("key_skip_draw", value)
        }

    /**
     * Server time when the exemption began. turnOnSkip keeps an existing stamp, so calling it
     * again never extends the window.
     */
    private var skipTimestamp = SPUtils.getGlobalValue("key_skip_draw_timestamp", -1L)
        set(value) {
            field = value
            SPUtils.putGlobalValue("key_skip_draw_timestamp", value)
        }

    private val _resetEvents = shared<Unit>()

    val resetEvents: SharedFlow<Unit>
        get() = _resetEvents

    fun runSkipCheck() {
        // With the default 20 minutes (1,200,000 ms), a stamp 19 minutes old keeps the skip on and
        // one 21 minutes old resets it; abs also accepts a stamp ahead of server time.
        val timestamp = skipTimestamp
        if (timestamp == -1L) {
            return
        }
        (abs(timestamp - ServerTimePresent.getServiceTime()) <= getExemptDuration())
            .ifTrue {
                turnOnSkip()
            }
            .otherwise {
                resetSkip()
            }
    }

    fun showSkipToast(theaterId: Int?, pageId: String) {
        val noAdStr = "${getExemptMinutes()}分钟"
        val span =
            SpannedString(SpannableStringBuilder().apply {
                append("恭喜免除")
                append(noAdStr)
                append("该位置广告")
                // Colours only the minutes text after the four-character prefix; for "20分钟" the
                // span covers offsets 4 to 8.
                setSpan(ForegroundColorSpan(0xffecbf94.toInt()), 4, 4 + noAdStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
        appScope.launch {
            delay(300)
            ActionLogger.reportShow("page_drama_detail-no_ad_toast-show", pageId) {
                putAny("action", "show")
                putAny("parent_element_type", "theater")
                putAny("parent_element_id", theaterId.orZero)
                putAny("element_type", "no_ad_toast")
            }
            span.showToast(gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
        }
    }

    fun hasSkipWindow() = getExemptDuration() > 0

    fun getExemptMinutes(): Int {
        return (getExemptDuration() / 1000 / 60).toInt()
    }

    fun getExemptDuration(): Long {
        // Value in milliseconds; a missing or non-numeric entry falls back to 20 minutes, so
        // getExemptMinutes returns 20.
        return (ConfigStore.getString("watch_ad_exempt_from_ad_time") ?: "").toLongOrDefault(20 * 60 * 1000L)
    }

    /**
     * 检查是否过期
     */
    fun refreshSkipCheck() {
        runSkipCheck()
    }

    fun cancelLoopCheck() {
        loopJob?.cancel()
        loopJob = null
    }

    /**
     * 开始定时检查，隔1分钟检查
     */
    fun startLoopCheck() {
        // Cancelling first means repeated turnOnSkip calls never leave two loops running.
        cancelLoopCheck()
        loopJob =
            mainScope.launch {
                while (true) {
                    delay(60 * 1000L)
                    runSkipCheck()
                }
            }
    }

    fun turnOnSkip() {
        skipDrawEnabled = true
        if (skipTimestamp == -1L) {
            skipTimestamp = ServerTimePresent.getServiceTime()
        }
        startLoopCheck()
    }

    fun resetSkip() {
        cancelLoopCheck()
        skipDrawEnabled = false
        skipTimestamp = -1
        // Tells subscribers that the exemption has ended.
        _resetEvents.tryEmit(Unit)
    }
}
