/*
 * Receives push SDK callbacks and only logs them, except for a click on a notification with no
 * action. On such a click, the extras JSON is parsed into PushData and its scheme is reported
 * through AliPushConfig.reportLog. The scheme is then passed to MiddleActivity together with the
 * PUSH source.
 */
package com.jz.jzdj.app.push

import com.lib.common.ext.LogUtil

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.google.gson.JsonSyntaxException
import com.jz.jzdj.data.response.PushData
import com.jz.jzdj.ui.activity.MiddleActivity
import com.lib.common.ext.gson

class AliPushReceiver : MessageReceiver() {
    override fun onMessage(context: Context, cPushMessage: CPushMessage) {
        // 透传消息
        LogUtil.log(
            "onMessage, messageId:" + cPushMessage.messageId + ", title: " + cPushMessage.title + ", content:" + cPushMessage.content,
            tag
        )
    }

    override fun onNotification(context: Context, title: String, summary: String, extraMap: Map<String, String>) {
        LogUtil.log("Receive notification, title: $title, summary: $summary, extraMap: $extraMap", tag)
    }

    /**
     * 点击通知打开
     */
    override fun onNotificationClickedWithNoAction(context: Context, title: String, summary: String, extraMap: String) {
        LogUtil.log(
            "onNotificationClickedWithNoAction, title: $title, summary: $summary, extraMap:$extraMap",
            tag
        )
        // Malformed JSON yields null instead of an error, so the click still opens MiddleActivity.
        val pushData = try {
            gson.fromJson(extraMap, PushData::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
        // A click is reported only when a scheme is present.
        pushData?.scheme?.let {
            AliPushConfig.reportLog(it)
        }
        // With no scheme, an empty string is passed, so MiddleActivity always receives the scheme
        // key.
        val scheme = pushData?.scheme ?: ""
        val source = MiddleActivity.Source.PUSH
        val intent = Intent(context, MiddleActivity::class.java)
        // Android requires the new task flag when an activity is started from a non-Activity
        // context, such as the one this receiver gets.
        if (context !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        intent.putExtra(MiddleActivity.Key.MIDDLE_SCHEME.value, scheme)
        intent.putExtra(MiddleActivity.Key.FROM_SOURCE.value, source.value)
        context.startActivity(intent)
    }

    /**
     * 点击行为
     */
    override fun onNotificationOpened(context: Context, title: String, summary: String, extraMap: String) {
        LogUtil.log("onNotificationOpened, title: $title, summary: $summary, extraMap:$extraMap", tag)
    }

    /**
     * 应用处于前台时通知到达回调
     */
    override fun onNotificationReceivedInApp(
        context: Context?, title: String, summary: String,
        extraMap: Map<String, String>, openType: Int, openActivity: String, openUrl: String
    ) {
        LogUtil.log(
            "onNotificationReceivedInApp, title: " + title + ", summary: " + summary + ", extraMap:" +
                    extraMap + ", openType:" + openType +
                    ", openActivity:" + openActivity +
                    ", openUrl:" + openUrl,
            tag
        )
    }

    /**
     * 通知删除回调
     */
    override fun onNotificationRemoved(context: Context?, messageId: String?) {
        LogUtil.log("onNotificationRemoved", tag)
    }

    /**
     * The log tag is the fully qualified class name. It is set at construction, so it is ready
     * before any callback uses it.
     */
    private val tag = AliPushReceiver::class.java.name
}
