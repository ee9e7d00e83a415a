/*
 * The outcome of one step: TaskChain moves on after success and stops on failure.
 */
package albedor

/**
 * 链式执行回调接口
 */
interface UnlockCallback {
    fun onSuccess()
    fun onFailure(errorCode: Int, errorMessage: String)
}
