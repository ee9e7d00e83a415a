package com.jz.jzdj.theatertab.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.vm.EmptyItemVM
import com.jz.jzdj.theatertab.model.TabListTheaterBean
import com.jz.jzdj.theatertab.model.TabListTheatersPageBean
import com.jz.jzdj.theatertab.model.TheaterItem2
import com.jz.jzdj.theatertab.model.ThemeItem
import com.jz.jzdj.theatertab.model.mapTheaterTag
import com.lib.base_module.net.rxHttpRequest

class TheaterSubListNormal3cViewModel : TheaterSubListBaseViewModel() {

    override fun loadMoreData() {
        rxHttpRequest {
            onRequest = {
                val nextPage = currentPage + 1
                val theTheatersPageBean = TheaterRepository.getTheaterListPage(
                    pageNumber,
                    joinSelectedIds(),
                    nextPage,
                    pageSize,
                    listType
                ).await()

                emptyState.value = !theTheatersPageBean.hasMore
                currentPage = nextPage

                // 转换为Item列表
                val appendList = convertPage(theTheatersPageBean, isLoadMore = true)
                appendData.value = appendList
            }

            onError = {
                // 加载更多失败，不改变列表数据
                emptyState.value = true
            }
        }
    }

    override fun refreshData() {
        rxHttpRequest {
            onRequest = {
                val theTheatersPageBean = TheaterRepository.getTheaterListPage(
                    pageNumber,
                    joinSelectedIds(),
                    1,
                    pageSize,
                    listType
                ).await()

                loadingState.value = false
                emptyState.value = !theTheatersPageBean.hasMore

                // 重置分页
                currentPage = 1
                loadedCount = 0

                // 转换为Item列表
                val appendList = convertPage(theTheatersPageBean, isLoadMore = false)

                if (appendList.isEmpty()) {
                    // An empty first page leaves listData unchanged.
                    requestDataEmpty = true
                } else {
                    listData.value = appendList
                }
            }
            loadingType = 2
            onError = {
                // 刷新失败，结束加载状态
                loadingState.value = false
                emptyState.value = false
            }
        }
    }

    private fun convertPage(
        theatersPageBean: TabListTheatersPageBean,
        isLoadMore: Boolean
    ): MutableList<Any> {
        // A null dataList counts as empty; unknown types and null payloads are dropped.
        val list = theatersPageBean.dataList.orEmpty().mapNotNull { sub ->
            when (sub.type) {
                "Theater" -> sub.theater?.let {
                    // Only theater entries advance loadedCount, so positions are 1-based and
                    // continue across pages. If a first page has three theaters and one theme,
                    // they get 1, 2 and 3, and the next page starts at 4.
                    loadedCount++
                    toTheaterItem(
                        it,
                        loadedCount
                    )
                }

                "Theme" -> sub.theme?.let { theme ->
                    ThemeItem(
                        theme.id, theme.title, theme.desc, theme.cover, theme.theaters?.map {
                            // Theaters inside a theme keep the default position -1 and do not
                            // consume loadedCount.
                            toTheaterItem(it)
                        } ?: emptyList()
                    )
                }

                else -> null
            }
        }.toMutableList()
        // The trailing EmptyItemVM is added only while more pages exist. An empty refresh page
        // never gets one, so it still counts as empty.
        if (theatersPageBean.hasMore) {
            // 有更多数据时追加尾部项（仅在有数据或加载更多时）
            if (list.isNotEmpty() || isLoadMore) list.add(EmptyItemVM())
        }
        return list
    }

    private fun toTheaterItem(bean: TabListTheaterBean, position: Int = -1): TheaterItem2 {
        return TheaterItem2(
            bean.id,
            bean.name,
            bean.desc,
            bean.label,
            bean.tags?.firstOrNull()?.picture,
            bean.payStatus,
            bean.actorName,
            bean.index,
            mapTheaterTag(bean.tagType)
        ).apply {
            listPosition = position
        }
    }
}
