/*
 * Pages through the user's collected books for a list screen. refresh loads page one and replaces
 * the shown list. loadMore fetches the current page and appends it into the list that refresh
 * installed, so refresh must run first for appends to appear. Both report a Pair of (request
 * succeeded, more pages likely). When a page comes back short, both add one footer item.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.UserRecordRepository
import com.jz.jzdj.data.response.BookCollectListItem
import com.jz.jzdj.data.vm.BookCollectItemVM
import com.jz.jzdj.data.vm.CollectMoreItemVM
import com.jz.xydj.R
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class CollectBookFragmentViewModel : BaseViewModel() {
    /**
     * A page with at least this many items means more pages may follow.
     */
    private val pageSize = 18
    /**
     * The next page loadMore requests. refresh resets it to 2 after a non-empty first page, or to
     * 1 when that page is empty.
     */
    private var page = 1
    /**
     * Holds only the latest page, replaced on each response, and null when the response list is
     * null.
     */
    var bookList: MutableList<Any>? = mutableListOf()

    val bookListLiveData = MutableLiveData<MutableList<Any>>()
    val refreshState = MutableLiveData<Pair<Boolean, Boolean>>()
    val loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    val emptyState = MutableLiveData(false)

    fun loadMore() {
        rxHttpRequest {
            onRequest = {
                val response = UserRecordRepository.fetchBookCollects(page, pageSize).await()
                bookList = response.list?.map { it.toBookCollectItem() }?.toMutableList()

                val bookListSize = bookList?.size ?: 0
                val hasMore = bookListSize >= pageSize
                if (!bookList.isNullOrEmpty()) {
                    // Advance only on a non-empty page, so an empty page is requested again next
                    // time.
                    page++
                }
                if (!hasMore) {
                    // Keep a single "collect more" footer at the end of the list
                    bookListLiveData.value?.removeAll { it is CollectMoreItemVM }
                    bookList?.add(
                        CollectMoreItemVM(
                            image = R.mipmap.ic_collect_more,
                            title = "收藏更多喜爱的小说"
                        )
                    )
                }
                if (!bookList.isNullOrEmpty()) {
                    // Appends into the list instance the LiveData already holds, and reassigning
                    // that same instance notifies observers. Nothing is appended before refresh
                    // has set a list.
                    bookListLiveData.value?.addAll(bookList!!)
                    bookListLiveData.value = bookListLiveData.value
                }
                loadMoreState.value = Pair(true, hasMore)
            }

            // On failure, report neither success nor more pages.
            onError = {
                loadMoreState.value = Pair(false, false)
            }
            loadingType = 0
            requestCode = "v2/like/recent_look_list"
        }
    }

    fun refresh() {
        rxHttpRequest {
            onRequest = {
                val response = UserRecordRepository.fetchBookCollects(1, pageSize).await()
                bookList = response.list?.map { it.toBookCollectItem() }?.toMutableList()

                val bookListSize = bookList?.size ?: 0
                val hasMore = bookListSize >= pageSize

                if (bookList.isNullOrEmpty()) {
                    page = 1
                    emptyState.value = true
                } else {
                    page = 2
                    // With 5 items against 18, hasMore is false, so the footer makes 6 entries.
                    // With 18 items, no footer is added.
                    if (!hasMore) {
                        bookList?.add(
                            CollectMoreItemVM(
                                image = R.mipmap.ic_collect_more,
                                title = "收藏更多喜爱的小说"
                            )
                        )
                    }
                    emptyState.value = false
                    // loadMore later appends into this instance.
                    bookListLiveData.value = bookList
                }
                refreshState.value = Pair(true, hasMore)
            }

            onError = {
                refreshState.value = Pair(false, false)
            }
            loadingType = 2
            requestCode = "v2/like/recent_look_list"
        }
    }

    /**
     * A missing id becomes "0" and other missing text fields become empty strings.
     */
    private fun BookCollectListItem.toBookCollectItem(): BookCollectItemVM {
        return BookCollectItemVM(
            bid = this.cBid ?: "0",
            coverUrl = this.coverUrl ?: "",
            bookName = this.cTitle ?: "",
            latestReadingChapter = this.latestReadingChapter ?: ""
        )
    }
}
