/*
 * Holds process-wide counters for the daily watch job, set by DraneNexTask.startJob.
 * updateProgress turns elapsed time into callbacks: it rewards when the task index changes, then
 * reports progress within the current task against that task's length.
 */
package gold

import com.jz.jzdj.app.config.ConfigPresenter

object TaskProgress {
    var taskSpecies = 0
    var taskCount = 0
    var rewardPerTask = 0
    var lastTaskSize = 0
    var currentTask = 0
    var remainingProgress = 0

    val listeners = ArrayList<TaskListener>()

    /**
     * Read once on first use of this object; later config changes apply only if reassigned.
     */
    var taskIntervalMs = ConfigPresenter.getGoldCycleMillis()

    fun updateProgress(currentTime: Int) {
        // Example: 65000 with a 30000 interval gives task 3.
        val newTask = currentTime / taskIntervalMs + 1

        if (newTask != currentTask) {
            listeners.forEach { listener ->
                listener.onReward(
                    when {
                        currentTask < 0 -> 0
                        // Rewards the task being left: full taskSpecies for the last, else
                        // currentTask * rewardPerTask.
                        currentTask == taskCount -> taskSpecies
                        else -> currentTask * rewardPerTask
                    }
                )
            }
            currentTask = newTask
        }

        remainingProgress =
            if (currentTask == 1) currentTime
            else currentTime - (currentTask - 1) * taskIntervalMs

        // With a single task, taskSpecies is rewarded on every call once progress reaches the task
        // size.
        if (taskCount == 1 && remainingProgress >=
            (if (currentTask == taskCount) lastTaskSize else taskIntervalMs)
        ) {
            listeners.forEach { listener ->
                listener.onReward(taskSpecies)
            }
        }

        listeners.forEach { listener ->
            listener.onProgress(
                remainingProgress,
                if (currentTask == taskCount) lastTaskSize else taskIntervalMs
            )
        }
    }
}
