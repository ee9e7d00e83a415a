/*
 * Handles load and click events for a draw-feed ad, storing a loaded ad either on the current
 * episode or as the helper's next ad. Loading state lives on VideoDetailAdHelper. isLoading is
 * cleared on every load result, loadFailCount gates a retry and is reset on success, and adCount
 * is stepped toward indexRef's value. Clicks whose ecpm reaches the configured limit post a
 * VideoAdStopRunnable to the container.
 */
package app.shortvideo

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.jz.ad.IFeedAdListener
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.DrawFeedAdPreloadTrack
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdHelper
import kotlin.jvm.internal.Ref

class DrawFeedAdListener(
    private val preloadTrack: DrawFeedAdPreloadTrack,
    private val adHelper: VideoDetailAdHelper,
    private val episodeMode: Boolean,
    private val episode: VideoPlayItem?,
    private val indexRef: Ref.IntRef,
    private val onLoadFailCallback: (() -> Unit)?,
    private val container: FrameLayout?,
    private val activity: Activity?,
    private val onShowCallback: (() -> Unit)?,
    private val onClickCallback: (() -> Unit)?,
) : IFeedAdListener.IFeedAdListenerAdapter() {
    override fun onAdShow(ad: AbstractAd<*>?) {
        super.onAdShow(ad)
    }

    override fun onAdShowCallback(ad: AbstractAd<*>?) {
        super.onAdShow(ad)
        onShowCallback?.invoke()
    }

    override fun onAdClicked(view: View?, ad: AbstractAd<*>?, flag: Boolean) {
        ad?.let {
            // 获取广告ecpm值
            val adEcpm = VideoDetailAdHelper.getAdEcpm(adHelper, ad)
            // 获取广告的最小收益金额
            val adEcpmMinLimit = ConfigPresenter.getAdClickLimitCount(12)
            // 广告收益达到最小值时，投递到容器执行
            if (adEcpm >= adEcpmMinLimit) {
                container?.post(
                    VideoAdStopRunnable(
                        adHelper = adHelper,
                        container = container,
                        episode = episode,
                        autoPlayShow = onShowCallback,
                        onLoadFailContinueCallback = onLoadFailCallback,
                        ad = ad
                    )
                )

            }
        }
        onClickCallback?.invoke()
    }

    override fun onLoadFail() {
        super.onLoadFail()
        preloadTrack.reportFailed()
        adHelper.isLoading = false
        // 如果有回调，调用回调
        if (episodeMode) {
            onLoadFailCallback?.invoke()
        }
        // The retry always passes episodeMode false, so a successful retry is stored as nextAd
        // rather than on the episode.
        if (adHelper.loadFailCount < 2) {
            adHelper.loadAd(
                container = container,
                activity = activity,
                episode = episode,
                episodeMode = false
            )
        }
    }

    override fun onLoadSuccess(ads: List<AbstractAd<*>>) {
        super.onLoadSuccess(ads)
        preloadTrack.reportLoad()
        adHelper.isLoading = false
        adHelper.loadFailCount = 0
        if (ads.isNotEmpty()) {

            if (episodeMode) {
                episode?.let {
                    // The episode's previous ad is destroyed before it is replaced by the first
                    // loaded ad; any further ads in the list are not used.
                    it.ad?.destroyAd()
                    it.ad = ads[0]
                    // itemType 为 2 时追加上报参数
                    if (it.itemType == 2) {
                        ads[0].updateReportParams("ext", "notscroll")
                    }
                }
            } else {
                adHelper.nextAd = ads[0]
                // adCount is incremented only while it differs from indexRef.element. For example,
                // with adCount 3 and element 5, two more successful loads bring it to 5 and it
                // then stops.
                if (adHelper.adCount != indexRef.element) {
                    adHelper.adCount++
                }
            }
        }
    }
}
