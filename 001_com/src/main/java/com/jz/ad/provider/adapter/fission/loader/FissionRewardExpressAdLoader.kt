/*
 * Loads a single rewarded video from the Fission SDK for the configured slot. loadAd first insists
 * on an Activity context, then requests one ad and reports only the first returned item to
 * onLoadSuccess; getEcpm reads its eCpm.
 */
package com.jz.ad.provider.adapter.fission.loader

import android.app.Activity
import android.content.Context

import com.jz.ad.core.AdErrors
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.fission.wrapper.FissionRewardExpressAdWrapper
import com.zm.fissionsdk.api.FissionSdk
import com.zm.fissionsdk.api.FissionSlot
import com.zm.fissionsdk.api.interfaces.IFissionLoadManager
import com.zm.fissionsdk.api.interfaces.IFissionRewardVideo

class FissionRewardExpressAdLoader(
    adStrategy: AdConfigBean.AdStrategy
) : FissionBaseAdLoader<IFissionRewardVideo>(adStrategy) {

    private var mWrapper: FissionRewardExpressAdWrapper? = null

    override fun getWrapper(): AbstractAd<IFissionRewardVideo> {
        val wrapper = FissionRewardExpressAdWrapper()
        mWrapper = wrapper
        return wrapper
    }

    override fun loadAd(context: Context) {
        // Without an Activity the request is never sent: the loader fails with the
        // missing-activity error and returns at once.
        if (context !is Activity) {
            onLoadAdFail(
                AdErrors.ErrorActivityEmpty.code,
                AdErrors.ErrorActivityEmpty.msg
            )
            return
        }
        val builder = FissionSlot.Builder()
            .setContext(context)
            .setSlotType(5)
            .setSlotId(adStrategy.addi)
            .setCount(1)
        // Success is reported from onLoad, not from the material-cache callbacks, which do nothing
        // here.
        FissionSdk.getLoadManager()
            .loadRewardVideo(
                builder.build(),
                object : IFissionLoadManager.RewardVideoLoadListener {

                    override fun onLoad(ads: List<IFissionRewardVideo>?) {
                        // getOrNull(0) turns a null list, an empty list and a null first element
                        // alike into the empty-result failure; any ads after the first are
                        // dropped.
                        val ad = ads?.getOrNull(0)
                        if (ad == null) {
                            onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                        } else {
                            onLoadSuccess(listOf(ad))
                        }
                    }

                    override fun onError(code: Int, message: String?) {
                        onLoadAdFail(code, message)
                    }

                    override fun onMaterialCached() {

                    }

                    override fun onMaterialCacheFailed(code: Int, message: String?) {

                    }
                })
    }

    /**
     * The wrapper argument is not consulted; the price comes straight from the SDK ad object.
     */
    override fun getEcpm(wrapper: AbstractAd<IFissionRewardVideo>, data: IFissionRewardVideo): Int {
        return data.eCpm
    }
}
