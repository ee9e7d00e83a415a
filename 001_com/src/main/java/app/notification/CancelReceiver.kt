/*
 * Listens for the broadcast sent by the notification's close button and calls the helper's
 * cancel(); it ignores every other action.
 */
package app.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class CancelReceiver(private val helper: Canceller) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "CONTINUE_NOTIFICATION_CANCEL" -> {
                helper.cancel()
            }
        }
    }
}
