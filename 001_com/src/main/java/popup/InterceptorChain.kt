package popup

import unlock.UnlockChecker

/** Runs its checkers in order; the callback hears success once every checker has passed. */
class InterceptorChain {
    val interceptors = ArrayList<UnlockChecker>()

    fun proceed(index: Int, callback: UnlockChecker.PlayCallback) {
        val checker = interceptors.getOrNull(index)
        if (checker == null) callback.onSuccess() else checker.check(this, index, callback)
    }
}
