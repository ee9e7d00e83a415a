/*
 * Keeps one welfare web view and its JS bind helper alive across screens. The helper is set up
 * once at construction; each override forwards to the current delegate and does nothing, or falls
 * back to the preload URL, when none is bound. bind swaps in a new host and starts a load, and
 * unbind detaches the view.
 */
package app.welfare

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ui.AppUtils
import app.ui.logWarn
import com.jz.jzdj.ui.activity.WebviewJSBindHelper
import com.jz.jzdj.ui.viewmodel.WelfareWebViewModel
import com.lib.base_module.api.NetUrl
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView

class WelfareWebViewHolder {
    private val webUrl = NetUrl.URL_WELFARE_WEB
    var delegate: JSBindHelperDelegate? = null
        private set
    val webView = DWebView(AppUtils.getAppContext())
    val preloadUrl: String
        get() = "$webUrl?timeStamp=${System.currentTimeMillis()}&justPreload=1"
    val jsBindHelper = object : WebviewJSBindHelper(webView) {
        override val tag: String
            get() = "WelfareWebViewPreInit"

        override val viewModel: WelfareWebViewModel?
            get() = delegate?.requestViewModel?.invoke()

        override fun getLifecycleOwner(): LifecycleOwner? {
            return delegate?.requestHost?.invoke()
        }

        override val requestUrl: String
            get() {
                logWarn("WelfareWebViewHolder->:call load requestUrl", "ab_test")
                return delegate?.requestUrl?.invoke() ?: preloadUrl
            }

        override fun onLoadError() {
            delegate?.loadError?.invoke()
        }

        override fun onShowLoading() {
            delegate?.showLoading?.invoke()
        }

        override fun onLoadSuccess(info: Long) {
            delegate?.loadSuccessByJS?.invoke(info)
        }
    }

    init {
        jsBindHelper.setup()
    }

    fun bind(jsBindHelperDelegate: JSBindHelperDelegate) {
        // 新的View到来时解绑旧的View
        jsBindHelper.reset()
        // The old delegate must be told to release before it is overwritten, since afterwards it
        // can no longer be reached.
        delegate?.releaseOldBind?.invoke()
        delegate = jsBindHelperDelegate
        jsBindHelperDelegate.showLoading.invoke()
        // The delegate is assigned first, so callbacks raised while loading reach the new host.
        webView.onResume()
        jsBindHelper.load()
    }

    fun unbind() {
        (webView.parent as? ViewGroup)?.run {
            webView.onPause()
            removeView(webView)
        }
        // Cleared even when the view had no parent, so later helper callbacks do nothing.
        delegate = null
    }
}
