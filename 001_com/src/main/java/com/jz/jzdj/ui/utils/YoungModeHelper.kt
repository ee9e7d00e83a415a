/*
 * Counts a logged-in user's foreground minutes while teen mode is on and opens the password page
 * when the hour or the count calls for it. startMonitor starts a one-minute loop on a
 * single-thread scope and subscribes to foreground changes. Going to the background stops the
 * loop, and coming back restarts it. Each tick calls ActiveReporter, which adds one to a stored
 * counter and compares the current hour and the last time the page was shown. The reporting flag
 * lets one report run at a time, and it stays set after a route until something clears it.
 */
package com.jz.jzdj.ui.utils

import com.jz.jzdj.data.repository.UserRepository
import app.common.logVerbose
import com.jz.jzdj.http.mainScope
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.util.SPUtils
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import albedor.ForegroundMonitor

/**
 * 青少年模式相关工具
 */
object YoungModeHelper {
    /**
     * Set on entry to report and cleared on every exit except the two that route to the password
     * page; stopLoop, loopRestart and setReporting also clear it.
     */
    private val reporting = AtomicBoolean(false)
    /**
     * True while a loop counts as started; compareAndSet in startMonitor and loopRestart means
     * each false-to-true change launches at most one loop.
     */
    private val loopStarted = AtomicBoolean(false)
    /**
     * Null until the first isYoungMode read or setYoungModeStatus, then kept for the life of the
     * process.
     */
    private var cachedYoungModeStatus: Boolean? = null
    /** 青少年模式单线程+SupervisorJob */
    private val activeScope =
        CoroutineScope(SupervisorJob() + newSingleThreadContext(name = "young-active"))

    /**
     * Holds the most recent loop so stopLoop can cancel it; a restart overwrites it.
     */
    private var loopJob: Job? = null
    val youngModePages = mutableListOf<String>(
        "YoungModeActivity",//青少年模式引导确认页
        "YoungModeIntroduceActivity",//青少年模式规则页
        "YoungModeSetPwdActivity",//设置密码页
        "YoungModeShortVideoActivity",//青少年模式首页视频页
        "YoungModeOpenSuccessActivity",//开启成功页
        "YoungModeResetPwdTipActivity",//密码提醒页
    )

    private class ActiveReporter {
        suspend fun report(isForceVerify: Boolean) {
            logVerbose("reportInternal", tag = "青少年模式")
            // 前后台控制：如果回到后台，什么都不做
            if (!ForegroundMonitor.isForeground) {
                logVerbose("reportInternal不再前台，不执行", tag = "青少年模式")
                return
            }
            // Only the caller that flips false to true continues, so a tick and checkActiveVerify
            // cannot report at once.
            if (!reporting.compareAndSet(false, true)) {
                logVerbose("reportInternal正在执行，不执行", tag = "青少年模式")
                return
            }
            reporting.set(true)
            // 每进行一次上报，活跃时间计数加1
            try {
                // 1. 增加活跃时间，cacheTime>=0 =》 增加时间
                val cacheTime = SPUtils.getGlobalValue("young_mode_active_time", 0L)
                logVerbose("青少年模式已经活跃时间:$cacheTime", tag = "青少年模式")
                // A negative stored value restarts the count at 1; for example a stored 59 becomes
                // 60, which reaches the threshold used below.
                val activeTime = if (cacheTime >= 0) cacheTime + 1L else 1L
                SPUtils.putGlobalValue("young_mode_active_time", activeTime)
                
                // 2. 重新读取最新的活跃时间
                val updatedActiveTime = SPUtils.getGlobalValue("young_mode_active_time", 0L)
                // Zero means the page has never been shown, so the checks against the last show
                // are skipped.
                val lastShowYoungInputPwdTime = SPUtils.getGlobalValue(
                    "last_young_mode_certainly_time",
                    0L
                )
                logVerbose("青少年模式上次输入密码时间:$lastShowYoungInputPwdTime", tag = "青少年模式")
                val calendar = Calendar.getInstance()
                val currentHour = calendar.get(Calendar.HOUR_OF_DAY) // 24小时制
                
                // 3. 如果上次展示过页面，检查距离上次展示的时间
                if (lastShowYoungInputPwdTime > 0) {
                    calendar.timeInMillis = lastShowYoungInputPwdTime
                    // The same Calendar is reused to read the hour of the last show. If it was
                    // shown at 23:00 or 05:00 and the count is under 60, the report returns
                    // whatever the current hour is.
                    val hour = calendar.get(Calendar.HOUR_OF_DAY) // 24小时制
                    //如果上次在晚上22点-6点展示过，并且活跃时间不足1小时，不再展示
                    if (updatedActiveTime < 60L && (hour < 6 || hour >= 22)) {
                        logVerbose("时间在晚上22时至次日6时，已在${hour} 展示输入密码页面,当前距离上次展示不足1小时", tag = "青少年模式")
                        reporting.set(false)
                        return
                    }
                }
                // 4. 检查当前时间是否在晚上22点--次日6点
                if (currentHour in 6..<22) {
                    //5. 大于6点 小于22点 如果距离上次展示不足1小时，正常不上报
                    if (lastShowYoungInputPwdTime > 0 && updatedActiveTime < 60L) {
                        // Between 6:00 and 21:59, a count under 60 after an earlier show returns.
                        // If the page was never shown and the count is under 60, neither branch
                        // runs and the flag is cleared at the end.
                        logVerbose("青少年模式距离上次输入密码时间小于1小时",tag = "青少年模式")
                        reporting.set(false)
                        return
                    } else if (updatedActiveTime >= 60L) {
                        // A daytime count of 60 or more records now as the last show time and then
                        // routes.
                        SPUtils.putGlobalValue(
                            "last_young_mode_certainly_time",
                            System.currentTimeMillis()
                        )
                        //6. 大于6点小于22点，如果距离上次展示大于1小时，并且活跃时间大于1小时，直接弹出输入密码页面
                        logVerbose("时间不在晚上22时至次日6时，且上次展示输入密码页面时间大于1小时，活跃时间超过1小时",tag = "青少年模式")
                        val extras = mapOf("type_young_password" to "3")
                        val routerURL = RouterJump.getRouteURL("/app/young/setPwd", extras)
                        routerBy(routerURL)
                        // Returning here leaves reporting true, so later ticks stop at the guard
                        // until the flag is cleared.
                        return
                    }
                // 7. 当前时间在22点到次日6点，弹出输入密码页面
                } else {
                    // 记录展示时间
                    SPUtils.putGlobalValue("last_young_mode_certainly_time",System.currentTimeMillis())
                    // The night branch routes without checking the count. For example, at 23:00
                    // with the last show at 14:00 and a count of 30, the page is shown.
                    logVerbose("时间在晚上22时至次日6时，展示输入密码页面",tag = "青少年模式")
                    val extras = mapOf("type_young_password" to "3")
                    val routerURL = RouterJump.getRouteURL("/app/young/setPwd", extras)
                    routerBy(routerURL)
                    return
                }
                // 8. 上报活跃->不符合弹输入密码框，重置running为false
                reporting.set(false)
            } catch (_: Throwable) {
                // Any exception thrown inside the try block clears the flag, so later ticks are
                // not locked out.
                reporting.set(false)
                logVerbose("reportInternal异常，running设置为false", tag = "青少年模式")
            }
        }
    }

    private val activeReporter = ActiveReporter()

    //检测用户是否已开启青少年模式
    fun isYoungMode(): Boolean {
        // 缓存开启状态时不做重复获取
        if (cachedYoungModeStatus == null) {
            // A stored 1 means on; a missing key reads as 2, which means off.
            cachedYoungModeStatus =
                SPUtils.getGlobalValue("user_young_mode_status", 2) == 1
        }
        var isOpen = cachedYoungModeStatus ?: false
        // Login is checked on every call and is not cached, so logging out makes this false even
        // while the cached status is true.
        return User.isLogin() && isOpen
    }

    /**
     * 定时轮询上报，条件满足才开始，条件失效自动停止
     */
    fun startMonitor() {
        logVerbose("startMonitorTime准备调用", tag = "青少年模式")
        // Only the first call while loopStarted is false starts both the loop and the foreground
        // subscription.
        if (loopStarted.compareAndSet(false, true)) {
            startLoop()
            monitorAppForeground()
        }
    }

    /**
     * 停止循环
     */
    fun stopLoop(
        resetLoopFlag: Boolean = false,
    ) {
        if (resetLoopFlag) {
            loopStarted.set(false)
        } else {
            loopStarted.compareAndSet(true, false)
        }
        // Clearing reporting here lets a later restart report even if the last report routed and
        // left the flag set.
        reporting.set(false)
        loopJob?.cancel()
    }

    /**
     * 保证每次执行完再进行下一次执行
     */
    private fun startLoop() {
        loopJob = activeScope.launch {
            try {
                // When isYoungMode becomes false the loop ends normally without changing
                // loopStarted, so startMonitor and loopRestart skip until stopLoop clears it.
                while (isActive && isYoungMode()) {
                    // The delay runs before the report, so the first count comes one minute after
                    // start and 60 counts stand for about an hour in the foreground.
                    delay(60000L)
                    // 前台判定移交到ActiveReporter内部
                    logVerbose("loopStart执行", tag = "青少年模式")
                    activeReporter.report(false)
                }
            } catch (e: CancellationException) {
                // If stopLoop caused the cancellation, loopStarted is already false and nothing
                // restarts. Otherwise a foreground app flips the flag to false so that loopRestart
                // can set it again and launch a new loop.
                if (ForegroundMonitor.isForeground && loopStarted.compareAndSet(true, false)) {
                    loopRestart()
                    logVerbose("loopStart异常，调用loopRestart", tag = "青少年模式")
                } else {
                    logVerbose("loopStart异常，不调用loopRestart", tag = "青少年模式")
                }
            }
        }
    }

    /**
     * 循环未启动时才重启，并重置reporting
     */
    private fun loopRestart() {
        logVerbose("loopRestart准备调用", tag = "青少年模式")
        // Acts only after the flag was cleared, as stopLoop does when the app goes to the
        // background.
        if (loopStarted.compareAndSet(false, true)) {
            // 保证repporting可以正常执行
            reporting.set(false)
            startLoop()
        }
    }

    /**
     * 监听app前后台
     */
    private fun monitorAppForeground() {
        logVerbose("monitorAppForeground调用", tag = "青少年模式")
        // This collector runs as its own job in activeScope, so cancelling loopJob does not stop
        // it.
        ForegroundMonitor.foregroundFlow.onEach { isForeground ->
            if (isForeground) {
                // 回到前台，尝试重启循环
                loopRestart()
            } else {
                // 进入后台，停止循环
                stopLoop(false)
            }
        }.launchIn(activeScope)
    }

    /**
     * The cache is set before the write, so isYoungMode shows the new value at once.
     */
    fun setYoungModeStatus(status: Boolean) {
        cachedYoungModeStatus = status
        // The stored status is 1 for on and 2 for off, matching the default read in isYoungMode.
        SPUtils.putGlobalValue(
            "user_young_mode_status",
            if (status) 1 else 2
        )
    }

    /**
     * Clears or sets the shared flag from outside without touching the loop.
     */
    fun setReporting(reporting: Boolean) {
        YoungModeHelper.reporting.set(reporting)
    }

    fun checkActiveVerify() {
        // Runs on mainScope rather than activeScope but shares the same flag and counter, so each
        // call also adds one to the active count.
        mainScope.launch {
            activeReporter.report(true)
        }
    }

    fun requestYoungModeStatus() {
        mainScope.launch {
            // A server status of 1 maps to true and any other value maps to false; both the cache
            // and the stored value are updated.
            val youngModeStatus = UserRepository.getYoungModeStatus().await()
            setYoungModeStatus(youngModeStatus.status == 1)
        }
    }
}
