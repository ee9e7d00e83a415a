/*
 * Runs ChainStep tasks in the order added, starting each one only after the previous one reports
 * success. The first failure stops the chain and forwards its code and message; success is
 * reported once every step has succeeded.
 */
package app.tracking

class TaskChain private constructor() {
    private val tasks = mutableListOf<ChainStep>()

    fun add(task: ChainStep): TaskChain {
        tasks.add(task)
        return this
    }

    private fun executeFrom(index: Int, callback: ChainCallback) {
        // An empty chain reports success at once; a step that calls back synchronously nests the
        // next call on the same stack.
        if (index < tasks.size) {
            tasks[index].execute(object : StepCallback {
                override fun onSuccess() {
                    executeFrom(index + 1, callback)
                }
                override fun onFailure(code: Int, message: String) {
                    callback.onFailure(code, message)
                }
            })
        } else {
            callback.onSuccess()
        }
    }

    fun start(callback: ChainCallback) {
        executeFrom(0, callback)
    }

    interface ChainCallback {
        fun onSuccess()
        fun onFailure(code: Int, message: String)
    }

    companion object {
        fun create() = TaskChain()
    }
}
