/*
 * Loads a full-screen video ad for the interstitial format and reports it through BaseAdLoader.
 * The express view size starts at the screen size in dp and can be replaced by loadParams. Success
 * is reported only from the cached callback, after the SDK has cached the video, while errors go
 * straight to onLoadAdFail. updateInfo copies the request id into the wrapper, and the eCPM is 0.
 */
package com.jz.ad.provider.adapter.gromore.loader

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
import com.jz.ad.provider.adapter.gromore.GromoreAdManager
import com.jz.ad.provider.adapter.gromore.wrapper.GromoreInterstitialExpressAdWrapper

internal class GromoreInterstitialExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<TTFullScreenVideoAd>(adStrategy) {

    override fun getWrapper(): AbstractAd<TTFullScreenVideoAd> = GromoreInterstitialExpressAdWrapper()

    override fun loadAd(context: Context) {
        // Sizes here stay in dp. A requested width replaces the screen width only above 375 dp, so
        // a 320 dp request keeps the screen width. The height accepts any value strictly between 0
        // and 10000.
        var acceptedWidth = UIUtils.getScreenWidthDp(context)
        var acceptedHeight = UIUtils.getRealScreenHeightDp(context)
        loadParams?.let {
            if (it.acceptedAdWidthDp > 375f && it.acceptedAdWidthDp < 10000) {
                acceptedWidth = it.acceptedAdWidthDp
            }
            if (it.acceptedAdHeightDp > 0 && it.acceptedAdHeightDp < 10000) {
                acceptedHeight = it.acceptedAdHeightDp
            }
        }
        AdLog.print(
            scene = adStrategy.adScene,
            msg = "loadAd adStrategy.addi=${adStrategy.addi} acceptedWidth=$acceptedWidth, acceptedHeight=$acceptedHeight"
        )
        val adSlot = AdSlot.Builder()
            .setCodeId(adStrategy.addi)
            .setOrientation(1)
            .setExpressViewAcceptedSize(acceptedWidth, acceptedHeight)
            .build()
        GromoreAdManager.get().createAdNative(context)
            .loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    this@GromoreInterstitialExpressAdLoader.onLoadAdFail(code, message)
                }

                // Nothing happens when the ad object arrives, because the result is reported only
                // once caching completes below.
                override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd?) {
                }

                @Deprecated("Deprecated in Java")
                override fun onFullScreenVideoCached() {
                }

                // A null ad at this stage is reported as an empty-result failure.
                override fun onFullScreenVideoCached(ttFullScreenVideoAd: TTFullScreenVideoAd?) {
                    if (ttFullScreenVideoAd != null) {
                        this@GromoreInterstitialExpressAdLoader.onLoadSuccess(mutableListOf(ttFullScreenVideoAd))
                    } else {
                        this@GromoreInterstitialExpressAdLoader.onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    }
                }
            })
    }

    override fun updateInfo(wrapper: AbstractAd<TTFullScreenVideoAd>, data: TTFullScreenVideoAd) {
        // An exception while reading the extra map is logged, and the wrapper keeps its previous
        // request id.
        try {
            if (data.mediaExtraInfo != null) {
                wrapper.adnAdRequestId =
                    data.mediaExtraInfo["request_id"] as String?
            }
        }catch (e:Exception){
            AdLog.print(e)
        }
    }

    override fun getEcpm(wrapper: AbstractAd<TTFullScreenVideoAd>, data: TTFullScreenVideoAd): Int =
        0
}
