/*
 * Holds the process-wide Application in a lateinit field. setAppContext must fill it before any
 * getter or getAppName runs, or the access throws. Process and top-activity lookups are handed to
 * PhoneUtils and ForegroundMonitor. The PendingIntent helpers make sure Android 12 and later
 * always receive an explicit mutability flag.
 */
package app.common

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.util.PhoneUtils
import com.lib.common.R
import com.lib.common.ForegroundMonitor

object AppContextUtils {
/**
 * The JvmName pair makes the property's accessors compile as appContext() and
 * appContext(Application). The default getter name would clash with the getAppContext() method
 * below.
 */
@get:JvmName("appContext")
@set:JvmName("appContext")
lateinit var appContext: Application

fun getAppContext(): Application = appContext

fun getContext(): Context = appContext

fun isMainProcess(application: Application):Boolean{
    return PhoneUtils.isMainProcess(application)
}

fun getAppName(): String{
    return getAppContext().getString(R.string.app_name)
}

fun getTopActivity(): Activity? {
    return ForegroundMonitor.getTopActivity()
}

fun finishTopActivity() {
    getTopActivity()?.finish()
}

fun setAppContext(application: Application) {
    appContext = application
}

@JvmOverloads
fun getPendingIntentActivityCompat(
    context: Context, requestCode: Int, intent: Intent, flags: Int, mutable: Boolean = false, options: Bundle? = null
): PendingIntent {
    // From API 31 (S) the platform demands FLAG_MUTABLE or FLAG_IMMUTABLE, so one is ORed into the
    // caller's flags, immutable by default. For example, FLAG_UPDATE_CURRENT becomes
    // FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE. Older releases get the flags unchanged.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.getActivity(context, requestCode, intent, flags or if (mutable) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_IMMUTABLE, options)
    } else {
        PendingIntent.getActivity(context, requestCode, intent, flags, options)
    }
}
@JvmOverloads
fun getPendingIntentBroadcastCompat(
    context: Context, requestCode: Int, intent: Intent, flags: Int, mutable: Boolean = false
): PendingIntent {
    // This follows the same mutability rule as the activity variant, but with no options Bundle.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.getBroadcast(context, requestCode, intent, flags or if (mutable) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_IMMUTABLE)
    } else {
        PendingIntent.getBroadcast(context, requestCode, intent, flags)
    }
}
}
