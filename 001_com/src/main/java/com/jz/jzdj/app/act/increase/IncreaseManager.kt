/*
 * Holds two suspend requests to the task host: one returns a count of new invitees and is
 * throttled to once per five minutes, and the other binds an invitation code. Both return a
 * neutral value at once when HuaWeiCheck.isHuaweiVerifyEnabled() is true. Each builds an RxHttp
 * request, picks a parser by whether the declared result type is an OkResponse wrapper, awaits it
 * through AwaitImpl and catches failures with runCatching instead of throwing. lastCheckTime is
 * the only shared state and lives only in memory.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.jz.jzdj.app.act.increase

import com.lib.base_module.api.AppHosts

import com.jz.jzdj.app.act.increase.data.InviteBindData
import com.jz.jzdj.app.act.increase.data.InviterPackData
import com.lib.base_module.api.ResParser
import com.lib.common.util.HuaWeiCheck
import com.lib.common.util.SPUtils
import com.lib.common.ext.toErrorMessage
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.entity.OkResponse
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.coroutines.AwaitImpl

object IncreaseManager {

    /**
     * Starts at 0, so the first check after the process starts is never throttled.
     */
    private var lastCheckTime: Long = 0

    suspend fun checkInviteCount(): Int {
        if (HuaWeiCheck.isHuaweiVerifyEnabled()) {
            return 0
        }
        // 5分钟内只允许调用一次
        val currentTime = System.currentTimeMillis()
        // Example: last check at 1,000,000 ms and a call at 1,200,000 ms gives 200,000 < 300,000,
        // so 0 is returned and no request is sent.
        if (currentTime - lastCheckTime < 5 * 60 * 1000) {
            return 0
        }
        // Stamped before the request, so a failed request still uses up the five-minute window.
        lastCheckTime = currentTime
        val request = RxHttp.get("v1/campaign/cash_coupon/check")
        request.setDomainIfAbsent(AppHosts.TASK_URL)
        // 声明类型为 OkResponse 包装时，按其泛型参数解析
        val type = typeOf<InviterPackData>().javaType
        // A OkResponse<T> declaration is parsed as T and wrapped by OkResponseParser; any other type is parsed
        // directly.
        val actualType = (if (type is ParameterizedType && type.rawType == OkResponse::class.java) {
            type.actualTypeArguments[0]
        } else {
            null
        }) ?: type
        // The parser is created for the unwrapped type, and OkResponseParser adds the wrapper
        // layer only when a wrapper was declared.
        val resParser = ResParser.create<InviterPackData>(actualType)
        @Suppress("UNCHECKED_CAST")
        val parser: Parser<InviterPackData> =
            if (actualType != type) OkResponseParser(resParser) as Parser<InviterPackData> else resParser
        val awaitImpl = AwaitImpl(request, parser)
        // A thrown error, a null result or a null newNum all give 0, so callers cannot tell "no
        // new invitees" from a failure.
        return runCatching {
            awaitImpl.await()
        }.getOrNull()?.newNum ?: 0
    }

    /**
     * Returns "" when the verify check is on, "go_web_page" for an old user, "bind_success" for
     * any other success, and the error's message (possibly empty) on failure.
     */
    suspend fun verifyAndBind(code: String): String {
        if (HuaWeiCheck.isHuaweiVerifyEnabled()) {
            return ""
        }
        val request = RxHttp.postForm("v1/campaign/invitation/bind/code")
        request.setDomainIfAbsent(AppHosts.TASK_URL)
        request.add("invitation_code", code)
        request.add("platform", "app")
        // 声明类型为 OkResponse 包装时，按其泛型参数解析
        val type = typeOf<InviteBindData>().javaType
        val actualType = (if (type is ParameterizedType && type.rawType == OkResponse::class.java) {
            type.actualTypeArguments[0]
        } else {
            null
        }) ?: type
        val resParser = ResParser.create<InviteBindData>(actualType)
        @Suppress("UNCHECKED_CAST")
        val parser: Parser<InviteBindData> =
            if (actualType != type) OkResponseParser(resParser) as Parser<InviteBindData> else resParser
        val awaitImpl = AwaitImpl(request, parser)
        val result = runCatching {
            awaitImpl.await()
        }
        return when {
            result.isSuccess -> {
                // The bound flag is saved only on success, before the result string is chosen.
                SPUtils.put("key_invitee_bind", true)
                if (result.getOrNull()?.isOldUser == true) "go_web_page" else "bind_success"
            }

            result.isFailure -> {
                result.exceptionOrNull()?.toErrorMessage().orEmpty()
            }

            else -> ""
        }
    }
}
