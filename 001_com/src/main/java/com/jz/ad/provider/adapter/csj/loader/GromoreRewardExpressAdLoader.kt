/*
 * Loads rewarded video ads through the ad SDK for one configured strategy and reports the outcome
 * to BaseAdLoader. loadAd needs an Activity, builds an AdSlot from the strategy, and ends in
 * either onLoadSuccess with a one-element list or onLoadAdFail. The other overrides supply the
 * wrapper type, material capture, eCPM and request id. The last two read the SDK ad's
 * mediaExtraInfo map.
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
import com.jz.ad.provider.adapter.csj.GromoreEcpmHelper
import com.jz.ad.provider.adapter.csj.TTAdManagerHolder
import com.jz.ad.provider.adapter.csj.captor.GromoreMaterialCaptor
import com.jz.ad.provider.adapter.csj.wrapper.GromoreRewardExpressAdWrapper

class GromoreRewardExpressAdLoader(strategy: AdConfigBean.AdStrategy) : BaseAdLoader<TTRewardVideoAd>(strategy) {
    /**
     * A new wrapper is built on every call, so wrappers never share state.
     */
    override fun getWrapper(): AbstractAd<TTRewardVideoAd> {
        return GromoreRewardExpressAdWrapper()
    }

    override fun loadAd(context: Context) {
        // A non-Activity context fails at once with ErrorActivityEmpty, and no SDK request is
        // made.
        if (context !is Activity) {
            onLoadAdFail(AdErrors.ErrorActivityEmpty.code, AdErrors.ErrorActivityEmpty.msg)
            return
        }

        // The strategy's addi is used as the SDK code id, and adRequestCount sets how many ads are
        // asked for.
        val adSlot = AdSlot.Builder()
            .setCodeId(adStrategy.addi)
            .setAdCount(adStrategy.adRequestCount)
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        TTAdManagerHolder.get()
            .createAdNative(context)
            .loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    onLoadAdFail(code, message)
                }

                override fun onRewardVideoCached() {
                    
                }

                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                    
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                    // A null ad is reported as ErrorEmpty, so onLoadSuccess never receives a null
                    // element.
                    if (ad == null) {
                        onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                        return
                    }
                    onLoadSuccess(arrayListOf(ad))
                }
            })
    }

    override fun materialCapture(list: MutableList<AbstractAd<TTRewardVideoAd>>) {
        GromoreMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<TTRewardVideoAd>, data: TTRewardVideoAd): Int {
        // The eCPM comes from the media extra info map, not from the wrapper.
        return GromoreEcpmHelper.getMaterialEcpm(data.mediaExtraInfo)
    }

    override fun updateInfo(wrapper: AbstractAd<TTRewardVideoAd>, data: TTRewardVideoAd) {
        // With a null map the request id keeps its earlier value, and a non-String "request_id"
        // entry would throw ClassCastException at the cast.
        data.mediaExtraInfo?.let {
            wrapper.adnAdRequestId = it["request_id"] as String?
        }
    }
}
