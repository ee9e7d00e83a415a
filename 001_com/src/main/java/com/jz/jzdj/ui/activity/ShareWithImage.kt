package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.web.WebShareProcessor
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

/**
 * 分享图片
 */
fun WebviewJSBindHelper.shareWithImage(data: Any?,callback:CompletionHandler<String>) {
    (WebShareProcessor()).shareImage(data ?: return,callback)
}
