/*
 * Registers the device with the vivo push service and hands the resulting registration ID to the
 * inherited bindToken. initialize2 first initialises PushClient with privacy consent already
 * agreed, then turns push on. Only when that callback reports state 0 does it query the
 * registration ID, and a non-null ID from that query is passed to bindToken.
 */
package app.push

import android.content.Context
import app.common.logWarn
import com.jz.jzdj.push.AbstractPushPlatform
import com.jz.jzdj.push.model.PushPlatformType
import com.vivo.push.PushClient
import com.vivo.push.PushConfig
import com.vivo.push.listener.IPushQueryActionListener
import com.vivo.push.util.VivoPushException

/**
 * VIVO平台推送实现
 */
class VivoPushPlatform : AbstractPushPlatform() {
    override val platform: PushPlatformType
        get() = PushPlatformType.PUSH_VIVO

    val tag = "Push:VivoPushPlatform"

    companion object {
        /**
         * Reports the vivo client's own isSupport flag, so callers can check it before calling
         * initialize2.
         */
        fun isSupported(context: Context): Boolean {
            return PushClient.getInstance(context).isSupport
        }
    }


    fun initialize2(context: Context, appId: String, appSecret: String) {
        try {
            val vivoPushConfig = PushConfig.Builder()
                .agreePrivacyStatement(true) // 设置用户已同意隐私协议
                .build()

            val pushClient = PushClient.getInstance(context)

            // An initialisation failure thrown as VivoPushException is only printed; execution
            // still goes on to turnOnPush below.
            pushClient.initialize(vivoPushConfig)

        } catch (e: VivoPushException) {
            e.printStackTrace()
        }


        PushClient.getInstance(context.applicationContext).turnOnPush { state ->
            if (state == 0) { //状态码为0为初始化成功
                PushClient.getInstance(context).getRegId(object : IPushQueryActionListener {

                    override fun onFail(errerCode: Int?) {
                        //远程调用失败，返回错误码
                        logWarn("vivo turnOnPush onFail errerCode：$errerCode", tag)
                    }

                    override fun onSuccess(regid: String?) {
                        //远程调用成功，返回regid
                        logWarn("vivo turnOnPush onSuccess regid：${regid}", tag)
                        // A null regid is logged but never passed to bindToken.
                        regid?.let {
                            bindToken(it)
                        }
                    }

                })
            }
        }
    }
}
