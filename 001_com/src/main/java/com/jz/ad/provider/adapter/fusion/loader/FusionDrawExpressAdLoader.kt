/*
 * Loads full-screen draw video ads from the Fusion SDK for one strategy. loadAd gets the SDK
 * loader and asks for adRequestCount FendeLin ads at addi, with the screen size in dp. The
 * listener passes an SDK error on unchanged or hands the list to onLoaded, where an empty answer
 * fails as ErrorEmpty. getWrapper and getEcpm let BaseAdLoader wrap each ad and read its price.
 */
package com.jz.ad.provider.adapter.fusion.loader

import android.content.Context
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.fusion.wrapper.FusionDrawExpressAdWrapper
import com.pelvavik.fusionsdk.api.FendeLin
import com.pelvavik.fusionsdk.api.FusionAdNative
import com.pelvavik.fusionsdk.model.AdCode

class FusionDrawExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) : FusionBaseAdLoader<FendeLin>(adStrategy) {

    override fun getWrapper(): AbstractAd<FendeLin> = FusionDrawExpressAdWrapper()

    override fun loadAd(context: Context) {
        // adNativeOrFail has already reported a missing loader, so returning sends nothing more.
        val adNative = adNativeOrFail(context) ?: return
        // A draw ad fills the screen: the accepted size is the screen's in dp.
        val code = AdCode.Builder()
            .setCodeId(adStrategy.addi)
            .setAdCount(adStrategy.adRequestCount)
            .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(context), UIUtils.getRealScreenHeightDp(context))
            .build()
        adNative.loadDrawVideoAd(code, object : FusionAdNative.FendeLinLoadListener {
            override fun onError(code: Int, msg: String?) {
                onLoadAdFail(code, msg)
            }

            override fun onFendeLinLoad(ads: MutableList<FendeLin>?) {
                onLoaded(ads)
            }
        })
    }

    override fun getEcpm(ad: AbstractAd<FendeLin>, it: FendeLin): Int = it.ecpm
}
