/*
 * Loads and shows one Meishu splash ad for the mediation layer. load builds an MsAdSlot for one ad
 * with the skip button shown and starts a SplashAdLoader. onAdReady stores the ad in iSplashAd,
 * wires up clicks and reports success, with an ECPM under client bidding. isReadyCondition and
 * showAd both read iSplashAd, so they do nothing useful until onAdReady has stored it. onDestroy
 * clears the ad and the loader. Skip, time-over and present events are forwarded as skip, dismiss
 * and show callbacks.
 */
package com.jz.ad.provider.adapter.gromore.adapter.meishu

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.ThreadUtils
import com.meishu.sdk.core.ad.MsAdSlot
import com.meishu.sdk.core.ad.splash.ISplashAd
import com.meishu.sdk.core.ad.splash.SplashAdEventListener
import com.meishu.sdk.core.ad.splash.SplashAdLoader
import com.meishu.sdk.core.loader.InteractionListener
import com.meishu.sdk.core.utils.AdErrorInfo

import java.util.concurrent.TimeUnit

class MSCustomSplashLoader : MediationCustomSplashLoader() {
    private var splashAdLoader: SplashAdLoader? = null
    /**
     * Set in onAdReady and cleared in onDestroy. It is read on a pool thread by isReadyCondition
     * and on the UI thread by showAd.
     */
    private var iSplashAd: ISplashAd<InteractionListener>? = null
    fun isClientBidding(): Boolean {
        // Only a biddingType of 1 counts as client bidding, which decides which callLoadSuccess
        // overload onAdReady uses.
        return biddingType == 1
    }

    override fun receiveBidResult(win: Boolean, winnerPrice: Double, lossReason: Int, extra: MutableMap<String, Any>?) {
    }

    override fun load(context: Context, adSlot: AdSlot, adNetworkSlotId: MediationCustomServiceConfig?) {
        AdLog.print("gromore自定义ADN 美数sdk 开屏 发起请求")
        //加载广告
        if (adNetworkSlotId != null) {
            // An empty slot id fails at once. A null config requests nothing and reports nothing.
            if (TextUtils.isEmpty(adNetworkSlotId.getADNNetworkSlotId())) {
                callLoadFail(-1, "msg")
                return
            }

            val meishuAdSlot = MsAdSlot.Builder().setPid(adNetworkSlotId.getADNNetworkSlotId()).setFetchCount(1).setIsHideSkipBtn(false).build()

            val listener = object : SplashAdEventListener {
                override fun onAdError(errorInfo: AdErrorInfo) {
                    // The details in errorInfo are not passed on; every error is reported as -1
                    // with a fixed message.
                    callLoadFail(-1, "loadAdError")
                }

                override fun onAdReady(iSplashAd: ISplashAd<InteractionListener>?) {
                    try {
                        this@MSCustomSplashLoader.iSplashAd = iSplashAd
                        // A null ad is stored as null, and then neither success nor failure is
                        // reported.
                        if (iSplashAd != null) {
                            iSplashAd.setInteractionListener(object : InteractionListener {
                                override fun onAdClicked() {
                                    callSplashAdClicked()
                                }
                            })
                            if (isClientBidding()) {
                                var eCPM = 0.0
                                if (iSplashAd.data != null) {
                                    try {
                                        // The price stays 0.0 when data is null or when the
                                        // conversion throws.
                                        eCPM = iSplashAd.data.ecpm.toDouble()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                callLoadSuccess(eCPM)
                            } else {
                                callLoadSuccess()
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }

                override fun onAdSkip(ad: ISplashAd<InteractionListener>?) {
                    callSplashAdSkip()
                }

                override fun onAdTimeOver(ad: ISplashAd<InteractionListener>?) {
                    // The end of the countdown is reported as a dismiss, just like a normal close.
                    callSplashAdDismiss()
                }

                override fun onAdTick(tick: Long) {
                }

                override fun onAdPresent(ad: ISplashAd<InteractionListener>?) {
                    callSplashAdShow()
                }
            }

            // Kept in a field so onDestroy can destroy it.
            splashAdLoader = SplashAdLoader(context, meishuAdSlot, listener, 5000)

            // 加载广告
            splashAdLoader!!.loadAd()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        iSplashAd = null
        splashAdLoader?.destroy()
        splashAdLoader = null
    }

    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
        // The validity check runs on a pool thread. The result is AD_IS_READY only when an ad is
        // stored and reports isAdValid.
        val future = ThreadUtils.runOnThreadPool {
            if (iSplashAd != null && iSplashAd!!.isAdValid) {
                MediationConstant.AdIsReadyStatus.AD_IS_READY
            } else {
                MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
            }
        }
        try {
            // Waits at most 500 ms. A null result, a timeout or any exception from get all fall
            // through to AD_IS_NOT_READY.
            return future.get(500, TimeUnit.MILLISECONDS) ?: MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        } catch (e: Exception) {
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
    }

    override fun showAd(adContainer: ViewGroup?) {
        AdLog.print("gromore自定义ADN 美数sdk 开屏 调用展示")
        // Posted to the UI thread. The null checks run when the task runs, so an onDestroy that
        // happens first makes this return without showing anything.
        ThreadUtils.runOnUIThreadByThreadPool(Runnable {
            if (adContainer == null || iSplashAd == null) {
                return@Runnable
            }
            // The container is emptied first so the splash ad is its only content.
            adContainer.removeAllViews()
            iSplashAd?.showAd(adContainer)
        })
    }
}
