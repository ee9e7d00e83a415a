/*
 * Receives Xiaomi push callbacks and logs each one at verbose level after the base
 * PushMessageReceiver has run. Only a successful registration triggers further work: the first
 * command argument is passed to XiaomiPushRegisterProcessor, which forwards it as the device
 * token.
 */
package com.jz.jzdj.push.xiaomi

import android.content.Context
import app.common.logVerbose
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

class XiaoMiPushMessageReceiver : PushMessageReceiver() {
    private val tag = XiaoMiPushPlatform.getTag()

    override fun onReceiveRegisterResult(context: Context, commandMessage: MiPushCommandMessage) {
        super.onReceiveRegisterResult(context, commandMessage)
        logVerbose("onReceiveRegisterResult() Thread.name: ${Thread.currentThread().name}, commandMessage: $commandMessage", tag)
        val command = commandMessage.command
        // Both the command "register" and a result code of 0 are required; a register result with
        // any nonzero code, or any other command, is only logged.
        if ("register" == command && commandMessage.resultCode.toInt() == 0) {//注册成功

            // firstOrNull gives null on an empty argument list, and that null still reaches
            // registerSucceed.
            val cmdArg = commandMessage.commandArguments.firstOrNull()

            XiaomiPushRegisterProcessor().registerSucceed(cmdArg)
        }
    }

    override fun onCommandResult(context: Context, commandMessage: MiPushCommandMessage) {
        super.onCommandResult(context, commandMessage)
        logVerbose("onCommandResult() commandMessage: $commandMessage", tag)
    }

    override fun onNotificationMessageArrived(context: Context, pushMessage: MiPushMessage) {
        super.onNotificationMessageArrived(context, pushMessage)
        logVerbose("onNotificationMessageArrived() pushMessage: $pushMessage", tag)
    }

    override fun onNotificationMessageClicked(context: Context, pushMessage: MiPushMessage) {
        super.onNotificationMessageClicked(context, pushMessage)
        logVerbose("onNotificationMessageClicked() pushMessage: $pushMessage", tag)
    }
}
