/*
 * Builds parameter maps for the ad SDK's analytics events and sends each one to two reporting
 * sinks, unless the event name is blacklisted. Each public report method picks an event name and
 * starts from one of two builders: a base map holding only agg_version, or an ad-level map filled
 * from EventParams. It then adds its own keys and hands the map to the private report. Some
 * ad-code events are gated by ConfigHelper switches, and a null EventParams makes a report do
 * nothing. The object holds no mutable state, and every call builds a fresh map.
 */
package com.jz.ad.core.event

import android.text.TextUtils
import com.jz.ad.JzAGGAds
import com.jz.ad.core.AGGInner
import com.jz.ad.core.utils.ConfigHelper

internal object EventReportHelper {
    /**
     * Each event name is the identifier that both sinks receive, and it is what
     * ConfigHelper.blackEventIdList must contain to block that event, so renaming one changes
     * both.
     */
    private const val EVENT_AD_AGGSDK_INIT = "ad_agg_sdk_start"
    private const val EVENT_AD_ADNSDK_INIT = "ad_adn_sdk_activation"
    private const val EVENT_AD_ADNSDK_INIT_SUCCESS = "ad_adn_sdk_start"
    private const val EVENT_AD_ADNSDK_INIT_FAIL = "ad_adn_sdk_start_fail"

    private const val EVENT_AD_CODE_REQUEST = "ad_code_action"
    private const val EVENT_AD_CODE_RESPONSE_SUCCESS = "ad_code_return_success_action"
    private const val EVENT_AD_CODE_RESPONSE_FAIL = "ad_code_return_fail_action"
    /**
     * This is the only event name here that is not private, so code outside this object can refer
     * to it.
     */
    const val EVENT_AD_CODE_CONTENT = "ad_code_material_report_action"
    private const val EVENT_AD_CODE_LOAD_SUCCESS = "ad_code_load"
    private const val EVENT_AD_CODE_LOAD_FAIL = "ad_code_load_fail"

    private const val EVENT_AD_CODE_WIN = "ad_code_win_action"

    private const val EVENT_AD_CODE_SHOW = "ad_code_show"
    private const val EVENT_AD_CODE_SHOW_CALLBACK = "ad_code_show_callback"
    private const val EVENT_AD_CODE_CLICK = "ad_code_click"
    private const val EVENT_AD_CODE_CLICK_CALLBACK = "ad_code_click_callback"
    private const val EVENT_AD_CODE_DROP = "ad_code_drop"
    private const val EVENT_AD_CODE_CLOSE = "ad_code_close"
    private const val EVENT_AD_CODE_REWARD = "ad_code_reward"
    private const val EVENT_AD_CODE_SKIP = "ad_code_splash_skip_click"
    private const val EVENT_AD_CODE_DOWNLOAD_START = "ad_code_start_download_action"
    private const val EVENT_AD_CODE_DOWNLOAD_COMPLETE = "ad_code_download_complete_action"
    private const val EVENT_AD_CODE_INSTALL = "ad_code_install_complete_action"

    private const val EVENT_AD_AGG_REQUEST = "ad_agg_request_action"
    private const val EVENT_AD_AGG_RESPONSE_SUCCESS = "ad_agg_request_success_action"
    private const val EVENT_AD_AGG_RESPONSE_FAIL = "ad_agg_request_fail_action"
    private const val EVENT_AD_STRATEGY_REQUEST = "ad_tactics_request_trigger_action"
    private const val EVENT_AD_STRATEGY_RESPONSE_SUCCESS = "ad_tactics_request_trigger_success_action"
    private const val EVENT_AD_STRATEGY_RESPONSE_FAIL = "ad_tactics_request_trigger_fail_action"
    private const val EVENT_FAILED_BEFORE_REQUEST = "failed_before_request"

    /**
     * The ADN init reports all carry the adn key, so an activation can be matched with its success
     * or failure by network. Success and failure add the elapsed duration, and failure also adds
     * error_code.
     */
    fun reportADNSdkInit(adn: String) {
        val params = generateReportParams().apply {
            put("adn", adn)
        }
        report(EVENT_AD_ADNSDK_INIT, params)
    }

    fun reportADNSdkInitSuccess(adn: String, duration: Long) {
        val params = generateReportParams().apply {
            put("adn", adn)
            put("duration", duration)
        }
        report(EVENT_AD_ADNSDK_INIT_SUCCESS, params)
    }

    fun reportADNSdkInitFail(adn: String, duration: Long, errorCode: Int) {
        val params = generateReportParams().apply {
            put("adn", adn)
            put("duration", duration)
            put("error_code", errorCode)
        }
        report(EVENT_AD_ADNSDK_INIT_FAIL, params)
    }

    fun reportAGGSdkInit() {
        val params = generateReportParams()
        report(EVENT_AD_AGGSDK_INIT, params)
    }

    /**
     * The request, success and fail reports for ad codes each have their own ConfigHelper switch,
     * checked first. A closed switch skips even the map build, and a null params is also skipped
     * silently.
     */
    fun reportAdCodeRequest(params: EventParams?) {
        if (ConfigHelper.adCodeRequestEventOpen() && null != params) {
            val ps = generateReportParams(params)
            report(EVENT_AD_CODE_REQUEST, ps)
        }
    }

    fun reportAdCodeResponseSuccess(params: EventParams?) {
        if (ConfigHelper.adCodeResponseSuccessEventOpen() && null != params) {
            val ps = generateReportParams(params)
            report(EVENT_AD_CODE_RESPONSE_SUCCESS, ps)
        }
    }

    fun reportAdCodeResponseFail(params: EventParams?) {
        // 开关未开启就不回传
        if (ConfigHelper.adCodeResponseFailEventOpen() && null != params) {
            // error_code is always sent on this path, while msg is only attached to a sampled
            // share of failures below.
            val ps = generateReportParams(params).apply {
                put("error_code", params.errorCode)
            }
            // The rate is read on a percentage scale. The draw is uniform over 0..10000 inclusive,
            // so a rate of 5 gives a threshold of 500, and 501 of the 10001 possible draws attach
            // msg, about 5 percent.
            val rate = ConfigHelper.adCodeResponseFailMsgUploadRate
            if ((0..10000).random() <= rate * 100) {
                ps["msg"] = params.msg
            }
            report(EVENT_AD_CODE_RESPONSE_FAIL, ps)
        }
    }

    /**
     * From here through install, the ad-code reports have no switch. A non-null params is the only
     * condition, and each sends the full ad-level map.
     */
    fun reportAdCodeLoad(params: EventParams?) {
        if (null != params) {
            val ps = generateReportParams(params)
            report(EVENT_AD_CODE_LOAD_SUCCESS, ps)
        }
    }

    fun reportAdCodeBidSuccess(params: EventParams?) {
        if (null != params) {
            val ps = generateReportParams(params)
            report(EVENT_AD_CODE_WIN, ps)
        }
    }

    fun reportAdCodeShow(params: EventParams?) {
        if (null != params) {
            val ps = generateReportParams(params)
            report(EVENT_AD_CODE_SHOW, ps)
        }
    }

    fun reportAdCodeShowCallback(params: EventParams?) {
        if (null != params) {
            val ps = generateReportParams(params)
            report(EVENT_AD_CODE_SHOW_CALLBACK, ps)
        }
    }

    fun reportAdCodeClick(params: EventParams?) {
        if (null != params) {
            val ps = generateReportParams(params)
            report(EVENT_AD_CODE_CLICK, ps)
        }
    }

    fun reportAdCodeClickCallback(params: EventParams?) {
        if (null != params) {
            val ps = generateReportParams(params)
            report(EVENT_AD_CODE_CLICK_CALLBACK, ps)
        }
    }

    /**
     * Among the ad-code reports, only drop adds a field beyond the shared ad map: the reason taken
     * from params.
     */
    fun reportAdCodeDrop(params: EventParams?) {
        if (null != params) {
            val ps = generateReportParams(params).apply {
                put("reason", params.reason)
            }
            report(EVENT_AD_CODE_DROP, ps)
        }
    }

    fun reportAdCodeClose(params: EventParams?) {
        if (null != params) {
            val ps = generateReportParams(params)
            report(EVENT_AD_CODE_CLOSE, ps)
        }
    }

    fun reportAdCodeReward(params: EventParams?) {
        if (null != params) {
            val ps = generateReportParams(params)
            report(EVENT_AD_CODE_REWARD, ps)
        }
    }

    fun reportAdCodeSkip(params: EventParams?) {
        if (null != params) {
            val ps = generateReportParams(params)
            report(EVENT_AD_CODE_SKIP, ps)
        }
    }

    fun reportAdCodeDownloadStart(params: EventParams?) {
        if (null != params) {
            val ps = generateReportParams(params)
            report(EVENT_AD_CODE_DOWNLOAD_START, ps)
        }
    }

    fun reportAdCodeDownloadComplete(params: EventParams?) {
        if (null != params) {
            val ps = generateReportParams(params)
            report(EVENT_AD_CODE_DOWNLOAD_COMPLETE, ps)
        }
    }

    fun reportAdCodeInstall(params: EventParams?) {
        if (null != params) {
            val ps = generateReportParams(params)
            report(EVENT_AD_CODE_INSTALL, ps)
        }
    }

    /**
     * The aggregator-level reports start from the base map, not the ad map. They copy only
     * position, type, original request id and scene, leaving out adn, ecpm and the other
     * per-network fields.
     */
    fun reportAGGSdkRequest(params: EventParams?) {
        if (null != params) {
            val ps = generateReportParams().apply {
                put("ad_id", params.adPosId)
                put("ad_type", params.adType)
                put("request_id", params.originalRequestId)
                put("scene_id", params.adScene)
                // ext entries are written after the fixed keys, so an ext key such as ad_id
                // replaces the value set just above.
                params.ext?.entries?.forEach { (key, value) ->
                    put(key, value)
                }
            }
            report(EVENT_AD_AGG_REQUEST, ps)
        }
    }

    fun reportAGGSdkResponseSuccess(params: EventParams?) {
        if (null != params) {
            val ps = generateReportParams().apply {
                put("ad_id", params.adPosId)
                put("ad_type", params.adType)
                put("request_id", params.originalRequestId)
                put("scene_id", params.adScene)
                // Only the success variant carries duration, and it is put without the -1 check
                // that the ad-level builder applies, so whatever value params holds is sent.
                put("duration", params.duration)
                params.ext?.entries?.forEach { (key, value) ->
                    put(key, value)
                }
            }
            report(EVENT_AD_AGG_RESPONSE_SUCCESS, ps)
        }
    }

    fun reportAGGSdkResponseFail(params: EventParams?) {
        if (null != params) {
            val ps = generateReportParams().apply {
                put("ad_id", params.adPosId)
                put("ad_type", params.adType)
                put("request_id", params.originalRequestId)
                put("scene_id", params.adScene)
                put("error_code", params.errorCode)
                params.ext?.entries?.forEach { (key, value) ->
                    put(key, value)
                }
            }
            report(EVENT_AD_AGG_RESPONSE_FAIL, ps)
        }
    }

    /**
     * The strategy reports take the scene as a plain string and pass through no switch or null
     * check.
     */
    fun reportStrategyRequest(adScene: String) {
        val params = generateReportParams().apply {
            put("scene_id", adScene)
        }
        report(EVENT_AD_STRATEGY_REQUEST, params)
    }

    fun reportStrategyResponseSuccess(adScene: String) {
        val params = generateReportParams().apply {
            put("scene_id", adScene)
        }
        report(EVENT_AD_STRATEGY_RESPONSE_SUCCESS, params)
    }

    fun reportStrategyResponseFail(errorCode: Int, adScene: String) {
        val params = generateReportParams().apply {
            put("scene_id", adScene)
            put("error_code", errorCode)
        }
        report(EVENT_AD_STRATEGY_RESPONSE_FAIL, params)
    }

    /**
     * A null scene or message becomes an empty string, so both keys are present in every such
     * event.
     */
    fun reportFailedBeforeReq(scene: String?, errMsg: String?) {
        val ps = generateReportParams().apply {
            put("scene_id", scene ?: "")
            put("err_msg", errMsg ?: "")
        }
        report(EVENT_FAILED_BEFORE_REQUEST, ps)
    }

    // 通用参数
    private fun generateReportParams(): MutableMap<String, Any?> {
        // Every event starts with agg_version so receivers can tell which aggregator version sent
        // it. Because each call gets a new map, no report shares or mutates another's parameters.
        val params = mutableMapOf<String, Any?>()
        params["agg_version"] = JzAGGAds.instance.getAGGSdkVersion()
        return params
    }

    // ad 相关参数
    private fun generateReportParams(eventParams: EventParams?): MutableMap<String, Any?> {
        val params = mutableMapOf<String, Any?>()
        params["agg_version"] = JzAGGAds.instance.getAGGSdkVersion()
        // A null eventParams leaves only agg_version, but every caller in this object passes a
        // non-null value, so this block runs.
        eventParams?.let {
            params["ad_id"] = it.adPosId
            params["ad_type"] = it.adType
            params["adn"] = it.adn
            params["scene_id"] = it.adScene
            // Nullable ids are left out rather than sent as null, so a receiver sees the key only
            // when it has a value.
            if (null != it.originalRequestId) {
                params["request_id"] = it.originalRequestId
            }
            if (null != it.addi) {
                params["code_id"] = it.addi
            }
            if (null != it.requestId) {
                params["self_request_id"] = it.requestId
            }
            // -1 marks an unset number for duration, bidType, ecpm, cacheAd and listIndex, and
            // such fields are omitted. duration is compared as a Long, the rest as Int.
            if (it.duration != -1L) {
                params["duration"] = it.duration
            }
            if (it.bidType != -1) {
                // Any set bidType other than 2 is reported as fix: 1 or 3 both give "fix", while 2
                // gives "bid".
                val bidType = if (it.bidType == 2) "bid" else "fix"
                params["bidding_type"] = bidType
            }
            if (it.ecpm != -1) {
                params["ecpm"] = it.ecpm
            }
            if (it.cacheAd != -1) {
                params["is_cache_ad"] = it.cacheAd
            }
            if (it.listIndex != -1) {
                params["list_index"] = it.listIndex
            }
            // is_coupon is always sent, as 1 or 0, since the Boolean flag has no unset state.
            params["is_coupon"] = if (it.isCoupon) 1 else 0
            // ext is merged after the standard keys, so it can override any of them, for example
            // ecpm or scene_id.
            it.ext?.entries?.forEach { (key, value) ->
                params[key] = value
            }
            // These three keys are written after ext, so they win over ext keys with the same
            // name. A null value becomes an empty string, so the keys are always present.
            params["adnSubSrc"] = it.adnSubSrc ?: ""
            params["adn_sub_code_id"] = it.adnSubCodeId ?: ""
            params["adn_ad_requestId"] = it.adnAdRequestId ?: ""
        }
        return params
    }

    /**
     * This is the shared exit for every report. An event listed in ConfigHelper.blackEventIdList
     * stops here for both sinks. Otherwise the same map goes first to EventReport and then to
     * AGGInner. The empty-name and empty-list checks only short-cut the contains call, since
     * callers pass non-empty constants.
     */
    private fun report(event: String, params: Map<String, Any?>? = null) {
        // 黑名单直接拦截
        if (!TextUtils.isEmpty(event) && ConfigHelper.blackEventIdList.isNotEmpty() && ConfigHelper.blackEventIdList.contains(
                event
            )
        ) {
            return
        }
        // 应用事件上报
        EventReport.instance.report(event, params)
        // 聚合事件上报
        AGGInner.instance.report(event, params)
    }
}
