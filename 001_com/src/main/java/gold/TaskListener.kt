/*
 * Receives reward amounts, progress within the current task, and reset notices from TaskProgress.
 */
package gold

interface TaskListener {
    fun onReward(reward: Int)
    fun onProgress(current: Int, max: Int)
    fun onReset()
}
