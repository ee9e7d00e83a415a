/*
 * Requests Tanx reward video express ads for one strategy, but only when given an Activity, and
 * forwards the results to the base loader. loadAd builds a preload slot that carries the runtime
 * user id and starts the request through a TanxAdManager loader. The listener maps errors, null
 * results and timeouts to onLoadAdFail codes and a non-null list to onLoadSuccess. getWrapper and
 * getEcpm supply the wrapper and the bidding-based price.
 */
package com.jz.ad.provider.adapter.tanx.loader

import android.app.Activity
import android.content.Context

import com.alimm.tanx.core.ad.ad.template.rendering.reward.ITanxRewardExpressAd
import com.alimm.tanx.core.ad.listener.ITanxAdLoader
import com.alimm.tanx.core.request.TanxAdLoadType
import com.alimm.tanx.core.request.TanxAdSlot
import com.alimm.tanx.core.request.TanxError
import com.jz.ad.core.AGGInner
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.tanx.TanxAdManager
import com.jz.ad.provider.adapter.tanx.TanxEcpmHelper
import com.jz.ad.provider.adapter.tanx.wrapper.TanxRewardExpressAdWrapper

class TanxRewardExpressAdLoader(strategy: AdConfigBean.AdStrategy)
    : BaseAdLoader<ITanxRewardExpressAd> (strategy){
    override fun getWrapper(): AbstractAd<ITanxRewardExpressAd> {
        return TanxRewardExpressAdWrapper()
    }

    override fun loadAd(context: Context) {
        // A context that is not an Activity fails at once with the activity-empty error, and no
        // SDK request is made.
        if (context !is Activity) {
            onLoadAdFail(AdErrors.ErrorActivityEmpty.code, AdErrors.ErrorActivityEmpty.msg)
            return
        }

        // The slot sets no view size, unlike the other loaders. It carries the runtime user id, or
        // an empty string when that id is null, and asks for the PRELOAD load type.
        val adSlot = TanxAdSlot.Builder().let {
            it.pid(adStrategy.addi)
                    .adCount(adStrategy.adRequestCount)
                    .setMediaUid(AGGInner.getInstance().runtime.userId?:"")
                    .setLoadType(TanxAdLoadType.PRELOAD)
                    .build()
        }

        TanxAdManager.get().createAdLoader(context).loadRewardVideoAd(adSlot, object: ITanxAdLoader.OnRewardAdLoadListener<ITanxRewardExpressAd> {
            override fun onError(error: TanxError?) {
                // A null error falls back to the unknown-error code and message.
                error?.let {
                    onLoadAdFail(it.code, it.message)
                }?:onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
            }

            override fun onLoaded(ad: MutableList<ITanxRewardExpressAd>?) {
                // Only a null list counts as empty. Any non-null list, even one with no items,
                // goes to onLoadSuccess.
                ad?.let {
                    onLoadSuccess(it)
                }?: onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
            }

            override fun onTimeOut() {
                onLoadAdFail(AdErrors.ErrorRequestTimeout.code, AdErrors.ErrorRequestTimeout.msg)
            }

            // The cache notification is ignored, so the load result depends only on onLoaded,
            // onError and onTimeOut.
            override fun onRewardVideoCached(ad: ITanxRewardExpressAd?) {

            }
        })
    }

    override fun getEcpm(wrapper: AbstractAd<ITanxRewardExpressAd>, data: ITanxRewardExpressAd): Int {
        // The price comes from this ad's bidding info through TanxEcpmHelper.
        return TanxEcpmHelper.getMaterialEcpm(data.biddingInfo)
    }
}
