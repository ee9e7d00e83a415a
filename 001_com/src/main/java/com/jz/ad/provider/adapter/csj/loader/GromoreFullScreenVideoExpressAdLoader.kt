/*
 * Loads full-screen video ads through loadFullScreenVideoAd and reports to BaseAdLoader only when
 * the SDK delivers the cached ad. The slot uses express view sizes in dp. These default to the
 * full screen, and loadParams may override them within range. getEcpm and updateInfo read the ad's
 * mediaExtraInfo for the eCPM and the network's request id.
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
import com.jz.ad.provider.adapter.csj.wrapper.GromoreFullScreenVideoExpressAdWrapper

class GromoreFullScreenVideoExpressAdLoader(adStrategy: AdStrategy) :
    BaseAdLoader<TTFullScreenVideoAd>(adStrategy) {

    override fun loadAd(context: Context) {
        // Both dimensions default to the screen size in dp. Height uses the real screen height
        // instead of the 0 passed by the feed express loader.
        var acceptedWidth: Float = UIUtils.getScreenWidthDp(context)
        var acceptedHeight = UIUtils.getRealScreenHeightDp(context)
        if (loadParams != null) {
            // A width replaces the default only if it is strictly between 375 and 10000 dp. A
            // height replaces it if it is strictly between 0 and 10000. For example, a width of
            // 320 keeps the screen width.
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

                // onLoadSuccess takes a list, so the single ad is wrapped in a one-item list. A
                // null ad counts as ErrorEmpty.
                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    if (ad != null) {
                        onLoadSuccess(arrayListOf(ad))
                    } else {
                        onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    }
                }

                // Neither this callback nor the parameterless cached one reports anything. Success
                // comes only from the cached callback that carries the ad.
                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {

                }

                override fun onFullScreenVideoCached() {

                }
            })
    }

    override fun getWrapper(): AbstractAd<TTFullScreenVideoAd> = GromoreFullScreenVideoExpressAdWrapper()

    override fun getEcpm(wrapper: AbstractAd<TTFullScreenVideoAd>, data: TTFullScreenVideoAd): Int {
        return GromoreEcpmHelper.getMaterialEcpm(data.mediaExtraInfo)
    }

    override fun updateInfo(wrapper: AbstractAd<TTFullScreenVideoAd>, data: TTFullScreenVideoAd) {
        // If request_id holds a value that is not a String, the cast throws. The catch logs the
        // exception and leaves adnAdRequestId unchanged.
        try {
            if (data.mediaExtraInfo != null) {
                wrapper.adnAdRequestId = data.mediaExtraInfo["request_id"] as String?
            }
        } catch (e: Exception) {
            AdLog.print(e)
        }
    }
}
