/*
 * getActivity follows baseContext through nested ContextWrapper layers until it reaches an
 * Activity. It returns null once it meets a context that is not a wrapper.
 */
package app.common

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper

fun Context.getActivity(): Activity? {
    var context: Context = this
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

fun Context.getNotificationManager(): NotificationManager =
    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
