/*
 * Requests Tanx feed express ads for one ad strategy and reports every outcome through the base
 * loader's onLoadSuccess or onLoadAdFail. loadAd picks an accepted width and builds a slot from
 * the strategy's request count and addi. It then passes that slot and a listener to a loader
 * created by TanxAdManager. getWrapper supplies the wrapper type for results, and getEcpm turns
 * each ad's bidding info into a price.
 */
package com.jz.ad.provider.adapter.tanx.loader

import android.content.Context

import com.alimm.tanx.core.ad.ad.template.rendering.feed.ITanxFeedExpressAd
import com.alimm.tanx.core.ad.listener.ITanxAdLoader
import com.alimm.tanx.core.request.TanxAdSlot
import com.alimm.tanx.core.request.TanxError
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.tanx.TanxAdManager
import com.jz.ad.provider.adapter.tanx.TanxEcpmHelper
import com.jz.ad.provider.adapter.tanx.wrapper.TanxFeedExpressAdWrapper

class TanxFeedExpressAdLoader(adStrategy: AdConfigBean.AdStrategy)
    : BaseAdLoader<ITanxFeedExpressAd>(adStrategy) {
    override fun getWrapper(): AbstractAd<ITanxFeedExpressAd> {
        return TanxFeedExpressAdWrapper()
    }

    override fun loadAd(context: Context) {
        // Width starts as the screen width in dp. A caller value replaces it only when it is
        // strictly between 375 and 10000, so 360 keeps the screen width while 414 is used.
        var w = UIUtils.getScreenWidthDp(context)
        // Height starts at -1 and takes the caller's value only when it lies in the open range 0
        // to 10000.
        var h = -1f
        if (null != loadParams) {
            if (loadParams!!.acceptedAdWidthDp > 375 && loadParams!!.acceptedAdWidthDp < 10000f) {
                w = loadParams!!.acceptedAdWidthDp
            }
            if (loadParams!!.acceptedAdHeightDp > 0f && loadParams!!.acceptedAdHeightDp < 10000f) {
                h = loadParams!!.acceptedAdHeightDp
            }
        }

        // The slot asks for adRequestCount ads under addi, with the width truncated to whole dp;
        // for example, 414.7 becomes 414.
        val adSlot = TanxAdSlot.Builder().let {
            it.adCount(adStrategy.adRequestCount)
                    .pid(adStrategy.addi)
                    .setExpressViewAcceptedSize(w.toInt())
                    .build()
        }

        TanxAdManager.get().createAdLoader(context).loadFeedAd(adSlot, object: ITanxAdLoader.OnAdLoadListener<ITanxFeedExpressAd> {
            override fun onError(error: TanxError?) {
                // A null error still fails the load, using the unknown-error code and message.
                error?.let {
                    onLoadAdFail(it.code, it.message)
                }?: onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
            }

            override fun onLoaded(ads: MutableList<ITanxFeedExpressAd>?) {
                // Both a null list and an empty list fail with the empty code, so onLoadSuccess
                // only receives at least one ad.
                if (ads.isNullOrEmpty()) {
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                } else if (null != ads) {
                    onLoadSuccess(ads)
                }
            }

            override fun onTimeOut() {
                onLoadAdFail(AdErrors.ErrorRequestTimeout.code, AdErrors.ErrorRequestTimeout.msg)
            }

        })
    }

    override fun getEcpm(wrapper: AbstractAd<ITanxFeedExpressAd>, data: ITanxFeedExpressAd): Int {
        // The price comes from TanxEcpmHelper applied to this ad's bidding info.
        return TanxEcpmHelper.getMaterialEcpm(data.biddingInfo)
    }
}
