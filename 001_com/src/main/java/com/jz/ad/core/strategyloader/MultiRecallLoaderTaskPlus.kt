/*
 * Runs one ad load for a scene. Bidding ad codes all start together, and waterfall ad codes start
 * in parallel batches and then refill one at a time. The winning ad is then taken from the shared
 * MultiRecallCache. loadAd first passes the checks in checkEnableLoadAd, then starts both kinds of
 * request and posts a timeout runnable. Every loader callback updates the response maps and the
 * atomic flags, then calls tryBid. tryBid acts at most once, guarded by mAlreadyBid: when bidding
 * is done and the waterfall has either produced a top-price ad or fully finished, or when the
 * timeout forces it. Set callback, loadParams and preload before calling loadAd.
 */
package com.jz.ad.core.strategyloader

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import com.jz.ad.core.LoadParams
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.cache.MultiRecallCache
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
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max

/**
 * bidding + 瀑布流竞价
 */
internal class MultiRecallLoaderTaskPlus(
        var adScene: String,
        var strategyParser: StrategyParser,
        var cache: MultiRecallCache
) {
    /**
     * Assigned in loadAd only after the checks pass. It is stamped on every loader as
     * originalRequestId so tryBid can tell this request's ads from older cached ones.
     */
    private lateinit var mRequestId: String

    /**
     * Set just before requests start. reportAGGSdkResponseSuccess reports the elapsed time since
     * this value as the duration.
     */
    private var mStartTs = 0L

    var callback: IAdStrategyLoadCallback? = null

    /**
     * Copied onto each loader and onto cache-first ads. Its timeoutForceBid decides whether the
     * overall timeout bids without waiting.
     */
    var loadParams: LoadParams? = null

    /**
     * When true, cache-first is skipped and needBid becomes false, so results only fill the cache
     * and get reported.
     */
    var preload = false

    /**
     * False once cache-first has already delivered an ad, or for a preload. tryBid then reports
     * the outcome without calling the callback.
     */
    var needBid = true

    /**
     * Highest ecpm among returned bidding ads, and below it among succeeded waterfall strategies.
     * Both are compared with the head of the in-flight waterfall batch.
     */
    private var mCurrMaxEcpmOfBiddingAd = 0f

    private var mCurrMaxEcpmOfWaterfallAd = 0f

    /**
     * Bidding广告已经竞价，避免多次竞价
     */
    private val mAlreadyBid = AtomicBoolean(false)

    /**
     * Set to the bidding strategy count in loadAd. Zero makes isBiddingRequestFinish true at once.
     */
    private var mBiddingRequestNum = 0

    /**
     * Read only in log output.
     */
    private var mBiddingResponseNum = 0

    /**
     * 瀑布流所有广告请求是否已完成
     */
    private val mWaterfallResponseMap = ConcurrentHashMap<String, Boolean>()

    /**
     * bidding广告请求返回情况, addi -> 是否结束
     */
    private val mBiddingResponseMap = ConcurrentHashMap<String, Boolean>()

    /**
     * 瀑布流策略列表，遇到缓存中已有更高ecpm广告的策略时截止
     */
    private var mWaterfallStrategyList: MutableList<AdConfigBean.AdStrategy>? = null

    /**
     * Waterfall strategies in flight, in the order they were started. A strategy leaves on success
     * or on a non-timeout failure, but stays after a timeout.
     */
    private val mWaterfallCurrRequestStrategyList = CopyOnWriteArrayList<AdConfigBean.AdStrategy>()

    /**
     * Once set, a failing waterfall code no longer starts the next one. It is set on success, when
     * bidding outbids the batch, when the list is exhausted or empty, and on the overall timeout.
     */
    private val mWaterfallRequestFinish = AtomicBoolean(false)

    /**
     * Holds the last index of the first batch, which is the parallel count minus one.
     */
    private val mWaterfallRequestIndex = AtomicInteger(0)
    
    /**
     * Set by any bidding or waterfall success. When needBid is false, it picks between the success
     * and failure reports.
     */
    private val mHasAdResponse = AtomicBoolean(false)

    /**
     * Lets tryBid go ahead without waiting for every waterfall code once the batch head has
     * succeeded or been matched in price.
     */
    private val mHasWaterfallMaxEcpmAd = AtomicBoolean(false)

    /**
     * Set when bidding runs or the timeout fires. The runnable checks it, so a post made after
     * bidding already happened does nothing.
     */
    private val mTimeoutCancel = AtomicBoolean(false);

    private val mWaterfallRequestTimeoutRunnable = Runnable {
        if (mTimeoutCancel.get()) {
            return@Runnable
        }
        onWaterfallTimeout()
    }

    /**
     * 检测该场景是否允许请求广告
     */
    private fun checkEnableLoadAd(context: Context?): Boolean {
        // Returns false to stop loadAd and reports the reason. A cache-first hit delivers an ad,
        // yet still returns true, so network requests go on to refill the cache with needBid
        // false.
        var isContinue = true
        if (!strategyParser.hasAdStrategy()) {
            EventReportHelper.reportFailedBeforeReq(adScene, "no strategy")
            AdLog.print(adScene, "广告请求终止--》本地没有广告策略")
            // Fetches config remotely, and only a non-local result refreshes the parser. This load
            // still fails immediately.
            AdApiRequest.requestAdConfig(adScene, false, object : IStrategyUpdateCallback {
                override fun onUpdateStrategy(bean: AdConfigBean?, isLocal: Boolean) {
                    if (!isLocal) {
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
        if (!preload && strategyParser.isCacheFirst()) {
            AdLog.print(adScene, "缓存优先")
            var ad = cache.get()

            // For example, with floorEcpmOfShow 50, a cached ad at 40 is dropped with reason "2"
            // and loading falls through to the network.
            if (floorFilter(ad)) {
                ad = null
            }
            if (ad != null) {
                isContinue = false
                ad.cacheAd = true   // from cache
                ad.loadParams = loadParams
                EventReportHelper.reportAdCodeBidSuccess(EventParams.build(ad))
                callback?.onLoadSuccess(ad)
                needBid = false  // 与bid解耦，这里可以直接展示缓存中的广告，无需bid，记录该状态
            }
        } else {
            // When cache-first finds nothing, needBid keeps its current value, which is true by
            // default.
            cache.check()
            // preload不需要竞价
            needBid = !preload
        }
        // Checked after cache-first, so an ad may already have been delivered. isContinue then
        // suppresses onLoadFail, so a success is not followed by a failure.
        if (context == null) {
            EventReportHelper.reportFailedBeforeReq(adScene, "context is null")
            AdLog.print(adScene, "广告请求终止--》context is null")
            if (isContinue) {
                callback?.onLoadFail()
            }
            return false
        }
        return true
    }

    /**
     * Sets the flag when either kind's best ecpm reaches the batch head's ecpm. For example, head
     * 30, waterfall max 20 and bidding max 35 sets it.
     */
    private fun checkHasMaxEcpmWaterfallAd() {
        val strategy = getFirstStrategyOfCurrRequestStrategyList()
        if (strategy != null) {
            if (mCurrMaxEcpmOfWaterfallAd >= strategy.bidEcpm
                    || mCurrMaxEcpmOfBiddingAd >= strategy.bidEcpm) {
                mHasWaterfallMaxEcpmAd.compareAndSet(false, true)
            }
        }
    }

    /**
     * Only raises the flag. Requests already in flight keep running and still put their ads in the
     * cache.
     */
    private fun finishWaterfallRequest(isWaterfallSuccess: Boolean) {
        if (AdLog.debug) {
            if (isWaterfallSuccess) {
                AdLog.print(adScene, "waterfall请求终止--原因：waterfall代码位请求成功")
            } else {
                AdLog.print(adScene, "waterfall请求终止--原因：bidding代码位请求成功,ecpm大于正在请求的瀑布流策略最大ecpm")
            }
        }
        mWaterfallRequestFinish.compareAndSet(false, true)
    }

    /**
     * ecpm不满足曝光低价，丢弃
     */
    private fun floorFilter(ad: AbstractAd<*>?): Boolean {
        // Returns true when a non-null ad is below the show floor. A null ad returns false.
        if (ad != null && ad.bidEcpm < strategyParser.floorEcpmOfShow) {
            val params = EventParams.build(ad).apply {
                reason = "2"
            }
            if (AdLog.debug) {
                AdLog.print(adScene, "广告ecpm不满足曝光低价，丢弃 floorEcpm=${strategyParser.floorEcpmOfShow}")
            }
            EventReportHelper.reportAdCodeDrop(params)
            return true
        }
        return false
    }

    /**
     * Returns null when addi is empty, SDK init is pending, or no provider exists for the adn.
     * Callers treat null as a failed code.
     */
    private fun generateAdLoader(strategy: AdConfigBean.AdStrategy): BaseAdLoader<*>? {
        if (TextUtils.isEmpty(strategy.addi)) {
            return null
        }
        // 如果App ID使用动态下发，在未获取服务端的值时，暂时拦截sdk初始化
        if (AdProviderFactory.pendingInitSdkBecauseAppIdEmpty) {
            AdLog.print(strategy.adScene, "${strategy.adnSrc()} 因为动态appid为空，sdk未初始化")
            return null
        }
        val isSupport = AdProviderFactory.getAdProvider(strategy.adnSrc())
        if (isSupport == null) {
            AdLog.print(strategy.adScene, "adn ${strategy.adnSrc()} 不支持")
            return null
        }
        val adLoader = isSupport.generateAdLoader(strategy)
        adLoader?.apply {
            this.needCountDown = true
            // Bidding and waterfall codes get separate per-code wait times from the parser.
            this.timeout = if (strategy.isBiddingAd) {
                strategyParser.biddingAdCodeRequestWaitTime
            } else {
                strategyParser.waterfallAdCodeRequestWaitTime
            }
            this.originalRequestId = mRequestId
            this.loadParams = this@MultiRecallLoaderTaskPlus.loadParams
        }
        if (AdLog.debug) {
            AdLog.print(strategy.adScene, "广告请求 $strategy loader=$adLoader ")
        }
        return adLoader
    }

    /**
     * Returns 0 for an empty batch. Any bidding ad with a non-negative ecpm then counts as
     * outbidding the waterfall.
     */
    private fun getCurrWaterfallRequestMaxEcpm(): Float {
        var maxEcpm = 0f
        for (strategy in mWaterfallCurrRequestStrategyList) {
            maxEcpm = max(strategy.bidEcpm, maxEcpm)
        }
        return maxEcpm
    }

    private fun getFirstStrategyOfCurrRequestStrategyList(): AdConfigBean.AdStrategy? {
        return if (mWaterfallCurrRequestStrategyList.isEmpty()) null else mWaterfallCurrRequestStrategyList[0]
    }

    /**
     * Moves the head of the pending list into the in-flight batch. Returns null once the list is
     * exhausted.
     */
    private fun getNextWaterfallStrategy(): AdConfigBean.AdStrategy? {
        val list = mWaterfallStrategyList
        if (list == null || list.isEmpty()) {
            return null
        }
        val strategy = list[0]
        list.remove(strategy)
        mWaterfallCurrRequestStrategyList.add(strategy)
        return strategy
    }

    /**
     * bidding 代码位全部请求完成
     */
    private fun isBiddingRequestFinish(): Boolean {
        // Codes whose loader could not be built never enter the map, so they never block bidding.
        if (mBiddingRequestNum == 0) {
            return true
        }
        for (entry in mBiddingResponseMap.entries) {
            if (!entry.value) {
                return false
            }
        }
        return true
    }

    /**
     * Logs the first pending code found and returns false.
     */
    private fun isWaterfallAllRequestFinish(): Boolean {
        for ((key, value) in mWaterfallResponseMap.entries) {
            if (!value) {
                AdLog.print(adScene, "waterfall 代码位 $key 请求未结束，不做竞价")
                return false
            }
        }
        return true
    }

    private fun loadWaterfallAd(context: Context, strategy: AdConfigBean.AdStrategy) {
        val addi = strategy.addi!!
        val loader = generateAdLoader(strategy)
        if (loader == null) {
            // The failure path marks the code done and may start the next strategy.
            onWaterfallRequestFail(context, addi, strategy)
            return
        }
        // Marked pending here too for a code started later. A failed creation goes straight to the
        // failure path, which marks it done.
        mWaterfallResponseMap[addi] = false
        loader.load(context, object : IAdLoaderCallback {
            override fun onSuccess(ad: MutableList<AbstractAd<*>>) {
                // A success from the batch head sets the flag directly. Otherwise the check runs
                // against maxima from earlier responses, before this strategy's ecpm is folded in
                // below.
                if (mWaterfallCurrRequestStrategyList.indexOf(strategy) == 0) {
                    // 瀑布流响应成功，的是当前正在请求的策略列表中，ecpm最大，则设置mHasWaterfallMaxEcpmAd为true
                    mHasWaterfallMaxEcpmAd.compareAndSet(false, true)
                } else {
                    checkHasMaxEcpmWaterfallAd()
                }
                mCurrMaxEcpmOfWaterfallAd = max(mCurrMaxEcpmOfWaterfallAd, strategy.bidEcpm)
                if (AdLog.debug) {
                    AdLog.print(adScene, "waterfall代码位最高价检查 mHasWaterfallMaxEcpmAd=$mHasWaterfallMaxEcpmAd, " +
                            "strategyEcpm=${strategy.bidEcpm} mCurrMaxEcpmOfWaterfallAd=$mCurrMaxEcpmOfWaterfallAd" +
                            ", waterfallRequestListMaxEcpm=${getCurrWaterfallRequestMaxEcpm()}")
                }
                // Removed before caching, so the next strategy becomes the head for later checks.
                mWaterfallCurrRequestStrategyList.remove(strategy)
                mWaterfallResponseMap[addi] = true

                onWaterfallResponseSuccess(ad)
            }

            override fun onFail(errorCode: Int, msg: String?) {
                onWaterfallRequestFail(context, addi, strategy)
            }

            override fun onTimeOut() {
                onWaterfallRequestFail(context, addi, strategy, isTimeout = true)
            }

            override fun onAdLoadPolicyTag(tag: String) {
                callback?.onGetAdPolicyTag(tag)

            }

        })
    }

    /**
     * 对bidding广告的相应
     */
    private fun onBiddingResponseSuccess(adList: MutableList<AbstractAd<*>>) {
        // Caches these ads as bidding ads, then compares each with the in-flight waterfall
        // maximum. For example, a batch of 20 and 15 gives 20, so a bidding ad at 25 sets the flag
        // and stops the waterfall.
        mBiddingResponseNum++
        cache.put(true, adList)
        mHasAdResponse.set(true)
        if (AdLog.debug) {
            adList.forEach {
                AdLog.print(adScene, "bidding代码位请求成功 $it")
            }
        }
        val waterfallListMax = getCurrWaterfallRequestMaxEcpm()
        AdLog.print(adScene, "bidding代码位请求成功 biddingRequestNum=${mBiddingRequestNum} " +
                "biddingResponseNum =${mBiddingResponseNum} "
                + " maxWaterfallEcpm=${waterfallListMax}, mCurrMaxEcpmOfBiddingAd=$mCurrMaxEcpmOfBiddingAd")
        adList.forEach {
            // bidding价格 >= waterfall价格 且 waterfall未响应成功，终止waterfall请求
            if (!mHasWaterfallMaxEcpmAd.get() && it.bidEcpm >= waterfallListMax) {
                mHasWaterfallMaxEcpmAd.compareAndSet(false, true)
                finishWaterfallRequest(false)
            }
            mCurrMaxEcpmOfBiddingAd = max(mCurrMaxEcpmOfBiddingAd, it.bidEcpm)
        }
        tryBid()
    }

    /**
     * 对瀑布流广告请求失败进行处理
     */
    private fun onWaterfallRequestFail(context: Context, addi: String, strategy: AdConfigBean.AdStrategy, isTimeout: Boolean = false) {
        // A timed-out strategy stays in the batch and still counts toward the head and the
        // maximum. A plain failure removes it and rechecks the head. If the waterfall is still
        // open, one next code starts in its place, and bidding is tried only when none remain.
        if (!isTimeout) {
            mWaterfallCurrRequestStrategyList.remove(strategy)
            checkHasMaxEcpmWaterfallAd()
        }
        mWaterfallResponseMap[addi] = true

        if (mWaterfallRequestFinish.get()) {
            tryBid()
            return
        }
        if (!waterfallNextRequest(context)) {
            tryBid()
        }
    }

    /**
     * 对瀑布流广告的响应
     */
    private fun onWaterfallResponseSuccess(adList: MutableList<AbstractAd<*>>) {
        // Stops the waterfall before caching the ads as non-bidding ads.
        finishWaterfallRequest(true)

        mHasAdResponse.set(true)
        cache.put(false, adList)
        if (AdLog.debug) {
            adList.forEach {
                AdLog.print(adScene, "waterfall代码位请求成功 $it")
            }
        }
        tryBid()
    }

    /**
     * With timeoutForceBid true, tryBid skips its waits. Otherwise it still needs bidding done,
     * plus either the flag or no waterfall code pending.
     */
    private fun onWaterfallTimeout() {
        AdLog.print(adScene, "waterfall请求超时")
        mWaterfallRequestFinish.compareAndSet(false, true)
        mTimeoutCancel.compareAndSet(false, true)
        val forceBid = loadParams?.timeoutForceBid ?: false
        tryBid(forceBid)
    }

    private fun reportAGGSdkResponseFail() {
        EventReportHelper.reportAGGSdkResponseFail(EventParams(
                requestId = mRequestId,
                adScene = adScene,
                adPosId = strategyParser.adPosId,
                adType = strategyParser.adType,
                ext = loadParams?.reportExt
        ))
    }

    /**
     * Duration is milliseconds of elapsed realtime since requests started.
     */
    private fun reportAGGSdkResponseSuccess() {
        val time = SystemClock.elapsedRealtime() - mStartTs
        EventReportHelper.reportAGGSdkResponseSuccess(EventParams(
                requestId = mRequestId,
                adScene = adScene,
                adPosId = strategyParser.adPosId,
                adType = strategyParser.adType,
                duration = time,
                ext = loadParams?.reportExt
        ))
    }

    /**
     * Without force, proceeds only when every bidding code has answered and either the flag is set
     * or the waterfall is finished with no code pending. Once past the gate, it sets mAlreadyBid,
     * so later callbacks return early.
     */
    private fun tryBid(force: Boolean = false) {
        if (AdLog.debug) {
            AdLog.print(adScene, "try bid " +
                    "mRequestId=$mRequestId needBid=$needBid " +
                    "alreadyBid=${mAlreadyBid.get()} " +
                    "biddingRequestNum=$mBiddingRequestNum, " +
                    "biddingResponseNum=$mBiddingResponseNum, " +
                    "biddingAllRequestFinish=${isBiddingRequestFinish()}, " +
                    "waterfallAllRequestFinish=${mWaterfallRequestFinish.get()}, " +
                    "mHasWaterfallMaxEcpmAd=${mHasWaterfallMaxEcpmAd.get()}, force=$force")
        }
        // 已经竞价，无需再次
        if (mAlreadyBid.get()) {
            return
        }
        // 非强制竞价
        if (!force) {
            // bidding的代码位必须全部请求完毕
            if (!isBiddingRequestFinish()) {
                return
            }
            // 瀑布流未有最大价格的ecpm广告，则所有请求必须结束
            if (!mHasWaterfallMaxEcpmAd.get() && (!mWaterfallRequestFinish.get()
                            || !isWaterfallAllRequestFinish())) {
                return
            }
        }
        // The flag covers a runnable already dequeued, which removeRunnable cannot stop.
        mTimeoutCancel.compareAndSet(false, true)
        Sync.removeRunnable(mWaterfallRequestTimeoutRunnable)
        mAlreadyBid.set(true)
        // needBid为false时只上报请求结果
        if (!needBid) {
            // 从cache中取，已经走过报点回调
            if (mHasAdResponse.get()) {
                reportAGGSdkResponseSuccess()
            } else {
                reportAGGSdkResponseFail()
            }
            return
        }
        if (AdLog.debug) {
            AdLog.print(adScene, "bid 开始 耗时time=${SystemClock.elapsedRealtime() - mStartTs}")
        }
        // The winner is whatever the cache returns across all stored ads, not only this request's.
        // An ad from another request is marked cacheAd.
        var ad = cache.get()
        if (floorFilter(ad)) {
            ad = null
        }
        if (ad != null) {
            // 与请求的requestId不一致则为cacheAd
            ad.cacheAd = !TextUtils.equals(mRequestId, ad.originalRequestId)

            reportAGGSdkResponseSuccess()

            EventReportHelper.reportAdCodeBidSuccess(EventParams.build(ad))
            callback?.onLoadSuccess(ad)
        } else {
            reportAGGSdkResponseFail()
            callback?.onLoadFail()
        }
    }

    /**
     * 瀑布流请求下一个代码位
     */
    private fun waterfallNextRequest(context: Context): Boolean {
        // Starts one more waterfall code. Returns false and closes the waterfall once the list is
        // empty.
        val strategy = getNextWaterfallStrategy()
        if (strategy != null) {
            loadWaterfallAd(context, strategy)
            return true
        }
        AdLog.print(adScene, "瀑布流所有代码位都已请求")
        mWaterfallRequestFinish.compareAndSet(false, true)
        return false; 
    }

    /**
     * An empty waterfall closes at once. tryBid still waits for bidding codes.
     */
    private fun waterfallRequest(context: Context) {
        val list = mWaterfallStrategyList
        if (list == null || list.isEmpty()) {
            mWaterfallRequestFinish.set(true)
            tryBid()
            return
        }
        // For example, a parallel count of 3 gives index 2, so the first three strategies form the
        // first batch.
        mWaterfallRequestIndex.set(strategyParser.waterfallRequestAdCodeParallelCount - 1)
        if (AdLog.debug) {
            AdLog.print(adScene, "waterfall请求 waterfallRequestIndex=${mWaterfallRequestIndex.get()}" +
                    " timeout=${strategyParser.waterfallRequestAllWaitTime}")
        }
        val tempRequestList = mutableListOf<AdConfigBean.AdStrategy>()
        for (index in list.indices) {
            if (index > mWaterfallRequestIndex.get()) {
                break
            }
            tempRequestList.add(list[index])
        }
        tempRequestList.forEach {
            mWaterfallStrategyList?.remove(it)
        }
        mWaterfallCurrRequestStrategyList.addAll(tempRequestList)
        // The whole batch is pending before any starts: a code that fails at once then waits for the others.
        tempRequestList.forEach { mWaterfallResponseMap[it.addi!!] = false }
        tempRequestList.forEach {
            loadWaterfallAd(context, it)
        }
    }

    /**
     * The order is checks, then a fresh request id, then waterfall truncation, then the requests
     * and the timeout.
     */
    fun loadAd(context: Context?) {
        if (!checkEnableLoadAd(context)) {
            return
        }
        mRequestId = IdGenerator.nextRequestId()
        AdLog.print(adScene, "广告请求开始 requestId=$mRequestId needBid=$needBid")
        var requestTask = false
        val openBiddingStrategy = strategyParser.biddingStrategy
        val openSweepingStrategy = strategyParser.waterfallStrategy
        mWaterfallStrategyList = mutableListOf()
        // 缓存中已有ecpm更高的广告时，不再请求该策略及之后的策略
        if (openSweepingStrategy != null) {
            // Stops at the first strategy for which the cache reports a higher-priced ad. That
            // strategy and all later ones are skipped.
            for (strategy in openSweepingStrategy) {
                if (cache.hasAdOfGreaterThanStrategyEcpm(strategy)) {
                    break
                }
                mWaterfallStrategyList?.add(strategy)
            }
        }
        if (openBiddingStrategy.isNullOrEmpty() && mWaterfallStrategyList.isNullOrEmpty()) {// 直接走缓存的展示逻辑
            requestTask = true
            EventReportHelper.reportFailedBeforeReq(adScene, "both strategy null")
            AdLog.print(adScene, "广告请求终止--》bidding/瀑布流策略都为空")
            // Without network requests, a cache-first ad has already been delivered when needBid
            // is false. Otherwise the best cached ad is served.
            if (!preload && !needBid) {
                return
            }
            var ad = cache.get()
            if (floorFilter(ad)) {
                ad = null
            }
            if (ad != null) {
                // 与请求的requestId不一致则为cacheAd
                ad.cacheAd = !TextUtils.equals(mRequestId, ad.originalRequestId)
                EventReportHelper.reportAdCodeBidSuccess(EventParams.build(ad))
                callback?.onLoadSuccess(ad)
                return
            }
            callback?.onLoadFail()
        }
        if (!requestTask) { // 埋点
            mStartTs = SystemClock.elapsedRealtime()
            EventReportHelper.reportAGGSdkRequest(EventParams(
                    requestId = mRequestId,
                    adScene = adScene,
                    adPosId = strategyParser.adPosId,
                    adType = strategyParser.adType,
                    ext = loadParams?.reportExt
            ))
            if (AdLog.debug) {
                AdLog.print(adScene, "-------请求策略打印开始")
                AdLog.print(adScene, "----------- bidding策略打印")
                openBiddingStrategy?.forEach {
                    AdLog.print(adScene, "               $it")
                }
                AdLog.print(adScene, "----------- waterfall策略打印")
                mWaterfallStrategyList?.forEach {
                    AdLog.print(adScene, "               $it")
                }
                AdLog.print(adScene, "-------请求策略打印结束")
            }
            // Set before any request starts, so a tryBid triggered synchronously during
            // biddingRequest does not see zero codes and pass as finished.
            mBiddingRequestNum = openBiddingStrategy?.size ?: 0
            biddingRequest(context!!, openBiddingStrategy)
            waterfallRequest(context)
            // Posted after both request kinds start. If tryBid already ran, mTimeoutCancel makes
            // this post do nothing.
            Sync.runOnMain(mWaterfallRequestTimeoutRunnable, strategyParser.waterfallRequestAllWaitTime)
        }
    }

    /**
     * Each code's map entry is set to false before load, so even a synchronous callback marks it
     * done. A code that cannot be built only triggers tryBid.
     */
    private fun biddingRequest(context: Context, list: List<AdConfigBean.AdStrategy>?) {
        list?.forEach start@{
            val loader = generateAdLoader(it)
            if (loader == null) {
                tryBid()
                return@start
            }
            val requestId = it.addi!!
            mBiddingResponseMap[requestId] = false
            loader.load(context, object : IAdLoaderCallback {
                override fun onSuccess(adList: MutableList<AbstractAd<*>>) {
                    mBiddingResponseMap[requestId] = true
                    onBiddingResponseSuccess(adList)
                }

                override fun onFail(errorCode: Int, msg: String?) {
                    mBiddingResponseNum++
                    mBiddingResponseMap[requestId] = true
                    tryBid()
                }

                // Marks the code done without counting a response, since that count feeds only
                // logs.
                override fun onTimeOut() {
                    mBiddingResponseMap[requestId] = true
                    tryBid()
                }

                override fun onAdLoadPolicyTag(tag: String) {
                    callback?.onGetAdPolicyTag(tag)
                }

            })
        }
    }
}
