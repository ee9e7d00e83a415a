/*
 * Requests draw-feed express ads from the TTAdNative SDK for one ad strategy and reports the
 * result through BaseAdLoader's onLoadSuccess or onLoadAdFail. The requested size defaults to the
 * full screen in dp, and caller load params within range override the width and height separately.
 * The size and slot id are logged before each request. eCPM and the request id are read from the
 * ad's mediaExtraInfo map, and errors while reading the request id are only logged.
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
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.csj.GromoreEcpmHelper
import com.jz.ad.provider.adapter.csj.TTAdManagerHolder
import com.jz.ad.provider.adapter.csj.wrapper.GromoreDrawExpressAdWrapper

class GromoreDrawExpressAdLoader(strategy: AdConfigBean.AdStrategy) : BaseAdLoader<TTNativeExpressAd>(strategy) {

    override fun getWrapper(): AbstractAd<TTNativeExpressAd> {
        return GromoreDrawExpressAdWrapper()
    }

    override fun loadAd(context: Context) {
        var acceptedAdWidthDp = UIUtils.getScreenWidthDp(context).toFloat()
        // The default height is the real screen height, unlike the banner loader's 0, so a draw ad
        // is sized to the full screen unless the caller says otherwise.
        var acceptedAdHeightDp = UIUtils.getRealScreenHeightDp(context).toFloat()
        loadParams?.let { params ->
            acceptedAdWidthDp = if (params.acceptedAdWidthDp > 375f && params.acceptedAdWidthDp < 10000)
                params.acceptedAdWidthDp else acceptedAdWidthDp
            // A caller height is used only if it is strictly between 0 and 10000; otherwise the
            // real screen height stays in place.
            acceptedAdHeightDp = if (params.acceptedAdHeightDp > 0f && params.acceptedAdHeightDp < 10000)
                params.acceptedAdHeightDp else acceptedAdHeightDp
        }
        val adSlot = AdSlot.Builder()
                .setCodeId(adStrategy.addi) //广告位id
                .setExpressViewAcceptedSize(acceptedAdWidthDp, acceptedAdHeightDp)
                .setAdCount(adStrategy.adRequestCount)
                .build()
        AdLog.print(adStrategy.adScene, "loadAd adStrategy.addi=${adStrategy.addi} acceptedWidth=${acceptedAdWidthDp}, acceptedHeight=${acceptedAdHeightDp}")

        TTAdManagerHolder.get().createAdNative(context).loadExpressDrawFeedAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(i: Int, s: String?) {
                onLoadAdFail(i, s)
            }

            override fun onNativeExpressAdLoad(list: MutableList<TTNativeExpressAd>?) {
                // An empty or null result is treated as a load failure with AdErrors.ErrorEmpty
                // rather than as a success with no ads.
                if (list.isNullOrEmpty()) {
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    return
                }
                onLoadSuccess(list)
            }
        })
    }

    override fun getEcpm(wrapper: AbstractAd<TTNativeExpressAd>, data: TTNativeExpressAd): Int {
        return GromoreEcpmHelper.getMaterialEcpm(data.mediaExtraInfo)
    }

    /**
     * Any failure, such as request_id not being a String, is logged, and adnAdRequestId is left
     * unchanged.
     */
    override fun updateInfo(wrapper: AbstractAd<TTNativeExpressAd>, data: TTNativeExpressAd) {
        try {
            if (data.mediaExtraInfo != null) {
                wrapper.adnAdRequestId = data.mediaExtraInfo["request_id"] as String?
            }
        }catch (ite:Exception){
            AdLog.print(ite)
        }

    }
}
