package app.task

/**
 * Receives TaskProgress callbacks for progress within a cycle, new task info and cycle changes.
 */
interface TaskProgressListener {
    fun onProgressChanged(cycleElapsed: Int, cycleDuration: Int)
    fun onTaskInfoChanged()

    //循环改变，进行并发放金币
    fun onCycleChanged(currentCycle: Int, rewardPerCycle: Int)
}
