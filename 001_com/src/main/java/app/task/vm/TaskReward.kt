/*
 * Pairs a reward's progress value with whether that reward is enabled; both stay mutable.
 */
package app.task.vm

class TaskReward(var progress: Float, var enabled: Boolean)
