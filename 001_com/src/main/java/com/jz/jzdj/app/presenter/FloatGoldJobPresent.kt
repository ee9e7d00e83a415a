/*
 * Keeps timed reward jobs running from one endless coroutine that wakes every PERIOD milliseconds.
 * On each tick it counts the shake countdown for logged-out users. While any registered
 * TimerListener is active, it also advances goldTimer and the new-user watch progress, which moves
 * jobState from WORKING to FINISH. FINISH triggers the new-user report, and goldTimer's finish
 * callback triggers the daily report; each report updates User fields when it returns normally or
 * when it fails with a ParseException whose errorCode is "200". Progress lives in memory in
 * milliseconds and in SPUtils in whole seconds.
 */
package com.jz.jzdj.app.presenter

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jz.jzdj.app.gold.DraneNexTask
import com.jz.jzdj.app.gold.JobFinishListener
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.data.response.DailyTaskInfo
import com.jz.jzdj.data.response.SignReportBean
import com.jz.jzdj.http.mainScope
import com.lib.base_module.User
import com.lib.common.ext.LogUtil
import com.lib.common.ext.toJson
import com.lib.common.util.SPUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rxhttp.wrapper.exception.ParseException

/**
 * 检测计时任务单例。
 */
object FloatGoldJobPresent {
    /**
     * The tick loop and both report coroutines launch in this shared scope, and each of them
     * assigns LiveData .value directly.
     */
    private val scope = mainScope

    /**存储监听者*/
    private val listeners = mutableListOf<TimerListener>()
    /**
     * Tracks only the new-user job; observeJobState below observes goldTimer's own state, not this
     * field.
     */
    val jobState: MutableLiveData<JobState> = MutableLiveData()

    /**新用户计时任务目前进度*/
    val newUserWatchTime: MutableLiveData<Int> = MutableLiveData()

    /**新用户任务最大计时任务进度*/
    val newUserMaxProgress: MutableLiveData<Int> = MutableLiveData()

    /**
     * When the daily timer finishes, the daily report starts; on a normal return that report
     * resets and restarts this same timer.
     */
    val goldTimer = DraneNexTask(object : JobFinishListener {
        override fun onJobFinished() {
            reportDailyJob()
        }
    })

    fun observeJobState(owner: LifecycleOwner, observer: Observer<JobState> ) {
        goldTimer.observeJobState(owner,observer)
    }


    /**日常任务上报中*/
    private var dailyJobReporting = false

    /**日常任务上报返回完结时为 true，正常返回时为 false*/
    var dailyJobNeedsRetry = false

    /**新人任务上报中*/
    private var newUserJobReporting = false

    /**下次摇一摇时间准备就绪*/
    val shakeReady = MutableLiveData<Boolean>()

    /**上报前记录的下次任务 specie*/
    val nextTaskSpecies = MutableLiveData<Int>()

    /**摇一摇计时，单位：毫秒*/
    private var shakeTimer = 0

    /**当天签到任务完成*/
    val dailyJobCompleted = MutableLiveData<Boolean>()

    /**正在时间增加*/
    private var timerRunning = false


    /**
     * Every LiveData gets a value before the loop starts, because the loop reads newUserWatchTime
     * and newUserMaxProgress with !!.
     */
    init {
        jobState.value = JobState.NOTHING
        newUserMaxProgress.value = 0
        nextTaskSpecies.value = 0
        shakeReady.value = false
        dailyJobCompleted.value = false
        newUserWatchTime.value = 0
        goldTimer.clearJob()
        // 从头开始
        startJob()
    }

    /**
     * 开始新用户计时任务
     */
    private fun startTimeJob() {
        LogUtil.log("startTimeJob", "dev")
        goldTimer.startJob()
        // Without a user this returns after goldTimer has already started, and jobState keeps its
        // previous value.
        val user = User.get() ?: return
        if (user.isFinishNewUserJob()) {
            FloatGoldLogger.log("新手用户已经完成")
            jobState.value = JobState.NOTHING
            clearNewUserWatchTime()
        } else {
            // The user value is in seconds and the job runs in milliseconds, so for example 60
            // becomes 60000.
            newUserMaxProgress.value = user.getNewUserMaxProgress() * 1000
            FloatGoldLogger.log("新手用户最大进度" + newUserMaxProgress.value)
            if (newUserMaxProgress.value != 0) {
                // 真正开始
                if (newUserWatchTime.value == 0) {
                    // 从本地记录恢复，视为断点续播
                    newUserWatchTime.value = readNewUserWatchTime()
                }
                FloatGoldLogger.log("新手用户目前进度" + newUserWatchTime.value)
                // Example: a stored 90 s restores as 90000, which is at least a max of 60000, so
                // the job finishes at once and is reported.
                if (newUserWatchTime.value!! < newUserMaxProgress.value!!) {
                    // 允许工作
                    jobState.value = JobState.WORKING
                } else {
                    // 提前完成,彻底停止并且等待上报
                    jobState.value = JobState.FINISH
                    // Clearing first means a later restart restores 0; the report can still run
                    // because jobState is already FINISH.
                    clearNewUserWatchTime()
                    reportNewUserJob()
                }
            } else {
                jobState.value = JobState.NOTHING
                clearNewUserWatchTime()
            }
        }
    }


    /**
     * 刷新并适配签到信息。
     * */
    fun refreshSignInfo() {
        // In this branch the new-user job starts only after the detail fetch succeeds; if the
        // fetch throws, startTimeJob is never called.
        if (ABTestPresenter.isHgBenchmark()) {
            LogUtil.log("adapterSignInfo", "dev")
            scope.launch {
                try {
                    val data = SignInWelfareRepository.fetchDayTheaterDetail().await()
                    // A null hasCoin counts as not received, and a null coinNum counts as 0.
                    User.get()?.user_daily_is_receive = data.hasCoin == true
                    User.get()?.user_daily_task_coin = data.coinNum ?: 0
                    startTimeJob()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            startTimeJob()
        }
    }

    /**
     * 检测监听，检测增长剧集观看时间，同时增长红包领取的时间
     */
    private fun startJob() {
        FloatGoldLogger.log("计时工作初始化")
        // The loop never exits, and its first tick comes one PERIOD after startup.
        scope.launch {
            delay(PERIOD)
            while (true) {
                //region 当前时间不属于摇一摇的时候，不会更新摇一摇的数据
                if (User.isLogin() && shakeTimer != 0) {
                    shakeTimer = 0
                    shakeReady.value = false
                }
                //endregion
                //region 摇一摇时间增长
                if (!User.isLogin()) {
                    if (shakeReady.value == false) {
                        //五分钟
                        if (shakeTimer >= 300000) {
                            shakeReady.value = true
                            shakeTimer = 0
                            FloatGoldLogger.log("准备开晃")
                        } else {
                            FloatGoldLogger.log("摇晃开始计时")
                            shakeTimer += PERIOD.toInt()
                        }
                    }
                }
                //endregion
                if (hasActiveListener) {
                    // The start message is logged only on the first active tick after an inactive
                    // stretch.
                    if (!timerRunning) {
                        FloatGoldLogger.log("新手开始计时${newUserWatchTime.value.toString()} 工作状态${jobState.value.toString()} ")
                    }
                    goldTimer.advanceProgress(PERIOD.toInt())
                    if (jobState.value == JobState.WORKING) {
                        //新手任务工作状态
                        if (newUserWatchTime.value!! >= newUserMaxProgress.value!!) {
                            newUserWatchTime.value = newUserMaxProgress.value
                            //新手任务进度完成
                            jobState.value = JobState.FINISH
                            FloatGoldLogger.log("新手当前进度被设置为完成")
                        } else {
                            newUserWatchTime.value = newUserWatchTime.value!! + PERIOD.toInt()
                            FloatGoldLogger.log("新手当前进度${newUserWatchTime.value.toString()}")
                        }
                    }
                    // This runs on every tick while the state is FINISH; the newUserJobReporting
                    // flag stops overlapping requests.
                    if (jobState.value == JobState.FINISH) {
                        reportNewUserJob()
                    }
                    timerRunning = true
                } else {
                    if (timerRunning) {
                        // 存储新用户的观看进度
                        SPUtils.putUserValue(KEY_NEW_USER_WATCH_TIME, newUserWatchTime.value!! / 1000)
                        goldTimer.pauseJob()
                    }
                    timerRunning = false
                }
                delay(PERIOD)//每200毫秒检测一次是否有监听者
            }
        }
    }


    /**
     * 上报日常任务
     */
    private fun reportDailyJob() {
        // The flag is cleared only at the end of the coroutine, so finish callbacks that arrive
        // during a report are dropped.
        if (dailyJobReporting) return
        Log.d("DraneNex", "上报日常任务")
        FloatGoldLogger.log("上报日常任务")
        dailyJobReporting = true
        scope.launch {
            var ret: SignReportBean? = null
            var dailyTaskInfo: DailyTaskInfo? = null
            var exp: ParseException? = null
            try {
                ret = SignInWelfareRepository.escalateSign(3).await()
            } catch (e: Exception) {
                e.printStackTrace()
                // Other exceptions leave ret and exp null, so neither branch below runs: the timer
                // is not restarted and dailyJobNeedsRetry keeps its old value.
                if (e is ParseException) {
                    exp = e
                }
            }
            if (ABTestPresenter.isHgBenchmark()) {
                try {
                    dailyTaskInfo = SignInWelfareRepository.fetchDayTheaterDetail().await()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (ret != null) {
                FloatGoldLogger.log("上报日常任务正常返回${ret.toJson()}")

                val user = User.get()!!
                Log.d("DraneNex", "奖励金币toast")
                // The previous species is published before the user field is overwritten with the
                // server's value.
                nextTaskSpecies.value = user.user_next_task_specie
                user.user_next_task_time = ret.date_time
                user.user_next_task_specie = ret.species
                if (ABTestPresenter.isHgBenchmark()) {
                    user.user_daily_is_receive = dailyTaskInfo?.hasCoin == true
                    user.user_daily_task_coin = dailyTaskInfo?.coinNum ?: 0
                }
                dailyJobNeedsRetry = false
                // 再次开始新一轮
                goldTimer.reset()
                goldTimer.startJob()
            }
            // This error code is taken to mean the server has already finished the daily task. The
            // next task is cleared and the timer is reset but not restarted, and
            // dailyJobNeedsRetry is set to true.
            if (exp != null && exp.errorCode == "200") {
                // 服务器已经完结了日常任务
                FloatGoldLogger.log("上报日常任务完结异常返回${exp.toJson()}")
                val user = User.get()!!
                nextTaskSpecies.value = user.user_next_task_specie
                user.user_next_task_time = 0
                user.user_next_task_specie = 0
                if (ABTestPresenter.isHgBenchmark()) {
                    user.user_daily_is_receive = dailyTaskInfo?.hasCoin == true
                    user.user_daily_task_coin = dailyTaskInfo?.coinNum ?: 0
                }
                goldTimer.reset()
                dailyJobNeedsRetry = true
            }
            dailyJobReporting = false
        }
    }


    /**
     * 上报新手任务
     */
    private fun reportNewUserJob() {
        // Only a finished new-user job is reported; callers in any other state return here.
        if (jobState.value != JobState.FINISH) {
            return
        }
        if (newUserJobReporting) return
        FloatGoldLogger.log("上报新手任务")
        newUserJobReporting = true
        scope.launch {
            var ret: SignReportBean? = null
            var exp: ParseException? = null
            try {
                ret = SignInWelfareRepository.escalateSign(2).await()
            } catch (e: Exception) {
                exp = null
                e.printStackTrace()
                if (e is ParseException) {
                    exp = e
                }
            }
            // A normal return and the errorCode "200" path clear the same state, which stops
            // further reports because jobState leaves FINISH.
            if (ret != null) {
                FloatGoldLogger.log("上报新手任务正常返回${ret.toJson()}")
                val user = User.get()!!
                user.perday_sign_view_time = 0
                newUserMaxProgress.value = 0
                clearNewUserWatchTime()
                jobState.value = JobState.NOTHING
            }
            if (exp != null && exp.errorCode == "200") {
                // 服务器已经完结了新人任务
                FloatGoldLogger.log("上报新手任务完结异常返回${exp.toJson()}")
                val user = User.get()!!
                user.perday_sign_view_time = 0
                newUserMaxProgress.value = 0
                clearNewUserWatchTime()
                jobState.value = JobState.NOTHING
            }
            newUserJobReporting = false
        }
    }

    /**
     * 添加计时监听者
     * @param listener 监听者对象
     */
    private fun addListener(listener: TimerListener) {
        // The list accepts duplicates, so registering the same listener twice adds it twice.
        listeners.add(listener)
    }

    /**
     * 移除计时监听者
     * @param listener 监听者对象
     */
    private fun removeListener(listener: TimerListener) {
        // Removes one occurrence only.
        listeners.remove(listener)
    }

    /**
     * Does not change jobState, so if the state is WORKING the loop keeps adding progress from
     * zero.
     */
    fun stopJob(){
        goldTimer.reset()
        clearNewUserWatchTime()
    }

    /**
     * 计时监听者数据类，请注意使用后及时调用unregister()
     * @property tag 标记，目前没有什么用，仅供参考
     */
    class TimerListener {
        /**
         * A listener counts toward ticking only when active is true; registering it is not enough.
         */
        var registered = false
            private set
        var active = false
        var tag: String = ""

        fun register() {
            addListener(this)
            registered = true
        }

        fun unregister() {
            // Clearing active before removal matters while duplicate entries of this listener stay
            // in the list.
            active = false
            removeListener(this)
            registered = false
        }
    }

    /**
     * 是否存在处于活动状态的计时监听者
     */
    val hasActiveListener: Boolean
        get() = listeners.any { it.active }

    enum class JobState {
        /**完全没有新手任务*/
        NOTHING,

        /**新手任务进行中*/
        WORKING,

        /**新手任务完成*/
        FINISH
    }

    /**
     * Tick length in milliseconds; it also serves as the progress step for the new-user job and
     * goldTimer.
     */
    private const val PERIOD = 200L

    /**新用户指定看剧时间*/
    private const val KEY_NEW_USER_WATCH_TIME = "record_new_user_watch_time"

    /**
     * 清除新用户观看记录
     * 请注意，请谨慎使用本API
     * */
    private fun clearNewUserWatchTime() {
        FloatGoldLogger.log("清除新用户任务计时")
        newUserWatchTime.value = 0
        // Writing 0 to storage means readNewUserWatchTime also returns 0 after a restart.
        SPUtils.putUserValue(KEY_NEW_USER_WATCH_TIME, newUserWatchTime.value)
    }

    /**读取本地记录的新用户观看时间，单位：毫秒*/
    private fun readNewUserWatchTime(): Int {
       // The stored value is in seconds and is turned into milliseconds here.
       return SPUtils.getUserValue(KEY_NEW_USER_WATCH_TIME, 0) * 1000
    }
}
