/*
 * Shows a native toast on request from the JS bridge. The message's string form is parsed as JSON
 * into a toast bean. Its gravity name becomes an Android Gravity constant and its offset is
 * converted from dp to pixels. Toaster then shows the toast, and the handler gets a JSON reply
 * with code 200.
 */
package com.jz.jzdj.ui.activity

import android.view.Gravity
import app.common.logWarn
import app.common.ScreenUtils
import com.google.gson.JsonParseException
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.data.response.JSToastBean
import com.lib.common.ext.getGson
import com.lib.common.ext.toJson
import com.lib.common.util.Toaster
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

/**
 * The handler is completed only when msg is non-null and parses to a toast; otherwise the JS side
 * gets no reply.
 */
fun showToast(
    msg: Any?,
    handler: CompletionHandler<String>?,
    jsBridge: WebviewJSBindHelper.JSApi
) {
    logWarn(
        "js_bridge showToast $msg, $handler",
        tag = jsBridge.logTag
    )
    if (msg != null) {
        val jsToastBean: JSToastBean? = try {
            // Parsing uses msg.toString(), so msg can be a JSON string or any object whose string
            // form is JSON.
            getGson().fromJson(msg.toString(), JSToastBean::class.java)
        } catch (ignore: JsonParseException) {
            null
        }
        if (jsToastBean != null) {
            jsToastBean.run {
                val text = this.text
                val longDuration = this.longDuration ?: false
                val gravity = this.gravity
                // Only the exact lowercase names top, center and bottom match, so any other value
                // or a missing gravity passes null to Toaster.
                val gravityInt = when (gravity) {
                    "top" -> {
                        Gravity.TOP
                    }

                    "center" -> {
                        Gravity.CENTER
                    }

                    "bottom" -> {
                        Gravity.BOTTOM
                    }

                    else -> {
                        null
                    }
                }
                val yoffset = this.yoffset // dp
                Toaster.show(
                    text,
                    isLong = longDuration,
                    gravity = gravityInt,
                    yOffset = yoffset?.let { ScreenUtils.dpToPxInt(it) }
                )
                // The success reply is sent only after Toaster.show returns, and nothing is sent
                // if no handler was given.
                JSBean(code = 200, data = "success").run {
                    handler?.complete(this.toJson())
                }
            }
        }
    }

}
