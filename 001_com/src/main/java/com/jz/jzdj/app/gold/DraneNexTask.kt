/*
 * Runs the daily watch-time job. startJob reads the user's required seconds, rounds the duration
 * up to a whole gold cycle, restores progress saved earlier today, and sets the state to WORKING
 * or FINISH. A periodic caller then feeds advanceProgress with elapsed milliseconds, which
 * forwards progress to GoldTaskTracker; once progress reaches the duration, it switches to FINISH
 * and calls the JobFinishListener. pauseJob saves progress in seconds so that a later startJob
 * resumes from it, and stopJob and reset clear that record.
 */
package com.jz.jzdj.app.gold

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.FloatGoldLogger
import com.lib.base_module.User
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils

class DraneNexTask(private val listener: JobFinishListener) {
    /**
     * Required watch time in milliseconds, rounded up to a multiple of the gold cycle; it stays
     * zero until startJob sets it.
     */
    private var taskDuration: Int = 0
    /**
     * Accumulated watch time in milliseconds; when it is zero at start, it is restored from the
     * saved seconds.
     */
    private var progress: Int = 0
    /**
     * Copied from the user's next task specie when the job finishes, and cleared on a day change
     * or by resetNextTaskSpecie.
     */
    var nextTaskSpecie: Int = 0
        private set
    private val jobState = MutableLiveData<FloatGoldJobPresent.JobState>()

    companion object {
        fun clearRecordWatchTime() {
            SPUtils.putUserValue("record_watch_time", 0)
        }
        // Rounds up to the next cycle multiple: 90000 with a 60000 cycle gives 120000, while exact
        // multiples are returned unchanged.
        fun alignToInterval(taskTime: Int): Int {
            val cycleDuration = ConfigPresenter.getGoldCycleMillis()
            if (taskTime % cycleDuration != 0) {
                return (taskTime / cycleDuration + 1) * cycleDuration
            }
            return taskTime
        }
        fun getRecordWatchMillis(): Int {
            // The stored value is in seconds, matching pauseJob's division by 1000.
            return SPUtils.getUserValue("record_watch_time", 0) * 1000
        }
    }
    fun reset() {
        progress = 0
        GoldTaskTracker.reset()
        clearRecordWatchTime()
    }
    fun resetNextTaskSpecie() {
        nextTaskSpecie = 0
    }
    /**
     * 清空任务
     */
    fun clearJob() {
        jobState.value = FloatGoldJobPresent.JobState.NOTHING
        taskDuration = 0
        progress = 0
    }

    /**
     * 获取任务状态
     */
    fun getJobState() = jobState.value ?: FloatGoldJobPresent.JobState.NOTHING

    /**
     * 停止任务
     */
    fun stopJob() {
        jobState.value = FloatGoldJobPresent.JobState.NOTHING
        progress = 0
        clearRecordWatchTime()
    }

    /**
     * 前进一个时间片读秒
     */
    fun advanceProgress(interValTime: Int) {
        // Ticks are ignored unless the job is WORKING. Setting jobState.value is a LiveData
        // main-thread call, so callers must run on the main thread.
        if (jobState.value != FloatGoldJobPresent.JobState.WORKING) return
        // Completion is detected on the tick after progress reaches the duration, and progress is
        // clamped in case the last step overshot.
        if (progress >= taskDuration) {
            progress = taskDuration
            GoldTaskTracker.updateProgress(taskDuration)
            jobState.value = FloatGoldJobPresent.JobState.FINISH
            nextTaskSpecie = User.get()?.user_next_task_specie ?: 0
            listener.onJobFinished()
            FloatGoldLogger.log("日常当前进度已完成")
        } else {
            // Progress can exceed taskDuration by up to one interval here; the next call clamps it
            // and finishes.
            progress += interValTime
            GoldTaskTracker.updateProgress(progress)
            FloatGoldLogger.log("日常任务$progress/$taskDuration")
        }
    }

    fun observeJobState(owner: LifecycleOwner, observer: Observer<FloatGoldJobPresent.JobState>) {
        jobState.observe(owner, observer)
    }

    /**
     * 开始任务
     */
    fun startJob() {
        FloatGoldLogger.log("DraneNexTask startJob")
        // Without a user, the method returns and leaves all state untouched.
        val user = User.get() ?: return
        if (user.isFinishDailyJob()) { //任务已完成
            FloatGoldLogger.log("无日常任务")
            stopJob()
            return
        }
        if (user.curDailyJobTime <= 0) { //格式出错
            FloatGoldLogger.log("job time  validate error")
            stopJob()
            return
        }
        val format = TimeDateUtils.formatTimeMillis(System.currentTimeMillis(), "yyyy-MM-dd")
        var jobDate = SPUtils.getGlobalValue("job_date", "")
        // On the first run, today is stored as the job date, so the day-change check below does
        // not fire.
        if (jobDate.isEmpty()) {
            SPUtils.putGlobalValue("job_date", format)
            jobDate = format
        }

        // progress 如果不是当天的记录 需要归零
        if (jobDate != format) {
            SPUtils.putGlobalValue("job_date", format)
            progress = 0
            nextTaskSpecie = 0
            clearRecordWatchTime()
        }
        // 获取观看时间
        if (progress == 0) {
            // Restores the seconds saved by pauseJob; nonzero in-memory progress from an earlier
            // start the same day takes priority.
            progress = getRecordWatchMillis()
        }
        taskDuration = user.curDailyJobTime * 1000
        val goldCycleMillis = ConfigPresenter.getGoldCycleMillis()
        if (taskDuration % goldCycleMillis != 0) {
            taskDuration = (taskDuration / goldCycleMillis + 1) * goldCycleMillis
        }
        FloatGoldLogger.log("日常任务$progress/$taskDuration")
        // If progress already covers the duration at start, the job goes straight to FINISH and
        // the saved time is cleared.
        if (progress < taskDuration) {
            jobState.value = FloatGoldJobPresent.JobState.WORKING
        }else {
            jobState.value = FloatGoldJobPresent.JobState.FINISH
            clearRecordWatchTime()
        }
        // The tracker is reset on every start but configured only when work remains; a finished
        // job notifies the listener without any ticks.
        GoldTaskTracker.reset()
        if(progress >= taskDuration){
            listener.onJobFinished()
        }else{
            // The user's next task specie is passed as the tracker's gold amount.
            GoldTaskTracker.setTask(user.user_next_task_specie, taskDuration, progress)
        }
    }

    fun pauseJob() {
        // Saves whole seconds, so 45500 ms is saved as 45 and later restored as 45000.
        SPUtils.putUserValue("record_watch_time", progress / 1000)
        FloatGoldLogger.log("暂停观看 并且记录时间$progress")
    }
}
