/*
 * Receives vivo push callbacks for notification clicks, pass-through messages, registration ids,
 * expired pass-through messages and notifications that arrive in the foreground. Each override
 * first runs the base OpenClientPushMessageReceiver behaviour and then writes a warn-level log.
 * Nothing else is done with the data, so the registration id is only logged here and is not
 * forwarded anywhere.
 */
package com.jz.jzdj.push.vivo

import android.content.Context
import app.common.logWarn
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.model.UnvarnishedMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver

class VivoPushMessageReceiverImpl : OpenClientPushMessageReceiver() {

    val TAG = "Push:VPushMessageReceiverImpl"
    override fun onNotificationMessageClicked(context: Context?, message: UPSNotificationMessage?) {
        super.onNotificationMessageClicked(context, message)
        logWarn("onNotificationMessageClicked endMsg:$message", TAG)
    }

    override fun onTransmissionMessage(context: Context?, unvarnishedMessage: UnvarnishedMessage?) {
        super.onTransmissionMessage(context, unvarnishedMessage)
        // With a null message object the log shows null rather than throwing.
        logWarn("onTransmissionMessage unvarnishedMessage:${unvarnishedMessage?.message}", TAG)
    }

    override fun onReceiveRegId(context: Context?, regId: String?) {
        super.onReceiveRegId(context, regId)
        logWarn("onReceiveRegId regId:$regId", TAG)

    }

    override fun onTransmissionMessageExpired(message: UnvarnishedMessage?) {
        super.onTransmissionMessageExpired(message)
        logWarn("onTransmissionMessageExpired endMsg:${message?.message}", TAG)

    }

    override fun onForegroundMessageArrived(message: UPSNotificationMessage?) {
        super.onForegroundMessageArrived(message)
        logWarn("onForegroundMessageArrived msg:$message", TAG)
    }
}
