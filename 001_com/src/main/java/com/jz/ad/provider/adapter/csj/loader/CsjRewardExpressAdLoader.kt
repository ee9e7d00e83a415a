/*
 * Loads reward video ads for one strategy through the ad SDK and feeds the outcome back into the
 * BaseAdLoader flow. loadAd requires an Activity, builds an AdSlot from the strategy's addi and
 * adRequestCount, and reports either a failure code or a one-element list to onLoadSuccess. The
 * remaining overrides read the loaded ad's mediaExtraInfo map to supply the ecpm and the request
 * id, and pass wrapped ads to GromoreMaterialCaptor.
 */
package com.jz.ad.provider.adapter.csj.loader

import android.app.Activity
import android.content.Context

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.csj.TTAdManagerHolder
import com.jz.ad.provider.adapter.csj.GromoreEcpmHelper
import com.jz.ad.provider.adapter.csj.captor.GromoreMaterialCaptor
import com.jz.ad.provider.adapter.csj.wrapper.CsjRewardExpressAdWrapper

class CsjRewardExpressAdLoader(strategy: AdConfigBean.AdStrategy) : BaseAdLoader<TTRewardVideoAd>(strategy) {

    override fun getWrapper(): AbstractAd<TTRewardVideoAd> {
        return CsjRewardExpressAdWrapper()
    }

    override fun loadAd(context: Context) {
        // A non-Activity context fails at once with ErrorActivityEmpty, and no request is sent.
        if (context !is Activity) {
            onLoadAdFail(AdErrors.ErrorActivityEmpty.code, AdErrors.ErrorActivityEmpty.msg)
            return
        }

        val adSlot = AdSlot.Builder()
            .setCodeId(adStrategy.addi)
            .setAdCount(adStrategy.adRequestCount)
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()

        TTAdManagerHolder.get().createAdNative(context).loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                onLoadAdFail(code, message)
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {

            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                // A null ad in the load callback is reported as ErrorEmpty rather than as success,
                // so onLoadSuccess never receives a null element.
                if (ad == null) {
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)

                } else {
                    // Each load callback delivers a single ad, wrapped in a new mutable list.
                    onLoadSuccess(mutableListOf(ad))
                }
            }

            override fun onRewardVideoCached() {

            }

        })

    }

    override fun materialCapture(list: MutableList<AbstractAd<TTRewardVideoAd>>) {
        GromoreMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<TTRewardVideoAd>, data: TTRewardVideoAd): Int {
        return GromoreEcpmHelper.getMaterialEcpm(data.mediaExtraInfo)
    }

    override fun updateInfo(
        wrapper: AbstractAd<TTRewardVideoAd>,
        data: TTRewardVideoAd
    ) {
        // The request id is copied only when the extra-info map exists. A missing "request_id" key
        // leaves adnAdRequestId null, and a non-String value makes the cast throw.
        if (data.mediaExtraInfo != null) {
            wrapper.adnAdRequestId = data.mediaExtraInfo["request_id"] as String?
        }
    }

}
