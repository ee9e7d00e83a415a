/*
 * Loads a Baidu splash ad and turns the SDK's splash callbacks into the core loader's load result
 * and the wrapper's show, click, skip and close events. getWrapper creates the wrapper and, once
 * that wrapper reports the ad shown, schedules a close on the main thread after 6500 ms. loadAd
 * sizes the request from the screen, builds the SplashAd with its listener and starts the load.
 * The countdown and the listener share the click, close and fail flags, so the countdown and a
 * dismissal don't both report a close, and only the first failure before a successful load is
 * reported.
 */
package com.jz.ad.provider.adapter.bd.loader

import android.content.Context

import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.SplashAd
import com.baidu.mobads.sdk.api.SplashInteractionListener
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.Sync
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.bd.BdEcpmHelper
import com.jz.ad.provider.adapter.bd.captor.BdMaterialCaptor
import com.jz.ad.provider.adapter.bd.wrapper.BdSplashExpressAdWrapper

/**
 * 百度联盟 开屏广告Loader
 */
class BdSplashExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<SplashAd>(adStrategy) {
    /**
     * Kept so that onADLoaded can pass this same instance to onLoadSuccess.
     */
    private var mSplashAd: SplashAd? = null
    private var mSplashWrapper: BdSplashExpressAdWrapper? = null
    /**
     * Set on click, which also cancels the countdown, so a clicked ad is never closed by the
     * timer.
     */
    private var mAlreadyCallClick = false
    /**
     * Set by the countdown, by dismissal and by skip; onAdDismissed only calls callAdClose while
     * this is still false.
     */
    private var mAlreadyCallClose = false

    //标识是否需要分发加载失败
    private var mNeedReportFail = true

    /**
     * Runs 6500 ms after the show callback and closes the ad only when it has been neither closed
     * nor clicked. If the user skips at 3000 ms, the runnable is removed and never fires.
     */
    private val mCountDownRunnable = Runnable {
        if (!mAlreadyCallClose) {
            if (!mAlreadyCallClick) {
                AdLog.print(adStrategy.adScene, "timeout close")
                mAlreadyCallClose = true
                mSplashWrapper?.callAdClose()
            }
        }
    }

    /**
     * Each call replaces mSplashWrapper, so the listener's callbacks go to the wrapper created
     * most recently.
     */
    override fun getWrapper(): AbstractAd<SplashAd> {
        val wrapper = BdSplashExpressAdWrapper()
        mSplashWrapper = wrapper
        wrapper.showCallback = {
            Sync.runOnMain(mCountDownRunnable, 6500L)
        }
        return wrapper
    }

    override fun loadAd(context: Context) {
        // With no loadParams the ad is requested full screen.
        val fullSplash = loadParams?.fullSplash ?: true
        // Width and height are both worked out in dp, so the request size is in dp.
        val splashWidthPx = UIUtils.getScreenWidthDp(context)
        UIUtils.getScreenWidthInPx(context)
        val screenHeightDp = UIUtils.px2dip(context, UIUtils.getRealScreenHeight(context))
        // On a screen 800 dp high, full screen asks for 800 and non-full asks for 800 * 4 / 5 =
        // 640.
        val splashHeightPx = if (fullSplash) {
            screenHeightDp.toFloat()
        } else {
            //非全屏时取屏幕高度的 4/5
            screenHeightDp * 4 / 5f
        }
        AdLog.print(
            adStrategy.adScene,
            "bd splash splashWidthPx=" + splashWidthPx + ", splashHeightPx=" + splashHeightPx
        )
        val requestParam = RequestParameters.Builder()
            .setHeight(splashHeightPx.toInt())
            .setWidth(splashWidthPx.toInt())
            .addExtra("timeout", (loadParams?.splashTimeOut ?: 4200).toString())
            .addExtra("fetchAd","false")
            .build()
        mSplashAd =
            SplashAd(
                context.applicationContext,
                adStrategy.addi,
                requestParam,
                object : SplashInteractionListener {
                    override fun onAdExposed() {
                        AdLog.print(adStrategy.adScene, "bd splash onAdExposed")
                        mSplashWrapper?.callAdShowCallback()
                    }

                    override fun onAdCacheSuccess() {
                        AdLog.print(adStrategy.adScene, "bd splash onAdCacheSuccess")
                    }

                    override fun onAdClick() {
                        Sync.removeRunnable(mCountDownRunnable)
                        mAlreadyCallClick = true
                        mSplashWrapper?.callAdClickCallback()
                    }

                    override fun onAdDismissed() {
                        Sync.removeRunnable(mCountDownRunnable)
                        AdLog.print(
                            adStrategy.adScene,
                            "bd splash onAdDismissed mAlreadyCallClose=$mAlreadyCallClose"
                        )
                        // If the countdown already closed the ad, the later dismissal doesn't send
                        // a second close.
                        if (!mAlreadyCallClose) {
                            mSplashWrapper?.callAdClose()
                        }
                        mAlreadyCallClose = true
                    }

                    override fun onAdPresent() {
                    }

                    // Only the first failure is passed to onLoadAdFail with code -1; any failure
                    // after that, or after onADLoaded, is only logged.
                    override fun onAdFailed(s: String?) {
                        if (mNeedReportFail) {
                            onLoadAdFail(-1, s)
                        } else {
                            AdLog.print(adStrategy.adScene, "bd splash onAdFailed reason=$s")
                        }
                        mNeedReportFail = false
                    }

                    // Clearing the flag here means a later onAdFailed is logged instead of
                    // reported as a load failure. mSplashAd is assigned before load() is called,
                    // so the non-null assertion holds.
                    override fun onADLoaded() {
                        mNeedReportFail = false
                        AdLog.print(adStrategy.adScene, "bd splash onADLoaded")
                        onLoadSuccess(mutableListOf(mSplashAd!!))
                    }

                    override fun onLpClosed() {
                        AdLog.print(adStrategy.adScene, "bd splash onLpClosed")
                    }

                    // A cache failure closes the ad at once, without checking or setting
                    // mAlreadyCallClose.
                    override fun onAdCacheFailed() {
                        Sync.removeRunnable(mCountDownRunnable)
                        AdLog.print(adStrategy.adScene, "bd splash onAdCacheFailed")
                        mSplashWrapper?.callAdClose()
                    }

                    // Skip is reported as skipped, not as a close, but it sets the close flag so a
                    // following dismissal sends no close.
                    override fun onAdSkip() {
                        AdLog.print(adStrategy.adScene, "bd splash onAdSkip")
                        mSplashWrapper?.callAdSkipped()
                        Sync.removeRunnable(mCountDownRunnable)
                        mAlreadyCallClose = true
                    }
                })
        mSplashAd?.load()
    }

    override fun materialCapture(nativeDatas: MutableList<AbstractAd<SplashAd>>) {
        BdMaterialCaptor.capture(nativeDatas)
    }

    /**
     * The bid value comes from the SDK's ecpmLevel, converted by BdEcpmHelper for this ad scene.
     */
    override fun getEcpm(wrapper: AbstractAd<SplashAd>, data: SplashAd): Int {
        return BdEcpmHelper.getEcpm(adStrategy.adScene, data.ecpmLevel)
    }

}
