/*
 * Requests full-screen video ads from the ad SDK and reports each one only after its video has
 * been cached. loadAd sizes the slot to the screen in dp unless loadParams gives a usable size,
 * then builds an AdSlot from the strategy's code id and request count. Of the listener callbacks,
 * only onError and the cached callback that carries an ad report a result, wrapping that single ad
 * in a list for onLoadSuccess. getEcpm and updateInfo read the ad's mediaExtraInfo map.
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
import com.jz.ad.provider.adapter.csj.wrapper.CsjFullScreenVideoExpressAdWrapper

class CsjFullScreenVideoExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<TTFullScreenVideoAd>(adStrategy) {

    override fun getWrapper(): AbstractAd<TTFullScreenVideoAd> = CsjFullScreenVideoExpressAdWrapper()

    override fun loadAd(context: Context) {
        // Width needs a caller value strictly between 375 and 10000 to replace the screen width,
        // while height accepts any value strictly between 0 and 10000. For example, 360 by 640
        // keeps the screen width but uses 640 for the height.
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
            .setExpressViewAcceptedSize(acceptedWidth, acceptedHeight)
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

                    // Nothing is reported here, so an ad that loads but is never cached produces
                    // no result from this listener.
                    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    }

                    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                        if (ad != null) {
                            onLoadSuccess(mutableListOf(ad))
                        } else {
                            onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                        }
                    }

                    // The overload without an ad is ignored, and only the one that passes the ad
                    // can complete the load.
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
                // A non-string request_id makes the cast throw, and the catch logs it and leaves
                // adnAdRequestId unchanged.
                wrapper.adnAdRequestId = data.mediaExtraInfo?.get("request_id") as String?
            }
        } catch (e: Exception) {
            AdLog.print(e)
        }
    }
}
