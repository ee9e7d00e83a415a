/*
 * Reports app cold and hot starts as action logs. Setting currentSource reports at once when the
 * app is already in front, and keeps the source so the foreground listener from registerListener
 * can report it on the next return from background; going to background clears it. The first
 * reportLaunch call in the process takes the cold-start branch and raises the stored
 * cold_start_count, and every later call logs a hot start.
 */
package com.jz.jzdj.log

import android.app.Activity
import app.common.AppContextUtils
import app.common.logError
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.NewABTestRequester
import com.lib.common.isAppFront
import com.lib.common.util.SPUtils
import albedor.ForegroundMonitor
import java.util.Locale

object AppLaunchReporter {

    var currentSource: AppLaunchSource? = null
        set(value) {
            // Null only clears the source; a non-null value may report immediately with isFront
            // true, which is still logged as cold if no launch has been reported yet.
            if (value == null) {
                field = null
            } else {
                // 如果当前App已经在前台，直接上报
                if (isAppFront()) {
                    reportLaunch(value, isFront = true)
                }
                // 无论如何覆盖 currentSource，为后续 onForeground 准备数据
                field = value
            }
        }

    /**
     * 标记是否冷启动
     */
    private var isColdStart = true

    /**
     * 注册监听
     */
    fun registerListener() {
        ForegroundMonitor.addListener(AppLaunchListener())
    }

    /**
     * 上报打点核心方法
     */
    fun reportLaunch(
        source: AppLaunchSource?,
        isFront: Boolean,
        durationMs: Long = 0,
        activity: Activity? = null
    ) {
        val currentActivity = activity ?: AppContextUtils.getTopActivity()
        val activityName = currentActivity?.javaClass?.simpleName

        // A null source falls back to NORMAL, so app_from is the lowercased enum name, e.g. PUSH
        // becomes "push".
        val mSource = source ?: AppLaunchSource.NORMAL
        val routerType = mSource.name.lowercase()

        if (isColdStart) {
            // --- 冷启动逻辑 ---
            isColdStart = false

            ConfigPresenter.resetWatchTheaterCycleParentId()

            // 计数+1
            SPUtils.putUserValue(
                "cold_start_count",
                ((SPUtils.getUserValue("cold_start_count", 0) as Int) + 1)
            )

            ActionLogger.reportAction("app_cold_start") {
                putAny("app_from", routerType)
                putAny("action", "app_cold_start")
                putAny("activity_class_name", activityName ?: "null")
            }

        } else {
            // --- 热启动逻辑 ---
            ActionLogger.reportAction("app_hot_start") {
                putAny("app_from", routerType)
                putAny("action", "app_hot_start")
                putAny("is_front", if (isFront) "1" else "0")
                putAny("activity_class_name", activityName ?: "null")
                // 只有从后台回到前台时才有耗时
                if (!isFront) {
                    try {
                        val seconds = durationMs / 1000.0f
                        val resultStr = String.format(Locale.ROOT, "%.2f", seconds)
                        putAny("cost_duration", resultStr.toDouble())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        logError("热启动后台到前台时间格式化错误")
                    }
                }
            }
        }
    }

    /**
     * 监听器内部类
     */
    private class AppLaunchListener : ForegroundMonitor.ForegroundListener {
        override fun onBackground(activity: Activity, durationMs: Long) {
            // 回到后台时，清空 source 状态
            currentSource = null
        }

        /**
         * currentSource holds whatever was set since the last onBackground, or null, which is
         * reported as NORMAL.
         */
        override fun onForeground(activity: Activity, durationMs: Long) {
            // 回到前台打点 (使用最后一次记录的 currentSource)
            reportLaunch(currentSource, false, durationMs, activity)

            // 回到前台更新abtest
            NewABTestRequester.updateNewABConfig()
        }
    }
}
