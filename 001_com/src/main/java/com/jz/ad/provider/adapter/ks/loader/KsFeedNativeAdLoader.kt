/*
 * Loads native feed ads from the Ks SDK through loadNativeAd, requesting adRequestCount ads at the
 * strategy's position. Errors keep the SDK's code and message, and lists pass through onLoaded's
 * empty check. Results go to KsMaterialCaptor and are priced by their ecpm.
 */
package com.jz.ad.provider.adapter.ks.loader

import android.content.Context
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.ks.captor.KsMaterialCaptor
import com.jz.ad.provider.adapter.ks.wrapper.KsFeedNativeAdWrapper
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsNativeAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene

internal class KsFeedNativeAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    KsBaseAdLoader<KsNativeAd>(adStrategy) {

    override fun getWrapper(): AbstractAd<KsNativeAd> = KsFeedNativeAdWrapper()

    override fun loadAd(context: Context) {
        val posId = posIdOrFail() ?: return
        // adNum asks for adRequestCount ads in one request; onLoaded accepts any non-empty list,
        // whatever its size.
        val scene = KsScene.Builder(posId)
            .adNum(adStrategy.adRequestCount)
            .build()
        KsAdSDK.getLoadManager().loadNativeAd(scene, object : KsLoadManager.NativeAdListener {
            override fun onError(code: Int, msg: String?) {
                onLoadAdFail(code, msg)
            }

            override fun onNativeAdLoad(ads: MutableList<KsNativeAd>?) {
                onLoaded(ads)
            }
        })
    }

    override fun materialCapture(result: MutableList<AbstractAd<KsNativeAd>>) {
        KsMaterialCaptor.capture(result)
    }

    override fun getEcpm(ad: AbstractAd<KsNativeAd>, it: KsNativeAd): Int = it.ecpm
}
