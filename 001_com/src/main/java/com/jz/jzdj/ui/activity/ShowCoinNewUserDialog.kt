/*
 * Handles a JS bridge call that shows a new-user coin dialog. The argument is parsed as JSON into
 * a JSCoinDialogConfigBean, and any dialog still held in api.dialog is dismissed. A
 * CoinNewUserDialog is then shown, but only when the host activity is a resumed BaseActivity. The
 * dialog's button and cancel callbacks dismiss it and complete the bridge call with a JSBean of
 * code 200 or 400 serialized to JSON. A dismiss listener clears api.dialog when the dialog closes.
 */
package com.jz.jzdj.ui.activity

import android.app.Dialog
import android.content.DialogInterface
import app.common.logWarn
import com.google.gson.JsonParseException
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.ext.isResumed
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.jz.jzdj.ui.dialog.CoinNewUserDialog
import com.lib.common.ext.gson
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

fun showCoinNewUserDialog(
    o: Any?,
    c: CompletionHandler<String>?,
    api: WebviewJSBindHelper.JSApi,
    self: WebviewJSBindHelper
) {
    logWarn(
        "js_bridge showObtainCoinDialog ${o}, ${c}",
        api.logTag
    )
    // A null argument returns without ever completing c, so the JS caller gets no result.
    if (o == null) {
        return
    }

    // Malformed JSON yields null and ends the call silently; only JsonParseException is caught
    // here.
    val jsBean = try {
        gson.fromJson(o.toString(), JSCoinDialogConfigBean::class.java)
    } catch (e: JsonParseException) {
        null
    }
    if (jsBean == null) {
        return
    }
    // Dismiss a dialog still shown for an earlier call
    if (api.dialog?.isShowing == true) {
        api.dialog?.dismiss()
    }
    api.dialog = null

    // This check runs after the old dialog is cleared, so a non-resumed host still loses any
    // earlier dialog.
    val activity = self.hostActivity
    if (activity !is BaseActivity<*, *>) {
        return
    }
    if (!activity.isResumed) {
        return
    }
    val dialog = CoinNewUserDialog(
        activity, jsBean, onClickBtn = { completeSuccess(c, it) }, onCancel = { completeFailure(c, it) }
    )
    api.dialog = dialog
    dialog.setOnDismissListener {
        clearApiDialog(api, it)
    }
    dialog.show()
}

private fun completeSuccess(c: CompletionHandler<String>?, dialog: Dialog) {
    sendSuccess(c, dialog)
}

private fun completeFailure(c: CompletionHandler<String>?, dialog: Dialog) {
    sendFailure(c, dialog)
}

private fun sendSuccess(c: CompletionHandler<String>?, dialog: Dialog) {
    // Dismissing first fires the dismiss listener, which clears api.dialog before the JS side is
    // answered.
    dialog.dismiss()
    val result = JSBean(200, "")
    val json = result.toJson()
    c?.complete(json)
}

private fun sendFailure(c: CompletionHandler<String>?, dialog: Dialog) {
    dialog.dismiss()
    val result = JSBean(400, "")
    val json = result.toJson()
    c?.complete(json)
}

private fun clearApiDialog(api: WebviewJSBindHelper.JSApi, di: DialogInterface) {
    api.dialog = null
}
