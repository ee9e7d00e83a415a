/*
 * Serves interstitial strategies with the same SDK full-screen video request and the same
 * TTFullScreenVideoAd type as the full-screen loader. It hands out a
 * GromoreInterstitialExpressAdWrapper instead. The slot is sized in dp, defaulting to the whole
 * screen, and the outcome reaches BaseAdLoader only through the cached-ad callback. Per-ad eCPM
 * and request id come from mediaExtraInfo.
 */
package com.jz.ad.provider.adapter.csj.loader

import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean.AdStrategy
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.csj.GromoreEcpmHelper
import com.jz.ad.provider.adapter.csj.TTAdManagerHolder
import com.jz.ad.provider.adapter.csj.wrapper.GromoreInterstitialExpressAdWrapper

class GromoreInterstitialExpressAdLoader(adStrategy: AdStrategy) :
    BaseAdLoader<TTFullScreenVideoAd>(adStrategy) {

    override fun loadAd(context: Context) {
        // Screen width and real screen height in dp are the defaults, so the ad is requested at
        // full-screen size unless loadParams overrides it.
        var acceptedWidth: Float = UIUtils.getScreenWidthDp(context)
        var acceptedHeight = UIUtils.getRealScreenHeightDp(context)
        if (loadParams != null) {
            // A width override needs a value strictly between 375 and 10000 dp, while any height
            // strictly between 0 and 10000 is accepted. For example, a width of 390 with a height
            // of 0 gives 390 by the screen height.
            if (loadParams!!.acceptedAdWidthDp > 375 && loadParams!!.acceptedAdWidthDp < 10000
            ) {
                acceptedWidth = loadParams!!.acceptedAdWidthDp
            }
            if (loadParams!!.acceptedAdHeightDp > 0 && loadParams!!.acceptedAdHeightDp < 10000
            ) {
                acceptedHeight = loadParams!!.acceptedAdHeightDp
            }
        }
        AdLog.print(
            adStrategy.adScene,
            "loadAd adStrategy.addi=${adStrategy.addi} acceptedWidth=$acceptedWidth, acceptedHeight=$acceptedHeight"
        )
        val adSlot = AdSlot.Builder().setCodeId(adStrategy.addi).setExpressViewAcceptedSize(
            acceptedWidth,
            acceptedHeight
        ).setAdCount(adStrategy.adRequestCount).build()
        val adNativeLoader = TTAdManagerHolder.get().createAdNative(context)
        adNativeLoader.loadFullScreenVideoAd(
            adSlot,
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    onLoadAdFail(code, message)
                }

                // The cached ad is wrapped in a one-item list for onLoadSuccess. If the ad is
                // null, ErrorEmpty is reported instead.
                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    if (ad != null) {
                        onLoadSuccess(arrayListOf(ad))
                    } else {
                        onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    }
                }

                // Both of these callbacks are deliberately empty, so nothing reaches the base
                // class until the ad has been cached.
                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {

                }

                override fun onFullScreenVideoCached() {

                }
            })
    }

    override fun getWrapper(): AbstractAd<TTFullScreenVideoAd> = GromoreInterstitialExpressAdWrapper()

    override fun getEcpm(wrapper: AbstractAd<TTFullScreenVideoAd>, data: TTFullScreenVideoAd): Int {
        return GromoreEcpmHelper.getMaterialEcpm(data.mediaExtraInfo)
    }

    override fun updateInfo(wrapper: AbstractAd<TTFullScreenVideoAd>, data: TTFullScreenVideoAd) {
        // If the request_id value cannot be cast to String?, the exception is logged here and the
        // wrapper keeps its previous request id.
        try {
            if (data.mediaExtraInfo != null) {
                wrapper.adnAdRequestId = data.mediaExtraInfo["request_id"] as String?
            }
        } catch (e: Exception) {
            AdLog.print(e)
        }
    }
}
