/*
 * Fetches three kinds of ad settings from AdApiService (per-scene strategies, a universal config
 * and an ad validity config), stores each raw JSON through StoreHelper and pushes the parsed
 * result to its consumer. Each request logs, launches a coroutine through Sync, reads the
 * response's "data" object, stamps it with a local "requestTime" and saves it. Strategy requests
 * are deduplicated per scene through a shared in-flight map, and a request for all scenes blocks
 * every other scene until it returns. Strategies are handed to an IStrategyUpdateCallback one
 * scene at a time after copyStrategyInfo fills in scene-level fields. A validity request is
 * skipped while a stored, still-valid validity config exists, unless it is forced.
 */
package com.jz.ad.core.net

import android.text.TextUtils
import com.jz.ad.core.C
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.event.EventReportHelper
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.net.entity.AdUniversalConfigBean
import com.jz.ad.core.net.entity.AdValidityBean
import com.jz.ad.core.strategy.IStrategyUpdateCallback
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.ConfigHelper
import com.jz.ad.core.utils.JsonUtils
import com.jz.ad.core.utils.StoreHelper
import com.jz.ad.core.utils.Sync
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.min

object AdApiRequest {

    /**
     * In-flight strategy requests keyed by scene name. A key is present with true only between
     * launch and the return of the network call; it is removed afterwards, never set to false.
     */
    internal val sAdConfigRequestMap = ConcurrentHashMap<String, Boolean>()

    /**
     * Map key used when requestAdConfig is called with a null scene, meaning a full strategy
     * request.
     */
    private const val ADSCENE_ALL = "adScene_all"

    /**
     * Copies the scene-level settings of the config onto a single strategy.
     */
    internal fun copyStrategyInfo(config: AdConfigBean, strategy: AdConfigBean.AdStrategy) {
        // Every strategy in a scene gets the same per-ad-code request count and scene identifiers
        // from its parent config.
        strategy.adRequestCount = config.singleAdCodeRequestAdNum
        // An adSubType of -1 means the strategy has no type of its own, so it falls back to the
        // scene's adType; adTypeOfScene always keeps the scene's type.
        strategy.adType = if (strategy.adSubType != -1) C.convertServerAdType(strategy.adSubType)
        else C.convertServerAdType(config.adType)
        strategy.adTypeOfScene = C.convertServerAdType(config.adType)
        strategy.clickRefresh = config.clickRefresh
        strategy.adScene = config.adScene
        strategy.adSceneSrc = config.adSceneSrc
        strategy.adPosId = config.adPosId
    }

    /**
     * A null adScene requests strategies for all scenes; needFistStrategy also asks for and
     * processes "first_details". Results are saved per scene and, if a callback is given, sent to
     * it one scene at a time on the IO dispatcher.
     */
    fun requestAdConfig(
            adScene: String?, needFistStrategy: Boolean = false, callback: IStrategyUpdateCallback? = null
    ) {
        val adSceneFinal = adScene ?: ADSCENE_ALL
        AdLog.print(adSceneFinal, "【策略】请求广告策略，是否包含首刷:$needFistStrategy")
        // Refuses to start a second request for a scene whose request is still pending.
        if (sAdConfigRequestMap.containsKey(adSceneFinal)) {
            val isRequestFlag = sAdConfigRequestMap[adSceneFinal]
            if (isRequestFlag == true) {
                AdLog.print(adSceneFinal, "【策略】广告策略请求终止---同场景广告配置请求未结束")
                return
            }
        }
        // A pending full request also blocks every single-scene request, because its response will
        // overwrite those scenes anyway.
        if (sAdConfigRequestMap.containsKey(ADSCENE_ALL)) {
            val isRequestFlagAll = sAdConfigRequestMap[ADSCENE_ALL]
            if (isRequestFlagAll == true) {
                AdLog.print(adSceneFinal, "【策略】广告策略请求终止---全量策略请求未结束")
                return
            }
        }
        EventReportHelper.reportStrategyRequest(adSceneFinal)
        // The flag is set before the coroutine launches so a call arriving during the network wait
        // is rejected.
        sAdConfigRequestMap[adSceneFinal] = true
        Sync.runCoroutines(dispatcher = Dispatchers.IO) {
            val result = AdApiService.getAdStrategyConfig(adScene, needFistStrategy)
            // Cleared as soon as the network call returns, before parsing, so a new request for
            // the scene may begin while this response is still being stored.
            sAdConfigRequestMap.remove(adSceneFinal)
            AdLog.print(adSceneFinal, "【策略】广告策略请求结果->result=$result")
            if (result.isSuccess) {
                EventReportHelper.reportStrategyResponseSuccess(adSceneFinal)
            } else {
                EventReportHelper.reportStrategyResponseFail(result.errorCode, adSceneFinal)
            }
            result?.data?.let { data ->
                try {
                    val dataObject = JSONObject(data).optJSONObject("data") ?: return@let
                    val details = dataObject.optJSONArray("details")
                    val firstDetails = dataObject.optJSONArray("first_details")
                    // One timestamp is shared by every strategy saved from this response,
                    // including first-refresh ones.
                    val requestTime = System.currentTimeMillis()
                    // Running minimum of valid_period across all parsed entries. It is used only
                    // for the next full-update time of a full request.
                    var minStrategyValidPeriod = 0
                    details?.let {
                        var index = 0
                        val length = it.length()
                        while (index < length) {
                            val jsonOb = it.optJSONObject(index)
                            if (jsonOb != null) {
                                val scene = jsonOb.optString("adscene")
                                // Example: periods 30, 10, 20 give 30, then min(10, 30)=10, then
                                // min(20, 10)=10. A zero period resets the running value, so the
                                // next entry starts it again.
                                var strategyValidPeriod = jsonOb.optInt("valid_period")
                                if (minStrategyValidPeriod != 0) {
                                    strategyValidPeriod = min(strategyValidPeriod, minStrategyValidPeriod)
                                }
                                // Stored with the strategy so its age can be compared against
                                // valid_period later.
                                jsonOb.put("requestTime", requestTime)
                                val strategyJsonString = jsonOb.toString()
                                // false marks a normal strategy; the first-refresh loop below
                                // saves under the same scene with true.
                                StoreHelper.saveAdConfig(scene, false, strategyJsonString)
                                if (AdLog.debug) {
                                    AdLog.print(adScene, "【策略】=$strategyJsonString")
                                }
                                // Parsing happens only when a callback exists. A null parse result
                                // is still passed on.
                                if (callback != null) {
                                    val config = JsonUtils.fromJson(strategyJsonString, AdConfigBean::class.java)
                                    config?.strategyInfo?.bidding?.forEach { strategy ->
                                        copyStrategyInfo(config, strategy)
                                    }
                                    config?.strategyInfo?.waterfall?.forEach { strategy ->
                                        copyStrategyInfo(config, strategy)
                                    }
                                    callback.onUpdateStrategy(config, false)
                                }
                                minStrategyValidPeriod = strategyValidPeriod
                            }
                            index++
                        }
                    }
                    // First-refresh strategies continue the same running minimum as the normal
                    // ones.
                    if (needFistStrategy) {
                        firstDetails?.let {
                            var index = 0
                            val length = it.length()
                            while (index < length) {
                                val jsonObf = it.optJSONObject(index)
                                if (jsonObf != null) {
                                    val scene = jsonObf.optString("adscene")
                                    var strategyValidPeriod = jsonObf.optInt("valid_period")
                                    if (minStrategyValidPeriod != 0) {
                                        strategyValidPeriod = min(strategyValidPeriod, minStrategyValidPeriod)
                                    }
                                    jsonObf.put("requestTime", requestTime)
                                    val strategyJsonString = jsonObf.toString()
                                    StoreHelper.saveAdConfig(scene, true, strategyJsonString)
                                    if (AdLog.debug) {
                                        AdLog.print(adScene, "【首刷策略】=$strategyJsonString")
                                    }

                                    if (callback != null) {
                                        val config = JsonUtils.fromJson(strategyJsonString, AdConfigBean::class.java)
                                        config?.strategyInfo?.bidding?.forEach { strategy ->
                                            copyStrategyInfo(config, strategy)
                                        }
                                        config?.strategyInfo?.waterfall?.forEach { strategy ->
                                            copyStrategyInfo(config, strategy)
                                        }
                                        callback.onUpdateStrategy(config, true)
                                    }
                                    minStrategyValidPeriod = strategyValidPeriod
                                }
                                index++
                            }
                        }
                    }
                    // The adn list is saved and sent to AdProviderFactory even when the response
                    // has no "adns", in which case null is passed.
                    val adnArray = dataObject.optJSONArray("adns")
                    val adnInfo = adnArray?.toString()
                    StoreHelper.saveAdnInfo(adnInfo)
                    AdProviderFactory.updateAdnInfo(adnArray)
                    // Only a full request (null or empty scene) schedules the next full update.
                    if (TextUtils.isEmpty(adScene)) {
                        // valid_period is treated as minutes. Example: a minimum of 10 gives
                        // requestTime plus 600000 ms.
                        val strategyInvalidTs = requestTime + minStrategyValidPeriod * 60 * 1000
                        StoreHelper.saveNextStrategyFullUpdateTs(strategyInvalidTs)
                    }
                } catch (e: Exception) {
                    AdLog.print(adSceneFinal, "【策略】请求广告策略->解析异常：$e")
                }
            }
        }
    }

    /**
     * 请求广告配置
     */
    fun requestAdUniversalConfigInfo() {
        AdLog.print("【策略】请求广告配置")
        // No in-flight guard exists here, so repeated calls each start a request.
        Sync.runCoroutines {
            val result = AdApiService.getAdUniversalConfig()
            AdLog.print("【策略】请求广告配置->result=$result")
            result?.data?.let { data ->
                try {
                    val dataObject = JSONObject(data).optJSONObject("data") ?: return@let
                    // Saved alongside the config so later reads can tell when it was fetched.
                    dataObject.put("requestTime", System.currentTimeMillis())
                    StoreHelper.saveAdUniversalConfig(dataObject.toString())
                    val config = JsonUtils.fromJson(dataObject.toString(), AdUniversalConfigBean::class.java)
                    // The parsed config replaces the in-memory copy right after the raw JSON is
                    // stored, so both stay in step.
                    ConfigHelper.universalConfig = config
                } catch (e: Exception) {
                    AdLog.print("【策略】请求广告配置->解析异常：$e")
                }
            }
        }
    }

    /**
     * Returns true, meaning a new validity request is needed, when nothing is stored, when parsing
     * yields null or throws, or when the stored config reports itself invalid.
     */
    private fun allowRequestAdValid(): Boolean {
        val adValidPeriodConfig = StoreHelper.getAdValidPeriodConfig()
        if (TextUtils.isEmpty(adValidPeriodConfig)) {
            return true
        } else {
            try {
                val adValidityBean = JsonUtils.fromJson(adValidPeriodConfig, AdValidityBean::class.java)
                // As a side effect, the stored periods are pushed to the providers on every check,
                // even when they are then refreshed.
                AdProviderFactory.updateProviderAdValidPeriod(adValidityBean)
                return adValidityBean == null || !adValidityBean.isValid()
            } catch (e: Exception) {
                AdLog.print(e)
            }
        }
        // Reached only after a parse exception, so a broken stored config always triggers a new
        // request.
        return true
    }

    /**
     * 请求广告有效期配置
     */
    fun requestAdValidInfo(force: Boolean = false) {
        AdLog.print("【策略】请求广告有效期配置 force=$force")
        // force skips the stored-validity check but still runs the check itself, including its
        // provider update.
        if (!allowRequestAdValid() && !force) {
            AdLog.print("【策略】请求广告有效期配置终止--有效期内不需要请求")
            return
        }
        Sync.runCoroutines {
            val result = AdApiService.getValidity()
            AdLog.print("【策略】请求广告有效期配置->result=${result}")
            result?.data?.let { data ->
                try {
                    val dataObject = JSONObject(data).optJSONObject("data") ?: return@let
                    dataObject.put("requestTime", System.currentTimeMillis())
                    StoreHelper.saveAdValidPeriodConfig(dataObject.toString())
                    // Parsed from the same stamped JSON that was stored, so providers and storage
                    // see identical values.
                    val validityBean = JsonUtils.fromJson(dataObject.toString(), AdValidityBean::class.java)
                    AdProviderFactory.updateProviderAdValidPeriod(validityBean)
                } catch (e: Exception) {
                    AdLog.print("【策略】请求广告有效期配置->解析异常：$e")
                }
            }
        }
    }

}
