/*
 * Shows an interstitial ad in the current Activity, after checking that the context is an Activity
 * and the scene type is interstitial. It installs a callback on the shared AdHook instance,
 * overwriting any earlier one, which forwards SDK click, show and close events to the ad. After
 * that it registers the decor view, calls callAdLoad and calls showInner, in that order.
 */
package com.jz.ad.core.render

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.jz.ad.core.C
import com.jz.ad.core.hook.AdHook
import com.jz.ad.core.hook.inserter.ISdkAdBehaviorCallback
import com.jz.ad.core.model.AbstractAd

class InterstitialAdRender(ad: AbstractAd<*>) : BaseAdRender(ad) {

    override fun show(): Boolean {
        val context = this.context
        if (context !is Activity) {
            return false
        }

        if (!C.isInterstitialAd(ad.adTypeOfScene)) {
            return false
        }

        val activity = context
        val clicks = ArrayList<View>()
        val nonClicks = ArrayList<View>()
        val adContainerLayout = activity.window.decorView
        AdHook.instance.sdkAdBehaviorCallback = (object : ISdkAdBehaviorCallback.SdkAdBehaviorCallbackAdapter() {

            override fun isNeedCloseButton(): Boolean {
                // Returns true only when the ext map contains the key and its value is true.
                return ad.loadParams?.extContainsKey("RewardAdShowClose") == true && ad.loadParams?.getExt<Boolean>(
                    "RewardAdShowClose"
                ) == true
            }

            override fun onAdClick() {
                ad.callAdClick()
            }

            override fun onAdSow() {
                ad.callAdShow()
            }

            override fun onClose() {
                ad.callAdClose()
            }
        });
        // No click or non-click views are given; registration covers the decor view only.
        ad.registerViewForInteraction(adContainerLayout as ViewGroup, clicks, nonClicks)
        ad.callAdLoad()
        ad.showInner(activity)
        return true
    }

    override fun release() {
        super.release()
    }

}
