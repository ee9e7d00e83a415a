/*
 * Adapts a loaded TTRewardVideoAd to the CsjBaseAdWrapper callbacks. registerViewForInteraction
 * must run before showInner. It attaches the download listener for download-type ads and installs
 * two interaction listeners, one for the first playback and one for the play-again round. Both
 * listeners forward show, click, completion, error, reward and skip events to the base class.
 * showInner then starts playback, but only when it is given an Activity.
 */
package com.jz.ad.provider.adapter.csj.wrapper

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

internal class CsjRewardExpressAdWrapper : CsjBaseAdWrapper<TTRewardVideoAd>() {

    /**
     * Fixed pattern code reported to the base wrapper; the splash wrapper returns 118 instead.
     */
    override fun getAdPatternType(): Int {
        return 121
    }

    /**
     * Maps the SDK interaction type to the wrapper's flag: 1 only for the download type, 0 for
     * every other type.
     */
    override fun getInteractionType(): Int {
        // 1应用下载
        return if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) 1 else 0
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {
        // Must run before playback starts so download progress reaches mDownloadListener.
        setDownloadListener()
        material.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                callAdShowCallback()
            }

            override fun onAdVideoBarClick() {
                callAdClickCallback()
            }

            override fun onAdClose() {
                callAdClose()
            }

            override fun onVideoComplete() {
                callAdVideoPlayComplete()
            }

            override fun onVideoError() {
                // The SDK callback carries no code or message, so errors are reported as -1 with a
                // null message.
                callAdVideoLoadError(-1, null)
            }

            override fun onRewardVerify(
                rewardVerify: Boolean,
                rewardAmount: Int,
                rewardName: String?,
                errorCode: Int,
                errorMsg: String?
            ) {
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                // The reward is reported from onRewardArrived with its validity flag;
                // onRewardVerify is left empty, and both listeners pass false as the second
                // argument.
                callAdReward(isRewardValid, false)
            }

            override fun onSkippedVideo() {
                callAdVideoSkipped()
            }

        })
        // Mirrors the first listener, except that close is ignored, so only the first listener's
        // onAdClose reports a close.
        material.setRewardPlayAgainInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {

            override fun onAdShow() {
                callAdShowCallback()
            }

            override fun onAdVideoBarClick() {
                callAdClickCallback()
            }

            override fun onAdClose() {
                // not to do
            }

            override fun onVideoComplete() {
                callAdVideoPlayComplete()
            }

            override fun onVideoError() {
                callAdVideoLoadError(-1, null)
            }

            override fun onRewardVerify(
                rewardVerify: Boolean,
                rewardAmount: Int,
                rewardName: String?,
                errorCode: Int,
                errorMsg: String?
            ) {
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                callAdReward(isRewardValid, false)
            }

            override fun onSkippedVideo() {
                callAdVideoSkipped()
            }

        })
    }

    /**
     * A non-Activity context, including null, is ignored without error and the ad is not shown.
     */
    override fun showInner(context: Context?) {
        val ctx = context
        if (ctx is Activity) {
            material.showRewardVideoAd(ctx)
        }
    }

    /**
     * Only download-type ads receive mDownloadListener; other interaction types get no download
     * listener from this wrapper.
     */
    private fun setDownloadListener() {
        // 设置下载监听
        if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            material.setDownloadListener(mDownloadListener)
        }
    }
}
