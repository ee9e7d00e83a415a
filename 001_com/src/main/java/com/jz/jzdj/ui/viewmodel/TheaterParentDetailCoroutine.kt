/*
 * Loads the parent theater detail for currentPosition, logs its earliest expiry time, and
 * publishes the result to theaterDetail. When jump ids exist and personalized content is on, it
 * also loads basic data for the first jump id. TheaterDetailBean is not an OkResponse type, so
 * ResParser is used directly without the wrapper parser.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.TheaterDetailBean
import com.lib.base_module.api.ResParser
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.entity.OkResponse
import rxhttp.wrapper.param.RxHttp
import com.lib.common.ext.LogUtil
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun ShortVideoViewModel.theaterParentDetailCoroutine() {
    // currentPosition is sent as the parent theater id.
    val mTheaterParentId = currentPosition
    val request = RxHttp.get("v2/theater_parent/detail")
    request.add("theater_parent_id", mTheaterParentId)
    val type = typeOf<TheaterDetailBean>().javaType
    // unwrap the response wrapper type if present
    val actualType: Type =
        (if (type is ParameterizedType && type.rawType == OkResponse::class.java) type.actualTypeArguments[0] else null)
            ?: type
    val parser = ResParser<Any>(actualType)
    val actualParser: Parser<*> = if (actualType != type) OkResponseParser(parser) else parser
    @Suppress("UNCHECKED_CAST")
    val data = AwaitImpl(request, actualParser as Parser<TheaterDetailBean>).await()

    // 记录详情页加载后的最早过期时间日志
    val earliestExpiryTime = data.earliest_expiry_time ?: 0L
    // A null expiry time is logged as time 0.
    LogUtil.logExpiry("加载播放详情页，最早过期时间： " + LogUtil.formatTime(earliestExpiryTime))

    theaterDetail.value = data
    val jumpIds = theaterDetail.value?.jumpIds
    if (jumpIds != null && ConfigPresenter.personalizeContentStatus()) {
        // For "12,,34" the split gives "12", "" and "34"; the blank piece is dropped, which leaves
        // "12" followed by "34".
        val jumpIdList = jumpIds.split(",")
            .mapNotNull {
                it.takeUnless { s -> s.isBlank() }
            }

        if (jumpIdList.isNotEmpty()) {
            val theaterIdStr = jumpIdList[0]
            // Only the first id is loaded, and any later ids are not used.
            loadTheaterBasic(theaterIdStr)
        }
    }
}
