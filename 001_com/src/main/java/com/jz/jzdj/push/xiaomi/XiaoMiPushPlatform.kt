/*
 * Handles Mi push for the app. The companion object detects Xiaomi-family devices from the build
 * brand and holds the shared log tag. register starts the SDK and then installs the logger, but
 * only in the main process.
 */
package com.jz.jzdj.push.xiaomi

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.jz.jzdj.push.AbstractPushPlatform
import com.jz.jzdj.push.model.PushPlatformType
import com.blankj.utilcode.util.ProcessUtils
import com.xiaomi.mipush.sdk.Logger
import com.xiaomi.mipush.sdk.MiPushClient
import java.util.Locale

/**
 * 小米平台实现类
 */
class XiaoMiPushPlatform : AbstractPushPlatform() {

    companion object {
        private val TAG = "Push:XiaoMiPushPlatform"

        fun getTag(): String {
            return TAG
        }

        /**
         * 是小米设备
         */
        fun isXiaomiDevice(): Boolean {
            // Falls back to the manufacturer when the brand is empty. For example, brand "Redmi"
            // lowercases to "redmi" and matches.
            val device = if (TextUtils.isEmpty(Build.BRAND)) {
                Build.MANUFACTURER
            } else {
                Build.BRAND
            }
            val brand = device?.lowercase(Locale.getDefault()) ?: ""
            return "xiaomi" == brand
                    || "redmi" == brand
                    || "blackshark" == brand
        }
    }

    /**
     * 注册
     */
    fun register(context: Context, appId: String, appKey: String) {
        // Returns early outside the main process, so no other process ever registers or sets the
        // logger.
        if (!ProcessUtils.isMainProcess()) {
            return
        }
        MiPushClient.registerPush(context, appId, appKey)
        //小米推送日志
        Logger.setLogger(context, XiaoMiPushLogger())
    }

    override val platform: PushPlatformType
        get() = PushPlatformType.PUSH_XIAOMI
}
