/*
 * Loads a splash ad sized to the screen and forwards both load and render outcomes. getWrapper
 * keeps the most recently created wrapper in mSplashWrapper, and the SDK's render callbacks go to
 * that wrapper. Load results go through onLoadSuccess or onLoadAdFail. The sizes depend on
 * loadParams.fullSplash, and the SDK timeout comes from loadParams.splashTimeOut, with 3500 as the
 * fallback.
 */
package com.jz.ad.provider.adapter.gromore.loader

import android.content.Context

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.gromore.GromoreAdManager
import com.jz.ad.provider.adapter.gromore.captor.GromoreMaterialCaptor
import com.jz.ad.provider.adapter.gromore.wrapper.GromoreSplashExpressAdWrapper

internal class GromoreSplashExpressAdLoader(strategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<CSJSplashAd>(strategy) {

    /**
     * Set only by getWrapper, and each call replaces it, so render events reach the newest
     * wrapper. Events that arrive while it is still null are dropped.
     */
    private var mSplashWrapper: GromoreSplashExpressAdWrapper? = null

    override fun getWrapper(): AbstractAd<CSJSplashAd> {
        mSplashWrapper = GromoreSplashExpressAdWrapper()
        return mSplashWrapper!!
    }

    override fun loadAd(context: Context) {
        // A null loadParams means full screen. When the splash is not full screen, the dp height
        // and the pixel height are both cut to four fifths. For example, a 2400 px screen height
        // becomes 1920 px. The width stays the full screen width in both cases.
        val fullSplash = loadParams?.fullSplash ?: true
        val splashWidthDp = UIUtils.getScreenWidthDp(context)
        val splashWidthPx = UIUtils.getScreenWidthInPx(context)
        var splashHeightPx = UIUtils.getRealScreenHeight(context)
        val screenHeightDp = UIUtils.px2dip(context, splashHeightPx)
        val splashHeightDp: Float
        if (fullSplash) {
            splashHeightDp = screenHeightDp.toFloat()
        } else {
            splashHeightDp = screenHeightDp * 4 / 5.0f
            splashHeightPx = (splashHeightPx * 4 / 5.0f).toInt()
        }

        // The pixel sizes go to the image size and the dp sizes go to the express view size.
        val adSlot = AdSlot.Builder()
            .setCodeId(adStrategy.addi)  //广告位id
            .setImageAcceptedSize(splashWidthPx, splashHeightPx)  //广告期望图片宽高
            .setExpressViewAcceptedSize(
                splashWidthDp.toFloat(),
                splashHeightDp
            )
            .build()

        AdLog.print(
            scene = adStrategy.adScene,
            msg = "splashWidthDp=$splashWidthDp, splashHeightDp=${splashHeightDp}, splashWidthPx=${splashWidthPx}, splashHeightPx=$splashHeightPx"
        )

        val ad = GromoreAdManager.get().createAdNative(context)
        ad.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            // A null error still fails the load, using the unknown-error code.
            override fun onSplashLoadFail(error: CSJAdError?) {
                if (error != null) {
                    onLoadAdFail(error.code, error.msg)
                } else {
                    onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                }
            }

            override fun onSplashLoadSuccess(splashAd: CSJSplashAd?) {
                if (splashAd != null) {
                    onLoadSuccess(mutableListOf(splashAd))
                } else {
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                }
            }

            // Render results arrive separately from load results and are passed to the wrapper,
            // not to the loader's success path.
            override fun onSplashRenderSuccess(splashAd: CSJSplashAd?) {
                mSplashWrapper?.callAdRenderSuccess()
            }

            override fun onSplashRenderFail(splashAd: CSJSplashAd?, error: CSJAdError?) {
                // The code falls back to -1 when the SDK gives no error object.
                mSplashWrapper?.callAdRenderFail(error?.code ?: -1, error?.msg)
            }
        }, loadParams?.splashTimeOut ?: 3500)
    }

    override fun materialCapture(ads: List<AbstractAd<CSJSplashAd>>) {
        GromoreMaterialCaptor.capture(ads)
    }

    override fun updateInfo(wrapper: AbstractAd<CSJSplashAd>, data: CSJSplashAd) {
        if (data.mediaExtraInfo != null) {
            wrapper.adnAdRequestId = data.mediaExtraInfo["request_id"] as String?
        }
    }

    override fun getEcpm(wrapper: AbstractAd<CSJSplashAd>, data: CSJSplashAd): Int {
        return 0
    }

}
