/*
 * Holds process-wide log switches, each read lazily once from SPUtils global values, so a value
 * stored after the first read has no effect until the process restarts. The statistics,
 * expiry-URL, watch-progress, float-welfare and push flags mirror logSwitchStatus, and adLog
 * mirrors adLogSwitch.
 */
package com.jz.jzdj.app

import android.text.TextUtils
import com.lib.base_module.api.NetUrl
import com.lib.common.util.SPUtils

object LogSwitch {
    val logSwitchStatus: Boolean by lazy {
        SPUtils.getGlobalValue("is_show_logcat_log", false)
    }

    fun isLogSwitchStatus(): Boolean = logSwitchStatus

    val adLogSwitch: Boolean by lazy {
        SPUtils.getGlobalValue("is_show_ad_logcat_log", false)
    }

    val statLog : Boolean by lazy {
        logSwitchStatus
    }

    /**
     * 过期播放地址日志，和普通接口日志开关一致
     */
    val expiryUrl : Boolean by lazy {
        logSwitchStatus
    }

    /**
     * 视频进度上报时，是否打印日志,
     */
    val videoWatchLog : Boolean by lazy {
        logSwitchStatus
    }

    /**
     * 浮窗福利任务是否打印日志
     */
    val floatWelfareWatchJobLog : Boolean by lazy {
        logSwitchStatus
    }

    val aliPushLog : Boolean by lazy {
        logSwitchStatus
    }

    val adLog : Boolean by lazy {
        adLogSwitch
    }

    /**
     * 状态值
     */
    val httpFileLogState: String by lazy {
        SPUtils.getGlobalValue("http_file_log_state", "")
    }

    /**
     * 是否接口网络输出写入磁盘
     */
    val httpFileLogSwitch: Boolean by lazy {
        // An empty state falls back to disk logging only outside production; otherwise only the
        // exact text "开启" enables it.
        if(TextUtils.isEmpty(httpFileLogState)){
            !NetUrl.isProdEnvironment()
        } else{
            "开启" == httpFileLogState
        }
    }
}
