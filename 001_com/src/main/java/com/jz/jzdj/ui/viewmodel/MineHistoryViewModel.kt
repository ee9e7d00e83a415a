/*
 * Loads a paged list of viewed records and deletes records, publishing results through LiveData
 * for a screen to observe. Refresh fetches page 1 and resets paging, while load-more fetches the
 * current page and advances it. Both report a (success, has more) pair, or (false, false) on
 * error.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.UserRecordRepository
import com.jz.jzdj.data.response.HistoryBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class MineHistoryViewModel : BaseViewModel() {
    /**
     * Set by whichever request last ran, so an observer can tell whether historyList replaces or
     * extends the shown list.
     */
    var refreshing = false //是否处于下拉刷新

    val deleteResult = MutableLiveData<Any>()//删除的

    val historyList = MutableLiveData<List<HistoryBean>>()//列表数据

    val refreshState = MutableLiveData<Pair<Boolean, Boolean>>() //刷新状态:是否是成功的+是否还有更多
    val loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>() //上拉加载更多的状态:是否是成功的+是否还有更多
    val emptyState = MutableLiveData<Boolean>(false) //空数据的

    /**
     * Has more means a full page came back: 10 items gives true, 7 gives false.
     */
    val pageSize = 10 //每页10条

    /**
     * Next page for load-more to request.
     */
    var page = 1 //页数

    /**
     * The repository's response is posted to deleteResult as is.
     */
    fun deleteCollect(idList: ArrayList<Int>, isAll: Boolean) {
        rxHttpRequest {
            onRequest = {
                deleteResult.value =
                    UserRecordRepository.deleteLookRecords(idList, isAll).await()
            }
        }
    }

    /**
     * 加载更多
     */
    fun historyLoadMore() {
        rxHttpRequest {
            loadingType = 0
            requestCode = "v2/like/recent_look_list"
            onError = {
                loadMoreState.value = Pair(false, false)
            }
            onRequest = {
                refreshing = false
                val queryResult = UserRecordRepository.fetchHistoryRecords(page, pageSize).await()

                queryResult.list.takeIf {
                    !it.isNullOrEmpty()
                }?.let {
                    // Holds only this page's items, not the accumulated list.
                    historyList.value = it.toMutableList()
                    // Advanced only when items arrive, so an empty page is requested again next
                    // time.
                    page++
                }

                loadMoreState.value = true to ((queryResult.list?.size ?: 0) >= pageSize)
            }
        }
    }

    /**
     * 刷新
     */
    fun historyRefresh() {
        rxHttpRequest {
            loadingType = 2
            requestCode = "v2/like/recent_look_list"
            onError = {
                refreshState.value = Pair(false, false)
            }
            onRequest = {
                refreshing = true
                val queryResult = UserRecordRepository.fetchHistoryRecords(1, pageSize).await()

                queryResult.list.takeIf {
                    !it.isNullOrEmpty()
                }?.let {
                    page = 2
                    emptyState.value = false
                    historyList.value = it.toMutableList()
                } ?: kotlin.run {
                    page = 1
                    emptyState.value = true
                }

                refreshState.value = true to ((queryResult.list?.size ?: 0) >= pageSize)
            }
        }
    }
}
