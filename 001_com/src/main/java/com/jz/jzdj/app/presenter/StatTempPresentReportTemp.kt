package com.jz.jzdj.app.presenter

import common.StatApi
import utils.ScreenUtils

/**
 * Errors from the request are logged rather than thrown to the caller.
 */
suspend fun reportTemp(action:String,duration:Int) {
    try {
        val report = StatApi.reportTemp(duration,action).await()
        ScreenUtils.log("reportTemp action:${action} duration:${duration}  result:${report}", "StatTempPresent")
    } catch (e:Exception) {
        e.printStackTrace()
        ScreenUtils.log("reportTemp error action:${action} duration:${duration}  result:${e.message}", "StatTempPresent")
    }
}
