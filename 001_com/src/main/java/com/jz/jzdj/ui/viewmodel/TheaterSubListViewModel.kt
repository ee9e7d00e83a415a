/*
 * Loads one category's theaters page by page and flattens each page into a mixed list of theater
 * items and theme blocks. refreshData fetches page 1 and resets currentPage; loadMoreData fetches
 * the page after it and advances it only on success. Both publish loadMoreEnd as whether the
 * returned page was full, and number theaters from a page offset so indices continue across pages.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.TabListTheaterBean
import com.jz.jzdj.data.response.TabListTheatersPageBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import theateritem.TheaterItem
import theateritem.ThemeBlockItem

class TheaterSubListViewModel : BaseViewModel() {

    /**
     * Every request reads this, so set it before calling refreshData.
     */
    var categoryId = 0

    val pageSize = 24

    private var currentPage = 1

    val refreshing = MutableLiveData<Boolean>()

    val loadMoreEnd = MutableLiveData<Boolean>()

    val refreshedItems = MutableLiveData<List<Any>>()

    val loadedMoreItems = MutableLiveData<List<Any>>()

    /**
     * On failure currentPage is unchanged, so the next call requests the same page. For example,
     * with currentPage 1 a success fetches page 2 and numbers its theaters from 25.
     */
    fun loadMoreData() {
        rxHttpRequest {
            onRequest = {
                val nextPage = currentPage + 1
                val data = TheaterRepository.fetchTheaters(categoryId, nextPage, pageSize).await()
                loadMoreEnd.value = (data.list?.size ?: 0) == pageSize
                currentPage = nextPage
                loadedMoreItems.value = data.buildItems((currentPage - 1) * pageSize)
            }
            onError = {
                loadMoreEnd.value = true
            }
        }
    }

    fun refreshData() {
        rxHttpRequest {
            onRequest = {
                val data = TheaterRepository.fetchTheaters(categoryId, 1, pageSize).await()
                refreshing.value = false
                loadMoreEnd.value = (data.list?.size ?: 0) == pageSize
                currentPage = 1
                refreshedItems.value = data.buildItems(0)
            }
            onError = {
                refreshing.value = false
            }
        }
    }

    /**
     * Each theater gets the 1-based index offset+index+1. When its page-local index appears in
     * position, the theme at the first matching slot follows it: position [3, 7] puts theme[1]
     * after the eighth theater. Null theme entries are skipped, and theaters inside a theme block
     * get index -1.
     */
    private fun TabListTheatersPageBean.buildItems(
        offset: Int
    ): ArrayList<Any> {
        val items: ArrayList<Any> = arrayListOf()
        val themes = theme
        val positions = position
        list?.forEachIndexed { index, bean ->
            items.add(toTheaterItem(bean, offset + index + 1))
            // a theme block follows the theater whose index appears in position
            val themeIndex = positions?.indexOf(index)?.takeIf { it != -1 }
            if (themeIndex != null && themes != null) {
                themes[themeIndex]?.let { themeItem ->
                    items.add(
                        ThemeBlockItem(
                            themeItem.id, themeItem.title, themeItem.descrip, themeItem.bg_image,
                            themeItem.list.map { toTheaterItem(it, -1) }
                        )
                    )
                }
            }
        }
        return items
    }

    companion object {
        private fun toTheaterItem(bean: TabListTheaterBean, index: Int): TheaterItem {
            // A tag with id 1 sets isUpdating and one with id 2 sets isFinished. The label uses
            // current_num when isUpdating is true and total otherwise.
            val isUpdating = bean.tags?.any { it.id == 1 } == true
            val isFinished = bean.tags?.any { it.id == 2 } == true
            val tagInfo = if (isUpdating) "更新至${bean.current_num}集" else "${bean.total}集全"
            val item = TheaterItem(
                bean.id, bean.cover_url, bean.title, bean.descrip, isUpdating, isFinished, tagInfo
            )
            item.index = index
            return item
        }
    }
}
