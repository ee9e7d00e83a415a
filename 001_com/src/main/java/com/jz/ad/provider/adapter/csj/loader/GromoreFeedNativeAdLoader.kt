/*
 * Loads TTFeedAd feed ads through the SDK's loadFeedAd and reports the results to BaseAdLoader.
 * Unlike the express loaders, the slot carries an image size in pixels, converted from the dp
 * values in loadParams. The per-ad hooks read each ad's mediaExtraInfo: getEcpm gets its value
 * through GromoreEcpmHelper, and updateInfo copies the request id. When the interceptor allows it,
 * updateInfo also builds live-room coupon details and attaches them to the wrapper.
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
import com.jz.ad.core.net.entity.AdConfigBean.AdStrategy
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.csj.GromoreEcpmHelper
import com.jz.ad.provider.adapter.csj.TTAdManagerHolder
import com.jz.ad.provider.adapter.csj.captor.GromoreMaterialCaptor
import com.jz.ad.provider.adapter.csj.wrapper.GromoreFeedNativeAdWrapper
import org.json.JSONObject

class GromoreFeedNativeAdLoader(strategy: AdStrategy) :
    BaseAdLoader<TTFeedAd>(strategy) {


    override fun loadAd(context: Context) {
        // These defaults are pixel values, not dp. They stay in use when loadParams is null or a
        // dimension is not strictly between 0 and 10000.
        var acceptedWidth = 640
        var acceptedHeight = 320

        if (loadParams != null) {
            if (loadParams!!.acceptedAdWidthDp > 0 && loadParams!!.acceptedAdWidthDp < 10000
            ) {
                // Any positive width under 10000 qualifies here, with no 375 floor, and the dp
                // value is converted to pixels before use. For example, a width of 0 keeps 640.
                acceptedWidth = UIUtils.dp2px(context, loadParams!!.acceptedAdWidthDp)
            }
            if (loadParams!!.acceptedAdHeightDp > 0 && loadParams!!.acceptedAdHeightDp < 10000
            ) {
                acceptedHeight = UIUtils.dp2px(context, loadParams!!.acceptedAdHeightDp)
            }
        }
        AdLog.print(adStrategy.adScene, "acceptedWidth=$acceptedWidth, acceptedHeight=$acceptedHeight")

        // setImageAcceptedSize receives the integer pixel sizes computed above, unlike the dp
        // floats passed to the express slots.
        val adSlot = AdSlot.Builder().setCodeId(adStrategy.addi).setImageAcceptedSize(
            acceptedWidth, acceptedHeight
        ).setAdCount(adStrategy.adRequestCount).build()

        val adNativeLoader = TTAdManagerHolder.get().createAdNative(context)
        adNativeLoader.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String?) {
                onLoadAdFail(code, message)
            }

            override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                // A null or empty result is reported as ErrorEmpty rather than as an empty
                // success.
                if (ads == null || ads.isEmpty()) {
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    return
                }
                onLoadSuccess(ads)

            }
        })
    }

    override fun getWrapper(): AbstractAd<TTFeedAd> = GromoreFeedNativeAdWrapper()

    override fun materialCapture(list: MutableList<AbstractAd<TTFeedAd>>) {
        GromoreMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<TTFeedAd>, data: TTFeedAd): Int {
        return GromoreEcpmHelper.getMaterialEcpm(data.mediaExtraInfo)
    }

    override fun updateInfo(wrapper: AbstractAd<TTFeedAd>, data: TTFeedAd) {
        if (data.mediaExtraInfo != null) {
            wrapper.adnAdRequestId = data.mediaExtraInfo["request_id"] as String?
            try {
                val pro_type = data.mediaExtraInfo["pro_type"]
                // Coupon info is built only when the interceptor's isShowCsjAdCouponAd returns
                // true and pro_type equals 2. Otherwise, wrapper.liveCouponInfo is not touched at
                // all.
                if (AGGInner.getInstance().interceptor.isShowCsjAdCouponAd() && pro_type == 2) {
                    val liveCouponInfo = LiveCouponInfo()
                    // The coupon and live_room entries are converted to strings and parsed as JSON
                    // objects. Either entry may be absent, and then its fields are simply left
                    // unfilled.
                    var couponJSON = data.mediaExtraInfo["coupon"]
                    if (couponJSON != null) {
                        var coupon = JSONObject(couponJSON.toString())
                        liveCouponInfo.amount = coupon.getInt("amount")
                        liveCouponInfo.threshold = coupon.getInt("threshold")
                        liveCouponInfo.expire_time = coupon.getString("expire_time")
                        liveCouponInfo.has_coupon = coupon.getBoolean("has_coupon")
                        liveCouponInfo.start_time = coupon.getString("start_time")
                        liveCouponInfo.type = coupon.getInt("type")
                    }
                    var liveRoomJSON = data.mediaExtraInfo["live_room"]
                    if (liveRoomJSON != null) {
                        var liveRoom = JSONObject(liveRoomJSON.toString())
                        liveCouponInfo.author_nickname = liveRoom.getString("author_nickname")
                        liveCouponInfo.avatar_url = liveRoom.getString("avatar_url")
                    }
                    // Logs the wrapper together with the assembled coupon info before deciding
                    // whether to attach it.
                    AdLog.print(adStrategy.adScene,"广告位信息${wrapper} -- 优惠券信息${liveCouponInfo}")
                    // The info is attached only when has_coupon is true. Otherwise, any earlier
                    // coupon info on the wrapper is cleared, so live-room details alone are never
                    // kept.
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
