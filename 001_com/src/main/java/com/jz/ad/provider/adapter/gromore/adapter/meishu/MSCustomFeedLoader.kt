/*
 * Loads Meishu feed ads for the mediation layer. load checks the slot id, turns the accepted image
 * size from px into dp (640×320 when none is given), builds an MsAdSlot and starts a
 * RecyclerMixAdLoader. When ads are ready, each item is wrapped according to isNativeExpress,
 * either as MSCustomFeedExpressAd or as MSCustomFeedNativeAd, priced when client bidding is on,
 * and the list goes to callLoadSuccess. The loader is kept in adLoader so a load error or
 * onDestroy can destroy it.
 */
package com.jz.ad.provider.adapter.gromore.adapter.meishu

import android.content.Context
import android.text.TextUtils

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.meishu.sdk.core.ad.MsAdSlot
import com.meishu.sdk.core.ad.recycler.RecyclerAdData
import com.meishu.sdk.core.ad.recycler.RecyclerAdEventListener
import com.meishu.sdk.core.ad.recycler.RecyclerMixAdLoader
import com.meishu.sdk.core.utils.AdErrorInfo

import java.util.ArrayList

/**
 * 自定义加载器，聚合方的加载回调实现类。在其内部发起请求并在加载完成后调用对应回调方法
 */
class MSCustomFeedLoader : MediationCustomNativeLoader() {
    /**
     * Held from load until a load error or onDestroy destroys it and sets it to null, so a later
     * destroy finds nothing to release.
     */
    private var adLoader: RecyclerMixAdLoader? = null

    fun isClientBidding(): Boolean {
        // Only a biddingType of 1 counts as client bidding, and only then is a price set on each
        // wrapped ad.
        return biddingType == 1
    }

    /**
     * Bid results are accepted and ignored.
     */
    override fun receiveBidResult(win: Boolean, winnerPrice: Double, lossReason: Int, extra: MutableMap<String, Any>?) {
    }

    override fun load(context: Context, adSlot: AdSlot?, adNetworkSlotId: MediationCustomServiceConfig?) {
        AdLog.print("gromore自定义ADN 美数sdk feed 发起请求")
        //加载广告
        if (adNetworkSlotId != null) {
            // An empty slot id fails the load before any loader exists. With a null config nothing
            // is requested and no callback is made.
            if (TextUtils.isEmpty(adNetworkSlotId.getADNNetworkSlotId())) {
                callLoadFail(-1, "msg")
                return
            }
            //图片要更具规则改大小
            var width = 640
            // Default size in dp, used for each side that adSlot does not supply with a positive
            // value.
            var height = 320
            if (adSlot != null) {
                // Each side goes through UIUtils.px2dip and is then cut to Int by toInt, so 360.7
                // becomes 360.
                if (adSlot.imgAcceptedWidth > 0) width = UIUtils.px2dip(context, adSlot.imgAcceptedWidth).toInt()
                if (adSlot.imgAcceptedHeight > 0) height = UIUtils.px2dip(context, adSlot.imgAcceptedHeight).toInt()
            }
            val meishuAdSlot = MsAdSlot.Builder().setPid(adNetworkSlotId.getADNNetworkSlotId()).setWidth(width).setHeight(height).build()
            adLoader = RecyclerMixAdLoader(context, meishuAdSlot, object : RecyclerAdEventListener {
                override fun onAdReady(dataList: MutableList<RecyclerAdData>?) {
                    try {
                        AdLog.print("gromore自定义ADN 美数sdk feed 请求成功")
                        // A null or empty list is reported as a load failure, not as an empty
                        // success.
                        if (dataList == null || dataList.size == 0) {
                            callLoadFail(-1, "无广告返回")
                            return
                        }
                        val ads: MutableList<MediationCustomNativeAd> = ArrayList()
                        for (adData in dataList) {
                            val customNativeAd: MediationCustomNativeAd
                            // The SDK's own flag picks the wrapper: express ads get a
                            // view-rendering wrapper, the others a self-rendered one.
                            if (adData.isNativeExpress) {
                                customNativeAd = MSCustomFeedExpressAd(context, adData)
                                // The pricing block has its own try, so an exception while setting
                                // the price still lets the ad be added below.
                                try {
                                    customNativeAd.setExpressAd(true) //自渲染广告需要设置改为false;
                                    if (isClientBidding()) {
                                        var eCPM = 0.0
                                        if (adData.data != null) {
                                            try {
                                                // The price stays 0.0 when data is null or when the
                                                // conversion throws.
                                                eCPM = adData.data.ecpm.toDouble()
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                        customNativeAd.setBiddingPrice(eCPM)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            } else {
                                customNativeAd = MSCustomFeedNativeAd(adData)
                                customNativeAd.setExpressAd(false)
                                if (isClientBidding()) {
                                    var eCPM = 0.0
                                    if (adData.data != null) {
                                        try {
                                            eCPM = adData.data.ecpm.toDouble()
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                    customNativeAd.setBiddingPrice(eCPM)
                                }
                            }
                            // Every item is added, so ads has as many entries as dataList.
                            ads.add(customNativeAd)
                        }

                        // 广告请求成功，其中ads数组为返回广告列表，里面包含您返回广告的参数。
                        callLoadSuccess(ads)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAdError(adErrorInfo: AdErrorInfo?) {
                    // 广告请求失败，您可以通过adErrorInfo了解广告出错原因
                    callLoadFail(adErrorInfo?.code ?: -1, adErrorInfo?.message ?: "loadAdError")
                    // After reporting the error the loader is released here, so onDestroy later
                    // finds null.
                    adLoader?.destroy()
                    adLoader = null
                }
            })
            // Starts the request. Results come back later through the listener above.
            adLoader!!.loadAd()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adLoader?.destroy()
        adLoader = null
    }
}
