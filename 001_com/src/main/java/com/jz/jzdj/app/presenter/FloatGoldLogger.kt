/*
 * Sends text to Log.e under one fixed tag, only while LogSwitch.floatWelfareWatchJobLog is on;
 * null text is logged as empty.
 */
package com.jz.jzdj.app.presenter

import android.util.Log
import com.jz.jzdj.app.LogSwitch

object FloatGoldLogger {
    fun log(log: String?) {
        if (LogSwitch.floatWelfareWatchJobLog) {
            Log.e("FloatGoldJobPresent", log.orEmpty())
        }
    }
}
