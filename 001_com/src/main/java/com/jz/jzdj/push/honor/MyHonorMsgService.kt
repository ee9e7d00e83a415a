/*
 * Receives Honor push data messages and only logs each one's payload, message id, type and
 * version; nothing else is done with them.
 */
package com.jz.jzdj.push.honor

import android.util.Log
import com.hihonor.push.sdk.HonorMessageService
import com.hihonor.push.sdk.HonorPushDataMsg

class MyHonorMsgService : HonorMessageService() {

    private val tag = "push_honor"

    override fun onMessageReceived(data: HonorPushDataMsg) {
        Log.i(
            tag,
            "onMessageReceived: data = $data,data= ${data.data},msgId = ${data.msgId},type= ${data.type},version = ${data.version}"
        )
    }
}
