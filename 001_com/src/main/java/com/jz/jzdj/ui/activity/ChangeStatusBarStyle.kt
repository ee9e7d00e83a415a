/*
 * Handles a JS bridge call that switches the status and navigation bar colour mode of the page's
 * host, then replies code 200 with "success"; a null msg gets only the reply.
 */
package com.jz.jzdj.ui.activity

import android.app.Activity
import androidx.fragment.app.Fragment
import com.jz.jzdj.app.ext.setStatusBarNavColorMode
import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.LogUtil
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import org.json.JSONObject

/**
 * 修改状态栏以及导航栏样式
 */
fun WebviewJSBindHelper.changeStatusBarStyle(msg: Any?, repCallBack: CompletionHandler<String>?) {
    LogUtil.log("js_bridge changeStatusBarStyle $msg, $repCallBack", webTag)
    msg?.let {
        //修改状态栏
        val jsonObj = JSONObject(msg.toString())
        // A "msg" value of "1" selects non-dark mode; any other value selects dark mode.
        val darkMode = !(jsonObj.getString("msg") == "1")
        when (val owner = lifecycleOwner) {
            is Fragment -> owner.activity?.setStatusBarNavColorMode(darkMode)
            is Activity -> owner.setStatusBarNavColorMode(darkMode)
        }
    }
    repCallBack?.complete(JSBean(code = 200, data = "success").toJson())
}
