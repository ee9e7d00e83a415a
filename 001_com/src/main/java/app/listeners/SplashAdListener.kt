/*
 * Turns SplashActivity ad events into the move to the main screen and records ad state in albeDor.
 * A load or render failure always calls setReadyToMain. A skip or close calls it unless a click
 * has set pendingReady while the activity is paused. A click cancels and clears jumpJob.
 */
package app.listeners

import android.os.SystemClock
import android.view.View
import com.jz.ad.ISplashAdListener
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.ui.WelfareWebViewPreinitHelper
import com.jz.jzdj.ui.activity.SplashActivity

/**
 * Splash ad callbacks for [SplashActivity]: handles ad lifecycle events,
 * welfare WebView pre-initialisation and page tracking.
 */
class SplashAdListener(
    private val activity: SplashActivity,
    private val startTime: Long
) : ISplashAdListener.ISplashAdListenerAdapter() {

    override fun onLoadFail() {
        super.onLoadFail()
        // A failure within 500 ms of startTime delays setReadyToMain by 500 ms. For example, a
        // failure at 200 ms moves on at about 700 ms, while a failure at 800 ms moves on at once.
        if (SystemClock.elapsedRealtime() - startTime < 500L) {
            activity.binding.frameLayout.postDelayed(
                { activity.setReadyToMain() }, 500L
            )
        } else {
            activity.setReadyToMain()
        }
    }

    override fun onAdShowCallback(ad: AbstractAd<*>?) {
        super.onAdShowCallback(ad)
        activity.albeDor.adShown = true
        activity.albeDor.adShowTime = SystemClock.elapsedRealtime()
        // Touch the lazily created welfare WebViews so they get initialised while the ad shows.
        WelfareWebViewPreinitHelper.primaryWebView
        WelfareWebViewPreinitHelper.secondaryWebView
    }

    override fun onAdRenderFail(ad: AbstractAd<*>?, code: Int, msg: String?) {
        super.onAdRenderFail(ad, code, msg)
        activity.setReadyToMain()
    }

    override fun onAdSkipped(ad: AbstractAd<*>?) {
        super.onAdSkipped(ad)
        // When a clicked ad has set pendingReady and the activity is paused, setReadyToMain is not
        // called here.
        if (!(activity.pendingReady && activity.paused)) {
            activity.setReadyToMain()
        }
    }

    override fun onAdClose(ad: AbstractAd<*>?) {
        super.onAdClose(ad)
        if (!(activity.pendingReady && activity.paused)) {
            activity.setReadyToMain()
        }
    }

    override fun onAdClicked(view: View?, bean: AbstractAd<*>?, isSkip: Boolean) {
        super.onAdClicked(view, bean, isSkip)
        activity.pendingReady = true
        activity.jumpJob?.cancel(null)
        activity.jumpJob = null
        activity.albeDor.clickedAd = true
    }
}
