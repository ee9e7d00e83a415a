/*
 * Debug, info and error logging under several names. Each one passes its level, the optional tag
 * and the message to XLog.log, always with the same 7 as the third argument.
 */
package com.lib.common.ext

import android.util.Log
import com.lib.common.util.XLog

// Log lines at each level, with the caller's position, through XLog.
object LogUtil {
    @JvmStatic
    @JvmOverloads
    fun log(msg: Any?, tag: String? = null) = XLog.log(Log.DEBUG, tag, 7, msg)

    @JvmStatic
    fun printLog(msg: Any?, tag: String? = null) = XLog.log(Log.DEBUG, tag, 7, msg)
}

fun logD(msg: Any?, tag: String? = null) = XLog.log(Log.DEBUG, tag, 7, msg)
fun logDebug(msg: Any?, tag: String? = null) = XLog.log(Log.DEBUG, tag, 7, msg)
fun printLog(msg: Any?, tag: String? = null) = XLog.log(Log.DEBUG, tag, 7, msg)
fun logI(msg: Any?, tag: String? = null) = XLog.log(Log.INFO, tag, 7, msg)

@JvmName("logIOf")
fun String?.logI(tag: String? = null) = XLog.log(Log.INFO, tag, 7, this)
fun String?.logE(tag: String? = null) = XLog.log(Log.ERROR, tag, 7, this)
fun String?.logError(tag: String? = null) = XLog.log(Log.ERROR, tag, 7, this)
