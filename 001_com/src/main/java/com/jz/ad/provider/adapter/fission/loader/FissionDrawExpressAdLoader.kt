/*
 * Requests draw-style native express ads from the Fission SDK for one slot and reports the outcome
 * through BaseAdLoader's callbacks. getWrapper builds the wrapper, loadAd sends a one-ad slot
 * request and hands the SDK's list to onLoadSuccess or an error to onLoadAdFail, and getEcpm
 * prices each ad.
 */
package com.jz.ad.provider.adapter.fission.loader

import android.content.Context

import com.jz.ad.core.AdErrors
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.fission.wrapper.FissionDrawExpressWrapper
import com.zm.fissionsdk.api.FissionSdk
import com.zm.fissionsdk.api.FissionSlot
import com.zm.fissionsdk.api.interfaces.IFissionLoadManager
import com.zm.fissionsdk.api.interfaces.IFissionNative

class FissionDrawExpressAdLoader(
    adStrategy: AdConfigBean.AdStrategy
) : FissionBaseAdLoader<IFissionNative>(adStrategy) {

    private var mWrapper: FissionDrawExpressWrapper? = null

    /**
     * Each call makes a new wrapper and replaces the one kept in mWrapper, so mWrapper holds only
     * the most recent.
     */
    override fun getWrapper(): AbstractAd<IFissionNative> {
        val wrapper = FissionDrawExpressWrapper()
        mWrapper = wrapper
        return wrapper
    }

    override fun loadAd(context: Context) {
        val width = UIUtils.getScreenWidthDp(context)
        val height = UIUtils.getRealScreenHeightDp(context)
        var acceptedAdWidth = -1f
        var acceptedAdHeight = -1f
        loadParams?.let {
            acceptedAdWidth = it.acceptedAdWidthDp
            acceptedAdHeight = it.acceptedAdHeightDp
        }
        // Widths of 375 dp or less, or 10000 or more, fall back to -1; for example 360 becomes -1
        // while 414 is kept.
        if (acceptedAdWidth <= 375f || acceptedAdWidth >= 10000f) {
            acceptedAdWidth = -1f
        }
        // Heights must lie strictly between 0 and 10000, otherwise they become -1.
        if (acceptedAdHeight <= 0f || acceptedAdHeight >= 10000f) {
            acceptedAdHeight = -1f
        }
        val builder = FissionSlot.Builder()
            .setContext(context)
            .setSlotType(1)
            .setSlotId(adStrategy.addi)
            .setCount(1)
            .setExpressType(1)
        FissionSdk.getLoadManager()
            .loadNative(builder.build(), object : IFissionLoadManager.NativeLoadListener {

                override fun onError(code: Int, message: String?) {
                    onLoadAdFail(code, message)
                }

                override fun onLoad(ads: List<IFissionNative>?) {
                    // A null or empty list counts as a failure with the empty-result error rather
                    // than a success with no ads.
                    if (ads.isNullOrEmpty()) {
                        onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    } else {
                        onLoadSuccess(ads)
                    }
                }
            })
    }

    override fun getEcpm(wrapper: AbstractAd<IFissionNative>, data: IFissionNative): Int {
        return data.eCpm
    }
}
