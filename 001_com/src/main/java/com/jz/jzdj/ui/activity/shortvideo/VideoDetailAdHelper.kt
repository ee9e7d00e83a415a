/*
 * Loads, caches and shows the video detail page's ads: two draw feed scenes ("detailpgdraw" and
 * "detailpgdrawnoscroll"), a small bottom feed ad and reward ads. Each kind keeps at most one
 * preloaded ad in a field, plus a loading flag and, except the bottom feed, a retry counter. The
 * request methods show a valid cached ad or else load and show at once, and the show methods
 * attach a listener, show the ad, clear the cache and start the next preload. Click listeners read
 * a click count by reflection and swap in a fresh ad once a configured limit is reached. Report
 * parameters come from an optional provider and are attached to every request and every cached ad
 * before it is shown.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.shortvideo.VideoPlayItem
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.BarUtils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import com.jz.ad.IFeedAdListener
import com.jz.ad.IRewardAdListener
import com.jz.ad.core.LoadParams
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.AdLog
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.ad.core.PlayPageFromType
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.BottomFeedPreloadTrack
import com.jz.jzdj.app.presenter.DrawFeedAdPreloadTrack
import com.jz.xydj.R
import app.ui.LoadingDialogHelper
import com.lib.common.ext.LogUtil
import com.lib.common.util.SPUtils

/**
 * Holds the ad state for one detail page; dayUpdate only affects which reward place is used for
 * sources other than DRAW_AD and VIDEO_LOCKED, and page is passed to the preload trackers.
 */
class VideoDetailAdHelper(
    private val dayUpdate: Boolean,
    activity: Activity,
    private val page: String
) {
    /**
     * Only this class can reassign it; reward ads are shown on it, and callbacks reach it only
     * when it is a ShortVideoActivity2.
     */
    var activity: Activity = activity
        private set
    /**
     * Retry counters go up each time a load starts and are reset to 0 on success; a failure
     * reloads only while the counter is below 2, so after a failed first load (counter 1) one
     * retry runs (counter 2), and if that also fails the chain stops.
     */
    private var rewardRetryCount = 0
    private var drawRetryCount = 0
    private var forbiddenDrawRetryCount = 0
    /**
     * Blocks only preloads (show = false) while a reward load is running; a show request still
     * goes through.
     */
    private var rewardLoading = false
    /**
     * Reward ads are cached separately: drawRewardAd for PlayPageFromType.DRAW_AD, rewardAd for
     * every other source.
     */
    private var rewardAd: AbstractAd<*>? = null
    private var drawRewardAd: AbstractAd<*>? = null
    private var bottomFeedLoading = false
    /**
     * Preloaded draw ads, one per scene; while one is non-null the matching load method returns
     * without a network request.
     */
    private var fendeLin: AbstractAd<*>? = null
    private var forbiddenFendeLin: AbstractAd<*>? = null
    private var drawLoading = false
    private var forbiddenDrawLoading = false
    private var bottomAd: AbstractAd<*>? = null
    /**
     * The bottom ad currently displayed, kept so it can be destroyed when a different ad takes its
     * place or when releaseAds runs.
     */
    private var shownBottomAd: AbstractAd<*>? = null
    private val handler = Handler(Looper.getMainLooper())
    private var reportInfoProvider: (() -> ReportInfo?)? = null
    /**
     * Sent as the "adRequestIndex" extra on "detailpgdraw" requests when
     * ABTestPresenter.isDrawRefreshOt() is on; setNextAdPosition(-1) resets it to 0.
     */
    private var adRequestIndex = 0
    private var nextAdPosition = -1

    class ReportInfo {
        var theaterId: String? = null
        var collectionId: String? = null
        var userGroup: Int? = null
    }

    /**
     * Builds a new map on each call and adds only the fields the provider returns as non-null, so
     * a missing provider or a null ReportInfo gives an empty map.
     */
    private fun buildReportParams(): MutableMap<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        val info = reportInfoProvider?.invoke()
        info?.theaterId?.let { map["theater_id"] = it }
        info?.collectionId?.let { map["collection_id"] = it }
        info?.userGroup?.let { map["user_group"] = it }
        return map
    }

    fun setReportInfoProvider(provider: (() -> ReportInfo?)?) {
        reportInfoProvider = provider
    }

    /**
     * Routes the cache write by source so a DRAW_AD reward never replaces the cached reward ad of
     * another source.
     */
    private fun setRewardAd(from: PlayPageFromType, ad: AbstractAd<*>?) {
        if (from == PlayPageFromType.DRAW_AD) {
            drawRewardAd = ad
        } else {
            rewardAd = ad
        }
    }

    private fun getRewardAd(from: PlayPageFromType): AbstractAd<*>? {
        return if (from == PlayPageFromType.DRAW_AD) drawRewardAd else rewardAd
    }

    /**
     * DRAW_AD maps to "adfreevideo" and VIDEO_LOCKED to "lockepvideo"; any other source, such as
     * UNDEFINE, gets "dayupdatevideo" when dayUpdate is true and "lockepvideo" otherwise.
     */
    private fun getRewardAdPlace(from: PlayPageFromType): String {
        return if (from == PlayPageFromType.DRAW_AD) {
            "adfreevideo"
        } else if (from == PlayPageFromType.VIDEO_LOCKED) {
            "lockepvideo"
        } else {
            if (dayUpdate) "dayupdatevideo" else "lockepvideo"
        }
    }

    /**
     * Preloads (show = false) or loads and shows (show = true) a "detailpgdrawnoscroll" draw ad;
     * flContent, when given, becomes the render container, and itemBean receives the ad on the
     * show path.
     */
    fun loadForbiddenFendeLin(
        flContent: FrameLayout? = null,
        context: Activity? = null,
        itemBean: VideoPlayItem? = null,
        show: Boolean = false,
        showCallback: (() -> Unit)? = null,
        failCallback: (() -> Unit)? = null,
        clickCallback: (() -> Unit)? = null,
    ) {
        // A running preload blocks only new preloads; a show request starts its own load in
        // parallel.
        if (forbiddenDrawLoading && !show) return
        // A cached ad is never reloaded: with show it is displayed via showForbiddenFendeLin,
        // which also clears the cache, and without show the call does nothing.
        forbiddenFendeLin?.let {
            if (show) {
                showForbiddenFendeLin(
                    flContent,
                    itemBean,
                    it,
                    showCallback,
                    failCallback,
                    clickCallback
                )
            }
            return
        }
        val adScene = "detailpgdrawnoscroll"
        // Counted before loading so a later onLoadFail can decide whether another retry is
        // allowed.
        forbiddenDrawRetryCount++
        forbiddenDrawLoading = true
        val track = DrawFeedAdPreloadTrack(page)
        // Requests an ad sized to the screen area below the status bar and above a 72 dp bottom
        // bar.
        val (adWidthDp, adHeightDp) = getAcceptedAdSizeDp()
        val params = LoadParams.newBuilder()
            .loadAndShow(show)
            .reportExt(buildReportParams())
            .acceptedAdWidthDp(adWidthDp)
            .acceptedAdHeightDp(adHeightDp)
            .allowFullClick(ConfigPresenter.getAdSwitchValue("draw_full_click"))
            .ext("DrawVideoClick", ConfigPresenter.getAdSwitchValue("draw_video_click",false))
            .ext(
                "DrawLiveClickTipShow",
                ConfigPresenter.getAdSwitchValue("draw_live_remind_show",false)
            )
            .ext(
                "DrawNonLiveClickTipShow",
                ConfigPresenter.getAdSwitchValue("draw_non_live_remind_show",false)
            )
            .build()
        val listener = object : IFeedAdListener.IFeedAdListenerAdapter() {
            // On success, the show path destroys the item's previous ad and gives it the first
            // loaded ad, while the preload path caches that ad; an empty list only resets the flag
            // and counter.
            override fun onLoadSuccess(ads: MutableList<AbstractAd<*>>) {
                super.onLoadSuccess(ads)
                track.reportLoad()
                forbiddenDrawLoading = false
                forbiddenDrawRetryCount = 0
                ads.let {
                    if (!it.isNullOrEmpty()) {
                        if (show) {
                            itemBean?.let { itemBean ->
                                itemBean.ad?.destroyAd()
                                itemBean.ad = it[0]
                                LogUtil.log("加载到了禁滑draw广告:${itemBean.ad}", "memory")
                            }
                        } else {
                            forbiddenFendeLin = it[0]
                            LogUtil.log("预加载到了禁滑draw广告:${forbiddenFendeLin}", "memory")
                        }
                    }
                }
            }

            // A show request reports failure through failCallback, then a retry runs as a preload
            // without the callbacks, so a retry that succeeds only fills the cache.
            override fun onLoadFail() {
                super.onLoadFail()
                track.reportFailed()
                forbiddenDrawLoading = false
                if (show) {
                    failCallback?.invoke()
                }
                if (forbiddenDrawRetryCount < 2) {
                    loadForbiddenFendeLin(flContent, context, itemBean, false)
                }
            }

            // Once the ad's click count reaches the configured limit (18 is passed as the
            // default), a replacement is requested on the container's thread and the current ad's
            // video is stopped, any error from that being ignored; clickCallback runs on every
            // click either way.
            override fun onAdClicked(view: View?, ad: AbstractAd<*>?, isConvention: Boolean) {
                ad?.let {
                    val clickCount = readClickCallbackCount(it)
                    if (clickCount >= ConfigPresenter.getAdClickLimitCount(18)) {
                        flContent?.post {
                            requestForbiddenFendeLin(
                                flContent,
                                itemBean,
                                showCallback,
                                failCallback,
                                clickCallback
                            )
                            try {
                                it.onStopVideo()
                            } catch (e: Throwable) {}
                        }
                    }
                }
                clickCallback?.invoke()
            }

            override fun onAdShow(ad: AbstractAd<*>?) {
                super.onAdShow(ad)
            }

            override fun onAdShowCallback(ad: AbstractAd<*>?) {
                super.onAdShow(ad)
                showCallback?.invoke()
            }

            // Stores the policy tag globally together with the time it was saved; the other
            // listeners here do the same.
            override fun onAdPolicyTagCallback(adLoad: String?) {
                SPUtils.putGlobalValue("gromore_user_policy_tag", adLoad)
                SPUtils.putGlobalValue(
                    "gromore_policy_tag_save_timestamp", System.currentTimeMillis()
                )
            }
        }
        LogUtil.log("禁滑广告预加载", "VideoDetailAdHelper")
        LogUtil.log("禁滑广告预加载", "memory")
        // With a container the ad is loaded into it; otherwise it is loaded against context, which
        // may be null.
        flContent?.let {
            AdManager.loadAdInContainer(adScene, it, params, listener)
        }?: AdManager.loadAd(adScene, context, params, listener)
    }

    /**
     * Same flow as loadForbiddenFendeLin for the "detailpgdraw" scene, with a click limit default
     * of 12, a "notscroll" tag for item type 2, and the request index extra.
     */
    fun loadFendeLin(
        flContent: FrameLayout? = null,
        context: Activity? = null,
        itemBean: VideoPlayItem? = null,
        show: Boolean = false,
        showCallback: (() -> Unit)? = null,
        failCallback: (() -> Unit)? = null,
        clickCallback: (() -> Unit)? = null,
    ) {
        if (drawLoading && !show) return
        fendeLin?.let {
            if (show) {
                showFendeLin(flContent, itemBean, it, showCallback, failCallback, clickCallback)
            }
            return
        }
        val adScene = "detailpgdraw"
        drawRetryCount++
        drawLoading = true
        val (adWidthDp, adHeightDp) = getAcceptedAdSizeDp()
        val track = DrawFeedAdPreloadTrack(page)
        var requestIndex = 0
        val builder = LoadParams.newBuilder()
            .loadAndShow(show)
            .reportExt(buildReportParams())
            .acceptedAdWidthDp(adWidthDp)
            .acceptedAdHeightDp(adHeightDp)
            .allowFullClick(ConfigPresenter.getAdSwitchValue("draw_full_click"))
            .ext("DrawVideoClick", ConfigPresenter.getAdSwitchValue("draw_video_click",false))
            .ext(
                "DrawLiveClickTipShow",
                ConfigPresenter.getAdSwitchValue("draw_live_remind_show",false)
            )
            .ext(
                "DrawNonLiveClickTipShow",
                ConfigPresenter.getAdSwitchValue("draw_non_live_remind_show",false)
            )
        // A show request moves adRequestIndex forward right away, so with the field at 3 it
        // becomes 4 and 4 is sent; a preload sends 4 too but leaves the field at 3 until the load
        // succeeds.
        if (ABTestPresenter.isDrawRefreshOt()) {
            requestIndex = (if (show) ++adRequestIndex else adRequestIndex + 1)
            builder.ext("adRequestIndex", requestIndex)
        }
        val params = builder.build()
        val listener = object : IFeedAdListener.IFeedAdListenerAdapter() {
            override fun onLoadSuccess(ads: MutableList<AbstractAd<*>>) {
                super.onLoadSuccess(ads)
                track.reportLoad()
                drawLoading = false
                drawRetryCount = 0
                ads.let {
                    if (!it.isNullOrEmpty()) {
                        if (show) {
                            itemBean?.let { itemBean ->
                                LogUtil.log("加载draw广告:${itemBean.ad}", "memory")
                                itemBean.ad?.destroyAd()
                                itemBean.ad = it[0]
                                // Item type 2 tags the report with "notscroll". showFendeLin
                                // applies the same rule to cached ads.
                                if (itemBean.itemType == 2) {
                                    it[0].updateReportParams(
                                        "ext", "notscroll"
                                    )
                                }
                            }
                        } else {
                            fendeLin = it[0]
                            LogUtil.log("预加载到了draw广告:${fendeLin}", "memory")
                            // Completes a preload's index step: with the field at 3 and 4 sent,
                            // success raises the field to 4; if a show request already moved it to
                            // 4 meanwhile, no second step is taken.
                            if (adRequestIndex != requestIndex) {
                                adRequestIndex++
                            }
                        }
                    }
                }
            }

            // A failed show reports through failCallback, then the retry preloads without
            // callbacks while the counter is below 2.
            override fun onLoadFail() {
                super.onLoadFail()
                track.reportFailed()
                drawLoading = false
                if (show) {
                    failCallback?.invoke()
                }
                if (drawRetryCount < 2) {
                    loadFendeLin(flContent, context, itemBean, false)
                }
            }

            // Click limit default here is 12; on reaching it the ad is swapped through
            // requestFendeLin and its video is stopped.
            override fun onAdClicked(view: View?, ad: AbstractAd<*>?, isConvention: Boolean) {
                ad?.let {
                    val clickCount = readClickCallbackCount(it)
                    if (clickCount >= ConfigPresenter.getAdClickLimitCount(12)) {
                        flContent?.post {
                            requestFendeLin(flContent,itemBean,showCallback,failCallback,clickCallback)
                            try {
                                it.onStopVideo()
                            } catch (e: Throwable) {}
                        }
                    }
                }
                clickCallback?.invoke()
            }

            override fun onAdShow(ad: AbstractAd<*>?) {
                super.onAdShow(ad)
            }

            override fun onAdShowCallback(ad: AbstractAd<*>?) {
                super.onAdShow(ad)
                showCallback?.invoke()
            }

            override fun onAdPolicyTagCallback(adLoad: String?) {
                SPUtils.putGlobalValue("gromore_user_policy_tag", adLoad)
                SPUtils.putGlobalValue(
                    "gromore_policy_tag_save_timestamp", System.currentTimeMillis()
                )
            }
        }
        LogUtil.log("正常Draw广告预加载", "VideoDetailAdHelper")
        LogUtil.log("正常Draw广告预加载", "memory")
        flContent?.let {
            AdManager.loadAdInContainer(adScene, it, params, listener)
        } ?: AdManager.loadAd(adScene, context, params, listener)
    }

    /**
     * Loads the small bottom feed ad at a fixed 85 × 47 dp, either preloading it into bottomAd or
     * showing it directly in adContainer; nothing happens while a load is running or an ad is
     * already cached.
     */
    fun loadBottomFeedAd(
        adContainer: ViewGroup,
        show: Boolean,
        callback: ((ecpm: Int, duration: Long) -> Unit)? = null,
        closeCallback: Function0<Unit>? = null,
        failCallback: Function0<Unit>? = null,
    ) {
        if (bottomFeedLoading) return
        if (bottomAd != null) return
        val track = BottomFeedPreloadTrack(page)
        bottomFeedLoading = true
        // The "feed_full_click" switch chooses both the layout and allowFullClick, so they always
        // agree.
        val layoutId = if (ConfigPresenter.getAdSwitchValue("feed_full_click")) {
            R.layout.layout_detail_bottom_image_ad_view
        } else {
            R.layout.layout_detail_bottom_image_ad_view_compliance
        }
        val params = LoadParams.newBuilder()
            .feedForceSmallPic(true)
            .nativeRenderLayoutId(layoutId)
            .videoPlayMuted(true)
            .allowFullClick(ConfigPresenter.getAdSwitchValue("feed_full_click"))
            .loadAndShow(show)
            .acceptedAdWidthDp(85F)
            .acceptedAdHeightDp(47F)
            .reportExt(buildReportParams())
            .build()
        AdManager.loadAdInContainer("bottomfeed", adContainer, params, object : IFeedAdListener.IFeedAdListenerAdapter() {
            override fun onAdPolicyTagCallback(adLoad: String?) {
                SPUtils.putGlobalValue("gromore_user_policy_tag", adLoad)
                SPUtils.putGlobalValue(
                    "gromore_policy_tag_save_timestamp", System.currentTimeMillis()
                )
            }

            override fun onLoadFail() {
                super.onLoadFail()
                bottomFeedLoading = false
                failCallback?.invoke()
                track.reportFailed()
            }

            // The first ad is cached only on a preload; on the show path it just gets the current
            // report parameters.
            override fun onLoadSuccess(ads: MutableList<AbstractAd<*>>) {
                super.onLoadSuccess(ads)
                bottomFeedLoading = false
                ads.let {
                    if (!show) {
                        bottomAd = it[0]
                    } else {
                        it[0]?.updateReportParams(buildReportParams())
                    }
                    track.reportLoad()
                }
            }

            override fun onAdShow(ad: AbstractAd<*>?) {
                super.onAdShow(ad)
            }

            // On display, shows coupon info when the test is on, destroys the previously shown ad
            // if it is a different one, reports ecpm and duration (0 when missing), then clears
            // the cache and preloads the next ad with only failCallback kept.
            override fun onAdShowCallback(ad: AbstractAd<*>?) {
                super.onAdShowCallback(ad)
                if (ABTestPresenter.isCouponOn()) {
                    showCouponInfo(adContainer, ad)
                }
                if (shownBottomAd != ad) {
                    shownBottomAd?.destroyAd()
                }
                shownBottomAd = ad
                callback?.invoke(ad?.ecpm ?: 0,
                    ad?.allowShowDuration ?: 0L)
                bottomAd = null
                loadBottomFeedAd(adContainer, false, null, null, failCallback)
            }

            // At the click limit (default 13) another ad is shown through showBottomFeedAd on the
            // container's thread, taking the cached ad or loading a new one.
            override fun onAdClicked(view: View?, ad: AbstractAd<*>?, isConvention: Boolean) {
                ad?.let {
                    val clickCount = readClickCallbackCount(it)
                    if (clickCount >= ConfigPresenter.getAdClickLimitCount(13)) {
                        adContainer.post {
                            showBottomFeedAd(adContainer, callback, closeCallback, failCallback)
                        }
                    }
                }
            }

            override fun onAdClose(ad: AbstractAd<*>?) {
                super.onAdClose(ad)
                closeCallback?.invoke()
            }
        })
    }

    // Reads the SDK's private click counter by reflection, walking up the class hierarchy.
    private fun readClickCallbackCount(ad: AbstractAd<*>): Int {
        return try {
            var clazz: Class<*>? = ad::class.java
            // Stops at the first class up the hierarchy that declares the field; if none does, the
            // result is 0, so the click limit is never reached for that ad.
            while (clazz != null) {
                try {
                    val field = clazz.getDeclaredField("mClickCallbackCount")
                    field.isAccessible = true
                    return field.getInt(ad)
                } catch (_: Exception) {
                    clazz = clazz.superclass
                }
            }
            0
        } catch (_: Exception) {
            0
        }
    }

    /**
     * Skips the action when the activity is finishing or destroyed, or when it is not a
     * ShortVideoActivity2.
     */
    private fun runOnShortVideoActivity2(action: (ShortVideoActivity2) -> Unit) {
        if (activity.isFinishing || activity.isDestroyed) return
        (activity as? ShortVideoActivity2)?.let(action)
    }

    /**
     * For a 1080 × 2400 px screen at density 3 with an 80 px status bar, the 72 dp bar is 216 px,
     * so the height is 2400 − 80 − 216 = 2104 px; px2dp rounds to whole dp, giving 360 × 701 dp.
     */
    private fun getAcceptedAdSizeDp(): Pair<Float, Float> {
        val statusBarHeight = BarUtils.getStatusBarHeight()
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()
        val bottomBarHeight = SizeUtils.dp2px(72f)
        val adHeight = screenHeight - statusBarHeight - bottomBarHeight
        val adWidth = screenWidth
        val adWidthDp = SizeUtils.px2dp(adWidth.toFloat()).toFloat()
        val adHeightDp = SizeUtils.px2dp(adHeight.toFloat()).toFloat()
        return adWidthDp to adHeightDp
    }

    /**
     * Uses the cached reward ad for this source when it can still be shown, displaying it only if
     * show is true; an ad that can no longer be shown is dropped from the cache without being
     * destroyed, and a new load begins.
     */
    fun loadRewardAd(
        show: Boolean,
        from: PlayPageFromType = PlayPageFromType.UNDEFINE,
    ) {
        if (rewardLoading && !show) return
        val currentRewardAd = getRewardAd(from)
        currentRewardAd?.let { ad ->
            AdLog.print(ad.adScene, "激励视频广告允许展示:" + ad.isCanShowAd())
            if (ad.isCanShowAd()) {
                if (show) {
                    ad.show(activity)
                }
                return
            } else {
                setRewardAd(from, null)
            }
        }
        rewardLoading = true
        val params = LoadParams.newBuilder()
            .loadAndShow(show)
            .reportExt(buildReportParams())
            .ext("RewardAdShowClose", ConfigPresenter.getAdSwitchValue("reward_close_show",true))
            .build()
        // Counted after the cache check, so a call answered from the cache does not use up a
        // retry.
        rewardRetryCount++
        val place = getRewardAdPlace(from)
        val listener = object : IRewardAdListener.RewardAdListenerAdapter() {
            // Any lock dialog is released when the load ends, success or failure; only a preload
            // stores the loaded ad.
            override fun onLoadSuccess(ads: MutableList<AbstractAd<*>>) {
                super.onLoadSuccess(ads)
                rewardLoading = false
                runOnShortVideoActivity2 { it.releaseLockDialog() }
                rewardRetryCount = 0
                ads.let {
                    if (it.isNotEmpty() && !show) {
                        setRewardAd(from, it[0])
                    }
                 }
            }

            override fun onLoadFail() {
                super.onLoadFail()
                rewardLoading = false
                // Only preloads retry, and the retry is made with the default source.
                if (rewardRetryCount < 2 && !show) {
                    loadRewardAd(false)
                }
                runOnShortVideoActivity2 { it.releaseLockDialog() }
            }

            // The loading indicator is dismissed as soon as the ad appears, and its ecpm is
            // reported to the activity.
            override fun onAdShowCallback(ad: AbstractAd<*>?) {
                super.onAdShowCallback(ad)
                LoadingDialogHelper.dismissLoading()
                ad?.run {
                    runOnShortVideoActivity2 { it.reportShowEcpm(ecpm) }
                }
            }

            // Belongs to this listener alone, so only a reward earned from this load decides
            // whether closing reports theater detail.
            private var rewardArrived = false

            // The cache for the source is cleared once the reward arrives; a DRAW_AD reward skips
            // the draw ad, any other source reports verification and ecpm.
            override fun onRewardArrived(ad: AbstractAd<*>?, isRewardValid: Boolean) {
                super.onRewardArrived(ad, isRewardValid)
                setRewardAd(from, null)
                rewardArrived = true
                runOnShortVideoActivity2 {
                    when (from) {
                        PlayPageFromType.DRAW_AD -> it.skipFendeLin()
                        else -> it.onRewardVerified(isRewardValid, ad?.ecpm ?: 0)
                    }
                }
            }

            // After closing, DRAW_AD sources report theater detail only if the reward arrived;
            // other sources then preload the next reward ad, again with the default source.
            override fun onAdClose(ad1: AbstractAd<*>?) {
                super.onAdClose(ad1)
                LoadingDialogHelper.dismissLoading()
                if (from == PlayPageFromType.DRAW_AD && rewardArrived) {
                    runOnShortVideoActivity2 { it.reportTheaterDetail() }
                }
                setRewardAd(from, null)
                if (from != PlayPageFromType.DRAW_AD) {
                   loadRewardAd(false)
                }
            }
        }
        AdManager.loadAd(place, activity, params, listener)
    }

    /**
     * Cancels pending coupon animations and destroys and clears all six ad fields; loading flags,
     * counters and ads already handed to VideoPlayItem objects are left unchanged.
     */
    fun releaseAds() {
        handler.removeCallbacksAndMessages(null)
        fendeLin?.let {
            LogUtil.log("销毁draw广告:${it}", "memory")
        }
        fendeLin?.let {
            it.destroyAd()
        }
        fendeLin = null
        forbiddenFendeLin?.let {
            LogUtil.log("销毁禁滑draw广告:${it}", "memory")
        }
        forbiddenFendeLin?.let {
            it.destroyAd()
        }
        forbiddenFendeLin = null
        rewardAd?.let {
            it.destroyAd()
        }
        rewardAd = null
        drawRewardAd?.destroyAd()
        drawRewardAd = null
        bottomAd?.let {
            it.destroyAd()
        }
        bottomAd = null
        shownBottomAd?.let {
            it.destroyAd()
        }
        shownBottomAd = null
    }

    /**
     * Does nothing without an item; a valid cached ad is shown, while an invalid one is destroyed
     * and replaced by a load-and-show into flContent.
     */
    fun requestForbiddenFendeLin(
        flContent: FrameLayout?,
        itemBean: VideoPlayItem? = null,
        showCallback: (() -> Unit)? = null,
        failCallback: (() -> Unit)? = null,
        clickCallback: (() -> Unit)? = null,
    ) {
        if (itemBean == null) return
        AdLog.print("mCanNotScrollFendeLin=$forbiddenFendeLin, itembean.draw=${itemBean.ad}")
        if (forbiddenFendeLin?.isValidAd() == true) {
            showForbiddenFendeLin(flContent,itemBean,forbiddenFendeLin!!,showCallback,failCallback,clickCallback)
        } else {
            forbiddenFendeLin?.destroyAd()
            forbiddenFendeLin = null
            loadForbiddenFendeLin(flContent,null,itemBean,true,showCallback,failCallback,clickCallback)
        }
    }

    /**
     * Binds the ad to itemBean, destroying the item's previous ad, and replaces the ad's listener,
     * so the load listener's callbacks are no longer used; its click limit default is 12, compared
     * with 18 in the load listener.
     */
    private fun showForbiddenFendeLin(
        flContent: FrameLayout?,
        itemBean: VideoPlayItem? = null,
        ad: AbstractAd<*>,
        showCallback: (() -> Unit)? = null,
        failCallback: (() -> Unit)?,
        clickCallback: (() -> Unit)? = null,
    ) {
        ad.updateReportParams(buildReportParams())
        itemBean?.ad?.let {
            LogUtil.log("销毁禁滑draw广告:${it}", "memory")
        }
        itemBean?.ad?.destroyAd()
        itemBean?.ad = ad
        ad.adListener = object : IFeedAdListener.IFeedAdListenerAdapter() {
            override fun onAdShowCallback(shownAd: AbstractAd<*>?) {
                // ecpm is reported as a float to the activity when the ad appears, before
                // showCallback runs.
                super.onAdShowCallback(shownAd)
                (activity as? ShortVideoActivity2)?.reportFendeLinEcpm(ad.ecpm * 1f)
                showCallback?.invoke()
            }

            override fun onAdClicked(view: View?, ad: AbstractAd<*>?, isConvention: Boolean) {
                ad?.let {
                    val clickCount = readClickCallbackCount(it)
                    if (clickCount >= ConfigPresenter.getAdClickLimitCount(12)) {
                        flContent?.post {
                            requestForbiddenFendeLin(flContent,itemBean,showCallback,failCallback,clickCallback)
                        }
                    }
                }
                clickCallback?.invoke()
            }
        }
        LogUtil.log("禁滑广告show", "VideoDetailAdHelper")
        ad.show(flContent)
        // Must be cleared before the preload below, or loadForbiddenFendeLin would find this ad
        // still cached and return at once.
        forbiddenFendeLin = null
        // The next preload gets only the activity, so it loads without a container.
        loadForbiddenFendeLin(context = activity)
    }

    /**
     * Same decision as requestForbiddenFendeLin, for the "detailpgdraw" cache.
     */
    fun requestFendeLin(
        flContent: FrameLayout?,
        itemBean: VideoPlayItem? = null,
        showCallback: (() -> Unit)? = null,
        failCallback: (() -> Unit)? = null,
        clickCallback: (() -> Unit)? = null,
    ) {
        if (itemBean == null) return
        AdLog.print(fendeLin?.adScene, "mFendeLin=$fendeLin, itembean.draw=${itemBean.ad}")
        if (fendeLin?.isValidAd() == true) {
            showFendeLin(flContent,itemBean,fendeLin!!,showCallback,failCallback,clickCallback)
        } else {
            fendeLin?.destroyAd()
            fendeLin = null
            loadFendeLin(flContent,null,itemBean,true,showCallback,failCallback,clickCallback)
        }
    }

    /**
     * Binds the ad to itemBean, destroying the item's previous ad, tags item type 2 with
     * "notscroll", replaces the listener, shows the ad and starts the next preload.
     */
    fun showFendeLin(
        flContent: FrameLayout?,
        itemBean: VideoPlayItem? = null,
        ad: AbstractAd<*>,
        showCallback: (() -> Unit)? = null,
        failCallback: (() -> Unit)?,
        clickCallback: (() -> Unit)? = null,
    ) {
        ad.updateReportParams(buildReportParams())
        itemBean?.ad?.let {
            LogUtil.log("销毁draw广告:${it}", "memory")
        }
        itemBean?.ad?.destroyAd()
        itemBean?.ad = ad
        if (itemBean?.itemType == 2) {
            ad.updateReportParams("ext", "notscroll")
        }
        ad.adListener = object : IFeedAdListener.IFeedAdListenerAdapter() {
            override fun onAdShowCallback(shownAd: AbstractAd<*>?) {
                super.onAdShowCallback(shownAd)
                (activity as? ShortVideoActivity2)?.reportFendeLinEcpm(ad.ecpm * 1f)
                showCallback?.invoke()
            }

            override fun onAdClicked(view: View?, ad: AbstractAd<*>?, isConvention: Boolean) {
                ad?.let {
                    val clickCount = readClickCallbackCount(it)
                    if (clickCount >= ConfigPresenter.getAdClickLimitCount(12)) {
                        flContent?.post {
                            requestFendeLin(flContent,itemBean,showCallback,failCallback,clickCallback)
                        }
                    }
                }
                clickCallback?.invoke()
            }
        }
        LogUtil.log("正常Draw广告show", "VideoDetailAdHelper")
        ad.show(flContent)
        // Cleared first for the same reason: a non-null fendeLin makes loadFendeLin return without
        // loading.
        fendeLin = null
        loadFendeLin(context = activity)
    }

    /**
     * Shows the cached bottom ad, first destroying a displayed ad that is a different one; with
     * nothing cached, loads and shows a new one.
     */
    fun showBottomFeedAd(
        adContainer: ViewGroup,
        callback: ((ecpm: Int, duration: Long) -> Unit)?,
        closeCallback: Function0<Unit>?,
        failCallback: Function0<Unit>?,
    ) {
        LogUtil.log("加载底部信息流广告", "memory")
        bottomAd?.let {
            if (shownBottomAd != it) {
                shownBottomAd?.destroyAd()
                shownBottomAd = null
            }
            showBottomAd(adContainer, it, callback, closeCallback, failCallback)
        } ?: loadBottomFeedAd(
            adContainer, true,
            callback, closeCallback, failCallback
        )
    }

    /**
     * Replaces the ad's listener, shows it, then clears the cache and preloads the next ad without
     * callbacks.
     */
    private fun showBottomAd(
        adContainer: ViewGroup,
        ad: AbstractAd<*>,
        callback: ((ecpm: Int, duration: Long) -> Unit)?,
        closeCallback: Function0<Unit>?,
        failCallback: Function0<Unit>?,
    ) {
        ad.updateReportParams(buildReportParams())
        ad.adListener = object : IFeedAdListener.IFeedAdListenerAdapter() {
            override fun onAdShow(ad: AbstractAd<*>?) {
                super.onAdShow(ad)
            }

            // Records the displayed ad, reports ecpm and duration with 0 as fallbacks, and shows
            // coupon info when the test is on.
            override fun onAdShowCallback(ad: AbstractAd<*>?) {
                super.onAdShowCallback(ad)
                shownBottomAd = ad
                callback?.invoke(ad?.ecpm ?: 0, ad?.allowShowDuration ?: 0L)
                if (ABTestPresenter.isCouponOn()) {
                    showCouponInfo(adContainer,ad)
                }
            }

            override fun onAdClose(ad: AbstractAd<*>?) {
                super.onAdClose(ad)
                closeCallback?.invoke()
            }

            override fun onAdClicked(view: View?, ad: AbstractAd<*>?, isConvention: Boolean) {
                ad?.let {
                    val clickCount = readClickCallbackCount(it)
                    if (clickCount >= ConfigPresenter.getAdClickLimitCount(13)) {
                        adContainer.post {
                            showBottomFeedAd(adContainer, callback, closeCallback, failCallback)
                        }
                    }
                }
            }
        }
        ad.show(adContainer)
        bottomAd = null
        loadBottomFeedAd(adContainer, false)
    }

    /**
     * A showable cached ad is shown with no callback; otherwise callback runs first and a
     * load-and-show for the same source begins.
     */
    fun showRewardAd(from: PlayPageFromType, callback: (() -> Unit)?) {
        val currentRewardAd = getRewardAd(from)
        currentRewardAd?.let {
            AdLog.print(it.adScene, "激励视频广告允许展示:${it.isCanShowAd()}")
            if (it.isCanShowAd()) {
                it.show(activity)
                return
            } else {
                setRewardAd(from, null)
            }
        }
        callback?.invoke()
        loadRewardAd(true, from)
    }

    /**
     * Repeating the current position does nothing; -1 resets the request index to 0 so the next
     * "detailpgdraw" show request sends 1.
     */
    fun setNextAdPosition(position: Int) {
        Log.d("JZAD_detailpgdraw", "nextAdPosition=$position, mNextAdPosition=$nextAdPosition")
        if (nextAdPosition == position) return
        if (position == -1) {
            adRequestIndex = 0
        }
        nextAdPosition = position
    }

    /**
     * Needs a cl_coupon_info view inside the container and an ad with a coupon; after the ad's
     * delay, the view slides up from one full height below into place over 300 ms.
     */
    private fun showCouponInfo(adContainer: ViewGroup ,ad: AbstractAd<*>?) {
        if (ad == null) return
        val couponInfo = adContainer.findViewById<View>(R.id.cl_coupon_info) ?: return
        if (ad.isHasCoupon) {
            // Posted on the shared handler so releaseAds can cancel an animation that has not
            // started yet.
            handler.postDelayed({
                val showCouponAnim = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0f,
                )
                showCouponAnim.duration = 300
                couponInfo.visibility = View.VISIBLE
                couponInfo.startAnimation(showCouponAnim)
            }, ad.showAdCouponInfoDelay)
        }
    }
}
