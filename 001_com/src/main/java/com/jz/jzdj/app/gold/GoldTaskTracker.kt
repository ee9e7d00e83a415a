/*
 * Splits a task's duration into fixed-length gold cycles and turns absolute progress into a
 * current cycle, in-cycle progress and cumulative gold, notifying registered TaskListeners.
 * setTask configures the totals, updateProgress runs on each tick, and reset clears every value
 * except the listeners. The cycle length is read once from configuration when the object is first
 * used.
 */
package com.jz.jzdj.app.gold

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.FloatGoldLogger

object GoldTaskTracker {
    private var gold = 0
    private var taskDuration = 0
    private var cycleTotal = 0
    private var goldPerCycle = 0
    private var lastCycleDuration = 0

    private var currentCycle = 0
    var cycleProgress = 0
        private set
    private val listeners = ArrayList<TaskListener>()
    private var cycleDuration = 60000

    fun getPreviousCycleGold() = goldForCycle(currentCycle - 1)

    /**
     * Gives a one-based cycle index: with a 60000 cycle, 0 to 59999 is cycle 1 and 60000 is cycle
     * 2.
     */
    fun cycleOf(cur: Int) = cur / cycleDuration + 1

    /**
     * Returns cumulative gold, and the final cycle pays the remainder: gold 10 over 3 cycles gives
     * 3, 6, then 10.
     */
    fun goldForCycle(cycleCount: Int): Int {
        return when {
            cycleCount < 0 -> 0
            cycleCount == cycleTotal -> gold
            else -> cycleCount * goldPerCycle
        }
    }

    fun getCurrentCycleDuration() = if (currentCycle == cycleTotal) lastCycleDuration else cycleDuration

    fun updateProgress(progress: Int) {
        val cycle = cycleOf(progress)
        // Crossing a boundary reports the cycle just left, with its cumulative gold, before moving
        // on.
        if (cycle != currentCycle) {
            //完成一个周期
            listeners.forEach {
                it.onCycleChanged(currentCycle, goldForCycle(currentCycle))
            }
            currentCycle = cycle
        }
        cycleProgress = if (currentCycle == 1) {
            progress
        } else {
            progress - (currentCycle - 1) * cycleDuration
        }
        //时间刚好是一个周期
        if (cycleTotal == 1 && cycleProgress >= getCurrentCycleDuration()) {
            listeners.forEach {
                it.onCycleChanged(cycleTotal, gold)
            }
        }

        listeners.forEach {
            it.onProgress(cycleProgress, getCurrentCycleDuration())
        }
    }

    fun addListener(listener: TaskListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun reset() {
        gold = 0
        taskDuration = 0
        cycleTotal = 0
        goldPerCycle = 0
        lastCycleDuration = 0
        currentCycle = 0
        cycleProgress = 0
    }

    fun setTask(gold: Int, taskDuration: Int, curProgress: Int) {
        this.gold = gold
        this.taskDuration = taskDuration
        // Uses ceiling division: 150000 ms at 60000 gives 3 cycles, the last lasting 30000.
        cycleTotal =
            if (taskDuration % cycleDuration == 0) taskDuration / cycleDuration else taskDuration / cycleDuration + 1
        lastCycleDuration =
            if (cycleTotal * cycleDuration > taskDuration) taskDuration - (cycleTotal - 1) * cycleDuration else cycleDuration
        goldPerCycle = gold / cycleTotal
        currentCycle = cycleOf(curProgress)
        FloatGoldLogger.log("setTaskInfo:$currentCycle / $cycleTotal")

        listeners.forEach { it.onTaskSet() }
    }

    fun removeListener(listener: TaskListener) {
        listeners.remove(listener)
    }

    init {
        cycleDuration = ConfigPresenter.getGoldCycleMillis()
    }
}
