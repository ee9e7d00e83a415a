/*
 * Connects the app to the Xiaomi push SDK: registerPush starts registration and routes the SDK's
 * logs through MiPushLogger as verbose entries, and isXiaomiDevice checks the build brand against
 * three names.
 */
package app.push2

import android.content.Context
import android.os.Build
import android.text.TextUtils
import app.common2.NetworkUtils
import app.ui.logVerbose
import com.jz.jzdj.push.AbstractPushPlatform
import com.jz.jzdj.push.model.PushPlatformType
import com.xiaomi.channel.commonutils.logger.LoggerInterface
import com.xiaomi.mipush.sdk.Logger
import com.xiaomi.mipush.sdk.MiPushClient
import java.util.Locale

/**
 * 小米推送平台
 */
class XiaomiPushPlatform : AbstractPushPlatform() {
    
    /**
     * 获取推送平台类型
     * 
     * @return 推送平台类型
     */
    override val platform: PushPlatformType
        get() = PushPlatformType.PUSH_XIAOMI
    
    /**
     * 内部日志实现
     */
    class MiPushLogger : LoggerInterface {
        /**
         * The SDK's tag is ignored; entries always use the fixed companion tag.
         */
        override fun setTag(tag: String) {
        }
        
        override fun log(content: String) {
            logVerbose("MiPush.log: $content", getTag())
        }
        
        /**
         * The stack trace goes to printStackTrace, not into the verbose log entry.
         */
        override fun log(content: String, t: Throwable) {
            logVerbose("MiPush.errorLog: $content", getTag())
            t.printStackTrace()
        }
    }
    
    /**
     * 注册推送
     * 
     * @param context 上下文
     * @param appId 应用ID
     * @param appKey 应用密钥
     */
    fun registerPush(context: Context, appId: String, appKey: String) {
        // With no network it returns without registering or setting the logger, and nothing here
        // retries.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return
        }
        MiPushClient.registerPush(context, appId, appKey)
        Logger.setLogger(context, MiPushLogger())
    }
    
    /**
     * 单例对象
     */
    companion object {
        // 日志标签
        private val tag = "Push:XiaoMiPushPlatform"
        
        /**
         * 获取日志标签
         * 
         * @return 日志标签
         */
        fun getTag(): String {
            return tag
        }
        
        /**
         * 判断当前设备是否小米设备
         * 
         * @return 是否小米设备
         */
        fun isXiaomiDevice(): Boolean {
            // A null or empty brand falls back to the manufacturer; matching is exact after
            // lowercasing, so Redmi matches but Redmi Note would not.
            val brand = Build.BRAND.let { 
                if (TextUtils.isEmpty(it)) Build.MANUFACTURER else it 
            }?.lowercase(Locale.getDefault()) ?: ""
            return "xiaomi" == brand || "redmi" == brand || "blackshark" == brand
        }
    }
}
