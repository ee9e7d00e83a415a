/*
 * Sends the push switch state, the device brand and, when present, the push token as form
 * parameters to the v2/token endpoint on the push domain, then suspends until the response is
 * parsed. PushManager.prepare runs before the request is built.
 */
package app.push2

import com.jz.jzdj.push.PushManager
import com.lib.base_module.api.NetUrl
import com.lib.base_module.api.ResParser
import http.FormRequest
import http.HttpRequest
import parser.DataParser
import parser.WrapperParser
import response.ResponseWrapper
import rxhttp.wrapper.coroutines.AwaitImpl
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object PushTokenUploader {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun uploadPushToken(enabled: Boolean, token: String?, brand: String) {
        PushManager.prepare()
        val request = HttpRequest.create("v2/token")
        request.setDomain(NetUrl.PUSH_URL)
        // The switch is sent as 1 or 0 rather than as a boolean.
        FormRequest.addParam(request, "push_switch", if (enabled) 1 else 0)
        FormRequest.addParam(request, "brand", brand)
        // A null token is left out of the form entirely rather than sent empty.
        if (token != null) {
            FormRequest.addParam(request, "token", token)
        }
        // A ResponseWrapper<T> type is unwrapped to T, and the parser is then wrapped accordingly
        val type = typeOf<Any>().javaType
        val actualType = (if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) {
            type.actualTypeArguments[0]
        } else {
            null
        }) ?: type
        val parser = ResParser<Any>(actualType)
        // WrapperParser is applied only when the type was unwrapped, so handling of the outer
        // wrapper stays paired with parsing of the inner type.
        val finalParser: DataParser<Any> = if (actualType != type) WrapperParser(parser) else parser
        // Suspends the caller until the request completes; the parsed result is discarded, and the
        // function returns Unit.
        AwaitImpl(request, finalParser).await()
    }
}
