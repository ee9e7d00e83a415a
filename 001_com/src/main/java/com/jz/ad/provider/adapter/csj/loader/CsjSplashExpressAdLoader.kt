/*
 * Requests a splash ad sized to the screen and routes the SDK's load and render callbacks.
 * loadParams.fullSplash chooses between the full real screen height and a half-screen variant at
 * four fifths of that height. Load results go to onLoadAdFail or onLoadSuccess. Render results go
 * to the wrapper that getWrapper created most recently, which is kept in mSplashWrapper. Ecpm and
 * the request id come from the ad's mediaExtraInfo map, as in the reward loader.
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
import com.jz.ad.provider.adapter.csj.TTAdManagerHolder
import com.jz.ad.provider.adapter.csj.GromoreEcpmHelper
import com.jz.ad.provider.adapter.csj.captor.GromoreMaterialCaptor
import com.jz.ad.provider.adapter.csj.wrapper.CsjSplashExpressAdWrapper

/**
 * 当前开屏广告（包含半屏）
 */
class CsjSplashExpressAdLoader(strategy: AdConfigBean.AdStrategy) : BaseAdLoader<CSJSplashAd>(strategy) {

    /**
     * Set on each getWrapper call, so render callbacks reach the latest wrapper; while it is still
     * null, render results are dropped.
     */
    private var mSplashWrapper: CsjSplashExpressAdWrapper? = null

    override fun getWrapper(): AbstractAd<CSJSplashAd> {
        return CsjSplashExpressAdWrapper().also { mSplashWrapper = it }
    }

    override fun loadAd(context: Context) {
        // Without loadParams, or with fullSplash unset, the full-screen layout is used.
        val isFullSplash = loadParams?.fullSplash ?: true
        val splashWidthDp = UIUtils.getScreenWidthDp(context)
        val splashWidthPx = UIUtils.getScreenWidthInPx(context)
        val splashHeightPx: Int
        val adSlot: AdSlot
        // The real screen height in pixels is converted to dp so that the express view size pairs
        // the width in dp with a height in dp.
        val realScreenHeight = UIUtils.getRealScreenHeight(context)
        var screenHeightDp = UIUtils.px2dip(context, realScreenHeight).toFloat()

        if (isFullSplash) {
            splashHeightPx = realScreenHeight

            adSlot = AdSlot.Builder()
                .setCodeId(adStrategy.addi)
                .setImageAcceptedSize(splashWidthPx, splashHeightPx)
                .setExpressViewAcceptedSize(splashWidthDp.toFloat(), screenHeightDp)
                .build()

        } else {
            // Half-screen splash uses 4/5 of the screen height
            screenHeightDp = screenHeightDp * 4 / 5.0f
            // Example: a 2400 px real height gives (2400 * 4 / 5.0f).toInt() = 1920 px. The dp
            // height is scaled by the same factor, so both requested sizes lose one fifth of their
            // height while the width stays full.
            splashHeightPx = (realScreenHeight * 4 / 5.0f).toInt()

            adSlot = AdSlot.Builder()
                .setCodeId(adStrategy.addi)
                .setImageAcceptedSize(splashWidthPx, splashHeightPx)
                .setExpressViewAcceptedSize(splashWidthDp.toFloat(), screenHeightDp)
                .build()
        }

        AdLog.print(adStrategy.adScene, "splashWidthDp=$splashWidthDp, splashHeightDp=$screenHeightDp, splashWidthPx=$splashWidthPx, splashHeightPx=$splashHeightPx")

        // The last argument is the load timeout: loadParams.splashTimeOut, or 3500 when loadParams
        // or that value is null.
        TTAdManagerHolder.get().createAdNative(context).loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd?) {
                if (csjSplashAd == null) {
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)

                } else {
                    onLoadSuccess(mutableListOf(csjSplashAd))
                }
            }

            // A null error is reported as ErrorUnknown, so a failed load still reaches
            // onLoadAdFail with a code.
            override fun onSplashLoadFail(error: CSJAdError?) {
                error?.let {
                    onLoadAdFail(it.code, it.msg)

                } ?: run {
                    onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                }
            }

            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd?) {
                mSplashWrapper?.callAdRenderSuccess()
            }

            override fun onSplashRenderFail(csjSplashAd: CSJSplashAd?, error: CSJAdError?) {
                // A missing error is forwarded as code -1 with a null message.
                mSplashWrapper?.callAdRenderFail(error?.code ?: -1, error?.msg)
            }

        }, loadParams?.splashTimeOut ?: 3500)

    }

    override fun materialCapture(list: MutableList<AbstractAd<CSJSplashAd>>) {
        GromoreMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<CSJSplashAd>, data: CSJSplashAd): Int {
        // The log shows both the extra-info map and the mediationManager best ecpm, but the
        // returned value comes only from mediaExtraInfo.
        AdLog.print(adStrategy.adScene, "ext=${data.mediaExtraInfo} ecpm=${data.mediationManager.bestEcpm.ecpm}")
        return GromoreEcpmHelper.getMaterialEcpm(data.mediaExtraInfo)
    }

    override fun updateInfo(
        wrapper: AbstractAd<CSJSplashAd>,
        data: CSJSplashAd
    ) {
        if (data.mediaExtraInfo != null) {
            wrapper.adnAdRequestId = data.mediaExtraInfo["request_id"] as String?
        }
    }

}
