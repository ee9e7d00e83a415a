/*
 * Ends HotSplashActivity from splash ad events: a load failure finishes it with false, and a
 * click, skip or close finishes it with true. A click also cancels and clears the activity's adJob
 * before finishing, so that job cannot run on after the ad has been clicked.
 */
package app.listeners

import android.view.View
import com.jz.ad.ISplashAdListener
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.ui.activity.HotSplashActivity

/**
 * Splash ad callbacks for [HotSplashActivity].
 */
class HotSplashAdListener(
    private val activity: HotSplashActivity
) : ISplashAdListener.ISplashAdListenerAdapter() {

    override fun onLoadFail() {
        super.onLoadFail()
        activity.finishAfterDelay(false)
    }

    override fun onAdShowCallback(ad: AbstractAd<*>?) {
        super.onAdShowCallback(ad)
    }

    override fun onAdClicked(view: View?, bean: AbstractAd<*>?, isSkip: Boolean) {
        super.onAdClicked(view, bean, isSkip)
        activity.adJob?.cancel(null)
        activity.adJob = null
        activity.finishAfterDelay(true)
    }

    override fun onAdSkipped(ad: AbstractAd<*>?) {
        super.onAdSkipped(ad)
        activity.finishAfterDelay(true)
    }

    override fun onAdClose(ad: AbstractAd<*>?) {
        super.onAdClose(ad)
        activity.finishAfterDelay(true)
    }
}
