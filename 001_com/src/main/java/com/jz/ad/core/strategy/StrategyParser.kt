/*
 * Reads a scene's stored strategy JSON at construction, choosing the first-refresh or regular
 * variant by isFirst, and deserializes it into an AdConfigBean. After parsing or a refresh,
 * scene-wide values are copied onto every bidding and waterfall entry. Getters derive values from
 * that config on each call, substituting defaults when the config or a field is missing. The list
 * getters build new lists of cloned entries, split by whether adn equals 11. Nothing is cached
 * between calls, so a refresh is seen by the next getter call.
 */
package com.jz.ad.core.strategy

import com.jz.ad.core.C
import com.jz.ad.core.comparator.StrategyComparator
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.JsonUtils
import com.jz.ad.core.utils.StoreHelper
import java.util.Collections

/**
 * 广告策略解析器，用来管理广告策略
 */
class StrategyParser(var adScene: String, val isFirst: Boolean) {
    /**
     * Log prefix that tells the first-refresh parser apart from the regular one in parser and
     * refresh messages.
     */
    val tag = if(isFirst) "首刷策略" else "策略"
    //广告策略配置信息
    private var adConfig: AdConfigBean? = null

    /**
     * 获取广告位ID
     */
    val adPosId: String? get() {
        return adConfig?.adPosId
    }

    val adType: String? get() {
        return adConfig?.adType?.let { C.convertServerAdType(it) }
    }

    val biddingAdCodeRequestWaitTime: Long get() {
        // Null and 0 both fall back to 2000, so a configured 1500 is returned as is while 0 yields
        // 2000.
        val biddingRequestWaitTime =
            if(adConfig?.strategyInfo?.biddingRequestWaitTime == null || adConfig?.strategyInfo?.biddingRequestWaitTime == 0L) 2000L else adConfig?.strategyInfo?.biddingRequestWaitTime!!
        return biddingRequestWaitTime
    }

    /**
     * 获取广告竞价策略
     */
    val biddingStrategy: MutableList<AdConfigBean.AdStrategy>? get() {
        // Builds a new list of cloneStrategy results on each call, keeping entries whose adn is
        // not 11. It returns null when the config or its bidding list is absent, and an empty list
        // when every entry has adn 11.
        val adStrategyList = adConfig?.strategyInfo?.bidding
        //过滤掉adn为11的策略
        if(adStrategyList != null) {
            val biddingList = mutableListOf<AdConfigBean.AdStrategy>()
            for(adStrategy in adStrategyList) {
                if(adStrategy.adn != 11) {
                    val strategyNew = adStrategy.cloneStrategy()
                    biddingList.add(strategyNew)
                }
            }
            return biddingList
        }
        return null
    }

    val cacheNum: Int get() {
        // Falls back to Int.MAX_VALUE when there is no config.
        return adConfig?.cacheNum ?: Int.MAX_VALUE
    }

    val floorEcpmOfShow: Int get() {
        // Defaults to 0 without a config.
        return adConfig?.floorEcpmOfShow ?: 0
    }

    val limitEcpm: Int get() {
        // Defaults to 0 without a config.
        return adConfig?.limitEcpm ?: 0
    }

    val singleGatherRequestAllWaitTime: Long get() {
        // Reads the same waterfallRequestAllTime field as waterfallRequestAllWaitTime, with the
        // same fallback to 10000 for null or 0.
        return if(adConfig?.strategyInfo?.waterfallRequestAllTime == null || adConfig?.strategyInfo?.waterfallRequestAllTime == 0L) 10000L else adConfig?.strategyInfo?.waterfallRequestAllTime!!
    }

    /**
     * 获取聚合单个不同渠道请求策略 code 拆分进行请求
     */
    val singleGatherStrategy: MutableList<AdConfigBean.AdStrategy>? get() {
        // Complement of waterfallStrategy: keeps only clones of adn 11 entries, in config order
        // and without sorting.
        val adStrategyList = adConfig?.strategyInfo?.waterfall
        //只获取adn为11的策略
        if(adStrategyList != null) {
            val waterfallList = mutableListOf<AdConfigBean.AdStrategy>()
            for(adStrategy in adStrategyList) {
                if(adStrategy.adn == 11) {
                    val strategyNew = adStrategy.cloneStrategy()
                    waterfallList.add(strategyNew)
                }
            }
            return waterfallList
        }
        return null
    }

    val waterfallAdCodeRequestWaitTime: Long get() {
        return if(adConfig?.strategyInfo?.waterfallRequestWaitTime == null || adConfig?.strategyInfo?.waterfallRequestWaitTime == 0L) 2000L else adConfig?.strategyInfo?.waterfallRequestWaitTime!!
    }

    val waterfallRequestAdCodeParallelCount: Int get() {
        // Defaults to 2 only when the config or the field is missing; a configured 0 passes
        // through, unlike the wait-time getters.
        return adConfig?.strategyInfo?.waterfallRequestAdCodeParallelCount ?: 2
    }

    val waterfallRequestAllWaitTime: Long get() {
        return if(adConfig?.strategyInfo?.waterfallRequestAllTime == null || adConfig?.strategyInfo?.waterfallRequestAllTime == 0L) 10000L else adConfig?.strategyInfo?.waterfallRequestAllTime!!
    }

    /**
     * 获取广告填充策略
     */
    val waterfallStrategy: MutableList<AdConfigBean.AdStrategy>? get() {
        // Sorting is applied to the freshly built list, so the order of the stored waterfall list
        // is left as configured.
        val adStrategyList = adConfig?.strategyInfo?.waterfall
        //去掉adn为11的策略
        if(adStrategyList != null) {
            val waterfallList = mutableListOf<AdConfigBean.AdStrategy>()
            for(adStrategy in adStrategyList) {
                if(adStrategy.adn != 11) {
                    val strategyNew = adStrategy.cloneStrategy()
                    waterfallList.add(strategyNew)
                }
            }
            //按StrategyComparator排序
            Collections.sort(waterfallList, StrategyComparator())
            return waterfallList
        }
        return null
    }

    /**
     * 是否有广告策略
     */
    fun hasAdStrategy(): Boolean {
        // True whenever a config object exists, even if isAdStrategyValid would return false.
        return adConfig != null
    }

    fun isAdStrategyValid(): Boolean {
        return adConfig?.isValid() ?: false
    }

    fun isCacheFirst(): Boolean {
        return adConfig?.isCacheOpen() ?: false
    }

    fun isOpen(): Boolean {
        return adConfig?.isOpen() ?: false
    }

    /**
     * 解析策略
     */
    private fun parser() {
        // If nothing is stored for this scene and variant, adConfig stays null and every getter
        // returns its default.
        val adConfigJson = StoreHelper.getAdConfig(adScene, isFirst)
        if(AdLog.debug) {
            AdLog.print(adScene, "${tag}json=${adConfigJson}")
        }
        if(adConfigJson != null) {
            adConfig = JsonUtils.fromJson(adConfigJson, AdConfigBean::class.java)
            // Stamping runs right after deserializing, so the entries already carry the scene
            // fields before any getter clones them.
            updateInfo()
        }
    }

    /**
     * A null argument clears the config; updateInfo then does nothing.
     */
    fun refresh(adConfig: AdConfigBean?) {
        AdLog.print(adScene, "${tag}刷新")
        this.adConfig = adConfig
        updateInfo()
    }

    /**
     * 各广告商需要公用部分信息的赋值。如adType等
     */
    private fun updateInfo() {
        // Stamps both lists in full, including adn 11 entries that the filtered getters split
        // apart.
        adConfig?.apply {
            strategyInfo?.bidding?.forEach {
                it.updateAdStrategyInfo()
            }
        }
        adConfig?.apply {
            strategyInfo?.waterfall?.forEach {
                it.updateAdStrategyInfo()
            }
        }
    }

    /**
     * The entry's type uses its own adSubType when nonzero, otherwise the config's adType: with
     * adSubType 0 and config adType T, adType becomes C.convertServerAdType(T). adTypeOfScene
     * always comes from the config's adType.
     */
    private fun AdConfigBean.AdStrategy.updateAdStrategyInfo() {
        adConfig?.let { config ->
            //广告数量
            adRequestCount = config.singleAdCodeRequestAdNum
            //广告类型
            adType = if(adSubType != 0) C.convertServerAdType(adSubType) else C.convertServerAdType(config.adType)
            adTypeOfScene = C.convertServerAdType(config.adType)
            clickRefresh = config.clickRefresh
            //广告场景
            this.adScene = this@StrategyParser.adScene
            this.adSceneSrc = config.adSceneSrc
            this.adPosId = config.adPosId
        }
    }

    /**
     * Placed after the adConfig declaration so its null initializer runs first; if this init block
     * came before it, the value set by parser would be reset to null.
     */
    init {
        parser()
    }
}
