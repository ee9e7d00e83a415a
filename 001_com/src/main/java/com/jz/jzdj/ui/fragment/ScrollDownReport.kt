package com.jz.jzdj.ui.fragment

import app.analytics.EventParams2

internal class ScrollDownReport(
    private val host: HotVideoListFragment,
) : ((EventParams2.Builder2) -> Unit) {
    override fun invoke(reportAction: EventParams2.Builder2) {
        reportAction.put("action", "slide_down")
        reportAction.put("page", host.pageName())
        reportAction.put("element_type", "theater")
        // The bean is read when invoked; with no current recommend, "0" is reported.
        val bean = host.currentRecommend()
        reportAction.put("element_id", bean?.parent_id ?: "0")
    }
}
