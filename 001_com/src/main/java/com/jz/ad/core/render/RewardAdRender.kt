/*
 * Shows a rewarded ad in the current Activity and destroys the ad when it closes. After checking
 * that the context is an Activity and the scene type is rewarded, it installs a callback on the
 * shared AdHook instance, replacing any earlier one, which forwards SDK click, show and close
 * events to the ad. It then registers the decor view, calls callAdLoad and calls showInner, in
 * that order.
 */
package com.jz.ad.core.render

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.jz.ad.core.C
import com.jz.ad.core.hook.AdHook
import com.jz.ad.core.hook.inserter.ISdkAdBehaviorCallback
import com.jz.ad.core.model.AbstractAd

class RewardAdRender(ad: AbstractAd<*>) : BaseAdRender(ad) {
    /**
     * Destroys the ad rather than clearing a container view.
     */
    override fun onAdClose() {
        ad.destroyAd()
    }

    override fun show(): Boolean {
        val context = this.context
        if (context !is Activity) {
            return false
        }

        if (!C.isRewardAd(ad.adTypeOfScene)) {
            return false
        }

        // Checks adType, the ad's own type, while the guard above checks the scene's type.
        if (C.isFullScreenVideoAd(ad.adType) || C.isInterstitialAd(ad.adType)) {
            ad.allowCallRewardWhenShow = true //插屏、全屏广告作为激励广告时，允许在展示时回调奖励
        }

        val activity = context
        val clicks = ArrayList<View>()
        val nonClicks = ArrayList<View>()
        val adContainerLayout = activity.window.decorView
        AdHook.instance.sdkAdBehaviorCallback = (object : ISdkAdBehaviorCallback.SdkAdBehaviorCallbackAdapter() {

            override fun isNeedCloseButton(): Boolean {
                // The close button is wanted only when the ext key is present and holds true.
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
        // Both view lists are empty, so only the decor view is registered.
        ad.registerViewForInteraction(adContainerLayout as ViewGroup, clicks, nonClicks)
        ad.callAdLoad()
        ad.showInner(activity)
        return true
    }

    override fun release() {
        super.release()
    }
}
