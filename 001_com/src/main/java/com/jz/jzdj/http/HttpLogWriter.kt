/*
 * Sends HTTP log messages to logcat and to files in a "stat" folder under the app's external
 * cache, only while LogSwitch.httpFileLogSwitch is on. getInfoLogger and getVerboseLogger return
 * Logger2 adapters. Info messages go to logcat at info level and to business-<time>.log, and
 * verbose messages go to verbose level and stat-<time>.log. Each file action is launched on
 * logScope, whose single thread runs them one at a time in order. clearHttpFile deletes that same
 * folder.
 */
package com.jz.jzdj.http

import android.util.Log
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.lib.common.ext.AppContext
import com.lib.common.ext.showToast
import com.lib.common.util.TimeDateUtils
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext

object HttpLogWriter {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later writes still run.
     */
    val logScope = CoroutineScope(newSingleThreadContext("log-writer") + SupervisorJob())
    /**
     * Computed once, on the first file write, and then reused, so all writes in a process share
     * one pair of files. Colons become dots to make a usable file name.
     */
    private val logFileTime by lazy {
        TimeDateUtils.formatTimeOnly(ServerTimePresent.getServiceTime()).replace(":", ".")
    }

    @JvmStatic
    fun logInfo(message: String, tag: String) {
        if (LogSwitch.httpFileLogSwitch) {
            Log.i(tag, message)
        }
        if (LogSwitch.httpFileLogSwitch) {
            writeBusinessToFile(message)
        }
    }

    @JvmStatic
    fun logVerbose(message: String, tag: String) {
        if (LogSwitch.httpFileLogSwitch) {
            Log.v(tag, message)
        }
        if (LogSwitch.httpFileLogSwitch) {
            writeStatToFile(message)
        }
    }


    fun clearHttpFile() {
        logScope.launch {
            try {
                val statDir = File(AppContext.get().externalCacheDir, "stat")
                if (statDir.exists()) {
                    // A toast appears only when the folder existed. If the folder is missing,
                    // nothing is shown.
                    if (statDir.deleteRecursively()) {
                        "清理成功".showToast()
                    } else {
                        "清理失败".showToast()
                    }
                }
            } catch (e: Exception) {
                "清理失败".showToast()
                e.printStackTrace()
            }
        }
    }

    fun writeBusinessToFile(content: String) {
        logScope.launch {
            val statDir = File(AppContext.get().externalCacheDir, "stat")
            // The folder is created again on each write when missing, so writing still works after
            // clearHttpFile has removed it.
            if (!statDir.exists()) {
                statDir.mkdirs()
            }
            val logFile = File(statDir, "business-$logFileTime.log")
            try {
                // appendBytes creates the file on first use. Only IOException is caught here.
                logFile.appendBytes(content.toByteArray())
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

    }

    fun writeStatToFile(content: String) {
        logScope.launch {
            val statDir = File(AppContext.get().externalCacheDir, "stat")
            if (!statDir.exists()) {
                statDir.mkdirs()
            }
            val logFile = File(statDir, "stat-${logFileTime}.log")
            try {
                logFile.appendBytes(content.toByteArray())
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun getInfoLogger(): HttpLogInterceptor.Logger2 {
        return HttpLogInterceptor.Logger2 { message, tag ->
            logInfo(message, tag)
        }
    }

    fun getVerboseLogger(): HttpLogInterceptor.Logger2 {
        return HttpLogInterceptor.Logger2 { message, tag ->
            logVerbose(message, tag)
        }
    }

}
