/*
 * Loads one feed ad for each request through the Gromore ad manager and returns the result to the
 * BaseAdLoader flow. loadAd builds the slot from the strategy and any loadParams size hints, and
 * the SDK listener then calls onLoadAdFail or onLoadSuccess. getWrapper supplies a
 * GromoreFeedNativeAdWrapper for each ad. updateInfo copies the request id into the wrapper and,
 * when the interceptor allows it, copies live-room coupon details from the ad's mediaExtraInfo.
 * The eCPM reported here is fixed at 0.
 */
package com.jz.ad.provider.adapter.gromore.loader

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.jz.ad.core.AGGInner
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.model.LiveCouponInfo
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.gromore.GromoreAdManager
import com.jz.ad.provider.adapter.gromore.captor.GromoreMaterialCaptor
import com.jz.ad.provider.adapter.gromore.wrapper.GromoreFeedNativeAdWrapper

import org.json.JSONObject

internal class GromoreFeedNativeAdLoader(strategy: AdConfigBean.AdStrategy) : BaseAdLoader<TTFeedAd>(strategy) {

    override fun getWrapper(): AbstractAd<TTFeedAd> = GromoreFeedNativeAdWrapper()

    override fun loadAd(context: Context) {
        // These are pixel defaults, used when loadParams is null or a dimension falls outside the
        // open range 0 to 10000 dp. Each dimension is checked on its own, and an accepted dp value
        // is converted to pixels. For example, 300 dp on a density-3 screen becomes 900 px.
        var imageAcceptedWidth = 640
        var imageAcceptedHeight = 320

        loadParams?.let {
            if (it.acceptedAdWidthDp > 0 && it.acceptedAdWidthDp < 10000) {
                imageAcceptedWidth = UIUtils.dp2px(context, it.acceptedAdWidthDp)
            }
            if (it.acceptedAdHeightDp > 0 && it.acceptedAdHeightDp < 10000) {
                imageAcceptedHeight = UIUtils.dp2px(context, it.acceptedAdHeightDp)
            }
        }
        // A zero-size frame with end and bottom gravity, passed into the mediation slot as an
        // extra object. This loader does nothing else with it.
        val logLayoutParams = FrameLayout.LayoutParams(0, 0, Gravity.END or Gravity.BOTTOM)
        AdLog.print(
            scene = adStrategy.adScene,
            msg = "acceptedWidth=$imageAcceptedWidth, acceptedHeight=$imageAcceptedHeight"
        )
        // Requests a single ad, muted and without SurfaceView rendering. The image size is in the
        // pixels worked out above.
        val adSlot = AdSlot.Builder()
            .setCodeId(adStrategy.addi)
            .setImageAcceptedSize(imageAcceptedWidth, imageAcceptedHeight)
            .setAdCount(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .setUseSurfaceView(false)
                    .setExtraObject("key_gdt_native_logo_params", logLayoutParams)
                    .build()
            ).build()
        GromoreAdManager.get().createAdNative(context)
            .loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
                override fun onError(code: Int, message: String?) {
                    this@GromoreFeedNativeAdLoader.onLoadAdFail(code, message)
                }

                override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
                    // A null or empty list counts as a failure with the empty-result error, not as
                    // a success with no ads.
                    if (ads == null || ads.isEmpty()) {
                        this@GromoreFeedNativeAdLoader.onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    } else {
                        try {
                            // The load-type tag is read from the first ad only, and only when the
                            // interceptor asks for it. Any exception here is swallowed, so a bad
                            // extra map does not stop onLoadSuccess.
                            if (AGGInner.instance.interceptor.isNeedGetADLoad() && ads.isNotEmpty()){
                                val adLoadType = GromoreMaterialCaptor.getAdLoadType(ads[0].mediaExtraInfo)
                                setGromoreAdLoadPolicyTag(adLoadType)
                            }
                        }catch (e:Exception){
                            // failures while reading the load type are ignored
                        }
                        this@GromoreFeedNativeAdLoader.onLoadSuccess(ads)
                    }
                }
            })
    }

    override fun materialCapture(ads: List<AbstractAd<TTFeedAd>>) {
        GromoreMaterialCaptor.capture(ads)
    }

    /**
     * Runs once for each loaded ad and does nothing when mediaExtraInfo is null.
     */
    override fun updateInfo(wrapper: AbstractAd<TTFeedAd>, data: TTFeedAd) {
        if (data.mediaExtraInfo != null) {
            wrapper.adnAdRequestId = data.mediaExtraInfo["request_id"] as String?
            try {
                val pro_type = data.mediaExtraInfo["pro_type"]
                // Coupon info is built only when the interceptor enables it and pro_type equals
                // the Int 2. A value of another type never matches.
                if(AGGInner.instance.interceptor.isShowCsjAdCouponAd() && pro_type == 2) {
                    var info = LiveCouponInfo()
                    val pro_coupon = data.mediaExtraInfo["coupon"]
                    if (pro_coupon != null) {
                        // Every field uses a strict getter, so a missing key or a wrong type
                        // throws. That jumps to the catch below and leaves wrapper.liveCouponInfo
                        // as it was.
                        val json = JSONObject(pro_coupon.toString())
                        info.amount = json.getInt("amount")
                        info.threshold = json.getInt("threshold")
                        info.expire_time = json.getString("expire_time")
                        info.has_coupon = json.getBoolean("has_coupon")
                        info.start_time = json.getString("start_time")
                        info.type = json.getInt("type")
                    }

                    val pro_live_room = data.mediaExtraInfo["live_room"]
                    if (pro_live_room != null) {
                        val json = JSONObject(pro_live_room.toString())
                        info.author_nickname = json.getString("author_nickname")
                        info.avatar_url = json.getString("avatar_url")
                    }
                    AdLog.print(
                        scene = adStrategy.adScene,
                        msg = "广告位信息$wrapper -- 优惠券信息$info"
                    )
                    // The info is attached only when has_coupon is true. Otherwise any coupon
                    // already on the wrapper is cleared.
                    if (info.has_coupon) {
                        wrapper.liveCouponInfo = info
                    } else {
                        wrapper.liveCouponInfo = null
                    }
                }
            }catch (e:Exception){
                AdLog.print(e)
            }
        }
    }

    override fun getEcpm(wrapper: AbstractAd<TTFeedAd>, data: TTFeedAd): Int = 0
}
