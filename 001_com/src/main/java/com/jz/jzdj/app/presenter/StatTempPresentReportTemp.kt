/*
 * Sends a timed event to StatApi, suspending until it completes, and logs either the result or the
 * error message instead of throwing.
 */
package com.jz.jzdj.app.presenter

import common.StatApi
import com.lib.common.ext.LogUtil

suspend fun reportTemp(action:String,duration:Int) {
    try {
        val report = StatApi.reportTemp(duration,action).await()
        LogUtil.log("reportTemp action:${action} duration:${duration}  result:${report}", "StatTempPresent")
    } catch (e:Exception) {
        e.printStackTrace()
        LogUtil.log("reportTemp error action:${action} duration:${duration}  result:${e.message}", "StatTempPresent")
    }
}
