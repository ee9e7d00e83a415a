/*
 * Loads the user's liked theater records page by page and publishes them through LiveData.
 * fetchLikeIt loads page 1 and replaces the list, while loadMoreLikeIt appends the page held in
 * page. Both report success together with whether a full page arrived, which signals that more may
 * follow. Load-more only appends after fetchLikeIt has set a list.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.UserRecordRepository
import com.jz.jzdj.data.response.LikeItTheaterBean
import com.jz.jzdj.data.vm.MineLikeItemVM
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class MineLikeItViewModel : BaseViewModel() {
    val theaterList = MutableLiveData<MutableList<MineLikeItemVM>>()
    /**
     * Pair of (request succeeded, a full page arrived so more may follow).
     */
    val fetchState = MutableLiveData<Pair<Boolean, Boolean>>()
    val loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    val emptyState = MutableLiveData<Any>()
    var page = 1
    /**
     * A response with 18 items reports that more pages may follow; 12 items reports false.
     */
    val pageSize = 18
    fun fetchLikeIt() {
        rxHttpRequest {
            onRequest = {
                val data = UserRecordRepository.fetchLikeRecords(pageNum = 1, pageSize = pageSize).await()
                val list = data.list
                if (list.isNullOrEmpty()) {
                    // An empty first page resets paging and leaves theaterList unchanged.
                    page = 1
                    emptyState.value = true
                } else {
                    // the first page is loaded, the next request asks for page 2
                    page = 2
                    theaterList.value = list.map { it.toUiItem() }.toMutableList()
                }
                fetchState.value = true to ((data.list?.size ?: 0) >= pageSize)
            }
            loadingType = 2
            onError = {
                fetchState.value = false to false
            }
            requestCode = "v2/like/record"
        }
    }
    fun loadMoreLikeIt() {
        rxHttpRequest {
            onRequest = {
                val data = UserRecordRepository.fetchLikeRecords(pageNum = page, pageSize = pageSize).await()
                val list = data.list
                if (!list.isNullOrEmpty()) {
                    // This does nothing while theaterList has no value yet.
                    theaterList.value?.addAll(list.map { it.toUiItem() }.toMutableList())
                    // Page advances only on a non-empty response, so an empty one retries the same
                    // page next time.
                    page++
                }
                theaterList.value = theaterList.value
                loadMoreState.value = true to ((data.list?.size ?: 0) >= pageSize)
            }
            loadingType = 0
            onError = {
                loadMoreState.value = false to false
            }
            requestCode = "v2/like/record"
        }
    }
    private fun LikeItTheaterBean.toUiItem() : MineLikeItemVM{
        // is_over of 2 shows the total episode count; any other value shows the current episode
        // number.
        return MineLikeItemVM(
            coverUrl = this.image,
            title = this.title,
            message = if(this.is_over == 2) "${this.total}集全" else "更新至${this.current_num}集",
            id = this.theater_parent_id,
            name = "第 ${this.num} 集",
            selectNum = this.num
        )
    }
}
