/*
 * Answers a JavaScript bridge request with the two new-user progress values held by
 * FloatGoldJobPresent, each divided by 1000 and sent as JSON in a code-200 JSBean.
 */
package com.jz.jzdj.app.web

import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

class NewUserProgressBridge {
    fun handle(type: Int, callback: CompletionHandler<String>?) {
        this.callback = callback
        // Only type 2 sends a reply; any other type keeps the callback but never completes it.
        when (type) {
            2 -> {
                reportProgress()
            }
            else -> {
            }
        }
    }

    private var callback : CompletionHandler<String>? = null
    fun reportProgress(){
        val max = FloatGoldJobPresent.newUserMaxProgress.value ?: 0
        val cur = FloatGoldJobPresent.newUserWatchTime.value ?: 0
        // This is integer division, so 59999 is reported as 59, and a null value is reported as 0.
        val map = mapOf(
            "maxNewUserProgress" to max / 1000,
            "curNewUserProgress" to cur / 1000)
        val bean = JSBean(code = 200, data = map)
        callback?.complete(bean.toJson())
    }

    companion object {
    }
}
