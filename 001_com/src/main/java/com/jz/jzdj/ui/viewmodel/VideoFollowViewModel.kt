/*
 * Holds a paged list of followed theaters in LiveData. fetchFollow reloads from page 1 and
 * replaces the list, and loadMoreFollow appends the next page into that same list. A shared
 * isLoading flag keeps one request running at a time.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.UserRecordRepository
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.jz.jzdj.data.response.TheaterFollowBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class VideoFollowViewModel : BaseViewModel() {
    var isLoading = false

    var followList = MutableLiveData<MutableList<SimpleTheaterBean>>()

    /**
     * Next page to request: 2 after a non-empty first page, plus one for each non-empty appended
     * page.
     */
    var page = 1
    val pageSize = 18

    fun fetchFollow() {
        if (isLoading) return
        isLoading = true

        rxHttpRequest {
            onRequest = {
                val response: TheaterFollowBean =
                    UserRecordRepository.fetchFollowRecords(1, pageSize).await()
                if (response.list.isNullOrEmpty()) {
                    this@VideoFollowViewModel.followList.value = ArrayList()
                    page = 1
                } else {
                    page = 2
                    this@VideoFollowViewModel.followList.value = response.list!!
                }
                isLoading = false
            }
            onError = {
                isLoading = false
            }
        }
    }

    /**
     * False means a request was already running, while true only means one started, with the
     * results arriving later through followList.
     */
    fun loadMoreFollow(): Boolean {
        if (isLoading) return false
        isLoading = true

        rxHttpRequest {
            onRequest = {
                val response: TheaterFollowBean =
                    UserRecordRepository.fetchFollowRecords(page, pageSize).await()
                if (!response.list.isNullOrEmpty()) {
                    // With page 2, an 18-item response grows the list from 18 to 36 items and
                    // moves page to 3.
                    followList.value?.addAll(response.list!!)
                    page++
                }
                // Re-set the same list so observers see the appended items
                followList.value = followList.value
                isLoading = false
            }
            onError = {
                isLoading = false
            }
        }
        return true
    }
}
