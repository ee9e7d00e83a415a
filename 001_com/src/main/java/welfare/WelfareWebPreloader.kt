/*
 * Creates a DWebView on the app context and sets up its JS binding at construction. Binding
 * callbacks go to the current delegate and are dropped while it, or the matching callback, is
 * null.
 */
package welfare

import androidx.lifecycle.LifecycleOwner
import com.jz.jzdj.ui.activity.WebviewJSBindHelper
import com.jz.jzdj.ui.viewmodel.WelfareWebViewModel
import com.lib.base_module.api.NetUrl
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView
import app.common.getAppContext

class WelfareWebPreloader(
) {
    var delegate: JSBindHelperDelegate? = null

    val url = NetUrl.URL_WELFARE_WEB

    val webView = DWebView(getAppContext())

    val bindHelper = object : WebviewJSBindHelper(webView) {
        override fun onLoadError() {
            delegate?.loadError?.invoke()
        }

        override fun onPageStarted2() {
            delegate?.showLoading?.invoke()
        }

        override fun onLoadTimeRecorded(l: Long) {
            delegate?.loadSuccessByJS?.invoke(l)
        }

        override fun getLifecycleOwner(): LifecycleOwner? {
            return delegate?.requestHost?.invoke()
        }

        override fun getPageUrl(): String {
            // Without a delegate URL, builds the welfare URL with the current millis as timeStamp
            // plus justPreload=1.
            return delegate?.requestUrl?.invoke()
                ?: "${url}?timeStamp=${System.currentTimeMillis()}&justPreload=1"
        }

        override fun getViewModel(): WelfareWebViewModel? {
            return delegate?.requestViewModel?.invoke()
        }

        override fun getPageName(): String {
            return "WelfareWebViewPreInit"
        }
    }

    /**
     * Runs after the properties above are initialised, so webView and bindHelper both exist when
     * initWebView is called.
     */
    init {
        bindHelper.initWebView()
    }
}
