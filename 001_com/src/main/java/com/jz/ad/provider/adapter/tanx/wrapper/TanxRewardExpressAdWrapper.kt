/*
 * Wraps a Tanx reward express ad. registerViewForInteraction attaches a listener that turns SDK
 * reward, skip, completion, show, click, close and error events into the base class callbacks.
 * showInner displays the ad on an Activity. The listener must be set before the ad is shown for
 * these events to reach the base class.
 */
package com.jz.ad.provider.adapter.tanx.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.alimm.tanx.core.ad.ad.reward.ITanxRewardVideoAd
import com.alimm.tanx.core.ad.ad.template.rendering.reward.ITanxRewardExpressAd
import com.alimm.tanx.core.ad.view.TanxAdView
import com.alimm.tanx.core.request.TanxError
import com.alimm.tanx.core.request.TanxPlayerError

internal class TanxRewardExpressAdWrapper : TanxBaseAdWrapper<ITanxRewardExpressAd>() {
    override fun registerViewForInteraction(container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>) {
        material.setOnRewardAdListener(object : ITanxRewardExpressAd.OnRewardAdListener {
            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: MutableMap<String, Any>?) {
                // Only the validity flag is passed on. The reward type and extra info are dropped,
                // and the second argument is always false.
                callAdReward(isRewardValid, false)
            }

            override fun onSkippedVideo() {
                callAdVideoSkipped()
            }

            override fun onError(error: TanxError?) {
                // Request errors forward their code and message; a null error is not reported.
                if (error != null) {
                    callAdVideoLoadError(error.code, error.message)
                }
            }

            override fun onVideoComplete() {
                callAdVideoPlayComplete()
            }

            override fun onVideoError(playerError: TanxPlayerError?) {
                // Player failures go through the same load-error callback with code -1 and no
                // message, so they cannot be told apart by code from other -1 errors.
                callAdVideoLoadError(-1, null)
            }

            override fun onAdShow(ad: ITanxRewardVideoAd?) {
                callAdShowCallback()
            }

            override fun onExposureCommitSuccess(ad: ITanxRewardVideoAd?) {

            }

            override fun onAdClicked(adView: TanxAdView?, ad: ITanxRewardVideoAd?) {
                callAdClick(adView)
            }

            override fun onAdClose() {
                callAdClose()
            }

            override fun onClickCommitSuccess(ad: ITanxRewardVideoAd?) {

            }
        })
    }

    override fun showInner(context: Context?) {
        super.showInner(context)
        // A null or non-Activity context leaves the ad unshown after super.showInner.
        if (context is Activity) {
            material.showAd(context as Activity?)
        }
    }

    override fun getAdPatternType(): Int {
        return 121
    }
}
