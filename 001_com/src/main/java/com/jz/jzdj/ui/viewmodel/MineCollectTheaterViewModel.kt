/*
 * Loads the user's collected theaters page by page and deletes collect records, publishing each
 * outcome through LiveData for the screen to observe. collectRefresh fetches page 1 and sets page
 * to 2, or back to 1 when nothing came back, and collectLoadMore then fetches page and advances
 * it. Both report "more pages" only when a full pageSize page arrives. Load-more sets theaters to
 * the new page's items alone, so observers receive one page at a time.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.UserRecordRepository
import com.jz.jzdj.data.response.CollectTheaterBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

// 我的收藏剧场的VM。

class MineCollectTheaterViewModel : BaseViewModel() {

    // 用于存储删除完成的结果。
    val deleteResult = MutableLiveData<Any?>()

    // 收藏的剧场列表。
    val theaters = MutableLiveData<MutableList<CollectTheaterBean>>()

    // 刷新结果：是否成功、是否还有更多。
    val refreshState = MutableLiveData<Pair<Boolean, Boolean>>()

    // 加载更多
    val loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()

    /**
     * Becomes true when a refresh returns no items; load-more never changes it.
     */
    val emptyState = MutableLiveData(false)

    /**
     * Set true by a refresh and false by a load-more when its request starts, telling which kind
     * of load ran last.
     */
    var refreshing: Boolean = false

    // 每页的数量。
    val pageSize = 18

    // 下一次加载的页码。
    var page = 1

    // 加载更多。
    fun collectLoadMore() {
        rxHttpRequest {
            onRequest = {
                refreshing = false
                val data = UserRecordRepository.fetchFollowRecords(page, pageSize).await()
                if (data.list.isNullOrEmpty().not()) {
                    // Example: with pageSize 18, a page of 18 items reports more pages, while 7
                    // reports none.
                    theaters.value = data.list!!.toMutableList()
                    // Page advances only when items came back, so an empty result is retried at
                    // the same page number next time.
                    page++
                }
                loadMoreState.value = true to ((data.list?.size ?: 0) >= pageSize)
            }
            loadingType = 0
            onError = {
                loadMoreState.value = false to false
            }
            requestCode = "v3/theater/collect/record"
        }
    }

    fun collectRefresh() {
        rxHttpRequest {
            onRequest = {
                refreshing = true
                val data = UserRecordRepository
                    .fetchFollowRecords(1, pageSize).await()
                if (data.list.isNullOrEmpty()) {
                    page = 1
                    emptyState.value = true
                } else {
                    page = 2
                    emptyState.value = false
                    theaters.value = data.list!!.toMutableList()
                }
                refreshState.value = true to ((data.list?.size ?: 0) >= pageSize)
            }
            loadingType = 2
            onError = {
                refreshState.value = false to false
            }
            requestCode = "v3/theater/collect/record"
        }
    }

    // 删除收藏的记录
    fun deleteCollect(idList: ArrayList<String>, isAll: Boolean) {
        rxHttpRequest {
            onRequest = {
                val result =
                    UserRecordRepository.cancelTheaterCollects(idList, isAll).await()
                deleteResult.value = result
            }
        }
    }

}
