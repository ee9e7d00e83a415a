package app.push

import app.common.logWarn
import android.util.Log
import com.alibaba.sdk.android.push.CommonCallback
import com.jz.jzdj.app.LogSwitch

/**
 * Logs the result of binding push to accountId: Log.e when the log switch is on, otherwise
 * logWarn.
 */
class BindAccountCallback(private val accountId: String) : CommonCallback {
    override fun onFailed(
        errorCode: String?,
        errorMessage: String?
    ) {
        val tag = "AliPushConfig"
        // A null message is logged as the text null; errorCode is not logged.
        val msg = errorMessage ?: "null"
        if (LogSwitch.isLogSwitchStatus()) {
            Log.e(tag, msg)
        } else {
            logWarn(msg, tag)
        }
    }

    override fun onSuccess(result: String?) {
        val tag = "AliPushConfig"
        val msg = "bindAccount success" + ",account = " + accountId
        if (LogSwitch.isLogSwitchStatus()) {
            Log.e(tag, msg)
        } else {
            logWarn(msg, tag)
        }
    }
}
