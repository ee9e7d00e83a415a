/*
 * Runs the daily watch-time task. It turns the user's required seconds into a millisecond target,
 * accumulates playback ticks toward it and exposes a NOTHING/WORKING/FINISH state through
 * LiveData. startJob must run before onProgress has any effect, because ticks are ignored unless
 * the state is WORKING. Progress is saved as whole seconds in shared preferences by pauseJob,
 * restored by startJob and discarded when the stored date changes. Every tick also forwards the
 * cumulative time to DailyTaskProgress, which startJob resets and configures with the same target.
 */
package app.dranenex

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.log.Logger2
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.lib.base_module.User
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils

class DraneNexTask(private val listener: AdTaskParams) {
    // 目标时长
    private var targetTime = 0

    // 计算时间
    private var progressTime = 0

    /**
     * LiveData setValue must be called on the main thread, so every method that assigns jobState
     * inherits that requirement.
     */
    private var jobState = MutableLiveData<FloatGoldJobPresent.JobState>()

    private var nextTaskSpecies = 0

    /**
     * 重置进度
     */
    fun resetProgress() {
        progressTime = 0
        DailyTaskProgress.reset()
        clearRecordedWatchTime()
    }

    fun resetNextTaskSpecies() {
        nextTaskSpecies = 0
    }

    fun getNextTaskSpecies(): Int {
        return nextTaskSpecies
    }
    /**
     * 获取任务状态
     */
    fun getJobState(): FloatGoldJobPresent.JobState {
        // Returns NOTHING before any state has been set.
        return jobState.value ?: FloatGoldJobPresent.JobState.NOTHING
    }

    /**
     * 重置
     */
    fun resetJob() {
        jobState.value = FloatGoldJobPresent.JobState.NOTHING
        targetTime = 0
        progressTime = 0
    }

    /**
     * 关闭
     */
    fun stopJob() {
        jobState.value = FloatGoldJobPresent.JobState.NOTHING
        progressTime = 0
        clearRecordedWatchTime()
    }

    fun onProgress(deltaTime: Int){
        if (jobState.value == FloatGoldJobPresent.JobState.WORKING) {
            // Completion is detected on the tick after the target is reached or passed. The
            // overshoot is clamped so the final report equals the target exactly.
            if (progressTime >= targetTime) {
                progressTime = targetTime
                DailyTaskProgress.updateProgress(progressTime)
                jobState.value = FloatGoldJobPresent.JobState.FINISH
                var user = User.get()
                // Stores the next task's specie value for getNextTaskSpecies, falling back to 0
                // without a user.
                nextTaskSpecies = user?.user_next_task_specie?: 0
                listener.onJobFinished()
                Logger2.log("日常当前进度已完成")
            } else {
                progressTime += deltaTime
                DailyTaskProgress.updateProgress(progressTime)
                Logger2.log("日常任务${progressTime}/${targetTime}")
            }
        }
    }

    fun observeJobState(owner: LifecycleOwner, observer: Observer<FloatGoldJobPresent.JobState>) {
        jobState.observe(owner, observer)
    }

    companion object {
        /**
         * 清除累计观看时间
         */
        private fun clearRecordedWatchTime() {
            SPUtils.putInt("record_watch_time", 0)
        }

        /**
         * 按配置的时间间隔向上取整
         *
         * 该函数将输入的时间按照配置的间隔向上取整为最接近的整数倍
         *
         * @param time 原始时间(毫秒)
         * @return 取整后的时间(毫秒)
         */
        private fun roundUpToInterval(time: Int): Int {
            val interval = ConfigPresenter.getTaskInterval()
            // Rounds up to a whole interval: with a 60000 ms interval, 150000 becomes 180000, and
            // 120000 stays unchanged.
            return if (time % interval == 0) time else (time / interval + 1) * interval
        }

        /**
         * 获取累计观看时长
         *
         * @return 累计观看时长(毫秒) 如果未找到记录则返回0
         */
        private fun getRecordedWatchTime(): Int {
            // Stored in seconds, so 125 becomes 125000 ms.
            val recordTime = SPUtils.getInt("record_watch_time", 0) as Int
            return recordTime * 1000
        }
    }

    fun startJob() {
        Logger2.log("DraneNexTask startJob")
        val userBean = User.get() ?: return
        if (userBean.isFinishDailyJob()) {
            Logger2.log("无日常任务")
            stopJob()
            return
        } else if (userBean.curDailyJobTime <= 0) {
            Logger2.log("job time " + " validate error")
            stopJob()
            return
        }

        // 避免跨天的问题
        val currentDate = TimeDateUtils.formatTime(System.currentTimeMillis(),"yyyy-MM-dd")
        var storedDate = SPUtils.getString("job_date", "") as String
        // On first use today's date is stored, so the next check treats it as the same day.
        if (storedDate.isEmpty()) {
            SPUtils.putString("job_date", currentDate)
            storedDate = currentDate
        } 
        // A new day discards accumulated time and the pending specie value.
        if (storedDate != currentDate) {
            SPUtils.putString("job_date", currentDate)
            progressTime = 0
            nextTaskSpecies = 0
            clearRecordedWatchTime()
        }

        // Saved time is only loaded when nothing is held in memory, so an in-session value takes
        // precedence.
        if (progressTime == 0) {
            progressTime = getRecordedWatchTime()
        }

        targetTime = userBean.curDailyJobTime * 1000
        // DailyTaskProgress reads the same interval, so the rounded target always splits into
        // whole segments.
        targetTime = roundUpToInterval(targetTime)
        Logger2.log("日常任务${progressTime}/${targetTime}")
        if (progressTime < targetTime) {
            jobState.value = FloatGoldJobPresent.JobState.WORKING
        } else {
            jobState.value = FloatGoldJobPresent.JobState.FINISH
            clearRecordedWatchTime()
        }
        //重置进度
        DailyTaskProgress.reset()
        // A finished task calls back at once and leaves DailyTaskProgress in its reset state,
        // without segments.
        if(progressTime >= targetTime) {
            listener.onJobFinished()
        } else {
            DailyTaskProgress.setTaskInfo(userBean.user_next_task_specie, targetTime, progressTime)
        }
    }
    /**
     * 暂停任务并记录观看时间
     */
    fun pauseJob() {
        // 记录向下取整的时间
        SPUtils.putInt("record_watch_time", progressTime / 1000)
        // Storing whole seconds floors the value: 125500 ms is saved as 125 and restored as
        // 125000.
        Logger2.log("暂停观看 并且记录时间${progressTime}")
    }
}
