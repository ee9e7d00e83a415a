/*
 * Sends debug batch-report events to the same common_burying endpoint used for ordinary logs.
 * buildReport copies a BatchCache's status, count, times and first/last event ids, together with
 * current network connectivity, into a map. It sets the event header fields and passes the body
 * and map to request. request serializes the map into define_args, adds device fields gated by
 * canCollectDeviceInfo, and awaits the call while discarding any failure. firstAndLastStat is a
 * separate helper that reads a JSON array of Stat and picks the earliest and latest entries by
 * timestamp.
 */
package com.jz.jzdj.log.debug

import com.blankj.utilcode.util.LogUtils

import android.os.Build
import rxhttp.toAwait
import batch.BatchCache
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.log.LogReporter
import com.jz.jzdj.log.Stat
import com.lib.base_module.api.ResParser
import com.lib.common.ext.gson
import com.lib.common.ext.toJson
import app.util.DeviceIdentifier
import rxhttp.wrapper.entity.OkResponse
import app.network.NetworkMonitor
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import java.lang.reflect.ParameterizedType
import java.util.HashMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object BatchLogActionMonitor {

    @JvmStatic
    fun firstAndLastStat(array: JsonArray): Pair<Stat, Stat> {
        // The anonymous TypeToken subclass keeps the generic List<Stat> type at runtime so Gson
        // can build Stat objects.
        val type = object : TypeToken<List<Stat>>() {}.type
        // sortedBy is stable, so for timestamps [30, 10, 20] it yields (10, 30). An empty array
        // makes first() throw, and a single element is returned as both halves of the pair.
        val l = gson.fromJson<List<Stat>>(array, type).sortedBy { it.timestamp }
        return l.first() to l.last()
    }

    suspend fun buildReport(cache: BatchCache) {
        // Values may be null; they go into define_args as they are.
        val map = hashMapOf<String, Any?>(
            "status" to cache.status,
            "network" to NetworkMonitor.isConnected,
            "count" to cache.count,
            "from" to cache.from,
            "report_begin_time" to cache.reportBeginTime,
            "report_end_time" to cache.reportEndTime,
            "first_event_time" to cache.firstEventTime,
            "last_event_time" to cache.lastEventTime,
            "first_eventId" to cache.firstEventId,
            "last_eventId" to cache.lastEventId,
        )
        // The exception key is added only when present, so a clean batch has no exception entry.
        cache.exception?.let { map["exception"] = it }
        val body = RxHttp.postJson("v1/user/action/common_burying")
        body.add("event_id", "batch_log_action")
        body.add("timestamp", cache.timestamp)
        body.add("user_id", cache.userId)
        body.add("login_status", cache.loginStatus)
        request(body, map)
    }

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun request(body: RxHttp, map: HashMap<String, Any?>) {
        // The map is serialized at this point, so later changes to it are not sent.
        body.add("define_args", map.toJson())

        @Suppress("DEPRECATION")
        val real = ConfigPresenter.canCollectDeviceInfo()
        // page_id and eventType are fixed, unlike the per-entry values in the compat strategy.
        body.add("page_id", "not set")
        body.add("eventType", "action")
        // When device info may not be collected, these three keys are sent as empty strings.
        body.add("device_id", if (real) DeviceIdentifier.getDeviceId() else "")
        body.add("device_type", if (real) Build.BRAND else "")                 //机器品牌
        body.add("phone_version", if (real) Build.MODEL else "")                  //机型
        body.add("os_type", "1")
        body.add("os_name", Build.VERSION.RELEASE)
        body.add("version", "2.1.0.1")
        LogReporter.logMessage("debug report body = ${body.param.getParams()}")
        LogUtils.d("debug report body = ${body.param.getParams()}")

        // Unwrap the response wrapper type if present, otherwise parse the plain type
        val type = typeOf<String>().javaType
        // String is not parameterized, so the parser is always used without the OkResponseParser wrapper.
        val actualType = (type as? ParameterizedType)
            ?.takeIf { it.rawType == OkResponse::class.java }
            ?.actualTypeArguments?.get(0) ?: type
        val parser = ResParser<String>(actualType)
        val awaitCall = body.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
        // The result and any failure are dropped, so request completes normally either way and its
        // caller cannot tell whether the report arrived.
        kotlin.runCatching {
            awaitCall.await()
        }
    }

}
