/*
 * Shows rewarded video ads through one of two paths chosen by the task id in AdTaskParams:
 * AdShowManager for a fixed set of tasks, or AdManager for a preloaded or freshly loaded ad. Both
 * paths attach report parameters (ad_task, action, page and the caller's extras) and fire
 * onShowCallback. On close, both use the shared rewarded flag to choose between
 * onRewardedCloseCallback and onCloseCallback. Each display runs reportAdPull, which compares the
 * ad's eCPM against per-user thresholds and counters persisted in SPUtils and may fire
 * onAddictionCallback. The trigger passed to loadAdConfig decides the placement name used by both
 * paths.
 */
package ad.reward

import app.log.PageSourceManager
import android.content.Context
import app.ad.AdManager
import app.ui.ContextUtils
import app.ui.LoadingDialogHelper
import app.ui.logWarn
import com.jz.ad.IRewardAdListener
import com.jz.ad.core.LoadParams
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ActiveReportPresent
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.ReportContBean
import com.lib.base_module.User
import com.lib.base_module.annotation.ValueKey
import com.lib.common.util.SPUtils

/**
 * 激励视频广告控制器
 * 
 * 功能说明：
 * 1. 管理激励视频广告的展示和预加载
 * 2. 区分直接展示的广告(needsDirectAd)和 SDK激励广告
 * 3. 直接展示的广告使用AdShowManager，SDK广告使用AdManager
 * 4. 提供奖励到账和用户关闭的回调处理
 * 5. 支持广告预加载
 */
class RewardAdController {

    /**
     * Set only by loadAdConfig; 24 selects "withdrawvideo", and any other value, including the
     * default 0, selects "welfarevideo".
     */
    private var triggerType: Int = 0
    /**
     * Null when ConfigPresenter has no config or no entry for the trigger.
     */
    private var adConfig: AdConfigBean? = null


    /**
     * 显示广告
     */
    fun showAd(context: Context, params: AdTaskParams, showAdParams: Map<String, Any>? = null) {
        // Routing between the direct and SDK paths happens in showRewardAd.
        showRewardAd(context, params, showAdParams)
    }

    /**
     * Chosen on close when rewarded is true; onCloseCallback covers the other case.
     */
    var onRewardedCloseCallback: (() -> Unit)? = null
    /**
     * Holds an ad only after a preload (loadAndShow false); onAdClose of the load listener resets
     * it to null.
     */
    private var rewardAd: AbstractAd<*>? = null
    var onCloseCallback: (() -> Unit)? = null
    var onLoadFailCallback: (() -> Unit)? = null
    /**
     * Fired by checkGameAddiction or updateGameAddiction once their counters pass the thresholds.
     */
    var onAddictionCallback: (() -> Unit)? = null
    var onShowCallback: (() -> Unit)? = null
    private fun showRewardAd(context: Context, entrance: AdTaskParams, showAdParams: Map<String, Any>?) {
        // 特定任务类型直接通过AdShowManager展示
        if (needsDirectAd(entrance)) {
            showGameAd(context, entrance, showAdParams)
            
        } else {
            logWarn("showRewardAdFromAGGAdSdk $showAdParams", "zdg")
            
            // 使用预加载的广告
            val ad = rewardAd
            // A cached ad is shown at once; the caller's showAdParams are applied after the
            // ad_task, action and page values.
            if (ad != null) {
                ad.updateReportParams("ad_task", entrance.taskId)
                ad.updateReportParams("action", "action")
                ad.updateReportParams("page", PageSourceManager.getPageSourceOrDefault(""))
                logWarn("watchAdParams:$showAdParams", "zdg")
                showAdParams?.let {
                    it.forEach { (k, v) ->
                        ad.updateReportParams(k,v ?: "")
                    }
                }
                ad.show(context)
                onShowCallback?.invoke()
            } else {
                // 如果没有预加载的广告，立即加载
                loadRewardAd(context, true, entrance, showAdParams)
            }
        }
    }

    private fun showGameAd(context: Context, entrance: AdTaskParams, showAdParams: Map<String, Any>?) {
        // Without an Activity the call returns and no callback fires.
        val activity = ContextUtils.getActivity(context) ?: return
        // 构建上报参数
        val reportParams = mutableMapOf<String, Any>().apply {
            // Because putAll runs after ad_task but before action and page, showAdParams can
            // replace ad_task but not action or page.
            put("ad_task", entrance.taskId)
            showAdParams?.let { putAll(it) }
            put("action", "action")
            put("page", PageSourceManager.getPageSourceOrDefault(""))
        }
        val isTask28 = entrance.taskId == 28

        AdShowManager.showRewardAdWithCallback(
            placement = getPlacement(),
            activity = activity,
            reportParams = reportParams,
            isTask28 = isTask28,
            listener = object : AdShowManager.AdShowListener {
                // Sets the shared rewarded flag, which onAdClose reads to pick the close callback.
                override fun onRewardGranted() {
                    rewarded = true
                    ActiveReportPresent.instance.reportReward()
                }

                override fun onAdClose() {
                    // 广告关闭，根据奖励状态回调
                    if (rewarded) {
                        onRewardedCloseCallback?.invoke()
                    } else {
                        onCloseCallback?.invoke()
                    }
                }

                // A null ad skips both reporting and onShowCallback.
                override fun onAdShowCallback(ad: AbstractAd<*>?) {
                    ad?.let {
                        reportAdPull(it.ecpm.toString())
                        // 上报广告展示事件
                        ActiveReportPresent.instance.reportAdShow()
                        onShowCallback?.invoke()
                    }
                }

                override fun onLoadFail() {
                    onLoadFailCallback?.invoke()
                }

                override fun onLoaded() {
                }
            }
        )
    }
    /**
     * Task ids 28, 6, 27 and 15 use AdShowManager; every other id goes through the cached or
     * AdManager path.
     */
    private fun needsDirectAd(entrance: AdTaskParams) = entrance.taskId == 28 || entrance.taskId == 6 || entrance.taskId == 27 ||entrance.taskId == 15


    
    /**
     * For example, after loadAdConfig(24) both paths request "withdrawvideo", and after
     * loadAdConfig(5) they request "welfarevideo".
     */
    private fun getPlacement() = if (triggerType == 24) {
        "withdrawvideo"
    } else {
        "welfarevideo"
    }

    /** 是否正在加载，防止重复加载 */
    private var loading = false
    /** 是否启用预加载 */
    var enabled = false
        /**
         * When true, onAdClose starts a preload for the next ad.
         */
        private set
    /** 加载失败重试次数 */
    private var loadCount = 0
    /** 是否已获得奖励 */
    var rewarded = false
    /**
     * With loadAndShow true, the user is waiting and a loading dialog is shown. With false, this
     * is a preload and a successful result is cached in rewardAd.
     */
    private fun loadRewardAd(
        context: Context,
        loadAndShow: Boolean,
        entrance: AdTaskParams,
        showAdParams: Map<String, Any>?
    ) {
        // A call made during an in-flight load returns without showing anything or firing any
        // callback.
        if (loading) return
        
        // An existing cached ad is shown instead of loading again; for a preload request there is
        // nothing to do.
        if (rewardAd != null) {
            if (loadAndShow) {
                rewardAd?.updateReportParams("ad_task", entrance.taskId)
                rewardAd?.updateReportParams("action", "action")
                rewardAd?.updateReportParams("page", PageSourceManager.getPageSourceOrDefault(""))
                logWarn("watchAdParams:$showAdParams", "zdg")
                showAdParams?.let {
                    rewardAd?.let { ad ->
                        it.forEach { (k, v) ->
                            ad.updateReportParams(k,v ?: "")
                        }
                    }
                }
                rewardAd?.show(context)
                onShowCallback?.invoke()
            }
            return
        }
        
        loading = true
        // Attempts since the last success. A first preload failure leaves the count at 1, so it is
        // retried; a second failure leaves it at 2, so it is not.
        loadCount++
        
        // 加载广告需要Activity上下文
        val activity = ContextUtils.getActivity(context) ?: run {
            // Resetting the flag keeps later calls from being blocked forever.
            loading = false
            return
        }

        if (loadAndShow) {
            LoadingDialogHelper.showLoading(activity, "广告加载中...")
        }
        val loadParams = LoadParams.newBuilder()
            .loadAndShow(loadAndShow)
            .ext("RewardAdShowClose", ConfigPresenter.getBoolean("reward_close_show", true))
            .build()

        AdManager.loadAdInActivity(
            getPlacement(),
            activity,
            loadParams,
            object : IRewardAdListener.RewardAdListenerAdapter() {
                override fun onAdShowCallback(ad: AbstractAd<*>?) {
                    super.onAdShowCallback(ad)
                    ad?.let {
                        reportAdPull(it.ecpm.toString())
                        
                        // 上报广告展示事件
                        ActiveReportPresent.instance.reportAdShow()
                        
                        onShowCallback?.invoke()
                    }
                }
                
                override fun onLoadSuccess(ads: MutableList<AbstractAd<*>>) {
                    super.onLoadSuccess(ads)
                    loading = false
                    LoadingDialogHelper.dismissLoading()
                    loadCount = 0
                    
                    // Only the first ad is used. In the show branch it is not cached and show() is
                    // not called here; only the loadAndShow flag in LoadParams asks for display.
                    if (ads.isNotEmpty()) {
                        if (!loadAndShow) {
                            // 预加载模式，保存广告实例
                            rewardAd = ads[0]
                        } else {
                            // 直接加载并显示模式
                            ads[0].updateReportParams("ad_task", entrance.taskId)
                            logWarn("watchAdParams:$showAdParams", "zdg")
                            ads[0].updateReportParams("action", "action")
                            ads[0].updateReportParams("page", PageSourceManager.getPageSourceOrDefault(""))
                            showAdParams?.forEach { (k, v) ->
                                ads[0].updateReportParams(k, v ?: "")
                            }
                        }
                    }
                }

                override fun onAdClose(ad: AbstractAd<*>?) {
                    super.onAdClose(ad)
                    LoadingDialogHelper.dismissLoading()
                    // Clearing the cache means the next showRewardAd loads again unless a preload
                    // refills it.
                    rewardAd = null
                    
                    // 自动预加载下一个广告
                    if (enabled) {
                        // The preload reuses the entrance and showAdParams captured by this call.
                        loadRewardAd(context, false, entrance, showAdParams)
                    }

                    if (rewarded) {
                        onRewardedCloseCallback?.invoke()
                    } else {
                        onCloseCallback?.invoke()
                    }
                }

                override fun onLoadFail() {
                    super.onLoadFail()
                    loading = false
                    LoadingDialogHelper.dismissLoading()
                    
                    // 预加载失败时自动重试（最多2次）
                    if (!loadAndShow && loadCount < 2) {
                        loadRewardAd(context, false, entrance, showAdParams)
                    }
                    // This fires on every failure, including ones followed by a retry.
                    onLoadFailCallback?.invoke()
                }

                override fun onRewardArrived(
                    ad: AbstractAd<*>?,
                    rewardVerify: Boolean
                ) {
                    // A false verification leaves rewarded unchanged.
                    if (rewardVerify) {
                        rewarded = rewardVerify
                        ActiveReportPresent.instance.reportReward()
                    }
                }
            }
        )
    }

    /**
     * 根据广告eCPM数据处理防沉迷逻辑
     *
     * @param ecpm 当前广告的eCPM值（千次展示收益）
     */
    private fun reportAdPull(ecpm: String) {
        // A missing user yields 0, which turns off both eCPM checks, since each requires adPull >
        // 0.
        val adPullNum = User.get()?.ad_pull_num ?: 0
        // The user ecpm is multiplied by 100 before comparison. For example, ecpm 5 gives a
        // threshold of 500, so an ad with eCPM "620.5" counts.
        val avgEcpm = User.get()?.ecpm ?: 0
        // 防沉迷检查：如果当前广告价值超过阈值，增加疑似沉迷计数
        checkGameAddiction(adPullNum, ecpm, avgEcpm * 100)
        // 更新游戏防沉迷上报配置
        updateGameAddiction(adPullNum, ecpm)
        // 更新"不显示广告"计数
        updateShowNotAdCount()
    }

    /**
     * 检查游戏防沉迷状态
     *
     * @param adPull 触发上报所需的广告拉取次数阈值
     * @param recentEcpm 最近的eCPM值
     * @param avgEcpm 用户eCPM值的100倍
     */
    private fun checkGameAddiction(adPull: Int, recentEcpm: String, avgEcpm: Int) {
        // The eCPM string is truncated through Float, so "500.9" becomes 500 and does not exceed
        // 500.
        if (adPull > 0 && recentEcpm.toFloat().toInt() > avgEcpm) {
            // is_report_config acts as a one-shot latch: after the callback it is false, and
            // counting stops.
            if (avgEcpm != 0 && SPUtils.get("is_report_config", true)) {
                // With adPull 3, the stored count goes 1, then 2, and the third qualifying ad
                // reaches 3 and fires the callback without storing 3.
                val value = SPUtils.get("v1/report/game_addiction", 0) + 1
                if (value >= adPull) {
                    onAddictionCallback?.invoke()
                    SPUtils.put("is_report_config", false)
                } else {
                    SPUtils.put("v1/report/game_addiction", value)
                }
            }
        }
    }

    /**
     * 更新游戏防沉迷上报配置
     *
     * @param adPull 触发上报所需的广告拉取次数阈值
     * @param recentEcpm 最近的eCPM值
     */
    private fun updateGameAddiction(adPull: Int, recentEcpm: String) {
        // Unlike checkGameAddiction, this compares against the unscaled ecpm_avg.
        val ecpm = User.get()?.ecpm_avg ?: 0
        if (ecpm != 0 && adPull > 0) {
            val report = SPUtils.getParcelable(ValueKey.REPORT_ECPM_AVG, ReportContBean::class.java) ?: ReportContBean()
            // isTransfer becomes false once the callback has fired, so later calls return early.
            if (!report.isTransfer) return

            report.count += 1
            report.count = report.count
            report.emcp_list.add(recentEcpm)
            var total = 0
            report.emcp_list.forEach {
                total += it.toFloat().toInt()
            }
            // The list is non-empty because an entry was just added. Integer division: "10.9" and
            // "20" give (10+20)/2 = 15.
            val avg = total / report.emcp_list.size
            // The count must exceed adPull, so with adPull 3 the fourth recorded ad is the
            // earliest that can fire.
            if (report.count > adPull && avg > ecpm) {
                report.isTransfer = false
                onAddictionCallback?.invoke()
            }
            // The report is saved on every pass, including the one that sets isTransfer to false.
            SPUtils.put(ValueKey.REPORT_ECPM_AVG, report)
        }
    }

    /**
     * 更新"不显示广告"的计数
     */
    private fun updateShowNotAdCount() {
        val num = User.get()?.ad_num ?: 0
        // Once is_show_not_ad is true, this counter stops advancing.
        if (num > 0 && !SPUtils.get("is_show_not_ad", false)) {
            val value = SPUtils.get("show_not_ad_count", 0) + 1
            // With ad_num 3, the counts 1 and 2 are stored, and the third display sets
            // is_show_not_ad instead.
            if (value >= num) {
                val v = SPUtils
                v.put("is_show_not_ad", true)
            } else {
                SPUtils.put("show_not_ad_count", value)
            }
        }
    }




    /**
     * 加载广告配置
     */
    fun loadAdConfig(trigger: Int) {
        // The stored trigger also drives getPlacement for later shows.
        triggerType = trigger
        adConfig = ConfigPresenter.getAdConfig()?.getAdConfigBeanByTrigger(triggerType)
    }

}
