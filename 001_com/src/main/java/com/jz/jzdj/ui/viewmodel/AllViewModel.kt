/*
 * Loads category, keyword and popular-theater data for a screen and exposes each result through
 * LiveData. classListToModel builds a form POST itself and writes the result into classList.
 * loadKeywords goes through TheaterRepository inside viewModelScope. theaterHot puts its result
 * into the LiveData that rxHttpRequestCallBack returns.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.HomeTabBigBean
import com.jz.jzdj.data.response.TheaterHotBigBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.coroutines.AwaitImpl

class AllViewModel : ActionAdViewModel() {

    val classList = MutableLiveData<HomeTabBigBean>()

    // 关键词
    val keywords = MutableLiveData<ArrayList<String>>()

    @OptIn(ExperimentalStdlibApi::class)
    fun classListToModel() {
        rxHttpRequest {
            // Posts class=2 to class/list. If the target type is parameterized with raw type p7.d,
            // its first type argument is parsed and the ResParser is wrapped in OkResponseParser;
            // otherwise ResParser parses HomeTabBigBean directly.
            onRequest = {
                val param = RxHttp.postForm("class/list")
                param.add("class", "2")
                // 返回类型为响应包装类型时取其实际数据类型
                val type: Type = typeOf<HomeTabBigBean>().javaType
                val actualType =
                    if (type is ParameterizedType && type.rawType == p7.d::class.java) type.actualTypeArguments[0] else type
                val parser = ResParser<HomeTabBigBean>(actualType)
                val actualParser: Parser<HomeTabBigBean> = if (actualType != type) OkResponseParser(parser) else parser
                classList.value = AwaitImpl(param, actualParser).await()
            }
            loadingType = 1
            loadingMessage = "加载中....."
            requestCode = "class/list"
        }
    }

    /**
     * 关键词列表
     */
    fun loadKeywords() {
        viewModelScope.launch {
            try {
                val response = TheaterRepository.keywordsList().await()
                // A null list is replaced by an empty one, so on success observers get a non-null
                // list. On any exception the error is only printed and keywords keeps its previous
                // value.
                keywords.value = response.list ?: arrayListOf()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun theaterHot(): MutableLiveData<TheaterHotBigBean> {
        return rxHttpRequestCallBack {
            // Requests page 1 with 20 items; if iAwaitLiveData is null, the result is discarded.
            onRequest = {
                iAwaitLiveData?.value =
                    TheaterRepository.theaterHotList(1, 20).await()
            }
            loadingType = 0
            loadingMessage = ""
            requestCode = "theater/hot"
        }
    }
}
