/*
 * Feed-ad listener that, on a click, compares the ad's ecpm from VideoDetailAdHelper against a
 * configured click limit and, when the limit is reached, posts a VideoAdShowRunnable onto the
 * container's message queue. Show events are forwarded to onShowCallback, and every click invokes
 * onClickCallback afterwards whether or not the runnable was posted.
 */
package app.shortvideo

import android.view.View
import android.widget.FrameLayout
import com.jz.ad.IFeedAdListener
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdHelper

class AdClickListener(
    private val onShowCallback: (() -> Unit)?,
    private val onClickCallback: (() -> Unit)?,
    private val adHelper: VideoDetailAdHelper,
    private val container: FrameLayout?,
    private val episode: VideoPlayItem?,
    private val onAdDoneCallback: (() -> Unit)?
) : IFeedAdListener.IFeedAdListenerAdapter() {

    override fun onAdClicked(view: View?, ad: AbstractAd<*>?, flag: Boolean) {
        ad?.let {
            // 获取广告ecpm值
            val adEcpm = VideoDetailAdHelper.getAdEcpm(adHelper, ad)
            // 获取广告的最小收益金额
            val adEcpmMinLimit = ConfigPresenter.getAdClickLimitCount(12)
            // 广告收益达到最小值时，投递到容器执行
            if (adEcpm >= adEcpmMinLimit) {
                // With a null container nothing is posted, but the click callback below still
                // fires.
                container?.post(
                    VideoAdShowRunnable(
                        adHelper,
                        container,
                        episode,
                        onShowCallback,
                        onAdDoneCallback
                    )
                )
            }
        }
        onClickCallback?.invoke()
    }

    override fun onAdShowCallback(ad: AbstractAd<*>?) {
        super.onAdShowCallback(ad)
        onShowCallback?.invoke()
    }
}
