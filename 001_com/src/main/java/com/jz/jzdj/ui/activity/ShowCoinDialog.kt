/*
 * Shows a coin reward dialog for the web page. Cancelling dismisses it and completes with code
 * 200. Pressing its button dismisses it and completes with code 400. Both replies carry the
 * message "success".
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.ext.isResumed
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.data.response.JSRewardBean
import com.jz.jzdj.ui.dialog.CoinRewardDialog
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

fun WebviewJSBindHelper.showCoinDialog(rewardBean: JSRewardBean, jsCallback: CompletionHandler<String>?) {
    // If the host is missing, isn't a BaseActivity, or isn't resumed, no dialog is shown and the
    // callback is never completed.
    val activity = hostActivity as? BaseActivity<*, *> ?: return
    if (!activity.isResumed) return

    CoinRewardDialog(
        context = activity,
        contentBean = rewardBean.data,
        onCancel = {
            it.dismiss()
            jsCallback?.complete(JSBean(200, "success").toJson())
        },
        onClickBtn = {
            it.dismiss()
            jsCallback?.complete(JSBean(400, "success").toJson())
        }
    ).show()
}
