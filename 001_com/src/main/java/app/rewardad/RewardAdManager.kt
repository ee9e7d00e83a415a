/*
 * Keeps one AdSlot per ad scene, holding a cached reward ad, a loading flag and the request queued
 * during a load. showRewardAd plays a valid cached ad, or else loads with a loading dialog. load3
 * preloads silently while the coin CPM test is on. LoadCallback finishes each load by showing,
 * caching or retrying, and its failure path calls showOrLoad again.
 */
package app.rewardad

import app.common.logVerbose
import android.app.Activity
import com.jz.ad.IRewardAdListener
import com.jz.ad.JzAGGAds
import com.jz.ad.core.LoadParams
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.AdLog
import com.jz.jzdj.app.presenter.ABTestPresenter
import app.helper.CommonUtils

object RewardAdManager {

    interface RewardCallback {
        fun onLoadSuccess()
        fun onLoadFail()
        fun onRewarded()
        fun onAdClose()

        fun onAdShowCallback(ad: AbstractAd<*>) {}
    }

    /**
     * Only one queued request is kept per slot, and a later call made during the same load
     * overwrites the pending fields.
     */
    class AdSlot(val adScene: String) {
        var ad: AbstractAd<*>? = null
        var loading = false
        var pendingShow = false
        var pendingCallback: RewardCallback? = null
        var pendingActivity: Activity? = null
        var pendingParams: Map<String, Any>? = null
        /**
         * Counts load attempts since the last success. A success resets it to 0, and it caps
         * silent retries.
         */
        var loadCount = 0

        /**
         * showLoading also becomes the SDK's loadAndShow flag, so a visible request and a silent
         * preload take different paths in LoadCallback.
         */
        fun showOrLoad(
            activity: Activity?, params: Map<String, Any>?,
            showLoading: Boolean, callback: RewardCallback?,
        ) {
            // Cleared first, so that a load which is already running caches its result instead of
            // showing it, unless this call queues a new show.
            pendingShow = false

            ad?.let {
                AdLog.print(it.adScene, "激励视频未广告过期:${it.isValidAd()}")
                if (it.isValidAd()) {
                    applyReportParams(it, params)
                    it.setAdListener(RewardAdListener(callback, this, activity, params))
                    it.show(activity)
                    return
                } else {
                    // An expired ad is dropped, and the call goes on to load a fresh one.
                    ad = null
                }
            }
            if (showLoading && activity != null) {
                CommonUtils.showLoadingDialog(activity, "广告加载中...", null)
            }
            // A load is already running: remember whether its result should be shown
            if (loading) {
                // Only a visible request sets pendingShow. A silent call made during a load just
                // overwrites the pending values with pendingShow false.
                pendingShow = showLoading
                pendingCallback = callback
                pendingActivity = activity
                pendingParams = params
                return
            }
            loading = true
            // Example: a silent preload fails with loadCount 1, so it retries and loadCount
            // becomes 2. If that fails too, 2 < 2 is false and the retries stop.
            loadCount++
            val loadParams =
                LoadParams.newBuilder()
                    .loadAndShow(showLoading)
                    .build()
            // The LoadCallback keeps this call's arguments, while a request queued later is served
            // from the slot's pending fields.
            JzAGGAds.getInstance()
                .load(
                    adScene,
                    activity,
                    loadParams,
                    LoadCallback(callback, this, showLoading, activity, params)
                )
        }

        companion object {
            fun applyReportParams(ad: AbstractAd<*>?, params: Map<String, Any>?) {
                // Each entry is sent as its own report parameter. A null map or a null ad does
                // nothing.
                params?.forEach { (key, value) -> ad?.updateReportParams(key, value) }
            }
        }

        class LoadCallback(
            private val callback: RewardCallback?,
            private val slot: AdSlot,
            private val loadAndShow: Boolean,
            private val activity: Activity?,
            private val map: Map<String, Any>?,
        ) : IRewardAdListener.RewardAdListenerAdapter() {
            override fun onLoadSuccess(ads: MutableList<AbstractAd<*>>) {
                super.onLoadSuccess(ads)
                // loading is cleared before the callbacks run, so showOrLoad calls made from them
                // can start a new load.
                slot.loading = false
                // The dialog is dismissed on every result, even for silent loads that never opened
                // one.
                CommonUtils.dismissLoadingDialog()
                callback?.onLoadSuccess()
                slot.loadCount = 0
                // With an empty list nothing is cached or shown, though onLoadSuccess has already
                // been sent.
                if (ads.isNotEmpty()) {
                    if (!loadAndShow) {
                        // The queued callback, activity and params serve the ad listener here, not
                        // the ones this silent load was started with.
                        if (slot.pendingShow) {
                            val ad = ads[0]
                            applyReportParams(ad, slot.pendingParams)
                            ad.setAdListener(RewardAdListener(slot.pendingCallback, slot, slot.pendingActivity, slot.pendingParams))
                            ad.show(slot.pendingActivity)
                        } else {
                            // Only the first ad is cached, and any others in the list are ignored.
                            slot.ad = ads[0]
                        }
                    } else {
                        // For loadAndShow loads this code neither caches nor shows the ad; it only
                        // applies the report params.
                        applyReportParams(ads[0], map)
                    }
                }
            }

            override fun onLoadFail() {
                super.onLoadFail()
                slot.loading = false
                CommonUtils.dismissLoadingDialog()
                // Silent preloads retry on their own while fewer than two attempts were made
                if (!loadAndShow && !slot.pendingShow) {
                    if (slot.loadCount < 2) {
                        slot.showOrLoad(activity, map, false, null)
                    }
                } else {
                    (if (!loadAndShow && slot.pendingShow) slot.pendingCallback else callback)?.onLoadFail()
                }
            }

            override fun onRewardArrived(ad: AbstractAd<*>, verify: Boolean) {
                if (verify) {
                    callback?.onRewarded()
                }
            }

            override fun onAdShowCallback(ad: AbstractAd<*>) {
                super.onAdShowCallback(ad)
                callback?.onAdShowCallback(ad)
                // Same rule as RewardAdListener: an ad that shows triggers a silent preload while
                // the test is on.
                if (ABTestPresenter.isCoinCpmBinding()) {
                    slot.ad = null
                    slot.showOrLoad(activity, map, false, null)
                }
            }

            override fun onAdClose(ad: AbstractAd<*>) {
                super.onAdClose(ad)
                callback?.onAdClose()
            }
        }

    }

    /**
     * Slots are keyed by scene name and created on demand by load3 and showRewardAd.
     */
    val slots = linkedMapOf<String, AdSlot>()
    /**
     * Returns 0 when the welfarevideo slot is missing, has no ad, holds an expired ad, or the ad's
     * ecpm is null.
     */
    fun getWelfareEcpm(): Int {
        val slot = slots["welfarevideo"]
        return if (slot?.ad?.isValidAd() == true) {
            slot.ad?.ecpm ?: 0
        } else {
            0
        }
    }

    fun load3(
        adScene: String = "welfarevideo",
        mContext: Activity,
        params: LinkedHashMap<String, Any>? = null,
    ) {
        val currentAdScene = adScene
        val currentParams = params
        var slot = slots[currentAdScene]
        if (slot == null) {
            slot = AdSlot(currentAdScene)
            slots[currentAdScene] = slot
        }
        // An expired cached ad also triggers the preload, and showOrLoad then drops it.
        if (ABTestPresenter.isCoinCpmBinding() && (slot.ad == null || !(slot.ad?.isValidAd() == true))) {
            slot.showOrLoad(mContext, currentParams, false, null)
        }
    }

    fun showRewardAd(
        adScene: String, activity: Activity, params: Map<String, Any>?,
        callback: RewardCallback?,
    ) {
        logVerbose(
            "showRewardAdFromAGGAdSdkUnited adScene=$adScene",
            "JZAD_welfarevideo"
        )
        var slot = slots[adScene]
        if (slot == null) {
            slot = AdSlot(adScene)
            slots[adScene] = slot
        }
        // Plays a valid cached ad here before going to showOrLoad, which makes the same check
        // again.
        slot.ad?.let {
            AdLog.print(it.adScene, "激励视频未广告过期:${it.isValidAd()}")
            if (it.isValidAd()) {
                AdSlot.applyReportParams(it, params)
                it.setAdListener(RewardAdListener(callback, slot, activity, params))
                it.show(activity)
                return
            } else {
                slot.ad = null
            }
        }
        // With showLoading true, a load that is already running has this request queued to show
        // when that load finishes.
        slot.showOrLoad(activity, params, true, callback)
    }
}
