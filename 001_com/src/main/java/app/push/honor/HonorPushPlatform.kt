/*
 * Push platform for Honor devices. isSupported requires both an Honor brand and the Honor SDK's
 * support check. register initialises HonorPushClient with the application context, then requests
 * a push token and passes any non-null token to bindToken.
 */
package app.push.honor

import android.content.Context
import android.os.Build
import android.util.Log
import app.ui.AppUtils
import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient
import com.jz.jzdj.push.AbstractPushPlatform
import com.jz.jzdj.push.model.PushPlatformType

class HonorPushPlatform() : AbstractPushPlatform() {

    private val logTag = "Push_HonorPushPlatform"

    companion object {

        /**
         * The SDK support check runs before the brand comparison, so it is called on every device,
         * not only on Honor ones.
         */
        fun isSupported(): Boolean {
            val checkSupportHonorPush =
                HonorPushClient.getInstance().checkSupportHonorPush(AppUtils.getAppContext())
            return Build
                .BRAND.equals(
                    "honor",
                    ignoreCase = true
                ) && checkSupportHonorPush
        }

    }


    fun getTag(): String {
        return logTag
    }

    override val platform: PushPlatformType
        get() = PushPlatformType.PUSH_HONOR


    fun register(
        context: Context,
        appId: String,
        appSecret: String
    ) {
        Log.i(logTag, "register: 荣耀初始化")
        // init runs again on every register call, before each token request.
        HonorPushClient.getInstance().init(AppUtils.getAppContext(), true)
        HonorPushClient.getInstance().getPushToken(object : HonorPushCallback<String> {
            override fun onSuccess(token: String?) {
                Log.i(logTag, "onSuccess: 获取到了新token = $token")
                // A null token is dropped, so bindToken only ever gets non-null values.
                token?.let {
                    bindToken(it)
                }
            }

            // A failure is only logged: no token is bound and nothing retries the request here.
            override fun onFailure(errorCode: Int, errorString: String) {
                Log.e(
                    logTag,
                    "onFailure: 获取新token ,errorcode = $errorCode,errmsg = $errorString"
                )
            }

        })

    }


}
