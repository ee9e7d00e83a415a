/*
 * Keeps one SceneSlot per ad scene string, created on first use and never removed, and routes
 * preload, show and eCPM queries to it. A slot caches at most one loaded ad. A show request plays
 * that ad if the SDK allows it; otherwise it starts a load through AdManager.loadAd, and requests
 * that arrive during that load become one pending show. Callers hear back through
 * RewardAdCallback: onLoaded or onLoadFail after a load, then show, reward and close events from
 * whichever listener the ad carries.
 */
package ad.reward

import android.app.Activity
import com.jz.jzdj.ad.core.AdManager
import app.ui.LoadingDialogHelper
import app.ui.logVerbose
import com.jz.ad.IRewardAdListener
import com.jz.ad.core.LoadParams
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.AdLog
import com.jz.jzdj.app.config.ConfigPresenter

/**
 * 激励视频广告管理
 */
object RewardAdManager {
    /**
     * Keyed by adScene, so a slot's cached ad and waiting request outlive the call that created
     * them and serve every later call for the same scene.
     */
    private val slots = mutableMapOf<String, SceneSlot>()

    /**
     * 获取激励广告代码位的ecpm
     */
    fun getSceneEcpm(adScene: String = "welfarevideo"): Int {
        return slots[adScene]?.getEcpm() ?: 0
    }

    /**
     * 预加载激励视频（已有有效广告时不再加载）
     */
    fun showRewardAd(
        adScene: String = "welfarevideo",
        activity: Activity?,
        extraParams: Map<String, Any?>? = null
    ) {
        // Starts only a background load (isRealTime false), and does nothing while the slot's
        // cached ad is still valid.
        slots.getOrPut(adScene) { SceneSlot(adScene) }.showOrLoad(activity, extraParams)
    }

    /**
     * 展示激励广告并返回详细结果
     */
    fun showRewardAdWithCallback(
        adScene: String = "welfarevideo",
        activity: Activity?,
        extraParams: Map<String, Any>? = null,
        preCache: Boolean = true,
        cb: RewardAdCallback? = null
    ) {
        logVerbose("showRewardAdFromAGGAdSdkUnited adScene=$adScene", "JZAD_welfarevideo")
        // Unlike showRewardAd, this path is real-time: a showable cached ad plays at once,
        // otherwise a load starts behind the loading dialog and cb gets the outcome.
        slots.getOrPut(adScene) { SceneSlot(adScene) }
            .apply { setCacheEnabled(preCache) }
            .showWithFallbackLoad(activity, extraParams, cb)
    }

    class SceneSlot  constructor(
        private var adScene: String,
    ) {
        private var loading: Boolean = false
        /**
         * These pending fields hold the latest request made while a load runs; each new request
         * overwrites them, so only the last waiting caller is served.
         */
        private var pendingShow: Boolean = false
        private var pendingActivity: Activity? = null
        private var pendingExtraParams: Map<String, Any?>? = null
        private var pendingCallback: RewardAdCallback? = null
        private var ad: AbstractAd<*>? = null
        private var cacheEnabled: Boolean = true //是否启用预加载缓存
        /**
         * Raised for each started load and reset to 0 on any load success; it bounds background
         * retries after failures.
         */
        private var loadCount: Int = 0 //加载次数

        fun getEcpm(): Int {
            return if (ad?.isValidAd() == true) {
                ad?.ecpm ?: 0
            } else 0
        }

        fun showOrLoad(activity: Activity?, extraParams: Map<String, Any?>?) {
            if (ad?.isValidAd() == true) return
            loadAndShow2(activity, extraParams,false)
        }

        fun setCacheEnabled(enabled: Boolean) {
            cacheEnabled = enabled
        }

        /**
         * isRealTime true means a caller waits to see the ad now; false means a preload whose
         * result is only cached.
         */
        fun loadAndShow2(
            activity: Activity?,
            extraParams: Map<String, Any?>? = null,
            isRealTime: Boolean,
            callback: RewardAdCallback? = null
        ) {
            // Cleared first, so a call that shows the cached ad, or a preload made during a load,
            // drops an earlier waiting show.
            pendingShow = false
            ad?.let { ad ->
                AdLog.print(ad.adScene, "激励视频广告允许展示:${ad.isCanShowAd()}")
                if (ad.isCanShowAd()) {
                    showAdWithListener(activity, ad, extraParams, callback)
                    return
                } else {
                    this.ad = null
                }
            }
            //实时
            if (isRealTime && activity != null) {
                LoadingDialogHelper.showLoading(activity, "广告加载中...")
            }
            // A load already in flight is never started twice; a real-time request only sets
            // pendingShow, and the running load then shows the ad with the activity and callback
            // of the waiting request.
            if (loading) {
                pendingShow = isRealTime
                pendingActivity = activity
                pendingExtraParams = extraParams
                pendingCallback = callback
                return
            }
            loading = true
            loadCount++
            val loadParams =
                LoadParams.newBuilder()
                    .loadAndShow(isRealTime)
                    .ext(
                        "RewardAdShowClose",
                        ConfigPresenter.getAdSwitchValue("reward_close_show", true)
                    )
                    .build()
            // The close-button switch from ConfigPresenter, default true, travels to the SDK as
            // the RewardAdShowClose extra.
            AdManager.loadAd(
                adScene,
                activity,
                loadParams,
                object : IRewardAdListener.RewardAdListenerAdapter() {

                    override fun onLoadSuccess(ads: MutableList<AbstractAd<*>>) {
                        super.onLoadSuccess(ads)
                        loading = false
                        // The dialog closes and onLoaded is sent before the list is checked, so an
                        // empty result still reports onLoaded and never onLoadFail; it goes to the
                        // waiting request's callback when a real-time request joined this preload,
                        // else to this call's own.
                        LoadingDialogHelper.dismissLoading()
                        (if (!isRealTime && pendingShow) pendingCallback else callback)?.onLoaded()
                        loadCount = 0
                        if (ads.isEmpty()) {
                            return
                        }
                        // A preload with a waiting show plays the first ad at once with the
                        // waiting request's activity, params and callback; a plain preload caches
                        // it. A real-time load neither stores nor shows it here, only gives it
                        // this call's report params.
                        if (!isRealTime) {
                            if (pendingShow) {
                                showAdWithListener(pendingActivity, ads[0], pendingExtraParams, pendingCallback)
                            } else {
                                ad = ads[0]
                            }
                        } else {
                            applyReportParams(ads[0], extraParams)
                        }
                    }

                    override fun onLoadFail() {
                        super.onLoadFail()
                        loading = false
                        LoadingDialogHelper.dismissLoading()
                        // A failed real-time load, or a preload with a waiting show, reports
                        // onLoadFail to the waiting request. A plain preload retries: the first
                        // load sets loadCount to 1, fails, 1 < 2 starts a second at 2, and its
                        // failure ends there.
                        if (isRealTime || pendingShow) {
                            (if (isRealTime) callback else pendingCallback)?.onLoadFail()
                        } else if (loadCount < 2) {
                            loadAndShow2(activity, extraParams, false)
                        }
                    }

                    // Events on this load listener go to this call's callback, which is null for
                    // preloads.
                    override fun onRewardArrived(
                        adBean: AbstractAd<*>?,
                        rewardValidity: Boolean
                    ) {
                        if (rewardValidity) {
                            callback?.onRewardGranted()
                        }
                    }

                    override fun onAdShowCallback(ad: AbstractAd<*>?) {
                        super.onAdShowCallback(ad)
                        ad?.let { callback?.onAdShowCallback(it) }
                        // Dropping the slot's ad once shown sets getEcpm back to 0 and makes the
                        // next request load again.
                        this@SceneSlot.ad = null
                    }

                    override fun onAdClose(adBean: AbstractAd<*>?) {
                        super.onAdClose(adBean)
                        callback?.onAdClose()
                    }
                }
            )
        }

        /**
         * Replaces the ad's listener so reward, show and close events go to this callback instead
         * of the one given when the ad was loaded.
         */
        private fun showAdWithListener(
            activity: Activity?,
            ad: AbstractAd<*>,
            extraParams: Map<String, Any?>?,
            callback: RewardAdCallback?
        ) {
            applyReportParams(ad, extraParams)
            ad.adListener = (object : IRewardAdListener.RewardAdListenerAdapter() {
                override fun onRewardArrived(
                    adBean: AbstractAd<*>?,
                    rewardValidity: Boolean
                ) {
                    if (rewardValidity) {
                        callback?.onRewardGranted()
                    } // 有效奖励回调
                }

                override fun onAdShowCallback(ad: AbstractAd<*>?) {
                    super.onAdShowCallback(ad)
                    ad?.let { callback?.onAdShowCallback(it) }
                    this@SceneSlot.ad = null
                }

                override fun onAdClose(adBean: AbstractAd<*>?) {
                    super.onAdClose(adBean)
                    callback?.onAdClose()

                }
            })
            ad.show(activity)
        }


        fun showWithFallbackLoad(
            activity: Activity?,
            extraParams: Map<String, Any>?,
            cb: RewardAdCallback?
        ) {
            ad?.let { ad ->
                AdLog.print(ad.adScene, "激励视频广告允许展示:${ad.isCanShowAd()}")
                if (ad.isCanShowAd()) {
                    showAdWithListener(activity, ad, extraParams, cb)
                    return
                } else {
                    this.ad = null
                }
            }
            loadAndShow2(activity, extraParams, true, cb)
        }

        private fun applyReportParams(ad: AbstractAd<*>?, extraParams: Map<String, Any?>?) {
            extraParams?.forEach { (key, value) -> ad?.updateReportParams(key, value) }
        }
    }

    /**
     * onLoaded and onLoadFail come only after a load, not when a cached ad is shown.
     */
    interface RewardAdCallback {
        fun onAdClose()
        fun onLoaded()
        fun onLoadFail()
        fun onRewardGranted()
        fun onAdShowCallback(ad: AbstractAd<*>)
    }
}
