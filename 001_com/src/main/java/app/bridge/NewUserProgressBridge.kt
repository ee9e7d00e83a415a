/*
 * Reports new-user watch progress to a JS bridge callback: every request stores its callback, only
 * channel 2 sends at once, and a later sendProgress call reaches the latest stored callback.
 */
package app.bridge

import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

class NewUserProgressBridge {

    private var callback: CompletionHandler<String>? = null

    fun onProgressRequest(channel: Int, callback: CompletionHandler<String>?) {
        this.callback = callback
        if (channel == 2) {
            sendProgress()
        }
    }

    fun sendProgress() {
        val maxNewUserProgress = FloatGoldJobPresent.newUserMaxProgress.value
        val curNewUserProgress = FloatGoldJobPresent.newUserWatchTime.value
        // A null value becomes 0; otherwise it is divided by 1000, so 125000 gives 125.
        val response = mapOf(
            "maxNewUserProgress" to (maxNewUserProgress?.div(1000) ?: 0),
            "curNewUserProgress" to (curNewUserProgress?.div(1000) ?: 0)
        )
        val data = JSBean(
            200,
            response
        )
        callback?.complete(data.toJson())
    }

    companion object
}
