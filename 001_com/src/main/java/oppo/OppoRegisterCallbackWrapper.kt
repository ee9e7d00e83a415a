/*
 * Passes the OPPO push SDK's result callbacks to the app's OPPO push platform. Every callback
 * writes a warning log under the platform's tag, Push:OppoPushPlatform, so all OPPO push traces
 * sit together. Only the registration answer is passed on, through bindToken.
 */
package oppo

import app.common.logWarn
import com.heytap.msp.push.callback.ICallBackResultService

/**
 * Answers of HeytapPushManager.register: a register id goes to [callback]; the others are only
 * logged.
 */
class OppoRegisterCallbackWrapper(private val callback: OppoRegisterCallback) : ICallBackResultService {
    override fun onRegister(responseCode: Int, registerID: String?, packageName: String?, miniPackageName: String?) {
        logWarn("onRegister code:$responseCode token:$registerID", callback.tag)
        // A null id binds nothing and leaves only the log line above. A non-null id is bound
        // whatever responseCode holds.
        registerID?.let { callback.bindToken(it) }
    }

    override fun onUnRegister(responseCode: Int, packageName: String?, miniProgramPkg: String?) {
        logWarn("onUnRegister code:$responseCode", callback.tag)
    }

    override fun onSetPushTime(responseCode: Int, pushTime: String?) {
        logWarn("onSetPushTime code:$responseCode time:$pushTime", callback.tag)
    }

    override fun onGetPushStatus(responseCode: Int, status: Int) {
        logWarn("onGetPushStatus code:$responseCode status:$status", callback.tag)
    }

    override fun onGetNotificationStatus(responseCode: Int, status: Int) {
        logWarn("onGetNotificationStatus code:$responseCode status:$status", callback.tag)
    }

    override fun onError(errorCode: Int, message: String?, packageName: String?, miniProgramPkg: String?) {
        logWarn("onError code:$errorCode message:$message", callback.tag)
    }
}
