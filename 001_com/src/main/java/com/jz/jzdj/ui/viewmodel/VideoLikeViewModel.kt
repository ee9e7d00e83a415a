/*
 * Backs a paged list of liked theater items: fetchLike reloads page 1 and replaces the list, while
 * loadMoreLike appends the page that pageNum points to. Both share the isLoading flag, so only one
 * request runs at a time. Each request clears the flag on success or on error.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.UserRecordRepository
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class VideoLikeViewModel : BaseViewModel() {
    var likeList = MutableLiveData<MutableList<SimpleTheaterBean>>()
    var pageNum = 1
    val pageSize = 18
    private var isLoading = false
    fun fetchLike() {
        if (isLoading) return
        isLoading = true
        rxHttpRequest {
            onRequest = {
                val bean =
                    UserRecordRepository.fetchLikeRecords(pageNum = 1, pageSize).await()
                val list = bean.list
                if (list.isNullOrEmpty()) {
                    likeList.value = arrayListOf()
                    pageNum = 1
                } else {
                    // Page 1 is now shown, so the next loadMoreLike asks for page 2.
                    pageNum = 2
                    likeList.value = list
                }
                isLoading = false
            }
            onError = {
                isLoading = false
            }
        }
    }

    // 返回值表示是否发起了加载请求
    fun loadMoreLike(): Boolean {
        if (isLoading) return false
        isLoading = true
        rxHttpRequest {
            onRequest = {
                val bean =
                    UserRecordRepository.fetchLikeRecords(pageNum = pageNum, pageSize).await()
                val list = bean.list
                if (!list.isNullOrEmpty()) {
                    // The page is appended only when a list is already present. pageNum moves
                    // forward only on a non-empty page, so after an empty page the same page is
                    // requested again.
                    likeList.value?.addAll(list)
                    pageNum++
                }
                likeList.value = likeList.value
                isLoading = false
            }
            onError = {
                isLoading = false
            }
        }
        return true
    }
}
