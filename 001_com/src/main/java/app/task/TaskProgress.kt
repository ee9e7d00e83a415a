/*
 * Singleton that splits a task's total time into fixed-length cycles and tracks the current cycle
 * and the time elapsed in it. It notifies registered listeners as this changes. setTaskInfo works
 * out the cycle count, the length of the last cycle and the reward per cycle. updateProgress takes
 * absolute progress in ms. It fires onCycleChanged when the cycle number changes and
 * onProgressChanged on every call. reset zeroes all task fields but keeps the listeners.
 */
package app.task

import app.player.FloatGoldLogger
import com.jz.jzdj.app.config.ConfigPresenter

object TaskProgress {
    /**
     * Read once at first use of the object; it is not reassigned afterwards.
     */
    private var cycleDuration = ConfigPresenter.getGoldCycleMillis()
    var taskSpecie = 0
    var taskTotalTime = 0
    var cycleTotal = 0
    var rewardPerCycle = 0
    var lastCycleTime = 0 //最后一个循环的时长
    var currentCycle = 0
    var cycleElapsed = 0

    private val listeners = ArrayList<TaskProgressListener>()

    fun getPreviousCycleReward(): Int {
        return rewardForCycle(currentCycle - 1)
    }

    fun updateProgress(progress: Int) {
        val newCycle = calcCycle(progress)
        // Listeners hear the cycle being left, with its reward, before currentCycle moves on.
        if (newCycle != currentCycle) {
            for (listener in listeners) {
                listener.onCycleChanged(currentCycle, rewardForCycle(currentCycle))
            }
            currentCycle = newCycle
        }
        cycleElapsed = if (currentCycle == 1) {
            progress
        } else {
            // Offset into the current cycle: progress 70000 with 30000 ms cycles is cycle 3, with
            // 10000 elapsed.
            progress - cycleDuration * (currentCycle - 1)
        }
        // With only one cycle, completion is announced here with the full reward, on every call
        // once the elapsed time reaches that cycle's length.
        if (cycleTotal == 1 && cycleElapsed >= getCurrentCycleDuration()) {
            //任务时间小于循环周期
            for (listener in listeners) {
                listener.onCycleChanged(cycleTotal, taskSpecie)
            }
        }
        for (listener in listeners) {
            listener.onProgressChanged(cycleElapsed, getCurrentCycleDuration())
        }
    }

    /**
     * Cycles are 1-based: with 30000 ms cycles, 0 to 29999 is cycle 1 and 30000 starts cycle 2.
     */
    fun calcCycle(cur: Int): Int {
        return cur / cycleDuration + 1
    }

    fun addListener(listener: TaskProgressListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: TaskProgressListener) {
        listeners.remove(listener)
    }

    /**
     * Rewards are cumulative, and the last cycle returns taskSpecie itself so the division
     * remainder is kept: 100 over 3 cycles gives 33, 66, then 100.
     */
    fun rewardForCycle(cycle: Int): Int {
        if (cycle < 0) return 0
        if (cycle == cycleTotal) {
            return taskSpecie
        }
        return cycle * rewardPerCycle
    }

    fun getCurrentCycleDuration(): Int {
        if (currentCycle == cycleTotal) {
            return lastCycleTime
        }
        return cycleDuration
    }

    /**
     * Listeners are kept.
     */
    fun reset() {
        taskSpecie = 0
        taskTotalTime = 0
        cycleTotal = 0
        rewardPerCycle = 0
        lastCycleTime = 0
        currentCycle = 0
        cycleElapsed = 0
    }

    /**
     * With 30000 ms cycles, a total of 75000 gives 3 cycles and a last cycle of 15000. A
     * taskSpecie of 90 then pays 30 per cycle.
     */
    fun setTaskInfo(taskSpecie: Int, taskTotalTime: Int, progress: Int) {
        this.taskSpecie = taskSpecie
        this.taskTotalTime = taskTotalTime
        cycleTotal =
            if (taskTotalTime % cycleDuration == 0) taskTotalTime / cycleDuration else taskTotalTime / cycleDuration + 1
        lastCycleTime =
            if (cycleTotal * cycleDuration > taskTotalTime) taskTotalTime - cycleDuration * (cycleTotal - 1) else cycleDuration
        rewardPerCycle = taskSpecie / cycleTotal
        currentCycle = calcCycle(progress)
        FloatGoldLogger.log("setTaskInfo:${currentCycle} / $cycleTotal")
        for (listener in listeners) {
            listener.onTaskInfoChanged()
        }
    }
}
