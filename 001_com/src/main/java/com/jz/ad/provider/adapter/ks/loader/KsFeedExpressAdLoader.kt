/*
 * Loads express feed ads from the Ks SDK through loadConfigFeedAd, requesting adRequestCount ads
 * at the strategy's position. An SDK error goes out with the SDK's code and message; a list goes
 * to onLoaded. Loaded ads are passed to KsMaterialCaptor and priced by their ecpm.
 */
package com.jz.ad.provider.adapter.ks.loader

import android.content.Context
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.ks.captor.KsMaterialCaptor
import com.jz.ad.provider.adapter.ks.wrapper.KsFeedExpressAdWrapper
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene

internal class KsFeedExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    KsBaseAdLoader<KsFeedAd>(adStrategy) {

    override fun getWrapper(): AbstractAd<KsFeedAd> = KsFeedExpressAdWrapper()

    override fun loadAd(context: Context) {
        // posIdOrFail returns null only after reporting ErrorAddi, so no request goes out for
        // position 0.
        val posId = posIdOrFail() ?: return
        val scene = KsScene.Builder(posId)
            .adNum(adStrategy.adRequestCount)
            .build()
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, object : KsLoadManager.FeedAdListener {
            override fun onError(code: Int, msg: String?) {
                onLoadAdFail(code, msg)
            }

            override fun onFeedAdLoad(ads: MutableList<KsFeedAd>?) {
                onLoaded(ads)
            }
        })
    }

    override fun materialCapture(result: MutableList<AbstractAd<KsFeedAd>>) {
        KsMaterialCaptor.capture(result)
    }

    override fun getEcpm(ad: AbstractAd<KsFeedAd>, it: KsFeedAd): Int = it.ecpm
}
