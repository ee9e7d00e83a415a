/*
 * Opens the sign-in dialog the web page asks for and answers its JS callback. The request is
 * parsed into SingInOpenBean, mapped to SingInOpenBeanVM, and given to one of two presenters by
 * type. Each presenter's close callback sends "close" to the page. A null request, or a host that
 * isn't a BaseActivity, gets a failure reply at once.
 */
package com.jz.jzdj.ui.activity

import app.common.logWarn
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.data.response.SingInOpenBean
import com.jz.jzdj.data.response.SingInOpenBeanVM
import com.jz.jzdj.data.vm.SignInSourceType
import com.jz.jzdj.ui.dialog.signIn.JSContinuousSignInPresenter
import com.jz.jzdj.ui.dialog.signIn.SignInFromType
import com.jz.jzdj.ui.dialog.signIn.SignInPresenter
import com.lib.common.ext.getGson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import app.json.ensureObject as newJsonObject

/**
 * 唤起签到弹窗
 */
fun WebviewJSBindHelper.openSignInDialog(rewader: Any?, jsCallback:CompletionHandler<String>?, api: WebviewJSBindHelper.JSApi) {
    logWarn("--==-=- js_bridge openSignInDialog ${rewader}, ${jsCallback}", api.logTag)
    val data = rewader?.let {
        getGson().fromJson(it.toString(), SingInOpenBean::class.java)
    }
    // Null request data ends here with a failure reply, and no dialog is shown.
    if (data == null) {
        completeSignIn(jsCallback, "")
        return
    }
    val activity = hostActivity as? BaseActivity<*, *>
    if (activity == null) {
        completeSignIn(jsCallback, "")
        return
    }

    // A newuser value of 0 maps to NORMAL; any other value, such as 1, maps to NEWUSER.
    val openBean = SingInOpenBeanVM(
        type = data.type,
        sourceType = if (data.newuser == 0) SignInSourceType.NORMAL else SignInSourceType.NEWUSER,
        fromType = SignInFromType.H5,
        day = data.day)
    // The page's own sign-in (1) and its make-up of a day after an ad (2) end in the continuous
    // sign-in dialog; the dialog itself (0) is the daily or new user's one.
    if (data.type == 1 || data.type == 2) {
        JSContinuousSignInPresenter(openBean, activity) { completeSignIn(jsCallback, "close") }.start()
        return
    }
    // Any other type, including 0 or an unknown value, opens the ordinary sign-in dialog.
    SignInPresenter(
        openBean,
        activity,
        close = {
            completeSignIn(jsCallback, "close")
        }).start()
}

/**
 * An empty pageCall sends JSBean.fail(). Otherwise the reply is a success built from a JSON object
 * holding pageCall, such as "close". A null callback sends nothing.
 */
private fun completeSignIn(jsCallback: CompletionHandler<String>?, pageCall: String) {
    if(pageCall.isNotEmpty()) {
        jsCallback?.let {
            val json = newJsonObject()
            json.addProperty("pageCall", pageCall)
            it.complete(JSBean.success(json))
        }

    } else {
        jsCallback?.complete(JSBean.fail())
    }
}
