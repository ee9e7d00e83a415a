/*
 * Bridges GroMore's custom draw-ad loader to the Fission SDK. load builds a Fission slot from the
 * mediation slot id and requests one native ad. The first result is wrapped in
 * FissionCustomDrawNativeAd and reported through callLoadSuccess; problems are reported through
 * callLoadFail. The loaded ad is kept in a field so that later bid results and onDestroy can reach
 * it, and both do nothing until a load has succeeded.
 */
package com.jz.ad.provider.adapter.gromore.adapter.fission

import android.content.Context
import android.text.TextUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.draw.MediationCustomDrawLoader
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.zm.fissionsdk.api.FissionSdk
import com.zm.fissionsdk.api.FissionSlot
import com.zm.fissionsdk.api.interfaces.IFissionLoadManager
import com.zm.fissionsdk.api.interfaces.IFissionNative

class FissionCustomDrawNativeLoader : MediationCustomDrawLoader() {
    /**
     * Holds the ad from the last successful onLoad; it is null before that and again after
     * onDestroy.
     */
    private var fendeLin: IFissionNative? = null

    /**
     * True only when biddingType equals 1, in which case onLoad attaches the ad's price to the
     * adapter.
     */
    fun isClientBidding(): Boolean {
        return biddingType == 1
    }

    override fun load(context: Context, adSlot: AdSlot?, serviceConfig: MediationCustomServiceConfig?) {
        AdLog.print("gromore自定义ADN 飞檬广告sdk draw 发起请求")
        // The defaults are the screen size in dp. A positive pixel size on the slot replaces each
        // one after px2dip conversion, while a size of 0 keeps the screen value.
        var acceptedWidth = UIUtils.getScreenWidthDp(context)
        var acceptedHeight = UIUtils.getRealScreenHeightDp(context)
        adSlot?.let {
            if (it.imgAcceptedWidth > 0) {
                acceptedWidth = UIUtils.px2dip(context, it.imgAcceptedWidth).toFloat()
            }
            if (it.imgAcceptedHeight > 0) {
                acceptedHeight = UIUtils.px2dip(context, it.imgAcceptedHeight).toFloat()
            }
        }
        serviceConfig?.let {
            // An empty slot id fails at once, without calling the SDK.
            if (TextUtils.isEmpty(it.adnNetworkSlotId)) {
                AdLog.print("gromore自定义ADN 飞檬广告sdk draw 是否自渲染=${isNativeAd}")
                callLoadFail(-1, "msg")
                return
            }
            val slotBuilder = FissionSlot.Builder()
                .setContext(context)
                .setSlotType(1)
                .setSlotId(it.adnNetworkSlotId)
                .setCount(1)

            FissionSdk.getLoadManager().loadNative(slotBuilder.build(), object : IFissionLoadManager.NativeLoadListener {
                override fun onError(code: Int, msg: String?) {
                    AdLog.print("gromore自定义ADN 飞檬广告sdk draw 请求失败code=$code,msg=$msg")
                    callLoadFail(code, msg)
                    fendeLin?.destroy()
                }

                override fun onLoad(nativeAdList: MutableList<IFissionNative>?) {

                    AdLog.print("gromore自定义ADN 飞檬广告sdk draw 请求成功")
                    // A null or empty list is reported as failure code 9999.
                    if (nativeAdList.isNullOrEmpty()) {
                        callLoadFail(9999, "no ad")
                        return
                    }
                    val nativeAdAdapters = mutableListOf<MediationCustomNativeAd>()

                    // Only the first ad is wrapped, which matches the requested count of 1.
                    nativeAdList[0].let {
                        val adapter = FissionCustomDrawNativeAd(context!!, it, acceptedWidth.toInt(), acceptedHeight.toInt())
                        if (isClientBidding()) {
                            // Non-positive prices are reported as 0, so an eCpm of -1 gives a bid
                            // price of 0.0.
                            val ecpm = if (it.eCpm > 0) it.eCpm else 0
                            AdLog.print("gromore自定义ADN 飞檬广告sdk draw 是bidding广告，获取的ecpm是:${ecpm}")
                            adapter.setBiddingPrice(ecpm.toDouble())
                        }
                        adapter.setMediaExtraInfo(mutableMapOf("jz_customer_adn" to "fission"))
                        nativeAdAdapters.add(adapter)
                        fendeLin = it
                    }

                    AdLog.print("gromore自定义ADN 飞檬广告sdk draw 通知gromore成功数量${nativeAdAdapters.size}")
                    callLoadSuccess(nativeAdAdapters)
                }
            })

            // Returning here stops the fallback failure below from firing after the asynchronous
            // request has started. That fallback runs only when serviceConfig is null.
            return
        }

        callLoadFail(9999, "KsLoadManager is null can not load ads")
    }

    override fun onDestroy() {
        fendeLin?.destroy()
        fendeLin = null
    }

    /**
     * The winning price is passed to the held ad as a string, and on a loss the second argument is
     * empty. loseReason and extra are not used.
     */
    override fun receiveBidResult( win: Boolean, winnerPrice: Double, loseReason: Int,extra: Map<String?, Any?>?) {
        if (win) {
            fendeLin?.onBidSuccess(winnerPrice.toString())
        } else {
            fendeLin?.onBidFail(winnerPrice.toString(),"")
        }
    }
}
