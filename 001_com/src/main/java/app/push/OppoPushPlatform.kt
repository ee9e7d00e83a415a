/*
 * Registers the app with the OPPO push service through HeytapPushManager and hands the resulting
 * registration token to the shared push base class. Callers can use isPushSupported to check
 * device support before calling register, which initializes the SDK and then registers with the
 * given app key and secret. Every SDK callback only logs at warn level under tag, except
 * onRegister, which also forwards a non-null token to bindToken.
 */
package app.push

import android.content.Context
import com.heytap.msp.push.HeytapPushManager
import com.heytap.msp.push.callback.ICallBackResultService
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.push.AbstractPushPlatform
import com.jz.jzdj.push.model.PushPlatformType
import app.ui.logWarn

/**
 *OppoPushPlatform
 */
class OppoPushPlatform : AbstractPushPlatform() {
    /**
     * Log tag used by every callback below.
     */
    val tag = "Push:OppoPushPlatform"

    companion object {

        /**
         * 检测手机是否支持OPPO推送
         */
        fun isPushSupported(context: Context): Boolean {
            return HeytapPushManager.isSupportPush(context)
        }
    }

    override val platform: PushPlatformType
        get() = PushPlatformType.PUSH_OPPO

    fun register(context: Context, appkey: String, appSecret: String) {
        // init runs before register within the same call, and the app's log switch state is passed
        // as the second init argument.
        HeytapPushManager.init(context, LogSwitch.isLogSwitchStatus())
        HeytapPushManager.register(
            context,
            appkey,
            appSecret,
            object : ICallBackResultService {
                // Errors are only logged, and nothing here retries or clears a token.
                override fun onError(p0: Int, p1: String?, p2: String?, p3: String?) {
                    logWarn("onError p0:$p0 p1:$p1 p2:$p2 p3:$p3", tag)
                }

                override fun onGetNotificationStatus(p0: Int, p1: Int) {
                    logWarn("onGetNotificationStatus p0:$p0 p1:$p1", tag)
                }

                override fun onGetPushStatus(p0: Int, p1: Int) {
                    logWarn("onGetPushStatus p0:$p0 p1:$p1", tag)
                }

                override fun onRegister(p0: Int, registerID: String?, p2: String?, p3: String?) {
                    logWarn("onRegister p0:$p0 token:$registerID p2:$p2 p3:$p3", tag)
                    // A null token is logged but not forwarded. An empty token is still passed to
                    // bindToken.
                    registerID?.let { token ->
                        bindToken(token)
                    }
                }

                override fun onSetPushTime(p0: Int, p1: String?) {
                    logWarn("onSetPushTime p0:$p0 p1:$p1", tag)
                }

                override fun onUnRegister(p0: Int, p1: String?, p2: String?) {
                    logWarn("onUnRegister p0:$p0 p1:$p1 p2:$p2", tag)
                }
            })
    }
}
