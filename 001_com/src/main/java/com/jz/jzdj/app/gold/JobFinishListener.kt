package com.jz.jzdj.app.gold

/**
 * DraneNexTask calls this when progress reaches the task duration, including at start.
 */
interface JobFinishListener {
    /**
     * 任务完成
     */
    fun onJobFinished()
}
