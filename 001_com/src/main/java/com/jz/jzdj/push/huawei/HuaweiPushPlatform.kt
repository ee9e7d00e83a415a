/*
 * Obtains a Huawei push token and passes it to the shared push-platform base class. initPlatform
 * just calls fetchToken. fetchToken requests the token on a new thread, logs it, and forwards only
 * non-empty tokens through handleToken to bindToken. An ApiException from the request is logged
 * and dropped. The companion object detects Huawei devices by brand name, or by reading system
 * properties through reflection.
 */
package com.jz.jzdj.push.huawei

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.jz.jzdj.push.AbstractPushPlatform
import com.jz.jzdj.push.model.PushPlatformType
import com.lib.common.ext.AppContext

class HuaweiPushPlatform : AbstractPushPlatform() {

    val tag = "Push_HuaWeiPushPlatform"

    override val platform: PushPlatformType
        get() = PushPlatformType.PUSH_HUAWEI

    companion object HuaweiRomDetector {

        fun isHuaweiDevice(): Boolean {
            // The brand match ignores case, so "HUAWEI" and "Huawei" both count.
            if (Build.BRAND.equals("huawei", ignoreCase = true)) {
                return true
            }
            val emui = getSystemProperty("ro.build.version.emui")
            val hms = getSystemProperty("hw_sc.build.platform.version")
            // A device whose brand is not Huawei still counts if the EMUI property or the HMS
            // platform version property is set.
            return emui.isNotEmpty() || hms.isNotEmpty()
        }

        fun getSystemProperty(key: String): String {
            // Any failure in the reflective lookup, the call or the String cast returns an empty
            // string, and isHuaweiDevice reads that as an absent property.
            return try {
                val clazz = Class.forName("android.os.SystemProperties")
                val method = clazz.getDeclaredMethod("get", String::class.java)
                method.invoke(null, key) as String
            } catch (e: Throwable) {
                ""
            }
        }
    }


    fun initPlatform(context: Context, appId: String, appSecret: String) {
        fetchToken()
    }

    fun fetchToken() {
        object : Thread() {
            override fun run() {
                try {
                    // AppID 参数
                    val token = HmsInstanceId.getInstance(AppContext.getContext())
                        .getToken("YOUR_HMS_APP_ID", "HCM")
                    Log.i(tag, "get token:$token")
                    if (!TextUtils.isEmpty(token)) {
                        handleToken(token)
                    }
                } catch (e: ApiException) {
                    Log.e(tag, "get token failed, $e")
                }
            }
        }.start()
    }

    private fun handleToken(token: String) {
        bindToken(token)
    }


}
