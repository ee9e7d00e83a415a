/*
 * Wraps a Huawei rewarded video ad. Registration applies a video configuration with auto-play
 * network setting 1 and starting mute taken from the load parameters. Showing works only from an
 * Activity, and the Huawei status events are forwarded to the shared show, reward and close
 * callbacks.
 */
package com.jz.ad.provider.adapter.hw.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.huawei.hms.ads.VideoConfiguration
import com.huawei.hms.ads.reward.Reward
import com.huawei.hms.ads.reward.RewardAd
import com.huawei.hms.ads.reward.RewardAdStatusListener

internal class HwRewardExpressAdWrapper : HwBaseAdWrapper<RewardAd>() {

    override fun getAdPatternType(): Int = 121

    override fun onDestroy() {
        super.onDestroy()
        material.destroy()
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {
        super.registerViewForInteraction(container, clickViewList, creativeViewList)
        val videoConfiguration = VideoConfiguration.Builder().apply {
            setAutoPlayNetwork(1)
            // With no load parameters, or no mute flag, the video starts unmuted.
            setStartMuted(loadParams?.rewardPlayMute ?: false)
        }.build()
        material.setVideoConfiguration(videoConfiguration)
    }

    override fun showInner(context: Context?) {
        // A non-Activity or null context shows nothing and fires no callback.
        if (context is Activity) {
            material.show(context, object : RewardAdStatusListener() {
                override fun onRewardAdOpened() {
                    super.onRewardAdOpened()
                    callAdShowCallback()
                }

                override fun onRewardAdFailedToShow(errorCode: Int) {
                    super.onRewardAdFailedToShow(errorCode)
                    // A failure to show is reported through the same close callback as a normal
                    // close.
                    callAdClose()
                }

                override fun onRewarded(reward: Reward?) {
                    super.onRewarded(reward)
                    // Every onRewarded event reports success regardless of the reward's contents.
                    callAdReward(true)
                }

                override fun onRewardAdClosed() {
                    super.onRewardAdClosed()
                    callAdClose()
                }
            })
        }
    }
}
