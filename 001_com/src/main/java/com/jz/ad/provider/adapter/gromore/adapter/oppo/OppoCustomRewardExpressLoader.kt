/*
 * Loads and shows an OPPO rewarded video on behalf of GroMore. load builds a RewardVideoAd whose
 * listener translates SDK events into GroMore callbacks for load result, show, click, reward,
 * completion, close and playback error. mRewardVideoAd is the state shared by load,
 * isReadyCondition, showAd and onDestroy. onDestroy releases it and sets it to null, and the
 * load-failure paths also call onDestroy. Under client bidding, the ad's ecpm is reported as the
 * load price.
 */
package com.jz.ad.provider.adapter.gromore.adapter.oppo

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem
import com.heytap.msp.mobad.api.ad.RewardVideoAd
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener
import com.heytap.msp.mobad.api.params.RewardVideoAdParams
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.ThreadUtils

import java.util.concurrent.TimeUnit

class OppoCustomRewardExpressLoader : MediationCustomRewardVideoLoader() {

    /**
     * Holds the ad from load until onDestroy; null means nothing is loaded or it has been
     * released.
     */
    private var mRewardVideoAd: RewardVideoAd? = null

    /**
     * Holds only when biddingType equals 1; onAdSuccess then reports a price instead of a plain
     * success.
     */
    val isClientBidding: Boolean
        get() = this.biddingType == 1

    /**
     * The check runs on a thread pool, and the caller waits at most 500 ms; a timeout, an
     * exception or a null result all count as not ready.
     */
    override fun isReadyCondition(): AdIsReadyStatus =
        ThreadUtils.runOnThreadPool{
            if (mRewardVideoAd == null || mRewardVideoAd?.isReady != true) {
                AdIsReadyStatus.AD_IS_NOT_READY
            } else {
                AdIsReadyStatus.AD_IS_READY
            }
        }.let{
            try {
                it.get(500, TimeUnit.MILLISECONDS) as AdIsReadyStatus
            }catch (e: Exception){
                AdIsReadyStatus.AD_IS_NOT_READY
            }
        } ?: AdIsReadyStatus.AD_IS_NOT_READY

    override fun load(context: Context?, slot: AdSlot?, config: MediationCustomServiceConfig?) {
        AdLog.print("gromore自定义ADN oppo广告sdk 激励视频 发起请求")

        // A null config makes load do nothing, with no success or failure callback.
        config?.also {

            // An empty slot id fails at once, before any ad object is created.
            if(TextUtils.isEmpty(it.getADNNetworkSlotId())) {
                callLoadFail(-1, "msg")
                return
            }

            mRewardVideoAd = RewardVideoAd(context, it.getADNNetworkSlotId(), object : IRewardVideoAdListener {

                override fun onAdFailed(reason: String?) {
                }

                // Reports the SDK's code and message, then releases the ad so that
                // isReadyCondition returns not ready.
                override fun onAdFailed(code: Int, msg: String?) {
                    AdLog.print( "")

                    callLoadFail(code, msg)

                    onDestroy()
                }

                override fun onAdSuccess() {
                    AdLog.print("gromore自定义ADN oppo广告sdk 激励视频 请求成功")

                    // The reference can be null here if onDestroy ran before the SDK reported
                    // success.
                    if (mRewardVideoAd != null) {
                        if (isClientBidding) {
                            // A negative ecpm is clamped to 0, so -5 becomes 0.0 and 1200 becomes
                            // 1200.0.
                            val price: Int = mRewardVideoAd?.ecpm ?: 0

                            callLoadSuccess((if (price < 0) 0 else price).toDouble())
                        } else {
                            callLoadSuccess()
                        }
                    } else{
                        callLoadFail(9999, "没有返回数据")

                        onDestroy()
                    }
                }

                override fun onLandingPageOpen() { }

                override fun onLandingPageClose() { }

                override fun onAdClick(time: Long) {
                    callRewardVideoAdClick()

                    AdLog.print( "")
                }

                override fun onReward(vararg args: Any?) {
                    AdLog.print("gromore自定义ADN oppo广告sdk 激励视频 奖励下发")

                    // The reward is always marked verified, with amount 0, an empty name and no
                    // custom data, whatever args the SDK passes.
                    callRewardVideoRewardVerify(object : MediationRewardItem {

                        override fun getAmount(): Float = 0f

                        override fun getRewardName(): String = ""

                        override fun getCustomData(): Map<String?, Any?>? = null

                        override fun rewardVerify(): Boolean = true

                    })
                }

                // GroMore is told the ad was shown when video playback starts, not when showAd is
                // called.
                override fun onVideoPlayStart() {
                    callRewardVideoAdShow()

                    AdLog.print( "")
                }

                override fun onVideoPlayClose(time: Long) {
                    callRewardVideoAdClosed()

                    AdLog.print( "")
                }

                override fun onVideoPlayComplete() {
                    callRewardVideoComplete()

                    AdLog.print("gromore自定义ADN oppo广告sdk 激励视频 播放完成回调")
                }

                override fun onVideoPlayError(s: String?) {
                    callRewardVideoError()
                }
            })

            // The fetch timeout is 3000 ms.
            val params = RewardVideoAdParams.Builder()
                .setFetchTimeout(3000L)
                .build()

            // Loading starts only after the ad and listener are built, so every callback above can
            // reach this loader.
            mRewardVideoAd?.loadAd(params)
        }
    }

    /**
     * The superclass cleanup runs first, then the SDK ad is destroyed and the reference cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        mRewardVideoAd?.destroyAd()
        mRewardVideoAd = null
    }

    override fun showAd(activity: Activity?) {
        AdLog.print("gromore自定义ADN oppo广告sdk 激励视频 调用展示")

        // Shows only when the activity is non-null and not finishing; otherwise nothing happens
        // and no callback fires.
        if (activity?.isFinishing == false){
            mRewardVideoAd?.showAd()
        }
    }

    /**
     * Bid results are accepted and ignored.
     */
    override fun receiveBidResult(win: Boolean, price: Double, reason: Int, extra: MutableMap<String, Any>?) {
    }

}
