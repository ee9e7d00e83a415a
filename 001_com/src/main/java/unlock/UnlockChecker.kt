package unlock

import popup.InterceptorChain

/**
 * One step of the check made before an episode plays: it hands on to the next step of the chain
 * when the episode may play, or ends the chain with [PlayCallback.onFailure].
 */
interface UnlockChecker {
    fun check(chain: InterceptorChain, index: Int, callback: PlayCallback)

    interface PlayCallback {
        fun onSuccess()
        fun onFailure()
    }
}
