/*
 * Callback that CancelReceiver invokes to remove the notification after a close broadcast.
 */
package app.notification

interface Canceller {
    fun cancel()
}
