/*
 * Outcome of a ChainStep: success advances a TaskChain, and failure stops it.
 */
package app.tracking

interface StepCallback {
    fun onSuccess()
    fun onFailure(code: Int, message: String)
}
