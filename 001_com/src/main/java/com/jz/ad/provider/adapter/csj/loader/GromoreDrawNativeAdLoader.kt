/*
 * Requests native draw-feed ads from the TTAdNative SDK with a fixed 640x320 image size and
 * reports the result through BaseAdLoader, treating an empty list as failure. updateInfo copies
 * data from the ad's mediaExtraInfo map into the wrapper in two independent steps. The first sets
 * the request id and a fresh LiveAdInfo with follower and watch counts. The second, only when the
 * interceptor allows coupon ads and pro_type equals 2, builds a LiveCouponInfo from the coupon and
 * live_room JSON. The wrapper keeps that coupon info only if has_coupon is true.
 */
package com.jz.ad.provider.adapter.csj.loader

import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.jz.ad.core.AGGInner
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.model.LiveAdInfo
import com.jz.ad.core.model.LiveCouponInfo
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.provider.adapter.csj.GromoreEcpmHelper
import com.jz.ad.provider.adapter.csj.TTAdManagerHolder
import com.jz.ad.provider.adapter.csj.captor.GromoreMaterialCaptor
import com.jz.ad.provider.adapter.csj.wrapper.GromoreDrawNativeAdWrapper
import org.json.JSONObject

class GromoreDrawNativeAdLoader(strategy: AdConfigBean.AdStrategy) : BaseAdLoader<TTDrawFeedAd>(strategy) {

    override fun getWrapper(): AbstractAd<TTDrawFeedAd> {
        return GromoreDrawNativeAdWrapper()
    }

    override fun loadAd(context: Context) {
        val adSlot = AdSlot.Builder()
            .setCodeId(adStrategy.addi) //广告位id
            .setImageAcceptedSize(640, 320)
            .setAdCount(adStrategy.adRequestCount)
            .build()

        TTAdManagerHolder.get().createAdNative(context).loadDrawFeedAd(adSlot, object : TTAdNative.DrawFeedAdListener {
            override fun onDrawFeedAdLoad(list: MutableList<TTDrawFeedAd>?) {
                // A null or empty list goes to onLoadAdFail with AdErrors.ErrorEmpty, so success
                // always carries at least one ad.
                if (list.isNullOrEmpty()) {
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    return
                }
                onLoadSuccess(list)
            }

            override fun onError(i: Int, s: String?) {
                onLoadAdFail(i, s)
            }
        })
    }

    override fun materialCapture(list: MutableList<AbstractAd<TTDrawFeedAd>>) {
        GromoreMaterialCaptor.capture(list)

    }

    override fun getEcpm(wrapper: AbstractAd<TTDrawFeedAd>, data: TTDrawFeedAd): Int {
        return GromoreEcpmHelper.getMaterialEcpm(data.mediaExtraInfo)
    }

    override fun updateInfo(wrapper: AbstractAd<TTDrawFeedAd>, data: TTDrawFeedAd) {
        // The live-stats block and the coupon block have separate catches, so a bad count value
        // does not stop coupon parsing.
        try {
            //update requestid
            if (data.mediaExtraInfo != null) {
                wrapper.adnAdRequestId = data.mediaExtraInfo["request_id"] as String?

                val liveAdInfo = LiveAdInfo()
                val liveAuthorFollowerCount = data.mediaExtraInfo["live_author_follower_count"]
                if (liveAuthorFollowerCount != null) {
                    // A count stored as a type other than Int (for example a Long) makes the cast
                    // throw. The catch then skips the liveAdInfo assignment, although
                    // adnAdRequestId has already been set.
                    liveAdInfo.liveAuthorFollowerCount = liveAuthorFollowerCount as Int
                }
                val liveWatchCount = data.mediaExtraInfo["live_watch_count"]
                if (liveWatchCount != null) {
                    liveAdInfo.liveWatchCount = liveWatchCount as Int
                }

                wrapper.liveAdInfo = liveAdInfo
            }
        }catch (ite: Exception){
            AdLog.print(ite)
        }

        try {
            // When the interceptor declines, or mediaExtraInfo is null, or pro_type is not 2,
            // wrapper.liveCouponInfo is left exactly as it was.
            if (AGGInner.instance.interceptor.isShowCsjAdCouponAd()) {
                if (data.mediaExtraInfo != null) {
                    // This is an equals check against the Int 2, so a pro_type stored as the
                    // string "2" or as a Long does not match.
                    if (data.mediaExtraInfo["pro_type"] == 2) {
                        val liveCouponInfo = LiveCouponInfo()
                        val coupon = data.mediaExtraInfo["coupon"]
                        if (coupon != null) {
                            // The coupon value's toString() must be JSON with every key read
                            // below. A missing key makes getInt, getString or getBoolean throw,
                            // and the wrapper's coupon info then stays unchanged.
                            val couponJsonObject = JSONObject(coupon.toString())
                            liveCouponInfo.amount = couponJsonObject.getInt("amount")
                            liveCouponInfo.threshold = couponJsonObject.getInt("threshold")
                            val expireTime = couponJsonObject.getString("expire_time")
                            liveCouponInfo.expire_time = expireTime
                            liveCouponInfo.has_coupon = couponJsonObject.getBoolean("has_coupon")
                            val startTime = couponJsonObject.getString("start_time")
                            liveCouponInfo.start_time = startTime
                            liveCouponInfo.type = couponJsonObject.getInt("type")
                        }
                        // The live_room entry adds only the author nickname and avatar URL; both
                        // keys are required once the entry is present.
                        val itemInfo = data.mediaExtraInfo["live_room"]
                        if (itemInfo != null) {
                            val item = JSONObject(itemInfo.toString())
                            val authorNickname = item.getString("author_nickname")
                            liveCouponInfo.author_nickname = authorNickname
                            val avatarUrl = item.getString("avatar_url")
                            liveCouponInfo.avatar_url = avatarUrl
                        }
                        AdLog.print(adStrategy.adScene, "广告位信息$wrapper -- 优惠券信息$liveCouponInfo")
                        // If there is no coupon entry, has_coupon keeps LiveCouponInfo's default,
                        // and that default alone decides whether the wrapper gets the object or
                        // null.
                        val hasCoupon = liveCouponInfo.has_coupon
                        if (hasCoupon) {
                            wrapper.liveCouponInfo = liveCouponInfo
                        }else{
                            wrapper.liveCouponInfo = null
                        }
                    }
                }
            }
        }catch (ite: Exception){
            AdLog.print(ite)
        }

    }

}
