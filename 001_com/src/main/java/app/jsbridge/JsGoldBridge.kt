/*
 * Serves gold-coin task data to JavaScript: onJsRequest stores the newest callback handle, and
 * sendProgress completes that handle with a JSON JSBean of code 200.
 */
package app.jsbridge

import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

/**
 * 金币激励js相关方法
 */
class JsGoldBridge {

    private var pendingCallback: CompletionHandler<String>? = null

    /**
     * 处理js请求
     */
    fun onJsRequest(jsId:Int,handler: CompletionHandler<String>?){
        //保存js回调句柄
        pendingCallback = handler
        // Only id 2 replies at once; other ids just keep the handle for a later sendProgress call.
        if (jsId == 2) {
            sendProgress()
        }
    }

    /**
     * 发送任务进度
     */
    fun sendProgress() {
        // Null values count as 0, and dividing by 1000 truncates, so 2999 becomes 2.
        val max = FloatGoldJobPresent.getMaxNewUserProgress().value
        val cur = FloatGoldJobPresent.getCurNewUserProgress().value
        val progress: Map<String, Any?> = mapOf(
            "maxNewUserProgress" to ((max ?: 0) / 1000),
            "curNewUserProgress" to ((cur ?: 0) / 1000)
        )
        val result = JSBean(200, progress)
        pendingCallback?.complete(toJson(result))
    }

    companion object
}
