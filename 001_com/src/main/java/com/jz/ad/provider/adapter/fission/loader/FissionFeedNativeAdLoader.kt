/*
 * Requests native feed ads from the Fission SDK and routes the result into BaseAdLoader. The
 * number of ads asked for comes from adStrategy.adRequestCount, and every ad the SDK returns is
 * passed on together, each priced later by getEcpm from its own eCpm.
 */
package com.jz.ad.provider.adapter.fission.loader

import android.content.Context

import com.jz.ad.core.AdErrors
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.fission.wrapper.FissionFeedNativeAdWrapper
import com.zm.fissionsdk.api.FissionSdk
import com.zm.fissionsdk.api.FissionSlot
import com.zm.fissionsdk.api.interfaces.IFissionLoadManager
import com.zm.fissionsdk.api.interfaces.IFissionNative

class FissionFeedNativeAdLoader(
    adStrategy: AdConfigBean.AdStrategy
) : FissionBaseAdLoader<IFissionNative>(adStrategy) {

    private var mWrapper: FissionFeedNativeAdWrapper? = null

    /**
     * Each call creates a fresh FissionFeedNativeAdWrapper and overwrites mWrapper with it.
     */
    override fun getWrapper(): AbstractAd<IFissionNative> {
        val wrapper = FissionFeedNativeAdWrapper()
        mWrapper = wrapper
        return wrapper
    }

    override fun loadAd(context: Context) {
        val loadManager = FissionSdk.getLoadManager()
        var acceptedAdWidth = -1f
        var acceptedAdHeight = -1f
        loadParams?.let {
            acceptedAdWidth = it.acceptedAdWidthDp
            acceptedAdHeight = it.acceptedAdHeightDp
        }
        // Unlike the draw loader, any width above 0 and below 10000 dp is kept; 0, negatives and
        // 10000 or more become -1.
        if (acceptedAdWidth <= 0f || acceptedAdWidth >= 10000f) {
            acceptedAdWidth = -1f
        } else {
            UIUtils.dp2px(context, acceptedAdWidth)
        }
        if (acceptedAdHeight <= 0f || acceptedAdHeight >= 10000f) {
            acceptedAdHeight = -1f
        } else {
            UIUtils.dp2px(context, acceptedAdHeight)
        }
        // Slot id comes from the strategy's addi and the count from adRequestCount, so one request
        // may return several ads.
        loadManager.loadNative(
            FissionSlot.Builder().setContext(context).setSlotId(adStrategy.addi).setSlotType(
                1
            )
                .setCount(adStrategy.adRequestCount)
                .build(),
            object : IFissionLoadManager.NativeLoadListener {

                override fun onError(code: Int, message: String?) {
                    onLoadAdFail(code, message)

                }

                override fun onLoad(ads: MutableList<IFissionNative>?) {
                    // A null or empty list is reported with the empty-result error; otherwise the
                    // whole list, possibly more than one ad, goes to onLoadSuccess.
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
