/*
 * Receives igexin push callbacks. Most of them only log to "gt_log". A clicked notification is
 * logged and then passed on to handleNotificationClicked. When a client ID arrives, it reads
 * whether notifications are enabled and syncs the ad switch through AdSwitchSyncer on the IO
 * dispatcher, tagged with the PUSH_GETUI_ONLINE platform type.
 */
package com.jz.jzdj.app.push

import android.content.Context
import app.common.logVerbose
import com.blankj.utilcode.util.NotificationUtils
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.jz.jzdj.http.mainScope
import com.jz.jzdj.push.model.PushPlatformType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.adswitch.AdSwitchSyncer

class OnlinePushService : GTIntentService() {

    /**
     * One tag shared by every callback, so all push logs can be filtered together.
     */
    private val logTag = "gt_log"

    override fun onNotificationMessageArrived(context: Context, msg: GTNotificationMessage) {
        logVerbose(
            "onNotificationMessageArrived, title: ${msg.title}, content: ${msg.content}, " +
                    "url: ${msg.url}, intentUrl: ${msg.intentUri}",
            logTag,
        )
    }

    /**
     * 通知消息
     */
    override fun onNotificationMessageClicked(context: Context, msg: GTNotificationMessage) {
        logVerbose(
            "onNotificationMessageClicked, title: ${msg.title}, content: ${msg.content}, " +
                    "url: ${msg.url}, intentUrl: ${msg.intentUri}",
            logTag,
        )
        // Logging runs first, so the click is recorded even if handling fails.
        handleNotificationClicked(context, msg)
    }

    override fun onReceiveClientId(context: Context, clientId: String) {
        logVerbose("onReceiveClientId, clientId: $clientId", logTag)

        // Each client ID callback makes its own syncer.
        val reporter = AdSwitchSyncer()

        // Read on the callback thread before the launch, so the sync sends the state from the
        // moment the ID arrived.
        val isAppEnabled = NotificationUtils.areNotificationsEnabled()

        // mainScope is not tied to this service's lifetime, so the sync can carry on after the
        // callback returns.
        mainScope.launch(Dispatchers.IO) {
            reporter.syncAdSwitch(isAppEnabled, clientId, PushPlatformType.PUSH_GETUI_ONLINE.type)
        }
    }

    override fun onReceiveCommandResult(context: Context, cmdMessage: GTCmdMessage) {
        logVerbose("onReceiveCommandResult, action: ${cmdMessage.action}, clientId: ${cmdMessage.clientId}", logTag)
    }

    override fun onReceiveDeviceToken(
        context: Context?,
        token: String,
    ) {
        logVerbose("onNotificationMessageClicked, token: $token", logTag)
    }

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        val byteArray = msg.payload
        // decodeToString reads the payload as UTF-8 and swaps malformed bytes for replacement
        // characters without throwing.
        logVerbose("onReceiveMessageData, msg: ${byteArray.decodeToString()}", logTag)
    }

    override fun onReceiveOnlineState(context: Context, online: Boolean) {
        logVerbose("onReceiveOnlineState, online: $online", logTag)
    }

    override fun onReceiveServicePid(context: Context, pid: Int) {
        logVerbose("onReceiveServicePid, pid: $pid", logTag)
    }


    /**
     * Called from onNotificationMessageClicked with the same context and message.
     */
    fun handleNotificationClicked(context: Context, message: GTNotificationMessage) {
        // 通知跳转处理的地方
    }
}
