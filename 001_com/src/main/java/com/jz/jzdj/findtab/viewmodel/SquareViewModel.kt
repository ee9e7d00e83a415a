/*
 * Loads paged collections of theaters and turns them into list items for the view. `refreshData`
 * fetches page 1, resets the page and collection counters, and publishes the full list to
 * `collectionListLiveData`. `loadMoreData` fetches `pageIndex` + 1 and publishes only the new
 * items to `loadMoreListLiveData`, so the view appends them. Both paths go through `buildItems`,
 * and `noMoreDataLiveData` follows each response's `isEnd`.
 */
package com.jz.jzdj.findtab.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.vm.EmptyItemVM
import com.jz.jzdj.findtab.model.TabFindCollectionPageBean
import com.jz.jzdj.findtab.model.TabFindCollectionTheaterBean
import com.jz.jzdj.findtab.model.TabFindCollectionTheaterItemVM
import com.jz.jzdj.findtab.model.TabFindCollectionVM
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class SquareViewModel : BaseViewModel() {
    val loadingLiveData = MutableLiveData<Boolean>()
    val noMoreDataLiveData = MutableLiveData<Boolean>()
    val collectionListLiveData = MutableLiveData<List<Any>>()
    val loadMoreListLiveData = MutableLiveData<List<Any>>()

    /**
     * Last page fetched successfully; it moves only after `await` returns, so a failed load-more
     * asks for the same next page again.
     */
    private var pageIndex = 1
    private val pageSize = 24
    /**
     * Running count of collections built since the last refresh, giving each `TabFindCollectionVM`
     * its `traceIndex`: a first page of 24 collections yields 1 to 24, and the next page starts at
     * 25.
     */
    private var collectionCounter = 0

    fun refreshData() {
        rxHttpRequest {
            onRequest = {
                val response = TheaterRepository.getCollectionPage(1, pageSize).await()

                loadingLiveData.value = true
                // 状态更新
                this@SquareViewModel.noMoreDataLiveData.value = response.isEnd
                this@SquareViewModel.pageIndex = 1
                collectionCounter = 0 // 重置计数器

                val items = buildItems(response, isLoadMore = false)
                requestDataEmpty = items.isEmpty()
                collectionListLiveData.value = items
            }
            loadingType = 2
            onError = {
                loadingLiveData.value = null
            }
        }
    }

    fun loadMoreData() {
        rxHttpRequest {
            onRequest = {
                val nextPage = this@SquareViewModel.pageIndex + 1
                val response = TheaterRepository.getCollectionPage(nextPage, pageSize).await()

                // 状态更新
                this@SquareViewModel.noMoreDataLiveData.value = response.isEnd
                this@SquareViewModel.pageIndex = nextPage

                // 转换追加数据
                val items = buildItems(response, isLoadMore = true)
                loadMoreListLiveData.value = items
            }
            onError = {
                // 发生异常时视为无更多数据
                noMoreDataLiveData.value = true
            }
        }
    }

    private fun buildItems(
        pageBean: TabFindCollectionPageBean,
        isLoadMore: Boolean
    ): List<Any> {
        // A null outer or inner list becomes empty, and a missing title or `bgColor` gets a
        // default, so collection-level fields reach the view without nulls.
        val result: MutableList<Any> = (pageBean.list?.map { bean ->
            val collectionIndex = ++collectionCounter
            TabFindCollectionVM(
                traceIndex = collectionIndex,
                id = bean.id,
                title = bean.title.orEmpty(),
                bgColor = bean.bgColor ?: "#27292C",
                theaters = bean.list?.mapIndexed { theaterIndex, theater ->
                    buildTheaterItem(
                        theater = theater,
                        collectionIndex = collectionIndex,
                        collectionId = bean.id,
                        position = theaterIndex + 1
                    )
                } ?: emptyList()
            )
        } ?: emptyList()).toMutableList()
        // A trailing `EmptyItemVM` is added only while more pages remain. An empty refresh page
        // gets none, so `requestDataEmpty` stays true, while an empty load-more page still gets
        // one.
        if (!pageBean.isEnd && (result.isNotEmpty() || isLoadMore)) result.add(
            EmptyItemVM()
        )
        return result
    }

    private fun buildTheaterItem(
        theater: TabFindCollectionTheaterBean,
        collectionIndex: Int,
        collectionId: Int,
        position: Int,
    ): TabFindCollectionTheaterItemVM {
        // `traceIndex` is the 1-based place of the theater in its collection, and `tagUrl` is the
        // first tag's picture or null when there are no tags.
        return TabFindCollectionTheaterItemVM(
            id = theater.id,
            title = theater.title,
            imgUrl = theater.coverUrl,
            numLabel = theater.getEpisodeLabel(),
            tagUrl = theater.tags?.firstOrNull()?.picture,
            traceCollectionIndex = collectionIndex,
            collectionId = collectionId,
            traceIndex = position
        )
    }
}
