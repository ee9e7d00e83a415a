/*
 * Fetches search history with a GET and hot theaters with a form POST, then publishes each result
 * into its own LiveData for the search screen to observe. Both requests run through the shared
 * rxHttpRequest wrapper. The LiveData is written inside onRequest after the await, so nothing is
 * published if the request throws before that point.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.SearchHistoryBean
import com.jz.jzdj.data.response.TheaterSearchHotList
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/**
 * 搜索
 */
class SearchFragmentViewModel : BaseViewModel() {

    var historyData: MutableLiveData<SearchHistoryBean> = MutableLiveData<SearchHistoryBean>()
    var hotTheaterData: MutableLiveData<TheaterSearchHotList> =
        MutableLiveData<TheaterSearchHotList>()

    //搜索历史
    fun loadHistory() {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("search/history").toResponse<SearchHistoryBean>().await()
                    .let { searchHistoryBean ->
                        val list = searchHistoryBean.list
                        // A null or empty list is swapped for a default-constructed
                        // SearchHistoryBean instead of passing the server object through.
                        if (list.isNullOrEmpty()) {
                            historyData.value = SearchHistoryBean()
                        } else {
                            historyData.value = searchHistoryBean
                        }
                    }

            }
        }
    }

    //热门搜索短剧
    fun loadHotTheater() {
        rxHttpRequest {
            onRequest = {
                RxHttp.postForm("search/hot").toResponse<TheaterSearchHotList>().await()
                    .let { searchAssociationListBeanList ->
                        val list = searchAssociationListBeanList.list
                        // The hot list gets the same treatment: an empty or missing list becomes a
                        // fresh TheaterSearchHotList.
                        if (list.isNullOrEmpty()) {
                            hotTheaterData.value = TheaterSearchHotList()
                        } else {
                            hotTheaterData.value = searchAssociationListBeanList
                        }
                    }

            }
            // Only the hot search sets a loading type, while history keeps whatever the wrapper
            // uses by default.
            loadingType = 3
        }
    }
}
