/*
 * Loads interstitial ads through the SDK's full-screen video request, reports each ad once its
 * video is cached and returns CsjInterstitialExpressAdWrapper instances. loadAd picks an express
 * view size in dp, starting from the screen width and real screen height and overridden by
 * loadParams within limits. It then builds the AdSlot with the strategy's code id and ad count,
 * and forwards SDK errors to onLoadAdFail. getEcpm passes the ad's mediaExtraInfo to
 * GromoreEcpmHelper, and updateInfo copies its request_id onto the wrapper.
 */
package com.jz.ad.provider.adapter.csj.loader

import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.csj.TTAdManagerHolder
import com.jz.ad.provider.adapter.csj.GromoreEcpmHelper
import com.jz.ad.provider.adapter.csj.wrapper.CsjInterstitialExpressAdWrapper

class CsjInterstitialExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<TTFullScreenVideoAd>(adStrategy) {

    override fun getWrapper(): AbstractAd<TTFullScreenVideoAd> = CsjInterstitialExpressAdWrapper()

    override fun loadAd(context: Context) {
        // A width of 375 dp or less is ignored in favour of the screen width, yet any positive
        // height under 10000 is accepted, so loadParams of 300 by 500 yield the screen width by
        // 500.
        var acceptedWidth = UIUtils.getScreenWidthDp(context).toFloat()
        var acceptedHeight = UIUtils.getRealScreenHeightDp(context).toFloat()
        loadParams?.let {
            if (it.acceptedAdWidthDp > 375f && it.acceptedAdWidthDp < 10000f) {
                acceptedWidth = it.acceptedAdWidthDp
            }
            if (it.acceptedAdHeightDp > 0f && it.acceptedAdHeightDp < 10000f) {
                acceptedHeight = it.acceptedAdHeightDp
            }
        }
        AdLog.print(adStrategy.adScene, "loadAd adStrategy.addi=${adStrategy.addi} acceptedWidth=$acceptedWidth, acceptedHeight=$acceptedHeight")
        val adSlot = AdSlot.Builder()
            .setCodeId(adStrategy.addi)
            .setExpressViewAcceptedSize(acceptedWidth, acceptedHeight) // 插屏，传递屏幕宽高
            .setAdCount(adStrategy.adRequestCount)
            .build()

        TTAdManagerHolder.get()
            .createAdNative(context)
            .loadFullScreenVideoAd(
                adSlot,
                object : TTAdNative.FullScreenVideoAdListener {
                    override fun onError(code: Int, message: String?) {
                        onLoadAdFail(code, message)
                    }

                    // Left empty so that success waits for the cached callback with the ad. If
                    // neither onError nor that callback fires, this listener delivers no result.
                    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    }

                    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                        // A null cached ad is reported as ErrorEmpty, and otherwise the single ad
                        // becomes a one-element list.
                        if (ad != null) {
                            onLoadSuccess(mutableListOf(ad))
                        } else {
                            onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                        }
                    }

                    // Ignored, because only the overload carrying the ad completes the load.
                    override fun onFullScreenVideoCached() {
                    }
                })
    }

    override fun getEcpm(wrapper: AbstractAd<TTFullScreenVideoAd>, data: TTFullScreenVideoAd): Int {
        return GromoreEcpmHelper.getMaterialEcpm(data.mediaExtraInfo)
    }

    override fun updateInfo(wrapper: AbstractAd<TTFullScreenVideoAd>, data: TTFullScreenVideoAd) {
        try {
            if (data.mediaExtraInfo != null) {
                // The cast throws for a non-string request_id, which is caught and logged with
                // adnAdRequestId left untouched, while a missing key sets it to null.
                wrapper.adnAdRequestId = data.mediaExtraInfo?.get("request_id") as String?
            }
        } catch (e: Exception) {
            AdLog.print(e)
        }
    }
}
