/*
 * Application-wide helpers: the app context, which is stored in AppContextUtils, package and uid
 * lookups, the top activity from ActivityTracker, and PendingIntent builders that add a mutability
 * flag on Android 12 and later.
 */
package app.ui

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.lib.common.isAppForeground
import app.tracking.ActivityTracker
import com.lib.common.R
import app.common.AppContextUtils

object AppUtils {
/**
 * The same application as AppContextUtils holds, assigned at startup.
 */
@get:JvmName("appContext")
var appContext: Application
    get() = AppContextUtils.appContext
    set(value) { AppContextUtils.appContext = value }

fun getAppContext(): Application = appContext

fun getAppPackageName(): String = appContext.packageName

fun getAppUid(): Int = appContext.applicationInfo.uid

fun finishTopActivity() {
    // Does nothing when ActivityTracker reports no top activity.
    getTopActivity()?.finish()
}

fun getTopActivity(): Activity? {
    return ActivityTracker.getTopActivity()
}

fun getAppName(): String = appContext.getString(R.string.app_name)

fun Application.appForeground(): Boolean = isAppForeground()

@JvmOverloads
fun getPendingIntentActivityCompat(
    context: Context,
    requestCode: Int,
    intent: Intent,
    flags: Int,
    isMutable: Boolean = false,
    option: Bundle? = null
): PendingIntent {
    // From API 31 (S) every PendingIntent must declare FLAG_MUTABLE or FLAG_IMMUTABLE, so one is
    // OR-ed into the caller's flags; it is immutable unless isMutable is true.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val flagMutabilityFlag = if (isMutable) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_IMMUTABLE
        PendingIntent.getActivity(
            context, requestCode, intent,
            flags or flagMutabilityFlag, option
        )
    } else {
        // Below S the caller's flags pass through unchanged.
        PendingIntent.getActivity(context, requestCode, intent, flags, option)
    }
}

/**
 * Always immutable on S and later, and passes no options bundle.
 */
fun getActivityPendingIntent(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent =
    getPendingIntentActivityCompat(context, requestCode, intent, flags)

@JvmOverloads
fun getPendingIntentBroadcastCompat(
    context: Context,
    requestCode: Int,
    intent: Intent,
    flags: Int,
    option: Boolean = false
): PendingIntent {
    // Here the Boolean option chooses mutability, the same way isMutable does in the activity
    // variant.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val flagMutabilityFlag = if (option) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_IMMUTABLE
        PendingIntent.getBroadcast(context, requestCode, intent, flags or flagMutabilityFlag)
    } else {
        PendingIntent.getBroadcast(context, requestCode, intent, flags)
    }
}
}
