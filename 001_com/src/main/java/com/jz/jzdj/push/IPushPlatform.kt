/*
 * Push platform contract whose default bindTokenDefault reports notification permission, token and
 * platform type to the ad-switch syncer.
 */
package com.jz.jzdj.push

import app.adswitch.AdSwitchSyncer
import com.blankj.utilcode.util.NotificationUtils
import com.jz.jzdj.http.getMainScope
import com.jz.jzdj.push.model.PushPlatformType
import com.lib.common.ext.LogUtil
import kotlinx.coroutines.launch

/**
 *  Description: 推送平台接口
 */
interface IPushPlatform {

    val platform: PushPlatformType

    fun getModel(): AdSwitchSyncer?

    fun bindTokenDefault(token: String?) {

        // Without a syncer nothing is sent; with one, even a null token is still synced.
        val model = getModel() ?: return

        // The sync runs asynchronously on the main scope, so the caller returns before it
        // finishes; any Exception is only logged.
        getMainScope().launch {

            val type = platform
            try {
                model.syncAdSwitch(NotificationUtils.areNotificationsEnabled(), token, type.type)
                LogUtil.log("bind $type push Token is success", TAG)

            } catch (e: Exception) {
                LogUtil.log("bind $type push Token is fail:${e.message}", TAG)
            }
        }
    }


    companion object {
        const val TAG = "Push:IPushPlatform"
    }
}
