/*
 * Collects the fields reported with one ad event and builds them from either an ad strategy config
 * or a loaded ad instance. The strategy builder copies only the placement fields. The ad builder
 * also copies request ids, ecpm, the cache flag, the list index, sub-channel ids and report
 * extras. All fields are var, so callers can fill errorCode, duration, reason or msg after
 * building.
 */
package com.jz.ad.core.event

import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean

internal data class EventParams(
    var requestId: String? = null,
    var originalRequestId: String? = null,
    var adn: String? = null,
    var adScene: String? = null,// 页面场景
    var adPosId: String? = null,// 广告位key
    var addi: String? = null,
    var adType: String? = null,
    var errorCode: Int = 0,//错误码
    var bidType: Int = -1,
    var cacheAd: Int = -1, //1缓存 2实时
    var ecpm: Int = -1,
    var duration: Long = -1,// 时长
    var listIndex: Int = -1, // 信息流广告index
    var ext: MutableMap<String, Any?>? = null,
    var reason: String? = null,//关闭原因
    var msg: String? = null,// 错误描述
    var isCoupon: Boolean = false,//是否有优惠券

    var adnSubSrc: String? = null, //子渠道id
    var adnSubCodeId: String? = null, //子渠道广告位
    var adnAdRequestId: String? = null, //子渠道返回的广告实例id
) {
    companion object {

        /**
         * Used where only the config is known, so requestId, ecpm, cacheAd and listIndex keep
         * their defaults of null or -1.
         */
        fun build(strategy: AdConfigBean.AdStrategy): EventParams {
            val params = EventParams()
            params.adScene = strategy.adScene
            params.adPosId = strategy.adPosId
            params.adType = strategy.adType
            params.adn = strategy.adnSrc()
            params.addi = strategy.addi
            params.bidType = strategy.bidType
            return params
        }

        fun build(ad: AbstractAd<*>): EventParams {
            val params = EventParams()
            params.adScene = ad.adScene
            params.adPosId = ad.adPosId
            params.adType = ad.adType
            params.adn = ad.adnSrc
            params.addi = ad.addi
            params.bidType = ad.adBidType
            params.ecpm = ad.ecpm
            params.originalRequestId = ad.originalRequestId
            params.requestId = ad.requestId
            // Maps the flag to the report code, so a cached ad gives 1 and a real-time ad gives 2.
            params.cacheAd = if (ad.cacheAd) 1 else 2
            params.listIndex = ad.listIndex
            params.isCoupon = ad.isHasCoupon

            // The extras are copied into a new map so that later edits to params.ext do not change
            // the ad's own reportParams map. A null source leaves ext null rather than empty.
            val ext = ad.reportParams
            if (ext != null) {
                params.ext = LinkedHashMap()
                for (entry in ext.entries) {
                    params.ext!![entry.key] = entry.value
                }
            }
            params.adnSubSrc = ad.adnSubSrc
            params.adnSubCodeId = ad.adnSubCodeId
            params.adnAdRequestId = ad.adnAdRequestId
            return params
        }
    }
}
