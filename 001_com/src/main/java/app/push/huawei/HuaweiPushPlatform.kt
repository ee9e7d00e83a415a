/*
 * Asks Huawei's push service for a token on a worker thread and, when it is not empty, binds it
 * through the base push platform. The companion object tells whether the device runs Huawei's
 * system.
 */
package app.push.huawei

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import app.ui.AppUtils
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.jz.jzdj.push.AbstractPushPlatform
import com.jz.jzdj.push.model.PushPlatformType

/**
 * HUAWEI厂商推送平台实现
 *
 */
class HuaweiPushPlatform : AbstractPushPlatform() {

    val TAG = "Push_HuaWeiPushPlatform"
    /**
     * initialize must run before fetchToken, since the worker thread reads this id when it runs.
     */
    private var hmsAppId: String = "YOUR_HMS_APP_ID"
    override val platform: PushPlatformType get() = PushPlatformType.PUSH_HUAWEI

    fun initialize(context: Context, appId: String, appSecret: String) {
        //申请Token
        hmsAppId = appId
        fetchToken()
    }

    fun fetchToken() {
        // 在子线程中获取Token
        object : Thread() {
            override fun run() {
                try {
                    val appId = hmsAppId
                    val token = HmsInstanceId.getInstance(AppUtils.getAppContext()).getToken(appId, "HCM")
                    Log.i(TAG, "get token, length=${token?.length ?: 0}")
                    if (!TextUtils.isEmpty(token)) {
                        reportToken(token)

                    }
                } catch (e: ApiException) {
                    Log.e(TAG, "get token failed, $e")
                }
            }
        }.start()
    }

    private fun reportToken(token: String) {
        bindToken(token)
    }




    // ROM检测工具类
    companion object {
        fun isHuaweiDevice(): Boolean {
            // 1. 品牌检测
            val isHuaweiBrand = Build.BRAND.equals("huawei", ignoreCase = true)
            if (isHuaweiBrand) return true

            // 2. 系统属性检测
            val emuiVersion = getSystemProperty("ro.build.version.emui")
            val hwSystemVersion = getSystemProperty("hw_sc.build.platform.version")
            val isHuaweiOS = !TextUtils.isEmpty(emuiVersion) || !TextUtils.isEmpty(hwSystemVersion)

            return isHuaweiOS
        }

        fun getSystemProperty(key: String): String {
            var value = ""
            // android.os.SystemProperties is read by reflection; any failure leaves an empty
            // string, which counts as not Huawei.
            try {
                val clazz = Class.forName("android.os.SystemProperties")
                val getMethod = clazz.getDeclaredMethod("get", String::class.java)
                value = getMethod.invoke(null, key) as String
            } catch (e: Throwable) {
                // 忽略异常
            }
            return value
        }
    }
}
