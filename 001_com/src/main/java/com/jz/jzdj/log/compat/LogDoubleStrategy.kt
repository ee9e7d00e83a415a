/*
 * Records each log entry locally through LogReporter and also posts it to the common_burying
 * endpoint. store writes the local record first, then launches a coroutine on the injected scope
 * to send the request. storeToServer builds a JSON body from the entry's fields plus device, OS,
 * app and channel details and returns an awaitable call. store awaits that call and logs success
 * or the error message, so a network failure never reaches the caller. Device-identifying fields
 * are sent empty whenever ConfigPresenter.canCollectDeviceInfo returns false.
 */
package com.jz.jzdj.log.compat

import com.blankj.utilcode.util.LogUtils

import android.os.Build
import app.AppContext
import rxhttp.toAwait
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.log.LogReporter
import com.lib.base_module.api.ResParser
import com.lib.common.ext.toJson
import device.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.LogEntry
import rxhttp.wrapper.entity.OkResponse
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.coroutines.AwaitImpl
import strategy.ReportStrategy
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class LogDoubleStrategy(private val scope: CoroutineScope) : ReportStrategy {

    private val asyncHelper = AppContext()

    override fun store(c: LogEntry) {
        // The local record is written before the coroutine starts, so it is kept even if the
        // upload later fails or the scope is cancelled.
        LogReporter.record(c)
        scope.launch {
            // storeToServer only builds the request; nothing goes over the network until await
            // runs inside runCatching.
            val request = storeToServer(c)
            kotlin.runCatching {
                request.await()
            }.onSuccess {
                LogReporter.log("storeToServer $c complete")
            }.onFailure {
                LogReporter.log("storeToServer err ${it.message}")
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun storeToServer(c: LogEntry): AwaitImpl<String> {
        @Suppress("DEPRECATION")
        val real = ConfigPresenter.canCollectDeviceInfo()
        val body = RxHttp.postJson("v1/user/action/common_burying")
        body.add("event_id", c.eventId)
        body.add("page_id", c.pageId)
        body.add("eventType", c.eventType)
        body.add("timestamp", c.timestamp)
        body.add("user_id", c.userId)
        body.add("login_status", c.loginStatus)

        // When collection is not allowed, the keys are still present with empty strings rather
        // than left out.
        body.add("device_id", if (real) DeviceInfo.deviceId() else "")
        body.add("device_type", if (real) Build.BRAND else "")                 //机器品牌
        body.add("phone_version", if (real) Build.MODEL else "")                  //机型
        body.add("os_type", "1")
        body.add("os_name", Build.VERSION.RELEASE)

        body.add("version", "2.1.0.1")
        body.add("package_name", AppContext.appContext().packageName)
        body.add("app_id", "7")

        body.add("channel", ConfigPresenter.getChannel())
        body.add("raw_channel", ConfigPresenter.getRawChannel())

        // define_args is added only when the map is non-null and non-empty, serialized to a JSON
        // string; an empty map omits the key entirely.
        c.defineArgs?.takeIf { it.isNotEmpty() }?.let { body.add("define_args", it.toJson()) }

        LogReporter.log("old report: body = ${body.param.getParams()}")
        LogUtils.dTag("=-=--=", "old report: body = ${body.param.getParams()}")

        // Unwrap the response wrapper type if present, otherwise parse the plain type
        val type = typeOf<String>().javaType
        // A plain String type is not a ParameterizedType, so actualType stays equal to type and
        // the parser is passed as is, without the OkResponseParser wrapper.
        val actualType = (type as? ParameterizedType)
            ?.takeIf { it.rawType == OkResponse::class.java }
            ?.actualTypeArguments?.get(0) ?: type
        val parser = ResParser<String>(actualType)
        // The returned call is lazy; store's await sends it and parses the response body as a
        // String.
        return body.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }
}
