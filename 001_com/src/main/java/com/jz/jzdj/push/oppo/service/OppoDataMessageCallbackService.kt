/*
 * Receives OPPO data messages, lets the base DataMessageCallbackService handle each one with the
 * given, possibly null, context, and then logs it at warn level.
 */
package com.jz.jzdj.push.oppo.service

import android.content.Context
import app.common.logWarn
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.DataMessageCallbackService

class OppoDataMessageCallbackService : DataMessageCallbackService() {

    private val TAG = "Push:OppoDataMessageCallbackService"

    override fun processMessage(context: Context?, message: DataMessage) {
        super.processMessage(context, message)
        logWarn("OppoDataMessageCallbackService message :${message}", TAG)
    }

}
