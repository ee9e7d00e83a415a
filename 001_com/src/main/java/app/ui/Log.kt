/*
 * Level-specific wrappers over XLog.log; verbose and warn default the tag to null, while debug and
 * info require it.
 */
package app.ui

import android.util.Log
import com.lib.common.util.XLog

fun logVerbose(msg: Any?, tag: String? = null) {
    XLog.log(Log.VERBOSE, tag, 7, msg)
}

fun logDebug(msg: Any?, tag: String?) {
    XLog.log(Log.DEBUG, tag, 7, msg)
}

fun logInfo(msg: Any?, tag: String?) {
    XLog.log(Log.INFO, tag, 7, msg)
}

fun logWarn(msg: Any?, tag: String? = null) {
    XLog.log(Log.WARN, tag, 7, msg)
}
