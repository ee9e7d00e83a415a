/*
 * Reports each new HMS push token through AdSwitchSyncer.syncAdSwitch on the main coroutine scope,
 * tagged with the Huawei platform type, and discards any exception the sync throws.
 */
package com.jz.jzdj.push.huawei

import android.os.Bundle
import app.adswitch.AdSwitchSyncer
import com.huawei.hms.push.HmsMessageService
import com.jz.jzdj.http.getMainScope
import com.jz.jzdj.push.model.PushPlatformType
import kotlinx.coroutines.launch

class MyHmsMessageService : HmsMessageService() {

    fun reportPushToken(token: String) {
        val model = AdSwitchSyncer()
        getMainScope().launch {
            try {
                model.syncAdSwitch(true, token, PushPlatformType.PUSH_HUAWEI.type)
            } catch (e: Exception) {
                // 上报失败时忽略
            }
        }
    }

    override fun onNewToken(token: String?, bundle: Bundle?) {
        // A null token is ignored, and the bundle is never read.
        token?.let {
            reportPushToken(token)
        }
    }
}
