/*
 * Loads and holds one TTAdSdk draw-feed ad for the drama detail page, using vid as the ad code id.
 * preloadAd either answers at once from the items cache or starts a request. It then reports the
 * request, the failure or the success through ActionLogger with the same ad fields. The load and
 * error callbacks are one-shot: each is cleared after it fires, so a later preloadAd call must
 * supply new ones.
 */
package com.jz.jzdj.ad.core

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.BarUtils

import android.text.TextUtils
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.presenter.DrawFeedAdPreloadTrack
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import progress.ProgressStore
import trace.AdTrace

class VideoDetailDrawFeedCacheHelper(
    private val vid:String?,
    private val adConfig:AdConfigBean?,
    val activity: ShortVideoActivity2?
) {
    /**
     * JvmField exposes the list to Java as a plain public field. Ads are added here on load, and
     * nothing in this class removes them.
     */
    @JvmField
    val items = mutableListOf<TTDrawFeedAd>()
    private var onLoadCallback:(() -> Unit)? = null
    private var onErrorCallback:(() -> Unit)? = null
    private var isLoading:Boolean = false
    /**
     * Read at each report, so callers can set it at any time; until then, reports carry theater 0.
     */
    var theaterIdProvider: () -> Int = { 0 }

    /**
     * Returns without storing callbacks when vid is empty or adConfig is null. A null argument
     * keeps the callback stored earlier. When an ad is already cached, only the load callback
     * fires and the error callback stays stored.
     */
    fun preloadAd(error: (() -> Unit)?,load:(() -> Unit)?) {
        if (TextUtils.isEmpty(vid)){
            return
        }
        if (null==adConfig){
            return
        }
        if (error!=null){
            onErrorCallback = error
        }
        if (load!=null){
            onLoadCallback = load
        }
        val first = items.getOrNull(0)
        if (first!=null){
            onLoadCallback?.invoke()
            onLoadCallback = null
            return
        }
        isLoading = true
        //创建原生模版广告加载类
        val adNative = TTAdSdk.getAdManager().createAdNative(activity)

        //创建广告请求参数AdSlot
        val codeId = vid!!
        val iw = BarUtils.getStatusBarHeight()
        val adWidth = ScreenUtils.getScreenWidth()
        // Sizes the ad to the full screen below the status bar. For example, a 1080x2400 px screen
        // with an 80 px bar gives 1080x2320 px, which px2dp at density 3 turns into 360x773 dp for
        // the express view.
        val adHeight =  ScreenUtils.getScreenHeight() - iw

        val expressViewWidth = SizeUtils.px2dp(adWidth.toFloat())
        val expressViewHeight = SizeUtils.px2dp(adHeight.toFloat())

        var adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setOrientation(TTAdConstant.VERTICAL)
            .setImageAcceptedSize(adWidth, adHeight)
            .setAdCount(1)
            .setUserID("1234")
            .setExpressViewAcceptedSize(expressViewWidth.toFloat(),expressViewHeight.toFloat())
            .build()

        val track = DrawFeedAdPreloadTrack("detail")
        ActionLogger.reportAction("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION) {
            putAny("ad_status", 5)
            putAny("ad_id", adConfig.ad_id)
            putAny("ad_type", "4")
            putAny("ecpm", "0")

            putAny("slot", 10)
            putAny("desc", adConfig.desc ?: "")
            putAny("theater_id", theaterIdProvider.invoke())

        }
       adNative.loadDrawFeedAd(adSlot, object : TTAdNative.DrawFeedAdListener {
                // The failure is logged to Logcat when LogSwitch.adLog is on and to AdTrace
                // otherwise, then reported and passed to the one-shot error callback.
                override fun onError(code: Int, message: String?) {
                    track.reportFailed()
                    isLoading = false
                    val errorMsg = "详情页draw loadDrawFeedAd onError code = $code msg = $message"
                    if (LogSwitch.adLog){
                        Log.e("TMe_GroMore_Info", errorMsg)
                    }else{
                        AdTrace.log(errorMsg, "TMe_GroMore_Info")
                    }
                    ActionLogger.reportAction("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION) {
                        putAny("ad_status", 4)
                        putAny("ad_id", adConfig?.ad_id ?: "")
                        putAny("ad_type", "4")
                        putAny("ecpm", "0")
                        putAny("slot", 10)
                        putAny("desc", adConfig.desc ?: "")
                        putAny("theater_id", theaterIdProvider.invoke())
                    }
                    onErrorCallback?.invoke()
                    onErrorCallback = null

                }

                override fun onDrawFeedAdLoad(ads: List<TTDrawFeedAd>?) {
                    track.reportLoad()
                    isLoading = false
                    ProgressStore.onDrawFeedAdLoaded()
                    // Only the first ad of the batch is cached. An empty or null batch still ends
                    // in the load callback, with ecpm reported as 0.
                    val ecpm = if (!ads.isNullOrEmpty()){
                        AdTrace.recordDrawFeedAd(ads[0])
                        items.add(ads[0])
                        // ecpm comes from the mediation manager's show data and falls back to 0
                        // when any part of it is missing.
                        ads[0].mediationManager?.showEcpm?.ecpm ?: "0"
                    }else{
                        "0"
                    }
                    ActionLogger.reportAction("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION) {
                        putAny("ad_status", 6)
                        putAny("ad_id", adConfig.ad_id)
                        putAny("ad_type", "4")
                        putAny("ecpm", ecpm)

                        putAny("slot", 10)
                        putAny("desc", adConfig.desc ?: "")
                        putAny("theater_id", theaterIdProvider.invoke())

                    }
                    onLoadCallback?.invoke()
                    onLoadCallback = null


                }
            })



    }


}
