/*
 * Forwards a web page's share-link request to a new WebShareProcessor.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.web.WebShareProcessor
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

/**
 * 通过 WebShareProcessor 分享链接
 */
fun shareWithLink(msg: Any?, handler: CompletionHandler<String>?) {
    val processor = WebShareProcessor()
    // A null msg returns early, so shareLink and handler are never reached.
    processor.shareLink(msg ?: return, handler)
}
