/*
 * Loads and shows Fission SDK rewarded videos for the mediation framework. load requests one ad of
 * slot type 5 and stores the first result in mRewardVideoAd. It reports success, with a price
 * under client bidding, and connects the ad's interaction events to the matching reward-video
 * callbacks. The material-cache callbacks set isValid, which isReadyCondition reads to tell the
 * framework whether the video can play. receiveBidResult and showAd act on the stored ad and skip
 * silently when none is loaded. onDestroy releases the ad and also runs after every load failure.
 */
package com.jz.ad.provider.adapter.gromore.adapter.fission

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.ThreadUtils
import com.zm.fissionsdk.api.FissionSdk
import com.zm.fissionsdk.api.FissionSlot
import com.zm.fissionsdk.api.interfaces.IFissionLoadManager
import com.zm.fissionsdk.api.interfaces.IFissionRewardVideo
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

class FissionCustomRewardExpressLoader : MediationCustomRewardVideoLoader() {
    /**
     * Set in onLoad and cleared by onDestroy. While it is null, show and bid-result calls do
     * nothing.
     */
    private var mRewardVideoAd: IFissionRewardVideo? = null
    fun isClientBidding(): Boolean {
        return biddingType == 1
    }
    /**
     * Starts false and becomes true only after onMaterialCached, so the ad reports not ready until
     * its material is cached. A cache failure sets it back to false.
     */
    private var isValid: Boolean = false

    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
        // The flag is read on a pool thread, and the caller waits at most 500 ms for the answer.
        val result: Future<MediationConstant.AdIsReadyStatus> = ThreadUtils.runOnThreadPool {
            if (isValid) {
                return@runOnThreadPool MediationConstant.AdIsReadyStatus.AD_IS_READY
            } else {
                return@runOnThreadPool MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
            }
        }
        return try {
            // A timeout, an interruption, an execution error or a null result all count as not
            // ready.
            result.get(500, TimeUnit.MILLISECONDS) ?: MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        } catch (e: Exception) {
            MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        }
    }
    override fun load(context: Context?, adSlot: AdSlot?, config: MediationCustomServiceConfig?) {
        AdLog.print("gromore自定义ADN 飞梭广告sdk 激励视频 发起请求")
        config?.let {
            // A blank slot id fails at once, without calling the SDK.
            if (TextUtils.isEmpty(config.adnNetworkSlotId)) {
                callLoadFail(-1, "msg")
                return
            }

            val slot: FissionSlot = FissionSlot.Builder()
                .setContext(context)
                .setSlotType(5) //广告类型
                .setSlotId(config.adnNetworkSlotId) //广告位id
                .setCount(1) //请求个数
                .build()
            FissionSdk.getLoadManager().loadRewardVideo(
                slot,
                object : IFissionLoadManager.RewardVideoLoadListener {
                    override fun onError(code: Int, msg: String) {
                        AdLog.print("$code,msg=$msg")
                        callLoadFail(code, msg)
                        // Destroying after an error drops any ad still held from an earlier load.
                        onDestroy();
                    }

                    override fun onLoad(ads: List<IFissionRewardVideo>?) {
                        AdLog.print("gromore自定义ADN 飞梭广告sdk 激励视频 请求成功")
                        if (ads.isNullOrEmpty()) {
                            callLoadFail(9999, "没有返回数据")
                            onDestroy();
                            return
                        }
                        mRewardVideoAd = ads[0]
                        if (isClientBidding()) {
                            // A null ad counts as 0 and a negative eCPM is raised to 0. For
                            // example, -5 is reported as 0.0 and 80 as 80.0.
                            val cpm = (mRewardVideoAd?.eCpm ?: 0)
                            val price = if (cpm >= 0) cpm else 0
                            callLoadSuccess(price.toDouble())
                            AdLog.print("gromore自定义ADN 飞梭广告sdk 激励视频 是bidding广告，获取的ecpm是:$price")
                        } else {
                            callLoadSuccess()
                        }
                        // The listener is attached after the success callback, so events from
                        // showAd reach the framework through it.
                        mRewardVideoAd?.setRewardInteractionListener(object :
                            IFissionRewardVideo.RewardVideoInteractionListener {
                            override fun onShow() {
                                callRewardVideoAdShow()
                                AdLog.print("")
                            }

                            // A show failure is not passed on to the framework.
                            override fun onShowFailed(code: Int, msg: String?) {
                            }

                            override fun onClose() {
                                callRewardVideoAdClosed()
                                AdLog.print("")
                            }

                            override fun onVideoComplete() {
                                callRewardVideoComplete()
                                AdLog.print("")
                            }

                            override fun onVideoError() {
                                callRewardVideoError()
                                AdLog.print("")
                            }

                            override fun onRewardVerify(
                                verified: Boolean,
                                rewardType: Int,
                                extraInfo: Bundle?
                            ) {
                                AdLog.print("$verified")
                                // The reward item carries the SDK's verified flag with a zero
                                // amount, an empty name and no custom data. rewardType and
                                // extraInfo are not forwarded.
                                callRewardVideoRewardVerify(object : MediationRewardItem {
                                    override fun getAmount(): Float = 0f

                                    override fun rewardVerify(): Boolean = verified

                                    override fun getRewardName(): String = ""

                                    override fun getCustomData(): MutableMap<String, Any>? = null

                                })
                            }

                            override fun onClick(view: View?) {
                                callRewardVideoAdClick()
                                AdLog.print("")
                            }

                        })
                    }

                    override fun onMaterialCached() {
                        // The two cache callbacks are the only places that change isValid.
                        this@FissionCustomRewardExpressLoader.isValid = true
                    }

                    override fun onMaterialCacheFailed(code: Int, msg: String?) {
                        this@FissionCustomRewardExpressLoader.isValid = false
                    }

                }
            )
        }

    }

    override fun onDestroy() {
        // The base class is destroyed first, then the SDK ad is released and the reference is
        // cleared.
        super.onDestroy()
        mRewardVideoAd?.destroy()
        mRewardVideoAd = null
    }

    override fun receiveBidResult(isWin: Boolean, winnerPrice: Double, lossReason: Int, extra: MutableMap<String, Any>?) {
        if (isWin) {
            // The price is sent as a string, so 150.0 becomes "150.0". Nothing happens if no ad is
            // held.
            mRewardVideoAd?.onBidSuccess(winnerPrice.toString())
        } else {
            mRewardVideoAd?.onBidFail(winnerPrice.toString(), "");
        }
    }

    override fun showAd(activity: Activity?) {
        AdLog.print("gromore自定义ADN 飞梭广告sdk 激励视频 调用展示")
        // A null or finishing activity ends the call without showing the ad or firing any
        // callback.
        if (activity == null || activity.isFinishing) {
            return
        }
        mRewardVideoAd?.showReward(activity)
    }
}
