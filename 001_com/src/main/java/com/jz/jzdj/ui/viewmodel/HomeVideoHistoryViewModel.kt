/*
 * Loads the user's watch history page by page through UserRecordRepository and deletes records,
 * publishing results in LiveData. refreshHistory fetches page 1 and resets the page counter, and
 * loadMore then fetches from that counter.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.rewards.EmptyItem
import com.jz.xydj.R
import com.jz.jzdj.data.repository.UserRecordRepository
import com.jz.jzdj.data.response.HistoryBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class HomeVideoHistoryViewModel : BaseViewModel() {


    val historyList: MutableLiveData<List<HistoryBean>> = MutableLiveData()
    val refreshState:MutableLiveData<Pair<Boolean ,Boolean>> = MutableLiveData()//第一个参数代表是否请求成功，第二个参数代表返回条数是否达到一页（可能还有更多）
    val loadMoreState:MutableLiveData<Pair<Boolean ,Boolean>> = MutableLiveData()
    val hasData: MutableLiveData<Boolean> = MutableLiveData(false)
    val deleteResult = MutableLiveData<Any>()

    /**
     * Set true by refreshHistory and false by loadMore when their requests run, marking which call
     * last ran.
     */
    var isRefreshing = false

    private val pageSize = 10
    /**
     * Next page loadMore requests; refresh sets it to 2 after rows arrive, or to 1 when none do.
     */
    private var page = 1


    /** The row that an empty history shows */
    fun emptyItem() = EmptyItem("暂无观看历史", R.mipmap.img_empty_placeholder_3_to_4)

    /**
     * deleteResult is assigned only when the await returns a reply.
     */
    fun deleteCollect(idList: ArrayList<Int>, isAll: Boolean) {
        rxHttpRequest {
            onRequest = {
                deleteResult.value = UserRecordRepository.deleteLookRecords(idList, isAll).await()
            }
        }
    }

    /**
     * With pageSize 10, a reply of 10 rows posts (true, true) to loadMoreState, so more may
     * follow, while 7 rows posts (true, false).
     */
    fun loadMore() {
        rxHttpRequest {
            requestCode = "v2/like/recent_look_list"
            loadingType = 0
            onRequest = {
                isRefreshing = false
                val bean =
                    UserRecordRepository.fetchHistoryRecords(page, pageSize).await()
                bean.list?.takeIf { it.isNotEmpty() }?.let {
                    // Holds only this page's rows, not earlier ones.
                    historyList.value = ArrayList(it)
                    // An empty page leaves the counter unchanged.
                    page += 1
                }
                loadMoreState.value = Pair(true,(bean.list?.size?:0)>=pageSize)
            }
            // On failure page is not advanced, so the next call asks for the same page.
            onError = {
                loadMoreState.value = Pair(false,false)
            }
        }
    }

    fun refreshHistory() {
        rxHttpRequest {
            requestCode = "v2/like/recent_look_list"
            loadingType = 2
            onRequest = {
                isRefreshing = true
                val bean =
                    UserRecordRepository.fetchHistoryRecords(1, pageSize).await()
                bean.list?.takeIf { it.isNotEmpty() }?.let {
                    // Page 1 is already loaded, so the next loadMore starts at page 2.
                    page = 2
                    hasData.value = false
                    historyList.value = ArrayList(it)
                } ?: run {
                    page = 1
                    hasData.value = true
                }
                refreshState.value = Pair(true,(bean.list?.size?:0)>=pageSize)
            }
            onError = {
                refreshState.value = Pair(false,false)
            }
        }
    }


}
