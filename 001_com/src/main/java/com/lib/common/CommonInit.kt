package com.lib.common

import com.lib.common.util.XLog

/**
 * The common library's start on the first page: its context, scopes and foreground monitor are
 * set up by the Application already, so only the start is logged.
 */
object CommonInit {
    fun init() {
        XLog.log(android.util.Log.INFO, "CommonInit", 7, "common library ready")
    }
}
