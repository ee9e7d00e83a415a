/*
 * Keeps a paged list of history records in LiveData. fetchHistory requests page 1 and replaces the
 * list, and loadMoreHistory appends later pages to it. Both check and set isLoading, so
 * overlapping calls are dropped.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.UserRecordRepository
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.jz.jzdj.data.response.TheaterHistoryBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class VideoHistoryViewModel : BaseViewModel() {

    /**
     * Cleared in both onRequest and onError, so a failed request does not block later loads.
     */
    var isLoading = false

    var historyList = MutableLiveData<MutableList<SimpleTheaterBean>>()
    var page = 1
    val pageSize = 18

    fun fetchHistory() {
        if (isLoading) return
        isLoading = true

        rxHttpRequest {
            onRequest = {
                val response: TheaterHistoryBean = UserRecordRepository.fetchHistoryRecords(1, pageSize)
                    .await()
                if (response.list.isNullOrEmpty()) {
                    // An empty first page yields an empty list rather than null, and it resets
                    // page so paging restarts at 1.
                    this@VideoHistoryViewModel.historyList.value = ArrayList()
                    page = 1
                } else {
                    page = 2
                    this@VideoHistoryViewModel.historyList.value = response.list!!
                }
                isLoading = false
            }
            onError = {
                isLoading = false
            }
        }
    }

    fun loadMoreHistory(): Boolean {
        if (isLoading) return false
        isLoading = true

        rxHttpRequest {
            onRequest = {
                val response: TheaterHistoryBean = UserRecordRepository.fetchHistoryRecords(page, pageSize)
                    .await()
                if (!response.list.isNullOrEmpty()) {
                    // Appends in place, and page advances only on a non-empty reply, so an empty
                    // reply makes the next call ask for the same page again.
                    historyList.value?.addAll(response.list!!)
                    page++
                }
                // Re-set the same list so observers see the appended items
                historyList.value = historyList.value
                isLoading = false
            }
            onError = {
                isLoading = false
            }
        }
        return true
    }
}
