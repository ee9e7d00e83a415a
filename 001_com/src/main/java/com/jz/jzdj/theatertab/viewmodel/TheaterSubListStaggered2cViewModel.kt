/*
 * Loads a paged theater list for the selected tab and turns each page into items for a staggered
 * layout. loadFirstPage fetches page 1, resets the page number and the running theater counter,
 * and publishes the items. loadMore fetches the following page and posts only the new items. Both
 * share pageNo and totalCount, so loadFirstPage must run first for numbering to start at 1.
 */
package com.jz.jzdj.theatertab.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import app.theater.tablist.OperationItemVM
import app.theater.tablist.StaggeredTheaterItem
import com.jz.jzdj.theatertab.model.TabListOperationBean
import com.jz.jzdj.theatertab.model.TabListTheaterBean
import com.jz.jzdj.theatertab.model.TabListTheatersPageBean
import com.lib.base_module.net.rxHttpRequest

class TheaterSubListStaggered2cViewModel : TheaterSubListBaseViewModel() {

    /**
     * Requests the page after pageNo and advances pageNo only once that page arrives, so after a
     * failure the next call asks for the same page again.
     */
    override fun loadMore() {
        rxHttpRequest {
            onRequest = {
                val nextPage = pageNo + 1
                val page =
                    TheaterRepository.getTheaterListPage(getSelectedTabId(), selectedTheaterIds(), nextPage, pageSize, sourceType)
                        .await()
                loadingMore.value = !page.isEnd
                pageNo = nextPage
                appendedItems.value = page.convertPage()
            }
            onError = {
                loadingMore.value = true
            }
        }
    }

    override fun loadFirstPage() {
        rxHttpRequest {
            onRequest = {
                val page =
                    TheaterRepository.getTheaterListPage(getSelectedTabId(), selectedTheaterIds(), 1, pageSize, sourceType)
                        .await()
                refreshing.value = false
                loadingMore.value = !page.isEnd
                pageNo = 1
                totalCount = 0
                val pageItems = page.convertPage()
                if (pageItems.isEmpty()) {
                    // An empty first page only sets this flag and leaves the existing items
                    // unchanged.
                    requestDataEmpty = true
                } else {
                    items.value = pageItems
                }
            }
            loadingType = 2
            onError = {
                refreshing.value = false
                loadingMore.value = false
            }
        }
    }

    // Maps the page entries to list items; theater items get a running index.
    private fun TabListTheatersPageBean.convertPage(): List<Any> =
        list?.mapNotNull { item ->
            when (item.type) {
                "Theater" -> item.theater?.let {
                    // The counter is raised before the item is built, so indices start at 1 and
                    // operations take none. For example, Theater, Operation, Theater gives
                    // positions 1 and 2, and loadMore continues from there.
                    totalCount++

                    it.buildTheaterItem(totalCount)
                }

                "Operation" -> item.operation?.buildOperationItem()
                else -> null
            }
        } ?: emptyList()

    /**
     * The operation's id is passed as theaterId.
     */
    private fun TabListOperationBean.buildOperationItem(): OperationItemVM =
        OperationItemVM(
            theaterId = id,
            imgUrl = image,
            scheme = jumpLinks,
        )

    /**
     * tagUrl is the first tag's picture, or null when tags is null or empty. The index is set as
     * position after the item is built.
     */
    private fun TabListTheaterBean.buildTheaterItem(index: Int): StaggeredTheaterItem =
        StaggeredTheaterItem(
            id = id,
            imgUrl = coverUrl,
            title = title,
            desc = descrip,
            numLabel = getEpisodeCountText(),
            tagUrl = tags?.firstOrNull()?.picture,
            playNum = playAmountStr,
            collectNum = likeNumStr,
            ranklistStr = rankingStr,
            heatValueStr = heatValueStr,
            scoreStr = scoreStr,
            waitUpdateNumStr = waitUpdateNumStr,
            showId = showId,
            showAiIcon = null,
        ).apply {
            this.position = index
        }
}
