/*
 * Keeps at most one preloaded ad for the "homepgdraw" scene and shows it in the recommend feed.
 * show uses the cached ad while it is still valid and otherwise starts a load-and-show request.
 * After an ad is shown, showLoadedAd immediately preloads a replacement. PreloadAdListener clears
 * the loading flag, caches or attaches the loaded ad and retries failed loads, while
 * ShowAdListener handles clicks and render hooks for the ad on screen. In both listeners, once an
 * ad's reflected click count reaches the configured threshold, a click swaps the layout to the
 * next ad.
 */
package app.ad

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

import com.jz.ad.IFeedAdListener
import com.jz.ad.core.LoadParams
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.ad.core.RecomFendeLinHolder
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.DrawFeedAdPreloadTrack
import com.jz.xydj.R
import com.lib.common.util.SPUtils

import app.player.VideoFeedItem

class FeedAdLoader {

    private companion object {
        /**
         * Caps consecutive load attempts. loadCount rises each time loadAd starts a request and
         * resets only on success, so retries stop after the second failed attempt.
         */
        private const val MAX_LOAD = 2
    }

    /**
     * Activity used by showLoadedAd for the follow-up preload. Callers set it and release clears
     * it.
     */
    var activity: Activity? = null

    /**
     * The preloaded ad waiting to be shown. It is null when nothing is cached or after the ad has
     * been handed to a feed item.
     */
    private var ad: AbstractAd<*>? = null

    /**
     * True while a request is in flight. Preloads are skipped while it is set, but load-and-show
     * requests still go through.
     */
    private var loading = false

    private var loadCount = 0

    fun loadAd(
        layout: FrameLayout? = null,
        activity: Activity? = null,
        feedItem: VideoFeedItem? = null,
        loadAndShow: Boolean = false,
        onShow: (() -> Unit)? = null,
        onLoadFail: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null
    ) {
        if (this.loading && !loadAndShow) return
        val nativeAd: AbstractAd<*>? = this.ad
        // A cached ad short-circuits any new request: a load-and-show call shows it at once, and a
        // preload does nothing.
        if (nativeAd != null) {
            if (loadAndShow) {
                showLoadedAd(nativeAd, layout, feedItem, onShow, onLoadFail, onClick)
            }
            return
        }
        // The counter rises before the request, so onLoadFail sees the attempt number. The first
        // failure, with a count of 1, retries; the second, with a count of 2, stops.
        loadCount++
        this.loading = true
        val track = DrawFeedAdPreloadTrack("recommend")
        val loadParams = LoadParams.newBuilder()
            .nativeRenderLayoutId(R.layout.layout_recommend_video_ad_view)
            .nativeLiveRenderLayoutId(R.layout.layout_recommend_live_ad_view)
            .loadAndShow(loadAndShow)
            .allowFullClick(ConfigPresenter.getBoolean("draw_full_click"))
            .ext("DrawVideoClick", ConfigPresenter.getBoolean("draw_video_click", false))
            .ext("DrawLiveClickTipShow", ConfigPresenter.getBoolean("draw_live_remind_show", false))
            .ext("DrawNonLiveClickTipShow", ConfigPresenter.getBoolean("draw_non_live_remind_show", false))
            .build()
        val adListener: PreloadAdListener = PreloadAdListener(
            track,
            this,
            loadAndShow,
            feedItem,
            onLoadFail,
            layout,
            activity,
            onShow,
            onClick
        )
        // With a layout, the request uses the container overload. Without one, it uses the
        // activity overload, which is the path taken by preload and by the follow-up in
        // showLoadedAd.
        if (layout != null) {
            AdManager.loadAdInGroup(
                "homepgdraw", layout, loadParams, adListener
            )
        } else {
            AdManager.loadAdInActivity(
                "homepgdraw", activity, loadParams, adListener
            )
        }
    }

    public fun preload(activity: Activity?) {
        // Does nothing when an ad is already cached, and loadAd also skips the call if a request
        // is already in flight.
        if (ad == null) {
            loadAd(
                activity = activity, loadAndShow = false
            )
        }
    }

    fun release() {
        // loading and loadCount are left unchanged. A preload still in flight that succeeds later
        // will store its ad in ad, because its listener holds this loader.
        activity = null
        ad?.destroyAd()
        ad = null
    }

    public fun show(
        layout: FrameLayout?,
        feedItem: VideoFeedItem? = null,
        onShow: (() -> Unit)? = null,
        onLoadFail: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null
    ) {
        // Without a feed item there is nowhere to attach the ad, so nothing is shown or loaded.
        if (feedItem == null) {
            return
        }
        val nativeAd = ad
        // A cached ad that fails isValidAd is destroyed, and a load-and-show request for this
        // layout takes its place.
        if (nativeAd != null && nativeAd.isValidAd()) {
            showLoadedAd(ad, layout, feedItem, onShow, onLoadFail, onClick)
            return
        } else {
            nativeAd?.destroyAd()
            ad = null
            loadAd(
                layout = layout,
                feedItem = feedItem,
                loadAndShow = true,
                onShow = onShow,
                onLoadFail = onLoadFail,
                onClick = onClick
            )
        }
    }

    // 释放旧广告，展示已加载的广告并预加载下一条
    fun showLoadedAd(
        nativeAd: AbstractAd<*>?,
        layout: FrameLayout?,
        feedItem: VideoFeedItem?,
        onShow: (() -> Unit)?,
        onLoadFail: (() -> Unit)?,
        onClick: (() -> Unit)?
    ) {
        // The feed item's previous ad is destroyed before the new one takes its place. The item
        // receives the ad field, which is the same object every caller in this class passes as
        // nativeAd.
        if (feedItem != null) {
            feedItem.primaryAd?.destroyAd()
        }
        feedItem?.primaryAd = ad
        // ShowAdListener replaces the load listener, so clicks and show events for this display
        // reach the given callbacks.
        nativeAd?.setAdListener(ShowAdListener(layout, feedItem, onShow, onClick, this, onLoadFail))
        nativeAd?.show(layout)
        // The cache is emptied before the follow-up preload, because loadAd would otherwise return
        // at the cached-ad check. The preload uses the activity property and no layout.
        ad = null
        loadAd(activity = activity, feedItem = feedItem, loadAndShow = false)
    }

    // 通过反射读取广告内部的点击回调次数
    private fun readClickCallbackCount(ad: AbstractAd<*>): Int {
        return try {
            // getDeclaredField sees only fields declared on that exact class, so the search walks
            // up the superclasses until one declares mClickCallbackCount. A missing field or a
            // failed read moves on to the next superclass, and reaching the top gives 0.
            var clazz: Class<*>? = ad::class.java
            while (clazz != null) {
                try {
                    val field = clazz.getDeclaredField("mClickCallbackCount")
                    field.isAccessible = true
                    val v = field.getInt(ad)
                    return v
                } catch (_: Exception) {
                    clazz = clazz.superclass
                }
            }
            0
        } catch (_: Exception) {
            0
        }
    }

    private class PreloadAdListener(
        private val track: DrawFeedAdPreloadTrack,
        private val loader: FeedAdLoader,
        private val loadAndShow: Boolean,
        private val feedItem: VideoFeedItem?,
        private val onLoadFail: (() -> Unit)?,
        private val layout: FrameLayout?,
        private val activity: Activity?,
        private val onShow: (() -> Unit)?,
        private val onClick: (() -> Unit)?
    ) : IFeedAdListener.IFeedAdListenerAdapter() {

        override fun onAdPolicyTagCallback(adPolicyTag: String?) {
            // Stores the tag together with the time it arrived. AdManager.AdInterceptorImpl reads
            // both to decide whether the policy must be fetched again on the same day.
            SPUtils.put("gromore_user_policy_tag", adPolicyTag)
            SPUtils.put(
                "gromore_policy_tag_save_timestamp",
                System.currentTimeMillis()
            )
        }

        override fun onAdShowCallback(ad: AbstractAd<*>?) {
            super.onAdShow(ad)
            onShow?.invoke()
        }

        override fun onAdClicked(
            view: View?, ad: AbstractAd<*>?, isDirectClick: Boolean
        ) {
            ad?.let {
                // Once the reflected click count reaches the threshold from
                // getAdClickThreshold(11), showing the next ad in the same layout is posted to the
                // layout's queue, and this ad's video is stopped. onClick fires on every click
                // regardless.
                if (loader.readClickCallbackCount(ad) >= ConfigPresenter.getAdClickThreshold(11)
                    && layout != null
                ) {
                    layout.post {
                        loader.show(layout, feedItem, onShow, onLoadFail, onClick)
                        try {
                            ad.onStopVideo()
                        } catch (_: Throwable) {
                        }
                    }
                }
            }
            onClick?.invoke()
        }

        override fun onLoadFail() {
            track.reportFail()
            super.onLoadFail()
            // The flag is cleared before the retry so the nested loadAd is not rejected by the
            // in-flight check. Only load-and-show callers hear about the failure, and the retry is
            // always a preload for the same layout, activity and feed item.
            loader.loading = false
            if (loadAndShow) {
                onLoadFail?.invoke()
            }
            if (loader.loadCount < MAX_LOAD) {
                loader.loadAd(layout, activity, feedItem, false)
            }
        }

        override fun onLoadSuccess(ads: List<AbstractAd<*>>) {
            super.onLoadSuccess(ads)
            track.reportSuccess()
            loader.loading = false
            // A success resets the attempt counter even when the list is empty, and in that case
            // nothing is stored.
            loader.loadCount = 0
            if (ads.isEmpty()) {
                return
            }
            // Load-and-show results go straight onto the feed item, replacing and destroying its
            // previous ad. Preload results are cached in the loader for the next show. Only the
            // first ad in the list is kept.
            if (loadAndShow) {
                if (feedItem != null) {
                    feedItem.primaryAd?.destroyAd()
                    feedItem.primaryAd = ads[0]
                }
            } else {
                loader.ad = ads[0]
            }
        }
    }

    private class ShowAdListener(
        private val layout: FrameLayout?,
        private val feedItem: VideoFeedItem?,
        private val onShow: (() -> Unit)?,
        private val onClick: (() -> Unit)?,
        private val loader: FeedAdLoader,
        private val onLoadFail: (() -> Unit)?,
    ) : IFeedAdListener.IFeedAdListenerAdapter() {

        override fun onAdClicked(
            view: View?, ad: AbstractAd<*>?, isDirectClick: Boolean
        ) {
            ad?.let {
                // Same threshold rule as in PreloadAdListener, but the current ad's video is not
                // stopped here.
                if (loader.readClickCallbackCount(ad) >= ConfigPresenter.getAdClickThreshold(11)
                    && layout != null
                ) {
                    layout.post {
                        loader.show(layout, feedItem, onShow, onLoadFail, onClick)
                    }
                }
            }
            onClick?.invoke()
        }

        override fun onAdShowCallback(ad: AbstractAd<*>?) {
            super.onAdShow(ad)
            onShow?.invoke()
        }

        /**
         * For natively rendered ads, RecomFendeLinHolder is built on the layout after the show is
         * posted.
         */
        override fun onAdShow(ad: AbstractAd<*>?) {
            super.onAdShow(ad)
            val l = layout
            val item = feedItem
            if (l != null) {
                l.post {
                    if (ad != null && ad.isRenderNative) {
                        RecomFendeLinHolder(l, item)
                    }
                }
            }
        }
    }
}
