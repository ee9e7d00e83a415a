/*
 * Listener for a feed ad rendered into a container. A click whose ecpm reaches the configured
 * limit posts an AdRenderTask to the container, and close events are forwarded to onCloseCallback.
 * When the ad reports it was shown, its ecpm and allowed show duration go to
 * onShowWithEcpmCallback, and a coupon is shown only in A/B group "B" of "coupon_on". Each
 * AdRenderTask is built with the same callbacks this listener was given.
 */
package app.shortvideo

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.jz.ad.IFeedAdListener
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.render.AdRenderTask
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdHelper

class AdShowListener(
    private val container: ViewGroup,
    private val adHelper: VideoDetailAdHelper,
    private val onCloseCallback: (() -> Unit)?,
    private val onRenderCallback: (() -> Unit)?,
    private val onShowWithEcpmCallback: ((Int, Long) -> Unit)?,
) : IFeedAdListener.IFeedAdListenerAdapter() {

    override fun onAdClicked(view: View?, ad: AbstractAd<*>?, flag: Boolean) {
        ad?.let {
            // 获取广告ecpm值
            val adEcpm = VideoDetailAdHelper.getAdEcpm(adHelper, ad)
            // 获取广告的最小收益金额
            val adEcpmMinLimit = ConfigPresenter.getAdClickLimitCount(13)
            // 广告收益达到最小值时，投递渲染任务
            if (adEcpm >= adEcpmMinLimit) {
                AdRenderTask(
                    container = container,
                    adHelper = adHelper,
                    onCloseCallback = onCloseCallback,
                    onRenderCallback = onRenderCallback,
                    onShowWithEcpmCallback = onShowWithEcpmCallback
                ).let {
                    // Posting defers the render task until the container's queue runs it, rather
                    // than rendering inside the click callback.
                    container.post(it)
                }
            }
        }
    }

    override fun onAdClose(ad: AbstractAd<*>?) {
        super.onAdClose(ad)
        onCloseCallback?.invoke()
    }

    override fun onAdShow(ad: AbstractAd<*>?) {
        super.onAdShow(ad)
    }

    override fun onAdShowCallback(ad: AbstractAd<*>?) {
        // A null ad is still reported, as ecpm 0 and duration 0L.
        super.onAdShowCallback(ad)
        // 回调广告收益和允许展示时长
        onShowWithEcpmCallback?.invoke((ad?.getEcpm() ?: 0), (ad?.allowShowDuration ?: 0L))
        // Any group other than "B" skips the coupon.
        if (TextUtils.equals(
                "B", ABTestPresenter.getGroup(
                    "coupon_on",
                    "M"
                )
            )
        ) {
            VideoDetailAdHelper.showAdCoupon(adHelper, container, ad)
        }
    }
}
