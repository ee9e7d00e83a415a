/*
 * Requests express feed ads from the ad SDK for one strategy and reports the outcome through the
 * BaseAdLoader callbacks. loadAd builds an AdSlot from the strategy's code id and request count,
 * plus a dp size taken from loadParams when usable. It sends a non-empty result list to
 * onLoadSuccess and any error or empty result to onLoadAdFail. The other overrides read each
 * returned ad's mediaExtraInfo map for the eCPM (through GromoreEcpmHelper) and the network
 * request id, and pass the loaded wrappers to GromoreMaterialCaptor.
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
import com.jz.ad.provider.adapter.csj.TTAdManagerHolder
import com.jz.ad.provider.adapter.csj.GromoreEcpmHelper
import com.jz.ad.provider.adapter.csj.captor.GromoreMaterialCaptor
import com.jz.ad.provider.adapter.csj.wrapper.CsjFeedExpressAdWrapper

class CsjFeedExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<TTNativeExpressAd>(adStrategy) {

    override fun getWrapper(): AbstractAd<TTNativeExpressAd> = CsjFeedExpressAdWrapper()

    override fun loadAd(context: Context) {
        // Width defaults to the screen width in dp, and a caller value replaces it only when it is
        // strictly between 375 and 10000, so 320 keeps the screen width while 400 is used as is.
        var acceptedWidth = UIUtils.getScreenWidthDp(context).toFloat()
        // Height stays 0 unless loadParams supplies a positive value below 10000.
        var acceptedHeight = 0f
        loadParams?.let {
            if (it.acceptedAdWidthDp > 375f && it.acceptedAdWidthDp < 10000f) {
                acceptedWidth = it.acceptedAdWidthDp
            }
            if (it.acceptedAdHeightDp > 0f && it.acceptedAdHeightDp < 10000f) {
                acceptedHeight = it.acceptedAdHeightDp
            }
        }
        val adSlot = AdSlot.Builder()
            .setCodeId(adStrategy.addi)
            .setExpressViewAcceptedSize(acceptedWidth, acceptedHeight)
            .setAdCount(adStrategy.adRequestCount)
            .build()
        TTAdManagerHolder.get()
            .createAdNative(context)
            .loadNativeExpressAd(
                adSlot,
                object : TTAdNative.NativeExpressAdListener {
                    override fun onError(code: Int, message: String?) {
                        onLoadAdFail(code, message)
                    }

                    override fun onNativeExpressAdLoad(list: List<TTNativeExpressAd>?) {
                        // A null list and an empty list are both reported as ErrorEmpty, never as
                        // a success.
                        if (list.isNullOrEmpty()) {
                            onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                        } else {
                            onLoadSuccess(list)
                        }
                    }
                })
    }

    override fun materialCapture(list: MutableList<AbstractAd<TTNativeExpressAd>>) {
        GromoreMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<TTNativeExpressAd>, data: TTNativeExpressAd): Int {
        return GromoreEcpmHelper.getMaterialEcpm(data.mediaExtraInfo)
    }

    override fun updateInfo(wrapper: AbstractAd<TTNativeExpressAd>, data: TTNativeExpressAd) {
        data.mediaExtraInfo?.let {
            // A missing request_id key leaves the id null.
            wrapper.adnAdRequestId = it["request_id"] as String?
        }
    }
}
