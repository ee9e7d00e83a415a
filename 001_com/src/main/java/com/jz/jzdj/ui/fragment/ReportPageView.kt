package com.jz.jzdj.ui.fragment

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
/**
 * Holds no state. Both page values are read from PageSourceManager on every invocation.
 */
object ReportPageView : (ActionLogger.ActionParams) -> Unit {

    override fun invoke(params: ActionLogger.ActionParams) {
        reportPageView(params)
    }

    private fun reportPageView(params: ActionLogger.ActionParams) {
        params.put("action", "page_view")
        params.put("page", PageSourceManager.getPageSourceOrDefault(""))
        params.put("from_page", PageSourceManager.getPreviousPageSource())
    }
}
