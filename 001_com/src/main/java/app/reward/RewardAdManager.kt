/*
 * Shows reward-video ads for one trigger, by one of three paths. Tasks 28, 6, 27 and 15 go to
 * ad.reward.RewardAdManager.showRewardAdWithCallback. Other tasks show the cached currentAd, or
 * else load a new ad through AdManager.loadAd. Every path sends show, reward, close and load-fail
 * events to the same public callback properties. Each ad show runs handleEcpmReport, which updates
 * per-user counters stored through SPUtils. The rewarded flag decides which close callback fires,
 * loading and currentAd block overlapping loads, and loadAttempts limits background retries.
 */
package app.reward

import app.log.PageSourceManager
import android.content.Context
import app.common.getActivity
import app.ui.LoadingDialogHelper
import app.rewardad.RewardAdParams
import app.common.logWarn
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
import com.jz.jzdj.ad.core.AdManager
/**
 * 激励广告管理器，负责广告配置、加载、展示和回调处理。
 */
class RewardAdManager {

    // 广告是否已播放完成
    private var rewarded = false
    // 广告场景ID
    private var trigger: Int = 0
    // 广告配置
    private var adConfig: AdConfigBean? = null
    // 广告关闭后重新加载标识
    private var retryOnClose = false
    // 当前加载广告
    private var currentAd: AbstractAd<*>? = null
    // 加载重试次数
    private var loadAttempts = 0
    // 广告加载状态标志
    private var loading: Boolean = false
    // 回调函数定义
    var closeCallback: (() -> Unit)? = null
    /**
     * Fired on every load failure, even when onLoadFail has just started a background retry.
     */
    var loadFailCallback: (() -> Unit)? = null
    /**
     * Fired instead of closeCallback when rewarded is true at the moment the ad closes.
     */
    var rewardedCloseCallback: (() -> Unit)? = null
    var showCallback: (() -> Unit)? = null
    /**
     * Fired by checkAddictionReport when its counter reaches the rule, and by reportEcpmTransfer
     * when the running average passes the user's average.
     */
    var addictionCallback: (() -> Unit)? = null
    // 奖励到账回调
    var rewardedCallback: (() -> Unit)? = null

    // 获取广告场景名称
    fun getAdSceneName(): String = if (trigger == 24) "withdrawvideo" else "welfarevideo"

    // 获取广告关闭后重新加载标识
    fun isRetryOnClose(): Boolean = retryOnClose

    // 加载广告配置
    fun loadAdConfig(trigger: Int) {
        // getAdSceneName reads only trigger: 24 gives "withdrawvideo", and any other value,
        // including the default 0, gives "welfarevideo".
        this.trigger = trigger
        // Stays null when there is no config or no bean for this trigger.
        adConfig = ConfigPresenter.getAdConfig()?.getAdConfigBeanByTrigger(trigger)
    }


    /**
     * 获取当前广告是否播放完毕
     */
    fun isRewarded(): Boolean {
        return rewarded
    }

    /**
     * Only the reward callbacks set rewarded to true, and only this setter sets it back to false.
     */
    fun setRewarded(rewarded: Boolean) {
        this.rewarded = rewarded
    }

    /**
     * 展示激励广告
     */

    fun showAd(
        context: Context,
        rewardParams: RewardAdParams,
        watchAdParams: Map<String, Any>?
    ) {
        // Ad tasks 28, 6, 27 and 15 always go through ad.reward.RewardAdManager and never use or fill the cached
        // currentAd.
        if (isAggSdkTask(rewardParams)) {
            // The delegated path never reads or changes currentAd or loading.
            showAdFromAggSdk(context, rewardParams, watchAdParams)
            return
        }
        logWarn("showRewardAdFromAGGAdSdk $watchAdParams", "zdg")
        // Copied into a local so the null check holds for the mutable property.
        val ad = currentAd
        if (ad != null) {
            ad.apply {
                updateReportParams("ad_task", rewardParams.adTask)
                updateReportParams("action", "action")
                updateReportParams("page", PageSourceManager.getPageSourceOrDefault(""))
                logWarn("watchAdParams:$watchAdParams", "zdg")
                watchAdParams?.let { params ->
                    params.keys.forEach { updateReportParams(it, params[it] ?: "") }
                }
            }.show(context)
            return
        }
        // Nothing is cached, so this loads with isDirectShow set to true, which also shows the
        // loading dialog.
        loadRewardAd(context, true, rewardParams, watchAdParams)
    }

    /**
     * Same as showAd, with watchAdParams defaulting to null.
     */
    fun showReward(
        context: Context,
        rewardParams: RewardAdParams,
        watchAdParams: Map<String, Any>? = null
    ) {
        showAd(context, rewardParams, watchAdParams)
    }

    private fun isAggSdkTask(rewardParams: RewardAdParams): Boolean {
        return rewardParams.adTask == 28 ||
                rewardParams.adTask == 6 ||
                rewardParams.adTask == 27 ||
                rewardParams.adTask == 15
    }

    private fun showAdFromAggSdk(
        context: Context,
        rewardParams: RewardAdParams,
        watchAdParams: Map<String, Any>?
    ) {
        // Without an activity the method returns, and no callback fires.
        val curActivity = context.getActivity() ?: return
        // Later puts win: watchAdParams can replace ad_task, but action and page are written last.
        // For example, a watchAdParams entry "page" to "x" ends up holding the page source
        // instead.
        val extras = mutableMapOf<String, Any>().apply {
            put("ad_task", rewardParams.adTask)
            watchAdParams?.let { putAll(it) }
            put("action", "action")
            put("page", PageSourceManager.getPageSourceOrDefault(""))
        }
        // The share flag is true only for task 28.
        val isShareReWard = rewardParams.adTask == 28
        ad.reward.RewardAdManager.showRewardAdWithCallback(
            getAdSceneName(),
            curActivity,
            extras,
            isShareReWard,
            object : ad.reward.RewardAdManager.RewardAdCallback {
                override fun onRewardGranted() {
                    // Set before the callbacks run, so a later onAdClose picks
                    // rewardedCloseCallback.
                    rewarded = true
                    rewardedCallback?.invoke()
                    ActiveReportPresent.instance.finishWatchAd()
                }

                override fun onAdClose() {
                    if (isRewarded()) {
                        rewardedCloseCallback?.invoke()
                    } else {
                        closeCallback?.invoke()
                    }
                }

                override fun onLoadFail() {
                    loadFailCallback?.invoke()
                }

                override fun onAdShowCallback(ad: AbstractAd<*>) {
                    ad.let {
                        handleEcpmReport("${ad.ecpm}")

                        ActiveReportPresent.instance.exposeAd()

                        showCallback?.invoke()
                    }
                }

                override fun onLoaded() {}
            }
        )
    }


    // 处理Ecpm数量
    private fun checkAddictionReport(rule: Int, ecpm: String, ecpmAvg: Int) {
        // The ecpm string is parsed as a float and then truncated, so "123.9" becomes 123. Text
        // that is not a number throws NumberFormatException. The caller passes ad_pull_num as rule
        // and ecpm times 100 as ecpmAvg.
        if (rule > 0 && ecpm.toFloat().toInt() > ecpmAvg) {
            // Once is_report_config has been stored as false, this check stops counting for that
            // user.
            if (ecpmAvg != 0 && SPUtils.getUserValue("is_report_config", true)) {
                // With rule 3, the first two qualifying shows store 1 and then 2. The third
                // computes 3, fires addictionCallback and turns the check off, so the stored
                // counter stays at 2.
                val count = SPUtils.getUserValue("v1/report/game_addiction", 0) + 1
                if (count >= rule) {
                    addictionCallback?.invoke()
                    SPUtils.putUserValue("is_report_config", false)
                } else {
                    SPUtils.putUserValue("v1/report/game_addiction", count)
                }
            }
        }
    }

    /**
     * ecpm的平均值
     */
    private fun reportEcpmTransfer(reportNum: Int, ecpm: String) {
        // Reads ecpm_avg, not the ecpm field used by checkAddictionReport, and does not multiply
        // it by 100.
        val ecpmAvg = User.get()?.ecpm_avg ?: 0
        if (ecpmAvg != 0 && reportNum > 0) {
            val ecpmBean =
                SPUtils.getParcelable(ValueKey.REPORT_ECPM_AVG, ReportContBean::class.java) ?: ReportContBean()
            // Works only while isTransfer is true. After it fires, isTransfer is saved as false,
            // so it fires at most once per stored bean.
            if (ecpmBean.isTransfer) {
                ecpmBean.count += 1
                ecpmBean.count = ecpmBean.count
                ecpmBean.emcp_list.add(ecpm)
                var amount = 0
                ecpmBean.emcp_list.forEach {
                    amount += it.toFloat().toInt()
                }
                // Integer average of truncated values: ["10.5", "20"] gives (10 + 20) / 2 = 15.
                // The list can't be empty here because an entry was just added.
                val newAverage = amount / ecpmBean.emcp_list.size
                // The count must be strictly greater: with reportNum 5, the earliest it can fire
                // is the 6th counted show.
                if (ecpmBean.count > reportNum && newAverage > ecpmAvg) {
                    ecpmBean.isTransfer = false
                    addictionCallback?.invoke()
                }
                // Saved after every counted show, whether or not the callback fired.
                SPUtils.putUserValue(ValueKey.REPORT_ECPM_AVG, ecpmBean)
            }
        }
    }

    /**
     * 非广告进度更新
     */
    private fun updateNotAdCount() {
        // With ad_num 2, the first show stores count 1 and the second sets is_show_not_ad. After
        // that the method changes nothing more.
        val non_ad_num = User.get()?.ad_num ?: 0
        if (non_ad_num > 0 && !SPUtils.getUserValue("is_show_not_ad", false)) {  //如果是true则退出
            val count = 1 + SPUtils.getUserValue("show_not_ad_count", 0)
            if (count >= non_ad_num) {
                SPUtils.putUserValue("is_show_not_ad", true)
            } else {
                SPUtils.putUserValue("show_not_ad_count", count)
            }
        }

    }


    /**
     * 加载激励广告
     */
    fun loadRewardAd(
        context: Context,
        isDirectShow: Boolean,
        rewardParams: RewardAdParams,
        watchAdParams: Map<String, Any>?
    ) {

        // A call made while a load is running is dropped, and no callback fires.
        if (loading) return
        // When an ad is cached, a preload call (isDirectShow false) does nothing, and a direct
        // call shows the cached ad.
        if (currentAd != null) {
            if (isDirectShow) {
                currentAd?.apply {
                    updateReportParams("ad_task", rewardParams.adTask)
                    updateReportParams("action", "action")
                    updateReportParams("page", PageSourceManager.getPageSourceOrDefault(""))
                    logWarn("watchAdParams:$watchAdParams", "zdg")
                    watchAdParams?.let { params ->
                        params.keys.forEach { updateReportParams(it, params[it] ?: "") }
                    }
                }?.show(context)
            }
            return
        }
        loading = true
        // Counts attempts since the last successful load. Only onLoadSuccess resets it to 0.
        loadAttempts += 1
        // loading must be cleared here, or every later call would return at the loading check.
        val curActivity = context.getActivity() ?: run {
            loading = false
            return
        }
        if (isDirectShow) {
            // Only direct shows get the dialog. Success, failure and close each dismiss it.
            LoadingDialogHelper.showLoading(curActivity, "广告加载中...")
        }
        val loadParams: LoadParams =
            LoadParams
                .newBuilder()
                .loadAndShow(isDirectShow)
                .ext("RewardAdShowClose", ConfigPresenter.getAdSwitchValue("reward_close_show", true))
                .build()



        AdManager.loadAd(
            getAdSceneName(),
            curActivity,
            loadParams,
            object : IRewardAdListener.RewardAdListenerAdapter() {
                override fun onLoadSuccess(maybeAds: MutableList<AbstractAd<*>>) {
                    super.onLoadSuccess(maybeAds)
                    // Cleared first so a later loadRewardAd call is not dropped by the loading
                    // check.
                    loading = false
                    LoadingDialogHelper.dismissLoading()
                    loadAttempts = 0
                    if (maybeAds.isNotEmpty()) {
                        // A preload caches the first ad. A direct show doesn't cache it; it only
                        // gets report params here, since loadParams was built with
                        // loadAndShow(isDirectShow).
                        if (!isDirectShow) {
                            currentAd = maybeAds[0]
                        } else {
                            maybeAds[0].apply {
                                updateReportParams("ad_task", rewardParams.adTask)
                                logWarn(
                                    "watchAdParams:$watchAdParams", "zdg"
                                )
                                updateReportParams("action", "action")
                                updateReportParams(
                                    "page", PageSourceManager.getPageSourceOrDefault("")
                                )
                                watchAdParams?.let { params ->
                                    params.keys.forEach { updateReportParams(it, params[it] ?: "") }
                                }
                            }

                        }
                    }
                }

                override fun onAdClose(iRealAd: AbstractAd<*>?) {
                    super.onAdClose(iRealAd)
                    LoadingDialogHelper.dismissLoading()
                    // Clearing the cache makes the next showAd start a fresh load.
                    currentAd = null
                    if (isRetryOnClose()) {
                        loadRewardAd(
                            context, false,
                            rewardParams, watchAdParams
                        )
                    }
                    // The same rule as the delegated path: rewarded picks which close callback
                    // runs.
                    if (isRewarded()) {
                        rewardedCloseCallback?.invoke()
                    } else {
                        closeCallback?.invoke()
                    }
                }

                override fun onLoadFail() {
                    super.onLoadFail()
                    loading = false
                    LoadingDialogHelper.dismissLoading()
                    // Only preloads retry. The first preload raises loadAttempts to 1, and its
                    // failure retries, raising it to 2. That second failure doesn't retry. Since
                    // only success resets the counter, later preloads after that get no retry
                    // either.
                    if (!isDirectShow && loadAttempts < 2) {
                        loadRewardAd(
                            context, false,
                            rewardParams, watchAdParams
                        )
                    }
                    loadFailCallback?.invoke()
                }

                override fun onRewardArrived(iRealAd: AbstractAd<*>?, b: Boolean) {
                    // A callback with b false leaves rewarded unchanged and fires nothing.
                    if (b) {
                        rewarded = b
                        rewardedCallback?.invoke()
                        ActiveReportPresent.instance.finishWatchAd()
                    }
                }

                // Runs the eCPM counters before reporting the exposure and firing showCallback.
                override fun onAdShowCallback(ad: AbstractAd<*>?) {
                    super.onAdShowCallback(ad)
                    ad?.let {
                        handleEcpmReport("${ad.ecpm}")

                        ActiveReportPresent.instance.exposeAd()

                        showCallback?.invoke()
                    }
                }
            })
    }


    /**
     * 广告的Ecpm数量
     */
    private fun handleEcpmReport(ecpm: String) {
        // ad_pull_num is the rule for both checks. Only the addiction check uses ecpm, scaled by
        // 100. The non-ad counter updates last, on every show.
        val intEcpmCount = User.get()?.ad_pull_num ?: 0
        val ecpmAvg = User.get()?.ecpm ?: 0
        checkAddictionReport(intEcpmCount, ecpm, ecpmAvg * 100)
        reportEcpmTransfer(intEcpmCount, ecpm)
        updateNotAdCount()
    }

}
