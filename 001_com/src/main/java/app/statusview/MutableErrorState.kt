/*
 * An error status whose fields are set after construction; retryAction must be assigned before it
 * is read.
 */
package app.statusview

class MutableErrorState : StatusState {
    var message: String? = null
    var imageRes: Int = 0
    lateinit var retryAction: () -> Unit
}
