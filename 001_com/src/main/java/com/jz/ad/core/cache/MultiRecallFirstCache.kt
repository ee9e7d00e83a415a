package com.jz.ad.core.cache

import android.app.Activity

import com.jz.ad.core.comparator.AdComparator
import com.jz.ad.core.comparator.AdComparatorOfWillExpirePriority
import com.jz.ad.core.event.EventParams
import com.jz.ad.core.event.EventReportHelper
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.strategy.StrategyParser
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.ConfigHelper

import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Same pool and pruning rules as the multi-recall pool, but a get that finds a winner empties the
 * pool: the winner is handed out and every other ad is destroyed. Each filling therefore yields at
 * most one ad.
 */
class MultiRecallFirstCache(
        var adScene: String
) : ICache {

    /**
     * Copy-on-write list. forEach walks a snapshot, so destroying and removing entries during
     * iteration does not disturb the walk.
     */
    private val mAdsList: CopyOnWriteArrayList<AbstractAd<*>> = CopyOnWriteArrayList()

    /**
     * Null means no size cap and an ecpm floor of 0.
     */
    var strategyParser: StrategyParser? = null

    /**
     * When true, get sorts with AdComparatorOfWillExpirePriority and may reset the winner's
     * allowShowDuration.
     */
    var willExpirePriority = false
    private fun getCacheNum(): Int {
        return strategyParser?.cacheNum ?: Integer.MAX_VALUE
    }

    private fun getLimitEcpm(): Int {
        return strategyParser?.limitEcpm ?: 0
    }

    /**
     * Prunes and destroys ads that can no longer bid.
     */
    override fun check() {
        AdLog.print(adScene, "----首刷内存广告检查----")
        if (mAdsList.isEmpty()) {
            return
        }
        try {
            AdLog.print(adScene, "----------首刷内存广告检查开始【size=${mAdsList.size}】-------")
            val trash = mutableListOf<AbstractAd<*>>()
            mAdsList.forEach {
                if (AdLog.debug) {
                    AdLog.print(adScene, "            $it")
                }
                if (!it.isAllowAdBid) {
                    trash.add(it)
                }
            }
            AdLog.print(adScene, "----------首刷内存广告检查结束-------")
            if (trash.isNotEmpty()) {
                trash.forEach {
                    it.destroyAd()
                }
                mAdsList.removeAll(trash)
            }
        } catch (e: Throwable) {
            AdLog.print(adScene, e)
        }
    }

    /**
     * Sorts the pool, prunes ads that can no longer bid, and picks index 0. When there is a
     * winner, the rest of the pool is destroyed. Returns null on an empty pool or if anything
     * throws.
     */
    @Synchronized
    override fun get(): AbstractAd<*>? {
        if (AdLog.debug) {
            AdLog.print(adScene, "----首刷开始竞价----")
        }
        try {
            val comparator = if (willExpirePriority) {
                AdComparatorOfWillExpirePriority(ConfigHelper.limitTimeOfWillExpiredAdPriority)
            } else {
                AdComparator()
            }
            Collections.sort(mAdsList, comparator)
            if (AdLog.debug) {
                AdLog.print(adScene, "----------打印首刷缓存池中广告开始【size=${mAdsList.size}】-------")
                mAdsList.forEach {
                    AdLog.print(adScene, "            $it")
                }
                AdLog.print(adScene, "----------打印首刷缓存池中广告结束-------")
            }
            val trash = mutableListOf<AbstractAd<*>>()
            mAdsList.forEach {
                if (!it.isAllowAdBid) {
                    trash.add(it)
                }
            }
            if (trash.isNotEmpty()) {
                trash.forEach {
                    it.destroyAd()
                }
                mAdsList.removeAll(trash)
            }

            val result = if (mAdsList.isNotEmpty()) mAdsList[0] else null
            if (AdLog.debug) {
                AdLog.print(adScene, "----首刷竞价结束，胜出广告 $result")
            }

            // 非gromore场景才通知竞价结果
            if (adScene != "gromore") {
                // Notifications need a winner with an ecpm above 0. Unlike the multi-recall pool,
                // every loser receives onBidFail whatever its adnSrc.
                val winnerEcpm = result?.ecpm ?: -1
                if (winnerEcpm > 0) {
                    mAdsList.forEach {
                        if (it == result) {
                            it.onBidSuccess(winnerEcpm)
                        } else {
                            it.onBidFail(winnerEcpm)
                        }
                    }
                }
            }
            if (result != null) {
                // Removed before the destroy loop, so only the losers get destroyAd.
                mAdsList.remove(result)
                // Example: a limit of 30 and remainExpiredTime 30 qualifies because the test is
                // <=, so allowShowDuration takes showDurationOfWillExpiredAdPriority.
                if (willExpirePriority && result.remainExpiredTime <= ConfigHelper.limitTimeOfWillExpiredAdPriority) {
                    result.allowShowDuration = ConfigHelper.showDurationOfWillExpiredAdPriority
                }
                mAdsList.forEach {
                    //销毁首刷回来排除竞价成功以外的ad
                    it.destroyAd()
                }
                // After this the pool stays empty until the next put, so hasAd() returns false.
                mAdsList.clear()
                if (AdLog.debug) {
                    AdLog.print(adScene, "--首刷移除竞价成功之外的所有ad----")
                }
            }
            return result
        } catch (e: Throwable) {
            AdLog.print(adScene, e)
        }
        return null
    }

    /**
     * Always false whatever the pool holds. Unlike the multi-recall pool, it prunes nothing.
     */
    override fun hasAd(strategy: AdConfigBean.AdStrategy): Boolean {
        return false
    }

    /**
     * Drops ads that can no longer bid and those whose isNeedCleanFromCacheWhenHostDestroy is true
     * for this activity. Each dropped ad gets destroyAd before removal.
     */
    override fun onActivityDestroy(activity: Activity) {
        AdLog.print(adScene, "----onActivityDestroy----")
        if (mAdsList.isEmpty()) {
            return
        }
        try {
            val trash = mutableListOf<AbstractAd<*>>()
            mAdsList.forEach {
                if (!it.isAllowAdBid) {
                    trash.add(it)
                } else {
                    if (it.isNeedCleanFromCacheWhenHostDestroy(activity)) {
                        trash.add(it)
                    }
                }
            }
            trash.forEach {
                it.destroyAd()
            }
            if (trash.isNotEmpty()) {
                mAdsList.removeAll(trash)
            }
        } catch (e: Throwable) {
            AdLog.print(adScene, e)
        }
    }

    /**
     * No floor or cap is applied here. Only put(checkEcpm, ads) trims the pool, and only while it
     * walks a non-empty list.
     */
    @Synchronized
    override fun put(ad: AbstractAd<*>?) {
        ad?.let {
            mAdsList.add(it)
        }
    }

    @Synchronized
    override fun put(ads: List<AbstractAd<*>>?) {
        ads?.let {
            mAdsList.addAll(it)
        }
    }

    /**
     * When checkEcpm is true, ads under getLimitEcpm() are reported with reason "1" and skipped.
     * When it is false, every ad is added. The cap check runs after each ad.
     */
    @Synchronized
    override fun put(checkEcpm: Boolean, ads: List<AbstractAd<*>>?) {
        if (AdLog.debug) {
            AdLog.print(adScene, "首刷缓存池大小：${mAdsList.size}，限制大小=${getCacheNum()}")
        }
        ads?.let {
            it.forEach { ad ->
                if (checkEcpm && ad.bidEcpm < getLimitEcpm()) {
                    AdLog.print(adScene, "首刷添加到缓存失败，ecpm小于${getLimitEcpm()}，$ad")
                    val eventParams = EventParams.build(ad)
                    eventParams.reason = "1"
                    EventReportHelper.reportAdCodeDrop(eventParams)
                } else {
                    mAdsList.add(ad)
                }
                //只缓存策略里配置的广告个数，超过的移除掉
                if (mAdsList.size > getCacheNum()) {
                    //从大到小排序
                    val tempList = CopyOnWriteArrayList(mAdsList)
                    // The copy is sorted, not mAdsList. Example: cap 2 and pool 3 after adding
                    // gives subList(2, 3), which holds the comparator's last ad; that ad is
                    // destroyed and removed.
                    Collections.sort(tempList, AdComparator())
                    val subList = tempList.subList(getCacheNum(), tempList.size)
                    if (AdLog.debug) {
                        AdLog.print(adScene, "----------首刷缓存池满【个数=${getCacheNum()}】，低价广告开始移除-------")
                        subList.forEach { item ->
                            AdLog.print(adScene, "            $item")
                        }
                        AdLog.print(adScene, "----------首刷缓存池满，低价广告结束移除-------")
                    }
                    //后面的都是低价广告，移除掉。首次传入可能mAdsList的大小超过最大值，也需要移除超出部分
                    subList.forEach { item ->
                        item.destroyAd()
                    }
                    // Removal by equality from the live list, whose order stays as inserted.
                    mAdsList.removeAll(subList)
                }
            }
        }
    }

    /**
     * Checks emptiness only, so it counts ads that may no longer be allowed to bid.
     */
    override fun hasAd(): Boolean {
        return mAdsList.isNotEmpty()
    }

}
