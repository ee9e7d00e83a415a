/*
 * Receives JPush callbacks and turns the relevant ones into app behaviour. Custom messages are
 * shown as local notifications. When a notification is opened, its extras JSON is parsed into
 * JPushExtra, the click is reported through PushManager, and the user is routed to either
 * YoungModeActivity or MiddleActivity. Command 2008 starts a background sync of the
 * notification-permission state and registration ID. The tag, alias, mobile-number, arrival,
 * dismissal, connection and settings callbacks only log, and some of them also call the
 * superclass.
 */
package com.jz.jzdj.app.push.jpush

import android.content.Context
import android.content.Intent
import android.util.Log
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.data.JPushLocalNotification
import cn.jpush.android.service.JPushMessageReceiver
import com.blankj.utilcode.util.ActivityUtils
import com.jz.jzdj.http.netRequestScope
import com.jz.jzdj.push.PushManager
import com.jz.jzdj.push.model.PushPlatformType
import com.jz.jzdj.ui.activity.MiddleActivity
import com.jz.jzdj.ui.activity.young.YoungModeActivity
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.common.ext.gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.common.logWarn
import app.adswitch.AdSwitchSyncer

/**
 * 自定义接收器
 */
class PushMessageService : JPushMessageReceiver() {
    companion object {
        private const val TAG = "PushMessageService"
    }

    /**
     * Builds a local notification from the custom message, with its title, content and extras
     * unchanged, so a later tap reaches onNotifyMessageOpened like any other notification.
     */
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        val notification = JPushLocalNotification()
        notification.setBuilderId(0)
        notification.setContent(customMessage.message)
        notification.setTitle(customMessage.title)
        notification.setCategory("alarm")
        // The message id becomes the notification id, so it must be a decimal number string;
        // toLong throws on anything else, and this method catches nothing.
        notification.setNotificationId(customMessage.messageId.toLong())
        notification.setBroadcastTime(System.currentTimeMillis())
        notification.setExtras(customMessage.extra)
        JPushInterface.addLocalNotification(context, notification)
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        logWarn("[onNotifyMessageOpened] $message", TAG)
        try {
            // Prefers notificationExtras and falls back to inAppExtras. For example,
            // notificationExtras "" and inAppExtras "{\"scheme\":\"x\"}" selects the in-app JSON.
            // If both are empty, the else branch keeps notificationExtras.
            val extraString = when {
                !message.notificationExtras.isNullOrEmpty() -> message.notificationExtras
                !message.inAppExtras.isNullOrEmpty() -> message.inAppExtras
                else -> message.notificationExtras
            }
            // Gson returns null for null or empty input, so extraModel.scheme then throws a
            // NullPointerException, which the catch below absorbs; keys missing from valid JSON
            // keep their "" defaults.
            val extraModel = gson.fromJson(extraString, JPushExtra::class.java)
            onSysNoticeOpened(
                context,
                message.notificationTitle,
                message.notificationContent,
                extraModel.scheme,
                extraModel.ext_data
            )
        } catch (t: Throwable) {
            // Any parse or navigation failure is only logged, so that tap opens nothing.
            logWarn("[onNotifyMessageOpened] $t", TAG)
        }
    }

    /**
     * The click is reported before any navigation, so it is counted whichever screen opens.
     */
    private fun onSysNoticeOpened(
        context: Context,
        title: String?,
        content: String?,
        scheme: String?,
        ext_data: String?
    ) {
        logWarn("OfflinePushClick title:$title;content:$content;scheme:$scheme", TAG)
        PushManager.reportClickPush(scheme, ext_data)
        // PushManager.reportClickPush has already run; with young mode on, the scheme is ignored and
        // only YoungModeActivity opens.
        if (YoungModeHelper.isYoungMode()) {
            ActivityUtils.startActivity(Intent(context, YoungModeActivity::class.java))
        } else {
            // A null scheme is passed on as an empty string.
            MiddleActivity.start(context, scheme.orEmpty(), MiddleActivity.Source.PUSH)
        }
    }

    /**
     * The tag, alias and mobile-number result callbacks only log the JPushMessage and then defer
     * to the superclass.
     */
    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        logWarn("[onTagOperatorResult] JPushMessage:$jPushMessage", TAG)
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        logWarn("[onCheckTagOperatorResult] JPushMessage:$jPushMessage", TAG)
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        logWarn("[onAliasOperatorResult] JPushMessage:$jPushMessage", TAG)
        //设置别名响应
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        logWarn("[onMobileNumberOperatorResult] JPushMessage:$jPushMessage", TAG)
        //设置手机号响应
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    override fun onMultiActionClicked(context: Context, intent: Intent) {
        logWarn("[onMultiActionClicked] 用户点击了通知栏按钮", TAG)
        // extras!! throws if the intent carries no extras bundle; the key is read exactly as
        // spelled.
        val nActionExtra = intent.extras!!.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(
                TAG,
                "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null"
            )
            return
        }
        // Every branch only logs, so no button value triggers an action here.
        if ("my_extra1" == nActionExtra) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一")
        } else if ("my_extra2" == nActionExtra) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二")
        } else if ("my_extra3" == nActionExtra) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三")
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义")
        }
    }

    /**
     * Arrival and dismissal are logged only; nothing is shown or tracked.
     */
    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        logWarn("[onNotifyMessageArrived] $message", TAG)
    }

    override fun onNotifyMessageDismiss(context: Context, message: NotificationMessage) {
        logWarn("[onNotifyMessageDismiss] $message", TAG)
    }

    /**
     * The registration ID is logged but not stored, and the broadcast carries no extras.
     */
    override fun onRegister(
        context: Context,
        registrationId: String
    ) {        //接受Registration Id推送给用户进行推送时使用
        logWarn("[onRegister] $registrationId", TAG)
        context.sendBroadcast(Intent("com.jiguang.demo.register"))
    }

    /**
     * 连接状态回调
     *
     * @param context
     * @param connected
     */
    override fun onConnected(context: Context, connected: Boolean) {
        logWarn("[onConnected] $connected", TAG)
    }

    override fun onCommandResult(context: Context, cmdMessage: CmdMessage) {
        logWarn("[onCommandResult] $cmdMessage", TAG)

        // Command 2008 reports the current notification permission and registration ID through
        // AdSwitchSyncer.syncAdSwitch.
        if (cmdMessage.cmd == 2008) {
            AdSwitchSyncer().also {
                // isNotificationEnabled returns an int, and only the value 1 counts as enabled;
                // any other value sends false.
                val on = if (JPushInterface.isNotificationEnabled(context) == 1) {
                    true
                } else false
                // A new AdSwitchSyncer is created for each command, and `it` refers to it. The
                // registration ID is read inside the IO coroutine, so the lookup and the sync both
                // run off the caller's thread within netRequestScope.
                netRequestScope().launch(Dispatchers.IO) {
                    val registerId = JPushInterface.getRegistrationID(context)
                    val type = PushPlatformType.PUSH_JPUSH_ONLINE.type
                    it.syncAdSwitch(on, registerId, type)
                }
            }
        }
    }

    override fun onNotificationSettingsCheck(context: Context, isOn: Boolean, source: Int) {
        // The superclass handling runs before the state is logged.
        super.onNotificationSettingsCheck(context, isOn, source)
        logWarn("[onNotificationSettingsCheck] isOn:$isOn,source:$source", TAG)

    }

}
