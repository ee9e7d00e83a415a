/*
 * Runs one ad request for a scene using the first single-gather strategy from the StrategyParser.
 * loadAd checks the parser, builds a loader through AdProviderFactory, starts it and then arms an
 * overall timeout on the main thread. A failed loader build, the loader's success, failure and
 * timeout callbacks, and the overall timeout runnable all end in tryBid. Only the first tryBid
 * call reports success or failure to the events and the callback. loadAd must run first because it
 * sets mRequestId and mStartTs, which the later reports read.
 */
package com.jz.ad.core.strategyloader

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import com.jz.ad.core.LoadParams
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.event.EventParams
import com.jz.ad.core.event.EventReportHelper
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.loader.IAdLoaderCallback
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.AdApiRequest
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.strategy.IStrategyUpdateCallback
import com.jz.ad.core.strategy.StrategyParser
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.IdGenerator
import com.jz.ad.core.utils.Sync
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 单聚合请求组装的模型
 */
class SingleGatherLoaderTask(var adScene: String, var strategyParser: StrategyParser) {

    /**
     * Receives the policy tag, the winning ad or the failure; when null, results still reach the
     * event reports.
     */
    var callback: IAdStrategyLoadCallback? = null
    /**
     * Handed to the loader, and its reportExt is added to every event this task reports.
     */
    var loadParams: LoadParams? = null
    var preload = false
    // 默认需要竞价
    var needBid = true
    /**
     * 单聚合请求策略列表
     */
    private var mSingleGatherStrategyList: List<AdConfigBean.AdStrategy>? = null
    /**
     * Set by the first tryBid call; every later call returns early, so late loader results or
     * timer firings cannot call the callback again.
     */
    private val mAlreadyBid: AtomicBoolean = AtomicBoolean(false)
    private val mHasAdResponse: AtomicBoolean = AtomicBoolean(false)
    /**
     * Becomes true once a result is handled, so a timeout runnable that still runs afterwards does
     * nothing.
     */
    private val mTimeoutCancel: AtomicBoolean = AtomicBoolean(false)
    /**
     * Assigned in loadAd only after the checks pass; tryBid, the reports and generateAdLoader are
     * only reached after that.
     */
    private lateinit var mRequestId: String
    /**
     * elapsedRealtime at request start; the success report and debug log measure durations in
     * milliseconds from it.
     */
    private var mStartTs = 0L

    private val mRequestTimeoutRunnable: Runnable = Runnable {
        if (mTimeoutCancel.get()) {
            return@Runnable
        }

        onRequestTimeout()
    }

    //检测是否允许请求广告
    private fun checkEnableLoadAd(context: Context?): Boolean {
        // With no strategy, this call fails at once, but a config fetch is started so a later call
        // can find a strategy.
        if (!strategyParser.hasAdStrategy()) {
            AdLog.print(adScene, "广告请求终止--》本地没有广告策略")
            //没有广告策略时，去拉新的策略
            EventReportHelper.reportFailedBeforeReq(adScene, "no strategy")
            //拉取广告策略配置
            AdApiRequest.requestAdConfig(adScene, false, object : IStrategyUpdateCallback {
                override fun onUpdateStrategy(bean: AdConfigBean?, fromCache: Boolean) {
                    //仅在非缓存配置时刷新策略
                    if (!fromCache) {
                        strategyParser.refresh(bean)
                    }
                }
            })
            callback?.onLoadFail()
            return false
        }

        if (!strategyParser.isOpen()) {
            EventReportHelper.reportFailedBeforeReq(adScene, "is not open")
            AdLog.print(adScene, "广告请求终止--》物理场景广告未开启")
            callback?.onLoadFail()
            return false
        }

        if (context == null) {
            EventReportHelper.reportFailedBeforeReq(adScene, "context is null")
            AdLog.print(adScene, "广告请求终止--》context is null")
            callback?.onLoadFail()
            return false
        }

        return true
    }

    /**
     * 生成广告加载器
     */
    private fun generateAdLoader(strategy: AdConfigBean.AdStrategy): BaseAdLoader<*>? {
        // Without addi there is no code slot to request, so no loader is built and the caller
        // treats it as a failure.
        if (TextUtils.isEmpty(strategy.addi)) {
            return null
        }

        if (AdProviderFactory.pendingInitSdkBecauseAppIdEmpty) {
            AdLog.print(
                strategy.adScene,
                strategy.adnSrc() + " 因为动态appid为空，sdk未初始化"
            )
            return null
        }

        val adProvider = AdProviderFactory.getAdProvider(strategy.adnSrc())
        if (adProvider == null) {
            AdLog.print(strategy.adScene, "adn " + strategy.adnSrc() + " 不支持")
            return null
        }

        // May be null; singleGatherRequest turns a null loader into tryBid(null).
        val loader = adProvider.generateAdLoader(strategy)
        if (loader != null) {
            //加载时长不由底层统计
            loader.needCountDown = false
            loader.timeout = 0

            // tryBid compares this id with the returned ad's originalRequestId to decide cacheAd.
            loader.originalRequestId = mRequestId
            loader.loadParams = loadParams
        }

        if (AdLog.debug) {
            AdLog.print(strategy.adScene, "广告请求 $strategy loader=$loader ")
        }
        return loader
    }

    private fun onRequestTimeout() {
        //等待超时
        AdLog.print(adScene, "单策略请求超时")
        mTimeoutCancel.compareAndSet(false, true)
        tryBid(null)
    }

    /**
     * 请求成功，取出bidEcpm最高的广告
     */
    private fun onResponseSuccess(adList: List<AbstractAd<*>>) {
        // An empty success list counts as a failure.
        if (adList.isEmpty()) {
            //没有可用的广告
            tryBid(null)
            return
        }
        mHasAdResponse.set(true)
        if (AdLog.debug) {
            for (data in adList) {
                AdLog.print(adScene, "代码位请求成功 $data")
            }
        }
        //取bidEcpm最高的广告
        val firstData = adList[0]
        var mCurrMaxEcpmOfAd: AbstractAd<*>? = firstData
        var maxResponseBidEcpm = mCurrMaxEcpmOfAd?.bidEcpm ?: 0f
        for (data in adList) {
            AdLog.print(
                adScene,
                "单策略代码位请求成功 currentResponseBidEcpm=" + data.bidEcpm + ";maxResponseBidEcpm=" + maxResponseBidEcpm + ", mCurrMaxEcpmOfAd=" + (mCurrMaxEcpmOfAd ?: "null")
            )
            if (data.bidEcpm > maxResponseBidEcpm) {
                maxResponseBidEcpm = data.bidEcpm
                mCurrMaxEcpmOfAd = data
            }
        }
        //用最高的广告尝试竞价回传
        tryBid(mCurrMaxEcpmOfAd)
    }

    private fun reportAGGSdkResponseFail() {
        EventReportHelper.reportAGGSdkResponseFail(
            EventParams(
                requestId = mRequestId,
                adScene = adScene,
                adPosId = strategyParser.adPosId,
                adType = strategyParser.adType,
                ext = loadParams?.reportExt
            )
        )
    }

    private fun reportAGGSdkResponseSuccess() {
        // Elapsed milliseconds since loadAd recorded mStartTs.
        val costTime = SystemClock.elapsedRealtime() - mStartTs
        EventReportHelper.reportAGGSdkResponseSuccess(
            EventParams(
                requestId = mRequestId,
                adScene = adScene,
                adPosId = strategyParser.adPosId,
                adType = strategyParser.adType,
                duration = costTime,
                ext = loadParams?.reportExt
            )
        )
    }

    /**
     * 单聚合请求的时候 请求组装的广告Loader
     */
    private fun singleGatherRequest(context: Context, strategy: AdConfigBean.AdStrategy?) {
        // A null strategy fails straight to the callback without going through tryBid.
        if (strategy == null) {
            AdLog.print(adScene, "广告请求终止--》单聚合请求策略为空")
            callback?.onLoadFail()
            return
        }
        // Declared var so the callbacks can drop the reference once a result arrives.
        var loader: BaseAdLoader<*>? = generateAdLoader(strategy)
        if (loader == null) {
            //生成失败则直接回传
            tryBid(null)
        } else {
            loader.load(
                context,
                object : IAdLoaderCallback {
                    override fun onAdLoadPolicyTag(adLoad: String) {
                        callback?.onGetAdPolicyTag(adLoad)
                    }

                    override fun onSuccess(list: MutableList<AbstractAd<*>>) {
                        onResponseSuccess(list)
                        loader = null
                    }

                    override fun onFail(code: Int, msg: String?) {
                        tryBid(null)
                        loader = null
                    }

                    override fun onTimeOut() {
                        tryBid(null)
                    }
                })
        }
    }

    /**
     * 尝试竞价回传
     *
     * @param currMaxEcpmAd 胜出的广告
     */
    private fun tryBid(currMaxEcpmAd: AbstractAd<*>?) {
        // The first caller wins. The flag is checked and then set separately, so the single-report
        // rule relies on callers arriving on one thread.
        if (mAlreadyBid.get()) {
            //避免重复回调
            return
        }

        //取消总超时计时
        mTimeoutCancel.compareAndSet(false, true)
        // Removes a still-pending timeout; mTimeoutCancel covers a runnable that is already
        // running.
        Sync.removeRunnable(mRequestTimeoutRunnable)

        //设置成已回传
        mAlreadyBid.set(true)
        if (AdLog.debug) {
            val costTime = SystemClock.elapsedRealtime() - mStartTs
            AdLog.print(adScene, "请求 开始 耗时time=$costTime")
        }

        if (currMaxEcpmAd != null) {
            // Marks the ad as cached when its originalRequestId is not this task's id, which
            // generateAdLoader stamps on the loader.
            currMaxEcpmAd.cacheAd = !TextUtils.equals(mRequestId, currMaxEcpmAd.originalRequestId)
            reportAGGSdkResponseSuccess()
            EventReportHelper.reportAdCodeBidSuccess(EventParams.build(currMaxEcpmAd))
            callback?.onLoadSuccess(currMaxEcpmAd)
        } else {
            reportAGGSdkResponseFail()
            callback?.onLoadFail()
        }
    }

    /**
     * The flags are never reset, so each instance handles one request; SingleGatherStrategyLoader
     * creates a new task for every load.
     */
    fun loadAd(context: Context?) {
        if (!checkEnableLoadAd(context)) {
            return
        }

        // The id is created only after the checks pass, so requests that fail early have no
        // requestId.
        mRequestId = IdGenerator.nextRequestId()
        AdLog.print(adScene, "广告请求开始 requestId=$mRequestId needBid=$needBid")
        //获取单聚合的全部请求策略
        mSingleGatherStrategyList = strategyParser.singleGatherStrategy
        if (mSingleGatherStrategyList.isNullOrEmpty()) {
            //单聚合策略为空则终止请求
            EventReportHelper.reportFailedBeforeReq(adScene, "both strategy null")
            AdLog.print(adScene, "场景" + adScene + "广告请求终止--》单聚合请求策略为空")
            callback?.onLoadFail()
            return
        }

        // Stamped before the request event, so the reported duration covers the loader's whole
        // run.
        mStartTs = SystemClock.elapsedRealtime()
        EventReportHelper.reportAGGSdkRequest(
            EventParams(
                requestId = mRequestId,
                adScene = adScene,
                adPosId = strategyParser.adPosId,
                adType = strategyParser.adType,
                ext = loadParams?.reportExt
            )
        )

        if (AdLog.debug) {
            AdLog.print(adScene, "-------请求策略打印开始")
            AdLog.print(adScene, "----------- 单聚合请求策略打印")
            if (mSingleGatherStrategyList != null) {
                for (strategy in mSingleGatherStrategyList!!) {
                    AdLog.print(adScene, "               " + strategy.toString())
                }
            }
            AdLog.print(adScene, "-------请求策略打印结束")
        }
        //只请求第一个单聚合策略
        singleGatherRequest(context!!, mSingleGatherStrategyList?.get(0))

        //开始单聚合请求的总超时计时
        if (strategyParser.singleGatherRequestAllWaitTime > 0) {
            Sync.runOnMain(mRequestTimeoutRunnable, strategyParser.singleGatherRequestAllWaitTime)
        }
    }
}
