/*
 * Listens to a single FeedAdLoader.load2 request. On every result it reports to drawTrack and
 * clears the loader's loading flag. On success the first ad goes into the holder (load-and-show)
 * or into the loader's cache (preload). On failure it retries through load2 while loadCount is
 * below 2.
 */
package ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.shortvideo.VideoPlayItem
import com.jz.ad.IFeedAdListener
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.DrawFeedAdPreloadTrack

class DrawFeedAdListener(
    val drawTrack: DrawFeedAdPreloadTrack,
    val feedLoader: FeedAdLoader,
    val loadAndShow: Boolean,
    val feedAdHolder: VideoPlayItem?,
    val onFailCallback: Function0<Unit>?,
    private val container: FrameLayout?,
    private val activity: Activity?,
    val onShowCallback: Function0<Unit>?,
    val onClickCallback: Function0<Unit>?
) :
    IFeedAdListener.IFeedAdListenerAdapter() {

    override fun onAdClicked(adView: View?, ads: AbstractAd<*>?, isButton: Boolean) {
        ads?.let {
            // The click count is read by reflection in FeedAdLoader.getClickCount; 11 is the
            // argument passed to the limit lookup.
            val clickCount = feedLoader.getClickCount(it)
            // Once the ad's click count reaches the configured limit, FendeLinClickTask is queued on
            // the container.
            if (clickCount >= ConfigPresenter.getAdClickLimitCount(11)) {
                container?.post(FendeLinClickTask(feedLoader, container, feedAdHolder, onShowCallback, onFailCallback, ads))
            }
        }
        onClickCallback?.invoke()
    }

    override fun onAdShowCallback(ads: AbstractAd<*>?) {
        // Calls the base onAdShow, not onAdShowCallback, before the caller's callback.
        super.onAdShow(ads)
        onShowCallback?.invoke()
    }

    override fun onLoadFail() {
        drawTrack.reportFailed()
        super.onLoadFail()
        // Cleared before the retry; otherwise load2, called with loadAndShow false, would return
        // at once.
        feedLoader.loading = false
        if (loadAndShow) {
            onFailCallback?.invoke()
        }
        // Trace: the first load2 raises loadCount to 1, and a failure retries because 1 < 2. The
        // retry raises it to 2, and a second failure stops. The retry preloads only and carries no
        // callbacks.
        if (feedLoader.loadCount < 2) {
            feedLoader.load2(container = container, activity = activity, feedAdHolder = feedAdHolder)
        }
    }

    override fun onLoadSuccess(ads: MutableList<AbstractAd<*>>) {
        super.onLoadSuccess(ads)
        drawTrack.reportLoad()
        feedLoader.loading = false
        // The reset gives a later failure a fresh retry budget. An empty list changes nothing
        // beyond the flag.
        feedLoader.loadCount = 0
        if (!ads.isEmpty()) {
            if (loadAndShow) {
                // The holder's previous ad is destroyed before it is replaced.
                feedAdHolder?.ad?.destroyAd()
                feedAdHolder?.ad = ads[0]
            } else {
                feedLoader.cachedAd = ads[0]
            }
        }
    }

}
