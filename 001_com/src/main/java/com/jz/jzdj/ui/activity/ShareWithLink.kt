package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.web.WebShareProcessor
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

/**
 * 分享链接
 */
fun WebviewJSBindHelper.shareWithLink(data: Any?,callback:CompletionHandler<String>) {
    (WebShareProcessor()).shareLink(data ?: return,callback)
}
