/*
 * Loads draw ads from the Ks SDK for one strategy. loadAd first takes the numeric position id and
 * stops after the ErrorAddi report when it is 0. Otherwise it asks KsAdSDK's load manager for
 * adRequestCount ads in a KsScene. An SDK error is passed on unchanged, and the list goes to
 * onLoaded, which fails a null or empty answer as ErrorEmpty. Loaded ads are handed to
 * KsMaterialCaptor and priced by their own ecpm.
 */
package com.jz.ad.provider.adapter.ks.loader

import android.content.Context
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.ks.captor.KsMaterialCaptor
import com.jz.ad.provider.adapter.ks.wrapper.KsDrawExpressAdWrapper
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsDrawAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene

internal class KsDrawExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    KsBaseAdLoader<KsDrawAd>(adStrategy) {

    override fun getWrapper(): AbstractAd<KsDrawAd> = KsDrawExpressAdWrapper()

    override fun loadAd(context: Context) {
        val posId = posIdOrFail() ?: return
        val scene = KsScene.Builder(posId)
            .adNum(adStrategy.adRequestCount)
            .build()
        KsAdSDK.getLoadManager().loadDrawAd(scene, object : KsLoadManager.FendeLinListener {
            override fun onError(code: Int, msg: String?) {
                onLoadAdFail(code, msg)
            }

            override fun onFendeLinLoad(ads: MutableList<KsDrawAd>?) {
                onLoaded(ads)
            }
        })
    }

    override fun materialCapture(result: MutableList<AbstractAd<KsDrawAd>>) {
        KsMaterialCaptor.capture(result)
    }

    override fun getEcpm(ad: AbstractAd<KsDrawAd>, it: KsDrawAd): Int = it.ecpm
}
