/*
 * Receives OPPO data messages through the compatible callback service, passes the application
 * context rather than the caller's context to the base handler, then logs the message at warn
 * level.
 */
package com.jz.jzdj.push.oppo.service

import android.content.Context
import app.common.logWarn
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService

class OppoCompatibleDataMessageCallbackService : CompatibleDataMessageCallbackService() {

    private val TAG = "Push:OppoCompatibleDataMessageCallbackService"

    override fun processMessage(context: Context, message: DataMessage) {
        super.processMessage(context.applicationContext, message)
        logWarn("OppoCompatibleDataMessageCallbackService message :${message}", TAG)
    }
}
