/*
 * Requests template-rendered feed ads (TTNativeExpressAd) through TTAdManagerHolder and reports
 * the outcome to BaseAdLoader with onLoadAdFail or onLoadSuccess. loadAd sizes the AdSlot from the
 * screen width and the optional loadParams. The other overrides work on each loaded ad: getWrapper
 * supplies a GromoreFeedExpressAdWrapper, getEcpm and updateInfo read the ad's mediaExtraInfo map,
 * and materialCapture passes the wrapped list on to GromoreMaterialCaptor.
 */
package com.jz.ad.provider.adapter.csj.loader

import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean.AdStrategy
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.csj.GromoreEcpmHelper
import com.jz.ad.provider.adapter.csj.TTAdManagerHolder
import com.jz.ad.provider.adapter.csj.captor.GromoreMaterialCaptor
import com.jz.ad.provider.adapter.csj.wrapper.GromoreFeedExpressAdWrapper

class GromoreFeedExpressAdLoader(adStrategy: AdStrategy) :
    BaseAdLoader<TTNativeExpressAd>(adStrategy) {

    override fun loadAd(context: Context) {
        // Width defaults to the screen width in dp and height to 0. loadParams replaces either
        // value only within the ranges checked below.
        var acceptedWidth: Float = UIUtils.getScreenWidthDp(context)
        var acceptedHeight = 0f
        if (loadParams != null) {
            // A width replaces the default only if it is strictly between 375 and 10000 dp. For
            // example, 360 keeps the screen width, while 414 is used as given.
            if (loadParams!!.acceptedAdWidthDp > 375 && loadParams!!.acceptedAdWidthDp < 10000
            ) {
                acceptedWidth = loadParams!!.acceptedAdWidthDp
            }
            if (loadParams!!.acceptedAdHeightDp > 0 && loadParams!!.acceptedAdHeightDp < 10000) {
                acceptedHeight = loadParams!!.acceptedAdHeightDp
            }
        }
        // The ad count comes from the strategy, so one request may return several ads, and all of
        // them go to onLoadSuccess together.
        val adSlot = AdSlot.Builder().setCodeId(adStrategy.addi).setExpressViewAcceptedSize(
            acceptedWidth,
            acceptedHeight
        ).setAdCount(adStrategy.adRequestCount).build()
        val adNativeLoader = TTAdManagerHolder.get().createAdNative(context)
        adNativeLoader.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                onLoadAdFail(code, message)
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                // A null or empty list is reported as ErrorEmpty, so onLoadSuccess is only reached
                // with at least one ad.
                if (ads == null || ads.isEmpty()) {
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    return
                }
                onLoadSuccess(ads)
            }
        })
    }

    override fun getWrapper(): AbstractAd<TTNativeExpressAd> = GromoreFeedExpressAdWrapper()

    override fun materialCapture(list: MutableList<AbstractAd<TTNativeExpressAd>>) {
        GromoreMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<TTNativeExpressAd>, data: TTNativeExpressAd): Int {
        return GromoreEcpmHelper.getMaterialEcpm(data.mediaExtraInfo)
    }

    override fun updateInfo(wrapper: AbstractAd<TTNativeExpressAd>, data: TTNativeExpressAd) {
        if (data.mediaExtraInfo != null) {
            // If the request_id key is missing, the lookup gives null, and adnAdRequestId is set
            // to null.
            wrapper.adnAdRequestId = data.mediaExtraInfo["request_id"] as String?
        }
    }
}
