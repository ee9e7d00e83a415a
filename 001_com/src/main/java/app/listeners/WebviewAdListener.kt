package app.listeners

import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.app.presenter.ActiveReportPresent
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.ui.activity.WebviewJSBindHelper
import com.lib.common.ext.toJson
import app.rewardad.RewardAdManager

/**
 * Reward ad callbacks that report the ad state to the JS side of [WebviewJSBindHelper].
 */
class WebviewAdListener(
    private val helper: WebviewJSBindHelper
) : RewardAdManager.RewardCallback {

    override fun onLoadSuccess() {
    }

    override fun onLoadFail() {
        // Code 300 tells JS the load failed and carries statusBarHeight2 as text.
        val errorStr = JSBean(300, helper.statusBarHeight2.toString()).toJson()
        helper.jsCallback?.complete(errorStr)
    }

    override fun onAdShowCallback(ad: AbstractAd<*>?) {
        // A null ad skips both ECPM and exposure reporting.
        ad?.let {
            WebviewJSBindHelper.reportAdEcpm(helper, it.ecpm.toString())
            ActiveReportPresent.instance.reportAdExposure()
        }
    }

    override fun onRewarded() {
        val jsbean = JSBean(200, 4)
        // The reward goes out through setProgressData with 200/4, while close uses complete with 200/6.
        helper.jsCallback?.setProgressData(jsbean.toJson())
        ActiveReportPresent.instance.reportAdClick()
    }

    override fun onAdClose() {
        helper.webView?.callHandler("onAdClose", null, null)
        val jsBean = JSBean(200, 6)
        helper.jsCallback?.complete(jsBean.toJson())
        // Cleared after close, so later events of this ad reach no JS until a new callback is set.
        helper.jsCallback = null
    }
}
