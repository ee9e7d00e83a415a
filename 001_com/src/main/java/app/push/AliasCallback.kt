package app.push

import app.common.logWarn
import com.alibaba.sdk.android.push.CommonCallback

/**
 * Logs the result of adding the device id as the push alias (PushInitCallback).
 */
class AliasCallback(private val alias: String) : CommonCallback {
    override fun onFailed(errorCode: String?, errorMessage: String?) {
        logWarn("addAlias failed: ${errorMessage ?: "null"}", "AliPushConfig")
    }

    override fun onSuccess(result: String?) {
        logWarn("addAlias success,alias = $alias", "AliPushConfig")
    }
}
