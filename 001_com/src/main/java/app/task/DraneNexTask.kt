/*
 * Runs a daily watch-time job. startJob reads the user's daily job seconds and rounds the target
 * up to a whole number of gold coin cycles. It restores the watched seconds saved by pauseJob and
 * sets the LiveData state to WORKING or FINISH, then seeds TaskProgress. While the state is
 * WORKING, addProgress moves watchedTime forward and mirrors it into TaskProgress until the target
 * is hit, then calls listener.onFinish. A global job_date key drops saved progress when the
 * calendar day changes, and observers follow jobState through observeJobState.
 */
package app.task

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.player.FloatGoldLogger
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.FloatGoldJobPresent.JobState
import com.lib.base_module.User
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils

class DraneNexTask(private val listener: RewardParams) {

    companion object DraneNexTaskUtils {

        // 已领取总时长的缓存key，秒
        const val RECORD_WATCH_TIME = "record_watch_time"

        //清除已领取总时长的缓存
        fun clearRecordWatchTime() {
            SPUtils.putUserValue(RECORD_WATCH_TIME, 0)
        }

        /**
         * Rounds up to the next cycle multiple: with a 30000 ms step, 45000 becomes 60000 while
         * 60000 stays.
         */
        fun roundToStep(taskTime: Int): Int {
            var taskWithStep = taskTime
            val stepMillis = ConfigPresenter.instance.getGoldCoinCycleMillis()
            //时长规则为（周期时长）
            if (taskTime % stepMillis != 0) {
                taskWithStep = (taskTime / stepMillis + 1) * stepMillis
            }
            return taskWithStep
        }

        /**
         * 观看时长已领取的总时长，毫秒
         */
        fun getRecordWatchTimeMs(): Int {
            // pauseJob stores whole seconds, so the result is always a whole number of seconds in
            // ms.
            return (SPUtils.getUserValue(RECORD_WATCH_TIME, 0) as Int) * 1000
        }


    }

    private var jobState = MutableLiveData<FloatGoldJobPresent.JobState>()

    //任务时长的目标，毫秒
    var targetTime = 0

    //已观看的时长，毫秒
    var watchedTime = 0

    //下一个任务的gold count
    var nextTaskSpecie = 0

    /**
     * Leaves jobState and targetTime as they are.
     */
    fun reset() {
        watchedTime = 0
        TaskProgress.reset()
        clearRecordWatchTime()
    }

    fun resetNextTask() {
        nextTaskSpecie = 0
    }

    fun getJobState() = jobState.value ?: JobState.NOTHING

    /**
     * Unlike markNothing, this keeps the saved seconds and also zeroes targetTime.
     */
    fun clearJob() {
        jobState.value = JobState.NOTHING
        targetTime = 0
        watchedTime = 0
    }

    fun markNothing() {
        jobState.value = JobState.NOTHING
        watchedTime = 0
        clearRecordWatchTime()
    }

    fun addProgress(second: Int) {
        //日常金币任务
        if (jobState.value != JobState.WORKING) {
            return
        }
        // Completion is checked before adding: with target 60000 and watched 59000, adding 1000
        // reaches 60000, but FINISH is only set on the next call.
        if (watchedTime >= targetTime) {
            //已达到目标时长，标记完成
            watchedTime = targetTime
            TaskProgress.updateProgress(targetTime)
            jobState.value = JobState.FINISH
            val user = User.get()
            nextTaskSpecie = user?.user_next_task_specie?: 0
            listener.onFinish()
            FloatGoldLogger.log("日常当前进度已完成")
        } else {
            watchedTime += second
            TaskProgress.updateProgress(watchedTime)
            FloatGoldLogger.log("日常任务$watchedTime/${targetTime}")
        }
    }

    fun observeJobState(owner: LifecycleOwner, observer: Observer<JobState>) {
        jobState.observe(owner, observer)
    }

    /**
     *开始任务
     */
    fun startJob() {
        FloatGoldLogger.log("DraneNexTask startJob")
        // Without a user, nothing changes, not even the job state.
        val user = User.get() ?: return
        if (user.isFinishDailyJob) {
            FloatGoldLogger.log("无日常任务")
            markNothing()
            return
        }
        if (user.curDailyJobTime <= 0) {
            FloatGoldLogger.log("job time  validate error")
            markNothing()
            return
        }
        //当前的时间与上一次记录的日期
        val currentDate =
            TimeDateUtils.formatTimeMillis(System.currentTimeMillis(), "yyyy-MM-dd")
        val savedK = "job_date"
        // An empty record means no date was stored yet, so it is seeded with today and treated as
        // the same day.
        var dateRecord = SPUtils.getGlobalValue(savedK, "")
        if (dateRecord.isEmpty()) {
            SPUtils.putGlobalValue(savedK, currentDate)
            dateRecord = currentDate
        }
        if (dateRecord != currentDate) {
            //跨天更新日期
            SPUtils.putGlobalValue(savedK, currentDate)
            watchedTime = 0
            nextTaskSpecie = 0
            clearRecordWatchTime()
        }
        // Saved seconds are restored only when nothing is held in memory, so in-memory progress
        // takes priority.
        if (watchedTime == 0) {
            watchedTime = getRecordWatchTimeMs()
        }
        targetTime = user.curDailyJobTime * 1000

        val stepMillis = ConfigPresenter.instance.getGoldCoinCycleMillis()
        // Same rounding as roundToStep.
        if (targetTime % stepMillis != 0) {
            targetTime = (targetTime / stepMillis + 1) * stepMillis
        }

        FloatGoldLogger.log("日常任务$watchedTime/${targetTime}")
        if (watchedTime < targetTime) {
            jobState.value = JobState.WORKING
        } else {
            jobState.value = JobState.FINISH
            clearRecordWatchTime()
        }
        //任务状态数据重置
        TaskProgress.reset()
        if (watchedTime >= targetTime) {
            listener.onFinish()
        } else {
            TaskProgress.setTaskInfo(user.user_next_task_specie, targetTime, watchedTime)
        }
    }

    fun pauseJob() {
        // Integer division drops the milliseconds: 59999 is saved as 59 and restored later as
        // 59000.
        SPUtils.putUserValue(RECORD_WATCH_TIME, watchedTime / 1000)
        FloatGoldLogger.log("暂停观看 并且记录时间$watchedTime")
    }
}
