/*
 * Requests Tanx table-screen express ads as interstitials for one strategy and forwards the SDK
 * callbacks to the base loader's success and failure hooks. loadAd settles a width and height,
 * logs them with addi, and builds a slot from the strategy's count, addi and width. It then starts
 * the request through a TanxAdManager loader. getWrapper and getEcpm supply the wrapper type and
 * the bidding-based price for each loaded ad.
 */
package com.jz.ad.provider.adapter.tanx.loader

import android.content.Context

import com.alimm.tanx.core.ad.ad.template.rendering.table.screen.ITanxTableScreenExpressAd
import com.alimm.tanx.core.ad.listener.ITanxAdLoader
import com.alimm.tanx.core.request.TanxAdSlot
import com.alimm.tanx.core.request.TanxError
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.tanx.TanxAdManager
import com.jz.ad.provider.adapter.tanx.TanxEcpmHelper
import com.jz.ad.provider.adapter.tanx.wrapper.TanxInterstitialExpressAdWrapper

class TanxInterstitialExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<ITanxTableScreenExpressAd>(adStrategy) {
    override fun getWrapper(): AbstractAd<ITanxTableScreenExpressAd> {
        return TanxInterstitialExpressAdWrapper()
    }

    override fun loadAd(context: Context) {
        var w = UIUtils.getScreenWidthDp(context)
        // Unlike the feed loader, height defaults to the real screen height in dp instead of -1.
        var h = UIUtils.getRealScreenHeightDp(context)
        // Caller sizes override the defaults only inside the same ranges: width above 375 and
        // height above 0, both below 10000.
        loadParams?.let {
            if (it.acceptedAdWidthDp > 375 && it.acceptedAdWidthDp < 10000f) {
                w = it.acceptedAdWidthDp
            }
            if (it.acceptedAdHeightDp > 0f && it.acceptedAdHeightDp < 10000f) {
                h = it.acceptedAdHeightDp
            }
        }

        // The log shows the addi and the width and height finally chosen, so a rejected caller
        // size shows up as the screen value.
        AdLog.print(adStrategy.adScene,"loadAd adStrategy.addi=${adStrategy.addi} acceptedWidth=$w, acceptedHeight=$h")

        // The builder calls are not chained, so let returns the slot produced by the last build
        // call.
        val adSlot = TanxAdSlot.Builder().let {
            it.adCount(adStrategy.adRequestCount)
            it.pid(adStrategy.addi)
            it.setExpressViewAcceptedSize(w.toInt())
            it.build()
        }
        TanxAdManager.get().createAdLoader(context).loadTableScreenAd(adSlot, object : ITanxAdLoader.OnAdLoadListener<ITanxTableScreenExpressAd> {
            override fun onError(error: TanxError?) {
                error?.let {
                    onLoadAdFail(it.code, it.message)
                }?: onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
            }

            override fun onLoaded(ad: MutableList<ITanxTableScreenExpressAd>?) {
                // Only a null list fails with the empty code. An empty list is passed on to
                // onLoadSuccess, unlike the feed and splash loaders.
                ad?.let {
                    onLoadSuccess(it)
                }?: onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
            }

            override fun onTimeOut() {
                onLoadAdFail(AdErrors.ErrorRequestTimeout.code, AdErrors.ErrorRequestTimeout.msg)
            }
        })
    }

    override fun getEcpm(wrapper: AbstractAd<ITanxTableScreenExpressAd>, data: ITanxTableScreenExpressAd): Int {
        // The price is read from this ad's bidding info through TanxEcpmHelper.
        return TanxEcpmHelper.getMaterialEcpm(data.biddingInfo)
    }

}
