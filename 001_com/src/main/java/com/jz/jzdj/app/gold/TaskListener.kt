/*
 * Receives GoldTaskTracker's cycle-completion, in-cycle progress and task-setup events.
 */
package com.jz.jzdj.app.gold

interface TaskListener {
    fun onCycleChanged(count: Int, gold: Int)
    fun onProgress(cur: Int, max: Int)
    fun onTaskSet()
}
