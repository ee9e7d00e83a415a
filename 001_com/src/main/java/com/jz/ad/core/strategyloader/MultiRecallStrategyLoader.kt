/*
 * Loads ads for one scene by choosing, per request, between a first-refresh task and a regular
 * task, each with its own parser and cache. The first-refresh flag is consumed as soon as it is
 * read, and the request falls back to the regular task when the first-refresh parser has neither
 * waterfall nor bidding entries. Both caches take the interceptor's will-expire priority for the
 * scene, and they are checked and told about destroyed activities together.
 */
package com.jz.ad.core.strategyloader

import android.app.Activity
import android.content.Context
import com.jz.ad.core.AGGInner
import com.jz.ad.core.LoadParams
import com.jz.ad.core.cache.MultiRecallCache
import com.jz.ad.core.cache.MultiRecallFirstCache
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.StoreHelper

class MultiRecallStrategyLoader(adScene: String) : BaseStrategyLoader(adScene, false) {
    //广告缓存管理
    private val mCache = MultiRecallCache(adScene).apply {
        strategyParser = this@MultiRecallStrategyLoader.strategyParser
        willExpirePriority = AGGInner.instance.interceptor.isWillExpireAdPriority(adScene)
    }
    private val mFirstCache = MultiRecallFirstCache(adScene).apply {
        strategyParser = this@MultiRecallStrategyLoader.firstStrategyParser
        willExpirePriority = AGGInner.instance.interceptor.isWillExpireAdPriority(adScene)
    }

    /**
     * 加载广告
     */
    private fun loadAdInnerNew(context: Context?, adLoadParams: LoadParams? = null, callback: IAdStrategyLoadCallback?, preload: Boolean = false) {
        AdLog.print(adScene, "使用MultiRecallStrategyLoader 新竞价策略 preload=$preload")
        var isFirst: Boolean = StoreHelper.isFirstRequest(adScene)
        if(isFirst) {
            AdLog.print(adScene, "首刷判定成功，消费首刷判定")
            // The flag is consumed before the strategies are checked, so even when the fallback
            // below takes the regular path, the next request is no longer treated as first.
            StoreHelper.consumeFirstRequest(adScene)
        }
        if(isFirst) {
            //首刷waterfall和bidding
            val waterfall = firstStrategyParser.waterfallStrategy
            // Bidding is only consulted when waterfall is null or empty; a first refresh proceeds
            // if either list has entries.
            if(waterfall.isNullOrEmpty()) {
                val bidding = firstStrategyParser.biddingStrategy
                //都没有策略
                if(bidding.isNullOrEmpty()) {
                    isFirst = false
                    AdLog.print(adScene, "没有首刷策略，所以不走首刷逻辑")
                }
            }
        }

        if(isFirst) {
            val firstLoaderTask = MultiRecallFirstLoaderTaskPlus(adScene, firstStrategyParser, mFirstCache)
            firstLoaderTask.loadParams = adLoadParams
            firstLoaderTask.callback = callback
            firstLoaderTask.preload = preload
            firstLoaderTask.loadAd(context)
        } else {
            val loaderTask = MultiRecallLoaderTaskPlus(adScene, strategyParser, mCache)
            loaderTask.loadParams = adLoadParams
            loaderTask.callback = callback
            loaderTask.preload = preload
            loaderTask.loadAd(context)
        }
    }

    /**
     * 检查缓存中的广告
     */
    override fun cleanAd() {
        mCache.check()
        mFirstCache.check()
    }

    override fun load(context: Context?, loadParams: LoadParams?, callback: IAdStrategyLoadCallback?) {
        try {
            loadAdInnerNew(context, loadParams, callback)
        } catch (e: Exception) {
            AdLog.print(adScene, "广告加载异常 e=$e")
            callback?.onLoadFail()
        }
    }

    override fun onActivityDestroy(activity: Activity) {
        mCache.onActivityDestroy(activity)
        mFirstCache.onActivityDestroy(activity)
    }

    override fun preload(context: Context?) {
        // Only the regular cache is checked, and the preload passes no callback or load params; it
        // can still take the first-refresh path and consume the flag.
        if(!mCache.hasAd()) { //本地缓存中没有广告，进行广告预加载
            if(!AGGInner.instance.interceptor.isSceneUseGromore()) { //场景不使用Gromore时才预加载
                loadAdInnerNew(context, callback = null, preload = true)
            }
        }
    }
}
