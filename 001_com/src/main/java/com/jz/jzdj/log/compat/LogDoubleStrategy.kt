package com.jz.jzdj.log.compat

import com.blankj.utilcode.util.LogUtils

import android.os.Build
import app.AppContext
import b1.f_2
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.log.LogReporter
import com.lib.base_module.api.ResParser
import com.lib.common.ext.toJson
import device.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.LogEntry
import nb.d_2
import ob.e_2
import ob.g_2
import ob.j_2
import pb.a_2
import rxhttp.wrapper.coroutines.AwaitImpl
import strategy.ReportStrategy
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Records each entry locally first, then posts the same entry to the server without making the
 * caller wait.
 */
class LogDoubleStrategy(private val scope: CoroutineScope) : ReportStrategy {

    private val asyncHelper = AppContext()

    override fun store(c: LogEntry) {
        LogReporter.record(c)
        // The upload runs in the given scope, so its failure only produces a log line and never
        // reaches the caller of store.
        scope.launch {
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
        val body = g_2.a_2.d("v1/user/action/common_burying")
        j_2.j(body, "event_id", c.eventId)
        j_2.j(body, "page_id", c.pageId)
        j_2.j(body, "eventType", c.eventType)
        j_2.j(body, "timestamp", c.timestamp)
        j_2.j(body, "user_id", c.userId)
        j_2.j(body, "login_status", c.loginStatus)

        // When device info may not be collected, these three fields are still sent, as empty
        // strings; the OS fields are always sent.
        j_2.j(body, "device_id", if (real) DeviceInfo.deviceId() else "")
        j_2.j(body, "device_type", if (real) Build.BRAND else "")                 //机器品牌
        j_2.j(body, "phone_version", if (real) Build.MODEL else "")                  //机型
        j_2.j(body, "os_type", "1")
        j_2.j(body, "os_name", Build.VERSION.RELEASE)

        j_2.j(body, "version", "2.1.0.1")
        j_2.j(body, "package_name", AppContext.appContext().packageName)
        j_2.j(body, "app_id", "7")

        j_2.j(body, "channel", ConfigPresenter.getChannel())
        j_2.j(body, "raw_channel", ConfigPresenter.getRawChannel())

        // define_args is left out entirely when it is null or empty.
        c.defineArgs?.takeIf { it.isNotEmpty() }?.let { j_2.j(body, "define_args", it.toJson()) }

        LogReporter.log("old report: body = ${(body.b as e_2).i}")
        LogUtils.dTag("=-=--=", "old report: body = ${(body.b as e_2).i}")

        // Unwrap the response wrapper type if present, otherwise parse the plain type
        val type = typeOf<String>().javaType
        // A plain String type is not a ParameterizedType, so actualType stays equal to type and
        // the parser is passed as is, without the a_2 wrapper.
        val actualType = (type as? ParameterizedType)
            ?.takeIf { it.rawType == d_2::class.java }
            ?.actualTypeArguments?.get(0) ?: type
        val parser = ResParser<String>(actualType)
        return f_2.a0(body, if (actualType != type) a_2(parser) else parser)
    }
}
