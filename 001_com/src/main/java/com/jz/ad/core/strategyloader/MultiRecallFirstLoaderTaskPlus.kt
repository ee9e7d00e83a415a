/*
 * Loads ads for one request by starting every bidding strategy at once and the waterfall
 * strategies in batches, then runs one auction from the cache when the conditions are met. loadAd
 * runs the checks in checkEnableLoadAd, creates a request id, starts biddingRequest and
 * waterfallRequest, and posts a total-timeout runnable on the main thread. Each loader callback
 * updates the shared response maps, the in-flight waterfall list and the ecpm maxima, then calls
 * tryBid. Ads that arrive are stored with cache.put. tryBid acts at most once, guarded by
 * mAlreadyBid: it takes the winner with cache.get, applies the show floor, reports it and notifies
 * the callback. When needBid is false, tryBid only reports the aggregate result and does not
 * notify the callback.
 */
package com.jz.ad.core.strategyloader

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import com.jz.ad.core.LoadParams
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.cache.MultiRecallFirstCache
import com.jz.ad.core.event.EventParams
import com.jz.ad.core.event.EventReportHelper
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.loader.IAdLoaderCallback
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.strategy.StrategyParser
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.IdGenerator
import com.jz.ad.core.utils.Sync
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * 首刷广告加载任务，同时发起bidding和waterfall请求，并根据返回结果决定竞价时机
 */
class MultiRecallFirstLoaderTaskPlus(var adScene: String,
                                     var strategyParser: StrategyParser,
                                     var cache: MultiRecallFirstCache) {

    /**
     * Receives success, failure and policy-tag notifications; every use goes through ?., so a null
     * callback simply drops them.
     */
    var callback: IAdStrategyLoadCallback? = null
    /**
     * Handed to every loader and attached to a cache-first ad; timeoutForceBid and reportExt are
     * also read from it.
     */
    var loadParams: LoadParams? = null
    /**
     * Assigned in loadAd after the checks pass and before any loader starts, so generateAdLoader,
     * the reports and tryBid can read it.
     */
    private lateinit var mRequestId: String

    /**
     * 是否预加载
     */
    var preload: Boolean = false

    /**
     * 首刷是否需要走bid竞价的逻辑
     */
    var needBid: Boolean = true

    /**
     * bidding
     */
    private var mBiddingRequestNum = 0
    /**
     * Incremented on bidding success and on bidding failure; it is only printed in logs and does
     * not drive any decision.
     */
    private var mBiddingResponseNum: Int = 0

    /**
     * Set once in tryBid; every later tryBid call returns at its first check, so tryBid delivers
     * at most one result to the callback.
     */
    private var mAlreadyBid = AtomicBoolean(false)

    /**
     * Waterfall strategies that have not started yet; entries are removed from this list as each
     * batch or single strategy starts.
     */
    private var mWaterfallStrategyList: MutableList<AdConfigBean.AdStrategy>? = null

    /**
     * waterfall
     */
    // 当前 request id 对应的瀑布流所有加载策略，waterfall（addi -> 是否请求完毕）
    private var mWaterfallResponseMap = ConcurrentHashMap<String, Boolean>()

    // 当前 request id 对应的bidding加载策略（addi -> 是否请求完毕）
    private var mBiddingResponseMap = ConcurrentHashMap<String, Boolean>()

    // 当前 request id 正在请求的策略
    private var mWaterfallCurrRequestStrategyList = CopyOnWriteArrayList<AdConfigBean.AdStrategy>()

    // 当前 request id 对应页面的所有瀑布流加载策略是否已经请求完成
    private var mWaterfallRequestFinish = AtomicBoolean(false)

    /**
     * Index of the last strategy in the first batch: the parallel count minus 1. For example, a
     * count of 3 gives 2, so strategies 0, 1 and 2 start together.
     */
    private var mWaterfallRequestIndex = AtomicInteger(0)

    /**
     * elapsedRealtime when loading starts; used for the bid-start log and the duration in the
     * success report.
     */
    private var mStartTs: Long = 0L

    /**
     * 不同逻辑层面维护请求是否有广告返回的标志，用于判断是否上报SDK广告成功或者失败
     */
    private var mHasAdResponse = AtomicBoolean(false)

    /**
     * 是否已经拿到不低于正在请求的waterfall策略最高价的广告
     */
    private var mHasWaterfallMaxEcpmAd = AtomicBoolean(false)

    // waterfall 已返回广告的最高ecpm
    private var mCurrMaxEcpmOfWaterfallAd = 0.0f

    // bidding 已返回广告的最高ecpm
    private var mCurrMaxEcpmOfBiddingAd = 0.0f

    // waterfall 总超时任务是否已取消
    private var mTimeoutCancel = AtomicBoolean(false)
    /**
     * Posted by loadAd with waterfallRequestAllWaitTime. tryBid sets mTimeoutCancel and removes
     * this runnable, so a run that still happens after the bid does nothing.
     */
    private val mWaterfallRequestTimeoutRunnable: Runnable = Runnable {
        if (mTimeoutCancel.get()) {
            return@Runnable
        }
        onWaterfallTimeout()
    }

    /**
     * Starts every bidding strategy in parallel. A strategy without a loader only triggers tryBid
     * and gets no map entry. Success marks the key done and goes to onBiddingResponseSuccess;
     * failure and timeout mark it done and call tryBid.
     */
    private fun biddingRequest(context: Context, biddingStrategy: List<AdConfigBean.AdStrategy>?) {
        biddingStrategy?.forEach {
            var adLoader = generateAdLoader(it)
            if (adLoader == null) {
                tryBid()
            } else {
                // This branch is reached only when generateAdLoader returned a loader, and that
                // requires a non-empty addi, so the !! cannot fail here.
                val key = it.addi!!
                // The key is marked pending before load so that isBiddingRequestFinish keeps
                // waiting for this loader.
                mBiddingResponseMap[key] = false
                adLoader.load(context, object : IAdLoaderCallback {
                    override fun onSuccess(ad: MutableList<AbstractAd<*>>) {
                        mBiddingResponseMap[key] = true
                        onBiddingResponseSuccess(ad)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        mBiddingResponseNum += 1
                        mBiddingResponseMap[key] = true
                        tryBid()
                        adLoader = null
                    }

                    override fun onAdLoadPolicyTag(tag: String) {
                        callback?.onGetAdPolicyTag(tag)
                    }

                    override fun onTimeOut() {
                        mBiddingResponseMap[key] = true
                        tryBid()
                    }
                })
            }
        }
    }

    /**
     * 请求是否需要走下一步，正常请求逻辑需要前置检查一下校验, 代码位置是否打开，已经参数是否合法
     */
    private fun checkEnableLoadAd(context: Context?): Boolean {
        // 是否还没有通过缓存广告回调成功，没有时失败需要回调
        var notifyFailOnError = true
        // 1、检查是否有广告策略
        if (!strategyParser.hasAdStrategy()) {
            // Each early exit in this method reports the reason, notifies onLoadFail and returns
            // false, so loadAd starts no request.
            EventReportHelper.reportFailedBeforeReq(adScene, "no first strategy")
            AdLog.print(adScene, "首刷广告请求终止--》本地没有广告策略")
            callback?.onLoadFail()
            return false
        }

        // 2、检查首刷物理场景是否打开
        if (!strategyParser.isOpen()) {
            EventReportHelper.reportFailedBeforeReq(adScene, "first is not open")
            AdLog.print(adScene, "广告请求终止--》首刷物理场景广告未开启")
            callback?.onLoadFail()
            return false
        }

        //3、如果 cacheFirst 是打开状态，直接渲染
        if (!preload && strategyParser.isCacheFirst()) {
            // Cache-first applies only when not preloading. A cached ad above the show floor is
            // delivered at once, and the network requests still run later to refill the cache.
            AdLog.print(adScene, "首刷缓存优先")
            var firstAd = cache.get();
            if (floorFilter(firstAd)) {
                firstAd = null
            }

            if (firstAd != null) {
                firstAd.cacheAd = true
                firstAd.loadParams = loadParams
                EventReportHelper.reportAdCodeBidSuccess(EventParams.build(firstAd!!))
                callback?.onLoadSuccess(firstAd!!)
                // Because a result has already been delivered, the later tryBid only reports the
                // aggregate outcome and does not notify the callback a second time.
                needBid = false
                notifyFailOnError = false
            }
        } else {
            // Without cache-first, the cache is checked and needBid follows preload: a preload
            // fills the cache without a callback, and a normal load waits for the auction.
            cache.check()
            needBid = !preload
        }

        // 4、context 参数检查校验
        if (context == null) {
            EventReportHelper.reportFailedBeforeReq(adScene, "context is null")
            AdLog.print(adScene, "首刷广告请求终止--》context is null")
            // When a cached ad has already gone to the callback, a missing context stops the load
            // without also reporting failure.
            if (notifyFailOnError) {
                callback?.onLoadFail()
            }
            return false
        }
        return true
    }

    /**
     * 检测 waterfall 是否有最大ecpm的广告,并记录下来
     */
    private fun checkHasMaxEcpmWaterfallAd() {
        // 已返回广告的ecpm不低于正在请求的第一个策略时，就不用等待了，直接bid竞价
        val firstWaterfallSlot = getFirstStrategyOfCurrRequestStrategyList();
        // True when the best ecpm returned so far, from waterfall or bidding, is not below the
        // earliest in-flight strategy. For example, an in-flight head at 5.0 and a bidding best of
        // 6.0 sets the flag.
        if (firstWaterfallSlot != null && (mCurrMaxEcpmOfWaterfallAd >= firstWaterfallSlot.bidEcpm
                        || mCurrMaxEcpmOfBiddingAd >= firstWaterfallSlot.bidEcpm)) {
            mHasWaterfallMaxEcpmAd.compareAndSet(false, true)
        }
    }

    /**
     * 结束 waterfall 加载，原因有两个：
     * 1、waterfall 代码位请求成功
     * 2、bidding 代码位请求成功，ecpm不低于正在请求的瀑布流策略最大ecpm
     * @param normal true：代表waterfall代码位请求成功，false：代表bidding代码位给出了更高价的广告
     */
    private fun finishWaterfallRequest(normal: Boolean) {
        if (AdLog.debug) {
            if (normal) {
                AdLog.print(adScene, "首刷waterfall请求终止--原因：waterfall代码位请求成功")
            } else {
                AdLog.print(adScene, "首刷waterfall请求终止--原因：bidding代码位请求成功,ecpm大于正在请求的瀑布流策略最大ecpm")
            }
        }
        // Once this flag is set, onWaterfallRequestFail stops starting queued strategies and
        // tryBid no longer waits for the waterfall to progress.
        mWaterfallRequestFinish.compareAndSet(false, true);
    }

    /**
     * 曝光低价过滤
     */
    private fun floorFilter(firstAd: AbstractAd<*>?) : Boolean {
        // An ad whose bidEcpm is below floorEcpmOfShow is dropped and reported with reason "2".
        // For example, 1.0 against a floor of 2.0 returns true, and the caller discards the ad.
        if (firstAd != null && firstAd.bidEcpm < strategyParser.floorEcpmOfShow) {
            val eventParams = EventParams.build(firstAd);
            // 曝光低价过滤
            eventParams.reason = "2";
            if (AdLog.debug) {
                AdLog.print(adScene, "首刷广告ecpm不满足曝光低价，丢弃 floorEcpm=" + strategyParser.floorEcpmOfShow);
            }
            EventReportHelper.reportAdCodeDrop(eventParams);
            return true;
        }
        return false;
    }

    /**
     * Returns null for an empty addi, for SDK init pending on an empty app id, or for an
     * unsupported adn. Otherwise the loader gets a timeout by type (bidding or waterfall wait
     * time), the request id and loadParams.
     */
    private fun generateAdLoader(strategy: AdConfigBean.AdStrategy): BaseAdLoader<*>? {
        if (TextUtils.isEmpty(strategy.addi)) {
            return null
        }
        if (AdProviderFactory.pendingInitSdkBecauseAppIdEmpty) {
            AdLog.print(strategy.adScene, strategy.adnSrc() + " 首刷因为动态appid为空，sdk未初始化")
            return null
        }
        val adProvider = AdProviderFactory.getAdProvider(strategy.adnSrc())
        if (adProvider == null) {
            AdLog.print(strategy.adScene, "adn首刷 ${strategy.adnSrc()} 不支持")
            return null
        }
        var loader = adProvider!!.generateAdLoader(strategy)
        if (loader != null) {
            loader!!.needCountDown = true
            loader!!.timeout = (if (strategy.isBiddingAd) strategyParser.biddingAdCodeRequestWaitTime else strategyParser.waterfallAdCodeRequestWaitTime)
            // tryBid compares this id with mRequestId to mark ads that came from an earlier
            // request as cacheAd.
            loader!!.originalRequestId = mRequestId;
            loader!!.loadParams = loadParams;
        }
        if (AdLog.debug) {
            AdLog.print(strategy.adScene, "首刷广告请求 ${strategy} loader=${loader} ");
        }

        return loader
    }

    /**
     * 获取当前正在请求的waterfall策略中的最大eCPM
     * return 最大eCPM，没有正在请求的策略时返回 0
     */
    private fun getCurrWaterfallRequestMaxEcpm(): Float {
        // With nothing in flight this returns 0, so in onBiddingResponseSuccess any bidding ad
        // with a non-negative ecpm then counts as reaching the waterfall maximum.
        var maxEcpm = 0.0f;
        mWaterfallCurrRequestStrategyList.forEach {
            maxEcpm = maxEcpm.coerceAtLeast(it.bidEcpm);
        }
        return maxEcpm;
    }

    /**
     * 获取当前正在请求的第一个waterfall策略
     * return 第一个策略，没有正在请求的策略时返回 null
     */
    private fun getFirstStrategyOfCurrRequestStrategyList(): AdConfigBean.AdStrategy? {
        if (mWaterfallCurrRequestStrategyList.isEmpty()) {
            return null;
        }

        // The list keeps insertion order, so element 0 is the earliest started strategy still in
        // flight.
        return mWaterfallCurrRequestStrategyList[0];
    }

    private fun getNextWaterfallStrategy() : AdConfigBean.AdStrategy? {
        // 分批次获取后面的策略，慢慢请求
        if (mWaterfallStrategyList == null || mWaterfallStrategyList!!.isEmpty()) {
            return null;
        }

        // Takes the head of the pending list and moves it to the in-flight list, so later
        // waterfall requests run one at a time.
        val strategy = mWaterfallStrategyList!![0];
        mWaterfallStrategyList!!.remove(strategy);
        mWaterfallCurrRequestStrategyList.add(strategy);
        return strategy;
    }

    /**
     * bidding 代码位是否都已返回结果
     */
    private fun isBiddingRequestFinish(): Boolean {
        // With no bidding strategies, bidding counts as finished. Otherwise only loaders that
        // actually started have map entries to check.
        if (mBiddingRequestNum == 0) return true
        mBiddingResponseMap.entries.forEach {
            if (!it.value) {
                return false
            }
        }
        return true
    }

    /**
     * Every waterfall key that was started must have reported success, failure or timeout.
     */
    private fun isWaterfallAllRequestFinish(): Boolean {
        // 检查 waterfall 所有代码位是否已经请求完
        mWaterfallResponseMap.entries.forEach {
            if (!it.value) {
                AdLog.print(adScene, "首刷waterfall 代码位 ${it.key} 请求未结束，不做竞价")
                return false
            }
        }

        return true;
    }

    /**
     * 请求单个waterfall策略
     */
    private fun loadWaterfallAd(context: Context, strategy: AdConfigBean.AdStrategy) {
        // addi must be non-null here, because the !! throws before a loader is generated.
        val key = strategy.addi!!
        var adLoader = generateAdLoader(strategy)
        if (adLoader == null) {
            // Having no loader is treated as a failure: the key is marked done and the next queued
            // strategy is tried.
            onWaterfallRequestFail(context, key, strategy)
        } else {
            mWaterfallResponseMap[key] = false
            adLoader.load(context, object : IAdLoaderCallback {
                override fun onSuccess(ad: MutableList<AbstractAd<*>>) {
                    // 记录还在瀑布流请求列表里，如果有个slot的ecpm比请求成功的广告高，那么就不用等待了，直接bid竞价
                    if (mWaterfallCurrRequestStrategyList.indexOf(strategy) == 0) {
                        mHasWaterfallMaxEcpmAd.compareAndSet(false, true)
                    } else {
                        checkHasMaxEcpmWaterfallAd()
                    }

                    // The maximum is raised only after the check above, so
                    // checkHasMaxEcpmWaterfallAd compares the head against ads returned earlier.
                    mCurrMaxEcpmOfWaterfallAd = mCurrMaxEcpmOfWaterfallAd.coerceAtLeast(strategy.bidEcpm);
                    if (AdLog.debug) {
                        AdLog.print(adScene, "首刷waterfall代码位最高价检查 mHasWaterfallMaxEcpmAd=" + mHasWaterfallMaxEcpmAd.toString()
                                + ", strategyEcpm=" + strategy.bidEcpm + " mCurrMaxEcpmOfWaterfallAd=" +  mCurrMaxEcpmOfWaterfallAd
                                + ", waterfallRequestListMaxEcpm=" + getCurrWaterfallRequestMaxEcpm())
                    }
                    // The strategy leaves the in-flight list only after the head check, so its own
                    // position decides the index == 0 case.
                    mWaterfallCurrRequestStrategyList.remove(strategy);
                    mWaterfallResponseMap[key] = true
                    // Any waterfall success ends the whole waterfall, and no further queued
                    // strategies start.
                    onWaterfallResponseSuccess(ad)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // On failure the strategy leaves the in-flight list and, unless the waterfall
                    // has finished, the next strategy starts.
                    onWaterfallRequestFail(context, key, strategy)
                    adLoader = null
                }

                override fun onAdLoadPolicyTag(tag: String) {
                    callback?.onGetAdPolicyTag(tag);
                }

                override fun onTimeOut() {
                    // 超时时只将瀑布流代码位标记为完成
                    onWaterfallRequestFail(context, key, strategy, true)
                }
            })
        }
    }

    /**
     * Caches the bidding ads and ends the waterfall early when an ad reaches the highest ecpm
     * still in flight. For example, with in-flight strategies at 3.0 and 8.0, a bidding ad at 8.0
     * ends it, while one at 7.9 does not.
     */
    private fun onBiddingResponseSuccess(adList: MutableList<AbstractAd<*>>) {
        mBiddingResponseNum += 1
        // The true flag marks these as bidding ads; onWaterfallResponseSuccess stores its ads with
        // false.
        cache.put(true, adList)
        mHasAdResponse.set(true)
        if (AdLog.debug) {
            adList.forEach {
                AdLog.print(adScene, "首刷bidding代码位请求成功 $it")
            }
        }

        // 获取当前正在加载的waterfall请求的列表最大eCPM
        val maxEcpm = getCurrWaterfallRequestMaxEcpm();
        AdLog.print(adScene, "首刷bidding代码位请求成功 biddingRequestNum=" + mBiddingRequestNum
                + " biddingResponseNum =" + mBiddingResponseNum + "  maxWaterfallEcpm=" + maxEcpm
                + ", mCurrMaxEcpmOfBiddingAd=" + mCurrMaxEcpmOfBiddingAd);
        // 是否 bidding 里有ecpm 比 waterfall 中还在请求的广告里高
        adList.forEach {
            // 不低于正在请求的waterfall策略最高价时，就不用等待了，直接bid竞价
            if (!mHasWaterfallMaxEcpmAd.get() && it.bidEcpm >= maxEcpm) {
                mHasWaterfallMaxEcpmAd.compareAndSet(false, true);
                finishWaterfallRequest(false);
            }

            mCurrMaxEcpmOfBiddingAd = mCurrMaxEcpmOfBiddingAd.coerceAtLeast(it.bidEcpm);
        }
        tryBid()
    }

    /**
     * 首刷策略中的某一个策略站位请求失败
     * 1、在对应请求列表移除
     * 2、并尝试bid竞价&瀑布流下一个策略继续请求
     */
    private fun onWaterfallRequestFail(context: Context, key: String, strategy: AdConfigBean.AdStrategy, timeout: Boolean = false) {
        // On a timeout the strategy stays in flight, so its ecpm still counts in
        // getCurrWaterfallRequestMaxEcpm. On a failure it is removed and the head check is redone.
        // For example, if a head at 10 fails, the next head is 4 and the best returned ad is 5,
        // the flag is set.
        if (!timeout) {
            mWaterfallCurrRequestStrategyList.remove(strategy);
            checkHasMaxEcpmWaterfallAd()
        }
        mWaterfallResponseMap[key] = true
        // Once the waterfall has finished (success, a high bidding price or the total timeout), no
        // new strategy starts. Otherwise one more starts, and tryBid runs only when none are left.
        if (mWaterfallRequestFinish.get() || !waterfallNextRequest(context)) {
            tryBid()
        }
    }

    private fun onWaterfallResponseSuccess(adList: MutableList<AbstractAd<*>>) {
        // waterfall 代码位已经给出了有效广告，完成整个请求
        finishWaterfallRequest(true)
        mHasAdResponse.set(true)
        // The false flag marks these as waterfall ads for the cache.
        cache.put(false, adList)
        if (AdLog.debug) {
            adList.forEach {
                AdLog.print(adScene, "首刷waterfall代码位请求成功 $it")
            }
        }
        tryBid()
    }

    private fun onWaterfallTimeout() {
        AdLog.print(adScene, "首刷waterfall请求超时")
        mWaterfallRequestFinish.compareAndSet(false, true)
        mTimeoutCancel.compareAndSet(false, true)
        // The force flag comes from loadParams and defaults to false. Without it, tryBid still
        // waits for bidding and for every started waterfall key, even after this timeout.
        var timeoutForceBid = loadParams?.timeoutForceBid ?: false;
        tryBid(timeoutForceBid)
    }

    private fun reportAGGSdkResponseFail() {
        // Aggregate failure report for the whole request, without a duration.
        EventReportHelper.reportAGGSdkResponseFail(EventParams(
                requestId = mRequestId,
                adScene = adScene,
                adPosId = strategyParser.adPosId,
                adType = strategyParser.adType,
                ext = loadParams?.reportExt
        ))
    }

    private fun reportAGGSdkResponseSuccess() {
        // Aggregate success report; the duration is measured from mStartTs.
        EventReportHelper.reportAGGSdkResponseSuccess(EventParams(
                requestId = mRequestId,
                adScene = adScene,
                adPosId = strategyParser.adPosId,
                adType = strategyParser.adType,
                duration = SystemClock.elapsedRealtime() - mStartTs,
                ext = loadParams?.reportExt
        ))
    }

    /**
     * 尝试进行bid竞价
     * 1、当前策略是否需要bid竞价
     * 2、bidding 所有 slot、waterfall 中高价 slot 是否已经加载成功或者失败
     * 3、bid 竞价只能一次
     */
    private fun tryBid(force : Boolean = false) {
        if (AdLog.debug) {
            AdLog.print(adScene, "首刷try bid"
                    + " mRequestId=" + mRequestId
                    + " needBid=" + needBid
                    + " alreadyBid=" + mAlreadyBid.get()
                    + " biddingRequestNum=" + mBiddingRequestNum
                    + ", biddingResponseNum=" + mBiddingResponseNum
                    + ", biddingAllRequestFinish=" + isBiddingRequestFinish()
                    + ", waterfallAllRequestFinish=" + mWaterfallRequestFinish.get()
                    + ", mHasWaterfallMaxEcpmAd=" +  mHasWaterfallMaxEcpmAd.get()
                    + ", force=" + force)
        }

        // 1、竞价已经走过了，无法继续走；2、bidding 正在请求中；3、外部超时强制竞价 ；4、waterfall 中的满足等待条件
        if (mAlreadyBid.get()) {
            return;
        }

        // Without force, the auction needs every bidding loader finished, and then either an ad at
        // the in-flight maximum or a finished waterfall whose started keys have all returned. For
        // example, when bidding is done and one waterfall key is still pending after the timeout,
        // tryBid returns and waits.
        if (!force) {
            if (!isBiddingRequestFinish()) {
                return
            }

            if (!mHasWaterfallMaxEcpmAd.get()) {
                if (!mWaterfallRequestFinish.get()) {
                    return;
                }

                if (!isWaterfallAllRequestFinish()) {
                    return
                }
            }
        }

        // The timeout runnable is cancelled before mAlreadyBid is set, so a pending timeout cannot
        // start a second attempt.
        mTimeoutCancel.compareAndSet(false, true);

        // 走bid竞价的逻辑后移除超时任务，并标记广告已经竞价
        Sync.removeRunnable(mWaterfallRequestTimeoutRunnable)
        mAlreadyBid.set(true)
        // When a result was already delivered, or this is a preload, only the aggregate outcome is
        // reported, based on whether any loader returned ads.
        if (!needBid) {
            if (mHasAdResponse.get()) {
                reportAGGSdkResponseSuccess()
            } else {
                reportAGGSdkResponseFail()
            }

            return
        }

        if (AdLog.debug) {
            AdLog.print(adScene, "首刷bid 开始 耗时time=" + (SystemClock.elapsedRealtime() - mStartTs))
        }

        // 从缓存中取出广告进行竞价
        var firstAd = cache.get()
        if (floorFilter(firstAd)) {
            firstAd = null
        }

        if (firstAd != null) {
            // An ad carrying a different originalRequestId was loaded by an earlier request and is
            // flagged as a cache ad.
            firstAd.cacheAd = !TextUtils.equals(mRequestId, firstAd.originalRequestId)
            reportAGGSdkResponseSuccess()
            EventReportHelper.reportAdCodeBidSuccess(EventParams.build(firstAd!!))
            callback?.onLoadSuccess(firstAd)
        } else {
            // 首刷所有资源位请求失败
            reportAGGSdkResponseFail()
            // Reached when the cache had no ad above the floor after every source finished or the
            // timeout forced the auction.
            callback?.onLoadFail()
        }
    }

    /**
     * 首刷请求瀑布流，第一批slot并发执行
     */
    private fun waterfallRequest(context: Context) {
        // With no waterfall strategies, the waterfall is marked finished so bidding alone decides.
        // loadAd has already returned when both lists are empty.
        if (mWaterfallStrategyList == null || mWaterfallStrategyList!!.isEmpty()) {
            // 首刷策略为空也要给回调
            mWaterfallRequestFinish.set(true);
            tryBid();
            return
        }

        // 首刷分批加载，第一批个数为 waterfallRequestAdCodeParallelCount
        mWaterfallRequestIndex.set(strategyParser.waterfallRequestAdCodeParallelCount - 1)
        if (AdLog.debug) {
            AdLog.print(adScene, "首刷waterfall请求 waterfallRequestIndex=" + mWaterfallRequestIndex.get()
                    + " timeout=" + strategyParser.waterfallRequestAllWaitTime)
        }

        val currRequestStrategies: MutableList<AdConfigBean.AdStrategy> = ArrayList()
        for ((index, adStrategyBean) in mWaterfallStrategyList!!.withIndex()) {
            if (index > mWaterfallRequestIndex.get()) {
                break
            }

            currRequestStrategies.add(adStrategyBean)
        }

        // Started strategies leave the pending list, so getNextWaterfallStrategy continues after
        // the first batch.
        currRequestStrategies.forEach {
            mWaterfallStrategyList!!.remove(it);
        }
        // 当前正在请求的策略，用于在加载成功后对比是否结束整体请求
        mWaterfallCurrRequestStrategyList.addAll(currRequestStrategies);
        // The whole batch is pending before any starts: a code that fails at once then waits for the others.
        currRequestStrategies.forEach { mWaterfallResponseMap[it.addi!!] = false }
        for (adStrategyBeanTemp in currRequestStrategies) {
            loadWaterfallAd(context, adStrategyBeanTemp)
        }
    }

    /**
     * Starts one queued strategy and returns true. When none remain, it marks the waterfall
     * finished and returns false so the caller runs tryBid.
     */
    private fun waterfallNextRequest(context: Context): Boolean {
        val strategy = getNextWaterfallStrategy();
        strategy?.let {
            loadWaterfallAd(context, it)
            return true;
        }

        AdLog.print(adScene, "首刷瀑布流所有代码位都已请求");
        mWaterfallRequestFinish.compareAndSet(false, true);
        return false;
    }

    /**
     * Entry point; it must run once per instance, because the counters, maps and mAlreadyBid are
     * never reset.
     */
    fun loadAd(context: Context?) {
        // 1. 判断广告策略是否可请求
        if (!checkEnableLoadAd(context)) return
        // A preload only logs here; checkEnableLoadAd already set needBid to false, so the
        // requests fill the cache without a callback.
        if (preload) {
            AdLog.print(adScene, "首刷禁止预加载！！！！！！！！");
        }

        // 2. 设置请求 id
        mRequestId = IdGenerator.nextRequestId();
        AdLog.print(adScene, "首刷广告请求开始 requestId=" + mRequestId + " needBid=" + needBid);

        // 3. 检查是否有广告策略
        val biddingStrategy: List<AdConfigBean.AdStrategy>? = strategyParser.biddingStrategy
        mWaterfallStrategyList = strategyParser.waterfallStrategy
        // With neither bidding nor waterfall strategies there is nothing to request, so the load
        // fails before any report of a request.
        if ((biddingStrategy == null || biddingStrategy.isEmpty()) && (mWaterfallStrategyList == null || mWaterfallStrategyList!!.isEmpty())) {
            EventReportHelper.reportFailedBeforeReq(adScene, "both strategy null")
            AdLog.print(adScene, "首刷广告请求终止--》bidding/瀑布流策略都为空")
            callback?.onLoadFail()
            return
        }

        // 4. 首刷策略加载核心代码开始 ===================================================
        mStartTs = SystemClock.elapsedRealtime()
        EventReportHelper.reportAGGSdkRequest(EventParams(
                requestId = mRequestId,
                adScene = adScene,
                adPosId = strategyParser.adPosId,
                adType = strategyParser.adType,
                ext = loadParams?.reportExt
        ))

        if (AdLog.debug) {
            AdLog.print(adScene, "-------请求首刷策略打印开始");
        }
        if (AdLog.debug) {
            AdLog.print(adScene, "----------- 首刷bidding策略打印");
            biddingStrategy?.forEach {
                AdLog.print(adScene, "               $it")
            }
            AdLog.print(adScene, "----------- 首刷waterfall策略打印");
            mWaterfallStrategyList?.forEach {
                AdLog.print(adScene, "               $it")
            }
        }
        if (AdLog.debug) {
            AdLog.print(adScene, "-------请求首刷策略打印结束");
        }

        // 5. 同时请求 bidding 竞价 和 waterfall瀑布流 广告
        // 5.1 获取 bidding 总数
        mBiddingRequestNum = biddingStrategy?.size ?: 0
        // context is non-null because checkEnableLoadAd returned false for null.
        // mBiddingRequestNum is set first so that callbacks arriving during these calls do not see
        // bidding as finished. The total timeout is posted after both kinds of request have
        // started.
        biddingRequest(context!!, biddingStrategy)
        // 5.2 请求 waterfall
        waterfallRequest(context)
        // 请求开始 - waterfall - 总超时的时候
        Sync.runOnMain(mWaterfallRequestTimeoutRunnable, strategyParser.waterfallRequestAllWaitTime)
    }
}
