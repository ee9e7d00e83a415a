/*
 * Loads feed (native) ads from the Fusion SDK when the GroMore mediation layer asks, and hands
 * them back as mediation native ads. load creates a FusionAdNative, works out the image size from
 * the slot, builds a one-ad AdCode and starts an asynchronous feed request. On success the
 * listener wraps each returned FeedAd in FusionCustomFeedNativeAd, attaches an ecpm when client
 * bidding is on, tags it and reports them all; on failure it reports the error and destroys the
 * loader. onDestroy releases the same loader field.
 */
package com.jz.ad.provider.adapter.gromore.adapter.fusion

import android.content.Context
import android.text.TextUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.pelvavik.fusionsdk.api.AdSdk
import com.pelvavik.fusionsdk.api.FeedAd
import com.pelvavik.fusionsdk.api.FusionAdNative
import com.pelvavik.fusionsdk.model.AdCode

/**
 * gromore自定义ADN 掌上乐游广告sdk 信息流
 *
 * 这个 adapter 是 Gromore Sdk 自定义的扩展，
 *
 * 说明：
 * 返回的广告额外信息中标记 jz_customer_adn = fusion
 */
class FusionCustomFeedNativeLoader : MediationCustomNativeLoader() {

    /** 是否客户端bidding */
    val isClientBidding: Boolean
        get() = biddingType == 1


    /**
     * Held from load until onDestroy or a failed request destroys it; each load call overwrites it
     * with a new loader.
     */
    private var adNative: FusionAdNative? = null

    override fun load(ctx: Context, slot: AdSlot?, serverConfig: MediationCustomServiceConfig?) {
        AdLog.print("gromore自定义ADN 掌上乐游广告sdk 信息流 发起请求")

        // 创建广告加载器
        adNative = AdSdk.getAdManager().createAdNative(ctx)

        // Fallback image size, applied to each side on its own: a slot with width 1080 px and
        // height 0 changes only the width and leaves the height at 320.
        var widthValue = 640
        var heightValue = 320
        // 优先获取开发者设计的图片大小，此函数只支持信息流和Banner广告
        // 在请求的时候，最好可以请求设计大小的图片，不给或者给不合适大小的图片，可能会影响拉取广告的数量，甚至可能不下发广告
        if(slot != null) {
            if(slot.imgAcceptedWidth>0) widthValue = UIUtils.px2dip(ctx,slot.imgAcceptedWidth).toInt()
            if(slot.imgAcceptedHeight>0) heightValue = UIUtils.px2dip(ctx,slot.imgAcceptedHeight).toInt()
        }

        if(serverConfig ==null) return
        if(TextUtils.isEmpty(serverConfig.adNetworkSlotId)){
            callLoadFail(-1,"msg")
            return
        }

        val slotId = serverConfig.adNetworkSlotId
        val adCode = AdCode.Builder()
            .setCodeId(slotId)//代码位id
            .setAdCount(1)//广告数量
            .setImgAcceptedSize(widthValue, heightValue)
            .build()

        adNative?.loadFeedAd(adCode,object : FusionAdNative.FeedAdLoadListener {
            override fun onError(errorCode: Int, msg: String) {
                AdLog.print("gromore自定义ADN 掌上乐游广告sdk 信息流 请求失败code=$errorCode,msg=$msg")
                callLoadFail(errorCode,msg)
                adNative?.destroy()
            }

            override fun onFeedAdLoad(list: MutableList<FeedAd>?) {
                AdLog.print("gromore自定义ADN 掌上乐游广告sdk 信息流 请求成功")

                // A null or empty list is reported as failure with code 9999, so callLoadSuccess
                // is never called with zero ads.
                if(list.isNullOrEmpty()){
                    callLoadFail(9999,"没有返回数据")
                    adNative?.destroy()
                    return
                }

                val ads = ArrayList<MediationCustomNativeAd >()


                list.forEach {
                    //翻译广告对象
                    val ad: MediationCustomNativeAd = FusionCustomFeedNativeAd(ctx!!,it)

                    // Client bidding means biddingType 1; only then does each ad get its own
                    // price, taken from that FeedAd's ecpm and converted to Double.
                    if (isClientBidding) {
                        //如果该条广告是bidding广告类型，需要返回该广告的ecpm
                        val ecpm = it.ecpm
                        AdLog.print("gromore自定义ADN 掌上乐游广告sdk 信息流 是bidding广告，获取的ecpm是:$ecpm")
                        ad.setBiddingPrice(ecpm.toDouble())
                    }
                    // Every wrapped ad carries this extra-info marker naming the network, whether
                    // or not bidding applies.
                    ad.setMediaExtraInfo(mapOf(
                        "jz_customer_adn" to "fusion"
                    ))
                    ads.add(ad)
                }
                AdLog.print("gromore自定义ADN 掌上乐游广告sdk 信息流 通知gromore成功数量${ads.size}")

                // All wrapped ads are reported together in one call after the loop.
                callLoadSuccess(ads)
            }

        })

    }

    override fun onDestroy() {
        adNative?.destroy()
        adNative = null
    }

    override fun receiveBidResult(isSuccess: Boolean, winnerPrice: Double, loseReason: Int, extraInfo: MutableMap<String, Any>?) {
    }


}
