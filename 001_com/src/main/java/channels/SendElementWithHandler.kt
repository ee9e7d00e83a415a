/*
 * Adds a handler for elements that are not delivered; it runs when undelivery is reported and also
 * whenever the inherited trySendElement returns true.
 */
package channels

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException

class SendElementWithHandler<E>(
    element: E,
    cont: CancellableContinuation<Unit>,
    @JvmField val onUndeliveredElement: (E) -> Unit
) : SendElement<E>(element, cont) {
    override fun callUndeliveredHandler() {
        val context = cont.context
        // An exception from the handler is caught and passed to the coroutine context's exception
        // handler instead of propagating.
        onUndeliveredElement.callUndeliveredElementCatchingException(element, null)?.let { ex ->
            // handler threw an exception
            handleCoroutineException(context, ex)
        }
    }

    override fun trySendElement(): Boolean = super.trySendElement().also {
        if (it) {
            callUndeliveredHandler()
        }
    }
}
