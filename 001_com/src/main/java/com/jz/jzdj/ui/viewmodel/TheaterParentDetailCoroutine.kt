package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.TheaterDetailBean
import com.lib.base_module.api.ResParser
import rxhttp.wrapper.coroutines.AwaitImpl
import tc.d_2
import uc.g_2
import util.LogUtil
import vc.a_2
import vc.b_2
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun ShortVideoViewModel.theaterParentDetailCoroutine() {
    // currentPosition is sent as the parent id.
    val mTheaterParentId = currentPosition
    val request = g_2.a_2.b("v2/theater_parent/detail")
    request.h(mTheaterParentId, "theater_parent_id")
    val type = typeOf<TheaterDetailBean>().javaType
    // unwrap the response wrapper type if present
    val actualType: Type =
        (if (type is ParameterizedType && type.rawType == d_2::class.java) type.actualTypeArguments[0] else null)
            ?: type
    val parser = ResParser<Any>(actualType)
    val actualParser: b_2<*> = if (actualType != type) a_2(parser) else parser
    @Suppress("UNCHECKED_CAST")
    val data = AwaitImpl(request, actualParser as b_2<TheaterDetailBean>).await()

    // 记录详情页加载后的最早过期时间日志
    val earliestExpiryTime = data.earliest_expiry_time ?: 0L
    LogUtil.logExpiry("加载播放详情页，最早过期时间： " + LogUtil.formatTime(earliestExpiryTime))

    // jumpIds is read back from the value just set.
    theaterDetail.value = data
    val jumpIds = theaterDetail.value?.jumpIds
    // Jump targets load only when personalized content is enabled.
    if (jumpIds != null && ConfigPresenter.personalizeContentStatus()) {
        // Blank entries are dropped, so "12,,34" gives ["12", "34"] and only "12" is loaded.
        val jumpIdList = jumpIds.split(",")
            .mapNotNull {
                it.takeUnless { s -> s.isBlank() }
            }

        if (jumpIdList.isNotEmpty()) {
            val theaterIdStr = jumpIdList[0]
            loadTheaterBasic(theaterIdStr)
        }
    }
}
