package webview

import android.util.Log
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView

/**
 * A web page's renderer died: the dead WebView is taken out of its page and destroyed, and the
 * system is told the loss is handled, so the app goes on without it.
 */
object WebViewCrashHandler {
    @JvmStatic
    fun handle(tag: String, webView: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        Log.e(tag, "web renderer gone, crashed: ${detail?.didCrash()}")
        webView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        return true
    }
}
