/*
 * Loads draw video ads from the FendeLin SDK when GroMore asks for them and hands them back as
 * custom draw ads. load() works out an accepted size in dp, checks the service config and slot id,
 * creates a FusionAdNative and requests one ad. The load listener wraps each returned ad in a
 * FusionCustomDrawExpressAd and, when client bidding is on, attaches the ad's ecpm as its bidding
 * price. It then reports success or failure to GroMore. The adNative field is shared by load() and
 * onDestroy(), and the native is also destroyed whenever a request fails or returns no ads.
 */
package com.jz.ad.provider.adapter.gromore.adapter.fusion

import android.content.Context
import android.text.TextUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.draw.MediationCustomDrawLoader
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.pelvavik.fusionsdk.api.AdSdk
import com.pelvavik.fusionsdk.api.FendeLin
import com.pelvavik.fusionsdk.api.FusionAdNative
import com.pelvavik.fusionsdk.model.AdCode

class FusionCustomDrawExpressLoader : MediationCustomDrawLoader() {

    /**
     * Stays null until load passes its checks; it is released on a failed or empty result and in
     * onDestroy.
     */
    private var adNative: FusionAdNative? = null

    // Bidding type 1 means client-side bidding
    val isClientBidding: Boolean
        get() = biddingType == 1

    override fun load(
        context: Context,
        adSlot: AdSlot?,
        serviceConfig: MediationCustomServiceConfig?
    ) {
        AdLog.print("gromore自定义ADN 掌上乐游广告sdk draw 发起请求")
        // Defaults are the screen width and real screen height in dp. A positive accepted size
        // from the slot, given in px, replaces each value after conversion to dp. For example,
        // imgAcceptedWidth 0 keeps the screen width.
        var width = UIUtils.getScreenWidthDp(context)
        var height = UIUtils.getRealScreenHeightDp(context)
        if (adSlot != null) {
            if (adSlot.imgAcceptedWidth > 0) {
                width = UIUtils.px2dip(context, adSlot.imgAcceptedWidth.toFloat())
            }
            if (adSlot.imgAcceptedHeight > 0) {
                height = UIUtils.px2dip(context, adSlot.imgAcceptedHeight.toFloat())
            }
        }
        // Both checks fail before any SDK object is created, so nothing needs to be destroyed on
        // these paths.
        serviceConfig ?: return callLoadFail(9999, "KsLoadManager is null can not load ads")
        if (TextUtils.isEmpty(serviceConfig.adnNetworkSlotId)) {
            AdLog.print("gromore自定义ADN 掌上乐游广告sdk draw 是否模板=$isExpressRender")
            callLoadFail(-1, "msg")
            return
        }
        adNative = AdSdk.getAdManager().createAdNative(context)
        // One ad is requested, sized by the dp width and height computed above.
        val slot =
            AdCode.Builder().setCodeId(serviceConfig.adnNetworkSlotId).setAdCount(1)
                .setExpressViewAcceptedSize(width, height)
                .build()
        adNative?.loadDrawVideoAd(slot, object : FusionAdNative.FendeLinLoadListener {
            override fun onFendeLinLoad(ads: MutableList<FendeLin>?) {
                AdLog.print("gromore自定义ADN 掌上乐游广告sdk draw 请求成功")
                // A null or empty list counts as a failure with code 9999, and the native is
                // released because no ad will use it.
                if (ads.isNullOrEmpty()) {
                    callLoadFail(9999, "no ad")
                    adNative?.destroy()
                    return
                }

                val customNativeAdList = arrayListOf<MediationCustomNativeAd>()
                ads.forEach {
                    // Each wrapper receives the slot's raw px sizes, or 0 when there is no slot,
                    // not the dp values sent with the request.
                    val customAd =
                        FusionCustomDrawExpressAd(
                            context!!,
                            it,
                            adSlot?.imgAcceptedWidth ?: 0,
                            adSlot?.imgAcceptedHeight ?: 0
                        )
                    // A price is set only under client bidding (bidding type 1); the ecpm is
                    // converted to Double for setBiddingPrice.
                    if (isClientBidding) {
                        val price = it.ecpm
                        AdLog.print("gromore自定义ADN 掌上乐游广告sdk draw 是bidding广告，获取的ecpm是:$price")
                        customAd.setBiddingPrice(price.toDouble())
                    }
                    // Every wrapped ad carries the same tag pair in its media extra info.
                    customAd.setMediaExtraInfo(mapOf(Pair("jz_customer_adn", "fusion")))
                    customNativeAdList.add(customAd)
                }
                AdLog.print("gromore自定义ADN 掌上乐游广告sdk draw 通知gromore成功数量${customNativeAdList.size}")
                callLoadSuccess(customNativeAdList)
            }

            // The failure code and message are forwarded unchanged, then the native is released.
            override fun onError(code: Int, msg: String?) {
                AdLog.print("gromore自定义ADN 掌上乐游广告sdk draw 请求失败code=$code,msg=$msg")
                callLoadFail(code, msg)
                adNative?.destroy()
            }
        })
    }

    override fun receiveBidResult(
        win: Boolean,
        winnerPrice: Double,
        secondPrice: Int,
        failureReason: Map<String?, Any?>?
    ) {

    }

    /**
     * Releases the native created by the most recent load. Ads already handed back keep their own
     * FendeLin objects, which are destroyed through their wrappers' onDestroy.
     */
    override fun onDestroy() {
        adNative?.destroy()
    }
}
