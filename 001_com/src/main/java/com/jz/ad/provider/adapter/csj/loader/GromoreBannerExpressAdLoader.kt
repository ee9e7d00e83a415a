/*
 * Requests banner express ads from the TTAdNative SDK for one ad strategy and reports the result
 * through BaseAdLoader's onLoadSuccess or onLoadAdFail. loadAd sizes the slot from the screen
 * width, or from caller load params when they fall in range, and asks for adRequestCount ads on
 * slot addi. The other overrides supply a new wrapper per call, eCPM and request id taken from the
 * SDK's mediaExtraInfo map, and material capture through GromoreMaterialCaptor.
 */
package com.jz.ad.provider.adapter.csj.loader

import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.csj.GromoreEcpmHelper
import com.jz.ad.provider.adapter.csj.TTAdManagerHolder
import com.jz.ad.provider.adapter.csj.captor.GromoreMaterialCaptor
import com.jz.ad.provider.adapter.csj.wrapper.GromoreBannerExpressAdWrapper

class GromoreBannerExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) : BaseAdLoader<TTNativeExpressAd>(adStrategy) {

    override fun getWrapper(): AbstractAd<TTNativeExpressAd> {
        return GromoreBannerExpressAdWrapper()
    }

    override fun loadAd(context: Context) {
        // Width defaults to the screen width in dp. Height defaults to 0 and stays 0 unless the
        // caller supplies a usable height.
        var acceptedAdWidthDp = UIUtils.getScreenWidthDp(context).toFloat()
        var acceptedAdHeightDp = 0f
        loadParams?.let { params ->
            acceptedAdWidthDp = if (params.acceptedAdWidthDp > 375f && params.acceptedAdWidthDp < 10000)
                params.acceptedAdWidthDp else acceptedAdWidthDp
            // A caller height is used only if it is strictly between 0 and 10000; otherwise the
            // slot keeps a height of 0 rather than a screen-based value.
            acceptedAdHeightDp = if (params.acceptedAdHeightDp > 0f && params.acceptedAdHeightDp < 10000)
                params.acceptedAdHeightDp else 0f
        }
        val adSlot = AdSlot.Builder()
            .setCodeId(adStrategy.addi) //广告位id
            .setExpressViewAcceptedSize(acceptedAdWidthDp, acceptedAdHeightDp)
            .setAdCount(adStrategy.adRequestCount)
            .build()

        TTAdManagerHolder.get().createAdNative(context).loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {

            override fun onError(i: Int, s: String?) {
                onLoadAdFail(i, s)
            }

            override fun onNativeExpressAdLoad(list: MutableList<TTNativeExpressAd>?) {
                // A null or empty list is reported as AdErrors.ErrorEmpty, so onLoadSuccess is
                // only ever called with at least one ad.
                if (list.isNullOrEmpty()) {
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    return
                }
                onLoadSuccess(list)
            }

        })
    }

    override fun materialCapture(list: MutableList<AbstractAd<TTNativeExpressAd>>) {
        GromoreMaterialCaptor.capture(list)
    }

    /**
     * eCPM comes from the ad's mediaExtraInfo map, interpreted by GromoreEcpmHelper.
     */
    override fun getEcpm(wrapper: AbstractAd<TTNativeExpressAd>, data: TTNativeExpressAd): Int {
        return GromoreEcpmHelper.getMaterialEcpm(data.mediaExtraInfo)
    }

    override fun updateInfo(wrapper: AbstractAd<TTNativeExpressAd>, data: TTNativeExpressAd) {
        if (data.mediaExtraInfo != null) {
            // An absent request_id gives null. A value that is not a String makes the cast throw,
            // and no catch here stops it.
            wrapper.adnAdRequestId = data.mediaExtraInfo["request_id"] as String?
        }
    }

}
