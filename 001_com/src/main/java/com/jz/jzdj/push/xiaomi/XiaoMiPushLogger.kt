/*
 * Routes log output from the Mi push SDK into the app's LogUtil, using the Xiaomi platform's tag.
 */
package com.jz.jzdj.push.xiaomi

import com.lib.common.ext.LogUtil
import com.xiaomi.channel.commonutils.logger.LoggerInterface

/**
 * 小米推送日志
 */
class XiaoMiPushLogger: LoggerInterface {
    /**
     * The tag the SDK passes in is ignored, so every message uses the platform tag.
     */
    override fun setTag(tag: String) {
    }

    override fun log(content: String) {
        LogUtil.log("MiPush.log: $content", XiaoMiPushPlatform.getTag())
    }

    override fun log(content: String, t: Throwable) {
        LogUtil.log("MiPush.errorLog: $content", XiaoMiPushPlatform.getTag())
        t.printStackTrace()
    }
}
