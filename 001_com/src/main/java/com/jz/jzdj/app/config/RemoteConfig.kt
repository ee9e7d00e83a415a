/*
 * Fetches the common config over HTTP and parses it as a ConfigBean. On success it caches the
 * result in ConfigPresenter and its storage, then tells the callback; request or parse errors go
 * to the callback's failure method.
 */
package com.jz.jzdj.app.config

import callback.ConfigCallback
import com.jz.jzdj.data.response.ConfigBean
import com.lib.base_module.api.ResParser
import entity.WrappedResponse
import http.HttpClient
import parse.ResponseParser
import parse.WrappedResponseParser
import rxhttp.wrapper.coroutines.AwaitImpl
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object RemoteConfig {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun init(callback: ConfigCallback) {
        // runCatching turns exceptions from the request, parse and await into the failure branch.
        runCatching {
            val request = HttpClient.get("config/common")
            val type = typeOf<ConfigBean>().javaType
            // Unwrap the response wrapper type so the parser works on the payload type
            val actualType = (type as? ParameterizedType)
                ?.takeIf { it.rawType == WrappedResponse::class.java }
                ?.actualTypeArguments?.get(0) ?: type
            val parser = ResParser<ConfigBean>(actualType)
            // A differing actualType means a wrapper was stripped, so WrappedResponseParser
            // handles it around the payload parser.
            val resultParser: ResponseParser<ConfigBean> =
                if (actualType != type) WrappedResponseParser(parser) else parser
            AwaitImpl(request, resultParser).await()
        }.onSuccess {
            ConfigPresenter.config = it

            // Storage writes happen before onSuccess, so the stored values are in place when the
            // callback runs.
            ConfigPresenter.storage().encode("key_config", it)
            ConfigPresenter.storage().encode("look_ad_style", it.ad_style)
            callback.onSuccess()
        }.onFailure {
            callback.onFailure()
        }
    }
}
