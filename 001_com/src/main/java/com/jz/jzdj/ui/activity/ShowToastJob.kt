/*
 * Handles a JS bridge toast request by parsing the argument as JSON into a toast config and
 * showing it through Toaster. It then completes the callback with code 200 and "success". A null
 * argument or JSON that does not parse shows nothing and sends no reply.
 */
package com.jz.jzdj.ui.activity

import android.view.Gravity
import com.google.gson.JsonParseException
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.data.response.JSToastBean
import com.lib.common.ext.gson
import com.lib.common.ext.toJson
import com.lib.common.util.Toaster
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import core.LogUtils
import core.dpToPxInt

class ShowToastJob(
    private val arg: Any?,
    private val callback: CompletionHandler<String>?,
    private val api: WebviewJSBindHelper.JSApi,
) {

    fun execute() {
        LogUtils.e("js_bridge showToast $arg, $callback", "JSApi")

        arg?.let { data ->
            // Malformed JSON is ignored
            val bean = try {
                gson.fromJson(data.toString(), JSToastBean::class.java)
            } catch (e: JsonParseException) {
                null
            }
            // A missing duration means a short toast. An unknown gravity or a missing yoffset
            // passes null, and yoffset is converted from dp to pixels.
            bean?.let { params ->
                Toaster.show(
                    text = params.text,
                    longDuration = params.longDuration ?: false,
                    gravity = when (params.gravity) {
                        "top" -> Gravity.TOP
                        "center" -> Gravity.CENTER
                        "bottom" -> Gravity.BOTTOM
                        else -> null
                    },
                    yOffset = params.yoffset?.dpToPxInt(),
                )
                callback?.complete(JSBean(200, "success").toJson())
            }
        }
    }
}
