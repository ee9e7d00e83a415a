/*
 * Fetches the follow-task coin reward in the background and publishes it through followTaskCoinLD.
 * checkTask waits two seconds, may stop based on a stored completion timestamp, then requests
 * v1/task/theater. A positive coin_val is posted and the current time saved under the key read
 * next call.
 */
package com.jz.jzdj.app.util

import com.lib.base_module.api.AppHosts

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.FollowTaskCheckBean
import com.lib.base_module.api.ResParser
import com.lib.common.ext.appScope
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.tencent.bugly.crashreport.CrashReport
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rxhttp.wrapper.entity.OkResponse
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.coroutines.AwaitImpl
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

object FollowTaskUtil {
    val followTaskCoinLD by lazy { MutableLiveData<Int>() }

    /**
     * 关注任务检查 如果不为0则显示
     */
    fun checkTask() {
        // Request or parsing failures go to Bugly and are printed, not rethrown to the caller.
        val handler = CoroutineExceptionHandler { _, throwable ->
            CrashReport.postCatchedException(throwable)
            throwable.printStackTrace()
        }
        appScope.launch(handler) {
            delay(2000)
            // A missing key yields 0L, so the request goes ahead.
            val timeStamp = (SPUtils.c(0L, "follow_task_comp_last_time") as Number).toLong()
            // A non-zero timestamp and TimeDateUtils.f() go to TimeDateUtils.d; true ends the
            // coroutine without requesting.
            if (timeStamp != 0L &&
                TimeDateUtils.d(
                    timeStamp,
                    TimeDateUtils.f()
                )
            ) return@launch
            val request = RxHttp.get("v1/task/theater")
            request.setDomainIfAbsent(AppHosts.TASK_URL)
            val type = typeOf<FollowTaskCheckBean>().javaType
            // 目标类型为响应包装类型时，按其泛型参数解析后再包装
            val actualType = if (type is ParameterizedType && type.rawType == OkResponse::class.java)
                type.actualTypeArguments[0] else null
            // Falls back to the declared type when it is not an OkResponse wrapper.
            val resultType = actualType ?: type
            val parser = ResParser<Any>(resultType)
            @Suppress("UNCHECKED_CAST")
            val finalParser = (if (resultType != type) OkResponseParser(parser) else parser) as Parser<FollowTaskCheckBean>
            val bean: FollowTaskCheckBean = AwaitImpl(request, finalParser).await()
            val num = bean.coin_val
            // Zero or negative coins leave the LiveData and timestamp unchanged, so the next call
            // requests again.
            if (num > 0) {
                followTaskCoinLD.value = num
                SPUtils.f(
                    "follow_task_comp_last_time",
                    TimeDateUtils.f(),
                    false
                )
            }
        }
    }
}
