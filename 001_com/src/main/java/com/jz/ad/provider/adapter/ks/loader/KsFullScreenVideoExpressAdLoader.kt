/*
 * Loads full-screen video ads from the Ks SDK for one strategy. A 0 position id ends the load with
 * ErrorAddi before any request; otherwise the load manager gets a KsScene for adRequestCount ads.
 * Only onFullScreenVideoAdLoad delivers ads, through onLoaded. Loaded ads go to KsMaterialCaptor
 * and are priced by their ecpm.
 */
package com.jz.ad.provider.adapter.ks.loader

import android.content.Context
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.ks.captor.KsMaterialCaptor
import com.jz.ad.provider.adapter.ks.wrapper.KsFullScreenVideoExpressAdWrapper
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene

internal class KsFullScreenVideoExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    KsBaseAdLoader<KsFullScreenVideoAd>(adStrategy) {

    override fun getWrapper(): AbstractAd<KsFullScreenVideoAd> = KsFullScreenVideoExpressAdWrapper()

    override fun loadAd(context: Context) {
        val posId = posIdOrFail() ?: return
        val scene = KsScene.Builder(posId)
            .adNum(adStrategy.adRequestCount)
            .build()
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, object : KsLoadManager.FullScreenVideoAdListener {
            override fun onError(code: Int, msg: String?) {
                onLoadAdFail(code, msg)
            }

            // The count of the answer is ignored; the ads come in onFullScreenVideoAdLoad.
            override fun onFullScreenVideoResult(ads: MutableList<KsFullScreenVideoAd>?) {
            }

            // A null or empty list here fails the load as ErrorEmpty; SDK failures come through
            // onError with the SDK's own code instead.
            override fun onFullScreenVideoAdLoad(ads: MutableList<KsFullScreenVideoAd>?) {
                onLoaded(ads)
            }
        })
    }

    override fun materialCapture(result: MutableList<AbstractAd<KsFullScreenVideoAd>>) {
        KsMaterialCaptor.capture(result)
    }

    override fun getEcpm(ad: AbstractAd<KsFullScreenVideoAd>, it: KsFullScreenVideoAd): Int = it.ecpm
}
