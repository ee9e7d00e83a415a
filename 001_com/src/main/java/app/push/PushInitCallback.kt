/*
 * Handles the result of starting the push cloud channel. On failure it only logs the error
 * message. On success it marks PushHelper initialized, logs both device identifiers, passes the
 * SDK device id to onInit, registers DeviceIdentifier's id as an alias, and binds the current
 * user's id as the account.
 */
package app.push

import android.util.Log
import app.common.logWarn
import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.jz.jzdj.app.LogSwitch
import com.lib.base_module.User
import app.util.DeviceIdentifier

class PushInitCallback(
    private val pushService: CloudPushService,
    private val onInit: (String) -> Unit
) : CommonCallback {
    override fun onFailed(
        errorCode: String?,
        errorMessage: String?
    ) {
        val tag = "AliPushConfig"
        val msg = errorMessage ?: "null"
        if (LogSwitch.isLogSwitchStatus()) {
            Log.e(tag, msg)
        } else {
            logWarn(msg, tag)
        }
    }

    override fun onSuccess(result: String?) {
        PushHelper.initialized = true
        PushHelper.logPush("init cloudchannel success")
        PushHelper.logPush("pushService.deviceId " + pushService.deviceId)
        PushHelper.logPush("getUniqueDeviceId:" + DeviceIdentifier.getDeviceId())
        onInit(pushService.deviceId)
        val pushSdkEntry = PushServiceFactory.getCloudPushService()
        val alias = DeviceIdentifier.getDeviceId()
        pushSdkEntry.addAlias(alias, AliasCallback(alias))
        // Binding is skipped when there is no user, user_id is null, or PushHelper.currentAccount
        // already equals it; that field is set before the bind result arrives.
        User.get()?.user_id?.let { accountId ->
            if (PushHelper.currentAccount != accountId) {
                PushHelper.currentAccount = accountId
                PushServiceFactory.getCloudPushService().bindAccount(accountId, BindAccountCallback(accountId))
            }
        }
    }
}
