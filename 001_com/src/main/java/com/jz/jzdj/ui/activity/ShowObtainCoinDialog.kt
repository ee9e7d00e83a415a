/*
 * Shows one of several coin reward dialogs for a JS bridge call, chosen by the parsed config's
 * type field. Parsing, clearing any earlier dialog in api.dialog and the resumed-BaseActivity
 * check run in the same order as in showCoinNewUserDialog. Each type then gets its own click and
 * cancel handlers built from the config and completion handler. The helpers below dismiss the
 * dialog and complete the call with a JSBean of code 200 or 400 that carries the config's type.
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
import com.jz.jzdj.ui.dialog.CoinBagDialog
import com.jz.jzdj.ui.dialog.CoinBoxDialog
import com.jz.jzdj.ui.dialog.CoinNewUserDialog
import com.lib.common.ext.gson
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

fun showObtainCoinDialog(
    o: Any?,
    c: CompletionHandler<String>?,
    api: WebviewJSBindHelper.JSApi,
    self: WebviewJSBindHelper
) {
    logWarn(
        "js_bridge showObtainCoinDialog ${o}, ${c}",
        api.logTag
    )
    if (o == null) {
        return
    }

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

    val activity = self.hostActivity
    if (activity !is BaseActivity<*, *>) {
        return
    }
    if (!activity.isResumed) {
        return
    }
    // The config's type selects the dialog; unknown types show nothing
    val dialog: Dialog? = when (jsBean.type) {
        // Types 0 and 1 both use CoinNewUserDialog and differ only in the handlers passed.
        0 -> CoinNewUserDialog(
            activity,
            jsBean,
            onClickBtn = ObtainCoinLoginClick(jsBean, c),
            onCancel = ObtainCoinLoginClose(jsBean, c)
        )

        1 -> CoinNewUserDialog(
            activity,
            jsBean,
            onClickBtn = ObtainCoinEarnMoreClick(jsBean, c),
            onCancel = ObtainCoinEarnMoreClose(jsBean, c)
        )

        // Types 2 and 3 pass the same handler kinds but use box and bag dialogs.
        2 -> CoinBoxDialog(
            activity,
            jsBean,
            onClickBtn = ObtainCoinClick(jsBean, c),
            onCancel = ObtainCoinClose(jsBean, c)
        )

        3 -> CoinBagDialog(
            activity,
            jsBean,
            onClickBtn = ObtainCoinClick(jsBean, c),
            onCancel = ObtainCoinClose(jsBean, c)
        )

        else -> null
    }
    // For an unknown type, api.dialog stays null and c is never completed.
    if (dialog != null) {
        api.dialog = dialog
        dialog.setOnDismissListener {
            clearApiDialog(api, it)
        }
        dialog.show()
    }
}

/**
 * Click path, delegating to sendSuccessAndDismiss with the same arguments.
 */
internal fun obtainCoinClickCallback(bean: JSCoinDialogConfigBean, c: CompletionHandler<String>?, dialog: Dialog) {
    sendSuccessAndDismiss(bean, c, dialog)
}

/**
 * Close path, delegating to sendFailureAndDismiss with the same arguments.
 */
internal fun obtainCoinCloseCallback(bean: JSCoinDialogConfigBean, c: CompletionHandler<String>?, dialog: Dialog) {
    sendFailureAndDismiss(bean, c, dialog)
}

internal fun sendSuccessAndDismiss(bean: JSCoinDialogConfigBean, c: CompletionHandler<String>?, dialog: Dialog) {
    // Dismissing first triggers any dismiss listener, such as the one that clears api.dialog,
    // before completing.
    dialog.dismiss()
    // For example, clicking a type-2 config completes c with the JSON of JSBean(200, 2).
    val result = JSBean(200, bean.type)
    val json = result.toJson()
    c?.complete(json)
}

internal fun sendFailureAndDismiss(bean: JSCoinDialogConfigBean, c: CompletionHandler<String>?, dialog: Dialog) {
    dialog.dismiss()
    // Closing a type-3 config completes c with the JSON of JSBean(400, 3).
    val result = JSBean(400, bean.type)
    val json = result.toJson()
    c?.complete(json)
}

private fun clearApiDialog(api: WebviewJSBindHelper.JSApi, di: DialogInterface) {
    api.dialog = null
}
