/*
 * Shows a full-screen video ad in the current Activity, after checking that the context is an
 * Activity and the scene type is full-screen video. It installs a callback on the shared AdHook
 * instance, replacing any earlier one, so that SDK click, show and close events reach the ad. The
 * decor view is then registered, callAdLoad is called and showInner starts the ad, in that order.
 */
package com.jz.ad.core.render

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.jz.ad.core.C
import com.jz.ad.core.hook.AdHook
import com.jz.ad.core.hook.inserter.ISdkAdBehaviorCallback
import com.jz.ad.core.model.AbstractAd

class FullScreenVideoAdRender(ad: AbstractAd<*>) : BaseAdRender(ad) {

    override fun show(): Boolean {
        val context = this.context
        if (context !is Activity) {
            return false
        }

        if (!C.isFullScreenVideoAd(ad.adTypeOfScene)) {
            return false
        }

        val activity = context
        val clicks = ArrayList<View>()
        val nonClicks = ArrayList<View>()
        val adContainerLayout = activity.window.decorView
        AdHook.instance.sdkAdBehaviorCallback = (object : ISdkAdBehaviorCallback.SdkAdBehaviorCallbackAdapter() {

            override fun isNeedCloseButton(): Boolean {
                // The close button is wanted only when the ext key exists and its value is true.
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
        // Both view lists are empty, so only the decor view itself is registered.
        ad.registerViewForInteraction(adContainerLayout as ViewGroup, clicks, nonClicks)
        ad.callAdLoad()
        ad.showInner(activity)
        return true
    }

    override fun release() {
        super.release()
    }

}
