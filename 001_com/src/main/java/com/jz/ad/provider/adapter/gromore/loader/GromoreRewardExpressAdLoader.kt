/*
 * Loads a reward video ad and hands it to the BaseAdLoader success or failure path. loadAd refuses
 * to run without an Activity context, then requests the ad with the LOAD load type. Success is
 * reported from onRewardVideoAdLoad, and both cached callbacks do nothing. materialCapture passes
 * the loaded wrappers to GromoreMaterialCaptor, updateInfo copies the request id, and the eCPM is
 * 0.
 */
package com.jz.ad.provider.adapter.gromore.loader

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
import com.jz.ad.provider.adapter.gromore.GromoreAdManager
import com.jz.ad.provider.adapter.gromore.captor.GromoreMaterialCaptor
import com.jz.ad.provider.adapter.gromore.wrapper.GromoreRewardExpressAdWrapper

internal class GromoreRewardExpressAdLoader(strategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<TTRewardVideoAd>(strategy) {

    override fun getWrapper(): AbstractAd<TTRewardVideoAd> = GromoreRewardExpressAdWrapper()

    override fun loadAd(context: Context) {
        // A context that is not an Activity fails at once with the activity-missing error, and no
        // SDK request is made.
        if (context !is Activity) {
            onLoadAdFail(AdErrors.ErrorActivityEmpty.code, AdErrors.ErrorActivityEmpty.msg)
            return
        }
        val adSlot = AdSlot.Builder()
            .setCodeId(adStrategy.addi)
            .setOrientation(1)
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()

        GromoreAdManager.get().createAdNative(context)
            .loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, msg: String?) {
                    this@GromoreRewardExpressAdLoader.onLoadAdFail(code, msg)
                }

                // Success is reported as soon as the ad object arrives, before any caching
                // callback. A null ad is treated as an empty result.
                override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd?) {
                    if (ttRewardVideoAd == null) {
                        onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    } else {
                        this@GromoreRewardExpressAdLoader.onLoadSuccess(mutableListOf(ttRewardVideoAd))
                    }
                }

                @Deprecated("Deprecated in Java")
                override fun onRewardVideoCached() {

                }

                // The loader does not wait for this callback, so caching completion plays no part
                // in the reported result.
                override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd?) {

                }
            })
    }

    override fun materialCapture(ads: List<AbstractAd<TTRewardVideoAd>>) {
        GromoreMaterialCaptor.capture(ads)
    }

    override fun updateInfo(wrapper: AbstractAd<TTRewardVideoAd>, data: TTRewardVideoAd) {
        // Only the request id is copied. Without mediaExtraInfo the wrapper is left unchanged.
        if (data.mediaExtraInfo != null) {
            wrapper.adnAdRequestId = data.mediaExtraInfo["request_id"] as String?
        }
    }

    override fun getEcpm(wrapper: AbstractAd<TTRewardVideoAd>, data: TTRewardVideoAd): Int = 0
}
