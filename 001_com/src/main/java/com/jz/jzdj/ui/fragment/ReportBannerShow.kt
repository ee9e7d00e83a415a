/*
 * Fills an action-log parameter set describing a banner being shown, taking the theater id, item
 * id and title from the given RecommendVideoBean. An instance is passed wherever a function of
 * ActionLogger.ActionParams is expected, and invoke writes all seven entries.
 */
package com.jz.jzdj.ui.fragment

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.RecommendVideoBean

class ReportBannerShow(private val bean: RecommendVideoBean) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        reportBannerShow(params)
    }

    private fun reportBannerShow(params: ActionLogger.ActionParams) {
        params.put("action", "show")
        params.put("page", PageSourceManager.getPageSourceOrDefault(""))
        params.put("parent_element_type", "theater")
        params.put("parent_element_id", bean.parent_id.toString())
        params.put("element_type", "book_operation")
        params.put("element_id", bean.c_bid.toString())
        params.put("element_args-banner_name", bean.c_title.toString())
    }
}
