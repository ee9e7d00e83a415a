/*
 * Display model for one theater row in a search ranking list. It joins the list context (name,
 * rank number, badge drawable, rankId) with the theater's data and styling. Its exposure helper
 * reports a theater show event tagged with both the list and the theater.
 */
package com.jz.jzdj.search.vm

import app.log.PageSourceManager
import androidx.annotation.DrawableRes
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.log.ActionLogger
data class SearchRankListTheaterItemVM(
    val itemMinWidth: Int,
    val rankListName: String,
    val rankNum: Int,
    @DrawableRes val rankNumBg: Int,
    val id: Int,
    val title: String?,
    val coverUrl: String?,
    val countDesc: String?,
    val classesLabel: String?,
    val countDescLabelColor: Int,
    val countDescBgColor: Int,
    val countDescIconUrl: String?,
    val rankId: Int
) {
    /**
     * rankListName fills both clasification_name and block. Both ids are passed as Ints through
     * putAny, and the page source is read on each call, defaulting to empty.
     */
    val exposeHelper = ExposeEventHelper {
        ActionLogger.reportShow("page_search_theater_show", PageSourceManager.getPageSourceOrDefault("")) {
            this.put("action", "show")
            this.put("page", PageSourceManager.getPageSourceOrDefault(""))
            this.put("clasification_name", rankListName)
            this.put("block", rankListName)
            this.put("element_type", "theater")
            this.putAny("theater_id", id)
            this.putAny("block_args-id", rankId)
        }
    }
}
