package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.TheaterDetailBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.HttpRequestCallBackDsl
import rxhttp.wrapper.coroutines.AwaitImpl
import tc.d_2
import uc.g_2
import vc.a_2
import vc.b_2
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
        val request = g_2.a_2.c("v1/theater/save")
        request.l(id, "theater_parent_id")
        request.l(theaterId, "theater_id")
        request.l(num, "num")
        // TheaterDetailBean has no type arguments, so this is a plain class, actualType equals
        // type, and ResParser is used without the a_2 wrapper.
        val type = typeOf<TheaterDetailBean>().javaType
        // unwrap the response wrapper type if present
        val actualType: Type =
            (if (type is ParameterizedType && type.rawType == d_2::class.java) type.actualTypeArguments[0] else null)
                ?: type
        val parser = ResParser<Any>(actualType)
        val actualParser: b_2<*> = if (actualType != type) a_2(parser) else parser
        // The cast is unchecked because the parser is held as b_2<*>.
        @Suppress("UNCHECKED_CAST")
        awaitLiveData.value = AwaitImpl(request, actualParser as b_2<TheaterDetailBean>).await()
    }
}
