package app.common

import app.exceptions.SuppressionHandler

/**
 * Self-suppression is silently ignored; any other pair goes to SuppressionHandler.
 */
fun <T: Throwable> T.addSuppressed(exception: Throwable): Unit {
    // addSuppressed throws if its parameter and this are the same object.
    if (this !== exception)
        SuppressionHandler.suppress(this ,exception)
}
