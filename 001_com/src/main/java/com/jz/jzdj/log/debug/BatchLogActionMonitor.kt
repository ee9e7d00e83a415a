package com.jz.jzdj.log.debug

import com.blankj.utilcode.util.LogUtils

import android.os.Build
import b1.f_2
import batch.BatchCache
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.log.LogReporter
import com.jz.jzdj.log.Stat
import com.lib.base_module.api.ResParser
import com.lib.common.ext.gson
import com.lib.common.ext.toJson
import device.DeviceInfo
import nb.d_2
import network.NetworkMonitor
import ob.e_2
import ob.g_2
import ob.j_2
import pb.a_2
import java.lang.reflect.ParameterizedType
import java.util.HashMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object BatchLogActionMonitor {

    /**
     * Returns the earliest and latest Stat by timestamp; a single-element array yields the same
     * Stat twice, and an empty one throws on first().
     */
    @JvmStatic
    fun firstAndLastStat(array: JsonArray): Pair<Stat, Stat> {
        val type = object : TypeToken<List<Stat>>() {}.type
        val l = gson.fromJson<List<Stat>>(array, type).sortedBy { it.timestamp }
        return l.first() to l.last()
    }

    suspend fun buildReport(cache: BatchCache) {
        // Values may be null; "exception" is added only when the cache holds one.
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
        cache.exception?.let { map["exception"] = it }
        val body = g_2.a_2.d("v1/user/action/common_burying")
        j_2.j(body, "event_id", "batch_log_action")
        j_2.j(body, "timestamp", cache.timestamp)
        j_2.j(body, "user_id", cache.userId)
        j_2.j(body, "login_status", cache.loginStatus)
        // request fills in the shared device and OS fields, so only batch-specific fields are set
        // here.
        request(body, map)
    }

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun request(body: j_2, map: HashMap<String, Any?>) {
        // Unlike the per-entry report, define_args is always sent here, even when the map holds
        // only nulls.
        j_2.j(body, "define_args", map.toJson())

        @Suppress("DEPRECATION")
        val real = ConfigPresenter.canCollectDeviceInfo()
        // Batch reports have no page or event type of their own, so fixed values are used.
        j_2.j(body, "page_id", "not set")
        j_2.j(body, "eventType", "action")
        j_2.j(body, "device_id", if (real) DeviceInfo.deviceId() else "")
        j_2.j(body, "device_type", if (real) Build.BRAND else "")                 //机器品牌
        j_2.j(body, "phone_version", if (real) Build.MODEL else "")                  //机型
        j_2.j(body, "os_type", "1")
        j_2.j(body, "os_name", Build.VERSION.RELEASE)
        j_2.j(body, "version", "2.1.0.1")
        LogReporter.log("debug report body = ${(body.b as e_2).i}")
        LogUtils.d("debug report body = ${(body.b as e_2).i}")

        // Unwrap the response wrapper type if present, otherwise parse the plain type
        val type = typeOf<String>().javaType
        // String is not parameterized, so the parser is always used without the a_2 wrapper.
        val actualType = (type as? ParameterizedType)
            ?.takeIf { it.rawType == d_2::class.java }
            ?.actualTypeArguments?.get(0) ?: type
        val parser = ResParser<String>(actualType)
        val awaitCall = f_2.a0(body, if (actualType != type) a_2(parser) else parser)
        // The caller suspends until the response arrives, but any failure is swallowed and nothing
        // is returned.
        kotlin.runCatching {
            awaitCall.await()
        }
    }

}
