/*
 * Extension that tears down a DWebView: it clears its clients, loads a blank page, then later
 * removes its children and destroys it.
 */
package com.lib.dsbridge.bridge.wendu

import com.jz.jzdj.http.getMainScope
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//回收浏览器
fun DWebView.release() {
    //清除chromeClient
    webChromeClient = null
    setCallbackListener(null)
    //清除资源释放
    loadUrl("about:blank")
    getMainScope().launch {
        //延时200毫秒后再移除子View并销毁
        delay(200)
        removeAllViews()
        destroy()
    }
}
