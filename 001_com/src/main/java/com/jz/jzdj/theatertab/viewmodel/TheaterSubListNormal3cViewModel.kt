/*
 * Loads a paged theater list for the selected tab and turns each page into item view models for
 * the list. loadFirstPage fetches page 1, resets pageNo and totalCount, and either replaces items
 * or flags an empty result. loadMore fetches pageNo + 1 and publishes only the new entries through
 * appendedItems. Both go through convertPage, whose running totalCount carries theater positions
 * on from one page to the next. loadingMore follows the server's isEnd flag.
 */
package com.jz.jzdj.theatertab.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.vm.EmptyItemVM
import com.jz.jzdj.theatertab.model.TabListTheaterBean
import com.jz.jzdj.theatertab.model.TabListTheatersPageBean
import app.theater.tablist.TheaterItemVM
import app.theater.tablist.ThemeItem
import app.theater.tablist.create
import com.lib.base_module.net.rxHttpRequest

class TheaterSubListNormal3cViewModel : TheaterSubListBaseViewModel() {

    /**
     * pageNo is advanced only after a successful response, so after a failed call the next call
     * asks for the same page again.
     */
    override fun loadMore() {
        rxHttpRequest {
            onRequest = {
                val nextPage = pageNo + 1
                val theTheatersPageBean = TheaterRepository.getTheaterListPage(
                    getSelectedTabId(),
                    selectedTheaterIds(),
                    nextPage,
                    pageSize,
                    sourceType
                ).await()

                loadingMore.value = !theTheatersPageBean.isEnd
                pageNo = nextPage

                // 转换为Item列表
                val appendList = convertPage(theTheatersPageBean, isLoadMore = true)
                appendedItems.value = appendList
            }

            onError = {
                // 加载更多失败，不改变列表数据
                loadingMore.value = true
            }
        }
    }

    override fun loadFirstPage() {
        rxHttpRequest {
            onRequest = {
                val theTheatersPageBean = TheaterRepository.getTheaterListPage(
                    getSelectedTabId(),
                    selectedTheaterIds(),
                    1,
                    pageSize,
                    sourceType
                ).await()

                refreshing.value = false
                loadingMore.value = !theTheatersPageBean.isEnd

                // 重置分页
                pageNo = 1
                totalCount = 0

                // 转换为Item列表
                val appendList = convertPage(theTheatersPageBean, isLoadMore = false)

                if (appendList.isEmpty()) {
                    // When nothing converts, items keeps its previous value and only
                    // requestDataEmpty is set.
                    requestDataEmpty = true
                } else {
                    items.value = appendList
                }
            }
            loadingType = 2
            onError = {
                // 刷新失败，结束加载状态
                refreshing.value = false
                loadingMore.value = false
            }
        }
    }

    private fun convertPage(
        theatersPageBean: TabListTheatersPageBean,
        isLoadMore: Boolean
    ): MutableList<Any> {
        // Entries with an unknown type, or with a null theater or theme payload, are dropped by
        // mapNotNull.
        val list = theatersPageBean.list.orEmpty().mapNotNull { sub ->
            when (sub.type) {
                "Theater" -> sub.theater?.let {
                    // Only top-level theaters advance totalCount, so positions keep counting
                    // across pages. For example, page 1 with 10 theaters ends at 10, and the first
                    // theater on page 2 gets 11.
                    totalCount++
                    toTheaterItem(
                        it,
                        totalCount
                    )
                }

                "Theme" -> sub.theme?.let { theme ->
                    ThemeItem(
                        theme.id, theme.title, theme.descrip, theme.bgImage, theme.list?.map {
                            // Theaters nested inside a theme keep the default position of -1.
                            toTheaterItem(it)
                        } ?: emptyList()
                    )
                }

                else -> null
            }
        }.toMutableList()
        // The trailing EmptyItemVM is added only while more pages remain. On a first page with no
        // converted items it is skipped, so the list stays empty and loadFirstPage sets
        // requestDataEmpty.
        if (!theatersPageBean.isEnd) {
            // 有更多数据时追加尾部项（仅在有数据或加载更多时）
            if (list.isNotEmpty() || isLoadMore) list.add(EmptyItemVM())
        }
        return list
    }

    private fun toTheaterItem(bean: TabListTheaterBean, position: Int = -1): TheaterItemVM {
        return TheaterItemVM(
            bean.id,
            bean.coverUrl,
            bean.title,
            bean.getEpisodeCountText(),
            bean.tags?.firstOrNull()?.picture,
            bean.playAmountStr,
            bean.theme,
            bean.showId,
            create(bean.rankTagDesc),
            null
        ).apply {
            this.position = position
        }
    }
}
