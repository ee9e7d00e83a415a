/*
 * Attached by FeedAdLoader.showAd to an ad being displayed. A click at or past the configured
 * limit posts CollectBookObserver onto the container. A show posts an AdInserterTask validity
 * check onto the container's message queue. The show callback fires from onAdShowCallback.
 */
package ads

import android.view.View
import android.widget.FrameLayout
import app.shortvideo.VideoPlayItem
import com.jz.ad.IFeedAdListener
import com.jz.ad.core.hook.inserter.AdInserterTask
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.app.config.ConfigPresenter

class FeedAdClickListener(
    val container: FrameLayout?,
    val feedAdHolder: VideoPlayItem?,
    val onShowCallback: Function0<Unit>?,
    val onClickCallback: Function0<Unit>?,
    val feedAdLoader: FeedAdLoader,
    val onDismissCallback: Function0<Unit>?
) :
    IFeedAdListener.IFeedAdListenerAdapter() {

    override fun onAdClicked(adView: View?, ads: AbstractAd<*>?, isButton: Boolean) {
        ads?.let {
            val clickCount = feedAdLoader.getClickCount(it)
            if (clickCount >= ConfigPresenter.getAdClickLimitCount(11)) {
                container?.post(CollectBookObserver(feedAdLoader, container, feedAdHolder, onShowCallback, onDismissCallback))
            }
        }
        onClickCallback ?.invoke()
    }

    override fun onAdShow(ads: AbstractAd<*>?) {
        super.onAdShow(ads)
        // Runs later on the view's queue; nothing runs when the container is null, and the task is
        // skipped when there is no holder.
        container?.post{
            if (feedAdHolder != null) {
                AdInserterTask(ads,container,feedAdHolder,AdInserterTask.TASK_TYPE_CHECK_VALID).run()
            }
        }
    }

    override fun onAdShowCallback(ads: AbstractAd<*>?) {
        super.onAdShow(ads)
        onShowCallback?.invoke()

    }
}
