/*
 * Base class for vendor push platforms. bindToken first passes the token to the shared ad-switch
 * sync. Then, if the token is non-null and the platform has a prefix, it registers the token with
 * the igexin and JPush SDKs.
 */
package com.jz.jzdj.push

import app.adswitch.AdSwitchSyncer
import cn.jpush.android.api.JPushInterface
import com.jz.jzdj.push.model.PushPlatformType
import com.lib.common.ext.AppContext

abstract class AbstractPushPlatform : IPushPlatform {

    /**
     * Builds a new syncer on every getModel call, and yields null for the Xiaomi platform, so
     * bindTokenDefault does nothing there.
     */
    private val _defaultModelProducer: () -> AdSwitchSyncer? = { if (isNotXiaomiPlatform()) AdSwitchSyncer() else null }

    override fun getModel(): AdSwitchSyncer? = _defaultModelProducer()

    fun bindToken(token: String?) {
        bindTokenDefault(token)

        token ?: return

        registerDeviceToken(token)
    }

    private fun registerDeviceToken(token: String) {
        // A null prefix skips both SDK calls; igexin receives the prefixed token, while JPush
        // receives the raw one.
        platform.prefix?.let {
            com.igexin.sdk.PushManager.getInstance().setDeviceToken(AppContext.get(), "$it$token")
            JPushInterface.setThirdToken(AppContext.get(), token)
        }
    }

    private fun isNotXiaomiPlatform() = platform != PushPlatformType.PUSH_XIAOMI
}
