package huawei

import app.push.huawei.HuaweiPushPlatform

/**
 * Registers with Huawei push off the calling thread: asks the platform for its token.
 */
class HuaweiPushThread(private val platform: HuaweiPushPlatform) : Thread() {
    override fun run() {
        platform.fetchToken()
    }
}
