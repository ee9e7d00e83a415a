/*
 * Loads and shows rewarded video ads from the Fusion SDK for the GroMore mediation layer. load
 * creates a FusionAdNative and requests one ad. On success it stores the RewardVideoAd, reports
 * success with or without an ecpm depending on client bidding, and registers a listener that
 * forwards clicks, shows, closes, rewards and completion to GroMore. showAd plays the stored ad,
 * isReadyCondition checks whether it is still valid, and onDestroy releases both the ad and the
 * loader, which also happens when a load fails.
 */
package com.jz.ad.provider.adapter.gromore.adapter.fusion

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.ThreadUtils
import com.pelvavik.fusionsdk.api.AdSdk
import com.pelvavik.fusionsdk.api.FusionAdNative
import com.pelvavik.fusionsdk.api.RewardVideoAd
import com.pelvavik.fusionsdk.model.AdCode
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * gromore自定义ADN 掌上乐游广告sdk 激励视频
 */
class FusionCustomRewardExpressLoader : MediationCustomRewardVideoLoader() {

    /**
     * True when biddingType is 1, which makes a successful load report a price.
     */
    fun isClientBidding(): Boolean {
        return biddingType == 1
    }


    private var adNative: FusionAdNative? = null

    /**
     * Non-null only between a successful load and onDestroy; showAd and isReadyCondition both read
     * it.
     */
    private var  mRewardVideoAd:RewardVideoAd?= null

    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {

        // The validity check runs on a pool thread and the caller waits at most 500 ms. A timeout,
        // an interruption, an error thrown by the check or a missing ad all give AD_IS_NOT_READY.
        val future: Future<MediationConstant.AdIsReadyStatus> = ThreadUtils.runOnThreadPool(Callable {
            if (mRewardVideoAd?.isValid == true) {
                MediationConstant.AdIsReadyStatus.AD_IS_READY
            } else MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        })
        return try {
            future.get(500, TimeUnit.MILLISECONDS)
                ?: MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        } catch (e: java.lang.Exception) {
            MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        }

    }


    override fun load(context: Context?, slot: AdSlot?, serverConfig: MediationCustomServiceConfig?) {

        AdLog.print("gromore自定义ADN 掌上乐游广告sdk 激励视频 发起请求")

        // 创建广告加载器
        adNative = AdSdk.getAdManager().createAdNative(context)

        if (serverConfig == null) return
        if (TextUtils.isEmpty(serverConfig.adNetworkSlotId)) {
            callLoadFail(-1, "msg")
            return
        }

        val slotId = serverConfig.adNetworkSlotId
        val adCode = AdCode.Builder()
            .setCodeId(slotId) //代码位id
            .setAdCount(1) //广告数量
            .build()

        // 加载成功后回调 RewardVideoAd，再用RewardVideoAd的setAdInteractionListener方法注册展示点击监听器，供展示时使用
        val listener = object : FusionAdNative.RewardVideoAdLoadListener {
            override fun onError(errorCode: Int, errorMsg: String) {
                AdLog.print("$errorCode,msg=$errorMsg",)
                callLoadFail(errorCode, errorMsg)
                // onDestroy clears both mRewardVideoAd and adNative, so a later showAd does
                // nothing.
                onDestroy()
            }

            override fun onRewardVideoAdLoad(ad: RewardVideoAd?) {
                AdLog.print("gromore自定义ADN 掌上乐游广告sdk 激励视频 请求成功")

                if (ad == null) {
                    callLoadFail(9999,"没有返回数据",)
                    onDestroy()
                    return
                }

                mRewardVideoAd  = ad
                //这里需要注意客户端bidding和服务端bidding的ecpm传递的不同
                if (isClientBidding()) {
                    //如果该条广告是bidding广告类型，需要返回该广告的ecpm
                    var ecpm =ad.getEcpm()
                    // A negative ecpm is reported as price 0, so -1 becomes 0.0; non-negative
                    // values pass through unchanged.
                    if (ecpm < 0) ecpm = 0
                    callLoadSuccess(ecpm.toDouble())
                    AdLog.print("gromore自定义ADN 掌上乐游广告sdk 激励视频 是bidding广告，获取的ecpm是:$ecpm" )
                } else {
                    callLoadSuccess()
                }

                // The listener is registered after success has been reported, on the same ad
                // object that showAd will later play.
                mRewardVideoAd?.apply {

                    this.setAdInteractionListener(object : RewardVideoAd.AdInteractionListener{
                        override fun onAdClicked() {
                            callRewardVideoAdClick()
                            AdLog.print("")
                        }

                        override fun onAdClose() {
                            callRewardVideoAdClosed()
                            AdLog.print("")
                        }

                        override fun onAdShow() {
                            callRewardVideoAdShow()
                            AdLog.print("")
                        }

                        override fun onReward(info: String?) {

                            AdLog.print("gromore自定义ADN 掌上乐游广告sdk 激励视频 奖励下发")

                            // Every onReward call is reported as a verified reward with amount 0,
                            // an empty name and no custom data; the info string from the SDK is
                            // not passed on.
                            callRewardVideoRewardVerify(object : MediationRewardItem{
                                override fun rewardVerify(): Boolean {
                                    return true
                                }

                                override fun getAmount(): Float {
                                    return 0F
                                }

                                override fun getRewardName(): String {
                                    return ""
                                }

                                override fun getCustomData(): Map<String, Any>?{
                                    return null
                                }

                            })

                        }

                        override fun onVideoComplete() {
                            callRewardVideoComplete()

                            AdLog.print("gromore自定义ADN 掌上乐游广告sdk 激励视频 播放完成回调")
                        }

                    })

                }

            }
        }
        adNative?.loadRewardVideoAd(adCode, listener)
    }

    override fun showAd(activity: Activity?) {
        AdLog.print("gromore自定义ADN 掌上乐游广告sdk 激励视频 调用展示")

        // Nothing is shown when the activity is null or finishing, or when no ad is loaded.
        activity?.takeIf {
            !it.isFinishing
        }?.let { act ->
            mRewardVideoAd?.apply {
                this.showAd(act)
            }
        }
    }

    override fun onDestroy() {
        // super.onDestroy runs first, then the ad and the loader are each destroyed and set to
        // null; a second call finds both fields null and only repeats super.onDestroy.
        super.onDestroy()

        mRewardVideoAd?.destroy()
        mRewardVideoAd = null

        adNative?.destroy()
        adNative = null
    }

    override fun receiveBidResult(isSuccess: Boolean, adnWinnerPrice: Double, loseReason: Int, extraInfo: MutableMap<String, Any>?) {
    }


}
