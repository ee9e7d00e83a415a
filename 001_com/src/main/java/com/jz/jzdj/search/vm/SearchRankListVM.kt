/*
 * Holds the display data of one search rank list and its click handlers. The default more-click
 * handler opens the list's url when it is not null, then reports an event whose name depends on
 * the A/B search-list group.
 */
package com.jz.jzdj.search.vm

import android.view.View
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.lib.base_module.router.routerBy

data class SearchRankListVM(
    val topBgImgUrl: String?,
    val titleImgUrl: String?,
    val strokeColor: Int,
    val bgColor: Int,
    val theaters: List<SearchRankListTheaterItemVM>,
    val url: String? = "",
    val name: String? = "",
    val onMoreClick: View.OnClickListener = View.OnClickListener {
        url?.let { routerBy(it) }
        val pageSearchList = ABTestPresenter.getPageSearchList()
        /**
         * Groups C and D get the grid event name, and every other value gets the list name.
         */
        val eventName =
            if (pageSearchList == "C" || pageSearchList == "D") "page_search_grid_more_click"
            else "page_search_list_more_click"
        ActionLogger.reportShow(eventName, PageSourceManager.getPageSourceOrDefault("")) {
            // The classification name is added only when name is not null.
            name?.let { putAny("clasification_name", it) }
        }
    },
    val onItemClick: Function3<View, SearchRankListTheaterItemVM, Int, Unit>
)
