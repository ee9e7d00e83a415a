/*
 * Loads a Beizi splash ad for the ad core. loadAd measures the screen and creates a SplashAd whose
 * listener reports load success or failure to BaseAdLoader. The listener also forwards show, click
 * and close events to the wrapper made by getWrapper. loadAd then starts the load with a width and
 * a height in dp, and it takes the timeout from loadParams, falling back to 5000 when loadParams
 * or its value is null. getEcpm returns the price reported by the loaded ad.
 */
package com.jz.ad.provider.adapter.beizi.loader

import android.content.Context

import com.beizi.fusion.AdListener
import com.beizi.fusion.SplashAd
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.beizi.wrapper.BeiziSplashExpressAdWrapper

class BeiziSplashExpressAdLoader(strategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<SplashAd>(strategy) {
    /**
     * Each getWrapper call replaces this wrapper, so events go to the latest one and are dropped
     * while none exists.
     */
    private var mSplashWrapper: BeiziSplashExpressAdWrapper? = null

    override fun getWrapper(): AbstractAd<SplashAd> {
        mSplashWrapper = BeiziSplashExpressAdWrapper()
        return mSplashWrapper!!
    }

    override fun loadAd(context: Context) {
        val isFullSplash = loadParams?.fullSplash ?: true
        // 获取屏幕宽度(dp)
        val screenAndroidDensity = UIUtils.getScreenWidthDp(context)
        //获取屏幕宽度PX
        val screenWidth = UIUtils.getScreenWidthInPx(context)
        // 获取屏幕高度(dp)
        val screenHeight = UIUtils.px2dip(context, UIUtils.getRealScreenHeight(context))

        // Declared before construction so the listener can capture it; by the time onAdLoaded
        // runs, the variable holds the constructed ad.
        var splashAd: SplashAd? = null
        splashAd = SplashAd(context, null, adStrategy.addi, object : AdListener {
            override fun onAdTick(millisUntilFinished: Long) {
                AdLog.print(
                    adStrategy.adScene,
                    "beizi splash onAdTick$millisUntilFinished"
                )
            }

            override fun onAdLoaded() {
                AdLog.print(adStrategy.adScene, "beizi splash onAdLoaded ecpm:${splashAd?.ecpm}")

                splashAd?.let {
                    // On success the ad is passed as a one-element list; a null ad falls back to
                    // ErrorUnknown.
                    onLoadSuccess(mutableListOf(it))
                } ?: let {
                    AdErrors.ErrorUnknown.let { err ->
                        onLoadAdFail(err.code, err.msg)
                    }
                }

                // After a load result, any child views already in adContainer are removed; a
                // missing container counts as zero children, so nothing is removed.
                if (adContainer?.childCount ?: 0 > 0) {
                    adContainer?.removeAllViews()
                }
            }

            //广告加载失败
            override fun onAdFailedToLoad(errorCode: Int) {
                AdLog.print(
                    adStrategy.adScene,
                    "beizi splash onAdFailedToLoad$errorCode"
                )
                // The SDK error code is only logged; the failure always reaches the base loader as
                // ErrorEmpty.
                AdErrors.ErrorEmpty.let { err ->
                    onLoadAdFail(err.code, err.msg)
                }
            }

            //广告展示成功
            override fun onAdShown() {
                AdLog.print(
                    adStrategy.adScene,
                    "beizi splash onAdShown"
                )
                mSplashWrapper?.callAdShow()
            }

            //广告被点击
            override fun onAdClicked() {
                AdLog.print(
                    adStrategy.adScene,
                    "beizi splash onAdClicked"
                )
                mSplashWrapper?.callAdClickCallback()
            }

            //广告被关闭
            override fun onAdClosed() {
                AdLog.print(
                    adStrategy.adScene,
                    "beizi splash onAdClosed"
                )
                mSplashWrapper?.callAdClose()
            }
        }, loadParams?.splashTimeOut ?: 5000)

        // The width is the screen width in dp truncated to Int, and the height is the real screen
        // height converted from pixels to dp.
        splashAd?.loadAd(screenAndroidDensity.toInt(), screenHeight)
    }

    /**
     * Logs extraData alongside the ecpm and returns the ecpm unchanged; the wrapper argument is
     * not used.
     */
    override fun getEcpm(wrapper: AbstractAd<SplashAd>, data: SplashAd): Int {
        AdLog.print(adStrategy.adScene, "ext=${data.extraData} ecpm=${data.ecpm}")
        return data.ecpm
    }
}
