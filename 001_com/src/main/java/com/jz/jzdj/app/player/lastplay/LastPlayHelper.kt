/*
 * Decides what to do with the last watched drama when the app comes back. A foreground listener,
 * registered on first access, stores the background moment in user preferences in milliseconds and
 * keeps the foreground moment in memory in seconds. resolveLastPlay compares the gap between them
 * with the remote recall window and the stored check flag, then passes the caller a mode string
 * and the stored watch record.
 */
package com.jz.jzdj.app.player.lastplay

import android.app.Activity
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.remote.config.RemoteConfig
import com.lib.common.util.SPUtils
import com.lib.common.ext.gson
import kotlin.LazyThreadSafetyMode
import lastplay.LastPlayInfo
import lastplay.toLastPlayInfo
import albedor.ForegroundMonitor

object LastPlayHelper {
    private var playCheckFlag = false
    /**
     * Epoch seconds of the latest return to the foreground, or of first access until such a return
     * happens.
     */
    private var lastBackgroundTime: Long = System.currentTimeMillis() / 1000

    // 召回时长
    val lastPlayEffectiveTime: Long by lazy(LazyThreadSafetyMode.NONE) {
        // Read once without locking, so a later remote change is not seen by this process. With
        // the default of 0, bottom_view can never be chosen.
        RemoteConfig.get("last_play_effective_time", 0L)
    }

    init {
        ForegroundMonitor.addListener(object : ForegroundMonitor.ForegroundListener {
            override fun onForeground(activity: Activity, duration: Long) {
                lastBackgroundTime = System.currentTimeMillis() / 1000
            }

            override fun onBackground(activity: Activity, duration: Long) {
                saveBackgroundTime()
                playCheckFlag = true
            }
        })
    }

    fun resolveLastPlay(doResolve: (Pair<String, LastPlayInfo>) -> Unit) {
        val checkFlag = SPUtils.getUserValue("last_play_check_key", false)
        val waitchInfo = readWatchInfo() ?: return
        // saveBackgroundTime stores milliseconds, so this converts to seconds to match
        // lastBackgroundTime. A value of 0 means the time was cleared, and then the callback is
        // not called.
        val lastBackground = SPUtils.getUserValue("last_play_background_key", 0L) / 1000
        var lastPlayResolve: String
        if (lastBackground == 0L) {
            return
        }

        // Seconds spent away. Example: saved 1_700_000_000_000 ms becomes 1_700_000_000 s; a
        // return at 1_700_000_300 gives 300, which is a jump under a 600 s window when the flag is
        // set.
        val now = lastBackgroundTime - lastBackground
        val effectiveTime = lastPlayEffectiveTime
        lastPlayResolve = if (now <= effectiveTime && checkFlag) {
            // 恢复直接跳转到播放页面
            clearBackgroundTime()
            "jump"
        } else if (effectiveTime > 0 && !checkFlag) {
            // 弹窗提示
            "bottom_view"
        } else {
            // Reached when the flag is set but the gap is over the window, or when the flag is
            // unset and the window is 0 or less. Only bottom_view keeps the saved time.
            clearBackgroundTime()
            "undefine"
        }

        doResolve.invoke(Pair(lastPlayResolve, waitchInfo))
    }

    fun clearBackgroundTime() {
        SPUtils.putUserValue("last_play_background_key", 0L)
    }

    fun getLastPlayInfo(): LastPlayInfo? {
        return readWatchInfo()
    }

    private fun readWatchInfo(): LastPlayInfo? {
        val recordWatchInfoJson =
            SPUtils.getUserValue("record_watch_info", "").takeIf { it.isNotBlank() }

        return recordWatchInfoJson?.let {
            gson.fromJson(it, VideoWatchPresent.WatchDramaInfo::class.java)
        }?.let {
            it.toLastPlayInfo()
        }
    }

    fun clearPlayCheck() {
        SPUtils.putUserValue("last_play_check_key", false)
    }

    fun markPlayCheck() {
        SPUtils.putUserValue("last_play_check_key", true)
    }

    // 保存后台的时间
    fun saveBackgroundTime() {
        val now = System.currentTimeMillis()
        SPUtils.putUserValue("last_play_background_key", now)
    }
}
