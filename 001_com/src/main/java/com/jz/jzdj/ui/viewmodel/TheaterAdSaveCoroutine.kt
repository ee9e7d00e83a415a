package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.TheaterDetailBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.HttpRequestCallBackDsl
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.entity.OkResponse
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun ShortVideoViewModel.theaterAdSaveCoroutine(
    callback: HttpRequestCallBackDsl<TheaterDetailBean>,
    id: Int,
    theaterId: Int,
    num: Int
) {
    val awaitLiveData = callback.iAwaitLiveData
    // With no await target, no request is sent.
    if (awaitLiveData != null) {
        val request = RxHttp.postForm("v1/theater/save")
        request.add("theater_parent_id", id)
        request.add("theater_id", theaterId)
        request.add("num", num)
        // TheaterDetailBean has no type arguments, so this is a plain class, actualType equals
        // type, and ResParser is used without the OkResponseParser wrapper.
        val type = typeOf<TheaterDetailBean>().javaType
        // unwrap the response wrapper type if present
        val actualType: Type =
            (if (type is ParameterizedType && type.rawType == OkResponse::class.java) type.actualTypeArguments[0] else null)
                ?: type
        val parser = ResParser<Any>(actualType)
        val actualParser: Parser<*> = if (actualType != type) OkResponseParser(parser) else parser
        // The cast is unchecked because the parser is held as Parser<*>.
        @Suppress("UNCHECKED_CAST")
        awaitLiveData.value = AwaitImpl(request, actualParser as Parser<TheaterDetailBean>).await()
    }
}
