/*
 * After Xiaomi registration succeeds, hands the token to Getui with the Xiaomi prefix and to JPush
 * without it. It then reports the token, the notification permission state and the brand to the
 * backend through syncAdSwitch, launched on mainScope.
 */
package com.jz.jzdj.push.xiaomi

import app.common.AppContextUtils
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.NotificationUtils
import com.igexin.sdk.PushManager
import com.jz.jzdj.http.mainScope
import com.jz.jzdj.push.model.PushPlatformType
import kotlinx.coroutines.launch
import app.adswitch.AdSwitchSyncer

class XiaomiPushRegisterProcessor {

    fun registerSucceed(regToken: String?) {
        AdSwitchSyncer().apply {
            //给个推设置regId
            PushManager.getInstance().setDeviceToken(AppContextUtils.getAppContext(), PushPlatformType.PUSH_XIAOMI.prefix + regToken)
            //给极光设置regId
            JPushInterface.setThirdToken(AppContextUtils.getAppContext(), regToken)
            //上报后端
            mainScope.launch {
                // Any exception from the report is caught and dropped, so a failed report is not
                // retried and does not crash the coroutine.
                try {
                    syncAdSwitch(
                        notificationsEnabled = NotificationUtils.areNotificationsEnabled(),
                        token = regToken,
                        brand = PushPlatformType.PUSH_XIAOMI.type
                    )
                } catch (e: Exception) {
                    // 上报失败时忽略
                }
            }
        }
    }
}
