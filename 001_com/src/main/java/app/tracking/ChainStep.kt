/*
 * One unit of work in a TaskChain, reporting its outcome through StepCallback.
 */
package app.tracking

interface ChainStep {
    fun execute(callback: StepCallback)
}
