/*
 * Runs one ad load for a scene by requesting bidding ad codes and waterfall ad codes at the same
 * time, putting every returned ad into a shared cache, and then choosing one ad from that cache
 * for the callback. loadAd drops strategies that already have a cached ad, fires all remaining
 * bidding strategies at once, and starts the waterfall with a parallel batch that is refilled one
 * strategy at a time as requests fail. Loader callbacks, the overall waterfall timeout, and a
 * bidding ad that outprices the waterfall all lead into tryBid. tryBid checks the finish flags and
 * response maps and settles at most once through mAlreadyBid. Callers set context, callback and
 * loadParams before loadAd; when needBid is false, tryBid only reports whether any ad arrived and
 * does not call the callback.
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
import com.jz.ad.core.net.entity.AdConfigBean.AdStrategy
import com.jz.ad.core.strategy.StrategyParser
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.IdGenerator
import com.jz.ad.core.utils.Sync
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * bidding 与瀑布流代码位同时请求，请求结束后从缓存中取出广告进行竞价
 */
class MultiRecallLoaderTask(
    var adScene: String,
    var strategyParser: StrategyParser,
    var cache: MultiRecallCache
) {

    /**
     * Required by loadAd; when null the load fails at once through callback.onLoadFail and nothing
     * is requested.
     */
    var context: Context? = null

    /**
     * Receives onLoadSuccess with the chosen ad or onLoadFail; tryBid calls it at most once
     * because mAlreadyBid is set first.
     */
    var callback: IAdStrategyLoadCallback? = null

    /**
     * When false, tryBid still waits for the same conditions but only sends the response report,
     * without reading the cache or calling the callback.
     */
    var needBid = true

    /**
     * Handed to every loader; also supplies reportExt for the request and response events and
     * timeoutForceBid for the waterfall timeout.
     */
    var loadParams: LoadParams? = null

    //请求唯一id
    private lateinit var mRequestId: String
    //请求的时间
    private var mStartTs = 0L

    // 待请求的waterfall策略
    private var mWaterfallStrategyList: MutableList<AdStrategy>? = null

    // waterfall 是否返回的响应 waterfall addi 请求响应情况（true表示响应完成）
    private lateinit var mWaterfallResponseMap: ConcurrentHashMap<String, Boolean>

    // waterfall 已经发出去的waterfall请求策略
    private lateinit var mWaterfallCurrRequestStrategyList: CopyOnWriteArrayList<AdStrategy>

    // 是否已经执行竞价
    private lateinit var mAlreadyBid: AtomicBoolean
    // bidding 请求 是否返回响应
    private lateinit var mBiddingResponseMap: ConcurrentHashMap<String, Boolean>
    // waterfall 是否所有请求结束 包括超时、响应成功
    private lateinit var mWaterfallRequestFinish: AtomicBoolean
    // waterfall 请求当前进行的下标
    private lateinit var mWaterfallRequestIndex: AtomicInteger
    /**
     * Counts every bidding strategy to request, including ones whose loader cannot be built; zero
     * makes isBiddingRequestFinish return true immediately.
     */
    private var mBiddingRequestNum = 0
    /**
     * Incremented in onBiddingResponseSuccess and in the bidding onFail callback; read only in log
     * messages.
     */
    private var mBiddingResponseNum = 0
    /**
     * Set when any bidding or waterfall response delivers ads; chooses between the success and
     * fail response report when needBid is false.
     */
    private lateinit var mHasAdResponse: AtomicBoolean

    /**
     * Nothing resets these flags and maps, so once a flag is set it stays set for the life of the
     * instance.
     */
    init {
        mWaterfallResponseMap = ConcurrentHashMap()
        mAlreadyBid = AtomicBoolean(false)
        mBiddingResponseMap = ConcurrentHashMap()
        mWaterfallCurrRequestStrategyList = CopyOnWriteArrayList()
        mWaterfallRequestFinish = AtomicBoolean(false)
        mWaterfallRequestIndex = AtomicInteger(0)
        mHasAdResponse = AtomicBoolean(false)
    }

    fun loadAd() {
        if (context == null) {
            AdLog.print(adScene, "广告请求终止--》context is null")
            callback?.onLoadFail()
            return
        }
        // A new id for each call; loaders receive it, and it is later compared with the chosen
        // ad's originalRequestId to set cacheAd.
        mRequestId = IdGenerator.nextRequestId()
        AdLog.print(adScene, "广告请求开始 requestId=${mRequestId} needBid=${needBid}")

        val biddingStrategy = strategyParser.biddingStrategy
        val biddingList = ArrayList<AdStrategy>()
        if (biddingStrategy != null) {
            for (strategy in biddingStrategy) {
                // Only strategies without an ad already in the cache are requested.
                if (!cache.hasAd(strategy)) {
                    biddingList.add(strategy)
                }
            }
        }
        val waterfallStrategy = strategyParser.waterfallStrategy
        mWaterfallStrategyList = ArrayList<AdStrategy>()
        if (waterfallStrategy != null) {
            for (strategy in waterfallStrategy) {
                if (!cache.hasAd(strategy)) {
                    mWaterfallStrategyList!!.add(strategy)
                }
            }
        }

        // With both lists empty no network request is made and the best cached ad is served
        // directly. Example: floorEcpmOfShow 100, cached ad bidEcpm 120 gives onLoadSuccess; a
        // cached ad at 80 gives onLoadFail.
        if (biddingList.isEmpty()) {
            // 不需要请求bidding
            if (mWaterfallStrategyList.isNullOrEmpty()) {
                // 不需要请求广告
                AdLog.print(adScene, "广告请求终止--》bidding/瀑布流策略都为空")
                val ad = cache.get()
                if (ad != null && ad.bidEcpm >= strategyParser.floorEcpmOfShow) {
                    // cacheAd is true when the ad was loaded under a different request id than
                    // this one.
                    ad.cacheAd = !TextUtils.equals(mRequestId, ad.originalRequestId)
                    EventReportHelper.reportAdCodeBidSuccess(EventParams.build(ad))
                    callback?.onLoadSuccess(ad)
                } else {
                    callback?.onLoadFail()
                }
                return
            }
        }

        // Start time for the duration sent in the response success report.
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

        // 只用作日志打印，不影响实际流程
        if (AdLog.debug) {
            AdLog.print(adScene, "-------请求策略打印开始")
            AdLog.print(adScene, "----------- bidding策略打印")
            for (strategy in biddingList) {
                AdLog.print(adScene, "               $strategy")
            }
            AdLog.print(adScene, "----------- waterfall策略打印")
            if (mWaterfallStrategyList != null) {
                for (strategy in mWaterfallStrategyList!!) {
                    AdLog.print(adScene, "               $strategy")
                }
            }
            AdLog.print(adScene, "-------请求策略打印结束")
        }

        // bidding 代码位请求
        mBiddingRequestNum = biddingList.size
        // All bidding strategies load in parallel; a strategy with no loader is never put in
        // mBiddingResponseMap, so it cannot hold up isBiddingRequestFinish.
        for (strategy in biddingList) {
            val loader = generateAdLoader(strategy)
            if (loader == null) {
                tryBid()
                continue
            }
            val addi = strategy.addi!!
            // Marked pending before loading so isBiddingRequestFinish reports false until this
            // code's callback arrives.
            mBiddingResponseMap[addi] = false
            loader.load(context!!, object : IAdLoaderCallback {
                override fun onSuccess(adList: MutableList<AbstractAd<*>>) {
                    // Set to true before onBiddingResponseSuccess so the tryBid inside it sees
                    // this code as finished.
                    mBiddingResponseMap[addi] = true
                    onBiddingResponseSuccess(adList)
                }

                override fun onFail(code: Int, msg: String?) {
                    mBiddingResponseNum++
                    mBiddingResponseMap[addi] = true
                    tryBid()
                }

                override fun onTimeOut() {
                    mBiddingResponseMap[addi] = true
                    tryBid()
                }
            })
        }

        // waterfall 代码位请求
        waterfallRequest()
    }

    /**
     * True when no bidding request was counted, or when every entry in the map is true; an empty
     * map also returns true.
     */
    private fun isBiddingRequestFinish(): Boolean {
        if (mBiddingRequestNum == 0) {
            // 没有发生过 bidding 请求
            return true
        }
        for ((_, value) in mBiddingResponseMap) {
            if (!value) {
                // bidding 代码位请求未结束
                return false
            }
        }
        // bidding 代码位请求结束
        return true
    }

    // waterfall 是否所有请求结束 包括超时、响应成功
    private fun isWaterfallAllRequestFinish(): Boolean {
        // Only waterfall codes actually sent are in the map, so an empty map returns true.
        for ((key, value) in mWaterfallResponseMap) {
            if (!value) {
                // waterfall 代码位请求未结束
                AdLog.print(adScene, "waterfall 代码位 $key 请求未结束，不做竞价")
                return false
            }
        }
        return true
    }

    /**
     * Caches the ads, then ends the waterfall if any ad's bidEcpm is at least the highest ecpm
     * among waterfall strategies in flight. Example: in-flight ecpms 50 and 80; a bidding ad at 90
     * ends it, an ad at 70 lets refills continue. With nothing in flight the maximum is 0.
     */
    private fun onBiddingResponseSuccess(adList: List<AbstractAd<*>>) {
        mBiddingResponseNum++
        // 放入缓存
        cache.put(adList)
        mHasAdResponse.set(true)
        if (AdLog.debug) {
            for (ad in adList) {
                AdLog.print(adScene, "bidding代码位请求成功 $ad")
            }
        }
        val maxWaterfallEcpm = getCurrWaterfallRequestMaxEcpm()
        AdLog.print(adScene,
            "bidding代码位请求成功 biddingRequestNum=${mBiddingRequestNum} biddingResponseNum =${mBiddingResponseNum}  " +
                    "maxWaterfallEcpm=${maxWaterfallEcpm}")
        for (ad in adList) {
            if (ad.bidEcpm >= maxWaterfallEcpm) {
                finishWaterfallRequest(false)
                break
            }
        }
        tryBid()
    }

    /**
     * Stops refills and cancels the overall timeout; requests already sent keep running, and a
     * non-forced tryBid still waits for their responses.
     */
    private fun finishWaterfallRequest(isBidSuccess: Boolean) {
        if (AdLog.debug) {
            if (isBidSuccess) {
                AdLog.print(adScene, "waterfall请求终止--原因：waterfall代码位请求成功")
            } else {
                AdLog.print(adScene, "waterfall请求终止--原因：bidding代码位请求成功,ecpm大于正在请求的瀑布流策略最大ecpm")
            }
        }
        mWaterfallRequestFinish.compareAndSet(false, true)
        Sync.removeRunnable(mWaterfallRequestTimeoutRunnable)
    }

    /**
     * Posted once per load; it does nothing if the waterfall already ended through success,
     * outbidding or running out of strategies.
     */
    private val mWaterfallRequestTimeoutRunnable = Runnable {
        if (mWaterfallRequestFinish.get()) {
            return@Runnable
        }
        onWaterfallTimeout()
    }

    /**
     * With timeoutForceBid true, tryBid skips all three checks and settles with whatever the cache
     * holds, even while requests are pending; otherwise it still waits for pending responses.
     */
    private fun onWaterfallTimeout() {
        AdLog.print(adScene, "waterfall请求超时")
        mWaterfallRequestFinish.compareAndSet(false, true)
        val timeoutForceBid = loadParams?.timeoutForceBid ?: false
        tryBid(force = timeoutForceBid)
    }

    /**
     * waterfall 请求发起
     */
    private fun waterfallRequest() {
        // An empty waterfall is finished at once, so tryBid depends only on the bidding side.
        if (mWaterfallStrategyList.isNullOrEmpty()) {
            mWaterfallRequestFinish.set(true)
            tryBid()
            return
        }
        // Used as an inclusive bound. Example: parallel count 3 with 5 strategies gives index 2,
        // so strategies 0 to 2 form the first batch and 2 remain for refills.
        mWaterfallRequestIndex.set(strategyParser.waterfallRequestAdCodeParallelCount - 1)//这里要减1，因为下标比较使用 <=
        if (AdLog.debug) {
            AdLog.print(adScene,
                "waterfall请求 waterfallRequestIndex=${mWaterfallRequestIndex.get()} timeout=${strategyParser.waterfallRequestAllWaitTime}")
        }
        val list = ArrayList<AdStrategy>()
        for (i in 0 until mWaterfallStrategyList!!.size) {
            if (i <= mWaterfallRequestIndex.get()) {
                list.add(mWaterfallStrategyList!![i])
            }
        }
        for (strategy in list) {
            // Removing the batch means getNextWaterfallStrategy continues with the first strategy
            // after it.
            mWaterfallStrategyList!!.remove(strategy)
        }
        mWaterfallCurrRequestStrategyList.addAll(list)
        for (strategy in list) {
            // Every batch entry is marked pending before any load starts, so a fast success from
            // one code cannot find the others absent and let tryBid settle early.
            strategy.addi?.let { mWaterfallResponseMap[it] = false }
        }
        for (strategy in list) {
            loadWaterfallAd(strategy)
        }
        // The timeout starts after the first batch and is never re-posted, so it covers refilled
        // requests as well.
        Sync.runOnMain(mWaterfallRequestTimeoutRunnable, strategyParser.waterfallRequestAllWaitTime)
    }

    /**
     * 请求瀑布流代码位 每个代码位只发起一次请求
     */
    private fun loadWaterfallAd(strategy: AdStrategy) {
        val addi = strategy.addi!!
        // A strategy with no loader is handled like a failed request, which frees its slot for the
        // next strategy.
        val loader = generateAdLoader(strategy) ?: return onWaterfallRequestFail(addi, strategy)
        mWaterfallResponseMap[addi] = false
        loader.load(context!!, object : IAdLoaderCallback {
            override fun onSuccess(adList: MutableList<AbstractAd<*>>) {
                // Leaving the in-flight list means getCurrWaterfallRequestMaxEcpm no longer counts
                // this strategy.
                mWaterfallCurrRequestStrategyList.remove(strategy)
                mWaterfallResponseMap[addi] = true
                onWaterfallResponseSuccess(adList)
            }

            override fun onFail(code: Int, msg: String?) {
                onWaterfallRequestFail(addi, strategy)
            }

            override fun onTimeOut() {
                onWaterfallRequestFail(addi, strategy)
            }
        })
    }

    /**
     * waterfall 请求单个代码位失败处理逻辑
     */
    private fun onWaterfallRequestFail(addi: String, strategy: AdStrategy) {
        mWaterfallCurrRequestStrategyList.remove(strategy)
        mWaterfallResponseMap[addi] = true
        // After the waterfall has ended, a failure only rechecks tryBid and starts no refill.
        if (mWaterfallRequestFinish.get()) {
            // waterfall 请求全部结束
            tryBid()
            return
        }
        // When a refill starts, tryBid is skipped here because the refilled request's own callback
        // calls it later.
        if (!waterfallNextRequest()) {
            tryBid()
        }
    }

    private fun onWaterfallResponseSuccess(adList: List<AbstractAd<*>>) {
        // The first waterfall success ends the waterfall; sibling requests still pending keep a
        // non-forced tryBid waiting.
        finishWaterfallRequest(true)
        mHasAdResponse.set(true)
        // 放入缓存
        cache.put(adList)
        if (AdLog.debug) {
            for (ad in adList) {
                AdLog.print(adScene, "waterfall代码位请求成功 $ad")
            }
            AdLog.print(adScene, "waterfall代码位请求成功 maxWaterfallEcpm=${getCurrWaterfallRequestMaxEcpm()}")
        }
        tryBid()
    }

    private fun waterfallNextRequest(): Boolean {
        val waterfallNextRequestStrategy = getNextWaterfallStrategy()
        if (waterfallNextRequestStrategy != null) {
            loadWaterfallAd(waterfallNextRequestStrategy)
            return true
        } else {
            AdLog.print(adScene, "瀑布流所有代码位都已请求")
            mWaterfallRequestFinish.compareAndSet(false, true)
            return false
        }
    }

    /**
     * 获取下一个瀑布流请求策略
     */
    private fun getNextWaterfallStrategy(): AdStrategy? {
        if (mWaterfallStrategyList.isNullOrEmpty()) {
            return null
        }
        // Takes the head of the remaining list, so refills follow the order given by
        // strategyParser.waterfallStrategy.
        val adStrategy = mWaterfallStrategyList!![0]
        mWaterfallStrategyList!!.remove(adStrategy)
        mWaterfallCurrRequestStrategyList.add(adStrategy)
        return adStrategy
    }

    /**
     * 正在请求的瀑布流策略 最大ecpm
     */
    private fun getCurrWaterfallRequestMaxEcpm(): Int {
        // Returns 0 when no waterfall strategy is in flight.
        var maxEcpm = 0
        for (strategy in mWaterfallCurrRequestStrategyList) {
            maxEcpm = Math.max(strategy.ecpm, maxEcpm)
        }
        return maxEcpm
    }

    private fun reportAGGSdkResponseSuccess() {
        val costTs = SystemClock.elapsedRealtime() - mStartTs
        EventReportHelper.reportAGGSdkResponseSuccess(
            EventParams(
                requestId = mRequestId,
                adScene = adScene,
                adPosId = strategyParser.adPosId,
                adType = strategyParser.adType,
                duration = costTs,
                ext = loadParams?.reportExt
            )
        )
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

    /**
     * 每个bidding、waterfall 代码位请求结束都会调用，非强制时三个条件都满足才会进行竞价
     *
     * 1、bidding代码位请求完成
     * 2、已发出的waterfall代码位请求都已响应
     * 3、waterfall请求结束
     */
    private fun tryBid(force: Boolean = false) {
        if (AdLog.debug) {
            AdLog.print(adScene,
                "try bid needBid=${needBid} alreadyBid=${mAlreadyBid.get()} biddingRequestNum=${mBiddingRequestNum}, biddingResponseNum=" +
                        "${mBiddingResponseNum}" +
                        ", biddingAllRequestFinish=${isBiddingRequestFinish()}, waterfallAllRequestFinish=${mWaterfallRequestFinish.get()}," +
                        " force=$force")
        }
        // Only the first caller that gets past the checks settles; later callbacks return here.
        if (mAlreadyBid.get()) {
            return
        }
        if (!force) {
            // 必须满足三个条件才能去竞价
            // 1、bidding代码位请求完成
            if (!isBiddingRequestFinish()) {
                return
            }
            // 2、waterfall代码位请求完成
            if (!isWaterfallAllRequestFinish()) {
                return
            }
            // 3、waterfall请求结束
            if (!mWaterfallRequestFinish.get()) {
                return
            }
        }

        if (!needBid) {
            // 不需要参与竞价
            mAlreadyBid.compareAndSet(false, true)
            if (mHasAdResponse.get()) {
                reportAGGSdkResponseSuccess()
            } else {
                reportAGGSdkResponseFail()
            }
            return
        }

        // 竞价
        if (AdLog.debug) {
            AdLog.print(adScene, "bid 开始 耗时time=${SystemClock.elapsedRealtime() - mStartTs}")
        }
        // Marked settled before reading the cache so concurrent callers stop at the check above.
        mAlreadyBid.compareAndSet(false, true)
        var ad = cache.get()
        // An ad under floorEcpmOfShow is reported with a drop event, its reason field set, and
        // then treated as no ad.
        if (ad != null && ad.bidEcpm < strategyParser.floorEcpmOfShow) {
            val eventParams = EventParams.build(ad)
            eventParams.reason = "2"
            if (AdLog.debug) {
                AdLog.print(adScene, "广告ecpm不满足曝光低价，丢弃 floorEcpm=${strategyParser.floorEcpmOfShow}")
            }
            EventReportHelper.reportAdCodeDrop(eventParams)
            ad = null
        }
        if (ad != null) {
            // 竞价成功
            ad.cacheAd = !TextUtils.equals(mRequestId, ad.originalRequestId)
            reportAGGSdkResponseSuccess()
            EventReportHelper.reportAdCodeBidSuccess(EventParams.build(ad))
            callback?.onLoadSuccess(ad)
        } else {
            // 竞价失败
            reportAGGSdkResponseFail()
            callback?.onLoadFail()
        }
    }

    /**
     * Returns null when addi is empty or when no provider exists for the strategy's adnSrc;
     * callers treat null as a request that returns nothing.
     */
    private fun generateAdLoader(strategy: AdStrategy): BaseAdLoader<*>? {
        if (TextUtils.isEmpty(strategy.addi)) {
            //代码位id为空
            return null
        }
        val adProvider = AdProviderFactory.getAdProvider(strategy.adnSrc())
        if (adProvider == null) {
            AdLog.print(strategy.adScene, "adn ${strategy.adnSrc()} 不支持")
            return null
        }
        val loader = adProvider.generateAdLoader(strategy)
        loader?.needCountDown = true
        // Bidding and waterfall codes each get their own per-request wait time from
        // strategyParser.
        loader?.timeout = if (strategy.isBiddingAd)
            strategyParser.biddingAdCodeRequestWaitTime
        else
            strategyParser.waterfallAdCodeRequestWaitTime
        // Gives the loader this request's id, which the chosen ad's originalRequestId is later
        // compared with to set cacheAd.
        loader?.originalRequestId = mRequestId
        loader?.loadParams = loadParams
        if (AdLog.debug) {
            AdLog.print(strategy.adScene, "广告请求 ${strategy} loader=${loader} ")
        }
        return loader
    }
}
