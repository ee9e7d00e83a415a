/*
 * Models one physical scene's ad configuration as the server returns it. Top-level fields hold
 * switches, cache settings and price limits. StrategyInfo holds the waterfall and bidding timing
 * values and the two lists of AdStrategy entries. Callers gate on isOpen and isCacheOpen and judge
 * freshness with isValid against requestTime, while cloneStrategy gives an independent AdStrategy
 * copy.
 */
package com.jz.ad.core.net.entity

import android.text.TextUtils
import com.jz.ad.core.C
import com.jz.ad.core.utils.AdLog
import app.common.RuntimeTypeMarker
import com.google.gson.annotations.SerializedName as JsonField

/**
 * 每个物理场景的广告配置信息，包括所有广告策略等信息
 */
@RuntimeTypeMarker
class AdConfigBean {
    //是否开启缓存机制，1开启，0关闭。  默认开启
    var precache = 1

    //广告物理位上报值--即唯一值
    @JsonField("adpos_id")
    var adPosId: String? = null

    //广告云控场景
    @JsonField("adscene")
    var adScene: String? = null

    //广告来源，服务器返回数据，public, cp, op
    @JsonField("adscene_src")
    var adSceneSrc: String? = null

    //当前父配置的请求响应的时间戳
    var requestTime = 0L

    //缓存有效时长(分钟)
    @JsonField("valid_period")
    var validityPeriod = 30

    //是否开启广告，1开启，0关闭。  默认开启
    var switch = 1

    //当前父场景的广告策略分组id
    @JsonField("group_id")
    var groupId = 0

    //限定的广告展示价格，单位分
    @JsonField("limit_ecpm")
    var limitEcpm = 0

    //过低展示广告价格
    @JsonField("floor_ecpm_of_show")
    var floorEcpmOfShow = 0


    //单个广告代码位预加载广告的数量，默认1个
    @JsonField("req_ad_num")
    var singleAdCodeRequestAdNum = 1
        get() {
            // Clamps on read and writes the result back, so 0 or a negative value from the server
            // becomes 1 from then on.
            if (field < 1) field = 1
            return field
        }

    //广告策略信息
    @JsonField("strategy")
    var strategyInfo: StrategyInfo? = null

    //旧广告点击刷新，true允许点击刷新
    @JsonField("click_refresh")
    var clickRefresh = false

    //广告类型
    @JsonField("ad_type")
    var adType = 1

    //默认：30
    @JsonField("cache_num")
    var cacheNum = 30


    /**
     * Only exactly 1 counts as open; any other value, such as 2, reads as closed, and isOpen
     * follows the same rule for switch.
     */
    fun isCacheOpen(): Boolean {
        return precache == 1
    }

    fun isOpen(): Boolean {
        return switch == 1
    }

    fun isValid(): Boolean {
        // The window is counted in milliseconds: requestTime 1_000_000 with validityPeriod 30
        // stays valid until 2_800_000. With the default requestTime of 0, the config reads as
        // expired.
        return requestTime + validityPeriod * 60 * 1000 > System.currentTimeMillis()
    }


    /**
     * 广告策略
     */
    @RuntimeTypeMarker
    class AdStrategy {
        /**
         * These five fields carry no JSON key annotation; cloneStrategy copies all of them.
         */
        var adPosId: String? = null
        var adScene: String? = null
        var adSceneSrc: String? = null
        var clickRefresh = false
        var requestTime = 0L

        //adn，1.阿凡达  2.优量汇 3.穿山甲 7.新客  8.快手
        @JsonField("adn")
        var adn = 1

        //广告具体的应用id
        @JsonField("addi")
        var addi: String? = null
            get() {
                // Trims on read and stores the trimmed value; null and empty stay as they are, so
                // addiToLong always sees trimmed text.
                if (!TextUtils.isEmpty(field)) field = field!!.trim()
                return field
            }

        //每个场景下策略绑定的联盟代码位的具体名字
        @JsonField("addi_sp_name")
        var addiSpName: String? = null

        //默认固定ecpm
        @JsonField("ecpm")
        var ecpm = 0

        //presuccess没有展示的曝光概率，即用来对比开关策略用
        @JsonField("exposure_pct")
        var exposureRatio = 0f

        //是否激活，1是,0否
        @JsonField("addi_status")
        var addiStatus = 1

        //请求模板接口返回，1 模板渲染 2：自渲染，默认模版渲染
        @JsonField("render_type")
        var renderType = 1

        //广告请求方式
        @JsonField("bid_type")
        var bidType = 1

        //广告样式，用于国内联盟的demo。0全屏激励视频，1插屏广告
        @JsonField("ad_sub_type")
        var adSubType = -1

        //竞价因子，即该广告价格乘这个参数得到最后的ecpm，用于飞享校准价格时
        @JsonField("bidfactor")
        var bidFactor = 1.0f

        //在线参数ad_type获取的
        var adType = "feed"
        var adTypeOfScene = "feed"

        //本次需请求的广告数量
        var adRequestCount = 1

        /**
         * Only bidType 2 counts as bidding, and isValid needs addiStatus to be exactly 1.
         */
        val isBiddingAd get() = bidType == 2
        val isValid get() = addiStatus == 1

        /**
         * The copy gets only the fields assigned here; addiSpName, addiStatus and adSubType fall
         * back to their defaults (null, 1 and -1).
         */
        fun cloneStrategy(): AdStrategy {
            return AdStrategy().also {
                it.addi = addi
                it.adn = adn
                it.renderType = renderType
                it.bidType = bidType
                it.ecpm = ecpm
                it.exposureRatio = exposureRatio
                it.adScene = adScene
                it.adSceneSrc = adSceneSrc
                it.adPosId = adPosId
                it.adType = adType
                it.adRequestCount = adRequestCount
                it.requestTime = requestTime
                it.clickRefresh = clickRefresh
                it.adTypeOfScene = adTypeOfScene;
                it.bidFactor = bidFactor
            }
        }

        fun adnSrc(): String {
            return C.convertServerAdn(adn)
        }

        //获取addi的long类型
        val addiToLong: Long
            get() {
                // A null addi gives 0. Non-numeric text such as "abc" throws
                // NumberFormatException, which is logged with adScene and also gives 0.
                try {
                    return addi?.toLong() ?: 0
                } catch (e: Exception) {
                    AdLog.print(adScene, e)
                }
                return 0
            }

        //pk校准后的价格
        val bidEcpm: Float
            get() = ecpm * bidFactor

        /**
         * bidEcpm is ecpm times bidFactor, so ecpm 100 with bidFactor 1.5 prints 150.0.
         */
        override fun toString(): String {
            return "【strategy：adScene=" + adScene +
                    ", addi=" + addi + ", ecmp=" + ecpm + ", bidFactor=" + bidFactor + ", bidEcpm=" + bidEcpm +
                    ", adnSrc=" + adnSrc() +
                    ", bidType=" + bidType + ", renderType=" + renderType + ", adType=" + adType + ", count=" + adRequestCount + "】"
        }
    }


    /**
     * 广告信息
     */
    @RuntimeTypeMarker
    class StrategyInfo {
        //请求模式
        @JsonField("req_mode")
        var requestMode = 1

        //等待第一个广告返回的时间，超过这个时间便将第一个广告返回
        @JsonField("wf_req_code_time")
        var waterfallRequestWaitTime = 2000L

        //总的延迟时间，超过这个时间后本次方案的广告都不返回
        @JsonField("wf_req_all_time")
        var waterfallRequestAllTime = 10000L

        //瀑布流并行请求的延迟时间
        @JsonField("wf_req_parallel_time")
        var waterfallRequestParallelTime = 2000L

        //瀑布流并行加载广告代码位时[即预加载广告的时候]，最大的并发请求数量，如，若请求5个，最大并行请求代码位是2，
        // 则先先同时请求两个代码，等收到其中的一个广告之后立即展示，后续代码按照一个填写好的先后顺序有序一个一个请求，待广告全部请求完毕后再同时对所有广告进行PK
        @JsonField("wf_req_parallel_code_num")
        var waterfallRequestAdCodeParallelCount = 2

        //竞价广告代码位请求的最大延迟时间
        @JsonField("bd_req_code_time")
        var biddingRequestWaitTime = 2000L


        //曝光后才算一次成功展示的瀑布流广告
        var waterfall: List<AdStrategy>? = null

        //发生竞价的瀑布流广告
        var bidding: List<AdStrategy>? = null
    }

}
