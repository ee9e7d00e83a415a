/*
 * Runs added handlers one after another: each success starts the next handler, the first failure
 * is passed straight to the caller and ends the chain, and success is reported after the last
 * handler.
 */
package com.lib.common

/**
 * Instances come only from create(); addTask returns this so calls can be chained.
 */
class TaskChain private constructor() {
    private val tasks: ArrayList<CallHandler> = ArrayList()

    fun addTask(task: CallHandler) : TaskChain {
        tasks.add(task)
        return this
    }

    interface ChainCallback {
        fun onSuccess()
        fun onFailure(code: Int, msg: String)
    }

    // 依次执行任务：当前任务成功后执行下一个，任一失败即回调失败，全部完成后回调成功
    private fun runFrom(index: Int, callback: ChainCallback) {
        if (index < tasks.size) {
            tasks[index].handle(object : TaskCallback {
                override fun onSuccess() {
                    // The next task starts only when the current one reports success, so tasks
                    // never overlap.
                    runFrom(index + 1, callback)
                }

                override fun onFailure(code: Int, msg: String) {
                    callback.onFailure(code, msg)
                }
            })
        } else {
            // Reached when index equals size, which happens at once if no tasks were added.
            callback.onSuccess()
        }
    }

    fun start(callback: ChainCallback) {
        runFrom(0, callback)
    }

    companion object {
        fun create(): TaskChain {
            return TaskChain()
        }
    }
}
