/*
 * Adapts a KsRewardVideoAd that the SDK shows on its own page. registerViewForInteraction installs
 * two listeners, one for KsInnerAd events and one for the reward video. Clicks and shows from both
 * reach the same base-class callbacks. showInner then launches the video from an Activity.
 */
package com.jz.ad.provider.adapter.ks.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.kwad.sdk.api.KsInnerAd
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsVideoPlayConfig

class KsRewardExpressAdWrapper : KsBaseAdWrapper<KsRewardVideoAd>() {

    private fun setAdListener() {
        material.setInnerAdInteractionListener(object : KsInnerAd.KsInnerAdInteractionListener {

            override fun onAdShow(innerAd: KsInnerAd?) {
                callAdShowCallback()
            }

            override fun onAdClicked(innerAd: KsInnerAd?) {
                callAdClickCallback()
            }

        })
        // Close, playback and reward events come only from this listener; the inner-ad listener
        // above forwards just shows and clicks.
        material.setRewardAdInteractionListener(object : KsRewardVideoAd.RewardAdInteractionListener {
            override fun onAdClicked() {
                callAdClickCallback()
            }

            override fun onPageDismiss() {
                callAdClose()
            }

            override fun onVideoPlayError(what: Int, extra: Int) {
                callAdVideoLoadError(what, null)
            }

            override fun onVideoPlayEnd() {
                callAdVideoPlayComplete()
            }

            override fun onVideoPlayStart() {
                // The start of playback is reported as both a show and a play start.
                callAdShowCallback()
                callAdVideoPlayStart()
            }

            override fun onVideoSkipToEnd(playDuration: Long) {

            }

            override fun onRewardVerify() {
                // Only this parameterless verification reports a reward, and it always reports it
                // as granted.
                callAdReward(true)
            }

            override fun onRewardStepVerify(taskType: Int, currentTaskStatus: Int) {

            }

            override fun onRewardVerify(extraInfo: MutableMap<String, Any>?) {

            }

            override fun onExtraRewardVerify(extraRewardType: Int) {

            }
        })
    }

    override fun getAdPatternType(): Int {
        return 121
    }

    override fun getInteractionType(): Int {
        val type = material.interactionType
        return if (type == 1) 1 else 0
    }

    override fun isCanShowAd(): Boolean {
        material.let {
            // The ad can be shown only if the base class allows it and the SDK still reports it
            // enabled.
            return super.isCanShowAd() && it.isAdEnable
        }
    }

    override fun showInner(context: Context?) {
        // Unlike the full-screen wrapper, the base showInner is not called here. A non-Activity or
        // null context shows nothing.
        if (context is Activity) {
            val config = KsVideoPlayConfig.Builder().build()
            material.showRewardVideoAd(context, config)
        }
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {
        setAdListener()
    }
}
