/*
 * Loads the user's collected books page by page through UserRecordRepository, maps each response
 * item to BookCollectItemVM and publishes the results through LiveData for the screen to observe.
 * refresh always asks for page 1 and sets page to 1 or 2, which loadMore then requests and
 * advances after each non-empty page. Deletion is a separate request whose raw result goes to
 * deleteResult.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.UserRecordRepository
import com.jz.jzdj.data.response.BookCollectListItem
import com.jz.jzdj.data.vm.BookCollectItemVM
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class MineCollectBookViewModel : BaseViewModel() {

    val deleteResult = MutableLiveData<Any?>()
    val collectList = MutableLiveData<List<BookCollectItemVM>?>()
    /**
     * Each pair is (request succeeded, returned page was full); a full page of 18 items gives
     * (true, true), 10 items gives (true, false), and an error gives (false, false).
     */
    val refreshState = MutableLiveData<Pair<Boolean, Boolean>>()
    val loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    val hasData = MutableLiveData(false)
    val pageSize = 18
    /**
     * Next page loadMore fetches; it advances only when a fetched page is non-empty, so an empty
     * page is requested again at the same number.
     */
    var page = 1

    var refreshing = false

    fun refresh() {
        rxHttpRequest {
            onRequest = {
                refreshing = true
                val dat = UserRecordRepository.fetchBookCollects(1, pageSize).await()
                val itemVms = dat.list?.map { it.toBookItem() }?.toMutableList()
                if (itemVms.isNullOrEmpty()) {
                    page = 1
                    hasData.value = true
                } else {
                    page = 2
                    hasData.value = false
                    collectList.value = itemVms
                }
                refreshState.value = Pair(true, (dat.list?.size ?: 0) >= pageSize)
            }
            onError = {
                refreshState.value = Pair(false, false)
            }
            loadingType = 2
            requestCode = "v3/theater/collect/record"
        }
    }

    fun loadMore() {
        rxHttpRequest {
            onRequest = {
                refreshing = false
                val dat = UserRecordRepository.fetchBookCollects(page, pageSize).await()
                val itemVms = dat.list?.map { it.toBookItem() }?.toMutableList()
                if (!itemVms.isNullOrEmpty()) {
                    // Posts only this page's items, not the list accumulated so far.
                    collectList.value = itemVms
                    page++
                }
                loadMoreState.value = Pair(true, (dat.list?.size ?: 0) >= pageSize)
            }
            onError = {
                loadMoreState.value = Pair(false, false)
            }
            loadingType = 0
            requestCode = "v3/theater/collect/record"
        }
    }

    fun deleteCollect(idList: ArrayList<Long>, isAll: Boolean) {
        rxHttpRequest {
            onRequest = {
                val result = UserRecordRepository.deleteBookCollects(idList, isAll).await()
                deleteResult.value = result
            }
        }
    }

    /**
     * Missing text fields become empty strings, and a missing book id becomes "0".
     */
    fun BookCollectListItem.toBookItem(): BookCollectItemVM {
        return BookCollectItemVM(
            bid = cBid ?: "0",
            coverUrl = coverUrl ?: "",
            bookName = cTitle ?: "",
            latestReadingChapter = latestReadingChapter ?: ""
        )
    }
}
