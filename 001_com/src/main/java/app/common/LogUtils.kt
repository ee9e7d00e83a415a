/*
 * Thin wrappers that pass a value and an optional tag to XLog.log at a fixed priority. Each one
 * passes 7 unchanged.
 */
package app.common

import android.util.Log
import com.lib.common.util.XLog

fun logVerbose(value: Any?, tag: String? = null) = XLog.log(Log.VERBOSE, tag, 7, value)

fun logWarn(value: Any?, tag: String? = null) = XLog.log(Log.WARN, tag, 7, value)

fun logDebug(value: Any?, tag: String? = null) = XLog.log(Log.DEBUG, tag, 7, value)

fun logInfo(value: Any?, tag: String? = null) = XLog.log(Log.INFO, tag, 7, value)

fun logError(value: Any?, tag: String? = null) = XLog.log(Log.ERROR, tag, 7, value)

/**
 * Java callers see this receiver form as logInfoOf(String, String).
 */
@JvmName("logInfoOf")
fun String?.logInfo(tag: String? = null) = XLog.log(Log.INFO, tag, 7, this)
