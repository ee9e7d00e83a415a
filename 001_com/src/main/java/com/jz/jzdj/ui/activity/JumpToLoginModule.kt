/*
 * Opens a login screen at the page's request and replies with a JSBean of code 200 whose data is
 * the current login state.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.JSBean
import com.lib.base_module.User
import com.lib.common.ext.LogUtil
import com.lib.common.ext.startActivity
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import org.json.JSONObject

fun jumpToLoginModule(
    msg: Any?, handler: CompletionHandler<String>?, api: WebviewJSBindHelper.JSApi, helper: WebviewJSBindHelper
) {
    LogUtil.log("js_bridge jumpToLoginModule $msg, $handler", api.logTag)
    val user = User.get()
    // data is null when User.get() returns no user.
    val jsBean = JSBean(code = 200, data = user?.isLogin())
    // Without a host activity no screen opens, but the reply is still sent.
    if (helper.hostActivity!=null) {
        // action "phone" opens the phone login page, otherwise the one-key login
        if (msg!=null) {
            if ("phone" == JSONObject(msg.toString()).optString("action")) {
                startActivity(LoginActivity::class.java)
                // Returning here skips the one-key login and a second completion.
                handler?.complete(jsBean.toJson())
                return
            }
        }
        LoginOneKeyActivity.openLogin(11)
    }
    handler?.complete(jsBean.toJson())
}
