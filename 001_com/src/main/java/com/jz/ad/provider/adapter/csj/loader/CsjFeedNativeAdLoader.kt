/*
 * Requests self-rendered feed ads from the ad SDK and fills each returned wrapper with the request
 * id and, for live-room ads, coupon details. loadAd turns the dp size in loadParams into a pixel
 * image size, falling back to 640 by 320, builds an AdSlot with the strategy's code id and request
 * count, and routes the SDK callback to onLoadSuccess or onLoadAdFail. getEcpm and updateInfo both
 * read the ad's mediaExtraInfo map. updateInfo writes liveCouponInfo only when the interceptor
 * enables coupon ads.
 */
package com.jz.ad.provider.adapter.csj.loader

import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jz.ad.core.AGGInner
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.model.LiveCouponInfo
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.csj.TTAdManagerHolder
import com.jz.ad.provider.adapter.csj.GromoreEcpmHelper
import com.jz.ad.provider.adapter.csj.captor.GromoreMaterialCaptor
import com.jz.ad.provider.adapter.csj.wrapper.CsjFeedNativeAdWrapper
import org.json.JSONObject

class CsjFeedNativeAdLoader(strategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<TTFeedAd>(strategy) {

    override fun getWrapper(): AbstractAd<TTFeedAd> = CsjFeedNativeAdWrapper()

    override fun loadAd(context: Context) {
        // These defaults are pixels, unlike the dp sizes the express loaders use. Any caller size
        // strictly between 0 and 10000 dp is converted through UIUtils.dp2px, so a width of 0 or
        // 10000 keeps 640, and a height of 0 or 10000 keeps 320.
        var acceptedWidth = 640
        var acceptedHeight = 320
        loadParams?.let {
            if (it.acceptedAdWidthDp > 0f && it.acceptedAdWidthDp < 10000f) {
                acceptedWidth = UIUtils.dp2px(context, it.acceptedAdWidthDp)
            }
            if (it.acceptedAdHeightDp > 0f && it.acceptedAdHeightDp < 10000f) {
                acceptedHeight = UIUtils.dp2px(context, it.acceptedAdHeightDp)
            }
        }
        AdLog.print(
            adStrategy.adScene,
            "acceptedWidth=$acceptedWidth, acceptedHeight=$acceptedHeight"
        )
        val adSlot = AdSlot.Builder()
            .setCodeId(adStrategy.addi)
            .setImageAcceptedSize(acceptedWidth, acceptedHeight)
            .setAdCount(adStrategy.adRequestCount)
            .build()
        TTAdManagerHolder.get()
            .createAdNative(context)
            .loadFeedAd(
                adSlot,
                object : TTAdNative.FeedAdListener {
                    override fun onError(code: Int, msg: String?) {
                        onLoadAdFail(code, msg)
                    }

                    override fun onFeedAdLoad(list: List<TTFeedAd>?) {
                        // Null and empty results both count as a failure with ErrorEmpty.
                        if (list.isNullOrEmpty()) {
                            onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                        } else {
                            onLoadSuccess(list)
                        }
                    }
                }
            )
    }

    override fun materialCapture(list: MutableList<AbstractAd<TTFeedAd>>) {
        GromoreMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<TTFeedAd>, data: TTFeedAd): Int {
        return GromoreEcpmHelper.getMaterialEcpm(data.mediaExtraInfo)
    }

    override fun updateInfo(wrapper: AbstractAd<TTFeedAd>, data: TTFeedAd) {
        if (data.mediaExtraInfo != null) {
            wrapper.adnAdRequestId = data.mediaExtraInfo?.get("request_id") as String? // 穿山甲requestId
            try {
                val proType = data.mediaExtraInfo?.get("pro_type")//广告类型，2为直播间广告
                // Comparing with true treats a null switch as off. proType matches only when the
                // stored value equals the Int 2, so a Long or a String 2 is skipped.
                if (true == AGGInner.getInstance().interceptor.isShowCsjAdCouponAd() && proType == 2) {
                    val liveCouponInfo = LiveCouponInfo()
                    // getInt, getString and getBoolean throw when a key is missing or has the
                    // wrong type. The catch below then logs the error and leaves the wrapper's
                    // liveCouponInfo as it was, while the request id set above stays in place.
                    data.mediaExtraInfo?.get("coupon")?.let {// 优惠券数据
                        val couponInfo = JSONObject(it.toString())
                        liveCouponInfo.amount = couponInfo.getInt("amount")
                        liveCouponInfo.threshold = couponInfo.getInt("threshold")
                        liveCouponInfo.expire_time = couponInfo.getString("expire_time")
                        liveCouponInfo.has_coupon = couponInfo.getBoolean("has_coupon")
                        liveCouponInfo.start_time = couponInfo.getString("start_time")
                        liveCouponInfo.type = couponInfo.getInt("type")
                    }
                    data.mediaExtraInfo?.get("live_room")?.let {// 直播间数据
                        val liveRoomInfo = JSONObject(it.toString())
                        liveCouponInfo.author_nickname = liveRoomInfo.getString("author_nickname")
                        liveCouponInfo.avatar_url = liveRoomInfo.getString("avatar_url")
                    }
                    AdLog.print(adStrategy.adScene, "广告位信息$wrapper -- 优惠券信息$liveCouponInfo")
                    // A coupon with has_coupon false clears any liveCouponInfo already on the
                    // wrapper rather than keeping it.
                    if (liveCouponInfo.has_coupon) {
                        wrapper.liveCouponInfo = liveCouponInfo
                    } else {
                        wrapper.liveCouponInfo = null
                    }
                }
            } catch (e: Exception) {
                AdLog.print(e)
            }
        }
    }
}
