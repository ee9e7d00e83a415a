/*
 * Fetches one page of theater items for a second-level category and publishes it in homeTabItem.
 * homeTabData sends a GET to theater/parent/list through rxHttpRequest, which is also given
 * loading settings and a request code.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.HomeTabItemBigBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.rxHttpRequest
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.coroutines.AwaitImpl

class HomeTabViewModel : ActionAdViewModel() {

    val homeTabItem: MutableLiveData<HomeTabItemBigBean> = MutableLiveData()

    @OptIn(ExperimentalStdlibApi::class)
    fun homeTabData(pageNum: Int, class2Id: String) {
        rxHttpRequest {
            // Sends the given class2_id, an empty tag_id, the caller's page_num and a fixed
            // page_size of 20. As with class/list, a type parameterized with raw type p7.d is
            // unwrapped to its first argument and parsed via OkResponseParser.
            onRequest = {
                val param = RxHttp.get("theater/parent/list")
                param.add("class2_id", class2Id)
                param.add("tag_id", "")
                param.add("page_num", pageNum)
                param.add("page_size", 20)
                // 返回类型为响应包装类型时取其实际数据类型
                val type: Type = typeOf<HomeTabItemBigBean>().javaType
                val actualType =
                    if (type is ParameterizedType && type.rawType == p7.d::class.java) type.actualTypeArguments[0] else type
                val parser = ResParser<HomeTabItemBigBean>(actualType)
                val actualParser: Parser<HomeTabItemBigBean> = if (actualType != type) OkResponseParser(parser) else parser
                homeTabItem.value = AwaitImpl(param, actualParser).await()
            }
            loadingType = 1      // 加载类型
            loadingMessage = "加载中....."       // 加载信息
            requestCode = "theater/parent/list"        // 请求码
        }
    }

}
