/*
 * Decides the daily watch job's state for the current user and, while work remains, fills the
 * shared TaskProgress counters read by TaskProgress.updateProgress. startJob returns early with no
 * user; a finished or zero-length job publishes NOTHING and clears the stored watch time.
 * Otherwise it resets saved progress when the stored day differs from today, loads the stored
 * watch time, rounds the job length up to whole cycles, and publishes WORKING or FINISH. A
 * finished job calls refreshState; an unfinished one sets task counters and notifies listeners
 * through onReset.
 */
package gold

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.lib.base_module.User
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import app.util.AppUtils

class DraneNexTask(callback: FloatGoldJobPresent.Callback) {
    /**
     * Job length in milliseconds after rounding up to whole gold cycles.
     */
    var totalTime = 0
    /**
     * Zero means the next startJob reloads it from the stored watch time.
     */
    var watchedTime = 0
    var rewardCount = 0
    val callback: GoldJobCallback = callback
    var jobState = MutableLiveData<FloatGoldJobPresent.JobState>()

    fun startJob() {
        AppUtils.logFloatGold("DraneNexTask startJob")
        val user = User.get() ?: return
        if (user.isFinishDailyJob()) {
            AppUtils.logFloatGold("无日常任务")
            jobState.value = FloatGoldJobPresent.JobState.NOTHING
            RecordReset.reset()
            watchedTime = 0
        } else if (user.getCurDailyJobTime() <= 0) {
            AppUtils.logFloatGold("job time  validate error")
            jobState.value = FloatGoldJobPresent.JobState.NOTHING
            RecordReset.reset()
            watchedTime = 0
        } else {
            val time = TimeDateUtils.formatWithPattern(System.currentTimeMillis(), "yyyy-MM-dd")
            // A missing date defaults to empty and is stored as today, so only a different stored
            // day triggers the reset below.
            var savedDate = SPUtils.getGlobal("", "job_date") as String
            if (savedDate.isEmpty()) {
                SPUtils.saveGlobal(time, "job_date")
                savedDate = time
            }
            if (savedDate != time) {
                SPUtils.saveGlobal(time, "job_date")
                RecordReset.reset()
                watchedTime = 0
                rewardCount = 0
            }
            if (watchedTime == 0) {
                // Scaled by 1000 like the job time, so both are compared in the same unit.
                watchedTime = (SPUtils.getUser(0, "record_watch_time") as Number).toInt() * 1000
            }
            totalTime = user.getCurDailyJobTime() * 1000
            val taskInterval = ConfigPresenter.getGoldCycleMillis()
            // round the total time up to a whole number of task intervals
            if (totalTime % taskInterval != 0) {
                val extra = 1
                // Example: 100000 with a 30000 cycle gives 100000 / 30000 = 3, plus 1, so 4 *
                // 30000 = 120000.
                totalTime = (((totalTime / taskInterval) + extra) * taskInterval)
            }
            AppUtils.logFloatGold("日常任务${watchedTime}/${totalTime}")
            if (watchedTime < totalTime) {
                jobState.value = FloatGoldJobPresent.JobState.WORKING
            } else {
                jobState.value = FloatGoldJobPresent.JobState.FINISH
                RecordReset.reset()
            }
            // Counters are zeroed before branching, so a finished job leaves them all at zero.
            TaskProgress.taskSpecies = 0
            TaskProgress.taskCount = 0
            TaskProgress.rewardPerTask = 0
            TaskProgress.lastTaskSize = 0
            TaskProgress.currentTask = 0
            TaskProgress.remainingProgress = 0
            if (watchedTime >= totalTime) {
                callback.refreshState()
            } else {
                val taskSpecie = user.getUser_next_task_specie()
                val duration = totalTime
                val watched = watchedTime
                TaskProgress.taskSpecies = taskSpecie
                val taskInterval2 = TaskProgress.taskIntervalMs
                // Ceiling division. Example: 120000 at 50000 gives 3 tasks, and the last task size
                // below is 120000 - 2 * 50000 = 20000; at 30000 it gives 4 full tasks.
                TaskProgress.taskCount = if (duration % taskInterval2 == 0) duration / taskInterval2 else (duration / taskInterval2) + 1
                TaskProgress.lastTaskSize = if (TaskProgress.taskCount * taskInterval2 > duration) {
                    duration - ((TaskProgress.taskCount - 1) * taskInterval2)
                } else {
                    taskInterval2
                }
                // Integer division drops the remainder: 100 over 3 tasks gives 33 each.
                TaskProgress.rewardPerTask = taskSpecie / TaskProgress.taskCount
                // One-based task index for the watched time: 45000 at 30000 gives task 2.
                TaskProgress.currentTask = (watched / taskInterval2) + 1
                val msg = "setTaskInfo:${TaskProgress.currentTask} / ${TaskProgress.taskCount}"
                // The !! throws if the log switch LiveData holds no value yet.
                if (LogSwitch.floatWelfareWatchJobLog.value!!) {
                    Log.e("FloatGoldJobPresent", msg)
                }
                TaskProgress.listeners.forEach { it.onReset() }
            }
        }
    }

    /**
     * 记录重置
     */
    object RecordReset {
        /**
         * Only the stored watch time is cleared; callers also zero watchedTime themselves.
         */
        fun reset() {
            SPUtils.save("record_watch_time", 0, false)
        }
    }
}
