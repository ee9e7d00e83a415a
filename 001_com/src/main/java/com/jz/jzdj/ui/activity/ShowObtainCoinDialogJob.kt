/*
 * Handles a JS bridge request to show a coin reward dialog. The argument is parsed as JSON into a
 * dialog config, any dialog already held by the JSApi is dismissed, and a dialog chosen by the
 * config's type is built on the helper's activity. Each dialog gets success and failure lambdas
 * that dismiss it and then complete the callback with code 200 or 400 and the type. The callback
 * is never completed when the argument is null, the JSON does not parse, the host is not a
 * BaseActivity, the activity state is unsafe or the type is unknown.
 */
package com.jz.jzdj.ui.activity

import android.app.Dialog
import com.google.gson.JsonParseException
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.ext.isStateSafe
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.jz.jzdj.ui.dialog.CoinBagDialog
import com.jz.jzdj.ui.dialog.CoinBoxDialog
import com.jz.jzdj.ui.dialog.CoinNewUserDialog
import com.lib.common.ext.gson
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import core.LogUtils
import listeners.DialogDismissListener

class ShowObtainCoinDialogJob(
    private val arg: Any?,
    private val callback: CompletionHandler<String>?,
    private val api: WebviewJSBindHelper.JSApi,
    private val helper: WebviewJSBindHelper
) {

    fun execute() {
        LogUtils.e("js_bridge showObtainCoinDialog $arg, $callback", "JSApi")

        arg?.let { data ->
            // Malformed JSON is ignored
            val bean = try {
                gson.fromJson(data.toString(), JSCoinDialogConfigBean::class.java)
            } catch (e: JsonParseException) {
                null
            }
            bean?.let { params ->
                api.dialog?.let { dialog ->
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
                // The old reference is dropped before the activity checks, so the JSApi holds no
                // dialog even when no new one is shown.
                api.dialog = null

                // This return exits execute itself, because let is inline.
                val activity = helper.activity2 as? BaseActivity ?: return

                if (activity.isStateSafe()) {
                    // Types 0 and 1 both build the new-user dialog, 2 builds the box and 3 builds
                    // the bag. Any other type yields null, and nothing is shown.
                    val dialog: Dialog? = when (params.type) {
                        0 -> {
                            CoinNewUserDialog(
                                activity,
                                params,
                                { sendSuccessAndDismiss(params, callback, it) },
                                { sendFailureAndDismiss(params, callback, it) },
                            )
                        }

                        1 -> {
                            CoinNewUserDialog(
                                activity,
                                params,
                                { sendSuccessAndDismiss(params, callback, it) },
                                { sendFailureAndDismiss(params, callback, it) },
                            )
                        }

                        2 -> {
                            CoinBoxDialog(
                                activity,
                                params,
                                { sendSuccessAndDismiss(params, callback, it) },
                                { sendFailureAndDismiss(params, callback, it) },
                            )
                        }

                        3 -> {
                            CoinBagDialog(
                                activity,
                                params,
                                { sendSuccessAndDismiss(params, callback, it) },
                                { sendFailureAndDismiss(params, callback, it) }
                            )
                        }

                        else -> null
                    }

                    dialog?.let {
                        // The dialog is stored on the JSApi before show, which lets the next
                        // request dismiss it.
                        api.dialog = it
                        it.setOnDismissListener(DialogDismissListener(api))
                        it.show()
                    }
                }
            }
        }
    }

    companion object {
        private fun sendSuccessAndDismiss(
            bean: JSCoinDialogConfigBean,
            callback: CompletionHandler<String>?,
            dialog: Dialog
        ) {
            // Dismiss is requested before the callback is completed; a type 2 success, for
            // example, reports code 200 with type 2.
            dialog.dismiss()
            callback?.complete(JSBean(200, bean.type).toJson())
        }

        private fun sendFailureAndDismiss(
            bean: JSCoinDialogConfigBean,
            callback: CompletionHandler<String>?,
            dialog: Dialog
        ) {
            dialog.dismiss()
            callback?.complete(JSBean(400, bean.type).toJson())
        }
    }
}
