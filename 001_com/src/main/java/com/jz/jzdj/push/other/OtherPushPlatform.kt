/*
 * Sets up Alibaba cloud push: it registers the push service and hands any returned token to
 * bindToken, installs a connection-change listener, and registers a custom notification layout
 * under type ID 1. It also binds the logged-in user's ID as the push account each time the user
 * changes. Everything starts from register, and platform reports this implementation as
 * PUSH_OTHER.
 */
package com.jz.jzdj.push.other

import android.content.Context
import app.util.AppUtils
import app.push.BindAccountCallback
import app.push.PushHelper
import app.push.PushInitCallback
import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.notification.AdvancedCustomPushNotification
import com.alibaba.sdk.android.push.notification.BasicCustomPushNotification
import com.alibaba.sdk.android.push.notification.CustomNotificationBuilder
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.push.AbstractPushPlatform
import com.jz.jzdj.push.model.PushPlatformType
import com.jz.xydj.R
import com.lib.base_module.User

class OtherPushPlatform : AbstractPushPlatform() {
    fun register(context: Context) {
        // 1. 初始化推送
        val pushService: CloudPushService = PushServiceFactory.getCloudPushService()
        if (LogSwitch.isLogSwitchStatus()) {
            // Verbose SDK logging is enabled only when the app's log switch is on; otherwise the
            // SDK default level stays.
            pushService.setLogLevel(1)
        }
        pushService.register(context, PushInitCallback(pushService){
            //获取pushToken
            it?.let {
                // A null token is ignored, so nothing is bound in that case.
                bindToken(it)
            }
        })

        // 2. 注册推送长连接监听
        val pushControlService = PushServiceFactory.getPushControlService()
        // A new AppUtils instance receives long-connection state changes.
        pushControlService.setConnectionChangeListener(AppUtils())

        // 3. 自定义通知
        val notification: BasicCustomPushNotification = AdvancedCustomPushNotification(
            R.layout.notice_style_theater_update,  // 自定义布局资源
            0,  // 自定义icon区域的资源
            R.id.m_title,  // 自定义通知标题的id
            R.id.m_text    // 自定义通知内容的id
        )
        notification.setServerOptionFirst(true) // 设置为优先使用服务端下发的配置
        notification.isBuildWhenAppInForeground =
            true  // 设置为true表示不论应用在前台还是后台都创建通知
        // 设置自定义的通知样式：type = 1，为自定义通知类型ID，通知样式为第3步创建的notification
        CustomNotificationBuilder.getInstance().setCustomNotification(1, notification)

        //4. 绑定账号
        User.addUserSetListener { userBean ->
            val userId: String? = userBean.user_id
            // The push account is bound only after PushHelper is initialized, and only when the ID
            // differs from the last one bound. A repeated user event with the same ID, or a null
            // ID, does nothing.
            if (userId != null && PushHelper.initialized && PushHelper.currentAccount != userId) {
                // The ID is recorded before bindAccount is called.
                PushHelper.currentAccount = userId
                PushServiceFactory.getCloudPushService().bindAccount(userId, BindAccountCallback(userId))
            }
        }
    }

    override val platform: PushPlatformType
        get() = PushPlatformType.PUSH_OTHER
}
