/*
 * Runs TaskStep instances one after another, and each step starts only after the previous one
 * reports success through its UnlockCallback. The first failure is passed to the ChainCallback and
 * stops the chain. An empty chain succeeds at once, and steps should be added before start.
 */
package albedor

import java.util.ArrayList

class TaskChain {

    private val tasks = ArrayList<TaskStep>()

    fun addStep(task: TaskStep): TaskChain {
        tasks.add(task)
        return this
    }

    fun start(callback: ChainCallback) {
        runFromStep(0, callback)
    }

    private fun runFromStep(index: Int, callback: ChainCallback) {
        if (index >= tasks.size) {
            callback.onSuccess()
            return
        }
        tasks[index].run(object : UnlockCallback {
            override fun onSuccess() = runFromStep(index + 1, callback)
            override fun onFailure(errorCode: Int, errorMessage: String) = callback.onFailure(errorCode, errorMessage)
        })
    }

    interface ChainCallback {
        fun onSuccess()
        fun onFailure(errorCode: Int, errorMessage: String)
    }

    companion object {
        fun create() = TaskChain()
    }
}
