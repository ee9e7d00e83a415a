/*
 * Loads and shows one rewarded video for a dialog by one of two paths. When
 * ABTestPresenter.isAggAdEnabled() is false it uses TTAdSdk through loadRewardAd and showRewardAd;
 * when true it uses JzAGGAds through loadAndShowAgg and RewardAdLoadListener. loadAdConfig should
 * run first: its triggerType picks the aggregate placement, and its adConfig supplies the fallback
 * code id plus the ad_id and desc sent with every action_ad event. Both paths share rewardArrived,
 * which a valid reward sets and which closing the ad clears before invoking onRewardCallback. Each
 * impression runs reportEcpm, which updates counters kept in SPUtils and may invoke
 * onAddictionLimitReached.
 */
package com.jz.jzdj.app.adutil

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.jz.ad.IRewardAdListener
import com.jz.ad.JzAGGAds
import com.jz.ad.core.LoadParams
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.ActiveReportPresent
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.ReportContBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.ActionLogger
import com.lib.base_module.User
import com.lib.base_module.annotation.ValueKey
import com.lib.common.ext.toast
import com.lib.common.util.SPUtils
import helper.AppContextHolder
import params.AdParams
import tracking.ActionIds
import tools.AdUtils

class DialogRewardAd {

    /**
     * Holds reportEcpm, which both show paths call once per impression. Because it lives in the
     * companion, it takes the DialogRewardAd explicitly so it can fire that instance's
     * onAddictionLimitReached. It runs three independent checks against User.get() values and
     * counters persisted through SPUtils.
     */
    companion object {

        /**
         * 广告展示后的ECPM处理逻辑
         */
        private fun reportEcpm(
            ad: DialogRewardAd,
            currentEcpm: String,
        ) {
            // 防沉迷控制逻辑
            val userData = User.get()
            // A missing user or field counts as 0, which turns off both addiction checks below.
            // The ad_num check further down does not depend on this value.
            val ad_pull_num = userData?.ad_pull_num ?: 0

            if (ad_pull_num > 0) {
                // 先转Float再转Int
                val currentEcpmFloat = currentEcpm.toFloat()
                // currentEcpm must parse as a number, since String.toFloat throws
                // NumberFormatException otherwise. The fraction is truncated, so "650.7" becomes
                // 650.
                val currentEcpmInt = currentEcpmFloat.toInt()
                // The user's ecpm is scaled by 100 before comparing, so ecpm 5 gives a threshold
                // of 500. A zero threshold disables this check.
                val targetEcpm = (User.get()?.ecpm ?: 0) * 100

                // Example: with ad_pull_num 3, threshold 500, an impression of 650 and a stored
                // count of 2, count becomes 3. That reaches the limit, fires the callback and sets
                // is_report_config false, so later impressions skip this block.
                if (currentEcpmInt > targetEcpm && targetEcpm != 0 && SPUtils.get(true, "is_report_config")) {
                    val count = SPUtils.get(0, "v1/report/game_addiction") + 1

                    if (count >= ad_pull_num) {
                        // 达到防沉迷拉取次数上限，触发回调
                        ad.onAddictionLimitReached?.invoke()

                        // On reaching the limit the count itself is not written back; the false
                        // flag is what stops further counting.
                        SPUtils.put("is_report_config", false, false)
                    } else {
                        SPUtils.put("v1/report/game_addiction", count, false)
                    }
                }
            }

            // Second check: a running average kept in a ReportContBean under REPORT_ECPM_AVG, with
            // a new bean used when nothing is stored.
            val mEcpm_avg = User.get()?.ecpm_avg ?: 0
            if (mEcpm_avg != 0 && ad_pull_num > 0) {
                val reportConfig = SPUtils.getParcelable(
                    ReportContBean::class.java,
                    ValueKey.REPORT_ECPM_AVG,
                    false
                ) ?: ReportContBean()

                // Only a bean with isTransfer set collects samples. Once the limit fires,
                // isTransfer is cleared and saved, and nothing here sets it back.
                if (reportConfig.isTransfer) {
                    reportConfig.count = reportConfig.count + 1
                    reportConfig.count = reportConfig.count
                    reportConfig.emcp_list.add(currentEcpm)

                    var total = 0
                    for (s in reportConfig.emcp_list) {
                        // 先转Float再转Int
                        total += s.toFloat().toInt()
                    }
                    // The list holds at least the sample just added, so size is never zero here,
                    // and this is integer division. Example: "300.5", "400" and "500" sum to 1200,
                    // giving avg 400.
                    val avg = total / reportConfig.emcp_list.size

                    // The comparison is strict, so with ad_pull_num 2 the callback can fire from
                    // the third sample on; with avg 400 and ecpm_avg 350 it fires. Note that avg
                    // is compared to ecpm_avg without the x100 scaling used above.
                    if (reportConfig.count > ad_pull_num && avg > mEcpm_avg) {
                        reportConfig.isTransfer = false
                        // 达到防沉迷拉取次数上限，触发回调
                        ad.onAddictionLimitReached?.invoke()
                    }
                    // The bean is saved only inside the isTransfer branch, so a bean that is not
                    // transferring is not written here.
                    SPUtils.put(ValueKey.REPORT_ECPM_AVG, reportConfig, false)
                }
            }

            // 检查是否需要屏蔽广告
            val mAd_num = User.get()?.ad_num ?: 0
            // Third check, independent of ad_pull_num: counts impressions in show_not_ad_count
            // until the count reaches ad_num, then sets is_show_not_ad, after which counting
            // stops. Example: with ad_num 2 and a stored count of 1, count becomes 2, so the flag
            // is set and the stored count stays at 1.
            if (mAd_num > 0 && !SPUtils.get(false, "is_show_not_ad")) {
                val count = SPUtils.get(0, "show_not_ad_count") + 1
                if (count >= mAd_num) {
                    SPUtils.put("is_show_not_ad", true, false)
                } else {
                    SPUtils.put("show_not_ad_count", count, false)
                }
            }
        }
    }


    // ===== 福利弹窗激励广告相关属性 =====
    private var rewardVideoAd: TTRewardVideoAd? = null  // 福利弹窗激励广告对象
    /**
     * Shared by both paths. Only a valid reward sets it, and the close callbacks clear it before
     * acting on it, so onRewardCallback fires at most once per reward.
     */
    private var rewardArrived = false                    // 激励是否到达
    var onRewardCallback: (() -> Unit)? = null   // 激励领取后的回调
    /**
     * Invoked from reportEcpm when either addiction check reaches its limit.
     */
    var onAddictionLimitReached: (() -> Unit)? = null  // 拉取次数达到防沉迷上限回调
    /**
     * Set by loadAdConfig. When null, ad_id and desc go out empty in events, and showRewardAd
     * cannot start a fallback load.
     */
    private var adConfig: AdConfigBean? = null
    /**
     * Guards the TTAdSdk load only; both onError and onRewardVideoAdLoad reset it.
     */
    private var loading = false  // 加载状态标志，防止重复加载
    /**
     * Counts TTAdSdk load attempts since the last success. Only a success resets it, so failures
     * accumulate across calls.
     */
    private var loadRetryCount = 0  // 加载重试次数
    /**
     * 24 selects the withdrawvideo placement in loadAndShowAgg; any other value, including the
     * default 0, selects welfarevideo.
     */
    private var triggerType = 0
    /**
     * Aggregate ad kept from a load made with loadAndShow false; it is cleared when that ad
     * closes.
     */
    private var cachedAd: AbstractAd<*>? = null
    /**
     * Guard and attempt counter for the aggregate path, mirroring loading and loadRetryCount; a
     * successful load resets the counter.
     */
    private var fetching = false
    private var loadAttemptCount = 0
    
    /**
     * Starts a TTAdSdk reward video load, but only when no ad is held and codeId is non-empty;
     * otherwise it just logs. With immediateShow true, the ad is shown as soon as it loads and a
     * failure shows a toast. With false, a failure may retry once.
     */
    fun loadRewardAd(
        context: Context,
        codeId: String?,
        adParams: AdParams,
        immediateShow: Boolean = false,
    ) {
        val msg = "福利弹窗激励视频 codeId:$codeId"
        AppContextHolder.logMessage(msg)
        AdUtils.logDebug(msg, "getRewardAd")
        if (rewardVideoAd == null && !codeId.isNullOrEmpty()) {
            // A load already in flight wins, and this call is dropped before the retry counter is
            // incremented.
            if (loading) return

            loading = true
            loadRetryCount++
            val adNative = TTAdSdk.getAdManager().createAdNative(context)
            val adSlot = AppContextHolder.buildRewardAdSlot(codeId)

            // 埋点：激励广告加载
            var id = ActionIds.nextId(ActionIds.defaultKey)
            // Load-start event. Its ecpm is "0" because no ad exists yet. The same id variable is
            // reassigned in the callbacks below for their events.
            ActionLogger.reportAction("action_ad", id, ActionType.EVENT_TYPE_ACTION) {
                putAny("ad_status", 5)
                putAny("ad_id", adConfig?.ad_id ?: "")
                putAny("ad_type", "3")
                putAny("ecpm", "0")
                putAny("slot", adParams.slot)
                putAny("ad_task", adParams.adTask)
                putAny("desc", adConfig?.desc ?: "")
            }

            adNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
                override fun onError(p0: Int, p1: String?) {
                    loading = false
                    AdUtils.hideLoading()
                    val errorMsg = "福利弹窗激励视频 loadRewardVideoAd onError code = $p0 msg = $p1"
                    if (LogSwitch.logEnabled.value == true) {
                        Log.e("TMe_GroMore_Info", errorMsg)
                    } else {
                        AdUtils.logDebug(errorMsg, "TMe_GroMore_Info")
                    }

                    // 埋点：激励广告请求失败
                    id = ActionIds.nextId(ActionIds.defaultKey)
                    ActionLogger.reportAction("action_ad", id, ActionType.EVENT_TYPE_ACTION) {
                        putAny("ad_status", 4)
                        putAny("ad_id", adConfig?.ad_id ?: "")
                        putAny("ad_type", "3")
                        putAny("ecpm", "0")
                        putAny("slot", adParams.slot)
                        putAny("ad_task", adParams.adTask)
                        putAny("desc", adConfig?.desc ?: "")
                    }

                    if (immediateShow) {
                        "广告加载失败,请稍后再试".toast()
                    } else {

                        // 有限重试：只重试1次
                        if (loadRetryCount < 2) {
                            // loadRetryCount is 1 after a first failure, so one retry runs; if the
                            // retry also fails, the count is 2 and retrying stops. Since failures
                            // never reset the count, a later background load after two failures
                            // gets no retry.
                            loadRewardAd(context, codeId, adParams, false)
                        }
                    }
                }

                override fun onRewardVideoAdLoad(rewardVideoAd: TTRewardVideoAd) {
                    if (LogSwitch.logEnabled.value == true) {
                        Log.e("TMe_GroMore_Info", "福利弹窗激励视频 onRewardVideoAdLoad")
                    } else {
                        AdUtils.logDebug("福利弹窗激励视频 onRewardVideoAdLoad", "TMe_GroMore_Info")
                    }
                    loading = false
                    AdUtils.hideLoading()

                    val ecpm = AdUtils.getEcpm(rewardVideoAd)
                    // 埋点：激励广告加载成功
                    id = ActionIds.nextId(ActionIds.defaultKey)
                    ActionLogger.reportAction("action_ad", id, ActionType.EVENT_TYPE_ACTION) {
                        putAny("ad_status", 6)
                        putAny("ad_id", adConfig?.ad_id ?: "")
                        putAny("ad_type", "3")
                        putAny("ecpm", ecpm)
                        putAny("slot", adParams.slot)
                        putAny("ad_task", adParams.adTask)
                        putAny("desc", adConfig?.desc ?: "")
                    }

                    // Holding the ad makes later showRewardAd calls take the display branch. It
                    // also makes loadRewardAd ignore further calls until onAdClose clears the ad.
                    this@DialogRewardAd.rewardVideoAd = rewardVideoAd
                    // 加载成功后重置重试计数
                    loadRetryCount = 0
                    if (immediateShow) {
                        // Called with the same context and adParams, so the display events carry
                        // the caller's slot and ad_task.
                        showRewardAd(context,adParams)
                    }
                }

                // Logs only; nothing is stored.
                override fun onRewardVideoCached() {
                    val cacheMsg = "福利弹窗激励视频 onRewardVideoCached"
                    if (LogSwitch.logEnabled.value == true) {
                        Log.e("TMe_GroMore_Info", cacheMsg)
                    } else {
                        AdUtils.logDebug(cacheMsg, "TMe_GroMore_Info")
                    }
                }

                override fun onRewardVideoCached(rewardVideoAd: TTRewardVideoAd?) {
                    val cacheMsg = "福利弹窗激励视频 onRewardVideoCached"
                    if (LogSwitch.logEnabled.value == true) {
                        Log.e("TMe_GroMore_Info", cacheMsg)
                    } else {
                        AdUtils.logDebug(cacheMsg, "TMe_GroMore_Info")
                    }
                    // This overload also stores the ad, replacing the one set in
                    // onRewardVideoAdLoad; a null argument clears the field.
                    this@DialogRewardAd.rewardVideoAd = rewardVideoAd
                }
            })
        }
    }

    /**
     * Must run before showRewardAd for the fallback load to have an id. getAdConfigBigBean
     * returning null leaves adConfig null.
     */
    fun loadAdConfig(triggerType: Int){
        this.triggerType = triggerType
        val config = ConfigPresenter.getAdConfigBigBean()
        adConfig = config?.getAdConfigBeanByTrigger(triggerType)
    }

    /**
     * Aggregate counterpart of loadRewardAd. A cached ad is shown (when loadAndShow is true)
     * without a new load and stays cached until its close clears it. With loadAndShow true, the
     * flag is passed to the SDK through LoadParams and a loading dialog is shown; with false, the
     * result only goes into cachedAd.
     */
    private fun loadAndShowAgg(context: Context, loadAndShow: Boolean) {
        if (fetching) return
        cachedAd?.let {
            if (loadAndShow) it.show(context)
            return
        }
        // Returns before fetching is set, so the guard stays open for the next call.
        val activity = AdUtils.getActivity(context) ?: return
        fetching = true
        loadAttemptCount++
        if (loadAndShow) {
            AdUtils.showLoading(activity, "广告加载中...", null)
        }
        val loadParams = LoadParams.newBuilder().loadAndShow(loadAndShow).build()
        val mPosId = if (triggerType == 24) {
            "withdrawvideo"
        } else {
            "welfarevideo"
        }
        // The listener carries loadAndShow so its callbacks know whether to cache the result and
        // whether to retry.
        JzAGGAds
            .getInstance()
            .load(
                mPosId,
                activity,
                loadParams,
                RewardAdLoadListener(context, this, loadAndShow)
            )

    }

    // 展示福利弹窗激励视频
    fun showRewardAd(context: Context,adParams:AdParams) {
        // The A/B switch picks the path on every call, and this branch does not touch
        // rewardVideoAd.
        if (ABTestPresenter.isAggAdEnabled()){
            val ad = cachedAd
            if (ad != null) {
                ad.show(context)
            } else {
                loadAndShowAgg(context, true)
            }
            return
        }
        // With no TTAdSdk ad held, it loads with adConfig's ad_id and immediateShow true, so the
        // ad appears once loaded. Without an Activity or an ad_id, nothing happens.
        if (rewardVideoAd == null) {
            val string = "福利弹窗激励视频 mTTRewardVideoAd == null 请先加载广告或等待广告加载完毕后再调用show方法"
            if (LogSwitch.logEnabled.value == true) {
                Log.e("TMe_GroMore_Info", string)
            } else {
                AdUtils.logDebug(string, "TMe_GroMore_Info")
            }
            val activity = AdUtils.getActivity(context)
            if (activity == null || adConfig?.ad_id.isNullOrEmpty()) return
            AdUtils.showLoading(activity, "广告加载中...", null)
            loadRewardAd(context,adConfig?.ad_id, adParams,true)
        } else {
            val mttRewardVideoAd = rewardVideoAd ?: return
            val isReadyMsg = "福利弹窗激励视频 是否准备好：${mttRewardVideoAd.mediationManager.isReady}"
            
            if (LogSwitch.logEnabled.value == true) {
                Log.e("TMe_GroMore_Info", isReadyMsg)
            } else {
                AdUtils.logDebug(isReadyMsg, "TMe_GroMore_Info")
            }
            // If the ad is not ready, nothing is shown and the ad is kept for a later call.
            if (mttRewardVideoAd.mediationManager.isReady) {
                // The listener captures this call's adParams, so every display event of this
                // impression uses them.
                mttRewardVideoAd.setRewardAdInteractionListener(object :
                    TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                        val arrivedMsg = "福利弹窗激励视频 onRewardArrived, extra:$extraInfo"
                        if (LogSwitch.logEnabled.value == true) {
                            Log.e("TMe_GroMore_Info", arrivedMsg)
                        } else {
                            AdUtils.logDebug(arrivedMsg, "TMe_GroMore_Info")
                        }
                        val ecpm = AdUtils.getEcpm(mttRewardVideoAd)
                        // An invalid reward leaves rewardArrived unchanged and sends no event.
                        if (isRewardValid) {
                            rewardArrived = isRewardValid
                            
                            // 埋点：激励广告奖励发放
                            val id = ActionIds.nextId(ActionIds.defaultKey)
                            ActionLogger.reportAction("action_ad", id, ActionType.EVENT_TYPE_ACTION) {
                                putAny("ad_status", 3)
                                putAny("ad_id", adConfig?.ad_id ?: "")
                                putAny("ad_type", "3")
                                putAny("ecpm", ecpm)
                                putAny("slot", adParams.slot)
                                putAny("ad_task", adParams.adTask)
                                putAny("desc", adConfig?.desc ?: "")
                            }
                        }
                    }

                    override fun onSkippedVideo() {
                        val skippedMsg = "福利弹窗激励视频 onSkippedVideo"
                        if (LogSwitch.logEnabled.value == true) {
                            Log.e("TMe_GroMore_Info", skippedMsg)
                        } else {
                            AdUtils.logDebug(skippedMsg, "TMe_GroMore_Info")
                        }
                    }

                    override fun onRewardVerify(
                        p0: Boolean,
                        p1: Int,
                        p2: String?,
                        p3: Int,
                        p4: String?
                    ) {
                        
                    }

                    override fun onAdShow() {
                        val showMsg = "福利弹窗激励视频 onAdShow"
                        if (LogSwitch.logEnabled.value == true) {
                            Log.e("TMe_GroMore_Info", showMsg)
                        } else {
                            AdUtils.logDebug(showMsg, "TMe_GroMore_Info")
                        }
                        
                        // 画面展示时计算一次ECPM
                        val ecpm = AdUtils.getEcpm(mttRewardVideoAd)
                        mttRewardVideoAd.mediationManager.let {
                            // The ecpm taken at display feeds reportEcpm, which may invoke
                            // onAddictionLimitReached before the display event below is sent.
                            reportEcpm(this@DialogRewardAd, ecpm)
                        }

                        // 上报广告展示数据
                        ActiveReportPresent.instance.reportAdShow()

                        // 埋点：激励广告展示
                        val id = ActionIds.nextId(ActionIds.defaultKey)
                        ActionLogger.reportAction("action_ad", id, ActionType.EVENT_TYPE_ACTION) {
                            putAny("ad_status", 1)
                            putAny("ad_id", adConfig?.ad_id ?: "")
                            putAny("ad_type", "3")
                            putAny("ecpm", ecpm)
                            putAny("slot", adParams.slot)
                            putAny("ad_task", adParams.adTask)
                            putAny("desc", adConfig?.desc ?: "")
                        }
                    }

                    override fun onAdVideoBarClick() {
                        val clickMsg = "福利弹窗激励视频 onAdVideoBarClick"
                        if (LogSwitch.logEnabled.value == true) {
                            Log.e("TMe_GroMore_Info", clickMsg)
                        } else {
                            AdUtils.logDebug(clickMsg, "TMe_GroMore_Info")
                        }
                        val ecpm = AdUtils.getEcpm(mttRewardVideoAd)
                        val id = ActionIds.nextId(ActionIds.defaultKey)
                        ActionLogger.reportAction("action_ad", id, ActionType.EVENT_TYPE_ACTION) {
                            putAny("ad_status", 2)
                            putAny("ad_id", adConfig?.ad_id ?: "")
                            putAny("ad_type", "3")
                            putAny("ecpm", ecpm)
                            putAny("slot", adParams.slot)
                            putAny("ad_task", adParams.adTask)
                            putAny("desc", adConfig?.desc ?: "")
                        }
                    }

                    override fun onAdClose() {
                        val closeMsg = "福利弹窗激励视频 onAdClose"
                        if (LogSwitch.logEnabled.value == true) {
                            Log.e("TMe_GroMore_Info", closeMsg)
                        } else {
                            AdUtils.logDebug(closeMsg, "TMe_GroMore_Info")
                        }
                        val id = ActionIds.nextId(ActionIds.defaultKey)
                        ActionLogger.reportAction("action_ad", id, ActionType.EVENT_TYPE_ACTION) {
                            putAny("ad_status", 7)
                            putAny("ad_id", adConfig?.ad_id ?: "")
                            putAny("ad_type", "3")
                            putAny("ecpm", "0")
                            putAny("slot", adParams.slot)
                            putAny("ad_task", adParams.adTask)
                            putAny("desc", adConfig?.desc ?: "")
                        }
                        // 广告关闭后清空引用，下次需要重新加载
                        rewardVideoAd = null
                        // 触发激励回调
                        if (rewardArrived) {
                            // rewardVideoAd is already cleared when the callback runs, so the
                            // callback can start a new load. Resetting the flag first keeps one
                            // reward from being paid twice.
                            rewardArrived = false
                            onRewardCallback?.invoke()
                        }
                    }

                    // On this path the reward report follows video completion, not onRewardArrived
                    // as on the aggregate path.
                    override fun onVideoComplete() {
                        val completeMsg = "福利弹窗激励视频 onVideoComplete"
                        if (LogSwitch.logEnabled.value == true) {
                            Log.e("TMe_GroMore_Info", completeMsg)
                        } else {
                            AdUtils.logDebug(completeMsg, "TMe_GroMore_Info")
                        }
                        // 视频播放完成时上报激励
                        ActiveReportPresent.instance.reportReward()
                    }

                    override fun onVideoError() {
                        val errorMsg = "福利弹窗激励视频 onVideoError"
                        if (LogSwitch.logEnabled.value == true) {
                            Log.e("TMe_GroMore_Info", errorMsg)
                        } else {
                            AdUtils.logDebug(errorMsg, "TMe_GroMore_Info")
                        }
                    }
                })
                // The interaction listener is already attached, so a null Activity leaves the ad
                // unshown but still held.
                val activity = AdUtils.getActivity(context)
                if (activity != null) {
                    mttRewardVideoAd.showRewardVideoAd(activity)
                }
            }
        }
    }



    /**
     * Receives JzAGGAds callbacks for one load. this.ad is the owning DialogRewardAd, while each
     * bare ad parameter is an SDK ad.
     */
    private class RewardAdLoadListener(
        private val context: Context,
        private val ad: DialogRewardAd,
        private val loadAndShow: Boolean
    ) : IRewardAdListener.RewardAdListenerAdapter() {
        override fun onAdClose(ad: AbstractAd<*>) {
            super.onAdClose(ad)
            AdUtils.hideLoading()
            // Dropping the cache makes the next show start a new aggregate load.
            this.ad.cachedAd = null
            // 触发激励回调
            if (this.ad.rewardArrived) {
                this.ad.rewardArrived = false
                this.ad.onRewardCallback?.invoke()
            }
        }

        override fun onAdShowCallback(ad: AbstractAd<*>?) {
            super.onAdShowCallback(ad)
            ad?.let {
                // ecpm is passed as its string form, so reportEcpm must be able to parse that
                // string as a number.
                reportEcpm(this.ad, it.ecpm.toString())
                // 上报广告展示数据
                ActiveReportPresent.instance.reportAdShow()
            }
        }

        override fun onLoadFail() {
            super.onLoadFail()
            this.ad.fetching = false
            AdUtils.hideLoading()
            if (!loadAndShow) {
                // Only preloads retry, and only while fewer than two attempts have run since the
                // last success; a load-and-show failure just ends.
                if (this.ad.loadAttemptCount < 2) {
                    this.ad.loadAndShowAgg(context, false)
                }
            }
        }

        override fun onLoadSuccess(list: MutableList<AbstractAd<*>>) {
            super.onLoadSuccess(list)
            this.ad.fetching = false
            AdUtils.hideLoading()
            this.ad.loadAttemptCount = 0
            if (!loadAndShow) {
                if (list.isNotEmpty()) {
                    // Only the first ad is kept, and only for preloads. After a load-and-show, the
                    // list is not cached, so cachedAd stays null.
                    this.ad.cachedAd = list[0]
                }
            }
        }

        /**
         * Unlike the TTAdSdk path, the reward is reported here rather than on video completion.
         * super is not called.
         */
        override fun onRewardArrived(ad: AbstractAd<*>?, isRewardValid: Boolean) {
            if (isRewardValid) {
                this.ad.rewardArrived = isRewardValid
                // 上报激励
                ActiveReportPresent.instance.reportReward()
            }
        }
    }

}
