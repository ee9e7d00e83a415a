/*
 * Adapts Fission SDK native feed ads to the mediation framework's custom native loader. load
 * checks that the service config has a slot id and requests one native ad. It wraps the first
 * result in FissionCustomFeedNativeAd and returns it through callLoadSuccess, or reports
 * callLoadFail. The loaded ad is kept in fissionNative so that receiveBidResult can pass the
 * auction outcome back to the SDK and onDestroy can release it. Both do nothing before an ad has
 * loaded.
 */
package com.jz.ad.provider.adapter.gromore.adapter.fission

import android.content.Context
import android.text.TextUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.jz.ad.core.utils.AdLog
import com.zm.fissionsdk.api.FissionSdk
import com.zm.fissionsdk.api.FissionSlot
import com.zm.fissionsdk.api.interfaces.IFissionLoadManager
import com.zm.fissionsdk.api.interfaces.IFissionNative

class FissionCustomFeedNativeLoader : MediationCustomNativeLoader() {
    private var fissionNative: IFissionNative? = null
    /**
     * True only when the framework's biddingType is 1. In that case the ad's eCPM is attached to
     * the wrapper as its bidding price.
     */
    val isClientBidding: Boolean
        get() = biddingType == 1


    override fun load(
        context: Context?,
        slot: AdSlot?,
        mediationCustomServiceConfig: MediationCustomServiceConfig?
    ) {
        AdLog.print("gromore自定义ADN 飞梭广告sdk 信息流 发起请求")
        // A null config means no request is made and no load callback is fired.
        mediationCustomServiceConfig?.let {
            if (TextUtils.isEmpty(it.adnNetworkSlotId)) {
                AdLog.print("gromore自定义ADN 飞梭广告sdk 信息流 是否自渲染=${isNativeAd}")
                callLoadFail(-1, "msg")
                return
            }

            // The slot asks for one ad of slot type 1, and only ads[0] is read in onLoad.
            val slotObj = FissionSlot.Builder()
                .setContext(context)
                .setSlotType(1) //广告类型
                .setSlotId(it.adnNetworkSlotId) //广告位id
                .setCount(1) //请求个数
                .build()

            FissionSdk.getLoadManager().loadNative(slotObj, object :
                IFissionLoadManager.NativeLoadListener {
                override fun onError(code: Int, msg: String) {
                    AdLog.print("$code,msg=$msg")
                    callLoadFail(code, msg)
                }

                override fun onLoad(ads: List<IFissionNative>?) {
                    AdLog.print("gromore自定义ADN 飞梭广告sdk 信息流 请求成功")
                    // A null or empty list is reported as failure code 9999, so the framework
                    // still gets one outcome for the request.
                    if (ads.isNullOrEmpty()) {
                        callLoadFail(9999, "没有返回数据")
                        return
                    }
                    val adList = ArrayList<MediationCustomNativeAd>()
//            注意, 一次只能请求加载一个广告
                    val ad = ads[0]
                    // Keeping the ad here lets receiveBidResult and onDestroy reach it after load
                    // returns.
                    fissionNative = ad
                    val fissionAd = FissionCustomFeedNativeAd(context!!, ad)
                    if (isClientBidding) {
                        val ecpm = ad.eCpm
                        AdLog.print("gromore自定义ADN 飞梭广告sdk 信息流 是bidding广告，获取的ecpm是:$ecpm")
                        // The integer eCPM is widened to a Double price, so 120 becomes 120.0.
                        fissionAd.setBiddingPrice(ecpm.toDouble())
                    }
                    // Marks the ad as coming from this custom network through its extra info map.
                    fissionAd.mediaExtraInfo = mapOf("jz_customer_adn" to "fission")
                    adList.add(fissionAd)
                    AdLog.print("gromore自定义ADN 飞梭广告sdk 信息流 通知gromore成功数量${adList.size}")
                    callLoadSuccess(adList)
                }

            })
        }

    }

    override fun onDestroy() {
        fissionNative?.destroy()
        fissionNative = null
    }

    override fun receiveBidResult(
        isWin: Boolean,
        winnerPrice: Double,
        lossReason: Int,
        extra: MutableMap<String, Any>?
    ) {
        // A local copy lets the null check smart-cast, so the calls below need no safe-call
        // operators.
        val temp = fissionNative
        if (temp == null) {
            return
        }
        if (isWin) {
            // The winning price is sent as its Double string form, so 150.0 is sent as "150.0". A
            // loss sends the same price with an empty reason.
            temp.onBidSuccess(winnerPrice.toString());
        } else {
            temp.onBidFail(winnerPrice.toString(), "");
        }
    }
}
