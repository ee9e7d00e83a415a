/*
 * A single asynchronous step that reports its outcome through the given UnlockCallback.
 */
package albedor

interface TaskStep {
    fun run(callback: UnlockCallback)
}
