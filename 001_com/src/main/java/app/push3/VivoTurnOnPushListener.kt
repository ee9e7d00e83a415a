package app.push3

import app.common.logWarn
import com.vivo.push.listener.IPushQueryActionListener

class VivoTurnOnPushListener(
    val platform: VivoPushPlatform
) : IPushQueryActionListener {

    /**
     * Failure is only logged; nothing is retried here.
     */
    override fun onFail(code: Int?) {
        logWarn(
            "vivo turnOnPush onFail errerCode：$code", platform.tag
        )
    }

    override fun onSuccess(regId: String?) {
        val token = regId
        logWarn(
            "vivo turnOnPush onSuccess regid：$regId", platform.tag
        )
        // A null regId is only logged; bindToken only ever gets a non-null id.
        if (token != null) {
            platform.bindToken(token)
        }
    }
}
