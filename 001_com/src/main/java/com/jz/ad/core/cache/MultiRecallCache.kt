package com.jz.ad.core.cache

import android.app.Activity
import android.text.TextUtils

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
 * Pool of recalled ads for one adScene: put fills it, get runs an in-memory bid that hands out and
 * removes the best ad, and the other calls prune ads whose isAllowAdBid has turned false,
 * destroying them first.
 */
class MultiRecallCache(
        var adScene: String
) : ICache {

    /**
     * Copy-on-write list, so each forEach walks a snapshot and is not disturbed by a put from
     * another thread. removeAll drops the entries that equal those in trash.
     */
    private val mAdsList: CopyOnWriteArrayList<AbstractAd<*>> = CopyOnWriteArrayList()

    /**
     * When null, the pool has no size cap (Integer.MAX_VALUE) and the ecpm floor is 0.
     */
    var strategyParser: StrategyParser? = null

    /**
     * Makes get sort with AdComparatorOfWillExpirePriority instead of AdComparator, and lets it
     * reset allowShowDuration on a winner that is close to expiry.
     */
    var willExpirePriority = false

    private fun getCacheNum(): Int {
        return strategyParser?.cacheNum ?: Integer.MAX_VALUE
    }

    private fun getLimitEcpm(): Int {
        return strategyParser?.limitEcpm ?: 0
    }

    /**
     * Drops ads that can no longer bid and calls destroyAd on them, like get and
     * onActivityDestroy.
     */
    override fun check() {
        AdLog.print(adScene, "----内存广告检查----")
        if (mAdsList.isEmpty()) {
            return
        }
        try {
            AdLog.print(adScene, "----------内存广告检查开始【size=${mAdsList.size}】-------")
            val trash = mutableListOf<AbstractAd<*>>()
            mAdsList.forEach {
                if (AdLog.debug) {
                    AdLog.print(adScene, "            $it")
                }
                if (!it.isAllowAdBid) {
                    trash.add(it)
                }
            }
            AdLog.print(adScene, "----------内存广告检查结束-------")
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
     * Sorts the whole pool, prunes ads that can no longer bid, and takes index 0 as the winner.
     * Returns null on an empty pool or if anything throws.
     */
    @Synchronized
    override fun get(): AbstractAd<*>? {
        if (AdLog.debug) {
            AdLog.print(adScene, "----开始竞价----")
        }
        try {
            val comparator = if (willExpirePriority) {
                AdComparatorOfWillExpirePriority(ConfigHelper.limitTimeOfWillExpiredAdPriority)
            } else {
                AdComparator()
            }
            // Sorting happens before pruning. Removing entries keeps the relative order, so index
            // 0 after pruning is still the best ad that can bid.
            Collections.sort(mAdsList, comparator)
            if (AdLog.debug) {
                AdLog.print(adScene, "----------打印缓存池中广告开始【size=${mAdsList.size}】-------")
                mAdsList.forEach {
                    AdLog.print(adScene, "            $it")
                }
                AdLog.print(adScene, "----------打印缓存池中广告结束-------")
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
                AdLog.print(adScene, "----竞价结束，胜出广告 $result")
            }

            // 非gromore场景才通知竞价结果，fission来源的广告不通知竞价失败
            if (adScene != "gromore") {
                // A null winner maps to -1, and an ecpm of zero or less skips every notification.
                // With a winner ecpm of 0, no ad hears onBidSuccess or onBidFail.
                val winnerEcpm = result?.ecpm ?: -1
                if (winnerEcpm > 0) {
                    // The winner is still in the list at this point, which is how it receives
                    // onBidSuccess. The losers keep their place in the pool for later bids.
                    mAdsList.forEach {
                        if (it == result) {
                            it.onBidSuccess(winnerEcpm)
                        } else {
                            if (it.adnSrc != "fission") {
                                it.onBidFail(winnerEcpm)
                            }
                        }
                    }
                }
            }
            if (result != null) {
                // Removed only after notifying, so the loop above still sees the winner.
                mAdsList.remove(result)
                // Example: with a limit of 30 and remainExpiredTime 20, allowShowDuration becomes
                // showDurationOfWillExpiredAdPriority. With 40, it is left as it was.
                if (willExpirePriority && result.remainExpiredTime <= ConfigHelper.limitTimeOfWillExpiredAdPriority) {
                    result.allowShowDuration = ConfigHelper.showDurationOfWillExpiredAdPriority
                }
            }
            return result
        } catch (e: Throwable) {
            AdLog.print(adScene, e)
        }
        return null
    }

    /**
     * Also removes and destroys ads that can no longer bid, so a lookup changes the
     * pool.
     */
    override fun hasAd(strategy: AdConfigBean.AdStrategy): Boolean {
        try {
            val trash = mutableListOf<AbstractAd<*>>()
            var result = false
            mAdsList.forEach {
                if (!it.isAllowAdBid) {
                    trash.add(it)
                } else {
                    if (TextUtils.equals(it.addi, strategy.addi)) {
                        result = true
                    }
                }
            }
            if (trash.isNotEmpty()) {
                trash.forEach {
                    it.destroyAd()
                }
                mAdsList.removeAll(trash)
            }
            return result
        } catch (e: Throwable) {
            AdLog.print(adScene, e)
        }
        return false
    }

    /**
     * True when any ad that can still bid has a bidEcpm of at least strategy.bidEcpm, so equal
     * values count. It also destroys and removes ads that can no longer bid, and returns false if
     * anything throws.
     */
    fun hasAdOfGreaterThanStrategyEcpm(strategy: AdConfigBean.AdStrategy): Boolean {
        try {
            val trash = mutableListOf<AbstractAd<*>>()
            var result = false
            mAdsList.forEach {
                if (!it.isAllowAdBid) {
                    trash.add(it)
                } else {
                    if (it.bidEcpm >= strategy.bidEcpm) {
                        result = true
                    }
                }
            }
            if (trash.isNotEmpty()) {
                trash.forEach {
                    it.destroyAd()
                }
                mAdsList.removeAll(trash)
            }
            return result
        } catch (e: Throwable) {
            AdLog.print(adScene, e)
        }
        return false
    }


    /**
     * Destroys and removes ads that can no longer bid, plus those that report they must be cleaned
     * when this activity goes away. All other ads stay.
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
     * No floor or cap is applied here. The cap is enforced only inside put(checkEcpm, ads), once
     * for each ad that call handles.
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
     * Each ad is checked on its own. Below the floor, it is reported as a drop with reason "1" and
     * not added; otherwise it is appended. The cap check runs after every ad either way.
     */
    @Synchronized
    override fun put(checkEcpm: Boolean, ads: List<AbstractAd<*>>?) {
        if (AdLog.debug) {
            AdLog.print(adScene, "缓存池大小：${mAdsList.size}，限制大小=${getCacheNum()}")
        }
        ads?.let {
            it.forEach { ad ->
                if (checkEcpm && ad.bidEcpm < getLimitEcpm()) {
                    AdLog.print(adScene, "添加到缓存失败，ecpm小于${getLimitEcpm()}，$ad")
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
                    // A copy is sorted, so the live pool order is untouched. The ads from index
                    // getCacheNum() onward are the ones to drop. Example: cap 3 and pool 4 after
                    // adding gives subList(3, 4), which holds the ad the comparator ranks last.
                    Collections.sort(tempList, AdComparator())
                    val subList = tempList.subList(getCacheNum(), tempList.size)
                    if (AdLog.debug) {
                        AdLog.print(adScene, "----------缓存池满【个数=${getCacheNum()}】，低价广告开始移除-------")
                        subList.forEach { item ->
                            AdLog.print(adScene, "            $item")
                        }
                        AdLog.print(adScene, "----------缓存池满，低价广告结束移除-------")
                    }
                    //后面的都是低价广告，移除掉。首次传入可能mAdsList的大小超过最大值，也需要移除超出部分
                    subList.forEach { item ->
                        item.destroyAd()
                    }
                    // Removal is by equality, so it works even though subList belongs to the copy.
                    mAdsList.removeAll(subList)
                }
            }
        }
    }

    /**
     * A plain size test with no pruning, so it can be true while every cached ad has stopped
     * allowing bids.
     */
    override fun hasAd(): Boolean {
        return mAdsList.isNotEmpty()
    }

}
