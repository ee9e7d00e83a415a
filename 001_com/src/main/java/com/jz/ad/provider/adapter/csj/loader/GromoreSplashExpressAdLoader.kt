/*
 * Loads a splash ad sized to the screen. Load results go to BaseAdLoader, and render results go to
 * the wrapper most recently built by getWrapper. loadAd works out the width and height in px and
 * dp and shrinks the height to 4/5 for a non-full splash. It then requests the ad with a timeout
 * taken from loadParams. Render callbacks reach a wrapper only if getWrapper has run before they
 * fire, because the safe call drops them while mSplashWrapper is null.
 */
package com.jz.ad.provider.adapter.csj.loader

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
import com.jz.ad.provider.adapter.csj.GromoreEcpmHelper
import com.jz.ad.provider.adapter.csj.TTAdManagerHolder
import com.jz.ad.provider.adapter.csj.captor.GromoreMaterialCaptor
import com.jz.ad.provider.adapter.csj.wrapper.GromoreSplashExpressAdWrapper

class GromoreSplashExpressAdLoader(strategy: AdConfigBean.AdStrategy) : BaseAdLoader<CSJSplashAd>(strategy) {
    /**
     * Overwritten on each getWrapper call, so render callbacks only reach the latest wrapper.
     */
    private var mSplashWrapper: GromoreSplashExpressAdWrapper? = null

    override fun getWrapper(): AbstractAd<CSJSplashAd> {
        mSplashWrapper = GromoreSplashExpressAdWrapper()
        return mSplashWrapper!!
    }

    override fun loadAd(context: Context) {
        // A missing loadParams or fullSplash value defaults to a full-screen splash.
        val fullSplash = loadParams?.fullSplash ?: true
        val splashWidthPx = UIUtils.getScreenWidthInPx(context)
        val splashWidthDp = UIUtils.getScreenWidthDp(context)
        // Declared var because the non-full branch rescales it in place.
        var splashHeightPx = UIUtils.getRealScreenHeight(context)
        val screenHeightDp = UIUtils.px2dip(context, splashHeightPx)
        val splashHeightDp: Float
        // Example: a 2400 px screen that px2dip turns into 800 dp gives 800 dp when full, and 640
        // dp with 1920 px when not full.
        if (fullSplash) {
            splashHeightDp = screenHeightDp.toFloat()
        } else {
            // A non-full splash takes 4/5 of the screen height
            splashHeightDp = screenHeightDp * 4 / 5f
            splashHeightPx = (splashHeightPx * 4 / 5f).toInt()
        }
        // The same computed size is given twice, in px for images and in dp for the express view.
        val adSlot = AdSlot.Builder()
            .setCodeId(adStrategy.addi)
            .setImageAcceptedSize(splashWidthPx, splashHeightPx)
            .setExpressViewAcceptedSize(splashWidthDp.toFloat(), splashHeightDp)
            .build()
        AdLog.print(
            adStrategy.adScene,
            "splashWidthDp=$splashWidthDp, splashHeightDp=$splashHeightDp, splashWidthPx=$splashWidthPx, splashHeightPx=$splashHeightPx"
        )
        // The timeout comes from loadParams.splashTimeOut and falls back to 3500 when absent.
        TTAdManagerHolder.get()
            .createAdNative(context)
            .loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {

                override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                    // A null ad becomes ErrorEmpty instead of a success with a null element.
                    if (ad == null) {
                        onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                        return
                    }
                    onLoadSuccess(arrayListOf(ad))
                }

                override fun onSplashLoadFail(e: CSJAdError?) {
                    // A null error object is reported as ErrorUnknown.
                    if (e != null) {
                        onLoadAdFail(e.code, e.msg)
                    } else {
                        onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                    }
                }

                override fun onSplashRenderFail(ad: CSJSplashAd?, e: CSJAdError?) {
                    // Render failures go to the wrapper, not the loader, because loading has
                    // already succeeded. A missing error becomes code -1 with a null message.
                    mSplashWrapper?.callAdRenderFail(e?.code ?: -1, e?.msg)
                }

                override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                    mSplashWrapper?.callAdRenderSuccess()
                }

            }, loadParams?.splashTimeOut ?: 3500)
        
    }

    override fun materialCapture(list: MutableList<AbstractAd<CSJSplashAd>>) {
        GromoreMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<CSJSplashAd>, data: CSJSplashAd): Int {
        // The mediation manager's best eCPM is only logged. The returned value comes from
        // mediaExtraInfo.
        AdLog.print(
            adStrategy.adScene,
            "ext=${data.mediaExtraInfo} ecpm=${data.mediationManager.bestEcpm.ecpm}"
        )
        return GromoreEcpmHelper.getMaterialEcpm(data.mediaExtraInfo)
    }

    override fun updateInfo(wrapper: AbstractAd<CSJSplashAd>, data: CSJSplashAd) {
        // A null map leaves the request id unchanged, and a non-String value throws
        // ClassCastException.
        data.mediaExtraInfo?.let {
            wrapper.adnAdRequestId = it["request_id"] as String?
        }
    }
}
