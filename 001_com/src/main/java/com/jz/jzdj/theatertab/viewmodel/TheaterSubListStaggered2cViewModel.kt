package com.jz.jzdj.theatertab.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.theatertab.model.OperationItem
import com.jz.jzdj.theatertab.model.TabListOperationBean
import com.jz.jzdj.theatertab.model.TabListTheaterBean
import com.jz.jzdj.theatertab.model.TabListTheatersPageBean
import com.jz.jzdj.theatertab.model.TheaterItem3
import com.lib.base_module.net.rxHttpRequest

class TheaterSubListStaggered2cViewModel : TheaterSubListBaseViewModel() {

    /**
     * currentPage advances only after the request succeeds, so a failed load retries the same page
     * on the next call.
     */
    override fun loadMoreData() {
        rxHttpRequest {
            onRequest = {
                val nextPage = currentPage + 1
                val page =
                    TheaterRepository.getTheaterListPage(pageNumber, joinSelectedIds(), nextPage, pageSize, listType)
                        .await()
                isEmptyTheaterData.value = !page.isLastPage
                currentPage = nextPage
                appendData.value = page.convertPage()
            }
            onError = {
                isEmptyTheaterData.value = true
            }
        }
    }

    /**
     * Always requests page 1 and, on success, restarts paging and the theater index from the
     * start.
     */
    override fun refreshData() {
        rxHttpRequest {
            onRequest = {
                val page =
                    TheaterRepository.getTheaterListPage(pageNumber, joinSelectedIds(), 1, pageSize, listType)
                        .await()
                isLoading.value = false
                isEmptyTheaterData.value = !page.isLastPage
                currentPage = 1
                loadedCount = 0
                val pageItems = page.convertPage()
                if (pageItems.isEmpty()) {
                    // An empty first page leaves listData as it was and only raises the flag.
                    requestDataEmpty = true
                } else {
                    listData.value = pageItems
                }
            }
            loadingType = 2
            onError = {
                isLoading.value = false
                isEmptyTheaterData.value = false
            }
        }
    }

    // Maps the page entries to list items; theater items get a running index.
    private fun TabListTheatersPageBean.convertPage(): List<Any> =
        list?.mapNotNull { item ->
            when (item.type) {
                "Theater" -> item.theater?.let {
                    // Only non-null theater entries advance the count, so indexes start at 1 and
                    // run on across pages. For example, a first page with 3 theaters and 1
                    // operation gives 1, 2, 3, and the next page starts at 4.
                    loadedCount++

                    it.buildTheaterItem(loadedCount)
                }

                "Operation" -> item.operation?.buildOperationItem()
                else -> null
            }
        } ?: emptyList()

    private fun TabListOperationBean.buildOperationItem(): OperationItem =
        OperationItem(
            theaterId = theaterId,
            title = title,
            picture = picture,
        )

    private fun TabListTheaterBean.buildTheaterItem(index: Int): TheaterItem3 =
        TheaterItem3(
            id = id,
            name = name,
            subName = subName,
            userDesc = userDesc,
            updatePart = updatePart,
            imgUrl = tags?.firstOrNull()?.picture,
            picture = picture,
            label = label,
            followNum = followNum,
            typeName = typeName,
            director = director,
            actors = actors,
            area = area,
        ).apply {
            // The index is set after construction rather than passed to the constructor.
            this.index = index
        }
}
