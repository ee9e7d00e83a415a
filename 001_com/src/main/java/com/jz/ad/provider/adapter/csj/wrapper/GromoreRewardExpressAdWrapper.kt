/*
 * Adapts an SDK reward video ad to the shared wrapper callbacks. registerViewForInteraction
 * attaches a download listener when the ad is a download ad. It also sets two interaction
 * listeners that forward show, click, completion, error, reward and skip events. showInner then
 * plays the video. Both listeners are attached only in registerViewForInteraction, so events
 * raised before it has run are not forwarded by this class.
 */
package com.jz.ad.provider.adapter.csj.wrapper

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * 穿山甲激励视频广告数据模型
 */
class GromoreRewardExpressAdWrapper :
    GromoreBaseAdWrapper<TTRewardVideoAd>() {

    // 4 = download interaction type of the SDK material
    private fun setDownloadListener() {
        if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            material.setDownloadListener(mDownloadListener)
        }
    }

    /**
     * Maps the SDK interaction type to the wrapper's two values: 1 for a download ad, 0 for every
     * other type.
     */
    override fun getInteractionType(): Int {
        return if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) 1 else 0
    }

    /**
     * The container and view lists are not used, because showRewardVideoAd displays the video
     * itself; this method only wires listeners.
     */
    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {
        setDownloadListener()
        material.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            // Left empty, so rewards reach the wrapper only through onRewardArrived.
            override fun onRewardVerify(
                isRewardValid: Boolean,
                rewardAmount: Int,
                rewardName: String?,
                errorCode: Int,
                errorMsg: String?
            ) {
            }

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
                // The SDK callback carries no error code or text, so -1 and a null message are
                // passed.
                callAdVideoLoadError(-1, null)
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                // Only the validity flag is forwarded; rewardType and extraInfo are dropped, and
                // the second argument is always false here.
                callAdReward(isRewardValid, false)
            }

            override fun onSkippedVideo() {
                callAdVideoSkipped()
            }
        })
        // Covers a replay of the video and forwards the same events as the first listener, except
        // close. Its onAdClose is empty, so callAdClose is reached only through the first
        // listener.
        material.setRewardPlayAgainInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onRewardVerify(
                isRewardValid: Boolean,
                rewardAmount: Int,
                rewardName: String?,
                errorCode: Int,
                errorMsg: String?
            ) {
            }

            override fun onAdShow() {
                callAdShowCallback()
            }

            override fun onAdVideoBarClick() {
                callAdClickCallback()
            }

            override fun onAdClose() {
            }

            override fun onVideoComplete() {
                callAdVideoPlayComplete()
            }

            override fun onVideoError() {
                callAdVideoLoadError(-1, null)
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                callAdReward(isRewardValid, false)
            }

            override fun onSkippedVideo() {
                callAdVideoSkipped()
            }
        })
    }

    override fun showInner(activity: Context?) {
        // A non-Activity context, including null, makes this a no-op, and the video is never
        // shown.
        if (activity is Activity) {
            material.showRewardVideoAd(activity)
        }
    }

    override fun getAdPatternType(): Int = 121
}
